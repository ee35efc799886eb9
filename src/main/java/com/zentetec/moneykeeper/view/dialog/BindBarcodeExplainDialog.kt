/*
 * Full-screen explanation dialog that closes when its confirm button or the area around its
 * content is tapped. onCreate inflates the view binding, stretches the transparent window over the
 * screen and wires the listeners. It then follows the app's current theme through LiveData, so the
 * confirm button's background and text color are restyled whenever the theme changes while the
 * dialog lifecycle is active.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.DialogBindBarcodeExplainBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class BindBarcodeExplainDialog(context: Context) : LifeCycleDialog(context) {

    companion object {
        val TAG: String = BindBarcodeExplainDialog::class.java.simpleName
    }

    /**
     * Set only in onCreate; the view getters below read it, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBindBarcodeExplainBinding

    private val clAll: ConstraintLayout
        get() = binding.clAll

    private val clOutSide: ConstraintLayout
        get() = binding.clOutside

    private val clConfirm: ConstraintLayout
        get() = binding.clConfirm

    private val tvConfirm: TextView
        get() = binding.tvConfirm

    private val tvTitle: TextView
        get() = binding.tvTitle

    private val tvExplain: TextView
        get() = binding.tvExplain

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener() {
        // The window fills the screen, so taps around the content land on clOutSide rather than
        // outside the window. Dismissing here gives the outside-tap behaviour set in init.
        clOutSide.setOnClickListener {
            dismiss()
        }
        clConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 用于在打开解释对话框时同步当前的主题色
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        themeEnum.theme.apply {
            clConfirm.background =
                ResourcesHelper.getDrawableById(context, dialogForDoubleCorner)
            tvConfirm.setTextColor(
                ThemeTextColor.resolveTextColor(
                    context,
                    "getContext(...)",
                    this,
                    ResourcesHelper,
                    context
                )
            )

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBindBarcodeExplainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        initListener()

        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
            // it!! throws if the theme LiveData ever holds null.
            loadTheme(it!!)
        }
    }
}
