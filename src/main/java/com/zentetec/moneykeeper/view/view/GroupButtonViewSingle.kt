/*
 * A single restore button whose title, icon and background come from XML attributes, and whose
 * data comes from a bound DatabaseDetail. The init block applies the attributes first, then
 * installs the click forwarding. Clicks are passed to onClickRestoreButton, which a group sets so
 * it can coordinate several buttons.
 */
package com.zentetec.moneykeeper.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.ViewRestoreButtonSingleBinding
import com.zentetec.moneykeeper.model.DatabaseDetail

class GroupButtonViewSingle @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)
    private val binding = ViewRestoreButtonSingleBinding.inflate(inflater, this, true)
    /**
     * If this is null, clicks are ignored.
     */
    var onClickRestoreButton: OnClickRestoreButton? = null

    init {
        setAttrs()
        initListener()
    }

    private fun initListener() {
        rootView.setOnClickListener {
            onClickRestoreButton?.onClick(it)
        }
    }

    private fun setAttrs() {
        if (attrs != null) {
            // The numeric indices below are positions in the GroupButtonViewSingle styleable
            // array, not attribute ids.
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.GroupButtonViewSingle, 0, 0)
            // A missing title attribute yields an empty string instead of null.
            binding.textRestoreTitle.text = ta.getString(2) ?: ""
            // Falls back to icon_cloud_db when the attribute is absent.
            binding.imageTitleIcon.setImageResource(
                ta.getResourceId(
                    1,
                    R.drawable.icon_cloud_db
                )
            )
            // Falls back to bg_db_default when the attribute is absent.
            binding.imageBackground.setImageResource(
                ta.getResourceId(
                    0,
                    R.drawable.bg_db_default
                )
            )
        }
    }

    fun setModel(model: DatabaseDetail) {
        // Hands the model to the data-binding layout, which fills the views from it.
        binding.model = model
    }
}
