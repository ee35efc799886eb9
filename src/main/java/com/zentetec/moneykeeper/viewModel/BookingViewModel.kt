/*
 * Holds the state behind the booking screen: category, child-category, project and account lists
 * loaded from AppDatabase, plus the booking model being edited. compositeBookingData merges these
 * lists with the active booking model, emitting Loading until projects, accounts and the model are
 * all present. useDefaultValue decides whether the model comes from the default or the fetched
 * source; setInit switches to the default and fetchBookingModel switches to the fetched one. The
 * write operations (save, edit, delete, save as common) run in viewModelScope with database work
 * on Dispatchers.IO. Several of them read the lateinit bookingModel, so it must be assigned before
 * they run.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.database.rec.RecCommonEntity
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.EnumHelper.WriteType
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.zentetec.moneykeeper.database.rec.RecDao
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.IconModel
import java.time.ZoneId

class BookingViewModel : ViewModel() {
    private val categoryData = MutableLiveData<List<CategoryEntity>>()
    private val childCategoryData = MutableLiveData<List<ChildCategoryEntity>>()
    private val projectData = MutableLiveData<List<ProjectEntity>>()
    private val accountData = MutableLiveData<List<AccountEntity>>()
    /**
     * Starts true, so bookingModelObserver follows defaultBookingModel until fetchBookingModel is
     * called.
     */
    private val useDefaultValue = MutableLiveData(true)
    internal val defaultBookingModel = MutableLiveData<BookingModel>()
    private val fetchedBookingModel = MutableLiveData<BookingModel>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * bookingModelIsInitialized lets callers check first.
     */
    lateinit var bookingModel: BookingModel
    // Follows the default model while useDefaultValue is true, otherwise the one passed to fetchBookingModel
    val bookingModelObserver = useDefaultValue.switchMap { hasDefaultValue ->
        if (hasDefaultValue) defaultBookingModel else fetchedBookingModel
    }
    /**
     * onEach resets the states on the emitted object itself, which may be the same instance held
     * in bookingModel, before copy() runs. The copy therefore also starts with all three states
     * Pending. Each collector of asFlow adds its own observer, so the reset runs once per
     * collector.
     */
    val bookingModelDataCopyFlow = bookingModelObserver.asFlow().onEach {
        it.categoryModelState = BookingModel.DataState.Pending
        it.childCategoryModelState = BookingModel.DataState.Pending
        it.projectModelState = BookingModel.DataState.Pending
    }.map {
        it.copy()
    }

    val isAdvanceAreaExpandedMutableStateFlow = MutableStateFlow(false)

    val category: LiveData<List<CategoryEntity>> = categoryData
    val childCategory: LiveData<List<ChildCategoryEntity>> = childCategoryData
    val projectModel: LiveData<List<ProjectEntity>> = projectData
    val accountModel: LiveData<List<AccountEntity>> = accountData
    //composite
    val compositeBookingData: LiveData<BookingData>  =   MediatorLiveData<BookingData>().also { mediatorLiveData ->
        fun product(value: Any?){
            // Category and child-category lists are not required here, so a CompositeResult can
            // carry null for either of them.
            if (projectModel.value != null && accountModel.value != null &&bookingModelObserver.value!=null) {
                // postValue coalesces updates. If several sources change before the main thread
                // runs, observers see only the last posted result.
                mediatorLiveData.postValue(
                        BookingData.CompositeResult(
                                category.value,
                                childCategory.value,
                                projectModel.value!!,
                                accountModel.value!!,
                                bookingModelObserver.value!!
                        )
                )
            }else{
                // Logs the value that arrived while the set was still incomplete.
                Log.e("OnChange","values: ${value}")
                mediatorLiveData.postValue(BookingData.Loading)
            }
        }
        // Every source funnels into product. The new value is used only for the log line, because
        // product reads the current value of each source directly.
        mediatorLiveData.addSource(category) {
            product(it)
        }
        mediatorLiveData.addSource(childCategory) {
            product(it)
        }
        mediatorLiveData.addSource(projectModel) {
            product(it)
        }
        mediatorLiveData.addSource(accountModel) {
            product(it)
        }
        // bookingModelObserver is a switchMap, so toggling useDefaultValue also triggers a
        // recompute here.
        mediatorLiveData.addSource(bookingModelObserver) {
            product(it)
        }
    }

    var calendar = Calendar.getInstance()

    /**
     * The getter falls back to true when the LiveData value is null. The setter uses setValue,
     * which LiveData only allows on the main thread.
     */
    private var defaultValueFlag: Boolean
        get() {
            return useDefaultValue.value ?: true
        }
        set(value) {
            useDefaultValue.value = value
        }



    /**
     * The flag flips first and the model is posted afterwards. Until the post is delivered, the
     * switchMap re-emits whatever fetchedBookingModel held before, if anything.
     */
    fun fetchBookingModel(bookingModel: BookingModel){
        this.bookingModel = bookingModel
        defaultValueFlag = false
        fetchedBookingModel.postValue(bookingModel)
    }

    fun bookingModelIsInitialized() = this::bookingModel.isInitialized

    /**
     * requireContext throws if the fragment is not attached. The context is captured before the
     * coroutine starts.
     */
    fun setInit(fragment: Fragment, type: BookingType) {
        defaultValueFlag = true
        fragment.requireContext().let { context ->
            viewModelScope.launch {
                loadInitialBooking(context, type, fragment)
            }
        }
    }

    /**
     * Any type other than EXPENSE loads the income list. Lists are sorted by sort descending, e.g.
     * sorts 3, 1, 2 become 3, 2, 1.
     */
    fun fetchCategory(context: Context, type: BookingType) {
        viewModelScope.launch{
            AppDatabase(context).categoryDao.let { dao ->
                val list = if (type == BookingType.EXPENSE) dao.getAllExpense() else dao.getAllIncome()
                categoryData.postValue(list.sortedByDescending { it.sort })
            }
        }
    }

    fun fetchChildCategory(context: Context, typeId: Int) {
        viewModelScope.launch {
            childCategoryData.postValue(AppDatabase(context).childCategoryDao.getCategoryByKind(typeId).sortedByDescending { it.sort })
        }
    }

    fun fetchProject(context: Context) {
        viewModelScope.launch {
            projectData.postValue(AppDatabase(context).projectDao.getAll().sortedByDescending { it.sort })
        }
    }

    /**
     * Example: if type A has sort 2 and type B has sort 1, all of A's accounts come first, each
     * group ordered by its own sort descending. Accounts whose type is not returned by
     * accountTypeDao.getAll are left out, because the list is built only by flatMap over those
     * types.
     */
    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            // Accounts follow their type's sort, then their own sort, as in the default booking.
            val db = AppDatabase(context)
            accountData.postValue(db.accountTypeDao.getAll().sortedByDescending { it.sort }
                .flatMap { type -> db.accountDao.getAllByType(type._id).sortedByDescending { it.sort } })
        }
    }

    /**
     * A new chooser is shown in NEW mode. Its dismiss listener receives this ViewModel and
     * afterAddAction, so the caller is notified after an account is added.
     */
    fun addAccountDialogFragment(activity: FragmentActivity, afterAddAction: (DialogModel) -> Unit) {
        AccountChooseFragment(null, WriteType.NEW).apply {
            setOnDismissListener(BookingAddAccountDismissListener(activity,this@BookingViewModel,afterAddAction))
        }.let {
            activity.supportFragmentManager.let { fm ->
                if (it.isAdded.not())
                    it.show(fm, "")
            }
        }
    }


    /**
     * The DAO is obtained on the calling thread, while the lookup and delete run on IO.
     */
    fun deleteBookingEntity(context: Context){
        AppDatabase(context).getRecDao().let{ dao ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    deleteRecord(dao)
                }
            }
        }
    }


    /**
     * The dialog's callback receives the chosen IconModel and hands it to addProject in a
     * coroutine.
     */
    fun addProjectDialog(context: Context, afterAddAction: (DialogModel) -> Unit) {
        DialogHelper.showProjectDialog(context, "image_project", "", false) {
            viewModelScope.launch {
                addProject(context, it, afterAddAction)
            }
        }
    }

    /**
     * The dialog is prefilled with bookingModel.note, and the entered name becomes the common
     * entry's name.
     */
    fun addBookingToCommon(context: Context, type: BookingType) {
        DialogHelper.showEditDialog(
            context,
            "常用名稱",
            bookingModel.note
        ) { commonName ->

            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    AppDatabase(context).getRecCommonDao().let {
                        // The new entry gets the current minimum sort minus 10. With an empty
                        // table that is 10000 − 10 = 9990, and with a minimum of 500 it is 490.
                        var recCommonOrder =
                            it.getMinSort() ?: 10000
                        recCommonOrder -= 10
                        it.insert(
                            RecCommonEntity().apply {
                                name = commonName
                                amount = bookingModel.amount
                                category = bookingModel.categoryModel.id
                                childCategory = bookingModel.childCategoryModel.id
                                account = bookingModel.accountNum
                                project = bookingModel.projectNum
                                this.type = type.typeNum
                                sort = recCommonOrder
                                remark = bookingModel.note
                            }
                        )
                        // Toast needs a Looper thread, so it is switched back to Main.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(context, "存入常用成功", Toast.LENGTH_SHORT).show()

                        }
                    }
                }
            }

        }
    }

    /**
     * The ViewModel itself is passed so saveBookingIo can read its state. text is forwarded with
     * it.
     */
    fun addBookingToRec(context: Context, type: BookingType, text:String) {
        viewModelScope.launch {
            saveBookingIo(context, this@BookingViewModel, type, text)
        }
    }



    fun editBookingEntity(context: Context, type: BookingType, text:String) {
        AppDatabase(context).let { db ->
            viewModelScope.launch {
                saveRecord(db, type, context, text)
            }
        }
    }


    /**
     * Formats the emitted date as a ZonedDateTime in the system default zone for logging.
     */
    private val logBookingDate: suspend (BookingModel) -> Unit = { emitted ->
        Log.e(
            "BookKeepScreen",
            "emit: bookingViewModel.bookingModel.date: " + emitted.date.toInstant().atZone(ZoneId.systemDefault())
        )
    }

    private suspend fun addProject(
        context: Context,
        model: IconModel,
        afterAddAction: (dialogModel: DialogModel) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val projectDao = AppDatabase(context).getProjectDao()
            val projectEntity = ProjectEntity()
            projectEntity.name = model.name
            projectEntity.pic = model.iconStr
            // The returned row id is narrowed to Int for DialogModel.
            val retID = projectDao.insert(projectEntity)
            // fetchProject launches its own coroutine and is not awaited, so afterAddAction may
            // run before projectData holds the new project.
            fetchProject(context)
            withContext(Dispatchers.Main) {
                afterAddAction(DialogModel(model.name, retID.toInt(), model.iconStr))
            }
        }
    }

    private suspend fun deleteRecord(data: RecDao) {
        withContext(Dispatchers.IO) {
            bookingModelIsInitialized()
            // The record is looked up by the booking model's id, so bookingModel must be assigned
            // before this runs.
            val rec = data.getRecOrNull(bookingModel.id)
            // Only delete when the record still exists
            if (rec != null) {
                data.delete(rec)
            }
        }
    }

    private suspend fun saveRecord(
        db: AppDatabase,
        type: EnumHelper.BookingType,
        context: Context,
        resultTiltle: String
    ) {
        withContext(Dispatchers.IO) {
            val recDao = db.getRecDao()
            // The existing row is loaded and its fields are overwritten in place, then written
            // back with update.
            val rec = recDao.getRec(bookingModel.id)
            rec.amount = bookingModel.amount
            // The date is stored as epoch seconds at the start of the booking day. For example,
            // 14:30 on a day becomes 00:00 of that same day.
            rec.date = CalendarHelper.setHMSToZero(bookingModel.dateCalendar()).timeInMillis / 1000
            rec.category = bookingModel.categoryModel.id
            rec.childCategory = bookingModel.childCategoryModel.id
            rec.account = bookingModel.accountNum
            rec.project = bookingModel.projectNum
            // Milliseconds divided by 1000 truncate to whole seconds.
            rec.updateTime = bookingModel.date.toInstant().toEpochMilli() / 1000
            rec.type = type.typeNum
            rec.photo = bookingModel.image
            rec.invoice = bookingModel.invoice
            // GPS is written only when latitude is nonzero. Otherwise the row keeps its previous
            // gps value.
            if (bookingModel.latLng.latitude != 0.0) {
                rec.gps = "${bookingModel.latLng.latitude},${bookingModel.latLng.longitude}"
            }
            rec.address = bookingModel.location
            // The rate falls back to 1.0 when the account is not found or its rate is null.
            val exchangeRate = db.getAccountDao().getAccountOrNull(bookingModel.accountNum)?.rate
                ?: 1.0
            rec.rate = exchangeRate
            rec.remark = bookingModel.note
            rec.i_extra_text_0 = bookingModel.sellerName
            db.getRecDao().update(rec)

            withContext(Dispatchers.Main) {
                val typeFormatted =
                    if (type.typeNum == 1) "expense" else "income"
                AnalyticsHelper.sendEventLog(context, "add_page_edit_success", typeFormatted)
                Toast.makeText(context, resultTiltle, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
