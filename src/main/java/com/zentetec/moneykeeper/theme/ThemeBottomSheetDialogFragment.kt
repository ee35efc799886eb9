package com.zentetec.moneykeeper.theme

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.utils.Utils

/**
 * Subclasses call bottomSheetSet once a dialog exists; requireDialog throws before that.
 */
abstract class ThemeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // height
    enum class HeightType {
        Common,
        InvoiceDetail,
        Vip
    }


    var heightType: HeightType = HeightType.Common

    /**
     * Set by the no-argument constructor of a sheet that needs its caller's data and callbacks. Only
     * the system calls that constructor, to re-create a shown sheet (rotation, process restore);
     * that data is gone then, so the sheet closes in onCreate, before it builds its view.
     */
    protected var dismissOnRestore = false

    /** 依導覽列高度給底部 bottom padding */
    fun bindBottomSet(view: View) {
        val ctx = requireContext()
        // Replaces all four paddings: left, top and right become 0.
        val bottomPadding = with(Utils) { ctx.navigationBarHeight }
        view.setPadding(0, 0, 0, bottomPadding)
    }

    /** 獲取螢幕高度 && 依 heightType 設定 peek height 與 bottom sheet 高度 */
    fun bottomSheetSet() {
        // 取得螢幕寬高
        this.requireDialog().setOnShowListener { option ->
            (option as BottomSheetDialog).apply {
                // The cast throws if the sheet view is missing.
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val dm = DisplayMetrics()

                // If no display or metrics are found, heightPixels stays 0 and the sheet gets
                // height 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val display =
                        this@ThemeBottomSheetDialogFragment.activity?.display ?: this@ThemeBottomSheetDialogFragment.context?.display
                    display?.getRealMetrics(dm)
                } else {
                    @Suppress("DEPRECATION")
                    try {
                        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                    } catch (e : java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                val screenHeight = dm.heightPixels

                // Peek height equals the sheet height, so the sheet opens at its full set height.
                BottomSheetBehavior.from(bottomSheet).peekHeight = getPeakHeightByHeightType(screenHeight, heightType)

                val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                layoutParams.height = getPeakHeightByHeightType(screenHeight, heightType)
                bottomSheet.layoutParams = layoutParams
            }
        }
    }

    /**
     * The multiplication comes before the integer division to keep precision. Example: 2400 px
     * gives Common 2280, InvoiceDetail 2000, Vip 1200.
     */
    private fun getPeakHeightByHeightType(height: Int, type: HeightType): Int {
        return when (type) {
            HeightType.Common -> height * 19 / 20
            HeightType.InvoiceDetail -> height * 5 / 6
            HeightType.Vip -> height * 1 / 2
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dismissOnRestore) dismiss()
    }
}
