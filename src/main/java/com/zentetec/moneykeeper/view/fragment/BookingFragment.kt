/*
 * Runs the screen for adding or editing one income or expense record, where classic view widgets
 * and a Compose screen both read and write bookingViewModel.bookingModel. The arguments read in
 * onCreateView fix the booking type and NEW or EDIT mode, and these decide which widgets are
 * shown, whether the model is initialized here, and what the save, save-again and delete buttons
 * do. Input flows into bookingModel field by field from text watchers, pickers, dialogs, amounts
 * from f1 and activity results, and after several of those writes forceRefresh is called on
 * bookingRefresher, the same object handed to BookkeepScreen as its delegate. In the other
 * direction, each bookingModelObserver emission repaints the view widgets from the model, and each
 * theme emission recolors them. The activity result launchers are created as property
 * initializers, so they are registered while the fragment is being constructed, before it starts.
 */
package com.zentetec.moneykeeper.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import android.widget.Toast.makeText
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.BookingActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.CategoryAdapter
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.composables.ImageLongClickDialogFragment
import com.zentetec.moneykeeper.composables.ImageLongClickOption
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.databinding.FragmentBookingBookingBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CacheHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.WriteType
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.PermissionHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.CalculatorItem
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.LocationModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.utils.observeOnce
import com.zentetec.moneykeeper.utils.observeSafely
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.ThemeTextColorResolver
import com.zentetec.moneykeeper.view.view.CalculatorView.CalculatorClickInterface
import com.zentetec.moneykeeper.view.view.CalculatorView.CalculatorDismissInterface
import com.zentetec.moneykeeper.view.view.CalculatorView.ScanQrInterface
import com.zentetec.moneykeeper.viewModel.BookingData
import com.zentetec.moneykeeper.viewModel.BookingViewModel
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepBottomEditToolBar
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepBottomToolBar
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepGroupContentView
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepScreenDelegate
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepTopBar

/**
 * Keeps no booking data of its own beyond the account and project pick lists; every field the user
 * edits is written straight into bookingViewModel.bookingModel or bookingViewModel.calendar.
 */
