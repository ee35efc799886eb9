/*
 * Shows a list of InvoiceEntity rows in a RecyclerView, one inflated item per invoice.
 * onBindViewHolder fills each row: it sets the click listener, applies theme colours, picks a type
 * icon from invoiceType, cardType, randomNo and donateMark, formats the date, seller, number and
 * amount, and then calls showPrizeIcon to set the prize badge. The list starts as the given list
 * or empty and is replaced whole through submitList, which rebinds every row. Clicks go to the
 * optional callback with the row's position, entity and holder.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.theme.ThemeManager

import java.util.Calendar

/**
 * listInvoice is the one source for getItemCount and onBindViewHolder, so any change to it needs a
 * notify call before the RecyclerView reads it again; a null callback makes rows ignore clicks.
 */
class InvoiceListAdapter(
    val context:Context,
    var listInvoice:List<InvoiceEntity>,
    private val itemOnClickCallback:ItemOnClickCallback?
):RecyclerView.Adapter<InvoiceListAdapter.ViewHolder>() {

    /**
     * Starts with no rows, so getItemCount returns 0 until submitList is called.
     */
    constructor(context: Context, itemOnClickCallback: ItemOnClickCallback?) : this(context, emptyList(), itemOnClickCallback)

    companion object {
        val TAG: String = InvoiceListAdapter::class.java.simpleName
    }

    /** Shows [list] in place of the current rows. */
    fun submitList(list: List<InvoiceEntity>) {
        listInvoice = list
        // notifyDataSetChanged rebinds every visible row and does not animate changes, because the
        // old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not search the
     * view tree again.
     */
    class ViewHolder(view: View):RecyclerView.ViewHolder(view) {
        var ivInvoiceType: ImageView = view.findViewById(R.id.iv_invoice_type)
        var tvDate: TextView = view.findViewById(R.id.tv_date)
        var tvMonth: TextView = view.findViewById(R.id.tv_month)
        var tvSellerName: TextView = view.findViewById(R.id.tv_seller_name)
        var tvInvoiceNum: TextView = view.findViewById(R.id.tv_invoice_num)
        var tvAmount: TextView = view.findViewById(R.id.tv_amount)
        var ivPrizeShow: ImageView = view.findViewById(R.id.iv_prize_show)
    }

    enum class InvoiceType {
        Donated, Barcode, MemberCard, Paper, Tradition
    }

    /**
     * position is the adapter index captured when the row was bound.
     */
    interface  ItemOnClickCallback {
        fun onClick(position: Int, invoiceEntity: InvoiceEntity, viewHolder: ViewHolder)
    }

    /**
     * The T_1 theme colours date, month and invoice number with one colour, and every other theme
     * uses the second; seller name and amount keep their layout colours.
     */
    private fun bindViewTheme(holder: ViewHolder) {
        val dateMonthColor = ContextCompat.getColor(context, R.color.main_1_6_button_text_on_colorful_bg)
        val spinnerDropDownColor = ContextCompat.getColor(context, R.color.main_0_6_button_text_on_colorful_bg)
        when(ThemeManager.getThemeEnum()) {
            ThemeManager.ThemeEnum.T_1 -> {
                holder.tvDate.setTextColor(dateMonthColor)
                holder.tvMonth.setTextColor(dateMonthColor)
                holder.tvInvoiceNum.setTextColor(dateMonthColor)
            }
            else -> {
                holder.tvDate.setTextColor(spinnerDropDownColor)
                holder.tvMonth.setTextColor(spinnerDropDownColor)
                holder.tvInvoiceNum.setTextColor(spinnerDropDownColor)
            }
        }
    }

    /**
     * A resource id of 0 clears the image, and Yet or None also hide the icon with INVISIBLE, so
     * the row keeps its width. A prize type outside Normal, Cloud and None leaves the icon as it
     * was.
     */
    private fun showPrizeIcon(holder: ViewHolder, item:InvoiceEntity) {
        when(item.winPrizeType) {
            InvoiceEntity.WinPrizeType.Normal -> {
                val normalIndex = item.normalPrizeType
                // The stored index is turned into an enum before choosing a drawable, so each enum
                // value maps to one badge.
                val normalEnum = item.getEnumByNormalPrizeIndex(normalIndex)
                val normalResId = when(normalEnum) {
                    InvoiceEntity.NormalPrizeEnum.Yet -> 0
                    InvoiceEntity.NormalPrizeEnum.None -> 0
                    InvoiceEntity.NormalPrizeEnum.First -> R.drawable.inv_prize_1
                    InvoiceEntity.NormalPrizeEnum.Second -> R.drawable.inv_prize_2
                    InvoiceEntity.NormalPrizeEnum.Third -> R.drawable.inv_prize_3
                    InvoiceEntity.NormalPrizeEnum.Forth -> R.drawable.inv_prize_4
                    InvoiceEntity.NormalPrizeEnum.Fifth -> R.drawable.inv_prize_5
                    InvoiceEntity.NormalPrizeEnum.Sixth -> R.drawable.inv_prize_6
                    InvoiceEntity.NormalPrizeEnum.Special -> R.drawable.inv_prize_special
                    InvoiceEntity.NormalPrizeEnum.SuperSpecial -> R.drawable.inv_prize_super_special
                }
                holder.ivPrizeShow.setImageResource(normalResId)
                holder.ivPrizeShow.visibility = when(normalEnum) {
                    InvoiceEntity.NormalPrizeEnum.Yet -> View.INVISIBLE
                    InvoiceEntity.NormalPrizeEnum.None -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
            InvoiceEntity.WinPrizeType.Cloud -> {
                val cloudIndex = item.cloudPrizeType
                val cloudEnum = item.getEnumByCloudPrizeIndex(cloudIndex)
                val cloudResId = when(cloudEnum) {
                    InvoiceEntity.CloudPrizeEnum.Yet -> 0
                    InvoiceEntity.CloudPrizeEnum.None -> 0
                    InvoiceEntity.CloudPrizeEnum.P_1M -> R.drawable.inv_prize_c1mega
                    InvoiceEntity.CloudPrizeEnum.P_500 -> R.drawable.inv_prize_c500
                    InvoiceEntity.CloudPrizeEnum.P_2k -> R.drawable.inv_prize_c2k
                    InvoiceEntity.CloudPrizeEnum.P_800 -> R.drawable.inv_prize_c800
                }
                holder.ivPrizeShow.setImageResource(cloudResId)
                holder.ivPrizeShow.visibility = when(cloudEnum) {
                    InvoiceEntity.CloudPrizeEnum.Yet -> View.INVISIBLE
                    InvoiceEntity.CloudPrizeEnum.None -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
            InvoiceEntity.WinPrizeType.None -> {
                holder.ivPrizeShow.setImageResource(0)
                holder.ivPrizeShow.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = listInvoice[position]
        // The listener captures position and item at bind time and passes the same holder back to
        // the callback.
        holder.itemView.setOnClickListener {
            itemOnClickCallback?.onClick(position, item, holder)
        }

        bindViewTheme(holder)

        // 0 maps to Tradition and 1 to Paper. For any other value an empty or null cardType falls
        // back on randomNo, and a non-empty cardType is split by the exact code "3J0002" into
        // Barcode, with anything else becoming MemberCard.
        val invoiceType = when(item.invoiceType) {
            0 -> {
                /* 電子發票，一般載具 */
                InvoiceType.Tradition
            }
            1 -> {
                /* 紙本發票 */
                InvoiceType.Paper
            }
            else -> {
                val cardType = item.cardType
                if(cardType == null || cardType == "") {
                    if(item.randomNo == "****") {
                        /* 隨機碼為 **** */
                        InvoiceType.Tradition
                    }else {
                        InvoiceType.Paper
                    }
                }else {
                    /* 電子發票，有載具類型(可能是條碼或會員載具) */
                    if(cardType == "3J0002") {
                        /* 手機條碼 */
                        InvoiceType.Barcode
                    }else {
                        /* 會員載具 */
                        InvoiceType.MemberCard
                    }
                }
            }
        }

        // donateMark 1 overrides the type found above, so a donated invoice with cardType "3J0002"
        // still shows the donated icon.
        val displayInvoiceType = if(item.donateMark == 1) {
            /* 捐贈發票會優先顯示該icon，因此狀態需在最後做判斷 */
            InvoiceType.Donated
        }else {
            invoiceType
        }

        when(displayInvoiceType) {
            InvoiceType.Donated -> {
                holder.ivInvoiceType.setImageResource(R.drawable.icon_donated_inv)
            }
            InvoiceType.Barcode -> {
                holder.ivInvoiceType.setImageResource(R.drawable.icon_barcode_inv)
            }
            InvoiceType.MemberCard -> {
                holder.ivInvoiceType.setImageResource(R.drawable.icon_member_inv)
            }
            InvoiceType.Paper -> {
                holder.ivInvoiceType.setImageResource(R.drawable.icon_paper_inv)
            }
            InvoiceType.Tradition -> {
                holder.ivInvoiceType.setImageResource(R.drawable.icon_tradition_inv)
            }
        }

        // invoiceTimestamp is in seconds, so it is scaled to milliseconds and read in the device's
        // default time zone.
        val millisecond = item.invoiceTimestamp * 1000L
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        holder.tvDate.text = calendar.get(Calendar.DATE).toString()
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = "1月".
        holder.tvMonth.text = (calendar.get(Calendar.MONTH) + 1).toString() + "月"
        holder.tvSellerName.text = "@${item.sellerName}"
        // Masking requires an invoice string of at least seven characters, because substring(0, 7)
        // throws on a shorter one.
        holder.tvInvoiceNum.text = if(item.donateMark == 1) {
            /* 隱碼：保留前 7 碼，其後為 *** */
            item.invoice.substring(0, 7) + "***"
        }else {
            item.invoice
        }

        holder.tvAmount.text = item.totalAmount.let {
            // Drops the decimal part only when the first decimal digit is zero: 120.0 gives 1200.0
            // % 10 = 0.0 and shows "120元", while 45.5 gives 5.0 and shows "45.5元".
            when((it * 10) % 10) {
                0.0 -> "${it.toInt()}元"
                else -> "${it}元"
            }
        }

        showPrizeIcon(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with parent and false uses the parent's layout params without attaching the
        // view, because RecyclerView attaches it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_invoice_list_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listInvoice.size
    }
}
