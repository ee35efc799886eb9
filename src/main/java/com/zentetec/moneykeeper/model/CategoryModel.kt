/*
 * Describes a booking category that Android can parcel and that can act as a group holding child
 * categories, with its icon looked up by resource name.
 */
package com.zentetec.moneykeeper.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 分類模型
 */
@Parcelize
data class CategoryModel(
    var id: Int,
    var category: String,
    var pic: String,
    val type: EnumHelper.BookingType,
    val isChild: Boolean,
    val isSystem: Boolean,
    var budget: Double = 0.0
) : Parcelable {

    /**
     * Declared in the body, so equals, hashCode, copy and parceling all skip it, and an unparceled
     * copy starts empty.
     */
    @IgnoredOnParcel
    val childList: MutableList<CategoryModel> = mutableListOf()

    /**
     * 將子分類新增到該群組分類列表內
     */
    fun addChildList(item: CategoryModel) {
        // Items not flagged as children are dropped silently.
        if (item.isChild) {
            childList.add(item)
        }
    }

    /**
     * 清空該群組分類列表內資料
     */
    fun clearChildList() {
        childList.clear()
    }

    /**
     * 根據資源名稱取得對應圖示
     */
    fun getPicDrawable(context: Context): Drawable? =
        ResourcesHelper.getDrawableByName(context, pic)
}
