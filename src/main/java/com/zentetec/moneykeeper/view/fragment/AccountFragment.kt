/*
 * Builds the accounts screen: a RecyclerView of account models, a header with asset, liability and
 * balance totals that can be masked, and a Compose area that draws the account summary list.
 * AccountViewModel fetches the accounts and holds the totals, while the activity-scoped
 * MainViewModel holds the show-or-hide-amounts flag, so toggling it here goes through that shared
 * state and comes back through its LiveData. The call order matters: onCreateView creates the
 * binding, view model and adapter, onViewCreated wires observers and listeners, and onResume
 * refetches. ThemeManager changes recolor the header. The tutorial spotlight appears only after
 * the Compose list has published a rectangle and the transparent tutorialAreaView has been moved
 * over it.
 */
package com.zentetec.moneykeeper.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.AccountItemActivity
import com.zentetec.moneykeeper.AccountSortActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.AccountAdapter
import com.zentetec.moneykeeper.databinding.FragmentAccountBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.AccountTutorial
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.ui.compose.account.AccountSummaryList
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.utils.observeOnce
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountAddFragment
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.ThemeTextColorResolver
import com.zentetec.moneykeeper.viewModel.AccountViewModel
import com.zentetec.moneykeeper.viewModel.MainViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import kotlin.math.roundToInt

/**
 * Keeps lateinit state that is set in onCreateView, so any member that touches it must run after
 * that callback.
 */
class AccountFragment : ThemeFragment() {
    /**
     * Scoped to the host activity rather than this fragment, so the amount-visibility flag
     * outlives this fragment's view.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountBinding: FragmentAccountBinding
    lateinit var accountViewModel: AccountViewModel
    lateinit var accountAdapter: AccountAdapter

    /**
     * Attached to every AccountChooseFragment opened by onAddButtonClicked; it runs when that
     * sheet closes, so requireContext throws if the fragment has been detached by then.
     */
    private val dismissListener =
        DialogInterface.OnDismissListener { dialogInterface: DialogInterface? ->
            Utils.setBooleanSet(
                requireContext(),
                "account_add",
                false
            )
            // Refetching makes the accountModel observer resubmit the list and redraw the totals,
            // so a newly added account appears without leaving the screen.
            accountViewModel.fetchAccountModel(requireContext())
        }

    /**
     * Replaced with a new empty queue whenever the spotlight is dismissed or skipped, so the next
     * tutorial call does not reuse a queue that has already been shown.
     */
    var showcaseQueue = FancyShowCaseQueue()

    /**
     * Called once from onViewCreated; every click handler here needs accountBinding to be inflated
     * already.
     */
    private fun initListener() {
        accountBinding.clAdd.setOnClickListener {
            // The analytics block is passed in so it runs only when the chooser is actually shown.
            onAddButtonClicked {
                AnalyticsHelper.sendEventLog(requireContext(), "account_add", "top")
            }
        }

        accountBinding.clSort.setOnClickListener {
            AnalyticsHelper.sendEventLog(requireContext(), "sort_enter", "account")
            startActivity(
                Intent(
                    requireContext(),
                    AccountSortActivity::class.java
                )
            )
        }
        accountBinding.ivIncomeQuestion.setOnClickListener { view: View? ->
            DialogHelper.showOneOptionDialog(
                requireContext(),
                getString(R.string.account_income_title),
                getString(R.string.account_income_msg),
                getString(R.string.txt_correct)
            )
        }
        accountBinding.ivExpenseQuestion.setOnClickListener { view: View? ->
            DialogHelper.showOneOptionDialog(
                requireContext(),
                getString(R.string.account_expense_title),
                getString(R.string.account_expense_msg),
                getString(R.string.txt_correct)
            )
        }

        // Only updates MainViewModel; the header text and eye icon change later, through the
        // isSeeLiveData observer in initObserver.
        accountBinding.btnEye.setOnClickListener {
            setSee(!isSee)
        }
    }

