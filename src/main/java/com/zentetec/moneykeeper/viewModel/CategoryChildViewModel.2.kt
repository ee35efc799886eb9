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

    private val mutableCategory = MutableLiveData<List<CategoryEntity>>()
    val category: LiveData<List<CategoryEntity>> = mutableCategory

    private val mutableCategoryMain = MutableLiveData<CategoryModel>()
    val categoryMain: LiveData<CategoryModel> = mutableCategoryMain

    private val mutableChildCategory = MutableLiveData<List<ChildCategoryEntity>>()
    val childCategory: LiveData<List<ChildCategoryEntity>> = mutableChildCategory

    private val mutableCategoryByKind = MutableLiveData<List<CategoryModel>>()
    val categoryByKind: LiveData<List<CategoryModel>> = mutableCategoryByKind

    /**
     * 載入指定主分類下的子分類。
     *
     * @param typeNum 分類類型（1 = 支出，2 = 收入）。
     * @param categoryId 主分類 ID。
     */
    fun fetchCategory(context: Context, typeNum: Int, categoryId: Int) {
        val dataBase = AppDatabase(context)
        // Children are collected first and posted as a single list, so observers get one update
        // per fetch.
        val tempList2 = ArrayList<CategoryModel>()
        viewModelScope.launch {
            // 查詢所有子分類
            for (item in dataBase.childCategoryDao.getCategory(categoryId))
                tempList2.add(CategoryModel(
                    item.kindid,
                    item.id,
                    item.name,
                    item.pic,
                    item.sort,
                    CategoryModel.Type
                        .Child
                ))

            // 更新 UI
            mutableCategoryByKind.postValue(tempList2)
        }
    }

    fun fetchCategory(context: Context, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            val dataBase = AppDatabase(context)
            // postValue lets the result be delivered from any thread. Observers only see the
            // latest value.
            mutableCategory.postValue(dataBase.categoryDao.getCategoryByType(type.typeNum))
        }
    }

    fun fetchChildCategory(context: Context, typeId: Int, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            val dataBase = AppDatabase(context)
            mutableChildCategory.postValue(dataBase.childCategoryDao.getCategoryByType(typeId))
        }
    }

    /**
     * 刪除現有的分類/子分類，並將其交易紀錄轉移至 `transferId` 所指定的分類。
     *
     * @param isMainCategory true = 刪除主分類，false = 刪除子分類。
     * @param transferId 轉移至的分類 ID。
     * @param childCategoryId 要刪除的子分類 ID。
     */
    fun transferDeleteCategory(activity: AppCompatActivity, isMainCategory: Boolean, transferId: Int, childCategoryId: Int = 0) {
        val dataBase = AppDatabase(activity)
        viewModelScope.launch {
            dataBase.withTransaction {
                // Records are moved to transferId before the child category is deleted, so no
                // record is left pointing at the removed ID.
                if (!isMainCategory) { // 刪除子分類
                    dataBase.recordDao.transferChildCategory(childCategoryId, transferId)
                    // If the ID no longer exists, the delete is skipped, but records are still
                    // transferred and the list is reloaded.
                    val temp = dataBase.childCategoryDao.getCategoryOrNull(childCategoryId)
                    if (temp != null) dataBase.childCategoryDao.delete(temp)
                    fetchCategory(activity, categoryModel.type.typeNum, categoryModel.id)
                } else { // 刪除主分類
                    dataBase.recordDao.transferCategory(categoryModel.id, transferId)
                    dataBase.categoryDao.delete(dataBase.categoryDao.getCategory(categoryModel.id))
                    // Only CategoryChildActivity is closed, because the main category it shows no
                    // longer exists.
                    if (activity is CategoryChildActivity) activity.finish()
                }
            }
        }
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
                        val minSort = dataBase.childCategoryDao.getMinSort() - 10
                        temp.kindid = categoryId
                        temp.type = typeNum
                        temp.name = name
                        // A new child takes its icon from its main category.
                        temp.pic = mainCategory.pic
                        temp.sort = minSort
                        dataBase.childCategoryDao.insert(temp)
                    }
                }
                fetchCategory(context, typeNum, categoryId)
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
        val dataBase = AppDatabase(context)
        val cdC = dataBase.childCategoryDao
        viewModelScope.launch {
            dataBase.withTransaction {
                // Each item's sort value is written as given. The whole list is updated in one
                // transaction, so a failure does not leave a partial order.
                for (item in list) cdC.updateSort(item.id, item.sort)
            }
        }
    }
}
