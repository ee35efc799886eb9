/*
 * Converts Room rows read through AppDatabase into the app's UI models, and also builds a
 * RecEntity from an invoice and writes settings out through Utils. Most converters are suspend
 * functions. They open the database with AppDatabase(context), fetch the category, child category,
 * account and project rows referenced by id, and copy fields into a model, with nullable text
 * becoming an empty string. A transfer is read in one of two ways: from a transaction row that
 * points at an expense, an income and a fee rec row, or, when a transfer rec has no transactionId,
 * rebuilt by recoverCWMoneyTransferRecordsByDate from records sharing its timestamp. The two list
 * builders run the same dedup pass, keeping one row per transfer before converting. Rec dates are
 * treated as epoch seconds and multiplied by 1000 wherever an Instant or Calendar is built.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.database.rec.RecCommonEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.setting.SettingEntity
import com.zentetec.moneykeeper.database.transaction.TransactionCommonEntity
import com.zentetec.moneykeeper.database.transaction.TransactionEntity
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.BookingCommonModel
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.ProjectModel
import com.zentetec.moneykeeper.model.RecByDateModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecParentModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.model.TransferCommonModel
import com.zentetec.moneykeeper.model.TransferModel
import com.zentetec.moneykeeper.utils.Utils
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar

/**
 * Holds no fields; every function takes everything it needs as arguments, so the functions can be
 * called in any order.
 */
object ModelHelper {

    /**
     * Needs no database access, so it is not a suspend function. The fifth argument is false here
     * and true in the child-category variant.
     */
    fun categoryEntityToMainCategoryModel(entity: CategoryEntity): CategoryModel {
        return CategoryModel(
            entity._id,
            entity.name,
            entity.pic,
            EnumHelper.setBookingType(entity.type),
            false,
            entity.isSystem
        )
    }

    /**
     * The icon does not come from the child row. It is taken from the parent category fetched by
     * kindid, so a parent row must exist for that id.
     */
    suspend fun categoryEntityToChildCategoryModel(
        context: Context, entity: ChildCategoryEntity
    ): CategoryModel {
        val db = AppDatabase(context)
        val mainCategoryEntity = db.categoryDao.getCategory(entity.kindid)
        return CategoryModel(
            entity._id,
            entity.name,
            mainCategoryEntity.pic,
            EnumHelper.setBookingType(entity.type),
            true,
            entity.isSystem
        )
    }

    /**
     * Keeps input order. A null picture falls back to "image_project", and every model starts with
     * an empty list as its last argument.
     */
    fun projectEntityListToProjectModelList(list: List<ProjectEntity>): List<ProjectModel> {
        val projectModelList = mutableListOf<ProjectModel>()
        list.map {
            projectModelList.add(
                ProjectModel(
                    it._id, it.name, it.pic ?: "image_project",
                    listOf()
                )
            )
        }
        return projectModelList
    }

    /**
     * Produces one DialogModel per account, in input order, carrying name, id, picture and current
     * balance.
     */
    fun accountEntityListToDialogModelList(entityList: List<AccountEntity>): List<DialogModel> {
        val accountDialogModelList = mutableListOf<DialogModel>()
        entityList.map {
            accountDialogModelList.add(
                DialogModel(
                    it.name, it._id, it.pic, it.balance
                )
            )
        }
        return accountDialogModelList
    }

    /**
     * The income and expense totals are computed per account id by AccountHelper and widened to
     * Double. The remaining fields are copied from the row, with a null note becoming an empty
     * string.
     */
    suspend fun accountEntityToAccountModel(
        context: Context, entity: AccountEntity, isAsset: Boolean
    ): AccountModel {
        return AccountModel(
            entity._id,
            entity.name,
            entity.rate,
            entity.note ?: "",
            entity.balance,
            AccountHelper.getIncomeAmount(
                context, entity._id).toDouble(),
            AccountHelper.getExpenseAmount(
                context, entity._id).toDouble(),
            entity.pic,
            entity.init,
            entity.currency,
            entity.sort,
            entity.isIncludedAssets
        )
    }

