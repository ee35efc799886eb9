/*
 * Scans invoice QR codes with the back camera and turns the first one that parses into a
 * BookingModel, which it returns to the caller as the activity result. Two scanners exist,
 * selected by scanTool: CameraX frames are decoded by ML Kit in processImageProxy, or a ZXing
 * DecoratedBarcodeView decodes continuously. Both pass decoded text through a ScanResultHandler
 * into viewModel.updateScanRawStringData. collectScannedInvoiceFlow reads
 * viewModel.scanRawStringFlow while the activity is STARTED, then parses the text, fills the
 * booking and finishes. Camera permission is checked in onCreate and again in onResume, and
 * startCamera does nothing until it is granted.
 */
package com.zentetec.moneykeeper.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zentetec.moneykeeper.databinding.ActivityScanInvoiceBinding
import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.ZXingCaptureManager
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.activity.ScanInvoiceActivityViewModel
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.time.ZoneId
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanInvoiceActivity : ThemeActivity() {
    companion object {
        val TAG: String = ScanInvoiceActivity::class.java.simpleName
    }

    /**
     * Assigned in onCreate before the binding is inflated, because the layout binding receives
     * this same instance.
     */
    internal lateinit var viewModel: ScanInvoiceActivityViewModel
    private lateinit var binding: ActivityScanInvoiceBinding

    /**
     * The camera is held weakly, so the getter also gives null when nothing has been bound.
     * onResume treats null as a reason to call startCamera again.
     */
    var cameraRef: WeakReference<Camera>? = null
    var camera: Camera?
        get() = cameraRef?.get()
        set(value) {
            // Assigning null clears the reference instead of wrapping a null value.
            cameraRef = if (value != null) {
                WeakReference(value)
            } else {
                null
            }
        }

    /**
     * Assigned in initListener and called from the ML Kit success listener. Frames decoded while
     * it is still null are dropped by the null-safe call.
     */
    var visionScanResultHandler: ScanInvoiceActivityViewModel.Companion.ScanResultHandler? =
        null

    /**
     * Taken from the "booking_model" intent extra in initView and filled in by qrToBookingModel.
     * BookingModel.default() is used when the extra is absent.
     */
    var bookingModel: BookingModel? = null
    val cameraSourcePreview: PreviewView
        get() = binding.cameraPreview

    val surfaceView: SurfaceView
        get() = binding.surfaceView

    var zxingCaptureManager: ZXingCaptureManager? = null

    val zxingDecoratedBarcodeView: DecoratedBarcodeView
        get() = binding.scannerView

    private var theme: ITheme = ThemeManager.theme

    /**
     * Selects which pipeline startCamera, clickFlashlight, onPause and onResume drive.
     */
    enum class ScanTool {
        GOOGLE_VISION, ZXING
    }

    var scanTool = ScanTool.GOOGLE_VISION

    @Deprecated("All use case do not need to be init")
    fun initGoogleVision() {
    }

    /**
     * The ML Kit client is created on the first analyzed frame.
     */
    val barcodeScanner: BarcodeScanner by lazy { BarcodeScanning.getClient() }
    /**
     * Built when the activity is constructed. The analyzer runs on the Default dispatcher's
     * executor, and every frame goes to processImageProxy, which has to close the proxy before
     * CameraX delivers another frame.
     */
    val analysisUseCase: ImageAnalysis = ImageAnalysis.Builder().build().apply {
        setAnalyzer(Dispatchers.Default.asExecutor()) { imageProxy ->
            processImageProxy(barcodeScanner, imageProxy)
        }
    }

    /**
     * Awaits the ListenableFuture of the process-wide camera provider on the IO dispatcher.
     */
    suspend fun getCameraProvider(): ProcessCameraProvider = withContext(Dispatchers.IO) {
        ProcessCameraProvider.getInstance(this@ScanInvoiceActivity).await()
    }

    private suspend fun bindCameraUseCases() {
        // Get the ProcessCameraProvider
        val cameraProvider = getCameraProvider()

        // The preview renders into the PreviewView of the layout.
        val previewUseCase = Preview.Builder().build()
            .apply { setSurfaceProvider(binding.cameraPreview.surfaceProvider) }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Unbinding first lets repeated calls from onCreate and onResume replace the earlier
            // binding instead of binding the same use cases twice. bindToLifecycle then starts and
            // stops the camera with this activity.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, previewUseCase, analysisUseCase
            )
        } catch (exc: IllegalStateException) {
            // On failure camera stays null, so a later onResume retries.
            Log.e(TAG, exc.message ?: "")
        } catch (exc: IllegalArgumentException) {
            // Throws when we can't find a matching camera
            Log.e(TAG, exc.message ?: "")
        }
    }

    /**
     * When permission is missing, the answer arrives in onRequestPermissionsResult, and the check
     * runs again in onResume.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            initCamera()
        } else {
            // if there's no camera permission, we need to ask that.
            askCameraPermission()
        }
    }

    /**
     * Toggles the torch of whichever scanner is active.
     */
    private fun clickFlashlight() {
        when (scanTool) {
            ScanTool.GOOGLE_VISION -> {
                // Nothing happens when no CameraX camera is bound.
                val camera: Camera = this.camera ?: return
                val cameraInfo = camera.cameraInfo
                if (!cameraInfo.hasFlashUnit()) {
                    uiToast("您的裝置沒有閃光燈功能。")
                    return
                }

                // torchState is LiveData, so its value may be null. The else branch then ignores
                // the click.
                when (cameraInfo.torchState.value) {
                    TorchState.OFF -> camera.cameraControl.enableTorch(true)
                    TorchState.ON -> camera.cameraControl.enableTorch(false)
                    else -> return
                }
            }
            ScanTool.ZXING -> {
                // The ZXing view is only told on or off, so the current state is tracked in the
                // ViewModel.
                if (!viewModel.isFlashlightOn) {
                    zxingDecoratedBarcodeView.setTorchOn()
                    viewModel.isFlashlightOn = true
                } else {
                    zxingDecoratedBarcodeView.setTorchOff()
                    viewModel.isFlashlightOn = false
                }
            }
        }
    }

    /**
     * Creates a fresh ZXingCaptureManager on each call and then starts the active scanner. The
     * manager exists before startCamera, which pauses it for the Vision tool.
     */
    private fun initCamera() {
        initGoogleVision()
        initZXing()
        startCamera()
    }

    private fun initListener() {
        // when clicked this x button, finish this activity and user can
        // change to other page.
        binding.backLayout.setOnClickListener {
            // Returns RESULT_OK without data, so the caller receives no booking_model extra.
            setResult(RESULT_OK)
            finish()
        }

        // flashlight button
        binding.lightLayout.setOnClickListener { clickFlashlight() }

        // initialize callback used to update ViewModel LiveData filed
        visionScanResultHandler = object :
            ScanInvoiceActivityViewModel.Companion.ScanResultHandler {
            override fun handleScanResult(result: String?) {
                Log.e(TAG, "handleScanResult: $result")
                // A null result reaches the ViewModel as an empty string.
                viewModel.updateScanRawStringData(result ?: "")

                cameraSourcePreview
            }
        }
        val zxingScanResultHandler = object :
            ScanInvoiceActivityViewModel.Companion.ScanResultHandler {
            override fun handleScanResult(result: String?) {
                // Forwards the text and then calls onPause on the capture manager.
                viewModel.updateScanRawStringData(result ?: "")
                if (zxingCaptureManager != null) {
                    zxingCaptureManager?.onPause()
                }
            }
        }
        // decodeContinuous invokes the callback for every decoded barcode, not only the first one.
        zxingDecoratedBarcodeView.decodeContinuous(BarcodeCallback { result ->
            zxingScanResultHandler.handleScanResult(result.text)
        })
    }

    /**
     * With permission already granted, onCreate reaches initCamera twice: once through
     * checkCameraPermission and once here. The unbindAll in bindCameraUseCases makes the second
     * binding replace the first.
     */
    private fun initView() {
        // initialize camera view

        initCamera()
        viewModel.fetchInvoiceCategoryModel(this@ScanInvoiceActivity)
        // Null when the caller passed no booking. qrToBookingModel then starts from
        // BookingModel.default().
        bookingModel = intent.getParcelableExtra("booking_model")
    }

    private fun initZXing() {
        zxingCaptureManager = ZXingCaptureManager(this, zxingDecoratedBarcodeView)
        zxingDecoratedBarcodeView.apply {
            // Clears the status text and hides the viewfinder overlay, and the view reads its
            // decode settings from the extras of the launching intent.
            setStatusText("")
            viewFinder.visibility = View.INVISIBLE
            initializeFromIntent(intent)
        }
    }

    private fun intentBackToBooking(bookingModel: BookingModel) {
        Intent().apply {
            putExtra("booking_model", bookingModel)
        }.also {
            // Hands the booking back and ends the scan, so only the first invoice that converts is
            // returned.
            setResult(RESULT_OK, it)
            finish()
        }
    }

    private fun intentSettingGetPermission() {
        Intent().apply {
            action = ACTION_APPLICATION_DETAILS_SETTINGS
            // A package: URI built from this app's package name opens its system details page. The
            // activity finishes because it cannot scan without the permission.
            data = Uri.fromParts("package", packageName, null)
        }.also {
            startActivity(it)
            finish()
        }
    }

    private fun askCameraPermission() {
        // Request code 1 must match the case handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this, // context or pass activity
            arrayOf<String>(Manifest.permission.CAMERA),
            1
        )
    }

    private fun checkShouldShowRequestCamera(): Boolean {
        // False once the user has chosen never to be asked again. onRequestPermissionsResult then
        // sends the user to settings instead of asking again.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.CAMERA
        )
    }

    /**
     * Only the first barcode ML Kit returns in a frame is used. Text starting with "*" is skipped.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun processImageProxy(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy
    ) {
        // guard not right imageProxy
        val mediaImage = imageProxy.image ?: return

        // The rotation is passed so ML Kit reads the frame upright.
        val image = InputImage.fromMediaImage(
            mediaImage, imageProxy.imageInfo.rotationDegrees
        )

        // main flow
        barcodeScanner.process(image).addOnSuccessListener { barcodes ->
            val barcode = barcodes.getOrNull(0) ?: return@addOnSuccessListener
            var rawValue = barcode.rawValue
            val rawBytes = barcode.rawBytes
            // When ML Kit gives no text, the raw bytes are decoded as Big5. If neither is
            // available, or the charset cannot be loaded, the frame is skipped.
            if (rawValue == null) {
                // guard rawBytes is also null
                if (rawBytes == null) return@addOnSuccessListener

                // fall back to decoding the raw bytes as Big5
                val charset = runCatching { Charset.forName("Big5") }.getOrNull()
                    ?: return@addOnSuccessListener
                rawValue = String(rawBytes, charset)
            }

            // skip codes whose content starts with "*"
            if (!rawValue.startsWith("*")) {
                visionScanResultHandler?.handleScanResult(rawValue)
            }
        }.addOnFailureListener { exception ->
            Log.e(TAG, exception.message ?: "")
        }.addOnCompleteListener {
            // Runs after either success or failure. The proxy is closed only once ML Kit has
            // finished reading the image, which frees the analyzer for the next frame.
            imageProxy.image?.close()
            imageProxy.close()
        }
    }

    /**
     * Returns silently without permission. The Vision branch pauses and hides ZXing and binds
     * CameraX. The ZXing branch releases any bound CameraX camera and shows the ZXing view.
     */
    private fun startCamera() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        when (scanTool) {
            ScanTool.GOOGLE_VISION -> {
                zxingDecoratedBarcodeView.pause()
                zxingCaptureManager?.onPause()
                zxingDecoratedBarcodeView.visibility = View.INVISIBLE
                lifecycleScope.launch {
                    try {
                        bindCameraUseCases()
                    } catch (e: Exception) {
                        Log.e("ScanInvoiceActivity", "Error when binding CameraProvider.")
                    }
                }

                surfaceView.visibility = View.VISIBLE
            }
            ScanTool.ZXING -> {
                lifecycleScope.launch {
                    // With no CameraX camera bound there is nothing to release.
                    camera ?: return@launch
                    try {
                        val cameraProvider = getCameraProvider()
                        cameraProvider.unbindAll()
                        cameraProvider.shutdownAsync()
                    } catch (e: Exception) {
                        Log.e("ScanInvoiceActivity", "Error when shutting down current CameraProvider.")
                    }
                }
                surfaceView.visibility = View.INVISIBLE
                zxingDecoratedBarcodeView.resume()
                zxingDecoratedBarcodeView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uses VibratorManager's default vibrator on API 31 and above and the legacy service below
     * that. On API 26 and above a one-shot effect at the default amplitude, which is -1, is
     * played.
     */
    private fun vibrate(milliseconds: Long = 150) {
        val vibrator = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val vibratorManager =
                    getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            }
            else -> {
                @Suppress("DEPRECATION") getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, -1))
            }
            else -> {
                @Suppress("DEPRECATION") vibrator.vibrate(milliseconds)
            }
        }
    }

    /**
     * Runs one step of a scan. A failure is toasted, logged and recorded, and gives null, so the
     * scan is skipped and the flow goes on with the next one.
     */
    private inline fun <T> skipOnFailure(toast: String, log: String, step: () -> T): T? =
        try {
            step()
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the collector, for example when the
            // activity drops below STARTED, is not reported as a failed scan.
            if (e is CancellationException) throw e
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
            Log.e("scanRawStringFlow", log, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

    /**
     * Each raw string triggers a vibration and is parsed by the ViewModel, then converted by
     * qrToBookingModel. A failure in either step toasts and skips only that scan. The first
     * success toasts the invoice description and finishes the activity with the booking.
     */
    suspend fun collectScannedInvoiceFlow() {
        viewModel.scanRawStringFlow
            .onEach { vibrate() }
            .mapNotNull {
                skipOnFailure("格式異常，無法解析QRCode", "Error when processScanRawString") {
                    it to viewModel.processScanRawString(it)
                }
            }
            .map { (_, invoiceInfo) -> invoiceInfo }
            .mapNotNull { invoiceInfo ->
                skipOnFailure("發生未預期的錯誤", "Unexpected error.") {
                    invoiceInfo to qrToBookingModel(invoiceInfo)
                }
            }
            // and launch collect on Main thread.
            .collect { (invoiceInfo, bookingModel) ->
                Toast.makeText(this@ScanInvoiceActivity, invoiceInfo.detailDescription, Toast.LENGTH_SHORT).show()
                this@ScanInvoiceActivity.intentBackToBooking(bookingModel)
            }
    }

    /**
     * Fills the caller's booking, or a default one, from the parsed invoice and the invoice
     * categories held by the ViewModel.
     */
    internal suspend fun qrToBookingModel(invoiceInfo: InvoiceInfo): BookingModel {
        val invoiceEntity = invoiceInfo.invoice
        bookingModel = bookingModel ?: BookingModel.default()

        bookingModel?.apply {
            // A negative total is clamped, for example -50.0 becomes 0.0.
            amount = if (invoiceEntity.totalAmount < 0.0) 0.0 else invoiceEntity.totalAmount
            date = Calendar.getInstance().apply {
                // The timestamp is in seconds, so 1700 becomes 1,700,000 ms, and it is converted
                // to the device's time zone.
                timeInMillis = invoiceEntity.invoiceTimestamp.toLong() * 1000
            }.toInstant().atZone(ZoneId.systemDefault())
            invoice = invoiceEntity.invoice
            invoiceId = invoiceEntity._id
            location = invoiceEntity.sellerAddress ?: ""
            categoryModel = viewModel.invoiceMainCategory
            childCategoryModel = viewModel.invoiceChildCategory
            note = invoiceInfo.detailDescription
            sellerName = invoiceInfo.invoice.sellerName ?: ""
        }

        return bookingModel ?: throw IllegalStateException("bookingModel not properly initalized!")

    }

    /**
     * Only the ZXing manager needs pausing here.
     */
    private fun pauseCamera() {
        GlobalScope.launch {
            when (scanTool) {
                ScanTool.ZXING -> {
                    if (zxingCaptureManager != null) {
                        zxingCaptureManager?.onPause()
                    }
                }
                else -> {}
            }
        }
    }

    private fun startCollectFlow() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts in a new
            // coroutine when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectScannedInvoiceFlow() }
            }
        }
    }

    /*** override fun ***/

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before checkCameraPermission because initializing the camera
        // reads its views.
        super.onCreate(savedInstanceState)

        // bind ViewModel
        viewModel = ViewModelProvider(this).get(ScanInvoiceActivityViewModel::class.java)
        binding = ActivityScanInvoiceBinding.inflate(layoutInflater)
            .apply {
                viewModel = this@ScanInvoiceActivity.viewModel
                lifecycleOwner = this@ScanInvoiceActivity
            }

        setContentView(binding.root)
        checkCameraPermission()

        /*** init view ***/
        initView()

        /*** listener ***/
        initListener()

        /*** start Flow ***/
        startCollectFlow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on GlobalScope, which unlike lifecycleScope is not cancelled when the activity is
        // destroyed.
        GlobalScope.launch {
            if (zxingCaptureManager != null) {
                zxingCaptureManager?.onDestroy()
            }
            cameraSourcePreview
        }
    }

    override fun onPause() {
        super.onPause()
        // CameraX stops by itself through bindToLifecycle, so only ZXing is paused by hand.
        when (scanTool) {
            ScanTool.ZXING -> {
                zxingCaptureManager?.onPause()
            }
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // CAMERA
            1 -> {
                // An interrupted request gives an empty result array, which is only logged.
                if (grantResults.size <= 0) {
                    Log.e(TAG, "onRequestPermissionsResult: count: ${grantResults.size}")
                    return
                }
                for (item in grantResults) {
                    // A grant just toasts, because the camera is started by the permission check
                    // in onResume.
                    if (item == PackageManager.PERMISSION_GRANTED) {
                        // there is permission
                        uiToast("快掃一張發票, 紀錄吧!!")
                    } else {
                        // A denial asks again while the rationale flag allows it. Otherwise the
                        // user is sent to the app's settings page.
                        if (checkShouldShowRequestCamera()) {
                            askCameraPermission()
                        } else {
                            // when "never ask again" checked
                            uiToast("本頁面需要權限，開啟「相機」掃描發票，請至「設定>應用程式權限」中手動給予權限")
                            // redirect to system's settings
                            intentSettingGetPermission()
                        }
                    }
                }
            }
            else -> {
                Log.e(TAG, "onRequestPermissionsResult: requestCode: $requestCode")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the camera here if permission was granted while the activity was paused.
        checkCameraPermission()
        when (scanTool) {
            ScanTool.GOOGLE_VISION -> {
                // A missing CameraX camera, after a failed bind or a cleared reference, triggers
                // another start.
                if (camera == null) {
                    try {
                        initGoogleVision()
                        startCamera()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            ScanTool.ZXING -> {
                zxingDecoratedBarcodeView.resume()
            }
        }

    }

    // utils
    private fun uiToast(string: String) {
        // The toast is deferred until the activity is at least STARTED.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(this@ScanInvoiceActivity, string, Toast.LENGTH_SHORT).show()
        }
    }

}
