/*
 * Shows achievement rows with a progress bar, title, description, point count and a check button
 * whose click goes back to the caller with the item and holder. Each bind branches on isCompleted
 * to choose the button background, point color, sign icon and a fallback icon drawable. The icon
 * comes from the light or dark URL through Glide, with that fallback used as placeholder and error
 * image, or directly when the URL is empty. Nothing here observes itemList, so after reassigning
 * it the caller has to notify the adapter.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.model.AchievementItem

class AchievementAdapter(private val context: Context, var itemList: List<AchievementItem>, private val btnCheckOnClick: ButtonCheckOnClickCallback) :
    RecyclerView.Adapter<AchievementAdapter.ViewHolder>() {
    companion object {
        val TAG: String = AchievementAdapter::class.java.simpleName
    }

    interface ButtonCheckOnClickCallback {
        /**
         * The holder is passed along so the callback can change that row's views directly.
         */
        fun onClick(item: AchievementItem, holder: ViewHolder)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of itemList hides the row and binds nothing.
        if (position >= itemList.size) {
            holder.vRoot.visibility = View.GONE
            return
        }
        holder.vRoot.visibility = View.VISIBLE
        val item = itemList[position]
        // Set again on every bind so the captured item matches the row's current data.
        holder.btnCheck.setOnClickListener {
            btnCheckOnClick.onClick(item, holder)
        }

        // Example: usedTimes 3, personUseTimes 7, unit "d" gives "3d/7d".
        val ratio = "${item.usedTimes}${item.unit}/${item.personUseTimes}${item.unit}"
        holder.tvProgress.text = ratio
        // Max is set before progress is assigned further down, so a recycled bar's old max cannot
        // clamp the new progress, e.g. old max 5 and new 6 of 10.
        holder.progressbar.max = item.personUseTimes
        holder.tvTitle.text = item.title
        holder.tvMsg.text = item.commit
        holder.tvPoint.text = "${item.point}"
        if (item.isCompleted) {
            holder.btnCheck.setBackgroundResource(R.drawable.bg_btn_achievement_done)
            holder.tvPoint.setTextColor(Color.parseColor("#ffffff"))
            holder.ivSign.setImageResource(R.drawable.icon_check)

            // Tints the check icon white on completed rows.
            val tintList = ContextCompat.getColor(context, R.color.white)
            val oldDrawable = holder.ivSign.drawable
            DrawableCompat.setTint(oldDrawable, tintList)
            // Replaces the point number set above with a fixed label on completed rows.
            holder.tvPoint.text = "完成"
        } else {
            holder.btnCheck.setBackgroundResource(R.drawable.bg_btn_achievement_undo)
            holder.tvPoint.setTextColor(Color.parseColor("#26C6FA"))
            holder.ivSign.setImageResource(R.drawable.achievement_plus)
        }
        // Fallback drawable, used as placeholder, as error image and when there is no URL.
        val imgId: Int
        if (item.isCompleted) {
            imgId = R.drawable.achievement_icon_bg_done
        } else {
            imgId = R.drawable.achievement_icon_bg_undo
        }
        var imgUrl = if (item.isCompleted) item.imgUrlLight else item.imgUrlDark
        // An empty URL skips Glide and shows the fallback drawable.
        if (imgUrl.length > 0) {
            // Relative paths are resolved against the site host
            if (!imgUrl.startsWith("http")) {
                imgUrl = "https://www.ledger-app.example$imgUrl"
            }
            Glide.with(context)
                .load(imgUrl)
                .error(imgId)
                .placeholder(imgId)
                .into(holder.ivIcon)
        } else {
            holder.ivIcon.setImageResource(imgId)
        }
        holder.progressbar.progress = item.usedTimes
        // Schedules a redraw so the bar shows the new progress.
        holder.progressbar.postInvalidate()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_achievement, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val vRoot: LinearLayout = convertView.findViewById(R.id.root)
        var ivIcon: ImageView = convertView.findViewById(R.id.iv_icon)
        var tvTitle: TextView = convertView.findViewById(R.id.tv_title)
        var tvMsg: TextView = convertView.findViewById(R.id.tv_msg)
        var progressbar: ProgressBar = convertView.findViewById(R.id.progressbar)
        var tvProgress: TextView = convertView.findViewById(R.id.tv_progress)
        var btnCheck: RelativeLayout = convertView.findViewById(R.id.btn_check)
        var ivSign: ImageView = convertView.findViewById(R.id.iv_sign)
        var tvPoint: TextView = convertView.findViewById(R.id.tv_point)

    }
}
