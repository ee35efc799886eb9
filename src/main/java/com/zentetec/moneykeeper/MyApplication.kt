/*
 * Sets up the whole process at start: a certificate-transparency provider, a static application
 * context, Koin and the cached user. It then launches one coroutine that seeds default database
 * rows, registers preference listeners, schedules an hourly reminder, checks the app version and
 * applies downloaded exchange rates to accounts. Lazily built shared flows turn single network
 * checks (subscription, latest login) into results that concurrent callers share. A process
 * lifecycle observer runs those checks on start, and on stop starts an auto cloud sync unless a
 * preference disables it or a LoginActivity is open. The companion holds the static context and an
 * SSL-error event stream, which onCreate shows as toasts.
 */
package com.zentetec.moneykeeper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.room.withTransaction
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Configuration as WorkConfiguration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.appmattus.certificatetransparency.BasicAndroidCTLogger
import com.appmattus.certificatetransparency.CTTrustManagerBuilder
import com.appmattus.certificatetransparency.installCertificateTransparencyProvider
import com.appmattus.certificatetransparency.removeCertificateTransparencyProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.api.SSLExceptionEvent
import com.zentetec.moneykeeper.api.VersionApi
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.DaoDefaultHelper
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.helper.firebase.cloud_message.FirebaseCloudMessageHelper
import com.zentetec.moneykeeper.model.RateModel
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.notification.PeriodicRemindBookingTask
import com.zentetec.moneykeeper.service.CrumbsSyncService
import com.zentetec.moneykeeper.service.CrumbsSyncServiceImpl
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.BroadcastType
import com.zentetec.moneykeeper.utils.GsonUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.utils.registerReceiverAsFlow
import java.util.Calendar
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.ksp.generated.module
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import unnamed.SubscribeModel

class MyApplication : MultiDexApplication(), WorkConfiguration.Provider {

    // WorkManager initialises on first use with this, also where no startup provider has run.
    override val workManagerConfiguration: WorkConfiguration get() = WorkConfiguration.Builder().build()

    var hasCheckBookkeepingHint: Boolean = false
    /**
     * Created in onCreate and null before that, which is why onCreate reaches it through a safe
     * call.
     */
    var crumbsSyncService: CrumbsSyncService? = null
        private set
    /**
     * Only the activity callbacks set this. It is true while at least one created LoginActivity
     * has not yet been destroyed, and onStop skips the auto cloud sync while it is true.
     */
    var isAutoSyncSuspended: Boolean = false
        private set(value) {
            field = value
            Log.e(TAG, "isAutoSyncSuspended set to $field")
        }
    var currentInvoiceSyncingJob: Job? = null

    // Replacing a listener unregisters the previous one.
    private var settingPreferenceListener: OnSharedPreferenceChangeListener? = null
        set(value) {
            // Assigning null therefore just detaches the current listener. Registering the new
            // value is left to the caller.
            field?.let { Utils.unregisterOnChangedListener(this, it) }
            field = value
        }
    private var userPreferenceListener: OnSharedPreferenceChangeListener? = null
        set(value) {
            field?.let { Utils.unregisterOnChangedListener(this, it) }
            field = value
        }

    /**
     * A SupervisorJob, so one failed child launched in applicationScope does not cancel its
     * siblings or the scope.
     */
    val jobs: CompletableJob = SupervisorJob()

    /**
     * Every block launched here starts on the main thread, and runs at once without a dispatch
     * when the caller is already on it.
     */
    val applicationScope: CoroutineScope = CoroutineScope(jobs + Dispatchers.Main.immediate)

    /**
     * The Rx call becomes a shared flow. WhileSubscribed(0, 0) with no replay starts the request
     * for the first collector and stops it as soon as the last one leaves, so concurrent
     * firstOrNull callers share one request and later callers start a fresh one. checkUserVip runs
     * on the main thread because flowOn sits below it, and errors come out as Result.failure
     * instead of being thrown into collectors.
     */
    val checkVipStatusSharedFlow: SharedFlow<Result<SubscribeModel>> by lazy {
        AppClientManger.moneyAPI.checkSubscribe()
            .asFlow()
            .onEach { subscribeModel ->
                UserHelper.checkUserVip(this@MyApplication, subscribeModel)
            }
            .flowOn(Dispatchers.Main.immediate)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .shareIn(applicationScope, SharingStarted.WhileSubscribed(0L, 0L), 0)
    }

