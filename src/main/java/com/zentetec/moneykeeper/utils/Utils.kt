/*
 * Gathers app-wide helpers for key-value settings, device and app identifiers, unit conversions,
 * connectivity checks, barcode rendering, clipboard copy and toasts. Every typed getter and
 * setter, and the change-listener registration, works on the same private SharedPreferences file
 * named "data", so a value written by one setter is read back by the matching getter with the same
 * key. fetchAAID stores its result there under "aaid", while fetchUUID keeps its fallback id in a
 * separate file. The file ends with a LiveData extension that forwards a single value and then
 * detaches itself.
 */
package com.zentetec.moneykeeper.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.lib_java.barcode_reader.BarcodeUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zentetec.moneykeeper.helper.EnumHelper
import java.util.Calendar

object Utils {

    @JvmStatic
    fun barcodeStringTransBitmap(barcode: String?): Bitmap? {
        // Any exception from the encoder is reported to Crashlytics and turned into null, so
        // callers must handle a missing bitmap; the image is a CODE_39 barcode 900 by 200 pixels.
        return runCatching {
            BarcodeUtils.encodeAsBitmap(barcode, BarcodeFormat.CODE_39, 900, 200)
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }.getOrNull()
    }

    @JvmStatic
    suspend fun copyBarcodeStringToClipBoard(context: Context) {
        // Nothing is copied or shown when getEntityNotDisable finds no entity.
        val barcodeDatabase = AppDatabase(context)
        val barcodeEntity = barcodeDatabase.getBarcodeDao().getEntityNotDisable()
        if (barcodeEntity != null) {
            val copyString = barcodeEntity.barcodeString
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newPlainText("Copied Text", copyString)
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            // Toast.makeText needs a thread with a Looper, so this suspend function should resume
            // on the main thread; the text is the copied string followed by a fixed message.
            Toast.makeText(
                context, "$copyString 已成功複製", Toast.LENGTH_SHORT
            ).show()
        }
    }

    @JvmStatic
    fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 before truncating, which rounds to the nearest pixel: at density 2.75, 10dp
        // gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Convert Dp to Pixel
     */
    @JvmStatic
    fun dpToPx(value: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Uses the system-wide metrics rather than a context's and truncates: at density 2.75,
        // 10dp gives 27, one less than dipToPx.
        return (value * displayMetrics.density).toInt()
    }

    /**
     * Fetch AAID from background thread
     *
     * @return AAID
     */
    @JvmStatic
    suspend fun fetchAAID(context: Context): String {
        // The lookup blocks, so it runs on the IO dispatcher. If it throws, "" is returned and
        // nothing is stored; otherwise the id, or "" when the id is null, is saved under "aaid"
        // before being returned.
        return withContext(Dispatchers.IO) {
            val adInfo = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull()
                ?: return@withContext ""
            val aaid: String = adInfo.id ?: ""
            Utils.setStringSet(context, "aaid", aaid)
            aaid
        }
    }

    @JvmStatic
    fun fetchAppVersion(context: Context): String {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo
        var versionName = ""
        // Returns "" when the package lookup throws; getVersion does the same lookup without
        // printing the stack trace.
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * Fetch Device Id
     *
     * @return Unique id for device
     */
    @JvmStatic
    @Synchronized
    fun fetchUUID(context: Context): String {
        // The function is synchronized on Utils, so two callers cannot both miss the stored
        // fallback and write different random ids.
        var uniqueID: String? = null
        val prefKey = "PREF_UNIQUE_ID"
        try {
            // The ANDROID_ID setting comes first; the fallback below is used only when it is null
            // or reading it throws.
            uniqueID =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (uniqueID == null) {
            val sharedPrefs = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE)
            uniqueID = sharedPrefs.getString(prefKey, null)
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(prefKey, uniqueID)
                // commit writes synchronously, so the new id is on disk before it is returned and
                // later calls read the same value.
                editor.commit()
            }
        }
        return uniqueID
    }

    @JvmStatic
    fun getBooleanSet(context: Context, string: String, defValue: Boolean): Boolean {
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // Unlike the other typed getters, this one lets an exception reach the caller, such as one
        // from a non-boolean value under the key.
        return settings.getBoolean(string, defValue)
    }

