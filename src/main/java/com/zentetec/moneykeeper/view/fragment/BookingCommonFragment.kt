/*
 * Shows the user's saved templates as three lists (expense, income and transfer), each in its own
 * RecyclerView with its own adapter and drag helper. The view model loads the lists, and observers
 * hide a section when its list is empty. A separate empty layout appears when the view model's
 * combined list is empty. The edit button flips one shared editMode flag and pushes it into all
 * three adapters. The adapters call back into the public methods here to reorder, delete, edit or
 * apply a template, and applying one ends with the host BookingActivity switching tabs.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.BookingActivity
import com.zentetec.moneykeeper.BookingEditActivity
import com.zentetec.moneykeeper.CommonActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.BookingCommonAdapter
import com.zentetec.moneykeeper.databinding.FragmentBookingCommonBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper.EditType
import com.zentetec.moneykeeper.helper.EnumHelper.RecType
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.CommonModel
import com.zentetec.moneykeeper.model.TransferModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.ItemTouchHelperUtils
import com.zentetec.moneykeeper.viewModel.BookingCommonViewModel

class BookingCommonFragment : ThemeFragment() {

    private lateinit var commonBinding: FragmentBookingCommonBinding
    private lateinit var commonViewModel: BookingCommonViewModel

    /**
     * One adapter per RecType, so each section keeps its own list and is bound to exactly one
     * RecyclerView.
     */
    private lateinit var commonExpenseAdapter: BookingCommonAdapter
    private lateinit var commonIncomeAdapter: BookingCommonAdapter
    private lateinit var commonTransferAdapter: BookingCommonAdapter
    /**
     * Each utils object wraps one adapter; setMove toggles dragging on it, and the ItemTouchHelper
     * built from it does the actual touch handling.
     */
    private lateinit var expenseItemTouchHelperUtils: ItemTouchHelperUtils
    private lateinit var incomeItemTouchHelperUtils: ItemTouchHelperUtils
    private lateinit var transferItemTouchHelperUtils: ItemTouchHelperUtils
    private lateinit var expenseTouchHelper: ItemTouchHelper
    private lateinit var incomeTouchHelper: ItemTouchHelper
    private lateinit var transferTouchHelper: ItemTouchHelper

    /**
     * Starts false, so every adapter is built in view mode; after that it changes only through the
     * tvEdit click.
     */
    private var editMode = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_booking_common, container, false)
        commonBinding = FragmentBookingCommonBinding.bind(view)
        commonViewModel = ViewModelProvider(this)[BookingCommonViewModel::class.java]
        // The adapters must exist before initObserver, initView and initListener run, because all
        // three touch these lateinit fields and would throw otherwise.
        commonExpenseAdapter = BookingCommonAdapter(
            this,
            RecType.EXPENSE,
            editMode
        )
        commonIncomeAdapter = BookingCommonAdapter(
            this,
            RecType.INCOME,
            editMode
        )
        commonTransferAdapter = BookingCommonAdapter(
            this,
            RecType.TRANSFER,
            editMode
        )
        initObserver()
        initView()
        // initView creates the touch helpers that setMove later uses, so setMove must not be
        // reached before onCreateView finishes.
        initListener()
        // Tied to viewLifecycleOwner so theme updates stop when the view is destroyed; the !!
        // throws if a null theme is ever posted.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { themeEnum ->
            loadTheme(themeEnum!!)
        }
        return view
    }

    private fun initListener() {
        commonBinding.tvEdit.setOnClickListener {
            // Each tap flips the mode. The label reads the complete text while editing and the
            // edit text otherwise.
            editMode = !editMode
            commonBinding.tvEdit.text =
                if (editMode) getString(R.string.txt_complete)
                else getString(R.string.txt_edit)
            commonExpenseAdapter.changeEditState(editMode)
            // A full refresh redraws every visible row with the new edit state, not just the rows
            // that changed.
            commonExpenseAdapter.notifyDataSetChanged()
            commonIncomeAdapter.changeEditState(editMode)
            commonIncomeAdapter.notifyDataSetChanged()
            commonTransferAdapter.changeEditState(editMode)
            commonTransferAdapter.notifyDataSetChanged()
        }
        commonBinding.btnAddCommon.setOnClickListener {
            // Opens the screen for adding a template; the new entry shows up through the refetch
            // in onResume when the user comes back.
            startActivity(
                Intent(requireActivity(),CommonActivity::class.java)
            )
        }
    }

    private fun initObserver() {
        commonViewModel.commonExpenseModel.observe(viewLifecycleOwner) { list ->
            if(list.isEmpty()){
                commonBinding.layoutExpense.visibility=View.GONE
            }
            else{
                commonBinding.layoutExpense.visibility=View.VISIBLE
            }
            commonExpenseAdapter.submitList(list)
        }
        commonViewModel.commonIncomeModel.observe(viewLifecycleOwner) { list ->
            if(list.isEmpty()){
                commonBinding.layoutIncome.visibility=View.GONE
            }
            else{
                commonBinding.layoutIncome.visibility=View.VISIBLE
            }
            commonIncomeAdapter.submitList(list)
        }
        commonViewModel.commonTransferModel.observe(viewLifecycleOwner) { list ->
            if(list.isEmpty()){
                commonBinding.layoutTransfer.visibility=View.GONE
            }
            else{
                commonBinding.layoutTransfer.visibility=View.VISIBLE
            }
            commonTransferAdapter.submitList(list)
        }
        commonViewModel.listLiveData.observe(viewLifecycleOwner) { model ->
            if(model.isEmpty()){
                commonBinding.layoutEmpty.visibility=View.VISIBLE
            }
            else{
                commonBinding.layoutEmpty.visibility=View.GONE
            }
        }
    }

    private fun initView() {
        // First load. onResume fetches again, so the lists are requested twice when the fragment
        // first appears.
        commonViewModel.fetchBookingCommonList(requireContext())
        with(commonBinding.rvExpense) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = commonExpenseAdapter
            //分隔線
            addItemDecoration(ItemDecorationUtils(ContextCompat.getColor(context,R.color.line_gray), -2, 10, 0, -10))
        }
        with(commonBinding.rvIncome) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = commonIncomeAdapter
            //分隔線
            addItemDecoration(ItemDecorationUtils(ContextCompat.getColor(context,R.color.line_gray), -2, 10, 0, -10))
        }
        with(commonBinding.rvTransfer) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = commonTransferAdapter
            //分隔線
            addItemDecoration(ItemDecorationUtils(ContextCompat.getColor(context,R.color.line_gray), -2, 10, 0, -10))
        }
        // Each list gets its own utils and helper, so dragging can be enabled for one type without
        // affecting the others.
        expenseItemTouchHelperUtils = ItemTouchHelperUtils(commonExpenseAdapter)
        incomeItemTouchHelperUtils = ItemTouchHelperUtils(commonIncomeAdapter)
        transferItemTouchHelperUtils = ItemTouchHelperUtils(commonTransferAdapter)
        expenseTouchHelper = ItemTouchHelper(expenseItemTouchHelperUtils)
        expenseTouchHelper.attachToRecyclerView(commonBinding.rvExpense)
        incomeTouchHelper = ItemTouchHelper(incomeItemTouchHelperUtils)
        incomeTouchHelper.attachToRecyclerView(commonBinding.rvIncome)
        transferTouchHelper = ItemTouchHelper(transferItemTouchHelperUtils)
        transferTouchHelper.attachToRecyclerView(commonBinding.rvTransfer)
    }

    private fun loadTheme(themeEnum: ThemeEnum) {
        val theme = themeEnum.theme
        // Only these two backgrounds follow the theme; the theme observer calls this again on
        // every change.
        commonBinding.viewInformationBg.background =
            ResourcesHelper.getColorDrawable(requireContext(), theme.informationBg)
        commonBinding.viewTabbarBg.background = ResourcesHelper.getColorDrawable(requireContext(), theme.tabbarBg)
    }

    override fun onResume() {
        super.onResume()
        // Refetching here picks up templates added or edited in CommonActivity or
        // BookingEditActivity after returning from them.
        commonViewModel.fetchBookingCommonList(requireContext())
    }

    /**
     * Sends the draggable flag to the helper that matches recType; any other RecType value is
     * ignored.
     */
    fun setMove(isShow:Boolean,recType:RecType){
        if(recType==RecType.EXPENSE){
            expenseItemTouchHelperUtils.setDraggable(isShow)
        } else if (recType==RecType.INCOME) {
            incomeItemTouchHelperUtils.setDraggable(isShow)
        } else if (recType==RecType.TRANSFER) {
            transferItemTouchHelperUtils.setDraggable(isShow)
        }
    }

    /**
     * The list arrives in its new order, and the view model is asked to store that order for the
     * given type.
     */
    fun changeSortNum(list: List<CommonModel>,type: RecType) {
        commonViewModel.sortNumChange(requireContext(),list,type)
    }

    fun deleteCommon(comId: Int,recType:RecType) {
        // Asks for confirmation first. Only a positive answer deletes; cancelling leaves
        // everything unchanged.
        DialogHelper.showTwoOptionDialog(
            requireContext(), getString(R.string.txt_delete_common),
            getString(R.string.txt_delete_common_msg),
            getString(R.string.txt_cancel),
            getString(R.string.txt_delete), object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    if (isOK) {
                        commonViewModel.deleteCommon(requireContext(),comId,recType)
                    }
                }

            })
    }

    fun editCommon(commonId:Int,type: EditType) {
        // BookingEditActivity receives the id under booking_id and the EditType's typeNum under
        // booking_edit_type.
        val intent= Intent(requireContext(), BookingEditActivity::class.java)
        intent.putExtra("booking_id",commonId)
        intent.putExtra("booking_edit_type",type.typeNum)
        startActivity(intent)
    }

    fun jumpFromCommon(model: CommonModel, type: RecType) {
        // Logs the template_click analytics event before passing this fragment, the template and
        // its type to the view model.
        AnalyticsHelper.sendEventLog(requireContext(),"template_click","")
        commonViewModel.jumpCommon(this,model,type)
    }

    fun jumpToBooking(
        model: BookingModel,
        type: RecType
    ) {
        // Does nothing unless the host is a BookingActivity; there, changeTab is given the type
        // and the filled booking.
        val activity = requireActivity()
        if (activity is BookingActivity) {
            activity.changeTab(type,model)
        }
    }

    /**
     * The transfer variant passes only the TransferModel and uses the same host check as above.
     */
    fun jumpToBooking(model: TransferModel) {
        val activity = requireActivity()
        if (activity is BookingActivity) {
            activity.changeTab(model)
        }
    }

}
