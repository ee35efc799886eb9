/*
 * Lists the entries of the category passed in as category_id and lets the user select some and
 * move them to a target category picked from a dialog. onCreate builds a CategoryMoveViewModel and
 * a CategoryMoveAdapter that shares it, so rows and the activity read and change the same
 * selection state. The view model's LiveData drives the screen: categoryList fills the list,
 * isAllObserver switches the select-all label, and chooseCategory shows the target's name. The
 * move is requested only when the view model's categoryChooseList is non-empty. Theme changes from
 * ThemeManager restyle the views through loadTheme.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zentetec.moneykeeper.adapter.CategoryAdapter
import com.zentetec.moneykeeper.adapter.CategoryMoveAdapter
import com.zentetec.moneykeeper.databinding.ActivityCategoryMoveBinding
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.CategoryMoveViewModel

class CategoryMoveActivity : ThemeActivity() {

    private lateinit var binding : ActivityCategoryMoveBinding
    private lateinit var viewModel : CategoryMoveViewModel
    lateinit var adapter : CategoryMoveAdapter
    /**
     * Set only by setAll from the view model's isAllObserver, and it decides whether tapping tvAll
     * clears or selects every row.
     */
    private var allSelected = false
    /**
     * Both extras fall back to 1 when the intent does not carry them; categoryType feeds
     * EnumHelper.setBookingType for the dialog.
     */
    private var categoryType = 1
    private var categoryId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryMoveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(CategoryMoveViewModel::class.java)
        // Created after viewModel because the adapter is built with it.
        adapter = CategoryMoveAdapter(this,viewModel)
        categoryType = intent.getIntExtra("category_type",1)
        categoryId = intent.getIntExtra("category_id",1)


        // Observers are attached before initView calls fetchCategoryItem.
        initObserver()
        initView()
        initListener()
        ThemeManager.currentThemeLiveData.observe(this, Observer {
            loadTheme(it)
        })
    }

    private fun initObserver() {
        viewModel.categoryList.observe(this,Observer {
            adapter.submitList(it)
        })
        viewModel.isAllObserver.observe(this,Observer {
            setAll(it)
        })
        viewModel.chooseCategory.observe(this,Observer {
            binding.tvChoose.text = it.category
        })
    }

    private fun initListener() {
        binding.clBack.setOnClickListener {
            finish()
        }
        binding.tvAll.setOnClickListener {
            // Acts as a toggle: if all rows are selected the selection is cleared, otherwise every
            // row is added.
            if(allSelected) {
                viewModel.removeAllList()
                // The whole list is redrawn so each row shows the changed selection.
                adapter.notifyDataSetChanged()
            } else {
                viewModel.addAllList()
                adapter.notifyDataSetChanged()
            }
        }
        binding.clChoose.setOnClickListener {
            // The current value of chooseCategory is passed to the dialog's adapter; the !! throws
            // if it has not been set yet.
            val categoryChooseAdapter = CategoryAdapter(this,viewModel,
                viewModel.chooseCategory.value!!, EnumHelper.setBookingType(categoryType),
                true
            )
            DialogHelper.categoryMainDialog(this, EnumHelper.setBookingType(categoryType),
                this.getString(R.string.txt_category_main_choose),
                viewModel, categoryChooseAdapter
            ){
                // postValue hands the picked category to the view model; observers receive it
                // later on the main thread.
                viewModel.chooseCategoryData.postValue(it)
            }
        }
        binding.tvCorrect.setOnClickListener {
            // An empty selection shows a notice instead of calling moveCategory.
            if(viewModel.categoryChooseList.size != 0) {
                viewModel.moveCategory(this,categoryId)
            } else {
                Toast.makeText(this,this.getString(R.string.txt_category_choose_notice),Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initView() {
        // Loads the entries of categoryId; the result arrives through the categoryList observer.
        viewModel.fetchCategoryItem(this, categoryId)
        binding.rvCategory.apply{
            layoutManager = LinearLayoutManager(this.context)
            // The this@ label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CategoryMoveActivity.adapter
            addItemDecoration(
                ItemDecorationUtils(
                    ContextCompat.getColor(this.context, R.color.line_gray),
                    -12,Utils.dpToPx(20), -10,Utils.dpToPx(-20)
                )
            )
        }
    }


    /**
     * Runs on every ThemeManager change, so it must set every themed color, not just the ones that
     * differ from the layout defaults.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum){
        val theme = themeEnum.theme
        binding.clAll.background = ResourcesHelper.getColorDrawable(this,theme.centralBg)
        binding.clTop.background = ResourcesHelper.getColorDrawable(this,theme.gradualStart)
        binding.clBottom.background = ResourcesHelper.getColorDrawable(this,theme.gradualStart)


        binding.tvCorrect.background = ResourcesHelper.getDrawableById(this,theme.reportChoose)

        binding.tvTitle.setTextColor(ResourcesHelper.getColor(this,theme.textColorOnColorful))
        binding.tvChoose.setTextColor(ResourcesHelper.getColor(this,theme.textColor))
        binding.tvCorrect.setTextColor(ResourcesHelper.getColor(this,theme.textColor))

        binding.ivChoose.setColorFilter(ResourcesHelper.getColor(this,theme.textColor))
        binding.ivBack.setColorFilter(ResourcesHelper.getColor(this,theme.textColorOnColorful))
    }

    /**
     * With everything selected the button reads as a red clear action; otherwise it shows the blue
     * select-all text.
     */
    private fun setAll(isAll : Boolean) {
        allSelected = isAll
        if(isAll) {
            binding.tvAll.text = this.getString(R.string.txt_clear)
            binding.tvAll.setTextColor(ResourcesHelper.getColor(this,R.color.text_red))
        } else {
            binding.tvAll.text = this.getString(R.string.txt_all)
            binding.tvAll.setTextColor(ResourcesHelper.getColor(this,R.color.text_blue))
        }
    }
}