    /**
     * Requires non-null category and childCategory ids and an existing project row; each `!!`
     * throws NullPointerException otherwise.
     */
    suspend fun recEntityToBookingModel(
        context: Context, entity: RecEntity
    ): BookingModel {
        val db = AppDatabase(context)
        val category = db.categoryDao.getCategory(entity.category!!)
        val childCategory = db.childCategoryDao.getCategory(entity.childCategory!!)
        val account = db.accountDao.getAccount(entity.account)
        val project = db.projectDao.getProject(entity.project)!!
        // Coordinates are stored as one comma-separated string. They are used only when splitting
        // gives exactly two parts, e.g. "121.5,25.0" gives 121.5 and 25.0. Any other part count
        // leaves both at 0.0, and a non-numeric part throws NumberFormatException.
        val gps: List<String>? = entity.gps?.split(",")
        var longitude = 0.0
        var latitude = 0.0
        if (gps != null) {
            if (gps.size == 2) {
                longitude = gps[0].toDouble()
                latitude = gps[1].toDouble()
            }
        }
        val categoryModel = categoryEntityToMainCategoryModel(category)
        // Costs a second category lookup, because the child conversion fetches its parent again
        // for the icon.
        val childCategoryModel = categoryEntityToChildCategoryModel(context, childCategory)

        // The stored seconds are scaled to milliseconds and placed in the system time zone, e.g.
        // 1700000000 becomes 1700000000000 ms. The account's current balance is carried along with
        // its name.
        return BookingModel(
            categoryModel = categoryModel,
            childCategoryModel = childCategoryModel,
            amount = entity.amount,
            date = Instant.ofEpochMilli(entity.date * 1000).atZone(ZoneId.systemDefault()),
            accountStr = account.name,
            accountNum = entity.account,
            projectStr = project.name,
            projectNum = entity.project,
            invoice = entity.invoice ?: "",
            location = entity.address ?: "",
            latLng = LatLng(longitude, latitude),
            image = entity.photo ?: "",
            note = entity.remark ?: "",
            sellerName = entity.i_extra_text_0 ?: "",
            accountBalance = account.balance,
        )
    }

    /**
     * Null category, child category, account or project ids fall back to 1, so a template with
     * missing references resolves against the rows with id 1. The project row must still exist.
     */
    suspend fun recCommonEntityToBookingCommonModel(
        context: Context, entity: RecCommonEntity
    ): BookingCommonModel {
        val db = AppDatabase(context)
        val categoryModel =
            categoryEntityToMainCategoryModel(db.categoryDao.getCategory(entity.category ?: 1))
        val childCategory = db.childCategoryDao.getCategory(entity.childCategory ?: 1)
        val childCategoryModel = categoryEntityToChildCategoryModel(context, childCategory)
        val account = db.accountDao.getAccount(entity.account ?: 1)
        val project = db.projectDao.getProject(entity.project ?: 1)!!
        // accountNum and projectNum come from the fetched rows rather than from the entity, so the
        // fallback id 1 is what reaches the model.
        return BookingCommonModel(
            id = entity._id,
            name = entity.name,
            categoryModel = categoryModel,
            childCategoryModel = childCategoryModel,
            amount = entity.amount,
            accountStr = account.name,
            accountNum = account._id,
            projectStr = project.name,
            projectNum = project._id,
            note = entity.remark ?: "",
            sort = entity.sort
        )
    }

    /**
     * Turns a saved template into a new booking dated now, with blank invoice, location and image
     * and coordinates 0,0. The account is read again only to get its current balance.
     */
    suspend fun recCommonModelToRecModel(
        context: Context,
        model: BookingCommonModel,
    ): BookingModel {
        val account = AppDatabase(context)
            .accountDao.getAccount(model.accountNum)
        return BookingModel(
            categoryModel = model.categoryModel,
            childCategoryModel = model.childCategoryModel,
            amount = model.amount,
            date = ZonedDateTime.now(),
            accountStr = model.accountStr, accountNum = model.accountNum,
            projectStr = model.projectStr, projectNum = model.projectNum,
            invoice = "", location = "", latLng = LatLng(0.0, 0.0), image  = "",
            note = model.note, accountBalance = account.balance
        )
    }

