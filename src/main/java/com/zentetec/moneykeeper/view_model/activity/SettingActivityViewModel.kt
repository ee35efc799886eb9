/*
 * Backs the settings screen: checkLogin posts login, VIP and email state into LiveData, and a
 * settings stream from the current database is exposed both as a raw list and as the chosen month
 * start day. setSetting writes a key to the settings table on the IO dispatcher and then mirrors
 * it into SharedPreferences through Utils, which is what the getBooleanSP, getIntSP and getStrSP
 * readers return. Other helpers build a feedback email carrying device details and start a restore
 * of the latest CW backup.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.setting.SettingDao
import com.zentetec.moneykeeper.database.setting.SettingEntity
import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.dialog.setting.SelectMonthStartDateDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 設定頁面的ViewModel
 * 主要用於處理設定頁面的數據和邏輯，並處理與資料庫的交互。它還負責管理設定頁面的狀態和業務邏輯，與資料庫進行交互，並將處理後的資料返回到 UI 層
 */
class SettingActivityViewModel : ViewModel() {
    companion object{
        val TAG: String = SettingActivityViewModel::class.java.simpleName
    }

    /**
     * Posted only when the user is logged in, so a NoLogin check leaves the last email in place.
     */
    val emailData = MutableLiveData<String>()   //設定使用者的信箱
    /**
     * Posted only in the VIP branch; other states do not clear it.
     */
    val vipEndDateData = MutableLiveData<String>()  // 儲存 VIP 到期日

    //設定目前使用者的狀態
    //私有的 MutableLiveData，用於存儲使用者的權限狀態。
    private val userStateMutable = MutableLiveData<UserPermissionState>()
    /**
     * Same object as userStateMutable, typed as LiveData so observers see the read-only interface.
     */
    val userState = userStateMutable as LiveData<UserPermissionState>
    //設定使用者狀態的列舉類別
    enum class UserPermissionState { NoLogin, Normal, Vip }

    /**
     * Built once at construction and shared by the two LiveData below, but the flow is cold, so
     * each asLiveData collects it and queries the settings table separately.
     */
    private val settingListFlow: Flow<List<SettingEntity>> = getSettingListFlow()

    val latestSettingLiveData: LiveData<List<SettingEntity>> = settingListFlow.asLiveData()

    // VM 直接提供特定的已轉換資料 (用於 MonthStartDate)
    val latestStartOfMonthSettingLiveData: LiveData<SelectMonthStartDateDialog.DayOption?> = settingListFlow.map { settings ->
        settings.find { it.key == "app_start_day_of_month" }?.value?.toIntOrNull()
            ?.let { dayInt -> SelectMonthStartDateDialog.DayOption.values().firstOrNull { it.getDayValue() == dayInt } }
    }.asLiveData()

    /**
     * 獲取手機資訊並將其轉換為字串格式
     * @param context 当前的 Context，用于获取应用程序的版本名称
     * @return 手機資訊的字串表示
     * */
    private fun getMobileInfo(context: Context): String {
        // Falls back to "1.0" when the package lookup fails.
        val version: String = getVersionName(context)
        // Each line ends in "\n"; SDK_INT is the API level number, so an API 34 device reads
        // "Android 34" rather than a release name.
        return "作業系統： " +
                "Android " +
                //返回當前系統的 SDK 版本號
                Build.VERSION.SDK_INT +
                "\n" +
                "應用程式版本：" +
                version +
                "\n" +
                //該設備的工業名稱
                "裝置： " +
                Build.DEVICE +
                "\n" +
                //返回設備的型號
                "型號： " +
                Build.MODEL +
                "\n" +
                //返回設備的品牌名稱
                "廠牌： " +
                Build.BRAND +
                "\n" +
                //返回此設備的製造商名稱
                "製造商： " +
                Build.MANUFACTURER +
                "\n"
    }

    //檢查登入狀況
    fun checkLogin() {
        // postValue makes this callable from any thread; values reach observers later on the main
        // thread, and if several posts happen before delivery only the last is seen.
        if (UserHelper.isLogin()) {
            if (UserHelper.isVip) {
                userStateMutable.postValue(UserPermissionState.Vip)
                // 更新 VIP 到期日
                vipEndDateData.postValue(UserHelper.vipTimeStr + "到期")
            } else {
                userStateMutable.postValue(UserPermissionState.Normal)
            }
            emailData.postValue(UserHelper.email)
        } else {
            userStateMutable.postValue(UserPermissionState.NoLogin)
        }
    }

    /**
     * 用於處理從 SharedPreferences 中取得的布林值
     * */
    fun getBooleanSP(context: Context, key: String, def: String): Boolean{
        // 從 Utils 工具類中獲取 SharedPreferences 中指定鍵的值，並將其轉換為布林值
        return Utils.getStringSet(context, key, def).toBoolean()
    }