    /**
     * Shared in the same way as the VIP check, but the upstream network call runs on
     * Dispatchers.Default.
     */
    val checkUserLastSharedFlow: SharedFlow<Result<Boolean>> by lazy {
        checkUserLatestLoginStatus()
            .flowOn(Dispatchers.Default)
            .shareIn(applicationScope, SharingStarted.WhileSubscribed(0L, 0L), 0)
    }

    /**
     * SharingStarted.Lazily registers the receiver on first collection and keeps it for the life
     * of applicationScope. There is no replay, so collectors get only date changes after they
     * subscribe. After a logged failure, no more events arrive.
     */
    val onDateChangedEventSharedFlow: SharedFlow<Intent> by lazy {
        registerReceiverAsFlow(BroadcastType.System) {
            addDateChangedAction(this)
        }
            .catch { Log.e(TAG, "onDateChangedEventSharedFlow failed", it) }
            .shareIn(applicationScope, SharingStarted.Lazily)
    }

    companion object {
        val TAG: String = MyApplication::class.java.simpleName

        /**
         * Set from applicationContext at the start of onCreate. Reading context, instance,
         * getContext or getInstance before that throws UninitializedPropertyAccessException.
         */
        @get:JvmName("context")
        lateinit var context: Context
            private set

        @get:JvmName("instance")
        val instance: MyApplication
            get() = context as MyApplication

        @JvmStatic fun getInstance(): MyApplication = instance

        @JvmStatic fun getContext(): Context = context

        /**
         * Returns the same filter, so it can be used inside a filter-building lambda, as
         * onDateChangedEventSharedFlow does.
         */
        @JvmStatic fun addDateChangedAction(filter: IntentFilter) = filter.apply { addAction(Intent.ACTION_DATE_CHANGED) }

        @JvmStatic fun setupCertificateLogger(builder: CTTrustManagerBuilder) = builder.setLogger(BasicAndroidCTLogger(false))

        /**
         * With no replay and a buffer of 5 that drops the oldest, tryEmit never suspends or fails.
         * Events raised while nobody collects are lost, and a slow collector sees only the newest
         * five of a burst.
         */
        private val sslExceptionEvents = MutableSharedFlow<SSLExceptionEvent>(
            replay = 0,
            extraBufferCapacity = 5,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        val sslExceptionFlow: SharedFlow<SSLExceptionEvent> = sslExceptionEvents.asSharedFlow()

        /**
         * Not a suspend function, so code outside coroutines can call it.
         */
        fun receiveSSLException(event: SSLExceptionEvent) {
            sslExceptionEvents.tryEmit(event)
        }
    }

    private fun buildWorkManager() {
        // No network is required, so the reminder also runs offline.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        // Runs hourly under one unique name. REPLACE cancels the existing work and enqueues this
        // one on every app start. After a failed run, linear backoff retries after 15, then 30,
        // then 45 minutes.
        val periodicWorkRequest = PeriodicWorkRequestBuilder<PeriodicRemindBookingTask>(
            1, // hours
            TimeUnit.HOURS
        ).setBackoffCriteria(
            BackoffPolicy.LINEAR, // LINEAR or EXPONENTIAL
            15,
            TimeUnit.MINUTES
        ).setConstraints(constraints)
            .addTag("periodic_task_1")
            .build()

        WorkManager
            .getInstance(applicationContext)
            .enqueueUniquePeriodicWork(
                "periodic_task_1",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequest
            )
    }

    /**
     * A missing or unparsable "coin_rate" falls back to the rates in R.raw.rate; if those fail
     * too, the list is empty and the transaction updates nothing.
     */
    private suspend fun changeAccountRate() {
        // Reads the string that getRateJson stores. In onCreate it runs right after that call, so
        // it sees freshly fetched rates when the fetch succeeded.
        val coinRateJson = Utils.getStringSet(context, "coin_rate", "")
        val rateModels = runCatching { GsonUtils.deserializeOrThrow<List<RateModel>>(coinRateJson) }
            .getOrNull()
            ?: getRawRateJson().getOrNull()
            .orEmpty()

        changeAccountRate(rateModels)
    }

    /**
     * Both the resource read and the parse sit inside the Result, so I/O and parse errors come
     * back as failures instead of being thrown.
     */
    fun getRawRateJson(): Result<List<RateModel>> = runCatching {
        resources.openRawResource(R.raw.rate).bufferedReader().use { it.readText() }
    }.mapCatching { json ->
        GsonUtils.deserializeOrThrow<List<RateModel>>(json)
    }

    /**
     * Every account rate is updated in one transaction.
     */
    suspend fun changeAccountRate(rateArray: List<RateModel>) {
        val db = AppDatabase(this)

        // All reads and updates share one transaction, so an exception rolls back every account
        // instead of leaving some with new rates.
        db.withTransaction {
            val accounts = db.accountDao.getAll()

            for (account in accounts) {
                // Each account is compared with every rate entry. If two entries share a currency,
                // both are written and the later one wins.
                for (element in rateArray) {
                    if (account.currency == element.currency) {
                        // The formatted string is parsed back to a Double. When it does not parse,
                        // continue skips this entry and the account keeps its old rate and update
                        // time.
                        account.rate = NumberHelper.amountFormatterDouble(
                            element.spotExchangeRate.getRate(), 2
                        ).toDoubleOrNull() ?: continue
                        // Stored in seconds: a time of 1,700,000,000,123 ms becomes 1,700,000,000.
                        account.rateUpdateTime = Calendar.getInstance().timeInMillis / 1000
                        db.accountDao.update(account)
                    }
                }
            }
        }
    }


    private fun checkVersion() {
        // Sends the platform name, the package name and the app version. The overload below
        // handles the reply.
        checkVersion(AppClientManger.moneyAPI.checkVersionUpdate(
            "android",
            packageName,
            Utils.getVersion(this).toString()
        ))
    }

    fun checkVersion(call: Call<VersionApi>) {
        // enqueue returns at once, and the reply is handled later in the callback.
        call.enqueue(object : Callback<VersionApi> {
            override fun onFailure(call: Call<VersionApi>, t: Throwable) {
                Log.e("MyApplication", "error: $t")
            }

            override fun onResponse(call: Call<VersionApi>, response: Response<VersionApi>) {
                // A null body is ignored. The flag is stored only when the body's own statusCode
                // is 200, but it is logged whenever a body exists.
                val api = response.body()
                if (api != null) {
                    if (api.statusCode == 200) {
                        Utils.setStringSet(MyApplication.context, "isNeedUpdate", api.isNeedUpdate)
                    }
                    Log.e("MyApplication", "isNeedToUpdate:" + api.isNeedUpdate)
                }
            }
        })
    }

    /**
     * Emits exactly one Result. A status of 0 gives false, and any other status gives true. HTTP
     * 401 also gives false. Anything else becomes a failure, including a null response or a
     * missing status field, whose exceptions mapCatching catches and recoverCatching rethrows into
     * the Result.
     */
    fun checkUserLatestLoginStatus(): Flow<Result<Boolean>> = flow {
        val moneyAPI = AppClientManger.moneyAPI
        val result = runCatching {
            moneyAPI.checkUserLastLoginStatus()
        }.mapCatching {
            Log.e("MyApplication", "checkUserLatestLoginStatus Response: $it")
            it!!.asJsonObject.get("status").asInt != 0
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

    fun checkUserLatestLoginStatus(block: (suspend (isLatest: Boolean) -> Unit)? = null) {
        applicationScope.launch {
            // Takes the single Result from the shared check and turns a failure into null.
            val isLatest = checkUserLastSharedFlow.firstOrNull()?.getOrNull()
            Log.e(TAG, "checkUserLatestLoginStatus: $isLatest")

            // A failed check leaves the user logged in, and block is not called at all.
            isLatest ?: return@launch

            // When false, the user is logged out and the toast is shown before block runs. Block
            // receives both true and false.
            if (isLatest.not()) {
                Log.e(TAG, "checkUserLatestLoginStatus: isLatest = false. Logging out user!")
                UserHelper.logout(this@MyApplication)
                Toast.makeText(
                    this@MyApplication,
                    "已在其他裝置登入帳號，系統自動登出",
                    Toast.LENGTH_LONG
                ).show()
            }

            block?.invoke(isLatest)
        }
    }

    fun checkUserSubscribe() {
        // Does nothing when logged out.
        if (UserHelper.isLogin().not()) {
            Log.e(TAG, "checkUserSubscribe cancelled. Not logged in.")
            return
        }

        applicationScope.launch {
            // The VIP state was already applied by checkUserVip inside the shared flow, so here
            // the result is only logged.
            checkVipStatusSharedFlow.firstOrNull()
                ?.onSuccess {
                    Log.e(TAG, "checkUserSubscribe Ok. IsVip: ${UserHelper.isVip()}")
                }?.onFailure {
                    Log.e(TAG, "checkUserSubscribe failed.", IllegalStateException(it))
                }
        }
    }

    private suspend fun getRateJson(): Result<List<RateModel>> {
        // The exchangeRates array text is stored under coin_rate as soon as it is extracted,
        // before parsing. A missing appRepBody or exchangeRates throws inside runCatching, so
        // nothing is stored.
        return runCatching {
            val data = AppClientManger.moneyAPI.getRate()
            val body = data!!.getAsJsonObject("appRepBody")
            val exchangeRates = body.getAsJsonArray("exchangeRates")
            exchangeRates.toString()
        }.onSuccess { rateJson: String ->
            Utils.setStringSet(context, "coin_rate", rateJson)
        }.mapCatching { rateJson ->
            GsonUtils.deserializeOrThrow<List<RateModel>>(rateJson)
        }.onSuccess {
            it.forEach { item ->
                Log.v(TAG, "${item.currency} - ${item.spotExchangeRate.getRate()}")
            }
        }.onFailure {
            // onCreate ignores the returned Result. Only the stored string reaches
            // changeAccountRate.
            Log.e(TAG, "getRateJson failed", it)
        }
    }

    suspend fun initDatabase() {
        val db = AppDatabase(applicationContext)

        // Each table is seeded only when it is empty, so running this on every start adds the
        // defaults once.
        if (db.categoryDao.getAll().isEmpty()) {
            // 預設類別
            DaoDefaultHelper.initDefaultCategory(applicationContext)
        }

        if (db.childCategoryDao.getAll().isEmpty()) {
            // 預設子類別
            DaoDefaultHelper.initDefaultChildCategory(applicationContext)
        }

        // A null project list counts as empty here too.
        if (db.projectDao.getAll().isNullOrEmpty()) {
            // 預設專案
            DaoDefaultHelper.initDefaultProject(applicationContext)
        }

        if (db.accountTypeDao.getAll().isEmpty()) {
            // 預設帳戶類型
            DaoDefaultHelper.initDefaultAccountType(applicationContext)
        }

        if (db.accountDao.getAll().isEmpty()) {
            // 預設帳戶
            DaoDefaultHelper.initDefaultAccount(applicationContext)
        }

        if (db.settingDao.getAll().isEmpty()) {
            // 預設設定
            DaoDefaultHelper.initDefaultSetting(applicationContext)
        }

        // Every setting row is then copied into preferences. onCreate registers the settings
        // preference listener only after this, so these writes are not sent straight back to the
        // database.
        db.settingDao.getAll().forEach {
            Utils.setStringSet(applicationContext, it.key, it.value)
        }
    }

    private fun registerActivityCallback() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Weak keys let a destroyed LoginActivity be garbage-collected. Until then it stays
            // mapped to false.
            private val loginActivities: WeakHashMap<LoginActivity, Boolean> = WeakHashMap()

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is LoginActivity) {
                    loginActivities[activity] = true
                }

                // Example: with A created and B created then destroyed, the map is {A: true, B:
                // false} and sync stays suspended. Once A is destroyed too, no entry is true and
                // sync resumes.
                isAutoSyncSuspended = loginActivities.isNotEmpty() && loginActivities.any { it.value }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {


            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is LoginActivity) {
                    loginActivities[activity] = false
                }

                isAutoSyncSuspended = loginActivities.isNotEmpty() && loginActivities.any { it.value }
            }

            fun getWeakHashMap() = loginActivities
        })
    }

    private fun updateAnalyticsUserId(userId: String?) {
        // The same id goes to Analytics as the user id and as a user property. Crashlytics gets it
        // too, with null turned into an empty string.
        Log.e(TAG, "updateAnalyticsUserId: $userId")
        FirebaseAnalytics.getInstance(this)
            .setUserId(userId)
        FirebaseAnalytics.getInstance(this)
            .setUserProperty("money_user_id", userId)
        FirebaseCrashlytics.getInstance()
            .setUserId(userId.orEmpty())
    }

    private fun uploadFirebaseCloudMessageToken() {
        val firebaseCloudMessageToken =
            FirebaseCloudMessageHelper.getFirebaseCloudMessageTokenToPref(context)

        Log.e(
            TAG,
            "uploadFirebaseCloudMessageToken: \nfcm token: $firebaseCloudMessageToken"
        )
        // A blank stored token is not uploaded. The upload itself runs in applicationScope.
        if (firebaseCloudMessageToken.isNotBlank()) {
            FirebaseCloudMessageHelper.uploadFirebaseCloudMessageToken(
                applicationContext,
                applicationScope,
                firebaseCloudMessageToken
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Installed before any network call in this class, so the version, rate and subscription
        // requests go through it.
        // Both the security provider and Koin belong to the process, which outlives one Application
        // object under a test host: the previous ones are removed first (nothing on a first start).
        removeCertificateTransparencyProvider()
        installCertificateTransparencyProvider {
            setupCertificateLogger(this)
        }

        // Must come before any code that reads MyApplication.context or instance, including the
        // coroutines launched below.
        context = applicationContext
        // Normally done by FirebaseInitProvider; a no-op when it has already run.
        FirebaseApp.initializeApp(this)
        crumbsSyncService = CrumbsSyncServiceImpl(this)

        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(AppModule().module)
        }

        // The cached user is loaded before its id goes to analytics and before the lifecycle
        // observer asks whether a user is logged in.
        UserHelper.loadUserFromCache()

        updateAnalyticsUserId(UserHelper.userId)

        // The steps run in order: seed the database, register listeners, then do network and
        // scheduling work. Nothing in this block catches exceptions, so a throw skips every step
        // after it.
        applicationScope.launch {
            val db = AppDatabase(this@MyApplication)

            db.withTransaction { initDatabase() }

            registerSettingKeysPreferenceListener()
            registerUserPreferenceListener()

            // Start Log.
            AnalyticsHelper.sendEventLog(context, "first_open", "")
            uploadFirebaseCloudMessageToken()

            buildWorkManager()
            checkVersion()
            ThemeManager.setTheme(applicationContext)
            // The Result is not used; this call matters for the coin_rate string it stores.
            // changeAccountRate reads that string next, so the two calls must stay in this order.
            getRateJson()
            changeAccountRate()

        }

        applicationScope.launch {
            var toast: Toast? = null

            // No replay, so SSL events emitted before this collector subscribes are dropped.
            sslExceptionFlow
                .collectLatest { sslException ->
                    val errorMessage = "${sslException.request.url.host}: ${sslException.exception.message}"

                    // Cancelling the previous toast first makes a new SSL error replace the one on
                    // screen instead of queueing behind it.
                    toast?.cancel()
                    toast = Toast.makeText(
                        this@MyApplication,
                        errorMessage,
                        Toast.LENGTH_LONG
                    )

                    toast?.show()
                }
        }

        registerActivityCallback()

        crumbsSyncService?.run {
            startUserMonitoringWorker()
            startAutoSyncWorker(Lifecycle.Event.ON_STOP)
            startMonitoringMessagingTokenChanges()
        }

        // ProcessLifecycleOwner reports the app as a whole: onStart when the first activity
        // starts, onStop shortly after the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {

                if (UserHelper.isLogin()) {
                    checkUserSubscribe()
                    // The subscription and login checks are separate launches.
                    // PasswordPromptCollector runs only when the login check succeeds, because a
                    // failure returns before the block.
                    checkUserLatestLoginStatus { isLatest ->
                        Log.e(TAG, "ProcessLifecycleOwner event: ON_START, isLatest = $isLatest")
                        PasswordPromptCollector()(isLatest)
                    }
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (Constant.DEBUG) {
                    Log.e(TAG, "ProcessLifecycleOwner event: ON_STOP")
                }

                if (UserHelper.isLogin().not()) {
                    return
                }

                // The preference is stored as text, so only a stored "true" enables sync. A
                // missing value defaults to "false".
                val isEnabledCloudSync = Utils
                    .getStringSet(Companion.context, "app_enable_cloud_sync", false.toString())
                    .toBoolean()

                if (isEnabledCloudSync && isAutoSyncSuspended.not()) {
                    Log.e(TAG, "About to auto cloud sync.")
                    Log.e(TAG, "Checking last-user status.")
                    // The upload waits for the login check and is skipped if the check fails. When
                    // the check gives false, the user is already logged out by the time
                    // DatabaseUploadCollector receives false.
                    checkUserLatestLoginStatus { isLatest ->
                        Log.e(TAG, "Auto cloud sync, isLatest = $isLatest")
                        DatabaseUploadCollector()(isLatest)
                    }
                } else {
                    Log.e(
                        TAG, """
                Skipped auto cloud sync.
                 isEnabledCloudSync = $isEnabledCloudSync, isAutoSyncSuspended = $isAutoSyncSuspended
                """.trimIndent()
                    )
                }

                // Sent on every stop while logged in, whether or not a sync was started.
                AnalyticsHelper.sendEventLog(context, "upload_history_history", "auto_upload")
            }
        })
    }

    fun registerSettingKeysPreferenceListener() {
        // Copies preference changes for keys in settingKeyList into the settings table, the
        // reverse of the copy at the end of initDatabase. A removed key reads as null, and that
        // null is passed to updateValue.
        this@MyApplication.settingPreferenceListener =
            OnSharedPreferenceChangeListener { sp, key ->
                if (sp != null && key != null && DaoDefaultHelper.settingKeyList.contains(key)) {
                    val value = sp.getString(key, null)
                    applicationScope.launch {
                        AppDatabase(this@MyApplication).settingDao.updateValue(key, value)
                    }
                }
            }
            .also { Utils.registerOnChangedListener(this, it) }
    }

    fun registerUserPreferenceListener() {
        // Reacts only to the "user" key. An unparsable or removed value yields a null id, which
        // clears the analytics ids and sets Crashlytics to an empty one.
        this@MyApplication.userPreferenceListener =
            OnSharedPreferenceChangeListener { sp, key ->
                if (sp != null &&
                    key != null &&
                    key == "user"
                ) {
                    val value = sp.getString(key, null)
                    val user = value?.let {
                        runCatching {
                            Gson().fromJson(it, User::class.java)
                        }.getOrNull()
                    }

                    updateAnalyticsUserId(user?.moneyUserId)
                }
            }
            .also { Utils.registerOnChangedListener(this, it) }
    }

    fun unregisterSettingKeysPreferenceListener() {
        // Only the settings listener can be detached from outside this class; the user listener
        // stays registered.
        settingPreferenceListener = null
    }

    override fun attachBaseContext(base: Context?) {
        // attachBaseContext runs before onCreate, so the context stored there already carries the
        // chosen locale.
        super.attachBaseContext(initLocalizedContext(base))
    }

}

/**
 * Applies the language chosen in settings ("app_language_id": 0 繁體中文, 1 English); any other
 * value keeps the system language.
 */
fun initLocalizedContext(base: Context?): Context? {
    // A null base is returned unchanged.
    base ?: return null
    val locale = when (Utils.getStringSet(base, "app_language_id", "")) {
        "0" -> Locale.TRADITIONAL_CHINESE
        "1" -> Locale.ENGLISH
        else -> return base
    }
    // The current configuration is copied before the locale is set, so its other fields keep their
    // values and base itself is left unmodified.
    return base.createConfigurationContext(Configuration(base.resources.configuration).apply { setLocale(locale) })
}
