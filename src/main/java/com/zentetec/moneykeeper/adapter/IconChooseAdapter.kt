/*
 * Shows a list of icon resource names, turning each name into a drawable through
 * ResourcesHelper.getDrawableByName and passing the tapped name back through CheckInterface. The
 * adapter only reads the list it is given. onCreateViewHolder always builds an IconViewHolder, so
 * the type check in onBindViewHolder passes for every row.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zentetec.moneykeeper.databinding.ItemListIconChooseBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper

class IconChooseAdapter(
    private val context: Context, private val list: MutableList<String>, private val callback: CheckInterface
) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        if (holder is IconViewHolder) {
            holder.bind(context, item, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return IconViewHolder.from(parent)
    }

    class IconViewHolder(private val binding: ItemListIconChooseBinding) :
        ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): IconViewHolder {
                val binding = ItemListIconChooseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return IconViewHolder(binding)
            }

        }

        /**
         * A new click listener is set on each bind, so a recycled view reports the name of the
         * icon it now shows rather than the one it showed before.
         */
        fun bind(context: Context, image: String, callback: CheckInterface) {
            binding.icon.setImageDrawable(ResourcesHelper.getDrawableByName(context, image))
            binding.root.setOnClickListener {
                callback.onCallback(image)
            }
        }
    }

    /**
     * The owner of the adapter implements this to receive the resource name of the chosen icon.
     */
    interface CheckInterface {
        fun onCallback(image: String)
    }
}
