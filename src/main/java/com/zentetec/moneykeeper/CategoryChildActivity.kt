/*
 * Screen for one main category and its child categories. It shows the main category's icon and
 * name, lists the children in a reorderable list, and lets the user add, rename, move or delete
 * either level. onCreate reads the category type and id from the launching Intent. It registers
 * LiveData observers before onResume asks the view model to fetch, so the first and every later
 * load reach the views. Every change goes through CategoryChildViewModel, and a boolean flag on
 * its calls picks the main category (true) or a child (false).
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.CategoryAdapter
import com.zentetec.moneykeeper.adapter.CategoryEditAdapter
import com.zentetec.moneykeeper.databinding.ActivityCategoryChildBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.ItemTouchHelperUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.CategoryChildViewModel

class CategoryChildActivity : ThemeActivity() {
    private lateinit var categoryBinding : ActivityCategoryChildBinding
    private lateinit var categoryViewModel : CategoryChildViewModel
    private lateinit var categoryAdapter : CategoryEditAdapter
    private lateinit var itemTouchHelperUtils : ItemTouchHelperUtils
    private lateinit var itemTouchHelper : ItemTouchHelper
    /**
     * Both fields are replaced in onCreate from the "category_type" and "category_id" extras, and
     * 1 is the fallback when an extra is missing.
     */
    private var categoryType = 1
    private var categoryId = 1
    private var childCategoryCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryBinding = ActivityCategoryChildBinding.inflate(layoutInflater)
        setContentView(categoryBinding.root)
        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change.
        categoryViewModel = ViewModelProvider(this).get(CategoryChildViewModel::class.java)
        categoryAdapter = CategoryEditAdapter(this)
        // The drag callback wraps the adapter and must exist before initView builds the
        // ItemTouchHelper from it.
        itemTouchHelperUtils = ItemTouchHelperUtils(categoryAdapter)
        categoryType = intent.getIntExtra("category_type", 1)
        categoryId = intent.getIntExtra("category_id", 1)
        // The observers are registered here so they are in place before onResume triggers the
        // first fetch.
        initObserver()
        initView()
        initListener()

        ThemeManager.currentThemeLiveData.observe(this, Observer { theme ->
            loadTheme(theme)
        })
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than onCreate reloads the data each time the screen returns
        // to the foreground, for example after CategoryMoveActivity finishes.
        categoryViewModel.fetchCategory(this, categoryType, categoryId)
    }

    private fun initObserver() {
        // The icon is resolved by resource name from the model's pic string, and clChoose is
        // hidden whenever the main category is a system one.
        categoryViewModel.categoryMain.observe(this){
            categoryBinding.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(this, it.pic))
            categoryBinding.tvCategory.text = it.category
            if (it.isSystem){
                categoryBinding.clChoose.visibility = View.GONE
            }else{
                categoryBinding.clChoose.visibility = View.VISIBLE
            }
        }

        categoryViewModel.categoryByKind.observe(this){
            // childCategoryCount follows the size of the latest submitted list, so an empty list
            // sets it to 0.
            categoryAdapter.submitList(it)
            childCategoryCount = it.size
        }
    }

    private fun initView(){
        // ItemTouchHelper drives drag and swipe through itemTouchHelperUtils, and dragging stays
        // governed by setMove.
        itemTouchHelper = ItemTouchHelper(itemTouchHelperUtils)
        itemTouchHelper.attachToRecyclerView(categoryBinding.rvCategory)
        categoryBinding.rvCategory.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = categoryAdapter

            val lineColor = ContextCompat.getColor(context, R.color.line_gray)
            val leftWidth = Utils.dpToPx(20)
            // The 20 and -20 values are converted from dp, while -12 and -10 are passed to
            // ItemDecorationUtils unconverted.
            val rightWidth = Utils.dpToPx(-20)

            addItemDecoration(
                ItemDecorationUtils(lineColor, -12, leftWidth, -10, rightWidth))
        }
    }

    private fun initListener(){
        categoryBinding.clBack.setOnClickListener {
            finish()
        }

        categoryBinding.clAdd.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "category_add_sub_click", "category")
            // The dialog opens with empty text, and the entered name is added as a child under
            // categoryId with the current categoryType.
            DialogHelper.showEditDialog(this, getString(R.string.txt_category_child_add_book), "") { data->
                categoryViewModel.addChildCategory(this, categoryType, data, categoryId)
            }
        }

        categoryBinding.clTransfer.setOnClickListener {
            val intent = Intent(this, CategoryMoveActivity::class.java)
            intent.putExtra("category_type", categoryType)
            intent.putExtra("category_id", categoryId)
            startActivity(intent)
        }

        categoryBinding.clEdit.setOnClickListener {
            // The dialog is prefilled from the view model's categoryModel, and its callback edits
            // the main category (flag true) with id 0 and the chosen icon string and name.
            DialogHelper.showEditCategoryDialog(this,
                categoryViewModel.categoryModel.pic,
                categoryViewModel.categoryModel.category, true,
                categoryViewModel.categoryModel.type.typeNum)
            { IconModel ->
                categoryViewModel.EditCategoryLauncher(this, true, IconModel.iconStr, 0, IconModel.name)
            }
        }

        categoryBinding.clDelete.setOnClickListener {
            val title = getString(R.string.txt_category_delete_text_first)
            // If the main category has not loaded yet, main is empty, and the highlight span below
            // then has zero length.
            val main = categoryViewModel.categoryMain.value?.category ?: ""
            val child = getString(R.string.txt_category_delete_text_second)
            val fullText = "$title$main$child"

            // Highlight the main category name inside the message
            val builder = SpannableStringBuilder(fullText)
            // The span starts where title ends and covers only the name. For example, with a
            // 7-character title and a 4-character name, it colours characters 7 through 10 (end
            // index 11 exclusive).
            builder.setSpan(ForegroundColorSpan(ResourcesHelper.getColor(this, R.color.text_blue)),
                title.length,
                title.length + main.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            DialogHelper.showTwoOptionDialog(
                this,
                getString(R.string.txt_category_delete),
                builder,
                getString(R.string.txt_category_delete_yes),
                getString(R.string.txt_category_delete_transfer),
                object : DialogHelper.CustomDialogInterface{
                    override fun onCallback(isOK: Boolean) {
                        // With isOK true the user must pick a destination main category before the
                        // transfer-delete runs, and with false the main category is deleted
                        // straight away with no transfer.
                        if (isOK){
                            // Pick another main category to move the records to before deleting
                            val type = EnumHelper.setBookingType(categoryType)
                            val message = getString(R.string.txt_category_main_choose)
                            DialogHelper.categoryMainDialog(this@CategoryChildActivity,
                                type, message, categoryViewModel, CategoryAdapter(this@CategoryChildActivity,
                                categoryViewModel, categoryViewModel.categoryModel, EnumHelper.setBookingType(categoryType), true))
                            {
                                // Choosing the category that is being deleted is rejected with a
                                // toast, so records are never transferred onto themselves.
                                if (it.id == categoryId){
                                    Toast.makeText(this@CategoryChildActivity, getString(R.string.txt_category_delete_another_main), Toast.LENGTH_SHORT).show()
                                }else{
                                    categoryViewModel.transferDeleteCategory(this@CategoryChildActivity, true, it.id)
                                }
                            }
                        }else{
                            categoryViewModel.deleteCategory(this@CategoryChildActivity, true)
                        }
                    }
                })
        }
    }

    /**
     * Only the name is editable here, so the child keeps its existing pic and id and the update
     * goes through the child path (flag false).
     */
    fun editChildCategory(pic: String, name: String, id: Int, typeInt: Int){
        DialogHelper.showEditDialog(this, getString(R.string.txt_category_child_edit), name)
        { data->
            categoryViewModel.EditCategoryLauncher(this, false, pic, id, data)
        }
    }

    /**
     * The child-deletion counterpart of the main-category delete. It builds the same highlighted
     * message, passes an extra notice string, and uses the child's id for both the transfer and
     * the direct delete.
     */
    fun deleteCategory(childId: Int, categoryStr: String) {
        val title = getString(R.string.txt_category_delete_text_first)
        val child = getString(R.string.txt_category_delete_child_text)
        val fullText = "$title$categoryStr$child"

        // Highlight the child category name inside the message
        val builder = SpannableStringBuilder(fullText)
        // The span range is computed the same way as for the main category, but it is offset by
        // title's length around categoryStr.
        builder.setSpan(ForegroundColorSpan(ResourcesHelper.getColor(this, R.color.text_blue)),
            title.length,
            title.length + categoryStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        DialogHelper.showTwoOptionDialog(
            this,
            getString(R.string.txt_category_delete_child),
            builder,
            getString(R.string.txt_category_delete_notice_child),
            getString(R.string.txt_category_delete_yes),
            getString(R.string.txt_category_delete_transfer),
            object : DialogHelper.CustomDialogInterface{
                override fun onCallback(isOK: Boolean) {
                    if (isOK){
                        // Pick another child category to move the records to before deleting
                        val type = EnumHelper.setBookingType(categoryType)
                        // The picker takes separate adapters for main and child categories. Only
                        // the chosen child matters here, and the chosen main category is ignored.
                        DialogHelper.categoryDialog(this@CategoryChildActivity,
                        type, "選擇分類", "主分類",
                            "子分類", categoryViewModel, CategoryAdapter(this@CategoryChildActivity,
                            categoryViewModel, categoryViewModel.categoryModel, EnumHelper.setBookingType(categoryType)),
                            CategoryAdapter(this@CategoryChildActivity,
                                categoryViewModel, categoryViewModel.categoryModel, EnumHelper.setBookingType(categoryType)),"確認")
                        { category, childCategory ->
                            if (childCategory.id == childId){
                                Toast.makeText(this@CategoryChildActivity, getString(R.string.txt_category_delete_another_child), Toast.LENGTH_SHORT).show()
                            }else{
                                // The destination child id is passed before childId, the child
                                // being removed.
                                categoryViewModel.transferDeleteCategory(this@CategoryChildActivity, false, childCategory.id, childId.toInt())
                            }

                        }
                    }else{
                        categoryViewModel.deleteCategory(this@CategoryChildActivity, false, childId.toInt())
                    }
                }
            })
    }

    /**
     * Turns dragging of list rows on or off through the touch callback.
     */
    fun setMove(isEdit : Boolean){
        itemTouchHelperUtils.setDraggable(isEdit)
    }

    /**
     * Hands the reordered list to the view model so the new sort numbers can be saved.
     */
    fun changeSortNum(list : List<CategoryModel>){
        categoryViewModel.sortNumChange(this, list)
    }

    /**
     * Called by the theme observer registered in onCreate, so the colours are applied once at
     * start and again each time the theme changes.
     */
    private fun loadTheme(theme: ThemeManager.ThemeEnum){
        val data = theme.getTheme()
        categoryBinding.clAll.background = ResourcesHelper.getColorDrawable(this, data.centralBg)
        categoryBinding.clTop.background = ResourcesHelper.getColorDrawable(this, data.gradualStart)
        categoryBinding.tvCategory.setTextColor(ResourcesHelper.getColor(this, data.textColor))

        // textColorOnColorful is used for the title and the action icons, since these sit over the
        // coloured header, while the category name uses the normal textColor.
        categoryBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, data.textColorOnColorful))
        categoryBinding.ivAdd.setColorFilter(ResourcesHelper.getColor(this, data.textColorOnColorful))
        categoryBinding.ivTransfer.setColorFilter(ResourcesHelper.getColor(this, data.textColorOnColorful))
        categoryBinding.ivDelete.setColorFilter(ResourcesHelper.getColor(this, data.textColorOnColorful))
    }
}
