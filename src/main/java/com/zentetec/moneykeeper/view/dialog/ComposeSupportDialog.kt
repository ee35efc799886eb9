/*
 * Base dialog that attaches a lifecycle owner, a ViewModel store owner and a saved-state registry
 * owner to its window's decor view. View-tree lookups from its content, such as those Compose
 * views make, then find these owners. Callers either pass the three owners separately or pass a
 * ComponentActivity that serves as all three. The attaching happens in onCreate after super, so
 * subclasses that override onCreate must call super before adding content that needs these owners.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

abstract class ComposeSupportDialog @JvmOverloads constructor(
    context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateRegistryOwner: SavedStateRegistryOwner,
    @StyleRes theme: Int = 0
) : AppCompatDialog(context, theme) {

    constructor(
        componentActivity: ComponentActivity,
        @StyleRes theme: Int = 0
    ) : this(
        componentActivity,
        componentActivity,
        componentActivity,
        componentActivity,
        theme
    ) {
        // Lets getOwnerActivity return this activity.
        setOwnerActivity(componentActivity)
    }

    /**
     * Uses the default theme of 0. The cancel settings are applied after the base constructor has
     * run.
     */
    constructor(
        componentActivity: ComponentActivity,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : this(componentActivity) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    constructor(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : this(context, viewLifecycleOwner, viewModelStoreOwner, savedStateRegistryOwner) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no window, no owners are attached.
        window?.decorView?.apply {
            ViewTreeLifecycleOwner.set(this, viewLifecycleOwner)
            ViewTreeViewModelStoreOwner.set(this, viewModelStoreOwner)
            ViewTreeSavedStateRegistryOwner.set(this, savedStateRegistryOwner)
        }
    }

}