    /**
     * Unlike getBooleanSP, where any string other than "true" (case-insensitive) becomes false,
     * toInt throws NumberFormatException when the stored string or def is not an integer.
     */
    fun getIntSP(context: Context, key: String, def: String): Int {
        // 從 Utils 工具類中獲取 SharedPreferences 中指定鍵的值，並將其轉換為整數
        return Utils.getStringSet(context, key, def).toInt()
    }

    /**
     * mapNotNull skips the moments with no open database, and flatMapLatest drops the old DAO flow
     * whenever a new database is published. Lists are compared as sets, so [A, B] followed by [B,
     * A] is not emitted again. flowOn moves all of this upstream work onto Dispatchers.Default.
     */
    fun getSettingListFlow(): Flow<List<SettingEntity>> {
        return AppDatabase.currentAppDatabase
            .mapLatest { db -> db }
            .mapNotNull { it }
            .flatMapLatest { db ->
                db.settingDao.getAllFlow()
            }
            .distinctUntilChanged { old, new -> old.toSet() == new.toSet() }
            .flowOn(Dispatchers.Default)
    }

    //取得 APP 版本號
    fun getVersionName(context: Context): String {
        // Runs on whatever thread calls it; the package lookup is synchronous.
        return try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0"
        }
    }

    //寄送反饋信息
    fun sendMailWithSubject(context: Context, subject: String?) {
        // Any failure, such as no app able to handle the chooser, is only printed, so the user
        // gets no message.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"

            // EXTRA_EMAIL takes an array of addresses, even for a single recipient.
            val addresses = arrayOf(context.getString(R.string.setting_service_mail_address))
            intent.putExtra(Intent.EXTRA_EMAIL, addresses)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, getMobileInfo(context))

            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.setting_plz_select_mail)
                )
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    //將設定值儲存在資料庫中並同步到 SharedPreferences
    fun setSetting(context: Context, key: String, value: String?) {
        // 取得 SettingDao，用來存取資料庫，這樣就可以使用 SettingDao 中定義的方法來操作資料庫
        val settingDao: SettingDao = AppDatabase(context).settingDao

        // 在 viewModelScope 中啟動一個協程，因為資料庫作業可能會花一些時間，不想讓它阻塞主線程
        viewModelScope.launch {
            // 使用 IO 調度器來執行資料庫操作，這樣它就不會阻塞主線程
            withContext(Dispatchers.IO) {
                // 從資料庫中獲取具有指定 key 的設定項
                val setting: SettingEntity? = settingDao.getEntityBySettingKey(key)

                // 判斷是否找到了這個 key 的設定項
                if (setting != null) {
                    // 如果找到了，更新這個設定項的值
                    setting.value = value
                    // The fetched entity is changed in place and written back; after either
                    // branch, the SharedPreferences copy is written on the same IO thread, only
                    // after the database call returns.
                    settingDao.update(setting)
                } else {
                    // 如果沒找到，新增一個新的設定項
                    val newSetting: SettingEntity = SettingEntity(key, value)
                    // A key with no existing row gets a new entity; value may be null here as
                    // well.
                    settingDao.insert(newSetting)
                }

                // 將設定的值也更新到 SharedPreferences，這樣應用程序的其他部分就可以獲取到最新的設定值了
                Utils.setStringSet(context, key, value)
            }
        }
    }

    /**
     * 用於處理從 SharedPreferences 中取得的字串類型的資料
     * */
    fun getStrSP(context: Context, key: String, def: String): String{
        // 從 Utils 工具類中獲取 SharedPreferences 中指定鍵的值
        return Utils.getStringSet(context, key, def)
    }

    //回復CW資料庫
    fun recoverCWDb(context: Context) {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, which stops a restore still waiting on the history check.
        viewModelScope.launch {
            val checkResult = DatabaseBackupRestoreHelper.checkCWMoneyDbHistory()

            checkResult.onSuccess {
                // Inside onSuccess, getOrThrow returns the same success value and cannot throw.
                val cwDbCheckResult = checkResult.getOrThrow()
                // With no latest cloud backup, the restore is still called, with id 0 and an empty
                // container.
                val id = cwDbCheckResult.latestCloudDB?.id ?: 0
                val container = cwDbCheckResult.latestCloudDB?.container ?: ""

                DatabaseBackupRestoreHelper.restoreCWFromServer(context, id, container)
            }.onFailure {
                // Runs on the main thread of viewModelScope, so showing the Toast here is allowed;
                // the text includes the failure's message, which may be null.
                Toast.makeText(context, "還原失敗 ${it.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
