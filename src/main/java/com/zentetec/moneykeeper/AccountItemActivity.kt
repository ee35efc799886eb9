/*
 * Shows one account's detail screen: its name, currency, totals and a month-by-month list of
 * records, with actions to edit, filter, delete, hide or reveal the account. AccountItemViewModel
 * does the loading and writing, and this activity observes its LiveData to fill the views. Loading
 * runs as a chain: fetchData emits the account entity, whose observer sets the header and the date
 * range, and setDuration then calls fetchRec. The records that come back are optionally filtered
 * and then summed for the item count and balance. The month arrows, the filter result and onResume
 * all restart the record fetch.
 */
package com.zentetec.moneykeeper

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.adapter.RecAdapter
import com.zentetec.moneykeeper.adapter.RecDateAdapter
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.databinding.ActivityAccountItemBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.FilterItemModel
import com.zentetec.moneykeeper.model.FilterModel
import com.zentetec.moneykeeper.model.RecByDateModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountAddFragment
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.viewModel.AccountItemViewModel
import java.util.Calendar

class AccountItemActivity : ThemeActivity() {
    /**
     * Static helpers used by the record filtering and by the transfer-target picker below.
     */
    companion object {
        /**
         * A day group counts as empty when no records are left in it, so it can be dropped from
         * the list after filtering.
         */
        @JvmStatic
        fun isRecListEmpty(model: RecByDateModel) = model.recList.isEmpty()

        /** The add action of the transfer-target picker does nothing. */
        @JvmStatic
        fun emptyUnit(): Any = Unit
    }

    private lateinit var accountBinding: ActivityAccountItemBinding
    private lateinit var accountViewModel: AccountItemViewModel
    /**
     * True while the function list is open. The dots button flips it after the animation is
     * chosen.
     */
    private var expanded: Boolean = false
    /**
     * The account id from the launching intent. It defaults to 1 when the extra is missing, and
     * the adapter, onResume and the balance sign rules all use it.
     */
    var accountID: Int = 0

    private lateinit var accountEntity: AccountEntity
    /**
     * Rebuilt on every accountEntity emission, so it is only initialised once the first entity has
     * arrived.
     */
    private lateinit var editFragment: AccountAddFragment
    private lateinit var accountAdapter: RecDateAdapter

    /**
     * Filter state is kept here across refetches and passed to and from FilterActivity. It is
     * applied only on the client side, to the list of records that arrives.
     */
    private var filterActive = false
    private var filterModel = FilterItemModel.default()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountBinding = ActivityAccountItemBinding.inflate(layoutInflater)
        setContentView(accountBinding.root)
        // initObserver needs the view model and the adapter set up by initView. The order of these
        // calls matters, because initView starts the first fetch.
        accountViewModel = ViewModelProvider(this)[AccountItemViewModel::class.java]
        initView()
        initObserver()
        initListener()

        ThemeManager.currentThemeLiveData.observe(this) { themeEnum ->
            loadTheme(themeEnum)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads records each time the screen comes back, for example after returning from
        // FilterActivity or LoginActivity.
        accountViewModel.fetchRec(this, accountID)
    }

    private fun initView() {
        accountID = intent.getIntExtra("accountItem", 1)

        // The adapter is told it is showing one account's records, keyed by accountID.
        accountAdapter = RecDateAdapter(this, RecAdapter.ViewContext.SingleAccount(accountID))
        accountViewModel.fetchData(this, accountID)

        val rvDetail = accountBinding.rvDetail
        rvDetail.layoutManager = LinearLayoutManager(rvDetail.context, RecyclerView.VERTICAL, false)
        rvDetail.adapter = accountAdapter
    }


    private fun initObserver() {
        // Each new entity makes a fresh edit sheet that holds the latest data. The dismiss
        // listener has to be attached after the new fragment exists, because the old one is
        // discarded.
        accountViewModel.accountEntity.observe(this) {
            accountEntity = it
            editFragment = AccountAddFragment(EnumHelper.WriteType.EDIT, accountViewModel.accountModel.id, accountEntity)
            setView()
            setDuration()

            initDismissListener()
        }
        accountViewModel.accountBalance.observe(this) {
            // first is shown as assets and second as liabilities. The total comes from the view
            // model's balance field, not from this pair.
            val assets = it.first.toDouble()
            val liabilities = it.second.toDouble()
            val balance = accountViewModel.balance

            accountBinding.tvIncomeMoney.text = NumberHelper.amountFormatter(assets, 2)
            accountBinding.tvExpenseMoney.text = NumberHelper.amountFormatter(liabilities, 2)
            accountBinding.tvMonetAll.text = NumberHelper.amountFormatterDouble(balance, 2)
        }
        accountViewModel.accountRec.observe(this) {
            // toMutableList copies only the list, so removing day groups below leaves the observed
            // value's list intact. The day objects themselves are shared, so the recList
            // reassignment lands on them.
            val oldList = it.toMutableList()
            if (filterActive) {
                oldList.forEach { a ->
                    val newList = FilterModel.performFilter(a.recList, filterModel)
                    a.recList = newList.filterList
                }
                // Drops days that the filter emptied, so no date header appears without rows. For
                // example, if a day had 3 records and none matched, that whole group is removed.
                oldList.removeAll { rm ->
                    isRecListEmpty(rm)
                }
                accountAdapter.submitList(oldList)
            } else {
                accountAdapter.submitList(oldList)
            }
            // Count and balance are always computed from the list actually submitted, so they
            // match what is displayed, filtered or not.
            updateItemCountAndBalance(oldList)
        }
    }

