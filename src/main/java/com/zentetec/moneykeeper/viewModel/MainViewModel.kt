/*
 * Holds UI state exposed as flows and LiveData. Process lifecycle callbacks become a SharedFlow
 * that keeps its observer registered only while something collects it. The selected menu item is a
 * StateFlow that starts at null. The user comes from UserHelper.userFlow. The asset-visibility
 * flag is read from preferences once, at construction, and written back by setIsSeeStatus.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

class MainViewModel : ViewModel() {

    companion object {
        val TAG: String = MainViewModel::class.java.simpleName
    }

    enum class ForegroundAndBackgroundEvent { OnForeground, OnBackground }

    /**
     * The process coming to the foreground (ON_START) or going to the background (ON_STOP).
     */
    val foregroundAndBackgroundEventSharedFlow: SharedFlow<ForegroundAndBackgroundEvent> = callbackFlow {
        // Only ON_START and ON_STOP are forwarded; trySend reports failure instead of suspending
        // if the channel buffer is full.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> trySend(ForegroundAndBackgroundEvent.OnForeground)
                Lifecycle.Event.ON_STOP -> trySend(ForegroundAndBackgroundEvent.OnBackground)
                else -> {}
            }
        }
        // A lifecycle that is already started replays ON_START to a newly added observer, so a
        // first subscriber gets OnForeground at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        // WhileSubscribed with no timeout closes this callbackFlow as soon as the last subscriber
        // leaves. The observer is then removed, and a later subscriber registers a fresh one.
        awaitClose { ProcessLifecycleOwner.get().lifecycle.removeObserver(observer) }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    private val selectedMenuItemFlow = MutableStateFlow<MenuItem?>(null)
    val currentSelectedMenuItem: StateFlow<MenuItem?> = selectedMenuItemFlow

    // 取代原本的 fetchPrefUser
    val prefUser: LiveData<User> = UserHelper.userFlow.asLiveData()

    /**
     * Read synchronously when the ViewModel is created; defaults to true when the key is unset.
     */
    private val isSeeMutableState = MutableStateFlow(Utils.getBooleanSet(MyApplication.context, "PREF_LOCAL_IS_ASSET_VISIBLE", true))
    val isSeeStateFlow: StateFlow<Boolean> = isSeeMutableState
    val isSeeLiveData: LiveData<Boolean> = isSeeStateFlow.asLiveData()

    /**
     * @deprecated UserHelper init 取代
     */
    @Deprecated("已被UserHelper init 取代")
    fun fetchPrefUser(context: Context) {
    }

    /**
     * The in-memory state changes first, so observers react right away, and is then persisted
     * under the same key read at construction. Passing the current value still writes the
     * preference even though the StateFlow emits nothing.
     */
    fun setIsSeeStatus(isSeeStatus: Boolean){
        isSeeMutableState.value = isSeeStatus
        Utils.setBooleanSet(MyApplication.context, "PREF_LOCAL_IS_ASSET_VISIBLE", isSeeStatus)
    }


    fun setSelectedMenuItem(menuItem: MenuItem) {
        selectedMenuItemFlow.value = menuItem
    }

}
