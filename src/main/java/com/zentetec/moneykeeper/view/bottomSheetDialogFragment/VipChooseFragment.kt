/*
 * Shows a bottom sheet where the user picks a monthly or yearly subscription, fills in prices from
 * the billing service, starts the purchase and reports the outcome. onCreateView builds a
 * BillingManager whose listener checks subscription support and then queries product details once
 * connected. Those details fill the price rows and are stored in skuDetailsList. The confirm
 * button looks up the chosen product in that list and launches the purchase. Purchase updates are
 * passed to VipViewModel.postPurchase, and its result flow is observed to toast and dismiss.
 */
package com.zentetec.moneykeeper.view.bottomSheetDialogFragment

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.billing.BillingConstants
import com.zentetec.moneykeeper.billing.BillingManager
import com.zentetec.moneykeeper.databinding.FragmentVipChooseBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.viewModel.PostPurchaseResult
import com.zentetec.moneykeeper.viewModel.VipViewModel

import kotlinx.coroutines.launch

import org.json.JSONObject

class VipChooseFragment : ThemeBottomSheetDialogFragment() {
    private lateinit var vipBinding: FragmentVipChooseBinding
    private lateinit var billingManager: BillingManager
    /**
     * Selection flags read by the confirm button; the radio listeners set one true and the other
     * false, and the public setters below can also change them.
     */
    private var month: Boolean = false
    private var year: Boolean = false
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private lateinit var vipViewModel: VipViewModel
    /**
     * Empty until querySubsSku gets an OK response, so a confirm tap before then finds nothing and
     * shows the not-found toast.
     */
    private var skuDetailsList: List<SkuDetails> = emptyList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_vip_choose, container, false)
        vipBinding = FragmentVipChooseBinding.bind(view)
        heightType = HeightType.Vip
        bottomSheetSet()
        // Scoped to this fragment through ViewModelProvider(this), so the same VipViewModel serves
        // purchase posting and the result observer below.
        vipViewModel = ViewModelProvider(this)[VipViewModel::class.java]

        // Created here so that initView, called later from onViewCreated, can use it; onDestroy
        // checks isInitialized because this step may never have run.
        billingManager = BillingManager(
            requireContext(),
            object : BillingManager.BillingUpdatesListener {
                override fun onPurchasesUpdated(purchases: List<Purchase>?) {
                    // A null list is treated as empty; with several purchases only the newest is
                    // posted, and with none, maxByOrNull returns null and nothing is posted.
                    val list = purchases ?: emptyList()
                    if (list.size == 1) {
                        val p = list[0]

                        // The product id is read from the purchase's raw JSON; any id other than
                        // the monthly one is logged as "yearly".
                        val json = JSONObject(p.originalJson)
                        val productId = json.getString("productId")
                        val isMonth =
                            (productId == "com.zentetec.moneykeeper.monthly.vip")

                        AnalyticsHelper.sendEventLog(
                            requireContext(),
                            "subscribe_success",
                            if (isMonth) "monthly" else "yearly"
                        )

                        // 這裡就送 single purchase，不要用 purchases
                        vipViewModel.postPurchase(requireContext(), p)
                    } else {
                        // 取一個最新的
                        val latest = list.maxByOrNull { it.purchaseTime }
                        // Example: purchase times 1000 and 2000 post only the second purchase;
                        // this path sends no analytics event.
                        if (latest != null) vipViewModel.postPurchase(requireContext(), latest)
                    }
                }

                override fun onServiceConnected() {
                    // When subscriptions are unsupported the user is told and the dialog is
                    // dismissed.
                    if (!billingManager.areSubscriptionsSupported()) {
                        Toast.makeText(requireContext(), "此裝置不支援訂閱服務", Toast.LENGTH_SHORT).show()
                        requireDialog().dismiss()
                    }
                    // 搜尋商品
                    querySubsSku()
                }
            })


        // Converting the flow to LiveData lets it be observed with viewLifecycleOwner, so updates
        // stop reaching the view after it is destroyed.
        val postPurchaseLiveData =
            vipViewModel.postPurchaseResultFlow.asLiveData()

        postPurchaseLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { result ->
                when (result) {
                    is PostPurchaseResult.Error -> {
                        Toast.makeText(requireContext(), "發生錯誤，請查詢客服", Toast.LENGTH_SHORT).show()
                    }
                    // Only a successful post closes the sheet; an Error leaves it open so the user
                    // can see the toast and retry.
                    PostPurchaseResult.Success -> {
                        Toast.makeText(requireContext(), "訂閱成功", Toast.LENGTH_SHORT).show()
                        requireDialog().dismiss()
                    }
                }
            }
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against onDestroy running without onCreateView having created the manager, which
        // would otherwise throw on an uninitialized lateinit.
        if (this::billingManager.isInitialized) {
            billingManager.destroy()
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling and passes this fragment's dialog, not the dialog
        // parameter, to the listener set through setOnDismissListener.
        dismissListener?.onDismiss(getDialog())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()

        // 監聽主題是否更新，更新資料
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { themeEnum ->
            loadTheme(themeEnum!!)
        }
    }

    private fun initListener() {
        vipBinding.clCross.setOnClickListener {
            requireDialog().dismiss()
        }

        // Only the checked case acts. Unchecking rbYear below fires rbYear's listener with false,
        // which is ignored, so the two listeners do not call each other in a loop.
        vipBinding.rbMonth.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                month = true
                year = false
                vipBinding.clMonth.background = ResourcesHelper.getDrawableById(
                    requireContext(),
                    R.drawable.round_stroke_orange_choose
                )
                vipBinding.rbYear.isChecked = false
                vipBinding.clYear.background = ResourcesHelper.getDrawableById(
                    requireContext(),
                    R.drawable.round_stroke_gray_choose
                )
            }
        }

        vipBinding.rbYear.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                month = false
                year = true
                vipBinding.clYear.background = ResourcesHelper.getDrawableById(
                    requireContext(),
                    R.drawable.round_stroke_orange_choose
                )
                vipBinding.rbMonth.isChecked = false
                vipBinding.clMonth.background = ResourcesHelper.getDrawableById(
                    requireContext(),
                    R.drawable.round_stroke_gray_choose
                )
            }
        }

        // If both flags were true, which only the public setters can cause, the monthly plan wins
        // because it is tested first.
        vipBinding.btnCorrect.setOnClickListener {
            if (!isMonth() && !isYear()) {
                Toast.makeText(requireContext(), getString(R.string.vip_choose_one), Toast.LENGTH_SHORT).show()
            } else if (isMonth()) {
                launchInAppPurchase("com.zentetec.moneykeeper.monthly.vip")
            } else if (isYear()) {
                launchInAppPurchase("com.zentetec.moneykeeper.yearly.vip")
            }
        }
    }

    private fun initView() {
        // Runs in the fragment's lifecycleScope, so the call is cancelled if the fragment is
        // destroyed; its result is not used here.
        lifecycleScope.launch {
            billingManager.getOwnedPurchaseList("subs")
        }
    }

    /**
     * Linear search of the product details loaded by querySubsSku. The purchase flow starts for
     * each entry whose sku matches, and the toast appears only when none do.
     */
    private fun launchInAppPurchase(s: String) {
        var found = false

        for (p in skuDetailsList) {
            if (p.sku == s) {
                found = true
                billingManager.launchInAppPurchase(requireActivity(), p)
            }
        }

        if (!found) {
            Toast.makeText(requireContext(), "找不到訂閱項目，請稍候重試", Toast.LENGTH_SHORT).show()
        }
    }

    fun isMonth(): Boolean {
        return month
    }

    fun setMonth(month: Boolean) {
        this.month = month
    }

    fun isYear(): Boolean {
        return year
    }

    fun setYear(year: Boolean) {
        this.year = year
    }

    /**
     * Repaints the sheet for the given theme: background, text colours resolved through
     * ThemeTextColor, the close icon tint, the confirm button tint and both radio tints from
     * theme.radioColor.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        vipBinding.clAll.background =
            ResourcesHelper.getDrawableById(requireContext(), theme.bottomSheetBg)
        vipBinding.tvTitle.setTextColor(
            requireContext().let {
                ThemeTextColor.resolveTextColor(
                    it,
                    "requireContext(...)",
                    theme,
                    ResourcesHelper,
                    it
                )
            }
        )
        vipBinding.tvMoneyMonth.setTextColor(
            requireContext().let {
                ThemeTextColor.resolveTextColor(
                    it,
                    "requireContext(...)",
                    theme,
                    ResourcesHelper,
                    it
                )
            }
        )
        vipBinding.tvMoneyYear.setTextColor(
            requireContext().let {
                ThemeTextColor.resolveTextColor(
                    it,
                    "requireContext(...)",
                    theme,
                    ResourcesHelper,
                    it
                )
            }
        )
        vipBinding.tvNoticeMonth.setTextColor(
            requireContext().let {
                ThemeTextColor.resolveTextColor(
                    it,
                    "requireContext(...)",
                    theme,
                    ResourcesHelper,
                    it
                )
            }
        )
        vipBinding.tvNoticeYear.setTextColor(
            requireContext().let {
                ThemeTextColor.resolveTextColor(
                    it,
                    "requireContext(...)",
                    theme,
                    ResourcesHelper,
                    it
                )
            }
        )
        vipBinding.ivCross.setColorFilter(
            requireContext().let {
                ThemeTextColor.resolveTextColor(
                    it,
                    "requireContext(...)",
                    theme,
                    ResourcesHelper,
                    it
                )
            }
        )
        // The button tint is a single-colour ColorStateList, so it looks the same in every state.
        vipBinding.btnCorrect.setBackgroundTintList(
            ColorStateList.valueOf(
                ResourcesHelper.getColor(
                    requireContext(),
                    theme.button
                )
            )
        )
        vipBinding.rbMonth.buttonTintList =
            ContextCompat.getColorStateList(requireContext(), theme.radioColor)
        vipBinding.rbYear.buttonTintList =
            ContextCompat.getColorStateList(requireContext(), theme.radioColor)
    }

    private fun querySubsSku() {
        // Copies the subscription product ids from BillingConstants into a new ArrayList that is
        // passed to the details query.
        val skuList = ArrayList(BillingConstants.getSkuList("subs"))

        billingManager.querySkuDetailsAsync(
            "subs",
            skuList
        ) { billingResult, skuDetailsList ->
            val list: List<SkuDetails> = skuDetailsList ?: emptyList()

            // On any non-OK response nothing changes: skuDetailsList keeps its old value and the
            // price rows are not touched.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@querySkuDetailsAsync

            // Stored before the rows are filled so that confirm taps can find these products.
            this.skuDetailsList = list
            for (item in list) {
                if (item.sku == "com.zentetec.moneykeeper.monthly.vip") {
                    vipBinding.clMonth.visibility = View.VISIBLE
                    // Micros are divided by one million, for example 150_000_000 gives 150.0. That
                    // total is split over 30 days, giving 5.0 per day, shown with one decimal
                    // place.
                    val costTWD = item.priceAmountMicros / 1000_000.0
                    val costDTWD = costTWD / 30
                    // The currency code is placed straight before the number with no separator.
                    val previewCode = item.priceCurrencyCode

                    vipBinding.tvMoneyMonth.text =
                        (previewCode + NumberHelper.amountFormatter(costTWD, 2)
                                + getString(R.string.vip_money_month))
                    vipBinding.tvNoticeMonth.text =
                        (getString(R.string.vip_notice_money1)
                                + NumberHelper.amountFormatter(costDTWD, 1)
                                + getString(R.string.vip_notice_money2))
                }
                if (item.sku == "com.zentetec.moneykeeper.yearly.vip") {
                    vipBinding.clYear.visibility = View.VISIBLE
                    val costTWD = item.priceAmountMicros / 1000_000.0
                    // The yearly price is split over 365 days; for example 1_490_000_000 micros
                    // gives 1490.0 and about 4.08 per day before formatting to one decimal.
                    val costDTWD = costTWD / 365
                    val previewCode = item.priceCurrencyCode

                    vipBinding.tvMoneyYear.text =
                        (previewCode + NumberHelper.amountFormatter(costTWD, 2)
                                + getString(R.string.vip_money_year))
                    vipBinding.tvNoticeYear.text =
                        (getString(R.string.vip_notice_money1)
                                + NumberHelper.amountFormatter(costDTWD, 1)
                                + getString(R.string.vip_notice_money2))
                }
            }
        }
    }
}
