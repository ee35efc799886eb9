/*
 * Shows a bottom sheet for entering an invoice by hand, with two swipeable pages under a tab
 * strip. onCreateView inflates and binds the layout, attaches the activity-scoped
 * ManualInputViewModel, applies theme colours and wires the listeners. onActivityCreated then
 * fills the ViewPager and links it to the tabs. The labels that setTabText gives each tab are the
 * text the selection listener matches when it bolds or un-bolds a label, and every dismissal is
 * passed on to the OnDismissCallback.
 */
package com.zentetec.moneykeeper.view.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ManualInputPageAdapter
import com.zentetec.moneykeeper.databinding.BottomSheetManualInputBinding
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.bottom_sheet.ManualInputViewModel

/**
 * 顯示手動輸入發票畫面
 */
class ManualInputBottomSheet(
  private val onDismissCallback: OnDismissCallback
) : ThemeBottomSheetDialogFragment() {
  /**
   * No-argument constructor for when the framework recreates the fragment: it supplies a callback
   * that does nothing and sets dismissOnRestore to true.
   */
  constructor() : this(object : OnDismissCallback { override fun onDismiss() {} }) { dismissOnRestore = true }

  private lateinit var binding: BottomSheetManualInputBinding
  private lateinit var viewModel: ManualInputViewModel
  private lateinit var pageAdapter: ManualInputPageAdapter

  companion object {
    val TAG = ManualInputBottomSheet::class.java.simpleName

    /**
     * Position 0 is the electronic invoice page and 1 the paper invoice page; any other position
     * is labelled Error.
     */
    private fun setTabText(tab: TabLayout.Tab, position: Int) {
      when (position) {
        0 -> {
          tab.text = "電子發票"
        }
        1 -> {
          tab.text = "傳統發票"
        }
        else -> {
          tab.text = "Error"
        }
      }
    }
  }

  interface OnDismissCallback {
    fun onDismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(
      R.layout.bottom_sheet_manual_input,
      container,
      false
    )
    // Scoped to the activity, so fragments of the same activity share this ViewModel instance;
    // setting lifecycleOwner lets the layout's bindings follow this fragment's lifecycle.
    viewModel = ViewModelProvider(requireActivity()).get(ManualInputViewModel::class.java)
    binding = BottomSheetManualInputBinding.bind(view)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    // These calls read binding, so they must stay after it is assigned.
    bottomSheetSet()
    loadTheme()
    initListener()
    return binding.root
  }

  /**
   * onActivityCreated: 所有視圖都加載好
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Pages are child fragments tied to this sheet's lifecycle; the mediator asks setTabText for
    // each position's label.
    pageAdapter = ManualInputPageAdapter(
      childFragmentManager,
      lifecycle
    )
    binding.viewPager.adapter = pageAdapter
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      setTabText(tab, position)
    }.attach()
  }

  private fun initListener() {
    binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    binding.closeImage.setOnClickListener {
      dismiss()
    }
  }

  private fun loadTheme() {
    val context = requireContext()
    val theme = ThemeManager.getThemeEnum()
    // The initial T_6 colour stays if the theme matches no branch; for example, T_3 picks
    // main_3_1_gradual_start.
    var color = R.color.main_6_1_gradual_start
    when (theme) {
      ThemeManager.ThemeEnum.T_0 -> {
        color = R.color.main_0_5_tabbar_bg
      }
      ThemeManager.ThemeEnum.T_1 -> {
        color = R.color.main_1_1_gradual_start
      }
      ThemeManager.ThemeEnum.T_2 -> {
        color = R.color.main_2_1_gradual_start
      }
      ThemeManager.ThemeEnum.T_3 -> {
        color = R.color.main_3_1_gradual_start
      }
      ThemeManager.ThemeEnum.T_4 -> {
        color = R.color.main_4_1_gradual_start
      }
      ThemeManager.ThemeEnum.T_5 -> {
        color = R.color.main_5_1_gradual_start
      }
      ThemeManager.ThemeEnum.T_6, ThemeManager.ThemeEnum.T_7, ThemeManager.ThemeEnum.T_8 -> {
        color = R.color.main_6_1_gradual_start
      }
    }

    // The same colour resource tints the top square's existing background drawable and becomes the
    // whole background of the tab strip.
    binding.topSquareLayout.background.setTint(ContextCompat.getColor(context, color))
    binding.tabLayout.setBackgroundResource(color)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissCallback.onDismiss()
  }

  /**
   * Created when the fragment is constructed, so it exists before initListener registers it. It
   * looks for MaterialTextView children of the tab whose text equals the tab's label and switches
   * them between the bold and normal styles; a null tab is ignored.
   */
  private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
      tab?.view?.children?.filterIsInstance<MaterialTextView>()?.forEach {
        if (it.text == tab.text) {
          it.setTextAppearance(requireContext(), R.style.ManualInputInvoiceTabLayoutTextStyle_bold)
        }
      }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
      tab?.view?.children?.filterIsInstance<MaterialTextView>()?.forEach {
        if (it.text == tab.text) {
          it.setTextAppearance(
            requireContext(),
            R.style.ManualInputInvoiceTabLayoutTextStyle_normal
          )
        }
      }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
  }

}
