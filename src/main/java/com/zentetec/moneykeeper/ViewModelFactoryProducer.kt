/*
 * Hands out the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * on each call rather than at construction.
 */
package com.zentetec.moneykeeper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 獲取 ViewModelProvider.Factory
 * 回傳 activity 預設的 factory
 */
class ViewModelFactoryProducer(
    private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
