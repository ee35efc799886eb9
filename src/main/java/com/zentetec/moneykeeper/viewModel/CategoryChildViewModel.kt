package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.zentetec.moneykeeper.CategoryChildActivity
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryDao
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryChildViewModel : ViewModel() {
    /**
     * This must be set before deleting or editing. Its id and type select the parent whose
     * children are reloaded, and in main mode it is the category that gets deleted.
     */
    lateinit var categoryModel: CategoryModel

    internal val mutableCategory = MutableLiveData<List<CategoryEntity>>()
    val category: LiveData<List<CategoryEntity>> = mutableCategory

    internal val mutableCategoryMain = MutableLiveData<CategoryModel>()
    val categoryMain: LiveData<CategoryModel> = mutableCategoryMain

    private val mutableChildCategory = MutableLiveData<List<ChildCategoryEntity>>()
    val childCategory: LiveData<List<ChildCategoryEntity>> = mutableChildCategory

    internal val mutableCategoryByKind = MutableLiveData<List<CategoryModel>>()
    val categoryByKind: LiveData<List<CategoryModel>> = mutableCategoryByKind

    /**
     * 載入指定主分類下的子分類。
     *
     * @param typeNum 分類類型（1 = 支出，2 = 收入）。
     * @param categoryId 主分類 ID。
     */
    fun fetchCategory(context: Context, typeNum: Int, categoryId: Int) {
        viewModelScope.launch {
            fetchCategoryData(typeNum, AppDatabase(context), categoryId, ArrayList())
        }
    }

    fun fetchCategory(context: Context, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            // postValue lets the result be delivered from any thread. Observers only see the
            // latest value.
            fetchTypeData(context, type)
        }
    }

    fun fetchChildCategory(context: Context, typeId: Int, type: EnumHelper.BookingType) {
        LoadCategoriesByTypeLauncher(context, typeId)
    }

    /**
     * 刪除現有的分類/子分類，並將其交易紀錄轉移至 `transferId` 所指定的分類。
     *
     * @param isMainCategory true = 刪除主分類，false = 刪除子分類。
     * @param transferId 轉移至的分類 ID。
     * @param childCategoryId 要刪除的子分類 ID。
     */
    fun transferDeleteCategory(activity: AppCompatActivity, isMainCategory: Boolean, transferId: Int, childCategoryId: Int = 0) {
        // Records, regular and common records follow transferId before the category is deleted.
        DeleteCategoryLauncher(activity, isMainCategory, activity, transferId, childCategoryId)
    }

    /**
     * 刪除指定的分類或子分類（不進行交易紀錄轉移）。
     *
     * @param isMainCategory true = 刪除主分類，false = 刪除子分類。
     * @param childCategoryId 要刪除的子分類 ID。
     */
    fun deleteCategory(activity: AppCompatActivity, isMainCategory: Boolean, childCategoryId: Int = 0) {
        val dataBase = AppDatabase(activity)
        viewModelScope.launch {
            dataBase.withTransaction {
                if (!isMainCategory) { // 刪除子分類
                    val temp = dataBase.childCategoryDao.getCategoryOrNull(childCategoryId)
                    if (temp != null) dataBase.childCategoryDao.delete(temp)
                    AnalyticsHelper.sendEventLog(activity, "category_sub_delete_success", "directly")
                    fetchCategory(activity, categoryModel.type.typeNum, categoryModel.id)
                } else { // 刪除主分類
                    dataBase.categoryDao.delete(dataBase.categoryDao.getCategory(categoryModel.id))
                    AnalyticsHelper.sendEventLog(activity, "category_delete_success", "directly")
                    if (activity is CategoryChildActivity) activity.finish()
                }
            }
        }
    }

    /**
     * 編輯主分類或子分類。
     *
     * @param isMainCategory true = 編輯主分類，false = 編輯子分類。
     * @param name 新的分類名稱。
     * @param pic 對應的新圖示名稱。
     * @param childCategoryId 若為子分類，需提供要編輯的子分類 ID。
     */
    fun editCategory(context: Context, isMainCategory: Boolean, name: String, pic: String, childCategoryId: Int = 0) {
        val dataBase = AppDatabase(context)
        viewModelScope.launch {
            if (isMainCategory) {
                val temp = dataBase.categoryDao.getCategory(categoryModel.id)
                temp.name = name
                temp.pic = pic
                dataBase.categoryDao.update(temp)
            } else {
                val temp = dataBase.childCategoryDao.getCategoryOrNull(childCategoryId)
                // An unknown child ID updates nothing, but the list below is still reloaded.
                if (temp != null) {
                    temp.name = name
                    temp.pic = pic
                    dataBase.childCategoryDao.update(temp)
                }
            }
            fetchCategory(context, categoryModel.type.typeNum, categoryModel.id)
        }
    }

    /**
     * 新增子分類。
     *
     * 此方法會於資料庫中新增一個子分類record，重新載入該主分類下的子分類並顯示提示訊息。
     *
     * @param typeNum 1 = 支出，2 = 收入。
     * @param name 子分類顯示名稱。
     * @param categoryId 此子分類所屬的主分類 ID。
     */
    fun addChildCategory(context: Context, typeNum: Int, name: String, categoryId: Int) {
        val dataBase = AppDatabase(context)
        viewModelScope.launch {
            dataBase.withTransaction {
                // 取得所屬主分類
                val mainCategory = dataBase.categoryDao.getCategory(categoryId)
                // Type numbers other than 1 or 2 insert nothing.
                when (typeNum) {
                    // 將新增的子分類加入資料庫
                    1, 2 -> {
                        val temp = ChildCategoryEntity()
                        // New child categories get a sort value 10 below the current minimum from
                        // getMinSort, which takes no category filter. For example, a minimum of 30
                        // gives 20.
                        val minSort = (dataBase.childCategoryDao.getMinSort() ?: 0) - 10
                        temp.kindid = categoryId
                        temp.type = typeNum
                        temp.name = name
                        // A new child takes its icon from its main category.
                        temp.pic = mainCategory.pic
                        temp.sort = minSort
                        dataBase.childCategoryDao.insert(temp)
                    }
                }
                // Toast must be shown on the main thread, so this part switches to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    // Any type number other than 2 is logged as an expense.
                    when (typeNum) {
                        2 -> AnalyticsHelper.sendEventLog(context, "category_add_success", "income_sub")
                        else -> AnalyticsHelper.sendEventLog(context, "category_add_success", "expense_sub")
                    }

                    // 顯示提示訊息
                    Toast.makeText(context, "子分類增加成功", Toast.LENGTH_LONG).show()
                }
            }
            fetchCategory(context, typeNum, categoryId)
        }
    }

    /**
     * 更新子分類排序。
     *
     * 此方法會更新資料庫中子分類的顯示順序，依據使用者於列表中的排序結果。
     *
     * @param list 子分類之排序資料。
     */
    fun sortNumChange(context: Context, list: List<CategoryModel>) {
        UpdateChildSortOrderLauncher(context, list, AppDatabase(context).childCategoryDao)
    }

    /**
     * Runs the deletion of a category inside a database transaction.
     *
     * @param context The context used to open the database.
     * @param isMainCategory True if deleting a main category, false otherwise.
     * @param activity The AppCompatActivity instance.
     * @param transferId The category that takes over the deleted category's records.
     * @param childCategoryId The ID of the child category.
     */
    fun DeleteCategoryLauncher(
        context: Context,
        isMainCategory: Boolean,
        activity: AppCompatActivity,
        transferId: Int,
        childCategoryId: Int
    ) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            // The deletion runs as one transaction, so its steps are saved together or not at all.
            db.withTransaction {
                deleteCategoryWithTransfer(db, isMainCategory, this@CategoryChildViewModel, transferId, activity, childCategoryId)
            }
        }
    }

    /**
     * Edits a category's name and picture, logs the edit and reloads the child categories.
     *
     * @param context The context used for the database, analytics and reloading.
     * @param isMainCategory True if editing a main category, false otherwise.
     * @param pic The new picture.
     * @param childCategoryId The ID of the child category to edit.
     * @param name The new category name.
     */
    fun EditCategoryLauncher(
        context: Context,
        isMainCategory: Boolean,
        pic: String,
        childCategoryId: Int,
        name: String
    ) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            db.withTransaction {
                if (isMainCategory) {
                    db.getCategoryDao().getCategory(categoryModel.id).apply {
                        this.name = name
                        this.pic = pic
                        db.getCategoryDao().update(this)

                        // Type 1 logs as expense and type 2 as income; any other value is logged
                        // as expense.
                        val analyticsParameter = when (type) {
                            1 -> "expense_parent"
                            2 -> "income_parent"
                            else -> "expense_parent"
                        }
                        AnalyticsHelper.sendEventLog(
                            context,
                            "category_edit_success",
                            analyticsParameter
                        )

                        // The child categories take over the parent's picture
                        val childCategories = db.getChildCategoryDao().getCategoryByKind(_id)
                        // This runs in the same transaction as the parent update, so the parent
                        // and its children change picture together.
                        childCategories.forEach { childCategory ->
                            childCategory.pic = pic
                            db.getChildCategoryDao().update(childCategory)
                        }
                    }
                } else {
                    db.getChildCategoryDao().getCategory(childCategoryId).apply {
                        this.name = name
                        this.pic = pic
                        db.getChildCategoryDao().update(this)

                        // Type 1 logs as expense and type 2 as income; any other value is logged
                        // as expense.
                        val analyticsParameter = when (categoryModel.type.typeNum) {
                            1 -> "expense_sub"
                            2 -> "income_sub"
                            else -> "expense_sub"
                        }
                        AnalyticsHelper.sendEventLog(
                            context,
                            "category_edit_success",
                            analyticsParameter
                        )
                    }
                }
                // The reload is started only after the updates above have been made.
                fetchCategory(
                    context,
                    categoryModel.type.typeNum,
                    categoryModel.id
                )
            }
        }
    }

    /**
     * Loads the child categories of the given parent category on the IO dispatcher
     * and posts them.
     *
     * @param context The context used to open the database.
     * @param typeId The ID of the parent category.
     */
    private fun LoadCategoriesByTypeLauncher(
        context: Context,
        typeId: Int
    ) {
        viewModelScope.launch {
            // The query runs on the IO dispatcher to keep database work off the main thread.
            withContext(Dispatchers.IO) {
                val categories = AppDatabase(context).getChildCategoryDao().getCategoryByKind(typeId)
                // postValue is used because this code runs off the main thread.
                mutableChildCategory.postValue(categories)
            }
        }
    }

    /**
     * Updates the sort order of child categories.
     *
     * @param context The context used to open the database.
     * @param list The child categories in their new order.
     * @param dao The child category DAO.
     */
    private fun UpdateChildSortOrderLauncher(
        context: Context,
        list: List<CategoryModel>,
        dao: ChildCategoryDao
    ) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            // All sort updates commit together, so a failure partway leaves the old order intact.
            db.withTransaction {
                // Lower sort values come later: the first item gets 10000, the second 9990, the
                // third 9980, so the list order is kept with gaps of 10. The 1001st item reaches 0
                // and later ones go negative.
                var sort = 10000
                list.forEach { category ->
                    dao.getCategory(category.id).apply {
                        this.sort = sort
                        sort -= 10
                        dao.update(this)
                    }
                }
            }
        }
    }
}
