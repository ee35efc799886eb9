/*
 * Defines the Room database that stores the app's accounts, categories, projects, records,
 * transfers, scheduled entries, invoices and settings, and hands out a shared instance of it. The
 * companion builds that instance lazily under a lock. It publishes each new instance into a state
 * flow that callers can collect, and it can close the database and build a fresh one. Two suspend
 * extensions each save a transfer with its expense, income and fee records inside one database
 * transaction. They insert every row first and then update each one with the ids of the others.
 * The second extension also writes a history row for a scheduled entry and links the three records
 * to it.
 */
package com.zentetec.moneykeeper.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.account.AccountDao
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.account.AccountTypeDao
import com.zentetec.moneykeeper.database.account.AccountTypeEntity
import com.zentetec.moneykeeper.database.category.CategoryDao
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryDao
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.invoice.BarcodeDao
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.database.invoice.CarrierDao
import com.zentetec.moneykeeper.database.invoice.CarrierEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.database.project.ProjectDao
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.database.rec.RecCommonDao
import com.zentetec.moneykeeper.database.rec.RecCommonEntity
import com.zentetec.moneykeeper.database.rec.RecDao
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.regular.RegularDao
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.regular.RegularRecDao
import com.zentetec.moneykeeper.database.regular.RegularRecEntity
import com.zentetec.moneykeeper.database.regular.RegularRecordHistoryDao
import com.zentetec.moneykeeper.database.regular.RegularRecordHistoryEntity
import com.zentetec.moneykeeper.database.regular.RegularTransactionDao
import com.zentetec.moneykeeper.database.regular.RegularTransactionEntity
import com.zentetec.moneykeeper.database.setting.SettingDao
import com.zentetec.moneykeeper.database.setting.SettingEntity
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao
import com.zentetec.moneykeeper.database.transaction.TransactionCommonEntity
import com.zentetec.moneykeeper.database.transaction.TransactionDao
import com.zentetec.moneykeeper.database.transaction.TransactionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import java.util.Calendar

/**
 * Room builds the schema from these 18 entity classes. Any column change needs a higher version
 * and a migration, because the builder below registers no migrations and sets no destructive
 * fallback.
 */
