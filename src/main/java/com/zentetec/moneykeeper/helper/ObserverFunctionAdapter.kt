package com.zentetec.moneykeeper.helper

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; adapters around the same function are equal.
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Any Observer that is also a FunctionAdapter matches when its delegate is the same function,
     * not only this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hash follows the delegate, keeping it consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
