/*
 * Backs up the local Room database to the server and restores it from server copies. Restoring
 * shows a download dialog, saves the response into filesDir, and checks that the file exists.
 * replaceDb then closes Room, swaps the database file and reopens it, and in one transaction
 * disables barcodes and carriers and resets the sync settings. The settings preference listener is
 * unregistered before the swap and registered again only after that transaction. The outcome is
 * reported through toasts, Crashlytics and the restoreSuccess LiveData, while backUpToServer
 * uploads the live file through an RxJava call.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.DaoDefaultHelper
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.database.invoice.CarrierEntity
import com.zentetec.moneykeeper.database.setting.SettingEntity
import com.zentetec.moneykeeper.model.UploadHistory
import com.zentetec.moneykeeper.model.UploadHistoryCW
import com.zentetec.moneykeeper.model.UploadHistoryList
import com.zentetec.moneykeeper.utils.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.io.BufferedOutputStream
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException

object DatabaseBackupRestoreHelper {

    /**
     * 備份至伺服器時使用的檔名
     */
    val CLOUD_DB_NAME: String
        get() = "moneykeeper_${CalendarHelper.getCalendarYMD("yyyyMMdd")}.sqlite"

    /**
     * 本地端資料庫名稱
     */
    val LOCAL_DB_NAME = "com.zentetec.moneykeeper.db"

    /**
     * 還原成功時設為 true
     */
    var restoreSuccess = MutableLiveData<Boolean?>(null)

    /**
     * 檢查雲端的備份紀錄
     */
    suspend fun checkDbHistory(): Result<UploadHistory> = runCatching {
        // runCatching turns network or parsing failures into a failed Result instead of throwing
        // to the caller.
        AppClientManger.moneyAPI.checkDbHistory()
    }

    /**
     * Returns true only when download, file check and replaceDb all finish without throwing; any
     * exception goes to the single onFailure branch.
     */
    suspend fun restoreFromServer(context: Context, historyId: Int, os: String): Boolean {
        // The dialog is built and shown on the main thread; immediate skips a redispatch when the
        // caller is already there.
        val alertDialog = withContext(Dispatchers.Main.immediate) {
            DialogHelper.setDownloadDialog(context).apply { show() }
        }
        return runCatching {
            // getOrThrow rethrows the download failure so the same onFailure handling covers
            // network and file errors.
            val file = downloadDb(context, historyId, os).getOrThrow()
            if (!isValidatedDB(file)) {
                throw DatabaseValidationFailedException()
            }
            // The live database path from getDatabase is the replace target; the downloaded file
            // becomes its content.
            replaceDb(file, getDatabase(context, LOCAL_DB_NAME))
        }.onSuccess {
            withContext(Dispatchers.Main.immediate) {
                AnalyticsHelper.sendEventLog(context, "login_restore_success", "cloud")
                Toast.makeText(context, "記帳資料還原成功", Toast.LENGTH_SHORT).show()
                alertDialog.dismiss()
                restoreSuccess.value = true
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main.immediate) {
                // In this variant an HTTP error other than 404 shows no toast but is still logged
                // and recorded.
                if (e is HttpException) {
                    if (e.code() == 404) {
                        Toast.makeText(context, "無備份檔案可供還原", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "還原失敗 ${e.message}", Toast.LENGTH_SHORT).show()
                }
                Log.e("DB", "restoreFromServer failed. (${e.message})", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                alertDialog.dismiss()
            }
        }.isSuccess
    }

    suspend fun checkCWMoneyDbHistory(): Result<UploadHistoryCW> = runCatching {
        AppClientManger.moneyAPI.checkCWMoneyDbHistory()
    }

    /**
     * Same flow as restoreFromServer against the CW endpoint, with its own analytics label and a
     * toast for every error kind.
     */
    suspend fun restoreCWFromServer(context: Context, historyId: Int, os: String): Boolean {
        val alertDialog = withContext(Dispatchers.Main.immediate) {
            DialogHelper.setDownloadDialog(context).apply { show() }
        }
        return runCatching {
            val file = downloadCWDb(context, historyId, os).getOrThrow()
            if (!isValidatedDB(file)) {
                throw DatabaseValidationFailedException()
            }
            replaceDb(file, getDatabase(context, LOCAL_DB_NAME))
        }.onSuccess {
            withContext(Dispatchers.Main.immediate) {
                AnalyticsHelper.sendEventLog(context, "login_restore_success", "cwmoney3.0")
                Toast.makeText(context, "記帳資料還原成功", Toast.LENGTH_SHORT).show()
                restoreSuccess.value = true
                alertDialog.dismiss()
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main.immediate) {
                if (e is HttpException) {
                    if (e.code() == 404) {
                        Toast.makeText(context, "無備份檔案，可供還原", Toast.LENGTH_SHORT).show()
                    } else {
                        // Non-404 HTTP failures show the status code, e.g. a 500 response yields a
                        // message containing (500).
                        Toast.makeText(context, "還原失敗(${e.code()}) ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                } else if (e is IllegalStateException) {
                    Toast.makeText(context, "還原失敗，請查詢客服" + e.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "還原失敗 ${e.message}", Toast.LENGTH_SHORT).show()
                }
                FirebaseCrashlytics.getInstance().recordException(e)
                alertDialog.dismiss()
            }
        }.isSuccess
    }

    /**
     * 將記帳資料上傳至伺服器，並判斷是否有登入會員
     *
     *
     * 若沒有登入，會跳 Toast 提示
     */
    fun backUpToServer(context: Context, isNeedToast: Boolean = true) {
        // Internet is checked before login, so an offline and logged-out user sees only the
        // no-internet toast; the upload runs only when both checks pass.
        if (!Utils.hasInternet(context)) {
            ToastHelper.showToast(context, R.string.txt_no_internet, context, 0)
        } else if (!UserHelper.isLogin()) {
            ToastHelper.showToast(context, R.string.txt_no_login, context, 0)
        } else {
            val dbFile = getDatabase(context, LOCAL_DB_NAME)
            // The database file on disk is sent as-is as the multipart body, under the dated
            // CLOUD_DB_NAME.
            val requestFile = dbFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", CLOUD_DB_NAME, requestFile)
            val param = "android".toRequestBody("text/plain".toMediaTypeOrNull())
            AppClientManger.moneyAPI.uploadDb(part, param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result: JsonObject ->
                                val msgObject = result["statusCode"].asInt
                                // Success is judged by the statusCode field in the JSON body, not
                                // the HTTP status; any value other than 200 shows no toast.
                                val isUploadSuccess = msgObject == 200

                                if (isUploadSuccess && isNeedToast) {
                                    ToastHelper.showToast(context, R.string.txt_backup_success, context, 0)
                                }
                                if (Constant.DEBUG) {
                                    Log.e("DatabaseBackupRestore", "uploadDB API state: success, upload state: " + if (isUploadSuccess) "上傳成功" else "上傳失敗")
                                }
                            }
                    ) { throwable: Throwable ->
                        if (throwable is HttpException) {
                            val code = throwable.code()
                            if (isNeedToast) {
                                val errorBody = StringBuilder(context.resources.getString(R.string.txt_backup_fail))
                                // An HTTP 405 is reported as empty bookkeeping data; other codes
                                // append the exception message to the failure text.
                                errorBody.append(if (code == 405) "，記帳資料為空" else throwable.message)
                                Toast.makeText(context, errorBody.toString(), Toast.LENGTH_SHORT).show()
                            }
                            if (Constant.DEBUG) {
                                Log.e("DatabaseBackupRestore", "uploadDB API state: error, msg: " + throwable.message + ", " + throwable.response())
                            }
                        } else if (isNeedToast) {
                            // Non-HTTP errors show only the generic failure string, and only when
                            // isNeedToast is true.
                            ToastHelper.showToast(context, R.string.txt_backup_fail, context, 0)
                        }
                    }
        }
    }

    /** 清除任何可能殘留的.db, .db-wal, .db-shm */
    fun deleteDatabase(databaseFile: File) {
        // SQLiteDatabase.deleteDatabase removes the file along with its -journal, -shm and -wal
        // companions and returns true if anything was deleted.
        val isDel = SQLiteDatabase.deleteDatabase(databaseFile)
        Log.e("DatabaseBackupHelper", "isDel : " + isDel)
    }


    /* ------------------------------------- Private Functions ------------------------------------- */
    private fun getDatabase(context: Context, dbName: String): File {
        // Only resolves the path in the app's database directory; the file need not exist.
        return context.getDatabasePath(dbName)
    }

    /* 取得下載檔案位置，檔名必須直接位於指定資料夾內 */
    private fun resolveDownloadFile(baseDir: File, fileName: String): File {
        // Canonical paths resolve ".." and symlinks, so a name such as "../x.sqlite" or
        // "sub/x.sqlite" gets a parent other than base and is rejected.
        val base = baseDir.canonicalFile
        val file = File(base, fileName).canonicalFile
        if (file.parentFile != base) {
            throw DatabaseValidationFailedException("Invalid file name: $fileName")
        }
        return file
    }

    /* 檢查檔案是否存在且可供讀取 */
    private fun isValidatedDB(databaseFile: File): Boolean {
        // Only existence and readability are checked; the content is not opened as SQLite here.
        return databaseFile.exists() && databaseFile.canRead()
    }

    /**
     * 以檔案複製方式取代本地端資料庫
     */
    private suspend fun replaceDb(source: File, destination: File) {
        // Logs the size of the current database before it is replaced.
        Log.e("DatabaseBackupHelper", "local file length = : " + destination.length())

        withContext(Dispatchers.Main.immediate) {
            // 取代資料庫期間暫停設定監聽
            MyApplication.instance.unregisterSettingKeysPreferenceListener()
        }

        withContext(Dispatchers.IO) {
            // Room is closed and the live file is removed with its -journal, -wal and -shm files,
            // so neither an open connection nor a leftover log reaches the restored file.
            AppDatabase.invoke(MyApplication.context).close()
            // Clears the live file and its log files so no old -wal content is applied to the
            // restored bytes.
            deleteDatabase(destination)
            // The whole backup is read into memory in one go and written as the database file.
            source.inputStream().buffered().use { input ->
                destination.outputStream().buffered()
                    .use { output ->
                        output.write(input.readBytes())
                        output.flush()
                    }
            }

            Log.e("DatabaseBackupHelper", "local file length = : " + destination.length())
            // Removes the downloaded copy and any side files from filesDir once it has been
            // copied.
            deleteDatabase(source)
            // A new instance opens the restored file, and collectors of currentAppDatabase move to
            // it.
            AppDatabase.closeAndReopenDatabase()
        }

        withContext(Dispatchers.Main.immediate) {
            val context = MyApplication.context
            // The database is fetched again after the reopen so the transaction runs on the
            // restored file.
            val db = AppDatabase.invoke(context)

            // withTransaction makes the disable, default and settings steps commit together or
            // roll back together.
            db.withTransaction {
                // disable 所有條碼與雲端載具
                BarcodeEntity().disableAllBarcode(context)
                CarrierEntity().disableAllCarriers(context)

                // 設定為空時先建立預設值
                if (db.getSettingDao().getAll().isEmpty()) {
                    DaoDefaultHelper.initDefaultSetting(context)
                }

                // Both sync settings end as null whether the settings came from the backup or from
                // the defaults.
                db.getSettingDao().update(SettingEntity("app_sync_start_timestamp", null))
                db.getSettingDao().update(SettingEntity("sync_account_id", null))
                // Settings are copied into shared preferences while the listener is still
                // unregistered, and inside the transaction so they match the committed rows.
                ModelHelper.settingEntityToSettingSP(context, db.getSettingDao().getAll())
            }

            // Restores the listener removed at the start of replaceDb.
            MyApplication.instance.registerSettingKeysPreferenceListener()
        }
    }

    /**
     * Downloads the CW backup; a non-2xx response becomes an HttpException so callers can branch
     * on its code.
     */
    private suspend fun downloadCWDb(context: Context, historyId: Int, os: String): Result<File> = runCatching {
        val responseBody = AppClientManger.moneyAPI.downloadCWDb(historyId, os)
        if (!responseBody.isSuccessful) {
            throw HttpException(responseBody)
        }

        // For a header such as attachment; filename="backup.sqlite" this yields backup.sqlite;
        // with no header the dated CLOUD_DB_NAME is used.
        val fileName = responseBody.headers()["Content-Disposition"]?.replace("attachment; filename=", "")?.replace("\"", "") ?: CLOUD_DB_NAME
        // The name comes from the server, so it is resolved to make sure the file sits directly
        // inside filesDir.
        val dbFile = resolveDownloadFile(context.filesDir, fileName)

        Log.e("DatabaseBackupHelper", "download file length (before) : " + dbFile.length())

        withContext(Dispatchers.IO) {
            BufferedOutputStream(dbFile.outputStream()).use { stream ->
                val body = responseBody.body() ?: throw IllegalArgumentException("Null body received!")
                // bytes() reads the whole response into memory before it is written to the file.
                stream.write(body.bytes())
                stream.flush()
            }
        }

        Log.e("DatabaseBackupHelper", "download file length (after) : " + dbFile.length())
        dbFile
    }



    /* 下載 APP 資料庫 */
    private suspend fun downloadDb(context: Context, historyId: Int, os: String): Result<File> = runCatching {
        // Same steps as downloadCWDb against the app's own backup endpoint.
        val responseBody = AppClientManger.moneyAPI.downloadDb(historyId, os)
        if (!responseBody.isSuccessful) {
            throw HttpException(responseBody)
        }

        val fileName = responseBody.headers()["Content-Disposition"]?.replace("attachment; filename=", "")?.replace("\"", "") ?: CLOUD_DB_NAME
        val dbFile = resolveDownloadFile(context.filesDir, fileName)

        Log.e("DatabaseBackupHelper", "download file length (before) : " + dbFile.length())

        withContext(Dispatchers.IO) {
            BufferedOutputStream(dbFile.outputStream()).use { stream ->
                val body = responseBody.body() ?: throw IllegalArgumentException("Null body")
                stream.write(body.bytes())
                stream.flush()
            }
        }

        Log.e("DatabaseBackupHelper", "download file length (after) : " + dbFile.length())
        dbFile
    }

    /**
     * An Observable-based history listing kept for compatibility; checkDbHistory is the suspend
     * replacement.
     */
    @Deprecated(message = "API已廢棄", replaceWith = ReplaceWith("checkDbHistory"))
    fun checkDBList(): Observable<UploadHistoryList> {
        return AppClientManger.moneyAPI.checkDBList()
    }

    /**
     * Thrown when a downloaded file fails the existence check or its name would leave filesDir;
     * the restore functions show it as a generic failure toast.
     */
    class DatabaseValidationFailedException: RuntimeException {

        constructor()
        constructor(message: String) : super(message)
        constructor(message: String, cause: Throwable) : super(message, cause)
        constructor(cause: Throwable) : super(cause)
    }
}