    private fun initObserver() {
        // A new list can change asset, liability and balance, so the totals are redrawn here as
        // well as in the visibility observer.
        accountViewModel.accountModel.observe(viewLifecycleOwner) { accountModels: List<AccountTypeModel> ->
            accountAdapter.submitList(accountModels)
            // Reads the current flag from the StateFlow because this callback only carries the
            // list.
            onIsSeeChange(isSee)
        }
        // Fires whenever the shared flag changes, including changes made by btnEye.
        mainViewModel.isSeeLiveData.observe(viewLifecycleOwner) { isSee ->
            onIsSeeChange(isSee)
        }
    }

    private fun initView() {
        accountBinding.rvAccount.layoutManager =
            LinearLayoutManager(accountBinding.rvAccount.context, RecyclerView.VERTICAL, false)
        accountBinding.rvAccount.adapter = accountAdapter
    }

    /**
     * A getter rather than a stored copy, so each read returns the flag MainViewModel holds at
     * that moment.
     */
    private val isSee: Boolean
        get() = mainViewModel.isSeeStateFlow.value

    /**
     * Runs on every theme emission observed in onViewCreated; the view-lifecycle LiveData observer
     * also delivers the current theme when the view starts, so the first theme is applied without
     * a separate call.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val iTheme = themeEnum.theme
        accountBinding.clAll.background =
            ResourcesHelper.getColorDrawable(requireContext(), iTheme.centralBg)
        accountBinding.clTop.background =
            ResourcesHelper.getDrawableById(requireContext(), iTheme.topGradiant)

        accountBinding.tvAllAccount.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.tvMoneyStyle.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.tvAmountAll.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.tvIncome.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.tvExpense.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        // The income and expense amounts use the theme's custom asset and liability colors rather
        // than the colorful text color shared by the other header views.
        accountBinding.tvIncomeMoney.setTextColor(
            ResourcesHelper.getColor(
                requireContext(), iTheme.customRule.assetOrIncomeTextColor
            )
        )
        accountBinding.tvExpenseMoney.setTextColor(
            ResourcesHelper.getColor(
                requireContext(),
                iTheme.customRule.liabilityOrExpenseTextColor
            )
        )
        accountBinding.btnAdd.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.btnEye.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.ivSort.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.ivExpenseQuestion.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        accountBinding.ivIncomeQuestion.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(), "requireContext(...)", iTheme, ResourcesHelper, requireContext()
            )
        )
        // Rebinds every row so list items pick up the new theme together with the header.
        accountAdapter.notifyDataSetChanged()
    }

    /**
     * Shared by the top add button and the Compose bottom add button; each caller passes its own
     * analytics label.
     */
    fun onAddButtonClicked(analyticsBlock: (() -> Unit)? = null) {
        val accountChooseFragment =
            AccountChooseFragment(type = EnumHelper.WriteType.NEW)
        // Without this listener, closing the chooser would neither clear the "account_add" flag
        // nor refetch the accounts.
        accountChooseFragment.setOnDismissListener(dismissListener)
        val fragmentManager = requireActivity().supportFragmentManager
        if (!accountChooseFragment.isAdded) {
            analyticsBlock?.invoke()
            accountChooseFragment.show(fragmentManager, "")
        }
    }

    /**
     * When visible, fills the three totals from AccountViewModel with a second formatter argument
     * of 0. When hidden, each total shows four asterisks. The eye icon switches to match.
     */
    private fun onIsSeeChange(isSee: Boolean) {
        if (isSee) {
            accountBinding.tvIncomeMoney.text =
                NumberHelper.amountFormatter(accountViewModel.asset, 0)
            accountBinding.tvExpenseMoney.text =
                NumberHelper.amountFormatter(accountViewModel.liability, 0)
            accountBinding.tvAmountAll.text =
                NumberHelper.amountFormatterDouble(accountViewModel.balance, 0)
            accountBinding.btnEye.setImageDrawable(
                ResourcesHelper.getDrawableById(
                    requireContext(),
                    R.drawable.icon_eye
                )
            )
        } else {
            accountBinding.tvIncomeMoney.text = "****"
            accountBinding.tvExpenseMoney.text = "****"
            accountBinding.tvAmountAll.text = "****"
            accountBinding.btnEye.setImageDrawable(
                ResourcesHelper.getDrawableById(
                    requireContext(),
                    R.drawable.icon_eye_close
                )
            )
        }
    }