    /**
     * Each setting is passed to Utils.setStringSet in list order, and a null value is written as
     * an empty string.
     */
    fun settingEntityToSettingSP(context: Context, settingList: List<SettingEntity>) {
        for (setting in settingList) {
            val key = setting.key
            val value = setting.value ?: ""
            Utils.setStringSet(context, key, value)
        }
    }

    /**
     * The transaction row references three rec rows: fromRecId for the paying side, toRecId for
     * the receiving side and feeId for the fee. Each amount comes from its own rec. Both the time
     * and the project come from the fee rec, whose seconds are scaled by 1000.
     */
    suspend fun transactionEntityToTransferModel(
        context: Context, entity: TransactionEntity): TransferModel {
        val db = AppDatabase.invoke(context)
        val expenseRec = db.recDao.getRec(entity.fromRecId)
        val expenseAcc = db.accountDao.getAccount(expenseRec.account)
        val incomeRec = db.recDao.getRec(entity.toRecId)
        val incomeAcc = db.accountDao.getAccount(incomeRec.account)
        val feeRec = db.recDao.getRec(entity.feeId)
        val project = db.projectDao.getProject(feeRec.project)!!
        val time = Calendar.getInstance(); time.timeInMillis = feeRec.date * 1000
        return TransferModel(
            expenseRec.amount,
            incomeRec.amount,
            time,
            accountEntityToAccountModel(context, expenseAcc, false),
            accountEntityToAccountModel(context, incomeAcc, true),
            feeRec.amount,
            project.name,
            project._id,
            feeRec.remark ?: ""
        )
    }

    /**
     * Builds a transfer template from its row. Both accounts are converted in full, so their
     * income and expense totals are computed as well.
     */
    suspend fun transactionCommonEntityToTransferCommonModel(
        context: Context,
        entity: TransactionCommonEntity,
    ): TransferCommonModel {
        val db = AppDatabase.invoke(context)
        val accountExpense = db.accountDao.getAccount(entity.accountFrom)
        val expenseAcc = accountEntityToAccountModel(
            context, accountExpense, true)
        val accountIncome = db.accountDao.getAccount(entity.accountTo)
        val incomeAcc = accountEntityToAccountModel(
            context, accountIncome, true)
        // Derives the receiving amount through the account rates. For example, an expense rate of
        // 30, an amount of 100 and an income rate of 1 give (30 × 100) / 1 = 3000.0.
        val incomeAmount =
            (expenseAcc.rate * entity.amount) / incomeAcc.rate
        val project = db.projectDao.getProject(entity.projectId)!!
        return TransferCommonModel(
            entity._id,
            entity.name,
            entity.amount,
            incomeAmount,
            entity.fee,
            expenseAcc,
            incomeAcc,
            project.name,
            project._id,
            entity.remark ?: "",
            entity.sort
        )
    }

    /**
     * Fetches both accounts again by id, so the result carries current balances and totals instead
     * of the ones held in the template. The time is set to now.
     */
    suspend fun transferCommonModelToTransferModel(
        context: Context, model: TransferCommonModel): TransferModel {
        val db = AppDatabase.invoke(context)
        val expenseAcc = db.accountDao.getAccount(model.expenseAccount.id)
        val incomeAcc = db.accountDao.getAccount(model.incomeAccount.id)
        return TransferModel(
            model.fromAmount,
            model.toAmount,
            Calendar.getInstance(),
            accountEntityToAccountModel(context, expenseAcc, false),
            accountEntityToAccountModel(context, incomeAcc, true),
            model.fee,
            model.projectStr,
            model.projectNum,
            model.note
        )
    }

