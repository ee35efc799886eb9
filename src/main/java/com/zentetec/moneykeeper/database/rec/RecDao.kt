package com.zentetec.moneykeeper.database.rec

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** Dao of recItem
 * DB name: rec_table
 * All the functions for database operations
 * **/

@Dao
interface RecDao {

    /** insert()
     * Insert recItem RecEntity to database; an existing i_id is updated in place, so the transfer
     * that points at it stays, and -1 is returned instead of the new row id
     * **/
    @Upsert
    suspend fun insert(item: RecEntity) :Long
    /** insertAll()
     *  Insert recItem RecEntity to database
     * **/
    @Insert
    suspend fun insertAll(item: RecEntity)


    /** update()
     * Update recItem RecEntity to database
     * return number of updated lines
     * **/
    @Update
    suspend fun update(item: RecEntity) :Int


    /** delete()
     *  Delete a recItem RecEntity
     * **/
    @Delete
    suspend fun delete(item: RecEntity)

    /** getRec()
     * Collect a RecEntity by the record id
     * **/
    @Query("SELECT * FROM rec_table WHERE i_id LIKE :id")
    suspend fun getRec(id: Int) : RecEntity


    /** getRecOrNull() */
    @Query("SELECT * FROM rec_table WHERE i_id LIKE :id")
    suspend fun getRecOrNull(id: Int) : RecEntity?


    /** getFirstDate(): Long
     * Collect the first recItem's date
     * **/
    @Query("SELECT i_date FROM rec_table ORDER BY i_date LIMIT 1")
    fun getFirstDate() : Long

    /** getLastDate() :Long
     * Collect the last recItem's date
     * **/
    @Query("SELECT i_date FROM rec_table ORDER BY i_date DESC LIMIT 1")
    fun getLastDate() : Long


    /** getAllNotNull()
     * Collect all recItem whose child category is not null
     * **/
    @Query("SELECT * FROM rec_table " +
            "WHERE i_child_category_id IS NOT NULL")
    /**
     * Same null filter as the sums and category queries, so this list holds the same rows those
     * count.
     */
    suspend fun getAllNotNull() : List<RecEntity>


    /** getAll(): List<RecEntity>
     * List all the recItem
     * **/
    @Query("SELECT * FROM rec_table")
    suspend fun getAll() : List<RecEntity>


    /** getCount()
     * Return number of all recItem
     * **/
    @Query("SELECT COUNT (*) FROM rec_table")
    suspend fun getCount() : Int


    // ***** get all line from time range [start, end) ***** //


    /** getAllByTime(): List<RecEntity>
     * Gets all recItem between start and end, end is exclusive
     * **/
    @Query("SELECT * FROM rec_table WHERE i_date >=:start AND i_date <:end")
    suspend fun getAllByTime(start: Long, end: Long) :  List<RecEntity>


    /** getAllByTimeFlow(): Flow<List<RecEntity>>
     * Gets all recItem between start and end, end is exclusive
     * **/
    @Query("SELECT * FROM rec_table WHERE i_date >=:start AND i_date <:end")
    fun getAllByTimeFlow(start: Long, end: Long) :  Flow<List<RecEntity>>


    /** getAllByTimeByType(): List<RecEntity>
     * Gets all recItem between start and end, end is exclusive
     * @param typeNum : i_type value, e.g. EXPENSE_TYPE or INCOME_TYPE
     * **/
    @Query("SELECT * FROM rec_table WHERE " +
            "i_date >=:start AND i_date <:end " +
            "AND i_type == :typeNum")
    /**
     * Rows with any other i_type value are never returned here.
     */
    suspend fun getAllByTimeByType(start: Long, end: Long, typeNum: Int) :  List<RecEntity>


