/*
 * Gives a dialog its own LifecycleOwner whose state follows the dialog's callbacks: CREATED on
 * create and on stop, STARTED on start, and RESUMED once shown. Lifecycle-aware observers bound to
 * dialogLifeCycleOwner therefore become active while the dialog is visible and pause after it
 * stops.
 */
package com.zentetec.moneykeeper.utils

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifeCycleDialog(context: Context) : AppCompatDialog(context) {

    private val lifeCycleOwner = DialogLifeCycleOwner()

    val dialogLifeCycleOwner: LifecycleOwner
        get() = lifeCycleOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifeCycleOwner.setState(Lifecycle.State.CREATED)
    }

    override fun onStart() {
        super.onStart()
        lifeCycleOwner.setState(Lifecycle.State.STARTED)
    }

    override fun onStop() {
        super.onStop()
        lifeCycleOwner.setState(Lifecycle.State.CREATED)
    }

    override fun show() {
        super.show()
        // This is set after super.show(), which runs onCreate and onStart first, so the state ends
        // at RESUMED instead of being lowered back to STARTED.
        lifeCycleOwner.setState(Lifecycle.State.RESUMED)
    }



    private class DialogLifeCycleOwner : LifecycleOwner {
        private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

        /**
         * Set the current state of this dialog's lifecycle.
         */
        fun setState(value: Lifecycle.State) {
            lifecycleRegistry.currentState = value
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

    }
}
