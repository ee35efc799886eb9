/*
 * Shows one page of a VIP feature list, picking its image, title and description by a page index
 * read from the fragment arguments. onCreateView binds the layout and reads the index before
 * onViewCreated fills the views and starts recolouring the title on each theme change.
 */
package com.zentetec.moneykeeper.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentVipItemBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager

class VipItemFragment : ThemeFragment() {

    /**
     * Must stay within 0..3, since each of the three lists has four entries.
     */
    var vipPage = 0

    /**
     * Entries match titleList and wordList by position.
     */
    val imgList = listOf(
        R.drawable.icon_vip_1,
        R.drawable.icon_vip_2,
        R.drawable.icon_vip_3,
        R.drawable.icon_vip_4
    )

    val titleList = listOf(
        R.string.vip_title_1,
        R.string.vip_title_2,
        R.string.vip_title_3,
        R.string.vip_title_4
    )

    val wordList = listOf(
        R.string.vip_word_1,
        R.string.vip_word_2,
        R.string.vip_word_3,
        R.string.vip_word_4
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vip_item, container, false)
        vipBinding = FragmentVipItemBinding.bind(view)
        // With no arguments or no "vip_page" key, the page is 0.
        vipPage = arguments?.getInt("vip_page", 0) ?: 0
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Scoped to viewLifecycleOwner, so a recreated view does not stack observers; the current
        // theme also arrives on subscribe.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { it ->
            loadTheme(it!!)
        }
    }

    private fun initView() {
        vipBinding.apply {
            ivVip.setImageDrawable(
                ResourcesHelper.getDrawableById(
                    requireContext(),
                    imgList[vipPage]
                )
            )
            tvTitle.text = getString(titleList[vipPage])
            tvInformation.text = getString(wordList[vipPage])
        }
    }

    /**
     * Only the title colour follows the theme.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        val context = requireContext()
        vipBinding.tvTitle.setTextColor(
            ThemeTextColor.resolveTextColor(
                context, "requireContext(...)", theme, ResourcesHelper, context
            )
        )
    }

    private lateinit var vipBinding: FragmentVipItemBinding
}
