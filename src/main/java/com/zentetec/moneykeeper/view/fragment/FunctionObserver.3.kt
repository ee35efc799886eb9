package com.zentetec.moneykeeper.view.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer that accepts values of any type.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    // 通过代理Observer，实现onChanged方法，将动态实现的function传入即可
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    // 与其他包装函数的 Observer 比较时，以所包装的函数判断是否相等
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function to stay consistent with equals, so wrappers of one function hash
     * alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