class BookingFragment : ThemeFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the model and calendar it holds outlive a
     * recreated view but not the fragment itself.
     */
    internal val bookingViewModel: BookingViewModel by viewModels()

    /**
     * Set in onCreateView; any read before that throws, which is why the back-press callback
     * checks the view lifecycle before touching it.
     */
    private lateinit var bookingBinding: FragmentBookingBookingBinding
    /**
     * Both this and writeType are set from the arguments in onCreateView before initView runs, and
     * initView, the save paths and the Z0 button all branch on them.
     */
    private lateinit var bookingType: EnumHelper.BookingType
    private lateinit var writeType: EnumHelper.WriteType

    /**
     * Replaced as a whole each time the view model's LiveData emits; the select dialogs copy
     * whatever list is current when they open, so an empty list only means the dialog shows no
     * rows yet.
     */
    private var accountList: List<DialogModel> = listOf()
    private var projectList: List<DialogModel> = listOf()

    /**
     * Only a RESULT_OK carrying a LocationModel under "locationModel" changes anything; a
     * cancelled result, null data or a missing extra leaves the widgets and the model untouched.
     */
    private val mapResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                data.getParcelableExtra<LocationModel>("locationModel")?.let {
                    // setText also fires k0's TextWatcher when initListener attached one, which
                    // copies the same address into bookingModel.location.
                    bookingBinding.k0.setText(it.address)
                    // The compose screen shows the model, so the place is written there too.
                    bookingViewModel.bookingModel.location = it.address
                    // latLng has no widget of its own, so this assignment is its only way into the
                    // model; the refresh that follows covers both the address and the coordinates.
                    bookingViewModel.bookingModel.latLng = it.latLng
                    bookingRefresher.forceRefresh()
                }
            }
        }
    }

    /**
     * Receives the outcome of the crop flow started by launchPickPhotoIntent. Success saves the
     * crop in a coroutine and stores the returned path as bookingModel.image; a failure carrying
     * an exception shows a toast, logs and reports it; a failure with no exception is ignored.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // use the returned uri
            lifecycleScope.launch {
                // Runs in the fragment's lifecycleScope, not the view's, so the save is cancelled
                // only when the fragment itself is destroyed.
                try {
                    val cropFilePath = CacheHelper.saveCroppedImageOutput(requireContext(), result)
                    // An empty path means nothing was stored; the model and the thumbnail then
                    // keep whatever image they had before.
                    if (cropFilePath.isNotEmpty()) {
                        bookingViewModel.bookingModel.image = cropFilePath
                        showImage(cropFilePath)
                        bookingRefresher.forceRefresh()
                    }
                } catch (e: CancellationException) {
                    // Cancelled with the fragment, so there is nothing left to show the error on.
                    throw e
                } catch (e: Exception) {
                    // Any failure while saving ends here with a log, a toast and a crash report;
                    // the model keeps its previous image path.
                    Log.e(TAG, "failed to save cropped image!", e)
                    makeText(requireContext(), R.string.txt_image_save_exception, Toast.LENGTH_SHORT).show()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else {
            // A failed result whose error is null produces no message at all.
            val exception = result.error
            if (exception != null) {
                // an error occurred
                makeText(requireContext(), R.string.txt_image_crop_exception, Toast.LENGTH_SHORT).show()
                Log.e(TAG, "failed to crop image!", exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    /**
     * Handles a scan started through invoiceResult. A BookingModel under "booking_model" is handed
     * to the view model, f1 is hidden and the advanced area is opened; a cancelled scan, null data
     * or a missing extra leaves the page as it was, unlike invoiceResultOrFinishLauncher.
     */
    private val invoiceResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            return@registerForActivityResult
        }
        val booking =
            result.data?.getParcelableExtra<BookingModel?>("booking_model") ?: return@registerForActivityResult
        // The scanned booking is passed whole to the view model rather than copied field by field
        // here.
        bookingViewModel.fetchBookingModel(booking)
        AnalyticsHelper.sendEventLog(requireContext(), "add_page_scan_invoice", "calculator")
        showCalculator(false)
        // BookkeepScreen collects this flag and passes it to BookkeepGroupContentView as
        // isAdvanceExpanded.
        bookingViewModel.isAdvanceAreaExpandedMutableStateFlow.value = true
    }

    /**
     * The back callback is added with this fragment as its lifecycle owner, so the dispatcher only
     * uses it while the fragment is at least STARTED and drops it when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 如果 viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.RESUMED -> 可以執行以下操作
                if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    // A visible f1 absorbs the press: it is hidden and the page stays open, so the
                    // next press reaches the activity.
                    if ( bookingBinding.f1.visibility == View.VISIBLE) {
                        showCalculator(false)
                        return
                    }
                }
                // Disabling first stops the activity's dispatcher from routing this same press
                // back into this callback, which would recurse; re-enabling lets the next press be
                // checked here again.
                isEnabled = false // disable this fragment's back pressed logic
                activity?.onBackPressed() // delegate back press to parent
                isEnabled = true // re-enable this fragment's back pressed logic
            }
        })
    }

    /**
     * The order in this method matters: bookingType and writeType are lateinit and are read by
     * initView and by the composable, so both are assigned before either runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_booking_booking, container, false)
        bookingBinding = FragmentBookingBookingBinding.bind(rootView)
        // requireArguments throws when the fragment has no arguments; a missing key reads as 0 and
        // is then mapped by EnumHelper.
        val bookingType = requireArguments().getInt("booking_type")
        val writeType = requireArguments().getInt("writ_type")
        this.bookingType = EnumHelper.setBookingType(bookingType)
        val writeTypeFromIntent = EnumHelper.setWriteType(writeType)
        val isEditableFromIntent = writeTypeFromIntent == WriteType.EDIT
        // EDIT opens with the advanced area expanded and NEW with it collapsed; the invoice
        // launchers later force it open.
        bookingViewModel.isAdvanceAreaExpandedMutableStateFlow.value = isEditableFromIntent
        this.writeType = writeTypeFromIntent

        initView()
        // Disposing with the view tree's lifecycle ties the composition to this view rather than
        // to the fragment, so a recreated view builds a fresh composition.
        bookingBinding.u.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        bookingBinding.u.setContent {
            // bookingRefresher serves as the screen's delegate, so Compose callbacks and the
            // forceRefresh calls in this class go through one object.
            BookkeepScreen(this.writeType, this.bookingType, bookingViewModel, bookingRefresher)
        }

        // handle theme related resources
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { theme: ThemeEnum -> loadTheme(theme) }
        // The theme observer uses viewLifecycleOwner, so it stops with this view; LiveData
        // delivers the current theme to it right away when a value is already set.
        return rootView
    }

    /**
     * Accounts and projects are fetched again on every resume, so the pick lists reflect changes
     * made while another screen was in front; the observers in initObserver turn the results into
     * accountList and projectList.
     */
    override fun onResume() {
        super.onResume()
        bookingViewModel.fetchProject(requireContext())
        bookingViewModel.fetchAccount(requireContext())
    }

    /**
     * Observers and listeners are attached only after onCreateView has run initView, so the first
     * repaint from bookingModelObserver lands on widgets whose visibility is already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    /**
     * Only forwards to the view model; the widgets change only when the view model then emits on
     * bookingModelObserver.
     */
    fun setBookingModel(booking: BookingModel) {
        bookingViewModel.fetchBookingModel(booking)
    }

    /**
     * Assigns the single focus-change slot, replacing any listener set earlier; the instance check
     * narrows the view to EditText for onEditingFocusChanged.
     */
    private fun addEditTextFocusChangedListener(editText: EditText) {
        editText.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (v is EditText) {
                onEditingFocusChanged(v, hasFocus)
            }
        }
    }

    /**
     * Only onTextChanged is forwarded, so the model is updated on every keystroke rather than when
     * editing ends.
     */
    private fun addTextChangedListener(editText: EditText) {
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onEditingTextChanged(editText, s, start, before, count)
                }
                override fun afterTextChanged(s: Editable?) {}
            },
        )
    }

    /**
     * g1 and the three f1 hooks are always wired; every other listener is attached only if x is
     * VISIBLE when this runs, and a later change to x neither adds nor removes them.
     */
    private fun initListener() {
        bookingBinding.g1.setOnClickListener {
            // Tapping g1 only shows this fixed toast and changes nothing else.
            makeText(requireContext(), "資料載入中請稍候", Toast.LENGTH_SHORT).show()
        }
        bookingBinding.f1.setClickListener(object : CalculatorClickInterface {
            override fun clickAction(calculatorItem: CalculatorItem) {
                // W0 is rewritten on every calculator click, but the model write and the Compose
                // refresh happen only on a real change; a click that leaves the amount at 120
                // updates W0 and skips forceRefresh.
                bookingBinding.W0.setText(NumberHelper.amountFormatter(calculatorItem.amount, 3))
                if (bookingViewModel.bookingModel.amount == calculatorItem.amount) {
                    Log.e("Calculator", "clickAction: amount did not change compared to bookingViewModel.bookingModel.amount. Skip updates.")
                } else {
                    bookingViewModel.bookingModel.amount = calculatorItem.amount
                    bookingRefresher.forceRefresh()
                }
            }
        })
        bookingBinding.f1.setDismissListener(object :
            CalculatorDismissInterface {
            override fun dismissAction() {
                showCalculator(false)
            }
        })
        // f1 and the M button share one ScanQrInterface, so both start the scan the same way.
        bookingBinding.f1.setScanFunction(scanQrInterfaceAction)
        if (bookingBinding.x.visibility == View.VISIBLE) {
            bookingBinding.M.setOnClickListener {
                scanQrInterfaceAction.scanFunction()
            }
            bookingBinding.W0.setOnClickListener {
                // hide keyboard if needed
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Passing W0's window token hides the keyboard for the window W0 is in, whichever
                // field had opened it.
                imm.hideSoftInputFromWindow(bookingBinding.W0.windowToken, 0)

                // hide cursors and clear focus if needed
                bookingBinding.C0.clearFocus()
                // Clearing focus fires onEditingFocusChanged for the field that held it, which
                // asks to hide f1; that request does nothing while f1 is already hidden, and
                // showCalculator(true) follows.
                bookingBinding.Z.clearFocus()
                bookingBinding.k0.clearFocus()
                showCalculator(true)
            }
            bookingBinding.A.setOnClickListener {
                showCalculator(false)
            }
            bookingBinding.z.setOnClickListener {
                // set date minus one call back here
                showCalculator(false)
                // Steps go through setCalendar(Int), which moves the view model's calendar in
                // place, so repeated taps accumulate day by day.
                setCalendar(-1)
            }
            bookingBinding.N.setOnClickListener {
                // set date plus one call back here
                showCalculator(false)
                setCalendar(1)
            }
            bookingBinding.T0.setOnClickListener {
                // show date picker here
                onShowDatePickerClick()
            }
            bookingBinding.s.setOnClickListener {
                showCalculator(false)
                // An empty image string means nothing is attached: a tap views an existing image
                // and otherwise starts picking one.
                if (bookingViewModel.bookingModel.image.isNotEmpty()) {
                    launchViewImage()
                } else {
                    launchPickPhotoIntent()
                }
            }
            bookingBinding.s.setOnLongClickListener {
                // The long click is consumed only when launchImageOperationMenu returned true,
                // that is when an image exists and the menu was shown.
                launchImageOperationMenu()
            }
            bookingBinding.Y.setOnClickListener {
                // select category menu call back here
                onSelectCategory()
            }
            bookingBinding.L.setOnClickListener {
                // select project menu call back here
                onSelectProjectClick()
            }
            bookingBinding.d.setOnClickListener {
                // select account menu call back here
                onSelectAccountClick()
            }
            // Only these four fields get focus and text listeners; a focus change on any of them
            // hides f1, and each edit is copied into its own bookingModel field by
            // onEditingTextChanged.
            addEditTextFocusChangedListener(bookingBinding.Z)
            addTextChangedListener(bookingBinding.Z)
            addEditTextFocusChangedListener(bookingBinding.k0)
            addTextChangedListener(bookingBinding.k0)
            addEditTextFocusChangedListener(bookingBinding.D0)
            addTextChangedListener(bookingBinding.D0)
            addEditTextFocusChangedListener(bookingBinding.C0)
            addTextChangedListener(bookingBinding.C0)
            bookingBinding.B.setOnClickListener {
                showCalculator(false)
            }
            bookingBinding.C.setOnClickListener {
                showCalculator(false)
            }
            bookingBinding.S0.setOnClickListener {
                // handle save button click
                onSaveButtonClick()
            }
            bookingBinding.R0.setOnClickListener {
                // add again button click
                onAddAgainButtonClick()
            }
            bookingBinding.Z0.setOnClickListener {
                // The branch follows writeType, the same value initView used to label Z0, so the
                // action always matches the text the user sees.
                when (writeType) {
                    WriteType.NEW -> { // Save to common button clicked
                        onAddToCommonButtonClick()
                    }
                    WriteType.EDIT -> { // delete button clicked
                        // show dialog confirm
                        onDeleteButtonClick()
                    }
                }
            }
        }
    }

    /**
     * All four observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again for a new view.
     */
    private fun initObserver() {
        bookingViewModel.accountModel.observe(viewLifecycleOwner) { entity: List<AccountEntity> ->
            val modelList: MutableList<DialogModel> = ArrayList()
            for (accountEntity in entity) {
                // Account rows pass a fourth argument, the balance, that project rows leave out.
                modelList.add(
                    DialogModel(
                        accountEntity.name,
                        accountEntity._id,
                        accountEntity.pic,
                        accountEntity.balance,
                    ),
                )
            }
            // The whole list is replaced, so an account removed elsewhere disappears from the next
            // dialog.
            accountList = modelList
        }
        bookingViewModel.projectModel.observe(viewLifecycleOwner) { entities: List<ProjectEntity> ->
            val dialogModelList: MutableList<DialogModel> = ArrayList()
            for (projectEntity in entities) {
                dialogModelList.add(
                    DialogModel(
                        projectEntity.name,
                        projectEntity._id,
                        projectEntity.pic,
                    ),
                )
            }
            projectList = dialogModelList
        }
        // The emitted value is not used; every widget is filled from bookingViewModel.bookingModel
        // as it stands when the emission arrives.
        bookingViewModel.bookingModelObserver.observe(viewLifecycleOwner) { bookingModel: BookingModel? ->
            Log.e("BookKeepScreen", "bookingViewModel.bookingModel.date: ${bookingViewModel.bookingModel.date.toInstant().atZone(ZoneId.systemDefault())}")
            // Resolves to the Calendar overload, which also replaces bookingViewModel.calendar, so
            // later one-day steps and the date picker start from the booking's own date.
            setCalendar(bookingViewModel.bookingModel.dateCalendar())
            // f1 and W0 are both given the model's amount, W0 through the same formatter and
            // argument the calculator click uses.
            bookingBinding.f1.setCalculator(bookingViewModel.bookingModel.amount)

            // preset view elements
            bookingBinding.W0.text = NumberHelper.amountFormatter(
                bookingViewModel.bookingModel.amount,
                3,
            )
            bookingBinding.M0.setImageDrawable(ResourcesHelper.getDrawableByName(requireContext(), bookingViewModel.bookingModel.categoryModel.pic))
            bookingBinding.c1.text = bookingViewModel.bookingModel.categoryModel.category
            bookingBinding.b1.text = bookingViewModel.bookingModel.childCategoryModel.category
            bookingBinding.P0.text = bookingViewModel.bookingModel.accountStr
            bookingBinding.X0.text = bookingViewModel.bookingModel.projectStr
            // These setText calls fire the TextWatchers added in initListener, which write the
            // same strings back into bookingModel, so the values stay as they were.
            bookingBinding.Z.setText(bookingViewModel.bookingModel.invoice)
            bookingBinding.k0.setText(bookingViewModel.bookingModel.location)
            bookingBinding.C0.setText(bookingViewModel.bookingModel.note)
            bookingBinding.D0.setText(bookingViewModel.bookingModel.sellerName)
            // An empty path shows G0 and hides J0, so a model without an image also hides a
            // thumbnail left from an earlier emission.
            if (bookingViewModel.bookingModel.image.isNotEmpty()) {
                // has a bind image uri from booking
                showImage(bookingViewModel.bookingModel.image)
            } else {
                bookingBinding.G0.visibility = View.VISIBLE
                bookingBinding.J0.visibility = View.GONE
            }
        }
        // Only a CompositeResult hides v; every other result leaves it as it is.
        bookingViewModel.compositeBookingData.observeSafely(viewLifecycleOwner) { result ->
            when(result) {
                is BookingData.CompositeResult -> {
                    bookingBinding.v.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * Runs inside onCreateView before any observer or listener exists: it sets widget visibility
     * by bookingType, buttons and labels by writeType, queues the optional auto-show of f1,
     * installs the swipe handler and, in NEW mode, initializes the model.
     */
    private fun initView() {
        val isIncome = bookingType == EnumHelper.BookingType.INCOME
        // Income hides the same five widgets that expense shows and turns f1's top bar off.
        if (isIncome) { // income
            bookingBinding.f1.setTopBar(false)
            bookingBinding.U0.visibility = View.GONE
            bookingBinding.a1.visibility = View.GONE
            bookingBinding.V0.visibility = View.GONE
            bookingBinding.O0.visibility = View.GONE
            bookingBinding.B.visibility = View.GONE
        } else { // expense
            bookingBinding.f1.setTopBar(true)
            bookingBinding.U0.visibility = View.VISIBLE
            bookingBinding.a1.visibility = View.VISIBLE
            bookingBinding.V0.visibility = View.VISIBLE
            bookingBinding.O0.visibility = View.VISIBLE
            bookingBinding.B.visibility = View.VISIBLE
        }

        // launchWhenResumed holds the preference read and the animation until the view lifecycle
        // is resumed, and the block runs to completion only once per view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val shouldShowCalculatorOnStart =
                Utils.getStringSet(
                    requireContext(),
                    "app_auto_show_calculator",
                    "true",
                )
            // The preference is stored as a string with default "true"; toBoolean is true only for
            // "true" in any letter case, so any other stored text keeps f1 hidden, and the
            // argument reaching showCalculator is always true.
            if (shouldShowCalculatorOnStart.toBoolean()) {
                showCalculator(shouldShowCalculatorOnStart.toBoolean())
            }
        }
        // Installed once per created view, since initView runs from onCreateView.
        setSwipe()

        when (writeType) {
            WriteType.NEW -> {
                bookingBinding.R0.visibility = View.VISIBLE
                bookingBinding.d1.visibility = View.VISIBLE
                bookingBinding.Z0.text = getString(R.string.txt_save_common)

                // Only NEW initializes the model here; in EDIT mode, onEditingTextChanged calls
                // setInit later if a keystroke arrives while the model is still uninitialized.
                bookingViewModel.setInit(this, bookingType)
            }
            WriteType.EDIT -> {
                bookingBinding.R0.visibility = View.GONE
                bookingBinding.d1.visibility = View.GONE
                bookingBinding.Z0.text = getString(R.string.txt_delete)
            }
        }
    }

    /**
     * Declared after the launchers, but they and onCreateView read it only at call time, after
     * construction has finished, so the initialization order does not matter.
     */
    private val bookingRefresher = BookingFragmentDelegate(this)

    /**
     * Swaps G0 for J0 and loads the path with Glide; centerCrop fills J0 first, then
     * RoundedCorners(10) rounds that cropped bitmap with a 10 pixel radius.
     */
    private fun showImage(image: String) {
        bookingBinding.G0.visibility = View.GONE
        bookingBinding.J0.visibility = View.VISIBLE
        Glide.with(requireContext()).load(image)
            .centerCrop()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(bookingBinding.J0)
    }

    /**
     * Clearing only sets the path to the empty string that every image check treats as no image;
     * the file is not touched and no refresh is made here, which is left to the onCleared callback
     * of launchImageOperationMenu.
     */
    private fun launchClearImageAction() {
        bookingViewModel.bookingModel.image = ""
        bookingBinding.G0.visibility = View.VISIBLE
        bookingBinding.J0.visibility = View.GONE
    }

    /**
     * With no image this shows nothing and returns false. An existing dialog under the tag is
     * reused and given a new option listener; onCleared runs only after the Clear option has
     * emptied the model's path.
     */
    fun launchImageOperationMenu(onCleared: (() -> Unit)? = null): Boolean {
        showCalculator(false)
        val hasImage = bookingViewModel.bookingModel.image.isNotEmpty()
        if (hasImage) {
            val imageOperationDialogFragment =
                childFragmentManager.findFragmentByTag("ImageLongClickDialogFragment") as? ImageLongClickDialogFragment
                    ?: ImageLongClickDialogFragment()
            imageOperationDialogFragment.setOnOptionConfirmed { option: ImageLongClickOption ->
                when (option) {
                    ImageLongClickOption.View -> launchViewImage()
                    ImageLongClickOption.Clear -> {
                        launchClearImageAction()
                        onCleared?.invoke()
                    }
                    ImageLongClickOption.Reselect -> launchPickPhotoIntent()
                }
            }
            imageOperationDialogFragment.show(childFragmentManager, "ImageLongClickDialogFragment")
        }
        return hasImage
    }

    /**
     * Starts the crop flow only when PermissionHelper reports permission; otherwise only a toast
     * is shown. The options ask for a fixed 1:1 crop from gallery or camera with guidelines on,
     * and the outcome arrives in cropImageLauncher.
     */
    fun launchPickPhotoIntent() {
        //Check permission
        val hasPermission = PermissionHelper.requestCameraPermissions(requireActivity())
        if (hasPermission) {
            cropImageLauncher.launch(
                CropImageContractOptions(null, CropImageOptions().apply {
                    showIntentChooser = true
                    imageSourceIncludeGallery = true
                    imageSourceIncludeCamera = true
                    aspectRatioX = 1
                    aspectRatioY = 1
                    fixAspectRatio = true
                    guidelines = CropImageView.Guidelines.ON
                }),
            )
        } else {
            makeText(requireContext(), requireContext().resources.getText(R.string.txt_permission_camera_and_album), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Treats bookingModel.image as a file path, so a file that no longer exists gives the
     * not-found toast. The file is shared through FileProvider with a read grant for the external
     * viewer; getUriForFile throws for a path outside the provider's configured roots, and that or
     * a missing viewer ends in the catch.
     */
    fun launchViewImage() {
        val imageUri = bookingViewModel.bookingModel.image
        val imageFile = File(imageUri)
        if (imageFile.exists()) {
            try {
                val intent = Intent().apply {
                    this.type = "image/*"
                    this.action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.zentetec.moneykeeper.provider",
                            imageFile,
                        ),
                        "image/*",
                    )
                }
                startActivityForResult(intent, 8000)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                makeText(requireContext(), R.string.txt_image_load_file_exception, Toast.LENGTH_SHORT).show()
            }
        } else {
            makeText(requireContext(), R.string.txt_image_file_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs for the current theme and again on every change, looking every color up afresh each
     * time. W0 uses the colorful resolver, the other text colors and icon tints share
     * ThemeTextColor.resolveTextColor, and only Z and k0 also get hint colors.
     */
    private fun loadTheme(themeEnum: ThemeEnum) {
        val theme = themeEnum.theme
        bookingBinding.f.background =
            ResourcesHelper.getColorDrawable(requireContext(), theme.informationBg)
        bookingBinding.X.background =
            ResourcesHelper.getDrawableById(requireContext(), theme.topGradiant)
        bookingBinding.x.background =
            ResourcesHelper.getColorDrawable(requireContext(), theme.informationBg)
        bookingBinding.p.background =
            ResourcesHelper.getColorDrawable(requireContext(), theme.tabbarBg)
        bookingBinding.Y.background =
            ResourcesHelper.getDrawableById(
                requireContext(),
                theme.customRule.categoryViewBackgroundDrawableRes,
            )
        bookingBinding.c1.setTextColor(
            ResourcesHelper.getColor(
                requireContext(),
                theme.customRule.categoryTextColor,
            ),
        )
        bookingBinding.b1.setTextColor(
            ResourcesHelper.getColor(
                requireContext(),
                theme.customRule.categoryTextColor,
            ),
        )
        bookingBinding.F0.setImageDrawable(
            ResourcesHelper.getDrawableById(
                requireContext(),
                theme.customRule.categoryDownIconDrawable,
            ),
        )
        bookingBinding.W0.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.T0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.Q0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.P0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.X0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.Y0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.U0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.Z.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.Z.setHintTextColor(ResourcesHelper.getColor(requireContext(), theme.hint))
        bookingBinding.V0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.k0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.k0.setHintTextColor(ResourcesHelper.getColor(requireContext(), theme.hint))
        bookingBinding.C0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.D0.setTextColor(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.H0.setColorFilter(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.L0.setColorFilter(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.K0.setColorFilter(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
        bookingBinding.I0.setColorFilter(
            ThemeTextColor.resolveTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext(),
            ),
        )
    }

    /**
     * Saves as a new record but keeps the page open and shows f1 for the next entry; it always
     * takes the NEW save path, and R0 is visible only in NEW mode.
     */
    fun onAddAgainButtonClick() {
        AnalyticsHelper.sendEventLog(
            requireContext(),
            "add_page_continue_click",
            "",
        )
        onSaveInNewBookkeepMode()
        showCalculator(true)
    }

    /**
     * Stores the current booking as a common entry without saving a record, changing mode or
     * closing the page.
     */
    fun onAddToCommonButtonClick() {
        bookingViewModel.addBookingToCommon(requireContext(), bookingType)
    }

    /**
     * On confirm the delete is requested and the activity is finished right after the call
     * returns; cancelling does nothing.
     */
    fun onDeleteButtonClick() {
        DialogHelper.showTwoOptionDialog(
            requireContext(),
            getString(R.string.txt_delete_confirm),
            getString(R.string.txt_delete_rec),
            getString(R.string.txt_cancel),
            getString(R.string.txt_correct),
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    if (isOK) {
                        bookingViewModel.deleteBookingEntity(requireContext())
                        requireActivity().finish()
                    }
                }
            },
        )
    }
    /**
     * hasFocus is ignored, so both gaining and losing focus on these four fields hide f1; any
     * other EditText matches no branch and does nothing.
     */
    private fun onEditingFocusChanged(editText: EditText, hasFocus: Boolean) {
        when (editText) {
            bookingBinding.Z,
            bookingBinding.k0,
            bookingBinding.C0,
            bookingBinding.D0,
            -> {
                showCalculator(false)
            }
        }
    }

    /**
     * Guards keystrokes that arrive before the model exists, such as in EDIT mode where initView
     * does not call setInit. A null CharSequence is stored as an empty string, and a field outside
     * the four matches no branch.
     */
    private fun onEditingTextChanged(editText: EditText, s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!bookingViewModel.bookingModelIsInitialized()) {
            bookingViewModel.setInit(this, bookingType)
        }
        val text = s?.toString() ?: ""
        when (editText) {
            bookingBinding.Z -> {
                bookingViewModel.bookingModel.invoice = text
            }
            bookingBinding.k0 -> {
                bookingViewModel.bookingModel.location = text
            }
            bookingBinding.C0 -> {
                bookingViewModel.bookingModel.note = text
            }
            bookingBinding.D0 -> {
                bookingViewModel.bookingModel.sellerName = text
            }
        }
    }

    /**
     * Saves by mode, tells a hosting BookingActivity that scan bookkeeping succeeded, with the
     * safe cast skipping this under any other host, and then finishes the activity right after the
     * save call returns.
     */
    fun onSaveButtonClick() {
        when (writeType) {
            WriteType.NEW ->
                onSaveInNewBookkeepMode()
            WriteType.EDIT ->
                onSaveInEditingMode()
        }
        (activity as? BookingActivity)?.markScanInvoiceBookkeepingSuccess()
        requireActivity().finish()
    }

    /**
     * Both branches make the same call and differ only in the booking type passed.
     */
    private fun onSaveInEditingMode() {
        when (bookingType) {
            EnumHelper.BookingType.EXPENSE -> {
                bookingViewModel.editBookingEntity(
                    requireContext(),
                    EnumHelper.BookingType.EXPENSE,
                    getString(R.string.txt_edit_scuess),
                )
            }
            EnumHelper.BookingType.INCOME -> {
                bookingViewModel.editBookingEntity(
                    requireContext(),
                    EnumHelper.BookingType.INCOME,
                    getString(R.string.txt_edit_scuess),
                )
            }
        }
    }

    /**
     * Shared by the save and save-again paths; the type and the message passed are picked by
     * bookingType.
     */
    private fun onSaveInNewBookkeepMode() {
        when (bookingType) {
            EnumHelper.BookingType.EXPENSE -> {
                bookingViewModel.addBookingToRec(
                    requireContext(),
                    EnumHelper.BookingType.EXPENSE,
                    "訊息！新增一筆支出",
                )
            }
            EnumHelper.BookingType.INCOME -> {
                bookingViewModel.addBookingToRec(
                    requireContext(),
                    EnumHelper.BookingType.INCOME,
                    "訊息！新增一筆收入",
                )

            }
        }
    }

    /**
     * One callback serves both picking an existing account and creating one through
     * addAccountDialogFragment, so either way P0 and the model's account name, number and balance
     * are set before postUpdate runs. The dialog gets a copy of accountList and the current
     * accountNum.
     */
    fun onSelectAccountClick(postUpdate: (() -> Unit)? = null) {
        showCalculator(false)
        val onAccountSelected: (DialogModel) -> Unit = { temp: DialogModel ->
            bookingBinding.P0.text = temp.name
            bookingViewModel.bookingModel.accountStr = temp.name
            bookingViewModel.bookingModel.accountNum = temp.id
            bookingViewModel.bookingModel.accountBalance = temp.money
            postUpdate?.invoke()
        }
        DialogHelper.showRecycleAddDialog(
            requireContext(),
            getString(R.string.account_choose),
            accountList.toMutableList(),
            getString(R.string.account_add),
            bookingViewModel.bookingModel.accountNum,
            true,
            onAccountSelected,
            {
                bookingViewModel.addAccountDialogFragment(requireActivity(), onAccountSelected)
            },
        )
    }

    /**
     * Each adapter starts from the model's current main or child category; the confirm callback
     * writes both back together, updating c1, M0 and b1 before postUpdate runs.
     */
    fun onSelectCategory(postUpdate: (() -> Unit)? = null) {
        AnalyticsHelper.sendEventLog(
            requireContext(),
            "add_page_cate_enter",
            "",
        )
        showCalculator(false)
        val categoryAdapter =
            CategoryAdapter(
                requireContext(),
                bookingViewModel,
                bookingViewModel.bookingModel.categoryModel,
                bookingType,
            )
        val childCategoryAdapter =
            CategoryAdapter(
                requireContext(),
                bookingViewModel,
                bookingViewModel.bookingModel.childCategoryModel,
                bookingType,
            )

        DialogHelper.categoryDialog(
            this,
            bookingType,
            "選擇分類",
            "主分類",
            "子分類",
            bookingViewModel,
            categoryAdapter,
            childCategoryAdapter,
            "確認",
        ) { category: CategoryModel, childCategory: CategoryModel ->
            bookingBinding.c1.text = category.category
            bookingBinding.M0.setImageDrawable(
                ResourcesHelper.getDrawableByName(
                    requireContext(),
                    category.pic,
                ),
            )
            bookingBinding.b1.text = childCategory.category
            bookingViewModel.bookingModel.categoryModel = category
            bookingViewModel.bookingModel.childCategoryModel = childCategory
            postUpdate?.invoke()
        }
    }

    /**
     * Follows the same pattern as account selection, but with no balance to copy and false as the
     * sixth argument.
     */
    fun onSelectProjectClick(postUpdate: (() -> Unit)? = null) {
        showCalculator(false)
        val onProjectSelected: (DialogModel) -> Unit = { temp: DialogModel ->
            bookingBinding.X0.text = temp.name
            bookingViewModel.bookingModel.projectStr = temp.name
            bookingViewModel.bookingModel.projectNum = temp.id
            postUpdate?.invoke()
        }
        DialogHelper.showRecycleAddDialog(
            requireContext(),
            getString(R.string.txt_project_choose),
            projectList.toMutableList(),
            getString(R.string.txt_project_add),
            bookingViewModel.bookingModel.projectNum,
            false,
            onProjectSelected,
            {
                bookingViewModel.addProjectDialog(
                    requireContext(),
                    onProjectSelected,
                )
            },
        )
    }

    /**
     * The allowed range is ten years either side of the moment the picker opens, and the initial
     * selection is the view model's calendar.
     */
    fun onShowDatePickerClick(postUpdate: (() -> Unit)? = null) {
        showCalculator(false)
        val selection: Long = bookingViewModel.calendar.timeInMillis
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setStart(ZonedDateTime.now().minusYears(10).toInstant().toEpochMilli())
                .setEnd(ZonedDateTime.now().plusYears(10).toInstant().toEpochMilli())
        val picker =
            MaterialDatePicker.Builder.datePicker()
                .setSelection(selection)
                .setTheme(R.style.MaterialCalendarTheme)
                .setCalendarConstraints(constraintsBuilder.build())
                .build()
        picker.addOnPositiveButtonClickListener { timeMillis ->
            val cal = bookingViewModel.calendar.clone() as Calendar
            CalendarHelper.setPickedDay(cal, timeMillis)
            setCalendar(cal)
            postUpdate?.invoke()
        }
        picker.show(childFragmentManager, "materialDatePicker")
    }

    /**
     * Replaces the view model's calendar, converts it to a ZonedDateTime in the calendar's own
     * time zone for bookingModel.date, and shows the day in T0.
     */
    private fun setCalendar(calendar: Calendar) {
        bookingViewModel.calendar = calendar
        bookingViewModel.bookingModel.date =
            calendar.toInstant().atZone(calendar.timeZone.toZoneId())
        bookingBinding.T0.text = CalendarHelper.getYearMonthDay(calendar.timeInMillis)
    }

    /**
     * Unlike the Calendar overload, this moves the existing calendar in place; Calendar.add
     * carries over months and years, so -1 on the first of a month gives the last day of the
     * previous month.
     */
    internal fun setCalendar(day: Int) {
        bookingViewModel.calendar.add(Calendar.DATE, day)
        bookingViewModel.bookingModel.date =
            bookingViewModel.calendar.toInstant()
                .atZone(bookingViewModel.calendar.timeZone.toZoneId())
        bookingBinding.T0.text =
            CalendarHelper.getYearMonthDay(bookingViewModel.calendar.timeInMillis)
    }

    /**
     * Hides f1 while the e view is swiped vertically; the direction values tested are those the
     * swipe listener reports, and any other direction is ignored.
     */
    private fun setSwipe() {
        SmartSwipe.wrap(bookingBinding.e).addConsumer(SpaceConsumer()).enableVertical()
            .addListener(object : SimpleSwipeListener() {
                override fun onSwipeProcess(
                    wrapper: SmartSwipeWrapper,
                    consumer: SwipeConsumer,
                    direction: Int,
                    settling: Boolean,
                    progress: Float,
                ) {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                    when (direction) {
                        4, 8 -> {
                            // handle top and bottom swipe event here
                            showCalculator(false)
                        }
                    }
                }
            })
    }

    /**
     * Visibility is the only state. Showing sets VISIBLE at once and plays pop_up; hiding plays
     * pop_down and sets GONE only when it ends. While the hide plays f1 is still VISIBLE, so a
     * show request then is skipped and f1 still ends GONE; a show request while f1 is already
     * VISIBLE does nothing.
     */
    fun showCalculator(isShow: Boolean) {
        if (isShow) {
            if (bookingBinding.f1.visibility != View.VISIBLE) {
                bookingBinding.f1.visibility = View.VISIBLE
                val anim =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.pop_up)
                anim.setAnimationListener(object : AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        bookingBinding.f1.visibility = View.VISIBLE
                        // Raises f1 above its siblings in the parent while it animates in.
                        bookingBinding.f1.bringToFront()
                    }

                    override fun onAnimationEnd(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                bookingBinding.f1.startAnimation(anim)
            }
        } else {
            if (bookingBinding.f1.visibility == View.VISIBLE) {
                val anim =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.pop_down)
                anim.setAnimationListener(object : AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        bookingBinding.f1.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                bookingBinding.f1.startAnimation(anim)
            }
        }
    }

    /**
     * Lets code outside this class start the map flow; the result comes back to mapResultLauncher
     * above.
     */
    val mapResult: ActivityResultLauncher<Intent>
        get() = mapResultLauncher

    /**
     * Lets code outside this class start an invoice scan whose result goes to
     * invoiceResultLauncher, which keeps the page open on cancel.
     */
    val invoiceResult: ActivityResultLauncher<Intent>
        get() = invoiceResultLauncher

    /**
     * Lazy, so the action object is built on first use after construction; it is handed to f1 and
     * the M button in initListener.
     */
    internal val scanQrInterfaceAction: ScanQrInterface by lazy { ScanQrInterfaceAction(this) }

    /**
     * Used only by goToScanInvoiceOrFinish.
     */
    private val scanQrInterfaceActionOrFinish: ScanQrInterface by lazy { ScanQrInterfaceActionOrFinish(this) }

    /**
     * Handles a result like invoiceResultLauncher apart from the analytics label and what happens
     * on failure: a cancelled scan or null data finishes the activity with RESULT_CANCELED. A
     * RESULT_OK with data but no "booking_model" extra returns early and leaves the page open.
     */
    private val invoiceResultOrFinishLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val booking =
                    result.data?.getParcelableExtra<BookingModel?>("booking_model")
                        ?: return@registerForActivityResult
                bookingViewModel.fetchBookingModel(booking)
                AnalyticsHelper.sendEventLog(
                    requireContext(),
                    "add_page_scan_invoice",
                    "invoice_page",
                )
                showCalculator(false)
                bookingViewModel.isAdvanceAreaExpandedMutableStateFlow.value = true
            } else {
                // finish booking page if the scan was cancelled or brought back no data
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }

    val invoiceResultOrFinish: ActivityResultLauncher<Intent>
        get() = invoiceResultOrFinishLauncher

    /**
     * Initializes the model for the current bookingType, then starts the scan from a
     * bookingModelObserver callback registered through observeOnce with the fragment as owner, so
     * the scan does not start before that LiveData holds a value.
     */
    fun goToScanInvoiceOrFinish() {
        bookingViewModel.setInit(this, bookingType)
        bookingViewModel.bookingModelObserver.observeOnce(
            this
        ) {
            scanQrInterfaceActionOrFinish.scanFunction()
        }
    }

    companion object {
        private const val TAG = "BookingFragment"
    }
}

/**
 * Draws nothing until bookingModelDataCopyFlow delivers a non-null model, since it is collected
 * with null as its start value; each new value and each theme change recomposes the screen. Every
 * button and field action goes to delegate.
 */
@Composable
fun BookkeepScreen(
    writeType: EnumHelper.WriteType,
    bookingType: EnumHelper.BookingType,
    model: BookingViewModel,
    delegate: BookkeepScreenDelegate
) {

    val bookingModelState = model.bookingModelDataCopyFlow.collectAsState(null)
    val isAdvanceExpanded = model.isAdvanceAreaExpandedMutableStateFlow.collectAsState()

    val context = LocalContext.current

    val currentTheme = ThemeManager.currentThemeFlow.collectAsState()
    val theme: ITheme = currentTheme.value.theme

    val scrollState = rememberScrollState()
    // Lets scrolling inside the ComposeView cooperate with nested scrolling in the surrounding
    // view hierarchy.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    MaterialTheme {
        Box(
            modifier = Modifier
                .nestedScroll(nestedScrollInterop),
            contentAlignment = Alignment.TopStart
        ) {
            bookingModelState.value?.let { bookingModel ->
                Log.d("BookKeepScreen", " bookingModel?.let called")
                Surface(
                    modifier = Modifier
                        .fillMaxSize(),
                    color = colorResource(id = theme.informationBg)
                ) {

                    // The transparent scaffold colors let the Surface's informationBg show
                    // through.
                    Scaffold(
                        modifier = Modifier
                            .fillMaxSize(),
                        bottomBar = {
                                when (writeType) {
                                    // NEW gets save-to-common, book and book-again actions, and
                                    // EDIT only book and delete, matching how initView sets up R0
                                    // and Z0 for the view buttons.
                                    EnumHelper.WriteType.NEW -> BookkeepBottomToolBar(
                                        theme = theme,
                                        onSaveClick = { delegate.onAddToCommonButtonClick() },
                                        onBookClick = { delegate.onSaveButtonClick() },
                                        onBookAgainClick = { delegate.onAddAgainButtonClick() },
                                    )
                                    EnumHelper.WriteType.EDIT -> BookkeepBottomEditToolBar(
                                        theme = theme,
                                        onBook = { delegate.onSaveButtonClick() },
                                        onDelete = { delegate.onDeleteButtonClick() }
                                    )
                                }
                        },
                        backgroundColor = Color.Transparent,
                        contentColor = Color.Transparent
                    ) { paddingValues ->
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        )
                        {
                            // weight(1f, fill = false) lets this scrolling column take at most the
                            // height left over, and less when its content is shorter, so the
                            // Spacer below always fits.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(scrollState)
                                    .weight(weight = 1f, fill = false),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                BookkeepTopBar(
                                    theme = theme,
                                    bookingModel = bookingModel,
                                    onBookingClick = { it -> delegate.onCategoryClick() },
                                    onFocusRequest = { it -> delegate.showCalculator(it)}
                                )

                                BookkeepGroupContentView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(20.dp),
                                    theme = theme,
                                    bookingModel = bookingModel,
                                    bookingType = bookingType,
                                    isAdvanceExpanded = isAdvanceExpanded.value,
                                    delegate = delegate
                                )
                            }
                            // Reserves the bottom bar's height so the last fields can scroll clear
                            // of it.
                            Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
                        }
                    }
                }
            }
        }
    }
}