    /**
     * Writing through the view model means every observer of isSeeLiveData, including initObserver
     * here, reacts to the same change.
     */
    private fun setSee(isSee: Boolean) {
        mainViewModel.setIsSeeStatus(isSee)
    }

    /**
     * Creates the binding, view model and adapter before onViewCreated, which needs all three.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        accountBinding = FragmentAccountBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes AccountViewModel to the fragment, so it survives view
        // recreation but not removal of the fragment.
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        accountAdapter = AccountAdapter(requireContext())

        accountBinding.composeAccount.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // 在 View 已經有初始尺寸後再去設定 Compose 畫面
            doOnLayout {
                // doOnLayout runs once, so the height is measured after the first layout and fixed
                // from then on. A later resize of composeAccount does not change the Surface
                // height.
                val listHeightPx = height // 取得 compose 區域真正的像素高度
                setContent {
                    AccountListView(heightPx = listHeightPx)
                }
            }
        }

        return accountBinding.root
    }

    /**
     * Runs on every return to this screen, for example after AccountSortActivity or
     * AccountItemActivity closes, so the list and totals reflect changes made there.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.sendEventLog(requireContext(), "account_enter", "")
        accountViewModel.fetchAccountModel(requireContext())
    }

    /**
     * The observers are registered against viewLifecycleOwner, so they stop when the view is
     * destroyed even if the fragment survives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // OnObserver
        initObserver()
        // initView
        initView()
        initListener()


        ThemeManager.currentThemeLiveData.observe(
            viewLifecycleOwner
        ) { themeEnum ->
            loadTheme(themeEnum)
        }
    }

    /**
     * observeOnce waits for the view lifecycle owner to exist, and launchWhenStarted suspends
     * until that owner is at least STARTED. The block returns early if the fragment is no longer
     * attached to an activity.
     */
    fun showAccountTutorialAfterViewCreated() {
        // 1) 在 ViewModel 的 rect 通知好之後，才顯示教學
        viewLifecycleOwnerLiveData.observeOnce(this) { owner ->
            owner.lifecycleScope.launchWhenStarted {
                // The flow is filtered for non-null values, so firstOrNull suspends until the
                // Compose list publishes its first rectangle through updateTutorialDialog, then
                // the tutorial runs once.
                val currentActivity = activity ?: return@launchWhenStarted

                // 這裡確認有 rect 了，才做下面動畫
                accountViewModel.tutorialRectMutableFlow
                    .filterNotNull()
                    .firstOrNull()?.let {
                        // 2) 若目前 tutorialAreaView 尚未 layout，則 doOnLayout
                        if (!accountBinding.tutorialAreaView.isLaidOut || accountBinding.tutorialAreaView.isLayoutRequested) {
                            // updateTutorialViewPosition has just set new layout params, which
                            // apply only on the next layout pass. Waiting for that pass keeps the
                            // spotlight from focusing on stale bounds.
                            accountBinding.tutorialAreaView.doOnLayout {
                                // layout 完才顯示教學提示
                                showAccountTutorialInternal(currentActivity)
                            }
                        } else {
                            showAccountTutorialInternal(currentActivity)
                        }
                    }
            }
        }
    }

    /**
     * Builds a single FancyShowCaseView over tutorialAreaView, adds it to showcaseQueue and shows
     * the queue. tutorialAreaView must already be positioned and laid out, which
     * showAccountTutorialAfterViewCreated ensures.
     */
    fun showAccountTutorialInternal(currentActivity: Activity) {
        val transparentView = accountBinding.tutorialAreaView
        // 在這裡僅需要呼叫 FancyShowCase
        val fancyShowCaseView = FancyShowCaseView.Builder(currentActivity).apply {
            fitSystemWindows(true)
            // The view to focus the spotlight on
            focusOn(transparentView)
            // Lets touches inside the highlighted area reach the underlying tutorial view instead
            // of being swallowed by the overlay.
            clickableOn(transparentView)

            // The background color of the spotlight
            backgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparentBlack50
                )
            )
            focusShape(FocusShape.ROUNDED_RECTANGLE)
            // Set Corner Radius if you have set FocusShape.ROUNDED_RECTANGLE
            roundRectRadius(30)
            // Corner radius 30 and border size 10 apply to the rounded-rectangle focus shape set
            // just above.
            focusBorderSize(10)

