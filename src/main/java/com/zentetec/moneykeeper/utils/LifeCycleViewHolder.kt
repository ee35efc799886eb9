/*
 * Makes each RecyclerView view holder a LifecycleOwner that is CREATED on construction, RESUMED
 * while its item view is attached to a window, and CREATED again when detached.
 * resetViewHolderLifeCycle swaps in a fresh registry, so observers from an earlier binding can be
 * dropped when the holder is reused.
 */
package com.zentetec.moneykeeper.utils

import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

abstract class LifeCycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {
    private val registryKey = "LifeCycleViewHolderRegistryKey"
    private var registries: MutableMap<String, LifecycleRegistry> = mutableMapOf()
    /**
     * The getter creates the registry on first access, and the setter moves the old registry to
     * DESTROYED before replacing it, which ends the observations tied to it.
     */
    private var lifecycleRegistry: LifecycleRegistry
        get() = registries.getOrPut(registryKey) {
            LifecycleRegistry(this)
        }
        set(value) {
            registries[registryKey]?.currentState = Lifecycle.State.DESTROYED
            registries[registryKey] = value
        }

    /**
     * The [Lifecycle] of this [LifeCycleViewHolder].
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The property is read on each callback, so after a reset the listener drives the
                // new registry.
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            }

            override fun onViewDetachedFromWindow(v: View) {
                lifecycleRegistry.currentState = Lifecycle.State.CREATED
            }
        })
    }

    @MainThread
    fun resetViewHolderLifeCycle() {
        lifecycleRegistry = LifecycleRegistry(this)
        if (itemView.isAttachedToWindow)
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        else
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