    @JvmStatic
    fun getFloatSet(context: Context, string: String, defValue: Float): Float? {
        var value: Float? = 0f
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // When reading throws, for example because the key holds another type, the result is 0f,
        // not defValue.
        try {
            value = settings.getFloat(string, defValue)
        } catch (e: Exception) {
        }

        return value
    }

    @JvmStatic
    fun getIntSet(context: Context, string: String, defValue: Int): Int {
        var startX = defValue
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        try {
            // Returns defValue both when the key is missing and when reading throws.
            startX = settings.getInt(string, defValue)
        } catch (e: Exception) {
        }

        return startX
    }

    @JvmStatic
    val Context.navigationBarHeight: Int
        get() {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On API 30 and later only the bottom inset of the navigation bars is returned, so a
            // bar on the side gives 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return windowManager.currentWindowMetrics
                    .windowInsets
                    .getInsets(WindowInsets.Type.navigationBars())
                    .bottom
            }
            val display: Display? = windowManager.defaultDisplay
            val realDisplaySize = Point()
            val displaySize = Point()
            display?.apply {
                getSize(displaySize)
                getRealSize(realDisplaySize)
            }
            // The real size includes the navigation bar, so the gap is its size: a real height of
            // 2400 against 2274 gives 126. Width is checked first, for a bar on the side. A null
            // display leaves both points at 0,0 and gives 0.
            if (displaySize.x < realDisplaySize.x) {
                return realDisplaySize.x - displaySize.x
            }
            if (displaySize.y < realDisplaySize.y) {
                return realDisplaySize.y - displaySize.y
            }
            return 0
        }

    @JvmStatic
    fun getLongSet(context: Context, string: String, defValue: Long): Long {
        var value: Long = 0
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        try {
            // Returns 0 rather than defValue when reading throws.
            value = settings.getLong(string, defValue)
        } catch (e: Exception) {
        }

        return value
    }

    /**
     * Settings stored as strings are parsed here; a missing key, or text such as "12a", gives
     * defValue.
     */
    fun getSettingValueAsInt(context: Context, key: String, defValue: Int): Int {
        var value = defValue
        val setStr = getStringSet(context, key)
        if (setStr != null) {
            val settingValInt = setStr.toIntOrNull()
            if (settingValInt != null) {
                value = settingValInt
            }
        }
        return value
    }

    fun getSharedPreferences(context: Context): SharedPreferences {
        // This is the same file that every typed getter and setter uses.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getStringSet(context: Context, string: String, defValue: String): String {
        var value: String = defValue
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        try {
            value = settings.getString(string, defValue)!!
        } catch (e: Exception) {
        }
        return value
    }

    @JvmStatic
    fun getUTF8XMLString(xml: String?): String? {
        val xmlBuilder = StringBuffer()
        // A null xml is appended as the text "null".
        xmlBuilder.append(xml)
        var returnString = ""
        try {
            val charsetInUse = Charset.forName("UTF-8")
            // The text is turned into UTF-8 bytes and back, then URL-encoded as UTF-8. Spaces
            // become +, and each byte other than letters, digits and . - * _ becomes %XX, so "é"
            // becomes "%C3%A9".
            returnString = URLEncoder.encode(
                String(xmlBuilder.toString().toByteArray(charsetInUse), Charsets.UTF_8), "UTF-8"
            )
            // Prints the result to standard output on every call.
            println("utf-8 编码：$returnString")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Returns "" only if the UTF-8 charset is reported as unsupported.
        return returnString
    }

    fun getVersion(cnt: Context): String {
        var version: String = ""
        val manager = cnt.packageManager
        try {
            val info = manager.getPackageInfo(cnt.packageName, 0)
            version = info.versionName
        } catch (e: Exception) {
        }
        return version
    }

    @JvmStatic
    fun hasInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later the active network must report a Wi-Fi or cellular transport; any
        // other transport alone, such as Ethernet, gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Older versions only check that the active network is connected.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }


    @JvmStatic
    fun haveInternet(context: Context?): Boolean {
        // A null context gives false; this path uses NetworkInfo on every API level and also
        // requires isAvailable.
        context ?: return false
        val networkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
    }

    @JvmStatic
    fun isNFCAvailable(cxt: Context): Boolean {
        val pm: PackageManager = cxt.packageManager
        return pm.hasSystemFeature(PackageManager.FEATURE_NFC)
    }


    /**
     * Convert pixel to dip
     */
    @JvmStatic
    fun pxToDp(value: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Truncates: at density 2.75, 100 pixels give 36.36, so 36.
        return (value / displayMetrics.density).toInt()
    }

    @JvmStatic
    fun runVibrateMillis(context: Context, duration: Int) {
        // Any exception, such as one from a missing vibrator service or permission, is printed and
        // ignored.
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate((duration.toLong()))
        } catch (E: Exception) {
            E.printStackTrace()
        }
    }

    @JvmStatic
    fun setBooleanSet(context: Context, string: String, value: Boolean) {
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean(string, value)
        // apply writes to disk in the background; the new value can be read through the getters at
        // once.
        editor.apply()
    }

    @JvmStatic
    fun setFloatSet(context: Context, string: String, value: Float) {
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putFloat(string, value)
        editor.apply()
    }

    @JvmStatic
    fun setIntSet(context: Context, string: String, value: Int) {
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putInt(string, value)
        editor.apply()
    }

    @JvmStatic
    fun setLongSet(context: Context, string: String, value: Long) {
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putLong(string, value)
        editor.apply()
    }

    @JvmStatic
    fun setStringSet(context: Context, string: String, value: String?) {
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = settings.edit()
        // A null value removes the key, so getStringSet then returns null or its default.
        editor.putString(string, value)
        editor.apply()
    }

    @JvmStatic
    fun showCustomToast(activity: Activity, title: String?, msg: String?) {
        val inflater = activity.layoutInflater
        val layout = activity.findViewById<View?>(R.id.layToast)
        // The toast layout is inflated on its own: a R.id.layToast in the activity, if any, only
        // lends its layout parameters, so the toast's view has no parent when the toast shows it.
        val layoutVal = inflater.inflate(R.layout.cw_toast_white, layout as ViewGroup?, false)


        val toastTitle = layoutVal.findViewById<TextView>(R.id.tv_title)
        val toastMsg = layoutVal.findViewById<TextView>(R.id.tv_msg)
        toastTitle.text = title
        toastMsg.text = msg
        val toast = Toast(activity)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(layoutVal)
        toast.show()
    }

    @JvmStatic
    fun showCustomToast(activity: Activity, msg: String?, showTime: Int) {
        val inflater = activity.layoutInflater
        val layout = activity.findViewById<View?>(R.id.layToast)
        val layoutVal = inflater.inflate(R.layout.cw_toast_single_white, layout as ViewGroup?, false)
        val toastMsg = layoutVal.findViewById<TextView>(R.id.tv_msg)
        toastMsg.text = msg
        val toast = Toast(activity)
        // The toast sits at the bottom, raised by 150 pixels; showTime goes straight to
        // setDuration, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setGravity(Gravity.BOTTOM, 0, 150)
        toast.setDuration(showTime)
        toast.setView(layoutVal)
        toast.show()
    }

    @JvmStatic
    fun showToastOnUiThread(activity: Activity, message: String?) {
        // runOnUiThread lets background threads call this; it runs at once when already on the UI
        // thread.
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showToastOnUiThreadL(activity: Activity, message: String?) {
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }

    @JvmStatic
    fun trimUTF8(s: String): String? {
        // URL-encoding the whole string reveals a byte order mark as %EF%BB%BF. When one is found,
        // every U+FEFF in the string is removed, not only a leading one.
        return if (getUTF8XMLString(s)!!.contains("%EF%BB%BF")) s.replace("\uFEFF", "") else s
    }

    fun registerOnChangedListener(
        context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        val sharedPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // SharedPreferences does not keep a strong reference to the listener, so the caller must
        // hold it and pass the same instance to unregisterOnChangedListener.
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnChangedListener(
        context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        val sharedPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * might be null
     */
    @JvmStatic
    fun getStringSet(context: Context, string: String): String? {
        val settings = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // Returns null when the key is missing; a non-string value under the key throws here,
        // unlike in the three-argument overload.
        return settings.getString(string, null)
    }
}

/**
 * Delivers only the first change to [observer], then stops observing.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // If the LiveData already holds a value, that value arrives first once the owner is active and
    // counts as the one delivery; the wrapper removes itself only after forwarding it.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}
