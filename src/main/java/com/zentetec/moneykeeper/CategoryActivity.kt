/*
 * Manages the category list screen, with an expense tab and an income tab, where categories can be
 * added, reordered, edited and deleted. onCreate builds the binding, the CategoryViewModel and a
 * CategoryEditAdapter that receives this activity, then observes the view model's category
 * LiveData so each fetch result is submitted to the adapter. The isExpense flag is the shared
 * state: tab clicks, onResume, the add dialog and the delete flows all read it to choose which
 * list to fetch or change. The public methods at the end forward edits, deletes, reorders and drag
 * toggling to the view model or to ItemTouchHelperUtils.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.adapter.CategoryAdapter
import com.zentetec.moneykeeper.adapter.CategoryEditAdapter
import com.zentetec.moneykeeper.databinding.ActivityCategoryBinding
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
import com.zentetec.moneykeeper.viewModel.CategoryViewModel

@StabilityInferred(parameters = 0)
class CategoryActivity : ThemeActivity() {
    lateinit var categoryBinding: ActivityCategoryBinding
    lateinit var categoryViewModel: CategoryViewModel
    lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var categoryEditAdapter: CategoryEditAdapter
    private lateinit var itemTouchHelperUtils: ItemTouchHelperUtils
    /**
     * True selects the expense categories, false the income ones; it starts as true, so the first
     * fetch loads expenses.
     */
    private var isExpense = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryBinding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(categoryBinding.root)
        categoryViewModel = ViewModelProvider(this)[CategoryViewModel::class.java]
        categoryEditAdapter = CategoryEditAdapter(this)
        // Wraps the same adapter instance, so it must be created after categoryEditAdapter and
        // before initView attaches it through ItemTouchHelper.
        itemTouchHelperUtils = ItemTouchHelperUtils(categoryEditAdapter)
        // The observer is registered before initView triggers the first fetchCategory, so that
        // result is submitted to the adapter.
        initObserver()
        initView()
        initListener()

        // Observing also delivers the current theme right away, so the screen is themed on
        // creation and again on every later theme change.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume; on first launch this runs after initView's fetch, so the list
        // is requested twice.
        categoryViewModel.fetchCategory(this, isExpense)
    }

    private fun initListener() {

        // The !! throws if the tab layout has fewer than two tabs; tab 0 maps to expense and tab 1
        // to income.
        categoryBinding.tabLayout.getTabAt(0)!!.view.setOnClickListener {
            setExpense(true)
        }
        categoryBinding.tabLayout.getTabAt(1)!!.view.setOnClickListener {
            setExpense(false)
        }

        categoryBinding.addLayout.setOnClickListener {
            AnalyticsHelper.sendEventLog(this,"category_add_click","category")
            // The dialog gets 1 for expense or 2 for income; its callback's type is converted with
            // toInt() before addCategory.
            DialogHelper.showMainCategoryDialog(this, "", "", if (isExpense) 1 else 2) { type, mainCategory, childCategory ->
                categoryViewModel.addCategory(this,
                    type.toInt(),
                    mainCategory,
                    childCategory
                )
            }
        }
        categoryBinding.backLayout.setOnClickListener {
            finish()
        }
    }

    private fun initObserver() {
        categoryViewModel.category.observe(this, Observer {
            categoryEditAdapter.submitList(it)
        })
    }

    private fun initView() {
        categoryBinding.tabLayout.getTabAt(0)

        // Drag and swipe handling comes from itemTouchHelperUtils, and setMove later toggles
        // whether items can be dragged.
        itemTouchHelper = ItemTouchHelper(itemTouchHelperUtils)
        itemTouchHelper.attachToRecyclerView(categoryBinding.categoryList)

        categoryBinding.categoryList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = categoryEditAdapter
            addItemDecoration(
                ItemDecorationUtils(
                    ContextCompat.getColor(context, R.color.line_gray),
                    -12,
                    Utils.dpToPx(20),
                    -10,
                    Utils.dpToPx(-20)
                ))
        }

        //預設是支出類別
        categoryViewModel.fetchCategory(this, isExpense)
    }

    //Theme
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        categoryBinding.allLayout.background = ResourcesHelper.getColorDrawable(this, theme.informationBg)
        categoryBinding.topLayout.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        categoryBinding.tabLayout.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)

        categoryBinding.titleText.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        // The first color is for unselected tabs and the second for the selected tab.
        categoryBinding.tabLayout.setTabTextColors(ResourcesHelper.getColor(this, theme.tabTextHint),ResourcesHelper.getColor(this, theme.textColorOnColorful))
        categoryBinding.addIcon.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        categoryBinding.backIcon.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))

    }

    private fun setExpense(isExpense: Boolean) {
        // Tapping the tab that is already active does not refetch.
        if (isExpense != this.isExpense) {
            this.isExpense = isExpense
            categoryViewModel.fetchCategory(this, this.isExpense)
        }
    }

    fun changeSortNum(list: List<CategoryModel>) {
        // Passes the reordered list to the view model so the new sort order can be saved.
        categoryViewModel.sortNumChange(this, list)
    }

    fun deleteCategory(id: Int, categoryStr: String, type: Int) {
        val text1 = getString(R.string.txt_category_delete_text_first)
        // For example, if text1 is "Delete " (7 chars) and categoryStr is "Food" (4 chars), the
        // span covers indices 7 to 11, coloring only the category name.
        val text = text1 + categoryStr + getString(R.string.txt_category_delete_text_second)
        val spannableString = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(
            ResourcesHelper.getColor(
                this,
                R.color.text_blue
            )
        )
        spannableString.setSpan(colorSpan, text1.length,text1.length + categoryStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        DialogHelper.showTwoOptionDialog(this,
            getString(R.string.txt_category_delete),
            spannableString,
            getString(R.string.txt_category_delete_yes),
            getString(R.string.txt_category_delete_transfer),
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    // When isOK is true, a main-category picker opens and the deleted category's
                    // entries go to the chosen one; otherwise the category is deleted directly.
                    if (isOK){

                        // category.value!![0] throws if the list has not loaded or is empty. The
                        // dialog type comes from the type argument, but the adapter's booking type
                        // comes from isExpense.
                        DialogHelper.categoryMainDialog(this@CategoryActivity, EnumHelper.setBookingType(type),
                            getString(R.string.txt_category_main_choose), categoryViewModel,
                            CategoryAdapter(this@CategoryActivity,categoryViewModel, categoryViewModel.category.value!![0], if (isExpense) EnumHelper.BookingType.EXPENSE else EnumHelper.BookingType.INCOME,true))
                            {
                            // Picking the category being deleted as the target is refused with a
                            // toast and does nothing else.
                            if (it.id == id){
                                Toast.makeText(this@CategoryActivity,getString(R.string.txt_category_delete_another_main),Toast.LENGTH_SHORT).show()
                            }else{
                                // Arguments are the chosen target id first, then the id being
                                // deleted.
                                categoryViewModel.transferDeleteCategory(this@CategoryActivity,it.id,id, isExpense)
                            }
                         }

                    }else{
                        categoryViewModel.deleteCategory(this@CategoryActivity, id, isExpense)
                    }
                }
            })
    }

    fun editCategory(pic: String, name: String, id: Int, typeInt: Int) {
        DialogHelper.showEditCategoryDialog(this, pic, name, true, typeInt) {
            // The original id is kept, and only the name and icon string from the dialog result
            // are sent.
            categoryViewModel.editMainCategory(this, id, it.name, it.iconStr)
        }
    }

    fun setMove(isEdit: Boolean) {
        // Toggles dragging on the helper attached in initView.
        itemTouchHelperUtils.setDraggable(isEdit)
    }
}
