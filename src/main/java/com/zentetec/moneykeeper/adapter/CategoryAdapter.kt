/*
 * Shows category rows (icon and name) in a RecyclerView and turns taps into either choosing a
 * category or creating one. The constructor's `category` is the current selection.
 * onBindViewHolder colours that row from the live theme and greys every other row. A tap on a
 * normal row replaces the selection and rebinds the whole list. Rows with id 0 open a dialog
 * instead: the new category is written on the IO dispatcher inside the given view model's scope,
 * then handed out through onAddSelected or onChildSelected, which the owner sets after
 * construction along with parentCategory.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CategoryHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.IconModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.viewModel.BookingViewModel
import com.zentetec.moneykeeper.viewModel.CategoryChildViewModel
import com.zentetec.moneykeeper.viewModel.CommonViewModel
import com.zentetec.moneykeeper.viewModel.RegularAddViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryAdapter (
    val context: Context,
    val viewModel: ViewModel,
    var category: CategoryModel,
    val type: EnumHelper.BookingType,
    val isOnlyOne: Boolean = false
) : ListAdapter<CategoryModel, CategoryAdapter.ChildItemHolder>(CategoryDiffCallback) {

    /**
     * Rows are matched by id, and a matched row is redrawn only when the two models are not equal
     * as whole objects.
     */
    companion object CategoryDiffCallback : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            return oldItem.id == newItem.id
        }
    }
    /**
     * Set by the owner after construction; while null, the taps that would call it do nothing.
     */
    var onParentSelected: ((CategoryModel) -> Unit)? = null
    var onChildSelected: ((CategoryModel) -> Unit)? = null
    /**
     * Receives the new parent first and its new child second, after the add-category dialog has
     * stored them.
     */
    var onAddSelected: ((CategoryModel, CategoryModel) -> Unit)? = null
    /**
     * The parent that a new child category is filed under; while it is null, the add-child
     * dialog's result is ignored.
     */
    var parentCategory: CategoryModel? = null
    /**
     * Extends LifeCycleViewHolder so that each row can act as the lifecycle owner for its own
     * theme observers.
     */
    inner class ChildItemHolder(
        itemView: View
    ) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout =
            itemView.findViewById<ConstraintLayout>(R.id.cl_item)
        val ivIcon: ImageView =
            itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvCategory: TextView =
            itemView.findViewById<TextView>(R.id.tv_category)
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        val category = getItem(position)
        // Holders are recycled, so observers from the row's earlier binding are removed first;
        // otherwise an old observer could still recolour this row.
        ThemeManager.currentThemeLiveData.removeObservers(holder)

        // The selected row is found by id, not by equality, so an updated copy of the selected
        // category is still highlighted.
        if (this.category.id == category.id) {
            ThemeManager.currentThemeLiveData.observe(holder, Observer { themeEnum ->
                ThemeTextColorApplier.applyTextColor(
                    themeEnum.getTheme(),
                    ResourcesHelper,
                    context,
                    holder.tvCategory
                )
            })

        } else {
            holder.tvCategory.setTextColor(
                ResourcesHelper.getColor(
                    context,
                    R.color.text_gray_hide
                )
            )
        }
        holder.tvCategory.text = category.category
        holder.ivIcon.setImageDrawable(
            ResourcesHelper.getDrawableByName(
                context = context,
                name = category.pic
            )
        )

        // An item with id 0 is the "add category" entry
        if (category.id == 0){

            // The add entry always takes the theme's button colour, and the colour follows later
            // theme changes while the row is bound.
            ThemeManager.currentThemeLiveData.observe(holder, Observer { themeEnum ->
                val theme = themeEnum.getTheme()

                holder.tvCategory.setTextColor(ResourcesHelper.getColor(context,theme.button))
            })

            holder.clItem.setOnClickListener {
                // The item is read at click time through adapterPosition, not the bound position,
                // so the tap resolves to the row's current item. Its isChild flag decides the
                // mode: create a parent with a first child, or add one child under parentCategory.
                if (!getItem(holder.adapterPosition).isChild) {

                    AnalyticsHelper.sendEventLog(context, "category_add_click", "select_category")
                    DialogHelper.showMainCategoryDialog(
                        context,
                        "",
                        "",
                        getItem(holder.adapterPosition).type.getTypeNum()
                    ) { _, mainCategory, childCategory ->
                        viewModel.viewModelScope.launch {
                            // The returned pair holds the parent entity first and the child entity
                            // second, and both are converted to models below.
                            val entityPair = withContext(Dispatchers.IO) {
                                CategoryHelper.addCategory(
                                    context,
                                    type.getTypeNum(),
                                    mainCategory,
                                    childCategory
                                )
                            }

                            // Type number 1 logs as expense and 2 as income; any other number
                            // falls back to expense.
                            val eventType = when (type.getTypeNum()) {
                                1 -> "expense_parent"
                                2 -> "income_parent"
                                else -> "expense_parent"
                            }

                            AnalyticsHelper.sendEventLog(context, "category_add_success", eventType)

                            val newParentCategory =
                                ModelHelper.categoryEntityToMainCategoryModel(entityPair.first)
                            val newChildCategory =
                                ModelHelper.categoryEntityToChildCategoryModel(
                                    context,
                                    entityPair.second
                                )
                            onAddSelected?.invoke(newParentCategory, newChildCategory)

                        }
                    }

                }else{

                    // The text entered in the dialog becomes the new child's name.
                    DialogHelper.showEditDialog(context, context.getString(R.string.txt_category_child_add_book),"") { category ->
                        if (parentCategory == null) return@showEditDialog

                        AnalyticsHelper.sendEventLog(context, "category_add_sub_click", "select_category")
                        viewModel.viewModelScope.launch {
                            val entity = withContext(Dispatchers.IO) {
                                // The child reuses parentCategory's picture as its icon and is
                                // linked by the parent's id; the `!!` relies on the null check
                                // made just before the launch.
                                return@withContext CategoryHelper.addChildCategory(
                                    context,
                                    type.getTypeNum(),
                                    IconModel(
                                        name = category,
                                        iconStr = parentCategory!!.pic
                                    ),
                                    parentCategory!!.id
                                )
                            }

                            val eventType = when (type.getTypeNum()) {
                                1 -> "expense_sub"
                                2 -> "income_sub"
                                else -> "expense_sub"
                            }

                            AnalyticsHelper.sendEventLog(context, "category_add_success", eventType)

                            // Unlike the parent-and-child case, only the new child is reported,
                            // through onChildSelected.
                            val newCategory = ModelHelper.categoryEntityToChildCategoryModel(context,entity)



                            onChildSelected?.invoke(newCategory)

                        }
                    }

                }
            }

        } else {
            holder.clItem.setOnClickListener {
                val cm = getItem(holder.adapterPosition)
                // The selection is updated before the callbacks run so that the rebind at the end
                // of the click highlights the tapped row.
                this.category = cm

                if (!cm.isChild) {
                    AnalyticsHelper.sendEventLog(context, "add_page_cate_click", "main")
                    // For a parent row, the outcome depends on the view model's runtime type.
                    // BookingViewModel, CommonViewModel and RegularAddViewModel, and
                    // CategoryChildViewModel when isOnlyOne is false, report the parent and then
                    // load its children by id. CategoryChildViewModel with isOnlyOne true, or any
                    // other view model type, treats the parent as the final choice.
                    if (viewModel is BookingViewModel) {
                        onParentSelected?.invoke(cm)
                        (viewModel as BookingViewModel).fetchChildCategory(context, cm.id)
                    } else if (viewModel is CommonViewModel) {
                        onParentSelected?.invoke(cm)
                        (viewModel as CommonViewModel).fetchChildCategory(context, cm.id,type)
                    }else if (viewModel is CategoryChildViewModel) {

                        if (isOnlyOne) {
                            onChildSelected?.invoke(cm)
                        }else {
                            onParentSelected?.invoke(cm)
                            (viewModel as CategoryChildViewModel).fetchChildCategory(context, cm.id,type)
                        }
                    } else if (viewModel is RegularAddViewModel) {
                        onParentSelected?.invoke(cm)
                        (viewModel as RegularAddViewModel).fetchChildCategory(context, cm.id)
                    }else {
                        onChildSelected?.invoke(cm)
                    }
                } else {

                    AnalyticsHelper.sendEventLog(context, "add_page_cate_click", "sub")
                    onChildSelected?.invoke(cm)


                }

                // The whole list is rebound because the previously selected row must also lose its
                // highlight, and the adapter does not track that row's position.
                notifyDataSetChanged()
            }
        }
    }



    /**
     * The row is inflated against the parent for its layout params but not attached, since
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {

        return ChildItemHolder(
            LayoutInflater.from(context).inflate(R.layout.item_list_category, parent, false)
        )

    }
}