    private fun initDismissListener() {
        editFragment.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                // Reloading the account after the edit sheet closes triggers the entity observer
                // again, which refreshes the header, the date range and the records.
                accountViewModel.fetchData(this@AccountItemActivity, accountID)
            }
        })
    }

    fun deleteRec(type: EnumHelper.RecType, id: Int) {
        // Deletes a single record belonging to this account, passing the view model's current
        // account id rather than accountID.
        accountViewModel.deleteRec(this, type, id, accountViewModel.accountModel.id)
    }

    private fun initListener() {
        accountBinding.clDots.setOnClickListener {
            // Opening shows the cover and the list and brings the list above other views. Closing
            // hides both.
            if (!expanded) {
                accountBinding.viewCover.visibility = View.VISIBLE
                accountBinding.clFunctionList.visibility = View.VISIBLE
                accountBinding.clFunctionList.bringToFront()
            } else {
                accountBinding.viewCover.visibility = View.GONE
                accountBinding.clFunctionList.visibility = View.GONE
            }
            // setAnimation gets the state from before the flip, so false plays the opening
            // animation and true plays the closing one.
            setAnimation(expanded)
            expanded = !expanded
        }
        accountBinding.viewCover.setOnClickListener {
            // Tapping the cover acts as a second tap on the dots button, which closes the list.
            accountBinding.clDots.performClick()
        }
        accountBinding.clBack.setOnClickListener {
            finish()
        }
        accountBinding.clLeftArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Moves the shared calendar back one month. setDuration then refreshes the range
                // label and refetches records for the new period.
                accountViewModel.calendar.add(Calendar.MONTH, -1)
                setDuration()
            }
        })
        accountBinding.clRightArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                accountViewModel.calendar.add(Calendar.MONTH, 1)
                setDuration()
            }
        })
        accountBinding.clEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val fm = supportFragmentManager
                // Guards against showing the same fragment twice on rapid taps.
                if (!editFragment.isAdded) {
                    editFragment.show(fm, "")
                }
            }
        })
        accountBinding.clFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@AccountItemActivity, FilterActivity::class.java)
                // Passes the current filter and whether it is on, so FilterActivity can start from
                // the existing state. The result comes back through filterResult.
                intent.putExtra("filter_model", filterModel)
                intent.putExtra("is_filter", filterActive)
                intent.putExtra("filter_type", EnumHelper.FilterType.ACCOUNT.num)
                filterResult.launch(intent)
            }
        })
        accountBinding.clDelete.setOnClickListener {
            // The last remaining account can't be deleted. A toast is shown and the handler stops.
            if (accountViewModel.accountList.size == 1) {
                Toast.makeText(this, getString(R.string.account_delete_one), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            DialogHelper.showTwoOptionDialog(this,
                getString(R.string.account_delete_title),
                getString(R.string.account_delete_msg),
                getString(R.string.account_delete_now),
                getString(R.string.account_delete_transfer),
                object : DialogHelper.CustomDialogInterface {
                    override fun onCallback(isOK: Boolean) {
                        // A true callback leads to choosing a target account before deleting. A
                        // false callback deletes the account directly and closes the screen.
                        if (isOK) {
                            // The picker is preselected with the first account's id from the list,
                            // which may be this account itself.
                            DialogHelper.showRecycleAddDialog(
                                this@AccountItemActivity,
                                getString(R.string.txt_account_choose),
                                accountViewModel.accountList.toMutableList(),
                                getString(R.string.txt_correct),
                                accountViewModel.accountList.firstOrNull()?.id,
                                false,
                                { model ->
                                    if (model.id == accountViewModel.accountModel.id) {
                                        Toast.makeText(
                                            this@AccountItemActivity,
                                            getString(R.string.account_delete_same),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        accountViewModel.deleteAndTransferAccount(
                                            this@AccountItemActivity, accountViewModel.accountModel.id,
                                            model.id
                                        )
                                        finish()
                                    }
                                },
                                { emptyUnit() },
                                false
                            )
                        } else {
                            accountViewModel.deleteAccount(
                                this@AccountItemActivity,
                                accountViewModel.accountModel.id
                            )
                            finish()
                        }
                    }
                }
            )
        }
        accountBinding.clSee.setOnClickListener {
            // A sort of -1 is the state that setView shows with the open-eye icon. In that state
            // the tap reveals the account again, without any VIP check.
            if (accountViewModel.accountModel.sort == -1) {
                accountViewModel.showAccount(this, accountViewModel.accountModel.id)
                Toast.makeText(this, getString(R.string.account_open_toast), Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Hiding needs VIP. Non-VIP users get an upgrade prompt, which leads to login if
                // they are not signed in and to the subscription sheet if they are.
                if (!UserHelper.isVip()) {
                    DialogHelper.showTwoOptionDialog(this,
                        getString(R.string.vip_title),
                        getString(R.string.vip_msg_account),
                        getString(R.string.txt_cancel),
                        getString(R.string.vip_update),
                        object : DialogHelper.CustomDialogInterface {
                            override fun onCallback(isOK: Boolean) {
                                if (isOK) {
                                    if (!UserHelper.isLogin()) {
                                        AnalyticsHelper.sendEventLog(
                                            this@AccountItemActivity,
                                            "login_page",
                                            "account"
                                        )
                                        val intent = Intent(
                                            this@AccountItemActivity, LoginActivity::class.java
                                        )
                                        startActivity(intent)
                                    } else {
                                        AnalyticsHelper.sendEventLog(
                                            this@AccountItemActivity,
                                            "subscribe_type",
                                            "account"
                                        )
                                        val fm = supportFragmentManager
                                        val vipFragment = VipFragment()
                                        if (!vipFragment.isAdded) {
                                            vipFragment.show(fm, "")
                                        }
                                    }
                                }
                            }
                        }
                    )
                } else {
                    DialogHelper.showTwoOptionRadioDialog(this,
                        getString(R.string.account_hide_title),
                        getString(R.string.account_hide_msg),
                        getString(R.string.account_hide_radio1),
                        getString(R.string.account_hide_radio2),
                        getString(R.string.account_hide_notice),
                        getString(R.string.txt_cancel),
                        getString(R.string.txt_correct)
                    ) { selectedIndex ->
                        AnalyticsHelper.sendEventLog(
                            this@AccountItemActivity,
                            "hide_account_success",
                            ""
                        )
                        // Index 1 calls hideAccount with true, and any other index calls it with
                        // false. The analytics event is sent before either call.
                        if (selectedIndex == 1) {
                            accountViewModel.hideAccount(
                                this@AccountItemActivity,
                                accountViewModel.accountModel.id,
                                true
                            )
                        } else {
                            accountViewModel.hideAccount(
                                this@AccountItemActivity,
                                accountViewModel.accountModel.id,
                                false
                            )
                        }
                        Toast.makeText(
                            this@AccountItemActivity,
                            getString(R.string.account_hide_toast), Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }


    /**
     * Derives the period label from the view model's calendar. The label joins the custom month's
     * first and last day with " - ".
     */
    private fun setDuration() {
        //set TextView
        accountBinding.tvDuration.text =
            CalendarHelper.getCalendarYMD(
                CalendarHelper.getCustomMonthFirst(
                    this, accountViewModel.calendar
                ).timeInMillis
            ) + " - " +
                    CalendarHelper.getCalendarYMD(
                        CalendarHelper.getCustomMonthLast(
                            this,
                            accountViewModel.calendar
                        ).timeInMillis
                    )
        // Every change of period ends by refetching records, so the arrows and each entity
        // emission both reload the list.
        accountViewModel.fetchRec(this, accountViewModel.accountModel.id)
    }


    private fun setView() {
        accountBinding.tvTitle.text = accountViewModel.accountModel.name
        accountBinding.tvMoneyStyle.text = accountViewModel.accountModel.currency
        // The icon and label follow sort: -1 gets the open-eye icon and its label, and any other
        // value gets the closed-eye icon.
        if (accountViewModel.accountModel.sort == -1) {
            accountBinding.ivSee.setImageDrawable(
                ResourcesHelper.getDrawableById(this, R.drawable.icon_eye_open_small)
            )
            accountBinding.tvSee.text = "開啟"
        } else {
            accountBinding.ivSee.setImageDrawable(
                ResourcesHelper.getDrawableById(this, R.drawable.icon_eye_close_small)
            )
            accountBinding.tvSee.text = "隱藏"
        }
    }


    /**
     * Registered as a property initialiser, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    val filterResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                filterActive = result.data!!.getBooleanExtra("is_filter", false)
                // A missing parcel falls back to the default filter, while is_filter still comes
                // from the result.
                filterModel = result.data!!.getParcelableExtra<FilterItemModel>("filter_model")
                    ?: FilterItemModel.default()
                accountViewModel.fetchRec(this, accountID)
            }
        }


    private fun setAnimation(isClicked: Boolean) {
        // Both animations are loaded on every tap, and only one of them is played.
        val fromBottomAnim: Animation =
            AnimationUtils.loadAnimation(this, R.anim.from_function_list_anim)
        val toBottomAnim: Animation =
            AnimationUtils.loadAnimation(this, R.anim.to_function_list_anim)

        if (!isClicked) {
            accountBinding.clFunctionList.startAnimation(fromBottomAnim)
        } else {
            accountBinding.clFunctionList.startAnimation(toBottomAnim)
        }
    }


    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // Text on the coloured header uses textColorOnColorful. Text on the plain area, such as
        // the period, the item count, the balance and the arrows, uses textColor.
        val theme = themeEnum.theme

        accountBinding.clAll.background =
            ResourcesHelper.getColorDrawable(this, theme.informationBg)

        accountBinding.clTop.background =
            ResourcesHelper.getColorDrawable(this, theme.gradualStart)

        accountBinding.tvAllAccount.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.tvMoneyStyle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.tvMonetAll.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.tvIncome.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.tvExpense.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.tvDuration.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        accountBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        // Amount colours follow the theme's custom rule, not the general text colour.
        accountBinding.tvIncomeMoney.setTextColor(ResourcesHelper.getColor(this, theme.customRule.assetOrIncomeTextColor))
        accountBinding.tvExpenseMoney.setTextColor(
            ResourcesHelper.getColor(
                this,
                theme.customRule.liabilityOrExpenseTextColor
            )
        )
        accountBinding.tvItem.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        accountBinding.tvBalance.setTextColor(ResourcesHelper.getColor(this, theme.textColor))

        accountBinding.ivBack.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.ivDots.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.ivFilter.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        accountBinding.ivLeft.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        accountBinding.ivRight.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
    }

    /**
     * Counts every displayed record and sums a signed balance. Amounts are multiplied by their
     * rate before they are added in.
     */
    private fun updateItemCountAndBalance(list: MutableList<RecByDateModel>) {
        var itemCount = 0
        var balance = 0.0

        list.forEach {
            it.recList.forEach { li ->
                itemCount++
                when (li) {
                    is RecModel -> {
                        // A record of type 1 subtracts and any other type adds. For example, rate
                        // 1.0 and amount 200 gives -200 for type 1 and +200 otherwise.
                        when (li.type) {
                            1 -> {
                                balance -= (li.rate * li.amount)
                            }

                            else -> {
                                balance += (li.rate * li.amount)
                            }
                        }
                    }

                    is RecTransferModel -> {
                        // On the paying side, the transfer amount and the fee are both subtracted
                        // at the expense rate. For example, rate 1.0, amount 100 and fee 5 gives
                        // -105. The receiving side adds only incomeAmount at the income rate. A
                        // transfer that matches neither side is counted but does not change the
                        // balance.
                        if (accountID == li.expenseAccountId) {
                            balance -= (li.expenseRate * li.expenseAmount)
                            balance -= (li.expenseRate * li.fee)
                        } else if (accountID == li.incomeAccountId) {
                            balance += (li.incomeRate * li.incomeAmount)
                        }
                    }
                }
            }
        }

        //item count
        accountBinding.tvItem.text =
            getString(R.string.txt_item) + itemCount + getString(R.string.txt_item_stroke)
        //balance
        val tempBalance = getString(R.string.txt_balance)
        // amountFormatter is used here, while the header total uses amountFormatterDouble.
        val finalText = SpannableString(tempBalance + NumberHelper.amountFormatter(balance, 2))
        // A negative balance colours the text red, and zero or a positive balance colours it blue.
        // The span runs from index 3 to the end, so the first three characters keep the view's
        // themed colour.
        if (balance < 0) {
            finalText.setSpan(
                ForegroundColorSpan(ResourcesHelper.getColor(this, R.color.text_red)),
                3, finalText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            finalText.setSpan(
                ForegroundColorSpan(ResourcesHelper.getColor(this, R.color.text_blue)),
                3, finalText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        accountBinding.tvBalance.text = finalText
    }
}
