/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one lambda compare equal.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function:(T)->Unit):Observer<T>,FunctionAdapter {
    override fun onChanged(value: T) =function.invoke(value)
    override fun equals(other: Any?)=other is Observer<*>&&other is FunctionAdapter
            &&this.functionDelegate ==other.functionDelegate
    override fun hashCode()=function.hashCode()
    override fun getFunctionDelegate()=function
}