    /**
     * Builds an unsaved RecEntity from an invoice and its items. Category, child category and
     * account come from the caller.
     */
    suspend fun invoiceEntityToRecEntity(
        context: Context,
        entity: InvoiceEntity, categoryId: Int, childCategoryId: Int, accountId: Int
    ): RecEntity {

        val db = AppDatabase(context)
        var remark = ""
        // Lists each invoice item as name*quantity=amount, with the amount formatted to two
        // decimals. Only the first item gets no ",\n" prefix, so items A (quantity 1) and B
        // (quantity 3) give "A*1=…,\nB*3=…". With no items the remark stays empty.
        db.invoiceItemDao.getListInvoiceItemByInvoiceNumber(entity.invoice).map {
            if (remark.isEmpty()) {
                remark += it.name + "*" + it.quantity + "=" +
                        NumberHelper.amountFormatter(it.amount, 2)
            } else {
                remark += ",\n" + it.name + "*" + it.quantity + "=" +
                        NumberHelper.amountFormatter(it.amount, 2)
            }
        }
        val recEntity = RecEntity()
        recEntity.amount = entity.totalAmount
        // The invoice timestamp is stored without scaling, whereas updateTime below is converted
        // from milliseconds to seconds.
        recEntity.date = entity.invoiceTimestamp.toLong()
        recEntity.category = categoryId
        recEntity.childCategory = childCategoryId
        recEntity.account = accountId
        // Project and type are fixed at 1 and rate at 1.0 whatever the invoice holds. The invoice
        // number fills both invoice and invoiceId, and the seller name goes into i_extra_text_0,
        // which recEntityToBookingModel reads back as sellerName.
        recEntity.project = 1
        recEntity.updateTime = Calendar.getInstance().timeInMillis / 1000
        recEntity.type = 1
        recEntity.invoice = entity.invoice
        recEntity.invoiceId = entity.invoice
        recEntity.address = entity.sellerAddress
        recEntity.rate = 1.0
        recEntity.remark = remark
        recEntity.i_extra_text_0 = entity.sellerName
        return recEntity
    }

    /**
     * Produces a flat list, newest first. It sorts, drops duplicate rows, then turns each kept row
     * into a RecModel, a RecTransferModel.Default, or a batch of RecTransferModel.CWMoney entries.
     */
    suspend fun recEntityListToRecParentModelList(
        context: Context, list: List<RecEntity>,
    ): List<RecParentModel> {
        val db = AppDatabase.invoke(context)
        val orderedRecList: MutableList<RecEntity> =
            list.sortedByDescending { it.date }
                .toMutableList()
        val filteredRecEntityList =
            mutableListOf<RecEntity>() //每筆交易只要留一個record在list就行
        // A plain rec is keyed by the entity itself, so only equal duplicates are dropped. A
        // transfer rec is keyed by (date, transactionId), so transfer rows sharing both values
        // collapse to the first one after sorting. With a null transactionId the key is (date,
        // null), which makes recovery run once per distinct timestamp.
        val filterList = mutableSetOf<Any>()
        for (i in orderedRecList) {
            if (!i.isTransaction) {
                if (filterList.add(i)) filteredRecEntityList.add(i)
            } else {
                if (filterList.add(i.date to i.transactionId)) filteredRecEntityList.add(i)
            }
        }
        val recModelList = mutableListOf<RecParentModel>()
        for (i in filteredRecEntityList) {
            if (i.isTransaction) {
                val transactionId = i.transactionId
                if (transactionId == null) {
                    //沒有 transactionId 時，從同日期的紀錄還原轉帳
                    recModelList.addAll(recoverCWMoneyTransferRecordsByDate(context, i.date).values.flatten())
                } else {
                    // Amounts and rates are read from the expense and income recs, the fee amount
                    // from the fee rec, the remark from the expense rec and the time from the
                    // transaction row itself.
                    val transaction = db.transactionDao.getTransfer(transactionId)
                    val expenseRec = db.recDao.getRec(transaction.fromRecId)
                    val expenseAcc = db.accountDao.getAccount(expenseRec.account)
                    val incomeRec = db.recDao.getRec(transaction.toRecId)
                    val incomeAcc = db.accountDao.getAccount(incomeRec.account)
                    val feeRec = db.recDao.getRec(transaction.feeId)
                    recModelList.addAll(
                        listOf(
                            RecTransferModel.Default(
                                transaction._id,
                                context.getString(R.string.tab_transfer),
                                "image_transfer",
                                expenseAcc._id,
                                incomeAcc._id,
                                expenseAcc.name,
                                incomeAcc.name,
                                expenseRec.amount,
                                incomeRec.amount,
                                expenseRec.rate,
                                incomeRec.rate,
                                feeRec.amount,
                                transaction.time,
                                expenseRec.remark
                            )
                        )
                    )
                }
            } else {
                // Category ids must be non-null. The icon prefers the child category's picture and
                // falls back to the parent's when that is null.
                val category = db.categoryDao.getCategory(i.category!!)
                val childCategory = db.childCategoryDao.getCategory(i.childCategory!!)
                val account = db.accountDao.getAccount(i.account)
                recModelList.addAll(
                    listOf(
                        RecModel(
                            i._id,
                            childCategory.pic ?: category.pic,
                            childCategory.name,
                            account.name,
                            i.remark ?: "", i.amount,
                            i.type, i.rate, i.date
                        )
                    )
                )
            }
        }
        return recModelList
    }