    /** getAllByTimeByTypeFlow(): Flow<List<RecEntity>>
     * Gets all recItem between start and end, end is exclusive
     * @param typeNum : i_type value, e.g. EXPENSE_TYPE or INCOME_TYPE
     * **/
    @Query("SELECT * FROM rec_table WHERE " +
            "i_date >=:start AND i_date <:end " +
            "AND i_type == :typeNum")
    /**
     * Emits again on every change to rec_table. The type is matched exactly, so pass EXPENSE_TYPE
     * or INCOME_TYPE.
     */
    fun getAllByTimeByTypeFlow(start: Long, end: Long, typeNum: Int) :  Flow<List<RecEntity>>


    /** getAllByTimeByCategory(): List<RecEntity>
     * Gets all recItem of a category in the time range [start, end)
     * @param categoryId: i_category_id of category
     * **/
    @Query("SELECT * FROM rec_table WHERE " +
            "i_date >=:start AND i_date <:end " +
            "AND i_child_category_id IS NOT NULL " +
            "AND i_category_id LIKE :categoryId")
    /**
     * The range is [start, end): with start=100 and end=200, dates 100 and 199 match but 200 does
     * not. Rows whose child category is null are skipped even when i_category_id matches.
     */
    suspend fun getAllByTimeByCategory(start: Long, end: Long, categoryId: Int) :  List<RecEntity>


    /** getAllByTimeByChildCategory(): List<RecEntity>
     * Gets all recItem of a child category in the time range [start, end)
     * @param childCategoryId: i_id of category
     * **/
    @Query("SELECT * FROM rec_table WHERE " +
            "i_date >=:start AND i_date <:end " +
            "AND i_child_category_id IS NOT NULL " +
            "AND i_child_category_id LIKE :childCategoryId")
    /**
     * The explicit null check keeps rows without a child category out, matching the other category
     * filters.
     */
    suspend fun getAllByTimeByChildCategory(start: Long, end: Long, childCategoryId: Int) :  List<RecEntity>


    /** getAllByTimeByChildCategoryFlow(): Flow<List<RecEntity>>
     * Gets all recItem of a child category in the time range [start, exclusiveEnd)
     * @param childCategoryId: i_id of category
     * **/
    @Query("SELECT * FROM rec_table WHERE i_date >=:start AND i_date <:exclusiveEnd " +
            "AND i_child_category_id IS NOT NULL " +
            "AND i_child_category_id LIKE :childCategoryId")
    /**
     * Room re-runs this query and emits a new list whenever rec_table changes, so collectors see
     * edits without asking again.
     */
    fun getAllByTimeByChildCategoryFlow(start: Long, exclusiveEnd: Long, childCategoryId: Int) :  Flow<List<RecEntity>>


    /** getAllByTimeByProject(): List<RecEntity>
     * Gets all recItem of a project in the time range [start, end), end is exclusive
     * @param projectId: i_id of project
     * **/
    @Query("SELECT * FROM rec_table WHERE " +
            "i_date >=:start AND i_date <:end " +
            "AND i_child_category_id IS NOT NULL " +
            "AND i_project_id LIKE :projectId")
    /**
     * Like the category queries, this also drops rows with a null child category, so it lines up
     * with the amount sums.
     */
    suspend fun getAllByTimeByProject(start: Long, end: Long, projectId: Int) :  List<RecEntity>


    /** getAllByTimeByAccount(): List<RecEntity>
     * Gets all recItem of an account in the time range [start, end)
     * @param accountId: i_id of account
     * **/
    @Query("SELECT * FROM rec_table WHERE i_date >=:start AND i_date <:end AND i_account_id LIKE :accountId")
    suspend fun getAllByTimeByAccount(start: Long, end: Long, accountId : Int) :  List<RecEntity>


    // ***** get all line ***** //

    /** getAllByChildCategory(): List<RecEntity>
     * Collect all recItem of a child category
     * @param childCategoryId: i_id of category
     * **/
    @Query("SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL " +
            "AND i_child_category_id LIKE :childCategoryId")
    /**
     * Covers all dates. Rows with a null child category are excluded.
     */
    suspend fun getAllByChildCategory(childCategoryId: Int) : List<RecEntity>


