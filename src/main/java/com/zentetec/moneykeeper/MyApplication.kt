package com.zentetec.moneykeeper

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.widget.Toast
import androidx.room.Room
import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.api.SSLExceptionEvent
import com.zentetec.moneykeeper.api.VersionApi
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.RateModel
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import unnamed.SubscribeModel
import java.util.Calendar

open class MyApplication : Application() {

    companion object {

        lateinit var context: Context

        // SSL errors reported by the network layer, shown to the user as a toast
        val sslExceptionEventFlow = MutableSharedFlow<SSLExceptionEvent>(extraBufferCapacity = 1)

    }

    lateinit var db: AppDatabase

    private val applicationScope = MainScope()

    private lateinit var onDateChangedEventSharedFlow: SharedFlow<Intent>

    // latest subscription info of the user
    private val subscribeModelFlow = MutableSharedFlow<SubscribeModel?>(replay = 1)

    /**
     * This starts with the first collector. Replay 1 hands the latest result to later collectors.
     */
    val checkVipStatusSharedFlow: SharedFlow<Result<SubscribeModel?>> by lazy {
        subscribeModelFlow
            .onEach { UserHelper.checkUserVip(this, it!!) }
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .shareIn(applicationScope, SharingStarted.Lazily, 1)
    }

    override fun onCreate() {
        super.onCreate()
        // This is set before any work that reads the companion context.
        context = this

        // `db` is set asynchronously. Reading it before `initDatabase` finishes throws
        // `UninitializedPropertyAccessException`.
        applicationScope.launch {
            initDatabase()
        }

        // This is shared eagerly, so the receiver is registered at startup and stays registered
        // until `applicationScope` is cancelled. There is no replay, so date changes with no
        // collector are dropped.
        onDateChangedEventSharedFlow = callbackFlow {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // `onReceive` cannot suspend, so the intent is offered without waiting.
                    trySend(intent)
                }
            }
            registerReceiver(receiver, IntentFilter(Intent.ACTION_DATE_CHANGED))
            awaitClose { unregisterReceiver(receiver) }
        }.catch {
            FirebaseCrashlytics.getInstance().recordException(it)
            Log.e("MyApplication", "Error occurred in onDateChangedEventSharedFlow", it)
        }.shareIn(applicationScope, SharingStarted.Eagerly)

        applicationScope.launch {
            // only one toast at a time: cancel the previous one before showing the next
            var toast: Toast? = null
            sslExceptionEventFlow.collect { event ->
                toast?.cancel()
                toast = Toast.makeText(this@MyApplication, event.exception.toString(), Toast.LENGTH_SHORT)
                    .apply { show() }
            }
        }
    }


    suspend fun initDatabase() {
        withContext(Dispatchers.IO) {
            db = Room.databaseBuilder(this@MyApplication,
                AppDatabase::class.java,
                "db_moneykeeper"
            ).createFromAsset("db_moneykeeper.db").build()
        }
    }

    fun getRateJson(): Result<List<RateModel>> = runCatching {
        resources.openRawResource(R.raw.rate).bufferedReader().use { it.readText() }
    }.mapCatching { json ->
        json.deserializeOrThrow<List<RateModel>>()
    }

    open suspend fun changeAccountRate(rateJson: String) {
        val db = this.db
        val rateArray = rateJson.deserializeOrThrow<List<RateModel>>()

        db.withTransaction {
            val accounts = db.accountDao.getAll()

            for (account in accounts) {
                for (element in rateArray) {
                    // If several entries share a currency, each match updates the account, and the
                    // last one wins.
                    if (account.currency == element.currency) {
                        account.rate = NumberHelper.amountFormatterDouble(
                            element.spotExchangeRate.rate, 2
                        ).toDoubleOrNull() ?: continue
                        // This is in seconds, for example 1700000000123 ms / 1000 = 1700000000.
                        account.rateUpdateTime = Calendar.getInstance().timeInMillis / 1000
                        db.accountDao.update(account)
                    }
                }
            }
        }
    }

    fun checkUserLatestLoginStatus(): Flow<Result<Boolean>> = flow {
        val moneyAPI = AppClientManger.moneyAPI
        val result = runCatching {
            moneyAPI.checkUserLastLoginStatus()
        }.mapCatching {
            Log.e("MyApplication", "checkUserLatestLoginStatus Response: $it")
            // Any non-zero status counts as logged in.
            it.asJsonObject.get("status").asInt != 0
        }.recoverCatching {
            // 401 means the login is no longer valid
            if (it is HttpException && it.code() == 401) {
                false
            } else {
                Log.e("MyApplication", "checkUserLatestLoginStatus", it)
                throw it
            }
        }
        emit(result)
    }

    fun checkVersion(call: Call<VersionApi>) {
        call.enqueue(object : Callback<VersionApi> {
            override fun onFailure(call: Call<VersionApi>, t: Throwable) {
                Log.e("MyApplication", "error: $t")
            }

            override fun onResponse(call: Call<VersionApi>, response: Response<VersionApi>) {
                val api = response.body()
                if (api != null) {
                    // The flag is stored only on status 200. The log below runs either way.
                    if (api.statusCode == 200) {
                        Utils.setStringSet(MyApplication.context, "isNeedUpdate", api.isNeedUpdate)
                    }
                    Log.e("MyApplication", "isNeedToUpdate:" + api.isNeedUpdate)
                }
            }
        })
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(initLocalizedContext(base))
    }

}