    /**
     * Rebuilds transfers at one timestamp from the rows returned by
     * getAllPossibleCWMoneyTransferRecords. Rows with a child category are used only as fee
     * candidates. The rest are grouped by amount, so an expense row pairs only with an income row
     * of the same amount. The result is keyed by amount.
     */
    private suspend fun recoverCWMoneyTransferRecordsByDate(
        context: Context, date: Long
    ): Map<Double, List<RecTransferModel.CWMoney>> {
        val db = AppDatabase(context)
        val recordsGroupingByHalfOfFistRecordedRecId =
            db.recDao.getAllPossibleCWMoneyTransferRecords(date)
        val recordsWithChildCategory =
            recordsGroupingByHalfOfFistRecordedRecId.filter { it.childCategory != null }
        val recordsWithoutChildCategory =
            recordsGroupingByHalfOfFistRecordedRecId.filter { it.childCategory == null }

        val groupedByAmount = recordsWithoutChildCategory.groupBy {
            it.amount
        } //根據 金額amount 去分組，再轉給下方的CWMoney物件

        val result = groupedByAmount.mapValues { (_, records) ->
            val recordsExpense = records.filter { it.type == 2 }
            val recordsIncome = records.filter { it.type == 1 }
            // Type 2 rows form the expense side and type 1 rows the income side. Unequal counts
            // mean some rows cannot pair; this is only logged, and conversion goes on.
            if (recordsExpense.size != recordsIncome.size) Log
                .e("recEntityConverter", "Some transaction entries would be lost after converting!")
            val cwMoneyList = mutableListOf<RecTransferModel.CWMoney>()
            // Each income row takes the first expense row that passes the id test below. An income
            // row with no match adds nothing.
            recordsIncome.map { incomeRecord ->
                val matchedRecordTransaction = recordsExpense.firstOrNull {
                    // For income id 1 the test reduces to expense id 2 or 1. Otherwise it is a
                    // remainder test: income 10 matches expense 12 (12 % 10 = 2) or 11 ((11 + 1) %
                    // 10 = 2). Ids such as 22 or 21 also pass, and the first match in list order
                    // wins.
                    if (incomeRecord._id == 1)
                        (it._id / incomeRecord._id == 2) or
                                (((it._id + 1) / incomeRecord._id) == 2)
                    else (it._id % incomeRecord._id == 2) or
                            (((it._id + 1) % incomeRecord._id) == 2)
                } ?: return@map

                // The fee is optional. It is the first child-category row whose id leaves
                // remainder 1, e.g. 11 for income 10, or null if there is none.
                val feeRecord = recordsWithChildCategory.firstOrNull {
                    it._id % incomeRecord._id == 1
                }
                //確認交易的這筆，屬於付款方帳戶
                val expenseAccount =
                    db.accountDao.getAccountOrNull(matchedRecordTransaction.account)
                        ?: return@map
                val incomeAccount = db.accountDao.getAccountOrNull(incomeRecord.account) ?: return@map

                cwMoneyList.add(
                    RecTransferModel.CWMoney(
                        context.getString(R.string.tab_transfer),
                        "image_transfer",
                        matchedRecordTransaction, incomeRecord, feeRecord,
                        expenseAccount, incomeAccount
                    )
                )
            }
            // Becomes the value for this amount; it may be empty when no pair survived.
            cwMoneyList
        }
        return result
    }

