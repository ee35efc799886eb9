/*
 * Runs three cancellable background workers on a main-thread scope backed by one supervisor job,
 * so a failing child does not cancel the others. The first watches login state and either revokes
 * the guest identity or prepares a guest token. The second uploads the database when the app
 * process reaches a chosen lifecycle event while the user is a guest. The third forwards each new
 * non-blank messaging token from shared preferences together with the guest token. Subclasses
 * supply token retrieval, registration, revocation and upload, and the start and stop methods
 * below manage the individual jobs.
 */
package com.zentetec.moneykeeper.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.utils.valueFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Coordinates guest sync lifecycle and exposes async operations for database upload and token management.
 */
abstract class CrumbsSyncService {
    private val supervisorJob = SupervisorJob()
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main.immediate + supervisorJob)

    /**
     * Cancelling this job cancels every worker launched in scope, which leaves the scope unusable
     * afterwards.
     */
    val job: Job
        get() = supervisorJob

    /**
     * Built once on first use, with missing or blank stored tokens mapped to null.
     */
    private val messagingTokenFlow: Flow<String?> by lazy {
        Utils.getSharedPreferences(MyApplication.context)
            .valueFlow {
                val token =
                    getString("firebase_cloud_message_token", null)
                token.takeUnless { it.isNullOrBlank() }
            }
    }
    private var userMonitoringJob: Job? = null
    private var autoSyncJob: Job? = null
    private var messagingTokenJob: Job? = null

    /**
     * A user counts as a guest whenever UserHelper reports no login; subclasses may override this.
     */
    open suspend fun isGuest(): Boolean {
        return !UserHelper.isLogin()
    }

    fun startAutoSyncWorker(
        onApplicationLifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_STOP
    ) {
        // Cancelling the old job runs its invokeOnCancellation, so a restart never leaves two
        // observers registered.
        autoSyncJob?.cancel()
        autoSyncJob =
            scope.launch {
                // Suspends until cancelled; the observer is removed on cancellation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val observer =
                        LifecycleEventObserver { _, event ->
                            if (!continuation.isActive) {
                                // Events delivered after cancellation but before the observer is
                                // removed are ignored.
                                return@LifecycleEventObserver
                            }

                            // ON_ANY matches every event, so with it the upload runs on each
                            // process lifecycle transition.
                            if (event == onApplicationLifecycleEvent ||
                                onApplicationLifecycleEvent == Lifecycle.Event.ON_ANY
                            ) {
                                // The upload runs in a separate coroutine so the observer callback
                                // returns at once, and each matching event starts its own upload;
                                // two ON_STOP events give two uploads.
                                scope.launch {
                                    // Login state is checked at event time, not when the worker
                                    // started.
                                    if (!isGuest()) {
                                        log(
                                            this@CrumbsSyncService,
                                            "uploadDatabase",
                                            "aborted! (user is already logged in)."
                                        )
                                        return@launch
                                    }
                                    // A failed token lookup ends this upload attempt without
                                    // logging.
                                    val token = getGuestToken().getOrElse { return@launch }
                                    uploadDatabase(token)
                                }
                            }
                        }
                    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

                    continuation.invokeOnCancellation {
                        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
                    }
                }
            }
    }

    fun startMonitoringMessagingTokenChanges() {
        // Restarting replaces the collector rather than adding a second one.
        messagingTokenJob?.cancel()
        messagingTokenJob =
            scope.launch {
                messagingTokenFlow
                    .distinctUntilChanged()
                    .collectLatest { fcmToken ->
                        if (fcmToken.isNullOrBlank()) {
                            return@collectLatest
                        }

                        val guestToken = getGuestToken().getOrElse { return@collectLatest }
                        registerMessagingToken(guestToken, fcmToken)
                    }
            }
    }

    fun startUserMonitoringWorker() {
        // Unlike the other start methods, an active monitor is kept rather than restarted.
        if (userMonitoringJob?.isActive == true) {
            return
        }
        userMonitoringJob =
            scope.launch {
                UserHelper
                    .userFlow
                    .map { it to it.moneyTokenOrBlank.isNotEmpty() }
                    .distinctUntilChanged { old, new ->
                        old.second == new.second
                    }.collect { (user, isLogin) ->
                        if (isLogin) {
                            log(this@CrumbsSyncService, "worker", "about to revokeGuestIdentity")
                            // The result is only logged; a false return triggers no retry.
                            revokeGuestIdentity(user.moneyTokenOrBlank)
                                .also { log(this@CrumbsSyncService, "worker", "revokeGuestIdentity: $it") }
                        } else {
                            // prepare guest identity while no user is logged in.
                            log(this@CrumbsSyncService, "worker", "about to getGuestToken")
                            // A failure is logged but not retried until the login flag changes
                            // again.
                            getGuestToken().also {
                                it.onSuccess { log(this@CrumbsSyncService, "worker", "getGuestToken: $it") }
                                it.onFailure { log(this@CrumbsSyncService, "worker", "getGuestToken failed", it) }
                            }
                        }
                    } // will run indefinitely
            }
    }

    /**
     * The scope itself stays active, so any worker can be started again later.
     */
    fun stopAllWorker() {
        userMonitoringJob?.cancel()
        autoSyncJob?.cancel()
        messagingTokenJob?.cancel()
    }

    fun stopAutoSyncDatabase() {
        autoSyncJob?.cancel()
    }

    fun stopMonitoringMessagingTokenChanges() {
        messagingTokenJob?.cancel()
    }

    fun stopMonitoringUserLoggedInStatus() {
        userMonitoringJob?.cancel()
    }

    /*
     * Returns the guest token, or a failure.
     */
    abstract suspend fun getGuestToken(): Result<String>

    /*
     * Register messaging (FCM) token.
     */
    abstract suspend fun registerMessagingToken(
        guestToken: String,
        fcmToken: String
    )

    /*
     * Revoke guest identity after user logs in.
     */
    abstract suspend fun revokeGuestIdentity(
        loggedInUserToken: String
    ): Boolean

    /*
     * Upload the database for the given guest.
     */
    abstract suspend fun uploadDatabase(guestToken: String)

    companion object {
        val KEY_GUEST_TOKEN = "mk_guest_token"
    }
}
