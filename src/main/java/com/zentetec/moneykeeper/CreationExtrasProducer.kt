/*
 * Wraps the choice of CreationExtras in a no-argument function, preferring a caller-given producer
 * over the activity's defaults.
 */
package com.zentetec.moneykeeper

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 獲取 CreationExtras
 * 有 extrasProducer 且其回傳不為空時使用之，否則回傳 activity 預設的 CreationExtras
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed, since the producer's result is
        // non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