    /**
     * Converts rows the same way as recEntityListToRecParentModelList but groups them into one
     * RecByDateModel per day, keyed by CalendarHelper.getYearMonthDay. Days keep the order in
     * which they first appear in the input, because groupBy preserves insertion order. Rows within
     * a day are sorted newest first.
     */
    suspend fun recEntityListToRecByDateModelList(
        context: Context, list: List<RecEntity>,
    ): List<RecByDateModel> {
        val db = AppDatabase.invoke(context)
        val orderByDateHashMap = list.groupBy {
            CalendarHelper.getYearMonthDay(it.date * 1000)
        }
        val recByDateModelList = orderByDateHashMap.map {
            // The day's Calendar comes from the group's first row in input order, not from its
            // newest row.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = it.value[0].date * 1000
            }
            val recordList = mutableListOf<RecEntity>() //每筆交易只要留一個record在list就行
            val filterList = mutableSetOf<Any?>()
            for (i in it.value.sortedByDescending { rec -> rec.date }) {
                if (!i.isTransaction) {
                    if (filterList.add(i)) recordList.add(i)
                } else {
                    // Within one day the key is transactionId alone; null-id transfer rows are
                    // keyed by their date, so recovery runs once per distinct time.
                    if (filterList.add(i.transactionId ?: (i.date to null))) recordList.add(i)
                }
            }

            // Builds the day's entries with the same three branches as the flat list, then pairs
            // them with the Calendar and the day key.
            mutableListOf<RecParentModel>().apply {
                for (i in recordList) {
                    if (i.isTransaction) {
                        val transactionId = i.transactionId
                        if (transactionId == null) {
                            //沒有 transactionId 時，從同日期的紀錄還原轉帳
                            addAll(recoverCWMoneyTransferRecordsByDate(context, i.date).values.flatten())
                        }
                        else {
                            // Reads the same three rec rows and the same fields as the Default
                            // transfer in the flat list.
                            val transaction = db.transactionDao.getTransfer(transactionId)
                            val expenseRec = db.recDao.getRec(transaction.fromRecId)
                            val expenseAcc = db.accountDao.getAccount(expenseRec.account)
                            val incomeRec = db.recDao.getRec(transaction.toRecId)
                            val incomeAcc = db.accountDao.getAccount(incomeRec.account)
                            val feeRec = db.recDao.getRec(transaction.feeId)
                            addAll(
                                listOf(
                                    RecTransferModel.Default(
                                        transaction._id,
                                        context.getString(R.string.tab_transfer),
                                        "image_transfer",
                                        expenseAcc._id,
                                        incomeAcc._id,
                                        expenseAcc.name,
                                        incomeAcc.name,
                                        expenseRec.amount,
                                        incomeRec.amount,
                                        expenseRec.rate,
                                        incomeRec.rate,
                                        feeRec.amount,
                                        transaction.time,
                                        expenseRec.remark
                                    )
                                )
                            )
                        }

                    } else {
                        // Category ids must be non-null here too, and the icon falls back to the
                        // parent picture when the child's is null.
                        val category = db.categoryDao.getCategory(i.category!!)
                        val childCategory = db.childCategoryDao.getCategory(i.childCategory!!)
                        val account = db.accountDao.getAccount(i.account)
                        addAll(
                            listOf(
                                RecModel(
                                    i._id,
                                    childCategory.pic ?: category.pic,
                                    childCategory.name,
                                    account.name,
                                    i.remark ?: "", i.amount,
                                    i.type, i.rate, i.date
                                )
                            )
                        )
                    }
                }
            }.let { timeAndListPairModel ->
                RecByDateModel(calendar, it.key, timeAndListPairModel)
            }
        }
        return recByDateModelList
    }

}