    /** getAllByCategory(): List<RecEntity>
     * Collect all recItem with same category id
     * @param categoryId: i_id of category
     * **/
    @Query("SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL " +
            "AND i_category_id LIKE :categoryId")
    /**
     * Filters on i_category_id, but a row still needs a child category to be returned.
     */
    suspend fun getAllByCategory(categoryId: Int) : List<RecEntity>


    /** getAllByProject(): List<RecEntity>
     * Collect all recItem of a project
     * @param projectId: i_id of project
     * **/
    @Query("SELECT * FROM rec_table WHERE " +
            "i_child_category_id IS NOT NULL " +
            "AND i_project_id LIKE :projectId")
    /**
     * Project rows without a child category are not returned, as in getAllByTimeByProject.
     */
    suspend fun getAllByProject(projectId: Int) :  List<RecEntity>


    /** getAllByAccount(): List<RecEntity>
     * Collect all recItem of an account
     * @param accountId: i_id of account
     * **/
    @Query("SELECT * FROM rec_table WHERE i_account_id LIKE :accountId")
    suspend fun getAllByAccount(accountId: Int) : List<RecEntity>


    /** getAllPossibleCWMoneyTransferRecords(): List<RecEntity>
     * Collect all recItem at the exact date of a possible transfer between two accounts
     * @param exactTime: date of transaction
     * **/
    @Query("SELECT * FROM rec_table WHERE i_date == :exactTime")
    suspend fun getAllPossibleCWMoneyTransferRecords(exactTime: Long) : List<RecEntity>


    /** getExpenseAmountByAccount(): List<RecEntity>
     * Collect all expenseItem of an account
     * @param accountId: i_id of account
     * **/
    @Query("SELECT * FROM rec_table WHERE i_account_id LIKE :accountId AND i_type = $EXPENSE_TYPE")
    fun getExpenseAmountByAccount(accountId: Int) : List<RecEntity>


    /** getIncomeAmountByAccount(): List<RecEntity>
     * Collect all incomeItem of an account
     * @param accountId: i_id of account
     * **/
    @Query("SELECT * FROM rec_table WHERE i_account_id LIKE :accountId AND i_type = $INCOME_TYPE")
    fun getIncomeAmountByAccount(accountId: Int) : List<RecEntity>


    /** getExpenseAmountFlow(): Flow<Double>
     * Collect the expense amount in the time range
     * @param start: start date(inclusive)
     * @param end: end date(exclusive)
     * return sum of amount * rate of recItem whose type is expense
     * type==1 is expense
     * **/
    @Query("SELECT SUM(i_amount * i_rate) " +
            "FROM rec_table WHERE i_date >=:start AND i_date <:end AND i_type = $EXPENSE_TYPE " +
            "AND i_child_category_id IS NOT NULL")
    /**
     * SUM is taken over amount times rate, so a row with amount 100 and rate 0.5 adds 50. Rows
     * without a child category are left out, as in the other category and project queries. SUM
     * gives NULL when no row falls in the range.
     */
    fun getExpenseAmountFlow(start: Long, end: Long) : Flow<Double?>


    /** getIncomeAmountFlow(): Flow<Double>
     * Collect the income amount in the time range
     * @param start: start date(inclusive)
     * @param end: end date(exclusive)
     * return sum of amount * rate of recItem whose type is income
     * type==2 is income
     * **/
    @Query("SELECT SUM(i_amount * i_rate) " +
            "FROM rec_table WHERE i_date >=:start AND i_date <:end AND i_type = $INCOME_TYPE " +
            "AND i_child_category_id IS NOT NULL")
    /**
     * Same rule as the expense sum: amount times rate, only rows with a child category, over
     * [start, end).
     */
    fun getIncomeAmountFlow(start: Long, end: Long) : Flow<Double?>
}


/**
 * This value is built into the query strings above. Rows already stored keep their i_type, so
 * changing it would stop old rows from matching.
 */
const val EXPENSE_TYPE = 1
/**
 * Must stay distinct from EXPENSE_TYPE, since the two sums split rows only by i_type.
 */
const val INCOME_TYPE = 2
