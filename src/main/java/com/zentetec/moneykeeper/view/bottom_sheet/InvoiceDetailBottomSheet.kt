/*
 * Shows one invoice in a themed bottom sheet: header fields formatted from the given entity, plus
 * a category label and item list loaded from the database in lifecycle coroutines. onCreateView
 * inflates and binds the layout, sets the height type, calls bottomSheetSet, then runs initView
 * and initListener. initView applies theme colors, fills the texts and starts both database loads.
 * Any dismissal, by the close image or otherwise, is forwarded to the callback given at
 * construction. The no-arg constructor, needed when the framework recreates a fragment, supplies
 * an empty entity and a do-nothing callback and sets dismissOnRestore to true.
 */
package com.zentetec.moneykeeper.view.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.InvoiceDetailAdapter
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.databinding.BottomSheetInvoiceDetailBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The entity and callback arrive only through the constructor, so a recreated instance has only
 * what the no-arg constructor provides.
 */
class InvoiceDetailBottomSheet(
    val invoiceEntity: InvoiceEntity,
    private val onDismissCallback: OnDismissCallback,
) : ThemeBottomSheetDialogFragment() {
    constructor() : this(InvoiceEntity(), object : OnDismissCallback { override fun onDismiss() {} }) { dismissOnRestore = true }

    /**
     * Implemented by the caller and invoked from onDismiss below, after the superclass has handled
     * the dismissal.
     */
    interface OnDismissCallback {
        fun onDismiss()
    }

    private lateinit var binding: BottomSheetInvoiceDetailBinding
    /**
     * Assigned only inside the coroutine in initRecyclerView, so reading it before that coroutine
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var invoiceDetailAdapter: InvoiceDetailAdapter

    companion object {
        private const val LOG_TAG = "InvoiceDetailBottomSheet"
        /**
         * Public read-only access to the same string as the private LOG_TAG.
         */
        val TAG: String get() = LOG_TAG
    }

    /**
     * Queries the items whose invoice number matches the entity's, then attaches them to
     * detailList with a vertical, non-reversed linear layout. The block starts only once the
     * fragment reaches STARTED. The DAO call is made directly in this coroutine, with no switch of
     * dispatcher.
     */
    private fun initRecyclerView() {
        lifecycleScope.launchWhenStarted {
            val context = requireContext()
            val itemList = AppDatabase(context).invoiceItemDao
                .getListInvoiceItemByInvoiceNumber(invoiceEntity.invoice)

            // The adapter receives a mutable copy of the query result.
            invoiceDetailAdapter = InvoiceDetailAdapter(context, itemList.toMutableList())
            val layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            binding.detailList.layoutManager = layoutManager
            binding.detailList.adapter = invoiceDetailAdapter
        }
    }

    /**
     * Header texts are filled synchronously after the theme is applied. The category label and the
     * item list fill in later, from coroutines.
     */
    private fun initView() {
        loadTheme()

        // Splits the invoice number after its second character and keeps characters 2 to 9, e.g.
        // "AB12345678" becomes "AB-12345678". A shorter string makes substring throw, and
        // characters after index 9 are dropped.
        val invFirst = invoiceEntity.invoice.substring(0, 2)
        val invLast = invoiceEntity.invoice.substring(2, 10)
        val invFinalText = "$invFirst-$invLast"
        // A nonzero donateMark masks the last three characters, e.g. "AB-12345678" becomes
        // "AB-12345***".
        binding.invNumberText.text =
            if (invoiceEntity.donateMark == 0)
                invFinalText
            else
                invFinalText.dropLast(3) + "***"

        binding.sellerNameText.text = "@${invoiceEntity.sellerName}"

        // invoiceTimestamp is read as seconds and scaled to milliseconds. Because the value is
        // converted to Long before multiplying, 1700000000 gives 1700000000000 without Int
        // overflow. The formatter uses the device's default locale and time zone.
        val longTimestamp = 1000 * invoiceEntity.invoiceTimestamp.toLong()
        val date = Date(longTimestamp)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        binding.invTimeText.text = simpleDateFormat.format(date)
        Log.e(LOG_TAG, "initView: timestamp: ${invoiceEntity.invoiceTimestamp}")
        Log.e(LOG_TAG, "initView: date: $date")

        binding.invSourceText.text = "使用條碼 ${invoiceEntity.carrierId}"
        binding.invSellerBanText.text = "賣方統編 ${invoiceEntity.sellerBan}"

        // Only the first decimal place is tested. 120.0 gives 1200 % 10 = 0 and shows "120元", and
        // 120.5 gives 5 and shows "120.5元". 120.05 gives 0.5, which truncates to 0, so it shows
        // "120元".
        binding.totalCountText.text =
            if ((10 * invoiceEntity.totalAmount % 10).toInt() == 0)
                "${invoiceEntity.totalAmount.toInt()}元"
            else
                "${invoiceEntity.totalAmount}元"

        // This coroutine is tied to the view's lifecycle rather than the fragment's. It shows
        // "N/A" when either category id is null or when either lookup returns no name.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val categoryMain = invoiceEntity.categoryMain
            val categoryChild = invoiceEntity.categoryChild
            val categoryString = if (categoryMain != null && categoryChild != null) {
                // The lookups run on the IO dispatcher. Each return@withContext exits this block
                // early with "N/A" and skips the remaining lookup.
                withContext(Dispatchers.IO) {
                    val mainCategoryName = AppDatabase(requireContext()).categoryDao
                        .getCategoryBySystemId(categoryMain)?.name
                        ?: return@withContext "N/A"

                    val childCategoryName = AppDatabase(requireContext()).childCategoryDao
                        .getCategoryBySystemId(categoryChild)?.name
                        ?: return@withContext "N/A"

                    return@withContext String.format("%s/%s", mainCategoryName, childCategoryName)
                }
            } else {
                "N/A"
            }

            // After withContext returns, execution is back on the scope's main dispatcher, so the
            // view is updated on the main thread.
            binding.invCategoryText.text = String.format("分類: %s", categoryString)
        }

        // The item list loads in the fragment's lifecycleScope, not the view's.
        initRecyclerView()
        // Sends this event each time the view is created.
        AnalyticsHelper.sendEventLog(requireContext(), "invoice_detail_enter","")
    }

    /**
     * set the color of views
     */
    private fun loadTheme() {
        // The when has no else branch, so it must cover every ThemeEnum value; adding a value
        // makes this fail to compile. T_6, T_7 and T_8 all use the same header color.
        val primaryColor =
            when (ThemeManager.themeEnum) {
                ThemeManager.ThemeEnum.T_0 ->
                    ContextCompat.getColor(requireContext(), R.color.main_0_2_gradual_end)
                ThemeManager.ThemeEnum.T_1 ->
                    ContextCompat.getColor(requireContext(), R.color.main_1_1_gradual_start)
                ThemeManager.ThemeEnum.T_2 ->
                    ContextCompat.getColor(requireContext(), R.color.main_2_1_gradual_start)
                ThemeManager.ThemeEnum.T_3 ->
                    ContextCompat.getColor(requireContext(), R.color.main_3_1_gradual_start)
                ThemeManager.ThemeEnum.T_4 ->
                    ContextCompat.getColor(requireContext(), R.color.main_4_1_gradual_start)
                ThemeManager.ThemeEnum.T_5 ->
                    ContextCompat.getColor(requireContext(), R.color.main_5_1_gradual_start)
                ThemeManager.ThemeEnum.T_6 ->
                    ContextCompat.getColor(requireContext(), R.color.main_6_1_gradual_start)
                ThemeManager.ThemeEnum.T_7 ->
                    ContextCompat.getColor(requireContext(), R.color.main_6_1_gradual_start)
                ThemeManager.ThemeEnum.T_8 ->
                    ContextCompat.getColor(requireContext(), R.color.main_6_1_gradual_start)
            }
        // The theme color is applied to the background drawable of the top section.
        binding.topRecLayout.background.setTint(primaryColor)

        binding.bottomRecLayout

        val textOnColorfulBgColor =
            ContextCompat.getColor(requireContext(), R.color.main_1_6_button_text_on_colorful_bg)

        val onColorfulButtonColor =
            ContextCompat.getColor(requireContext(), R.color.main_0_6_button_text_on_colorful_bg)

        // T_0 tints every icon and text with onColorfulButtonColor and shows the divider. T_1 uses
        // textOnColorfulBgColor throughout, hides the divider and gives the bottom section its own
        // background.
        when (ThemeManager.themeEnum) {
            ThemeManager.ThemeEnum.T_0 -> {
                binding.closeImage.drawable.setTint(onColorfulButtonColor)
                binding.invTimeImage.drawable.setTint(onColorfulButtonColor)
                binding.invSellerBanImage.drawable.setTint(onColorfulButtonColor)
                binding.invSourceImage.drawable.setTint(onColorfulButtonColor)
                binding.invCategoryImage.drawable.setTint(onColorfulButtonColor)
                binding.invNumberText.setTextColor(onColorfulButtonColor)
                binding.sellerNameText.setTextColor(onColorfulButtonColor)
                binding.invTimeText.setTextColor(onColorfulButtonColor)
                binding.invSellerBanText.setTextColor(onColorfulButtonColor)
                binding.invSourceText.setTextColor(onColorfulButtonColor)
                binding.detailTitleText.setTextColor(onColorfulButtonColor)
                binding.totalTitleText.setTextColor(onColorfulButtonColor)
                binding.invCategoryText.setTextColor(onColorfulButtonColor)

                binding.divider.visibility = View.VISIBLE
                binding.bottomRecLayout.setBackgroundResource(R.color.main_light_bg_0)
            }
            ThemeManager.ThemeEnum.T_1 -> {
                binding.closeImage.drawable.setTint(textOnColorfulBgColor)
                binding.invTimeImage.drawable.setTint(textOnColorfulBgColor)
                binding.invSellerBanImage.drawable.setTint(textOnColorfulBgColor)
                binding.invSourceImage.drawable.setTint(textOnColorfulBgColor)
                binding.invCategoryImage.drawable.setTint(textOnColorfulBgColor)
                binding.invNumberText.setTextColor(textOnColorfulBgColor)
                binding.sellerNameText.setTextColor(textOnColorfulBgColor)
                binding.invTimeText.setTextColor(textOnColorfulBgColor)
                binding.invSellerBanText.setTextColor(textOnColorfulBgColor)
                binding.invSourceText.setTextColor(textOnColorfulBgColor)
                binding.detailTitleText.setTextColor(textOnColorfulBgColor)
                binding.totalTitleText.setTextColor(textOnColorfulBgColor)
                binding.invCategoryText.setTextColor(textOnColorfulBgColor)

                binding.divider.visibility = View.INVISIBLE
                binding.bottomRecLayout.setBackgroundResource(R.color.main_1_3_central_bg)
            }
            else -> {
                binding.closeImage.drawable.setTint(textOnColorfulBgColor)
                binding.invTimeImage.drawable.setTint(textOnColorfulBgColor)
                binding.invSellerBanImage.drawable.setTint(textOnColorfulBgColor)
                binding.invSourceImage.drawable.setTint(textOnColorfulBgColor)
                binding.invCategoryImage.drawable.setTint(textOnColorfulBgColor)
                binding.invNumberText.setTextColor(textOnColorfulBgColor)
                binding.sellerNameText.setTextColor(textOnColorfulBgColor)
                binding.invTimeText.setTextColor(textOnColorfulBgColor)
                binding.invSellerBanText.setTextColor(textOnColorfulBgColor)
                binding.invSourceText.setTextColor(textOnColorfulBgColor)
                // Only in this branch do the detail and total titles use a different color from
                // the other texts.
                binding.detailTitleText.setTextColor(onColorfulButtonColor)
                binding.totalTitleText.setTextColor(onColorfulButtonColor)
                binding.invCategoryText.setTextColor(textOnColorfulBgColor)

                binding.divider.visibility = View.INVISIBLE
                binding.bottomRecLayout.setBackgroundResource(R.color.main_light_bg_0)
            }
        }
    }

    /**
     * Called from onCreateView after initView. The close image dismisses the sheet, which in turn
     * triggers onDismiss below.
     */
    fun initListener() {
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    /**
     * heightType is assigned before bottomSheetSet runs, so it is in place for that call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =
            inflater.inflate(R.layout.bottom_sheet_invoice_detail, container, false)
        // binding must be assigned here, before initView and initListener, because both read it.
        binding = BottomSheetInvoiceDetailBinding.bind(view)

        heightType = HeightType.InvoiceDetail
        bottomSheetSet()

        initView()
        initListener()

        return view
    }

    /**
     * The superclass handles the dismissal first, then the caller's callback runs, whatever caused
     * the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback.onDismiss()
    }
}
