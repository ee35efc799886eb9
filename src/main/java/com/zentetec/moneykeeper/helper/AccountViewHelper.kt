package com.zentetec.moneykeeper.helper

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun AsyncLayoutInflater.inflate(@LayoutRes resid: Int, parent: ViewGroup?): View {
    return suspendCoroutine { continuation ->
        inflate(resid, parent, object : AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resId: Int, parent: ViewGroup?) {
                continuation.resume(view)
            }
        })
    }
}
