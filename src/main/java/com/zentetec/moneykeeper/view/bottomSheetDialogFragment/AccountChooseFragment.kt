/*
 * Shows a bottom sheet listing account kinds parsed from a string array and acts on the user's
 * pick. The adapter passes the chosen value back through setChoose. In NEW mode, setChoose opens
 * AccountAddFragment with the matching type number and closes this sheet. Otherwise, it writes the
 * type into the shared AccountAddViewModel and closes. The view model comes from the constructor
 * or, when absent, from the activity scope in onCreateView, which runs before the adapter is first
 * built.
 */
package com.zentetec.moneykeeper.view.bottomSheetDialogFragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.AccountChooseAdapter
import com.zentetec.moneykeeper.adapter.AccountChooseModel
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentAccountChooseBinding
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.viewModel.AccountAddViewModel

class AccountChooseFragment(private var viewModel: AccountAddViewModel? = null, val type: EnumHelper.WriteType) :
    ThemeBottomSheetDialogFragment() {
    /**
     * No-argument form used when the system re-creates the fragment, with no view model and NEW
     * mode; it sets dismissOnRestore.
     */
    constructor() : this(null, EnumHelper.WriteType.NEW) { dismissOnRestore = true }
    private lateinit var chooseAccountBinding: FragmentAccountChooseBinding
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private val accountSettingList by lazy {
        resources.getStringArray(R.array.account_choose_values)
    }
    /**
     * Each array entry is split on commas into name, image and id, so "Cash,ic_cash,1" gives item
     * Cash, image ic_cash, itemId 1; an entry with fewer than three parts or a non-numeric id
     * throws.
     */
    private val accountChooseList by lazy {
        accountSettingList.map {
            val splitList = it.split(",")
            AccountChooseModel(item = splitList[0], image = splitList[1], itemId = splitList[2].toInt())
        }
    }
    /**
     * Lazy so it is first built in initView, after onCreateView has filled viewModel, because it
     * reads viewModel!!.type for the initial selection.
     */
    private val accountChooseAdapter by lazy {
        AccountChooseAdapter(this, accountChooseList, viewModel!!.type.name)
    }

    private fun initListener() {
        chooseAccountBinding.clCross.setOnClickListener { requireDialog().dismiss() }
    }

    private fun initView() {
        chooseAccountBinding.rvAccount.apply {
            layoutManager = LinearLayoutManager(this@AccountChooseFragment.context)
            adapter = accountChooseAdapter
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        chooseAccountBinding.clAll.background = ResourcesHelper.getDrawableById(requireContext(), theme.bottomSheetBg)
        val titleContext = requireContext()
        chooseAccountBinding.tvTitle.setTextColor(
            ThemeTextColor.resolveTextColor(titleContext, "requireContext(...)", theme, ResourcesHelper, titleContext)
        )
        val crossContext = requireContext()
        chooseAccountBinding.ivCross.setColorFilter(
            ThemeTextColor.resolveTextColor(crossContext, "requireContext(...)", theme, ResourcesHelper, crossContext)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_account_choose, container, false)
        chooseAccountBinding = FragmentAccountChooseBinding.bind(view)
        // Falls back to the activity-scoped view model so the choice is shared with the screen
        // that hosts this sheet.
        viewModel ?: kotlin.run {
            viewModel = ViewModelProvider(requireActivity()).get(AccountAddViewModel::class.java)
        }
        bottomSheetSet()
        // Tied to the view lifecycle, so the colours are reapplied on each theme change only while
        // the view exists.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it)
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards to the listener from setOnDismissListener, passing getDialog() rather than the
        // dialog argument.
        dismissListener?.onDismiss(getDialog())
    }

    fun setChoose(choose: String) {
        accountChooseAdapter.choose = choose
        accountChooseAdapter.notifyDataSetChanged()
        if (type == EnumHelper.WriteType.NEW) {
            val f = AccountAddFragment(type, EnumHelper.findType(accountChooseAdapter.choose).typeNum)
            // The same listener is handed on to the add fragment and still fires for this sheet's
            // own dismiss just below.
            dismissListener?.let {
                f.setOnDismissListener(it)
            }
            val fr = requireActivity().supportFragmentManager
            if (!f.isAdded) {
                f.show(fr, "")
                requireDialog().dismiss()
            }
        } else {
            // Edit mode only updates the shared type and opens nothing further.
            viewModel!!.type = EnumHelper.findType(accountChooseAdapter.choose)
            requireDialog().dismiss()
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

}
