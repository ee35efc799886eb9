/*
 * Lists the items of an invoice, one row per InvoiceItemEntity, showing its name and its amount
 * followed by 元. An amount of 25.0 gives 250 % 10 = 0 and shows as 25元, while 25.5 gives 5 and
 * shows as 25.5元. The name color follows ThemeManager's current theme: T_1 uses main_light_bg_0
 * and every other theme uses main_dark_bg_0.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.theme.ThemeManager

class InvoiceDetailAdapter(
    val context: Context,
    val listInvoiceItem: MutableList<InvoiceItemEntity>
) : RecyclerView.Adapter<InvoiceDetailAdapter.ViewHolder>() {

    companion object {
        val TAG: String = InvoiceDetailAdapter::class.java.simpleName
    }

    override fun getItemCount(): Int {
        return listInvoiceItem.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listInvoiceItem[position]
        holder.tvName.text = item.name
        // Drop the decimal part when its first digit is zero
        holder.tvAmount.text =
            if (((item.amount * 10) % 10).toInt() == 0) (item.amount.toInt()).toString() + '元' else (item.amount.toString() + '元')

        // The !! means a theme must already be set when rows are bound, because a null theme
        // throws here.
        when (ThemeManager.getThemeEnum()!!) {
            ThemeManager.ThemeEnum.T_1 -> {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.main_light_bg_0))
            }
            else -> holder.tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_dark_bg_0
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_invoice_detail_adapter, parent, false)
        return ViewHolder(view)
    }

    /**
     * The two text views are looked up once per inflated row, so binding does not search the
     * layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvAmount: TextView = view.findViewById(R.id.tv_amount)
    }
}
