/*
 * A bottom sheet that shows four VIP pages in a ViewPager2 with a row of page dots, shows the
 * monthly subscription price, and lets the user open a plan chooser or restore earlier purchases.
 * onCreateView creates a BillingManager. When its connection comes up, it checks whether
 * subscriptions are supported and then queries subscription details. An OK query result sets
 * subsChecked, and that flag decides whether the choose button opens VipChooseFragment. Restoring
 * posts each owned subscription to VipViewModel, and a result observer reports the outcome and
 * closes the sheet once the user is VIP. ThemeManager emissions recolor the sheet, and onDestroy
 * releases the billing manager.
 */
package com.zentetec.moneykeeper.view.bottomSheetDialogFragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.VipAdapter
import com.zentetec.moneykeeper.billing.BillingConstants
import com.zentetec.moneykeeper.billing.BillingManager
import com.zentetec.moneykeeper.databinding.FragmentVipBinding
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.fragment.VipItemFragment
import com.zentetec.moneykeeper.viewModel.PostPurchaseResult
import com.zentetec.moneykeeper.viewModel.VipViewModel
import kotlinx.coroutines.launch

class VipFragment : ThemeBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so every helper called from onViewCreated can rely on it.
     */
    lateinit var binding: FragmentVipBinding
    private lateinit var vipViewModel: VipViewModel
    /**
     * Created in onCreateView; onDestroy checks isInitialized because this fragment can be
     * destroyed without that assignment having happened.
     */
    lateinit var billingManager: BillingManager

    /**
     * Holds one listener; onDismiss forwards to it.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * A single chooser instance is created with this fragment and reused on every click.
     */
    private val chooseFragment = VipChooseFragment()
    /**
     * Stays false until a subscription details query returns OK.
     */
    private var subsChecked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vip, container, false)
        binding = FragmentVipBinding.bind(view)
        // Scoped to this fragment, so postPurchaseResultFlow belongs to this sheet only.
        vipViewModel = ViewModelProvider(this).get(VipViewModel::class.java)

        bottomSheetSet()
        billingManager =
            BillingManager(requireContext(), object : BillingManager.BillingUpdatesListener {
                override fun onServiceConnected() {
                    // Unsupported devices get a toast and the dialog is dismissed; the SKU query
                    // below is issued after this branch in either case.
                    if (!billingManager.areSubscriptionsSupported()) {
                        Toast.makeText(requireContext(), "此裝置不支援訂閱服務", Toast.LENGTH_SHORT).show()
                        requireDialog().dismiss()
                    }
                    querySubsSku()
                }

                // Purchase updates get no handling here; restoring goes through alreadyText
                // instead.
                override fun onPurchasesUpdated(purchases: List<Purchase>?) {
                }
            })

        // Every postPurchase call leads to its own result here. A Success result still checks
        // UserHelper.isVip before dismissing, so a successful post that grants no VIP shows the
        // retry toast.
        vipViewModel.postPurchaseResultFlow.asLiveData().observe(viewLifecycleOwner) { event ->
            event.consume { result ->
                when (result) {
                    is PostPurchaseResult.Success -> {
                        if (UserHelper.isVip()) {
                            Toast.makeText(requireContext(), "已恢復vip資格", Toast.LENGTH_SHORT)
                                .show()
                            requireDialog().dismiss()
                        } else {
                            Toast.makeText(requireContext(), "恢復失敗，請稍後再重試", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    is PostPurchaseResult.Error -> {
                        Toast.makeText(requireContext(), "查詢失敗，如有疑問請查詢客服", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an uninitialized lateinit would throw, hence the guard.
        if (::billingManager.isInitialized) billingManager.destroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards the fragment's dialog property rather than the dialog argument.
        dismissListener?.onDismiss(this.dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView attaches the adapter and dots before the listeners and the theme observer touch
        // the views.
        initView()

        initListener()

        initDismissListener()

        // LiveData delivers its latest value when the observer becomes active, so a theme that is
        // already set is applied right away.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { themeEnum ->
            loadTheme(themeEnum)
        }
    }

    /**
     * Replaces any earlier listener; call it before the sheet is dismissed.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    private fun initDismissListener() {
        // Closing the chooser closes this sheet too, but only if the user became VIP.
        chooseFragment.setOnDismissListener {
            if (UserHelper.isVip())
                requireDialog().dismiss()
        }
    }

    private fun initListener() {
        binding.crossLayout.setOnClickListener {
            requireDialog().dismiss()
        }

        binding.chooseButton.setOnClickListener {
            // subsChecked is false when billing never returned an OK SKU query, so a toast is
            // shown instead of the chooser.
            if (subsChecked) {
                val fragmentManager = requireActivity().supportFragmentManager
                // Keeps the same instance from being shown again while it is still attached, for
                // example after a quick second tap.
                if (!chooseFragment.isAdded)
                    chooseFragment.show(fragmentManager, "")
            } else {
                Toast.makeText(requireContext(), "請確定您的連線狀態，或是聯絡客服", Toast.LENGTH_SHORT)
                    .show()
            }

        }

        binding.alreadyText.setOnClickListener {
            // The coroutine runs in lifecycleScope, so it is cancelled when this fragment is
            // destroyed.
            lifecycleScope.launch {
                val purchaseList = billingManager.getOwnedPurchaseList(BillingClient.SkuType.SUBS)
                // An empty list gets a single toast; otherwise each purchase is posted separately
                // and each produces its own toast through the observer.
                if (purchaseList.isEmpty())
                    Toast.makeText(requireContext(), "無購買資料", Toast.LENGTH_SHORT).show()
                else
                    purchaseList.forEach { purchaseItem ->
                        vipViewModel.postPurchase(requireContext(), purchaseItem)
                    }
            }

        }
    }

    private fun initView() {
        // Each VipItemFragment gets a "vip_page" index from 0 to 3, which gives four pages.
        val fragList = mutableListOf<VipItemFragment>()

        val itemFrag1 = VipItemFragment().also {
            it.arguments = Bundle().apply {
                putInt("vip_page", 0)
            }
        }

        val itemFrag2 = VipItemFragment().also {
            it.arguments = Bundle().apply {
                putInt("vip_page", 1)
            }
        }

        val itemFrag3 = VipItemFragment().also {
            it.arguments = Bundle().apply {
                putInt("vip_page", 2)
            }
        }

        val itemFrag4 = VipItemFragment().also {
            it.arguments = Bundle().apply {
                putInt("vip_page", 3)
            }
        }

        fragList.apply {
            add(itemFrag1)
            add(itemFrag2)
            add(itemFrag3)
            add(itemFrag4)
        }

        val adapter = VipAdapter(fragList, childFragmentManager, lifecycle)
        // Replaces this fragment's arguments with INCOME and EDIT type numbers.
        arguments = Bundle().apply {
            putInt("booking_type", EnumHelper.BookingType.INCOME.typeNum)
            putInt("writ_type", EnumHelper.WriteType.EDIT.typeNum)
        }
        // Turning off state saving keeps ViewPager2 from restoring its earlier state, so the pages
        // are rebuilt fresh each time the view is created.
        binding.vipPager.isSaveEnabled = false
        binding.vipPager.adapter = adapter
        // One dot per page.
        setViewPagerDot(fragList.size)
    }

    private fun querySubsSku() {
        billingManager.querySkuDetailsAsync(
            BillingClient.SkuType.SUBS,
            ArrayList(BillingConstants.getSkuList(BillingClient.SkuType.SUBS))
        ) { billingResult, skuDetailList ->
            val detailItems = skuDetailList ?: listOf()
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The button is enabled by any OK response, even when the monthly SKU is missing
                // from the list.
                setCheck(true)
                detailItems.forEach {
                    // Only the monthly SKU updates the price text; other SKUs are ignored.
                    if (it.sku == "com.zentetec.moneykeeper.monthly.vip") {
                        // priceAmountMicros is in millionths of the currency unit, so 30,000,000
                        // becomes 30.0 before formatting with 2.
                        val priceString =
                            NumberHelper.amountFormatter(
                                it.priceAmountMicros.toDouble() / 1000000,
                                2
                            )
                        // The formatted price sits between two string resources.
                        binding.strText.text = getString(R.string.vip_per_month1) +
                                priceString +
                                getString(R.string.vip_per_month2)
                    }
                }
            }
        }
    }

    /**
     * true tints the button with the theme's button color, and false with dialog_choose_clicked;
     * this fragment only calls it with true.
     */
    private fun setCheck(data: Boolean) {
        subsChecked = data
        if (data)
            binding.chooseButton.backgroundTintList =
                ColorStateList.valueOf(
                    ResourcesHelper.getColor(
                        requireContext(),
                        ThemeManager.theme.button
                    )
                )
        else
            binding.chooseButton.backgroundTintList =
                ColorStateList.valueOf(
                    ResourcesHelper.getColor(
                        requireContext(),
                        R.color.dialog_choose_clicked
                    )
                )
    }

    private fun setViewPagerDot(pageSize: Int) {
        // Clearing first keeps repeated calls from adding duplicate dots.
        binding.dotLayout.removeAllViews()
        for (i in 0 until pageSize) {
            val dot = ImageView(context)
            dot.setImageResource(R.drawable.icon_dot)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, not dp.
            layoutParams.setMargins(5, 5, 5, 5)
            dot.layoutParams = layoutParams

            binding.dotLayout.addView(dot)
        }

        // Dots change only when onPageSelected fires.
        binding.vipPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                for (i in 0 until binding.dotLayout.childCount) {
                    // The selected dot gets the clicked drawable, and every other dot gets the
                    // plain drawable with the hint color filter.
                    if (position == i) {
                        (binding.dotLayout.getChildAt(i) as ImageView).setImageResource(R.drawable.icon_dot_clicked)
                    } else {
                        (binding.dotLayout.getChildAt(i) as ImageView).also {
                            it.setImageResource(R.drawable.icon_dot)
                            // The hint color is read from ThemeManager.theme on each selection, so
                            // it follows the current theme.
                            it.setColorFilter(
                                ResourcesHelper.getColor(
                                    requireContext(),
                                    ThemeManager.theme.hint
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("ResourceType")
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // Uses the emitted enum's theme rather than reading ThemeManager.theme.
        val theme = themeEnum.theme
        binding.allLayout.background = ResourcesHelper.getDrawableById(
            requireContext(),
            theme.bottomSheetBg
        )

        // The title and the cross icon get the same color; the resolver's result depends only on
        // the theme and its last context argument.
        binding.titleText.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext()
            )
        )
        binding.crossIcon.setColorFilter(
            ThemeTextColorResolver.resolveColorfulTextColor(
                requireContext(),
                "requireContext(...)",
                theme,
                ResourcesHelper,
                requireContext()
            )
        )

        // Sets the theme's button color whatever the value of subsChecked, so a theme emission
        // recolors the button even before a SKU query succeeds.
        binding.chooseButton.backgroundTintList =
            ColorStateList.valueOf(ResourcesHelper.getColor(requireContext(), theme.button))
    }
}
