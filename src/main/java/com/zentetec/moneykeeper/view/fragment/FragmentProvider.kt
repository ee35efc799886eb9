/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
