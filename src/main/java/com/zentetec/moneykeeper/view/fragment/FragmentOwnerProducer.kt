/*
 * Wraps a fixed Fragment as a zero-argument function object that returns that same fragment on
 * every call.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 to match the () -> Fragment signature it implements.
 */
class FragmentOwnerProducer(val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