            // The inflated info layout carries the tutorial text, which is moved above the
            // highlighted area once its own size is known.
            customView(
                R.layout.layout_custom_info,
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val tvDescription = view.findViewById<TextView>(R.id.tv_description)
                        tvDescription.text = getString(R.string.txt_tutorial2_account)
                        tvDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        // Size and typeface are set before the post below, so measuredWidth and
                        // measuredHeight read there already reflect the 20dip bold text.
                        tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                        tvDescription.setTypeface(null, Typeface.BOLD)

                        // 等 tvDescription 布局完成後再定位
                        tvDescription.post {
                            // 這裡把 description 的 layoutParams 轉成 LayoutParams
                            val layoutParams =
                                tvDescription.layoutParams as ConstraintLayout.LayoutParams

                            // 多留一點 spacing
                            val spaceDp = 12f
                            // Converts 12dp to pixels. For example, on a density-2.0 screen,
                            // spaceInPx is 24f.
                            val spaceInPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                spaceDp,
                                resources.displayMetrics
                            )

                            // ----- 計算 margins -----
                            val location = IntArray(2)
                            // Window coordinates are used, so the margins computed below line up
                            // with the spotlight only if the custom layout's origin sits at the
                            // window origin.
                            transparentView.getLocationInWindow(location)
                            // For example, pivotX = 40, pivotY = 800 with a view width of 400
                            // gives targetCenterX = 240. A description 300 wide and 60 high with
                            // 24px spacing gives marginStart = 90 and top = 716f.
                            val (pivotX, pivotY) = location[0] to location[1]

                            // 我們把 transparentView 的中心點當作基準，水平置中
                            val targetCenterX =
                                pivotX + (transparentView.measuredWidth / 2)

                            // 我們先將 description 放在 transparentView「上方」
                            // (pivotY - descriptionHeight - spaceInPx)
                            val top = pivotY - tvDescription.measuredHeight - spaceInPx

                            val adjustedTop = top

                            // 設定水平置中
                            // marginStart = targetCenterX - halfDescriptionWidth
                            layoutParams.marginStart =
                                (targetCenterX - (tvDescription.measuredWidth / 2))

                            // 放在特定高度
                            layoutParams.topMargin = adjustedTop.roundToInt()

                            // Reassigning layoutParams requests a new layout so the new margins
                            // take effect.
                            tvDescription.layoutParams = layoutParams
                        }
                    }
                })

            // Any touch closes the spotlight, which then goes through the dismiss path below.
            closeOnTouch(true)

            // Dismiss and skip both reset showcaseQueue, so the tutorial can be queued again on a
            // later call.
            dismissListener(object : DismissListener {
                override fun onDismiss(id: String) {
                    showcaseQueue = FancyShowCaseQueue()
                }

                override fun onSkipped(id: String) {
                    // on skip
                    showcaseQueue = FancyShowCaseQueue()
                }
            })
        }.build().also {
            // 將剛剛建立的 FancyShowCaseView 加入到佇列中
            showcaseQueue.add(it)
        }

        // 然後顯示這個佇列
        showcaseQueue.show()
    }

    /**
     * Set as composeAccount's content from onCreateView with the pixel height measured after the
     * first layout.
     */
    @Composable
    fun AccountListView(heightPx: Int) {
        // 1) 拿 context（Compose 中獲取上下文的方式）
        val context = LocalContext.current

        // 2) 取得密度，之後用作 px -> dp 的轉換
        val density = LocalDensity.current
        // Converts pixels to dp using the current density. For example, 1200 px at density 3.0
        // becomes 400.dp.
        val heightDp = with(density) { heightPx.toDp() }

        // 3) 傳到 Compose 中取用的資料
        val pagerAccountList by AccountTutorial.getUnfinishedTutorialModelsFlow(context)
            .collectAsState(initial = listOf())
        // Both lists start empty, so the first frame renders with no accounts and recomposes when
        // the flows emit.
        val accountList by accountViewModel.accountModelFlow.collectAsState(initial = listOf())

        // 4) 當前主題
        val currentThemeEnum by ThemeManager.currentThemeFlow.collectAsState()

        // 5) 套用 Compose Theme，並在最上層 Surface 指定高度
        MaterialTheme {
            // The Surface is pinned to the measured height. Item clicks open AccountItemActivity
            // with the account id under "accountItem". updateTutorialDialog first moves
            // tutorialAreaView and then publishes the rectangle, so the waiting tutorial coroutine
            // resumes only after the new layout params exist.
            Surface(
                modifier = Modifier.height(heightDp),
                color = Color.Transparent
            ) {
                // 6) 實際使用 AccountSummaryList
                AccountSummaryList(
                    iTheme = currentThemeEnum.theme,
                    accountList = accountList,
                    pagerAccountList = pagerAccountList,
                    onAccountItemClicked = { accountTypeModel ->
                        // 進入帳戶詳情 Activity
                        val intent = Intent(context, AccountItemActivity::class.java)
                        intent.putExtra("accountItem", accountTypeModel.id)
                        context.startActivity(intent)
                    },
                    onPagerAddButtonClicked = { incomeOrLiability ->
                        // 點擊新增帳戶按鈕
                        val accountAddFragment =
                            AccountAddFragment(
                                writeType = EnumHelper.WriteType.NEW,
                                accountNum = incomeOrLiability.typeNum
                            )
                        val fragmentManager = requireActivity().supportFragmentManager
                        if (!accountAddFragment.isAdded) {
                            // The pager button opens AccountAddFragment directly with the tapped
                            // type's typeNum and logs the "hint" source, instead of going through
                            // the chooser and its dismissListener.
                            AnalyticsHelper.sendEventLog(requireContext(), "account_add", "hint")
                            accountAddFragment.show(fragmentManager, "accountAddFragment")
                        }
                    },
                    onBottomAddButtonClicked = {
                        onAddButtonClicked {
                            // Reuses the top button's path, so the chooser and its
                            // refetch-on-dismiss behave the same and only the analytics label
                            // differs.
                            AnalyticsHelper.sendEventLog(requireContext(), "account_add", "bottom")
                        }
                    },
                    updateTutorialDialog = { rect ->
                        updateTutorialViewPosition(rect)
                        accountViewModel.tutorialRectMutableFlow.value = rect
                    }
                )
            }
        }
    }

    /**
     * Mirrors the rectangle reported by the Compose list onto the transparent view that
     * FancyShowCaseView focuses on; a null rectangle hides that view.
     */
    fun updateTutorialViewPosition(rect: Rect?) {
        val view = accountBinding.tutorialAreaView
        // 當 rect 為 null，則隱藏透明區域
        if (rect == null) {
            // GONE also removes the view from layout, so a later spotlight would have no visible
            // target until a non-null rectangle arrives.
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE

        // The cast assumes the parent is a FrameLayout; with any other parent type it throws
        // ClassCastException.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        // Each bound is rounded to whole pixels. For example, left 32.4, top 100.6, right 332.4
        // and bottom 250.6 give width 300, height 150, leftMargin 32 and topMargin 101.
        layoutParams.width = rect.width.roundToInt()
        layoutParams.height = rect.height.roundToInt()
        layoutParams.leftMargin = rect.left.roundToInt()
        layoutParams.topMargin = rect.top.roundToInt()
        // Reassigning the params requests a layout; showAccountTutorialAfterViewCreated waits for
        // that pass before showing the spotlight.
        view.layoutParams = layoutParams
        Log.e(
            "AccountFragment",
            "Tutorial Rect: $rect, width:${rect.width.roundToInt()}, height:${rect.height.roundToInt()}, leftMargin:${rect.left.roundToInt()}, topMargin: ${rect.top.roundToInt()}"
        )
    }
}
