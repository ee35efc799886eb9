package com.zentetec.moneykeeper.utils

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A dialog that also acts as a LifecycleOwner, so LiveData can be observed while the dialog is
 * showing.
 */
open class LifeCycleDialog(context: Context) : AppCompatDialog(context) {

    private val dialogLifeCycleOwner = DialogLifeCycleOwner()

    fun getDialogLifeCycleOwner(): LifecycleOwner = dialogLifeCycleOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogLifeCycleOwner.setState(Lifecycle.State.CREATED)
    }

    override fun onStart() {
        super.onStart()
        dialogLifeCycleOwner.setState(Lifecycle.State.STARTED)
    }

    override fun onStop() {
        super.onStop()
        // Drops back to CREATED, not DESTROYED, so observers pause but stay registered for the
        // next show().
        dialogLifeCycleOwner.setState(Lifecycle.State.CREATED)
    }

    /**
     * super.show() runs onCreate and onStart first, so RESUMED is always the last state set.
     */
    override fun show() {
        super.show()
        dialogLifeCycleOwner.setState(Lifecycle.State.RESUMED)
    }



    private class DialogLifeCycleOwner : LifecycleOwner {
        private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

        /**
         * Set the current state of this dialog's lifecycle.
         */
        fun setState(value: Lifecycle.State) {
            lifecycleRegistry.currentState = value
        }

        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }

    }
}
