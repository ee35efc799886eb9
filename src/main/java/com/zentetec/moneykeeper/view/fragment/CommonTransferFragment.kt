/*
 * Drives a money-transfer entry screen: a calculator sets the amount leaving one account, and the
 * amount arriving in the other is derived from the two accounts' rates. All edits land in the view
 * model's transferModel. Each transferModelObserver emission redraws every field, while clicks,
 * text watchers and choice dialogs write single fields back into the model. onCreateView sets
 * writeType and registers the observers before any listener can fire, because the again and save
 * buttons branch on writeType. onResume reloads the account and project lists that feed the
 * dialogs, and the calculator panel is animated in and out only through showCalculator.
 */
package com.zentetec.moneykeeper.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentCommonTransferBinding
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CalculatorItem
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.TransferCommonModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.view.CalculatorView
import com.zentetec.moneykeeper.viewModel.CommonTransferViewModel

/**
 * 转账-common
 */
class CommonTransferFragment: ThemeFragment() {

    private lateinit var transferViewModel: CommonTransferViewModel
    private lateinit var transferBinding: FragmentCommonTransferBinding
    /**
     * Set once in onCreateView from the "writ_type" argument. With NEW the model starts from
     * setInit defaults; with EDIT the model arrives through setTransferModel, and the again and
     * save buttons take a different branch.
     */
    private lateinit var writeType: EnumHelper.WriteType
    /**
     * Dialog-ready copies of the view model's accounts, rebuilt on each accountModel emission. The
     * list stays empty until the first emission, so an account dialog opened before then shows no
     * entries.
     */
    private var accountList: List<DialogModel> = emptyList()
    /**
     * Dialog-ready copies of the projects, rebuilt on each projectModel emission and likewise
     * empty until the first one arrives.
     */
    private var projectList: List<DialogModel> = emptyList()

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_common_transfer, container, false)
        transferBinding = FragmentCommonTransferBinding.bind(view)
        transferViewModel = ViewModelProvider(this)[CommonTransferViewModel::class.java]
        //1.初始化数据 start
        val transferWrite = EnumHelper.setWriteType(this.requireArguments().getInt("writ_type"))
        writeType = transferWrite
        //1.1 更新按钮显示
        when(transferWrite) {
            // A new transfer relabels the secondary button as "book again" and fills the model
            // with starting data.
            EnumHelper.WriteType.NEW -> {
                transferBinding.tvAgain.text = getString(R.string.txt_book_again)
                //初始化数据
                transferViewModel.setInit(requireContext())
            }
            // In edit mode the secondary button deletes the record, and no setInit call is made
            // here, so the fields stay empty until setTransferModel supplies a model.
            EnumHelper.WriteType.EDIT -> {
                transferBinding.tvAgain.text = getString(R.string.txt_delete)
            }
        }
        //1.2 拉取数据
        initObserver()
        //2.初始化界面
        initView()
        //3.点击事件
        initListener()
        //4.设置动态
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner, FunctionObserver {
            // Runs on every theme emission while the view exists, so a theme change restyles the
            // open screen without recreating it.
            loadTheme(it!!)
        })
        return view
    }

    /**
     * Runs on every return to the screen, so accounts or projects added elsewhere show up in the
     * choice dialogs.
     */
    override fun onResume() {
        super.onResume()
        //项目列表
        transferViewModel.fetchProject(requireContext())
        //账户列表
        transferViewModel.fetchAccount(requireContext())
    }

    //更新转账明细
    fun setTransferModel(model: TransferCommonModel) {
        // Callers that already hold a transfer hand it in here, and it reaches the views only
        // through the view model's observer, never directly.
        transferViewModel.fetchTransferModel(model)
    }

    //初始化数据
    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        //1.建议model
        transferViewModel.accountModel.observe(viewLifecycleOwner, FunctionObserver {
            // Accounts keep their balance in the dialog entry, while projects below are mapped
            // without one.
            val accList = mutableListOf<DialogModel>()
            for (acc in it) {
                accList.add(DialogModel(acc.name, acc._id, acc.pic, acc.balance))
            }
            accountList = accList
        })
        //2.建立model
        transferViewModel.projectModel.observe(viewLifecycleOwner, FunctionObserver {
            val projectList1 = mutableListOf<DialogModel>()
            for (e in it) {
                projectList1.add(DialogModel(e.name, e._id, e.pic))
            }
            projectList = projectList1
        })
        //3.监听明细变化
        transferViewModel.transferModelObserver.observe(viewLifecycleOwner, FunctionObserver {
            //【金额相关】start
            transferBinding.viewCalculator.setCalculator(it.fromAmount)
            // fromAmount is pushed both into the calculator display and through adjustAmount,
            // which also rewrites the model's toAmount from the current rates.
            adjustAmount(it.fromAmount)
            //【金额相关】end
            //4.账户选择
            transferBinding.ivExpenseAccount.setImageDrawable(ResourcesHelper.getDrawableByName(requireContext(), it.expenseAccount.pic))
            transferBinding.tvExpenseAccount.text = it.expenseAccount.name
            transferBinding.tvExpenseCurrency.text = it.expenseAccount.currency
            //接收账户选择item
            transferBinding.ivIncomeAccount.setImageDrawable(ResourcesHelper.getDrawableByName(requireContext(), it.incomeAccount.pic))
            transferBinding.tvIncomeAccount.text = it.incomeAccount.name
            // Setting the note and fee text below fires their TextWatchers, which write the same
            // values straight back into the model.
            transferBinding.tvIncomeCurrency.text = it.incomeAccount.currency
            //5.项目
            transferBinding.tvProject.setText(it.projectStr)
            //6.备注
            transferBinding.etNote.setText(it.note)
            //7.手续费
            transferBinding.etFee.setText(NumberHelper.amountFormatterDouble(it.fee, 3))
        })
    }

    private fun initView() {
        //1.费用设置数字键盘
        transferBinding.etFee.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        //2.隐藏按钮
        transferBinding.viewCalculator.setTopBar(false)
        // Holds the first pop-up until the fragment is resumed, so the animation plays on a screen
        // that is already shown.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            showCalculator(true)
        }
        //3.全屏下滑，隐藏计算机界面
        setSwipe()
    }

    @SuppressLint("ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    private fun initListener() {
        //0.计算器点击事件
        transferBinding.viewCalculator.setClickListener(object: CalculatorView.CalculatorClickInterface {
            // Every calculator change goes through adjustAmount, which keeps toAmount in step with
            // fromAmount.
            override fun clickAction(calculatorItem: CalculatorItem) {
                adjustAmount(calculatorItem.amount)
            }
        })
        //1.关闭按钮
        transferBinding.viewCalculator.setDismissListener(object: CalculatorView.CalculatorDismissInterface {
            override fun dismissAction() {
                showCalculator(false)
            }
        })
        //!!!!!!!!!!【点击事件】!!!!!!!!!!
        //2.支出输入数字
        transferBinding.clExpenseNumber.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // Hides the soft keyboard and clears focus from the note and fee fields before the
                // calculator takes over amount entry.
                val manager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(transferBinding.clExpense.windowToken, 0)
                transferBinding.etNote.clearFocus()
                transferBinding.etFee.clearFocus()
                showCalculator(true)
            }
        })
        //3.转账转换
        transferBinding.clTransfer.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // Swaps the two accounts. The expense side is copied first because the next step
                // overwrites that reference.
                val transferOut = transferViewModel.transferModel.expenseAccount.copy()
                val transferModel1 = transferViewModel.transferModel
                transferModel1.expenseAccount = transferViewModel.transferModel.incomeAccount
                transferViewModel.transferModel.incomeAccount = transferOut
                // The swapped model goes back through fetchTransferModel, the same entry point
                // setTransferModel uses.
                transferViewModel.fetchTransferModel(transferViewModel.transferModel)
            }
        })
        //4.点击支出账户
        transferBinding.clExpenseAccount.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // The current expense account id is passed as chosenDialogId so the dialog can
                // mark it. Both picking an account and adding a new one show its name at once and
                // then look up the full account with the flag true, which marks the expense side.
                DialogHelper.showRecycleAddDialog(requireContext(),
                    title = getString(R.string.account_choose),
                    values = accountList.toMutableList(),
                    correctStr = getString(R.string.account_add),
                    chosenDialogId = transferViewModel.transferModel.expenseAccount.id,
                    true,
                    valueChooseAction = {
                            bean: DialogModel->
                        transferBinding.tvExpenseAccount.text = bean.name
                        transferViewModel.findAccountById(requireContext(), bean.id, true)
                    },
                    addAction = {
                        transferViewModel.addAccountDialogFragment(this@CommonTransferFragment.requireActivity()) {
                            // A freshly added account is applied to the expense side just as a
                            // picked one is.
                            transferBinding.tvExpenseAccount.text = it.name
                            transferViewModel.findAccountById(requireContext(), it.id, true)
                        }
                    }
                )
            }
        })
        //5.点击收入账户
        transferBinding.clIncomeAccount.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // This mirrors the expense dialog, but findAccountById gets the flag false, so the
                // result is applied to the receiving account.
                DialogHelper.showRecycleAddDialog(
                    requireContext(),
                    title = getString(R.string.account_choose),
                    values = accountList.toMutableList(),
                    correctStr = getString(R.string.account_add),
                    chosenDialogId = transferViewModel.transferModel.incomeAccount.id,
                    true,
                    valueChooseAction = {
                        bean: DialogModel ->
                        transferBinding.tvIncomeAccount.text = bean.name
                        transferViewModel.findAccountById(requireContext(), bean.id, false)
                    },
                    addAction = {
                        transferViewModel.addAccountDialogFragment(this@CommonTransferFragment.requireActivity()) {
                            transferBinding.tvIncomeAccount.text = it.name
                            transferViewModel.findAccountById(requireContext(), it.id, false)
                        }
                    }
                )
            }
        })
        //6.项目
        transferBinding.clProject.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // The calculator is closed first so the project dialog is not covered by it.
                showCalculator(false)
                DialogHelper.showRecycleAddDialog(
                    requireContext(),
                    title = getString(R.string.txt_project_choose),
                    values = projectList.toMutableList(),
                    correctStr = getString(R.string.txt_project_add),
                    chosenDialogId = transferViewModel.transferModel.projectNum,
                    false,
                    valueChooseAction = { bean ->
                        transferBinding.tvProject.text = bean.name
                        transferViewModel.transferModel.projectStr = bean.name
                        transferViewModel.transferModel.projectNum = bean.id
                    },
                    addAction = {
                        transferViewModel.addProjectDialog(requireContext()){
                            // Unlike accounts, a project choice is written straight into
                            // projectStr and projectNum, with no lookup call.
                            transferBinding.tvProject.text = it.name
                            transferViewModel.transferModel.projectStr = it.name
                            transferViewModel.transferModel.projectNum = it.id
                        }
                    })
            }
        })
        //7.费用
        transferBinding.etFee.onFocusChangeListener = object: View.OnFocusChangeListener {
            // Any focus change on the fee field, whether gained or lost, closes the calculator.
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                showCalculator(false)
            }
        }
        transferBinding.etFee.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // A trailing dot gets a zero appended before parsing. For example, "12." becomes
            // "12.0", which parses to 12.0. Blank or null input sets the fee to 0.0.
            override fun onTextChanged(amount: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (amount != null && !amount.isBlank()) {
                    var amountStr = amount.toString()
                    if (amountStr.endsWith(".")) {
                        amountStr += "0"    //一个小数点未输入数字时，补零
                    }
                    transferViewModel.transferModel.fee = amountStr.toDouble()
                }else {
                    transferViewModel.transferModel.fee = 0.toDouble()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        //8.备注
        transferBinding.etNote.onFocusChangeListener = object: View.OnFocusChangeListener {
            // Any focus change on the note field also closes the calculator.
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                showCalculator(false)
            }
        }
        transferBinding.etNote.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(note: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Blank input, including whitespace only, is stored as an empty note.
                if (note != null && !note.isBlank()) transferViewModel.transferModel.note = note.toString() else transferViewModel.transferModel.note = ""
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        //9.再记一笔按钮
        transferBinding.tvAgain.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                when(writeType) {
                    // In NEW mode the transfer is saved without closing the screen, and setInit
                    // then resets the model so another transfer can be entered.
                    EnumHelper.WriteType.NEW -> {
                        //1.两个账号一样
                        if (transferViewModel.transferModel.expenseAccount.id == transferViewModel.transferModel.incomeAccount.id) {
                            // A transfer whose two accounts share an id is refused with a toast,
                            // and nothing is saved.
                            Toast.makeText(requireContext(), getString(R.string.txt_account_repeat), Toast.LENGTH_SHORT).show()
                            return
                        }
                        //2.保存数据库
                        transferViewModel.saveCommonTransfer(this@CommonTransferFragment, isClose = false)
                        //3.初始化数据
                        transferViewModel.setInit(requireContext())
                    }
                    // In EDIT mode the same button deletes the record being edited, and the
                    // duplicate-account check is skipped.
                    EnumHelper.WriteType.EDIT -> {
                        //1.删除记录
                        transferViewModel.deleteCommonTransfer(this@CommonTransferFragment)
                    }
                }
            }
        })
        //10.保存按钮
        transferBinding.tvSave.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                when(writeType) {
                    // Saves with isClose = true, in contrast to the book-again path above.
                    EnumHelper.WriteType.NEW -> {
                        //1.两个账号一样
                        if (transferViewModel.transferModel.expenseAccount.id == transferViewModel.transferModel.incomeAccount.id) {
                            Toast.makeText(requireContext(), getString(R.string.txt_account_repeat), Toast.LENGTH_SHORT).show()
                            return
                        }
                        //2.保存数据库
                        transferViewModel.saveCommonTransfer(this@CommonTransferFragment, isClose = true)
                    }
                    // The edit path runs the same duplicate-account check before calling
                    // editCommonTransfer.
                    EnumHelper.WriteType.EDIT -> {
                        //1.两个账号一样
                        if (transferViewModel.transferModel.expenseAccount.id == transferViewModel.transferModel.incomeAccount.id) {
                            Toast.makeText(requireContext(), getString(R.string.txt_account_repeat), Toast.LENGTH_SHORT).show()
                            return
                        }
                        //2.更新数据库
                        transferViewModel.editCommonTransfer(this@CommonTransferFragment)
                    }
                }
            }
        })
    }

    /**
     * The received amount is amount × expense rate ÷ income rate. For example, 100 with rates 1
     * and 8 gives toAmount 12.5. Both amounts are stored in the model and then shown through
     * NumberHelper.amountFormatter with 3.
     */
    @SuppressLint("SetTextI18n")
    private fun adjustAmount(amount: Double) {
        //1.按汇率换算
        val transState = transferViewModel.transferModel.expenseAccount.rate * amount / transferViewModel.transferModel.incomeAccount.rate
        //2.设置数量
        transferViewModel.transferModel.fromAmount = amount
        // toAmount is never typed in directly; it changes only through this method.
        transferViewModel.transferModel.toAmount = transState
        //3.设置文字
        transferBinding.tvExpenseMoney.text = NumberHelper.amountFormatter(transferViewModel.transferModel.fromAmount, 3)
        transferBinding.tvIncomeMoney.text = NumberHelper.amountFormatter(transferViewModel.transferModel.toAmount, 3)
    }

    /**
     * Backgrounds come from the theme's color and drawable fields. Every listed label and input
     * gets its color from the same resolveTextColor call.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        transferBinding.clAllPage.background = ResourcesHelper.getColorDrawable(requireContext(), theme.informationBg)              //整体背景
        transferBinding.clTop.background = ResourcesHelper.getDrawableById(requireContext(), theme.topGradiant)                      //顶部
        transferBinding.clInformation.background = ResourcesHelper.getColorDrawable(requireContext(), theme.informationBg)          //信息背景
        transferBinding.clBottom.background = ResourcesHelper.getColorDrawable(requireContext(), theme.tabbarBg)                    //按钮
        transferBinding.tvExpenseAccount.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })       //账户名
        transferBinding.tvIncomeAccount.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })        //账户名
        transferBinding.tvExpense.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })              //数字
        transferBinding.tvIncome.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })               //数字
        transferBinding.tvProject.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })              //项目
        transferBinding.tvProjectStr.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })           //项目
        transferBinding.tvFeeStr.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })                  //费用
        transferBinding.etFee.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })                 //费用
        transferBinding.etNote.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })                //备注
    }

    /**
     * 设置全屏手势
     */
    private fun setSwipe() {
        // Wraps the outer layout for vertical swipes. SpaceConsumer is used here only as the
        // gesture source whose progress reaches the listener.
        SmartSwipe.wrap(transferBinding.clAll)
            .addConsumer(SpaceConsumer())
            .enableVertical()
            .addListener(object: SimpleSwipeListener() {
                override fun onSwipeProcess(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer, direction: Int, settling: Boolean, progress: Float) {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                    //关闭
                    when(direction) {
                        // Swipe directions 4 and 8 both close the calculator, and any other
                        // direction is ignored.
                        4 -> {
                            showCalculator(false)
                        }
                        8 -> {
                            showCalculator(false)
                        }
                        else -> {}
                    }
                }
            })
    }

    /**
     * 展示计算器动画
     */
    private fun showCalculator(isShow: Boolean) {
        // The visibility checks keep repeated show or hide calls from restarting an animation that
        // already matches the wanted state.
        if (isShow) {
            if (transferBinding.viewCalculator.visibility != View.VISIBLE) {
                // The panel is made visible before the animation starts so the pop-up has
                // something to draw. bringToFront then keeps it above the form.
                transferBinding.viewCalculator.visibility = View.VISIBLE
                val popUpAni = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_up)
                popUpAni.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        transferBinding.viewCalculator.visibility = View.VISIBLE
                        transferBinding.viewCalculator.bringToFront()
                    }
                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                transferBinding.viewCalculator.startAnimation(popUpAni)
            }
        }else {
            if (transferBinding.viewCalculator.visibility == View.VISIBLE) {
                // While pop-down runs the panel stays VISIBLE and becomes GONE only in
                // onAnimationEnd, so the view can be seen sliding out.
                val popDownAni = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_down)
                popDownAni.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }
                    override fun onAnimationEnd(animation: Animation?) {
                        transferBinding.viewCalculator.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                transferBinding.viewCalculator.startAnimation(popDownAni)
            }
        }
    }
}
