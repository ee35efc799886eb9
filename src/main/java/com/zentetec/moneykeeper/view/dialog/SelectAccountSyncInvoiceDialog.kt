/*
 * Shows a full-screen, cancelable dialog that lists accounts and reports which one the user
 * confirms. setList stores a list in a state flow. onCreate inflates the layout, renders the
 * current list, and re-renders on later changes when the owner activity is a LifecycleOwner. The
 * adapter writes row taps into selectedIndex, and the confirm area hands that index and its item
 * to the listener. A tap outside dismisses the dialog and calls onCancel.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.adapter.SelectSyncAccountAdapter
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.DialogSelectAccountSyncInvoiceBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import kotlinx.coroutines.flow.MutableStateFlow

class SelectAccountSyncInvoiceDialog(context: Context, private val onClickOptionListener: OnClickOptionListener) :
    LifeCycleDialog(context) {
    companion object {
        val TAG: String = SelectAccountSyncInvoiceDialog::class.java.simpleName
    }

    interface OnClickOptionListener {
        fun onCancel()

        fun onSelectOption(optionIndex: Int, accountItem: AccountItem)
    }

    class AccountItem(var id: Int, var name: String, var image: String)

    private lateinit var binding: DialogSelectAccountSyncInvoiceBinding
    /**
     * A list set before onCreate is kept here and drawn by initView; later values reach the screen
     * only through the activity observer in onCreate.
     */
    private val accountFlow = MutableStateFlow<List<AccountItem>>(emptyList())
    private lateinit var mAccountAdapter: SelectSyncAccountAdapter

    /**
     * Position in mListAccount of the chosen row; every list rebuild resets it to 0, so the first
     * row is preselected.
     */
    private var selectedIndex = 0;

    private val clAll: ConstraintLayout get() = binding.clAll
    private val clConfirm: ConstraintLayout get() = binding.clConfirm
    private val clOutSide: ConstraintLayout get() = binding.clOutside
    private val rv: RecyclerView get() = binding.rv
    private val tvTitle: TextView get() = binding.tvTitle
    private val tvConfirm: TextView get() = binding.tvConfirm
    /**
     * Reads the flow's value each time, so confirm checks against the list current at click time.
     */
    private val mListAccount get() = accountFlow.value

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener() {
        clOutSide.setOnClickListener {
            dismiss()
            onClickOptionListener.onCancel()
        }
        clConfirm.setOnClickListener {
            // With an empty list or an index past the end, getOrNull gives null and the click is
            // ignored, leaving the dialog open.
            val item = mListAccount.getOrNull(selectedIndex) ?: return@setOnClickListener
            dismiss()
            onClickOptionListener.onSelectOption(
                selectedIndex,
                item
            )
        }
    }

    private fun initView() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv.layoutManager = manager
        updateList(mListAccount)
    }

    private fun loadTheme(themeEnum: ThemeEnum) {
        val theme = themeEnum.theme
        with(theme) {
            clConfirm.background = ResourcesHelper.getDrawableById(context, dialogForDoubleCorner)
            tvConfirm.setTextColor(ThemeTextColor.resolveTextColor(context, "getContext(...)", theme, ResourcesHelper, context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectAccountSyncInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Matching the parent on both axes lets clOutside cover the area around the content, and
        // the transparent background keeps that area see-through.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.run {
            WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, this)
        }
        initView()
        initListener()
        // Tied to the dialog's own lifecycle owner, so the theme is applied again on each theme
        // change while the dialog lives.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
            loadTheme(it!!)
        }
        val mActivity = ownerActivity
        // If ownerActivity is null or not a LifecycleOwner, setList after onCreate updates the
        // flow but not the visible list.
        if (mActivity is LifecycleOwner) {
            accountFlow.asLiveData().observe(mActivity) {
                updateList(it!!)
            }
        }
    }

    fun setList(list: List<AccountItem>) {
        accountFlow.value = list
    }

    private fun updateList(list: List<AccountItem>) {
        val listener1 = object : SelectSyncAccountAdapter.OnSelectAccount {
            override fun onSelected(pos: Int) {
                selectedIndex = pos
            }
        }
        // A new adapter replaces the old one on every update. For example, if row 2 is picked and
        // a new list arrives, confirming returns row 0.
        selectedIndex = 0
        mAccountAdapter = SelectSyncAccountAdapter(context, list, listener1)
        rv.adapter = mAccountAdapter
    }

}
