/*
 * Shows a bottom-sheet form that either creates a new account or edits an existing one, and writes
 * the result to the database. The form's values live in an activity-scoped AccountAddViewModel.
 * onViewCreated fills it from the passed entity or from a type derived from accountNum.
 * setAccountType and setViewList then rebuild the rows that AccountViewHelper creates for the
 * chosen type. The check button validates the rate, builds an AccountEntity through accountModel,
 * and inserts or updates it on a coroutine. Back on the UI thread it logs analytics, shows a toast
 * and dismisses; theme changes restyle the sheet, and each dismissal is passed on to an optional
 * listener.
 */
package com.zentetec.moneykeeper.view.bottomSheetDialogFragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.databinding.FragmentAccountAddBinding
import com.zentetec.moneykeeper.helper.AccountViewHelper
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.AccountType.*
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.AccountAddViewModel
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//新增頁 + 修改頁
class AccountAddFragment(
    val writeType: EnumHelper.WriteType,
    var accountNum: Int,
    val accountEntity: AccountEntity? = null
) : ThemeBottomSheetDialogFragment() {
    /**
     * The framework uses this no-argument constructor when it re-creates the fragment, because
     * constructor arguments are not kept. It yields a NEW form with accountNum 0, no entity, and
     * the inherited dismissOnRestore flag set to true.
     */
    constructor() : this(EnumHelper.WriteType.NEW, 0) { dismissOnRestore = true }

    /**
     * Assigned in onCreateView and read by almost every other method, so none of them may run
     * before the view has been created.
     */
    lateinit var accountBinding: FragmentAccountAddBinding
    /**
     * Obtained with the activity as the ViewModelProvider owner. The same instance is therefore
     * shared with anything else in that activity that requests AccountAddViewModel, and it
     * outlives this fragment.
     */
    lateinit var accountAddViewModel: AccountAddViewModel
    /**
     * Read only by accountModel, where isAsset() decides whether the entered amount is saved as
     * entered or negated. It changes only through setAccountType.
     */
    private var accountType: EnumHelper.AccountType = EnumHelper.AccountType.MONEY
    /**
     * A single listener slot filled by setOnDismissListener and called from onDismiss; registering
     * a second listener replaces the first.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_account_add, container, false)
        accountBinding = FragmentAccountAddBinding.bind(view)
        // Must be assigned before onViewCreated, because that method and the view builders it
        // calls write into this view model straight away.
        accountAddViewModel = ViewModelProvider(requireActivity())[AccountAddViewModel::class.java]
        bottomSheetSet()
        bindBottomSet(view)
        return view
    }

    /**
     * The base class finishes its dismissal first, then the registered listener, if any, is told.
     * The cross button and both save paths call requireDialog().dismiss(), so all of them end up
     * here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(this.dialog)
    }

    /**
     * In edit mode this loads the original entity into the shared view model again on every
     * resume, not only the first time. The text field and the rows built in onViewCreated are not
     * refreshed here.
     */
    override fun onResume() {
        super.onResume()
        if (accountEntity != null) {
            accountAddViewModel.setModel(accountEntity)
        }
    }

    /**
     * The order matters here: the view model is prepared, the type and rows are set up, then
     * listeners are attached and the theme observer starts. Both initListener and loadTheme depend
     * on the binding views and the view model set up above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountAddViewModel.initModel()
        // Edit mode: the text field and the icon are filled from the entity that was passed in,
        // after setModel has copied it into the view model.
        if (accountEntity != null) {
            accountAddViewModel.setModel(accountEntity)
            // Writes the entity's init value to standard output only; nothing reads it back.
            println("${accountEntity.init} ------init")
            accountBinding.etAccount.setText(accountAddViewModel.text)
            // setAccountType always overwrites the view model's image with the type's initImage.
            // The entity's own picture is kept here and restored afterwards, so a custom icon is
            // not lost. For example, an entity with pic set differently from its type's initImage
            // keeps that pic.
            val savedImage = accountAddViewModel.image
            setAccountType(accountAddViewModel.type)
            accountAddViewModel.image = savedImage
            accountBinding.ivAccount.setImageDrawable(
                ResourcesHelper.getDrawableByName(requireContext(), savedImage)
            )
        } else {
            // New mode: accountNum is turned into an AccountType by EnumHelper.setType, and the
            // image starts as that type's initImage. setAccountType then sets the local
            // accountType field and builds the rows.
            accountAddViewModel.type = EnumHelper.setType(accountNum)
            accountAddViewModel.image = accountAddViewModel.type.initImage
            setAccountType(EnumHelper.setType(accountNum))
        }
        // setAccountType has already built the rows in both branches. Every branch of setViewList
        // clears llAccountItem before adding, so this second call rebuilds the rows rather than
        // duplicating them.
        setViewList(accountAddViewModel.type)
        initView()
        initListener()
        // The observer is tied to viewLifecycleOwner, so it stops with the view. Each theme
        // emission restyles the sheet, and a null emission throws because of the !! assertion.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it!!)
        }
    }


    /**
     * The cross button only dismisses. The check button is the only path that writes to the
     * database.
     */
    private fun initListener() {
        accountBinding.btnCross.setOnClickListener {
            requireDialog().dismiss()
        }
        accountBinding.btnCheck.setOnClickListener {
            // A rate of zero or below only shows a notice. Nothing is saved, and the button stays
            // enabled so the user can correct the value.
            if (accountAddViewModel.rate <= 0.0) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.account_rate_notice), Toast.LENGTH_SHORT
                ).show()
            } else {
                // Disabled before the coroutine starts, so a second tap cannot queue another
                // insert or update. Nothing in this class enables it again; both success paths
                // dismiss the sheet.
                accountBinding.btnCheck.isEnabled = false
                // GlobalScope.launch runs on the default background dispatcher, so the database
                // calls stay off the main thread. The job is not tied to the fragment's lifecycle.
                // If the fragment has been detached by the time requireContext or requireActivity
                // runs, those calls throw IllegalStateException.
                GlobalScope.launch {
                    // Each read of accountModel builds a fresh entity from the current text field
                    // and view model, so this is a snapshot taken when the coroutine starts.
                    val entity = accountModel
                    // Maps the stored type number to the label sent with the analytics event. For
                    // example, 3 gives "creditcard", and any number outside 2 to 10 falls through
                    // to "cash".
                    val type = when (entity.type) {
                        2 -> "bank"
                        3 -> "creditcard"
                        4 -> "e-pay"
                        5 -> "stored value card"
                        6 -> "loan"
                        7 -> "securities"
                        8 -> "estate"
                        9 -> "insurance"
                        10 -> "other"
                        else -> "cash"
                    }
                    when (writeType) {
                        EnumHelper.WriteType.NEW -> {
                            // AppDatabase.invoke is called for each save with the fragment's
                            // context, and the new row goes in through accountDao.insert.
                            val modelDB = AppDatabase.invoke(requireContext())
                            modelDB.accountDao
                                .insert(entity)
                            // Toasts and dismissing the dialog must happen on the main thread, so
                            // control goes back to the UI thread once the write has returned.
                            requireActivity().runOnUiThread {
                                notifyAddSuccess(type)
                            }
                        }

                        EnumHelper.WriteType.EDIT -> {
                            // accountModel never sets _id or sort. Both are copied from the entity
                            // being edited, or set to 0 when none was given, so the row keeps the
                            // original's id and list position for accountDao.update.
                            entity._id = accountEntity?._id ?: 0
                            entity.sort = accountEntity?.sort ?: 0
                            val modelDB = AppDatabase.invoke(requireContext())
                            modelDB.accountDao.update(entity)
                            requireActivity().runOnUiThread {
                                notifyEditSuccess(type)
                            }
                        }
                    }
                }

            }
        }
        accountBinding.clDelete.setOnClickListener {
            // Delete button: no action
        }
    }

    /**
     * Shows or hides the delete area according to writeType.
     */
    private fun initView() {
        showDelete(writeType)
    }

    /**
     * Applies the theme's drawables to the sheet background, the top bar and the delete area. It
     * is called again on every theme change, so each view it touches is reset rather than layered.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        accountBinding.clAll.background =
            ResourcesHelper.getDrawableById(requireContext(), theme.bottomSheetBg)
        accountBinding.clTop.background =
            ResourcesHelper.getDrawableById(requireContext(), theme.topGradiant)
        accountBinding.clDelete.background =
            ResourcesHelper.getDrawableById(requireContext(), theme.cornerButton)

        // The title, the input text and the tints of the check and cross icons all take the colour
        // returned by ThemeTextColorResolver.resolveColorfulTextColor. Only the hint colour comes
        // directly from theme.hint.
        accountBinding.tvTitle.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext()
            )
        )
        accountBinding.etAccount.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext()
            )
        )
        accountBinding.etAccount.setHintTextColor(
            ResourcesHelper.getColor(
                requireContext(),
                theme.hint
            )
        )
        accountBinding.btnCheck.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext()
            )
        ) // 设置你想要的颜色
        accountBinding.btnCross.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext()
            )
        ) // 设置你想要的颜色

    }

    /**
     * Stores the given type for the sign rule in accountModel. The rows and the icon, however,
     * follow accountAddViewModel.type. Callers here pass either that view model field or
     * EnumHelper.setType(accountNum), whose result was just stored there.
     */
    private fun setAccountType(value: EnumHelper.AccountType) {
        accountType = value
        // Empties the row container before setViewList rebuilds it, so switching type never leaves
        // rows from the previous type behind.
        accountBinding.llAccountItem.removeAllViews()
        setViewList(accountAddViewModel.type)
        accountBinding.ivAccount.setImageDrawable(
            ResourcesHelper
                .getDrawableByName(requireContext(), accountAddViewModel.type.initImage)
        )
        // Resets the chosen picture to the type's default icon. This is why onViewCreated saves
        // the entity's picture before calling here and restores it afterwards.
        accountAddViewModel.image = accountAddViewModel.type.initImage
    }

    /**
     * Fills llAccountItem with the row views for one account type. CREDIT and LOAN use an arrears
     * row where the other types use a money row. The currency style and rate rows get true as
     * their last argument only when writeType is NEW.
     */
    private fun setViewList(itemType: EnumHelper.AccountType) {
        when (itemType) {
            // Six rows, in this order: type picker, money, currency style, rate,
            // included-in-assets switch and remark.
            MONEY -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            // The type picker calls back after it has changed
                            // accountAddViewModel.type. Running setAccountType again clears the
                            // container, rebuilds these rows for the new type, resets the icon and
                            // updates the sign rule.
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel, writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel, writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            // BANK uses the same six rows as MONEY.
            BANK -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            // CREDIT replaces the money row with accountArrears; the other five rows and their
            // order match MONEY.
            CREDIT -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountArrears(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            // ELECTRONIC, STORE, SECURITIES, REAL_ESTATE, INSURANCE and OTHER each repeat the
            // MONEY layout row for row.
            ELECTRONIC -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            STORE -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            // LOAN uses the same rows as CREDIT, with arrears in place of money.
            LOAN -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountArrears(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            SECURITIES -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            REAL_ESTATE -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            INSURANCE -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }

            OTHER -> {
                accountBinding.llAccountItem.run {
                    removeAllViews()
                    addView(
                        AccountViewHelper.accountType(
                            this@AccountAddFragment,
                            accountAddViewModel
                        ) {
                            setAccountType(accountAddViewModel.type)
                        })
                    addView(
                        AccountViewHelper.accountMoney(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinStyle(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountCoinRate(
                            this@AccountAddFragment,
                            accountAddViewModel,
                            writeType == EnumHelper.WriteType.NEW
                        )
                    )
                    addView(
                        AccountViewHelper.accountIsIncluded(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                    addView(
                        AccountViewHelper.accountRemark(
                            this@AccountAddFragment,
                            accountAddViewModel
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on the UI thread after the update has returned. It logs account_edit_success with the
     * type label, shows a toast, and dismisses, which also reaches onDismiss and the listener.
     */
    private fun notifyEditSuccess(type: String) {
        AnalyticsHelper.sendEventLog(
            this.requireContext(),
            "account_edit_success", type
        )
        Toast.makeText(requireContext(), "帳戶更改成功", Toast.LENGTH_SHORT).show()
        requireDialog().dismiss()
    }

    /**
     * Like notifyEditSuccess, but it logs account_add_success instead. It also stores true under
     * the key account_add through Utils.setBooleanSet before dismissing.
     */
    private fun notifyAddSuccess(type: String) {
        AnalyticsHelper.sendEventLog(
            this.requireContext(),
            "account_add_success", type
        )
        Toast.makeText(requireContext(), "帳戶創建成功", Toast.LENGTH_SHORT).show()
        Utils.setBooleanSet(requireContext(), "account_add", true)
        requireDialog().dismiss()
    }

    /**
     * The delete area is shown only in EDIT mode and is GONE for NEW, so it takes up no space when
     * adding.
     */
    private fun showDelete(type: EnumHelper.WriteType) {
        if (type == EnumHelper.WriteType.EDIT)
            accountBinding.clDelete.visibility = View.VISIBLE
        else
            accountBinding.clDelete.visibility = View.GONE
    }

    /**
     * Builds a new AccountEntity every time it is read. The name comes from the text field, and
     * the picture, type number, currency, rate, note and included flag come from the view model.
     */
    private val accountModel: AccountEntity
        get() {
            return AccountEntity().apply {
                name = accountBinding.etAccount.text.toString()
                pic = accountAddViewModel.image
                type = accountAddViewModel.type.typeNum
                // Asset types keep the entered amount, and other types store it negated. For
                // example, 500 entered on a type whose isAsset() is false gives balance -500 and
                // init -500. balance and init are always equal when the entity is built here.
                balance = if (accountType.isAsset()) accountAddViewModel.money
                else accountAddViewModel.money * -1
                init = if (accountType.isAsset()) accountAddViewModel.money
                else accountAddViewModel.money * -1
                currency = accountAddViewModel.currency
                rate = accountAddViewModel.rate
                note = accountAddViewModel.note
                isIncludedAssets = accountAddViewModel.isInclude
                // Stored as whole seconds. Integer division drops the milliseconds, so
                // 1700000000123 ms becomes 1700000000.
                rateUpdateTime = Calendar.getInstance().timeInMillis / 1000
            }
        }

    /**
     * Replaces any listener set earlier. It is called only from onDismiss, so a listener set after
     * the sheet has closed is not called for that dismissal.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

}