@Database(
    entities = [
        AccountEntity::class,
        AccountTypeEntity::class,
        ProjectEntity::class,
        CategoryEntity::class,
        ChildCategoryEntity::class,
        RecEntity::class,
        RecCommonEntity::class,
        TransactionEntity::class,
        TransactionCommonEntity::class,
        RegularEntity::class,
        RegularRecEntity::class,
        RegularTransactionEntity::class,
        RegularRecordHistoryEntity::class,
        InvoiceEntity::class,
        InvoiceItemEntity::class,
        BarcodeEntity::class,
        CarrierEntity::class,
        SettingEntity::class
    ],
    version = 1
)
/**
 * Room generates the concrete subclass, which implements every abstract DAO getter.
 */
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * The file name on the device; rebuilding through closeAndReopenDatabase opens this same
         * file, so stored data survives the reopen.
         */
        private const val DATABASE_NAME = "com.zentetec.moneykeeper.db"

        /**
         * Volatile so that the unlocked first read in invoke sees an instance another thread
         * assigned inside the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Shared by invoke and closeAndReopenDatabase, so a first build and a rebuild never run at
         * the same time.
         */
        private val lock = Any() // for synchronizing
        /**
         * Holds the latest instance for the flow below, and is written only through setInstance.
         */
        private val databaseState = MutableStateFlow<AppDatabase?>(null)
        /**
         * Starts at null. With Lazily, the upstream begins on the first collection, and onStart
         * then calls invoke, which builds and publishes the instance if none exists. Collectors
         * therefore see null first and then the database, and later see each instance set by
         * closeAndReopenDatabase. The sharing runs in the application scope, not in any
         * collector's scope.
         */
        val currentAppDatabase: Flow<AppDatabase?> = databaseState
            .onStart {
                // 取得資料庫實例，必要時建立
                invoke(MyApplication.getContext())
            }
            .stateIn(
                scope = MyApplication.getInstance().applicationScope, // stateIn 需要在協程範圍內調用
                started = SharingStarted.Lazily,
                initialValue = null // 初始值為 null
            )

        private fun buildDatabase(context: Context): AppDatabase {
            // TRUNCATE replaces Room's automatic journal choice. SQLite then truncates its
            // rollback journal after each commit, so no separate write-ahead log file sits beside
            // the database.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, DATABASE_NAME
            ).setJournalMode(JournalMode.TRUNCATE).build()
        }

        /**
         * Both callers hold the lock here, so the field and the flow change together; the field is
         * assigned before the flow emits.
         */
        private fun setInstance(newInstance: AppDatabase) {
            instance = newInstance
            databaseState.value = instance // 更新共享狀態
        }

        /**
         * Any holder of the old instance, or of DAOs taken from it, keeps the closed database.
         * Such callers must fetch the instance again or collect currentAppDatabase.
         */
        fun closeAndReopenDatabase() {
            synchronized(lock) {
                // close當前資料庫實例
                instance?.run {
                    // A failure while closing is reported to Crashlytics and swallowed, so the
                    // rebuild below still runs.
                    try {
                        this.close()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // 重新建立資料庫實例
                val newInstance = buildDatabase(MyApplication.getContext())
                setInstance(newInstance)
            }
        }

        /**
         * Double-checked locking: the unlocked read returns at once once an instance exists. The
         * second read inside the lock stops two racing threads from each building a database. The
         * context is used only for the first build.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(lock) {
            instance ?: buildDatabase(context).also {
                setInstance(it)
            }
        }
    }

    abstract fun getAccountDao(): AccountDao

    abstract fun getAccountTypeDao(): AccountTypeDao

    abstract fun getCategoryDao(): CategoryDao

    abstract fun getChildCategoryDao(): ChildCategoryDao

    abstract fun getProjectDao(): ProjectDao

    abstract fun getRecDao(): RecDao

    abstract fun getRecCommonDao(): RecCommonDao

    abstract fun getTransactionDao(): TransactionDao

    abstract fun getTransactionCommonDao(): TransactionCommonDao

    abstract fun getRegularDao(): RegularDao

    abstract fun getRegularRecDao(): RegularRecDao

    abstract fun getRegularTransactionDao(): RegularTransactionDao

    abstract fun getRegularRecordHistoryDao(): RegularRecordHistoryDao

    abstract fun getInvoiceDao(): InvoiceDao

    abstract fun getInvoiceItemDao(): InvoiceItemDao

    abstract fun getBarcodeDao(): BarcodeDao

    abstract fun getCarrierDao(): CarrierDao

    abstract fun getSettingDao(): SettingDao

    // Kotlin callers read the DAOs as properties; the JVM names keep clear of the getters above.
    val accountDao @JvmName("accountDao") get() = getAccountDao()
    val accountTypeDao @JvmName("accountTypeDao") get() = getAccountTypeDao()
    val categoryDao @JvmName("categoryDao") get() = getCategoryDao()
    val childCategoryDao @JvmName("childCategoryDao") get() = getChildCategoryDao()
    val projectDao @JvmName("projectDao") get() = getProjectDao()
    val recDao @JvmName("recDao") get() = getRecDao()
    val recCommonDao @JvmName("recCommonDao") get() = getRecCommonDao()
    val transactionDao @JvmName("transactionDao") get() = getTransactionDao()
    val transactionCommonDao @JvmName("transactionCommonDao") get() = getTransactionCommonDao()
    val regularDao @JvmName("regularDao") get() = getRegularDao()
    val regularRecDao @JvmName("regularRecDao") get() = getRegularRecDao()
    val regularTransactionDao @JvmName("regularTransactionDao") get() = getRegularTransactionDao()
    val regularRecordHistoryDao @JvmName("regularRecordHistoryDao") get() = getRegularRecordHistoryDao()
    val invoiceDao @JvmName("invoiceDao") get() = getInvoiceDao()
    val invoiceItemDao @JvmName("invoiceItemDao") get() = getInvoiceItemDao()
    val barcodeDao @JvmName("barcodeDao") get() = getBarcodeDao()
    val carrierDao @JvmName("carrierDao") get() = getCarrierDao()
    val settingDao @JvmName("settingDao") get() = getSettingDao()
}

/**
 * The transfer row needs the three record ids, and each record needs the transfer id, so every row
 * is inserted first and then updated. For example, if the inserts return 12 for the transfer and
 * 40, 41 and 42 for the records, the transfer becomes fromRecId 40, toRecId 41, feeId 42, and each
 * record gets transactionId 12. withTransaction commits all seven writes together or rolls them
 * all back, so a failure leaves no half-linked transfer.
 */
suspend fun AppDatabase.transaction(
    expenseEntity : RecEntity,
    incomeEntity : RecEntity,
    feeEntity : RecEntity,
    transferEntity: TransactionEntity
) {
    this.withTransaction {
        // 转账操作
        var transferId = transactionDao.insert(transferEntity).toInt()

        // 添加记录
        var expenseId = recDao.insert(expenseEntity).toInt()
        var incomeId = recDao.insert(incomeEntity).toInt()
        var feeId = recDao.insert(feeEntity).toInt()

        // 更新转账记录
        var temp = transferEntity.copy( _id = transferId, fromRecId = expenseId, toRecId = incomeId, feeId = feeId)
        transactionDao.update(temp)

        // 更新记录
        recDao.update(expenseEntity.copy( _id = expenseId, transactionId = transferId ))
        recDao.update(incomeEntity.copy( _id = incomeId, transactionId = transferId ))
        recDao.update(feeEntity.copy( _id = feeId, transactionId = transferId ))
    }
}

// 定时记录
suspend fun AppDatabase.transactionForRegular(
    regularEntity: RegularEntity,
    expenseEntity : RecEntity,
    incomeEntity : RecEntity,
    feeEntity : RecEntity,
    transferEntity: TransactionEntity,
) {
    // Follows the same insert-then-link order as transaction. It adds a history row for the
    // scheduled entry, and all writes, that row included, commit or roll back as one.
    this.withTransaction {
        // 转账操作
        var transferId = transactionDao.insert(transferEntity).toInt()

        // 添加记录
        var expenseId = recDao.insert(expenseEntity).toInt()
        var incomeId = recDao.insert(incomeEntity).toInt()
        var feeId = recDao.insert(feeEntity).toInt()

        // 添加定时账单
        var ent = RegularRecordHistoryEntity()

        ent.regularBookkeepId = regularEntity._id
        // Stores the trigger time in whole seconds: integer division drops the milliseconds, so
        // 5,999 ms becomes 5.
        ent.triggerTime = Calendar.getInstance().timeInMillis / 1000
        var regularId = regularRecordHistoryDao.insert(ent).toInt()

        // The insert returns the new row id but does not set it on ent. The copy carries that id,
        // and the three records below store it as regularId, so they point to this history row
        // while the RegularEntity id stays only in the history row.
        ent = ent.copy(_id = regularId)

        // 更新转账记录
        var temp = transferEntity.copy( _id = transferId, fromRecId = expenseId, toRecId = incomeId, feeId = feeId)
        transactionDao.update(temp)

        // 更新记录
        recDao.update(expenseEntity.copy( _id = expenseId, transactionId = transferId, regularId = ent._id))
        recDao.update(incomeEntity.copy( _id = incomeId, transactionId = transferId, regularId = ent._id))
        recDao.update(feeEntity.copy( _id = feeId, transactionId = transferId, regularId = ent._id))
    }
}
