/*
 * Supplies the pages of the manual invoice input pager: position 0 is ManualEInvoiceFragment and
 * position 1 is ManualTInvoiceFragment. Both instances are built with the adapter, and
 * createFragment returns the stored one for the given position.
 */
package com.zentetec.moneykeeper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentetec.moneykeeper.view.fragment.fragment_manual_page.ManualEInvoiceFragment
import com.zentetec.moneykeeper.view.fragment.fragment_manual_page.ManualTInvoiceFragment

class ManualInputPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The order of this list sets the page order, and its size sets the page count.
     */
    private var fragments: ArrayList<Fragment> =
        arrayListOf(ManualEInvoiceFragment(), ManualTInvoiceFragment())

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
