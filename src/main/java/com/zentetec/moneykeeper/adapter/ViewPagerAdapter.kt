/*
 * Serves a fixed list of already-created fragments to a FragmentStateAdapter: page n is the nth
 * fragment, and the page count is the list size, so positions run from 0 to size-1.
 */
package com.zentetec.moneykeeper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentList: ArrayList<out Fragment>,
    fragmentManger: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManger, lifecycle) {
    /**
     * Holds the same list reference that was passed in, so the order of that list decides the page
     * order.
     */
    private val fragments: ArrayList<out Fragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
