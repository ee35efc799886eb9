/*
 * Maps each page position to the fragment at that index of a read-only List, with the page count
 * following the list size.
 */
package com.zentetec.moneykeeper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VipAdapter(
    fragmentList: List<Fragment>,
    fragmentManger: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManger, lifecycle) {
    private val fragments: List<Fragment> = fragmentList

    override fun createFragment(pos: Int): Fragment {
        return fragments[pos]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
