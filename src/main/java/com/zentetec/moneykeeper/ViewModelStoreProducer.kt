/*
 * Hands out the activity's ViewModelStore as a no-argument function, reading it only when invoked.
 */
package com.zentetec.moneykeeper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 獲取 activity 的 ViewModelStore
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
