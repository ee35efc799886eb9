/*
 * Seeds a new database through the init functions: categories and their children from the two Row
 * trees, one project, the account types, a cash account and the default settings.
 * initDefaultCategory must run before initDefaultChildCategory, since children find their parent
 * row by system id and are dropped when it is missing. The category trees also feed the four
 * public lists of expense main and child names and pics, in tree order. Every function reaches its
 * dao through AppDatabase(context).
 */
package com.zentetec.moneykeeper.database

import android.content.Context
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.account.AccountTypeEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.database.rec.EXPENSE_TYPE
import com.zentetec.moneykeeper.database.rec.INCOME_TYPE
import com.zentetec.moneykeeper.database.setting.SettingEntity
import com.zentetec.moneykeeper.helper.EnumHelper

/**
 * The rows a new database starts with. Names are string resources and pics drawable names. The
 * code looks some categories up by system id: main 14 with child 196 take uncategorised invoices,
 * child 152 takes transfer fees, and 17, 32, 48, 56, 153 and 169 are the payment page's categories.
 * Lists show the highest sort first, so the first row of each list gets the highest sort.
 */
object DaoDefaultHelper {

    /**
     * One category in a seed tree. name is a string resource id, pic a drawable name, and systemId
     * the number code uses to find the row later, or null. children are read only on main rows.
     */
    private class Row(
        val name: Int,
        val pic: String,
        val systemId: Int?,
        val children: List<Row> = emptyList(),
        val isSystem: Boolean = false
    )

    /**
     * Expense mains in display order, highest sort first; their system ids are 1 to 7 and 14.
     */
    private val expense = listOf(
        Row(R.string.default_category_food, "image_food", 1, listOf(
            Row(R.string.default_category_breakfast, "image_food", null),
            Row(R.string.default_category_lunch, "image_food", null),
            Row(R.string.default_category_dinner, "image_food", null),
            Row(R.string.default_category_drink, "image_drink", null))),
        Row(R.string.default_category_home, "image_house", 2, listOf(
            Row(R.string.default_category_rent, "image_house", null),
            Row(R.string.default_category_utilities, "image_utility", 17),
            Row(R.string.default_category_phone, "image_phone", 32),
            Row(R.string.default_category_daily, "image_shopping", null))),
        Row(R.string.default_category_traffic, "image_traffic", 3, listOf(
            Row(R.string.default_category_transit, "image_traffic", null),
            Row(R.string.default_category_fuel, "image_car", null),
            Row(R.string.default_category_parking, "image_car", 48),
            Row(R.string.default_category_toll, "image_car", 56))),
        Row(R.string.default_category_entertainment, "image_entertainment", 4, listOf(
            Row(R.string.default_category_movie, "image_entertainment", null),
            Row(R.string.default_category_travel, "image_travel", null))),
        Row(R.string.default_category_shopping, "image_shopping", 5, listOf(
            Row(R.string.default_category_clothes, "image_clothes", null),
            Row(R.string.default_category_electronics, "image_shopping", null))),
        Row(R.string.default_category_medical, "image_medical", 6, listOf(
            Row(R.string.default_category_clinic, "image_medical", null),
            Row(R.string.default_category_medicine, "image_medical", null))),
        // System rows cannot be removed; the fee child is also left out of the pickers.
        Row(R.string.default_category_finance, "image_insurance", 7, listOf(
            Row(R.string.txt_fee, "image_fee", 152, isSystem = true),
            Row(R.string.default_category_labor_insurance, "image_insurance", 153),
            Row(R.string.default_category_insurance, "image_insurance", null),
            Row(R.string.default_category_tax, "image_tax", 169)), isSystem = true),
        Row(R.string.default_category_other, "image_other", 14, listOf(
            Row(R.string.default_category_other, "image_other", 196)), isSystem = true)
    )

    /**
     * Income mains take system ids 8 to 10; their children have none.
     */
    private val income = listOf(
        Row(R.string.default_category_salary, "image_salary", 8, listOf(
            Row(R.string.default_category_pay, "image_salary", null),
            Row(R.string.default_category_bonus, "image_bonus", null))),
        Row(R.string.default_category_investment, "image_invest", 9, listOf(
            Row(R.string.default_category_dividend, "image_invest", null),
            Row(R.string.default_category_interest, "image_interest", null))),
        Row(R.string.default_category_other, "image_other", 10, listOf(
            Row(R.string.default_category_other, "image_other", null)))
    )

    /**
     * Expense mains come before income ones, so with 8 expense and 3 income rows the sorts run
     * from 11 down to 4 for expense and from 3 down to 1 for income.
     */
    private val mains = expense.map { EXPENSE_TYPE to it } + income.map { INCOME_TYPE to it }

    /**
     * These four lists run in tree order, so index i of a name list and of its pic list describe
     * the same row.
     */
    val categoryExpenseList = expense.map { it.name }
    val categoryExpensePicList = expense.map { it.pic }
    /**
     * Children of all expense mains, flattened in order: 4, 4, 4, 2, 2, 2, 4 and 1, so 23 in all,
     * with breakfast first and the child with system id 196 last.
     */
    val childCategoryExpenseList = expense.flatMap { it.children }.map { it.name }
    val childExpenseCategoryPicList = expense.flatMap { it.children }.map { it.pic }

    /**
     * Settings kept both in setting_table and, as strings, in the preferences; the values are the
     * defaults their readers use. The password-lock switches are stored as preference booleans and
     * stay out of this list.
     */
    private val defaultSettings = linkedMapOf<String, String?>(
        "app_total_monthly_budget" to "0",
        "app_theme" to "0",
        "app_start_day_of_month" to "1",
        "app_monday_is_start_of_week" to "false",
        "app_reminder_is_on" to "false",
        "app_reminder_hour" to "21",
        "app_reminder_minute" to "0",
        "app_password" to null,
        "app_enable_cloud_sync" to "false",
        "sync_account_id" to null,
        "app_sync_start_timestamp" to null,
        "app_sync_period_identifier" to null,
        "app_show_hidden_account" to "false",
        "app_show_account_balance" to "true",
        "app_show_bookkeep_picture" to "false",
        "app_auto_show_calculator" to "true",
        "app_hide_amount" to "false",
        "app_language_id" to null
    )

    /**
     * The 18 setting keys in the order listed above, since linkedMapOf keeps insertion order.
     */
    val settingKeyList = defaultSettings.keys.toList()

    suspend fun initDefaultCategory(context: Context) {
        val dao = AppDatabase(context).categoryDao
        // Names are resolved in the context's current language while seeding and stored as plain
        // text, so they do not follow a later language change.
        mains.forEachIndexed { i, (type, row) ->
            dao.insert(CategoryEntity(name = context.getString(row.name), type = type, pic = row.pic,
                sort = mains.size - i, isSystem = row.isSystem, systemId = row.systemId))
        }
    }

    /**
     * Each child goes under the main category holding its parent's system id; children of a
     * missing parent are skipped.
     */
    suspend fun initDefaultChildCategory(context: Context) {
        val db = AppDatabase(context)
        // A main whose systemId is null, or whose row getCategoryBySystemId cannot find, is
        // skipped with its children; return@forEach leaves only that one main.
        mains.forEach { (type, main) ->
            val parent = db.categoryDao.getCategoryBySystemId(main.systemId ?: return@forEach) ?: return@forEach
            // Each child takes its parent's _id as kindid and inherits the main's type; sorts
            // count down from the child count, so food's four children get 4, 3, 2 and 1.
            main.children.forEachIndexed { i, row ->
                db.childCategoryDao.insert(ChildCategoryEntity(kindid = parent._id, type = type,
                    name = context.getString(row.name), pic = row.pic, sort = main.children.size - i,
                    isSystem = row.isSystem, systemId = row.systemId))
            }
        }
    }

    suspend fun initDefaultProject(context: Context) {
        // The default project is fixed at _id 1.
        AppDatabase(context).projectDao.insert(
            ProjectEntity(_id = 1, name = context.getString(R.string.default_project), pic = "image_project"))
    }

    /**
     * Accounts look their type up by system id, so each type's id is its system id.
     */
    suspend fun initDefaultAccountType(context: Context) {
        // Sort counts down by enum order: with N values, the first gets N and the last gets 1. _id
        // and systemId both take typeNum.
        val types = EnumHelper.AccountType.values()
        types.forEach {
            AppDatabase(context).accountTypeDao.insert(AccountTypeEntity(_id = it.typeNum, name = it.typeName,
                sort = types.size - it.ordinal, systemId = it.typeNum, isAsset = it.isAsset, pic = it.initImage))
        }
    }

    suspend fun initDefaultAccount(context: Context) {
        val cash = EnumHelper.AccountType.MONEY
        // The cash account is fixed at _id 1, in TWD with rate 1.0. Its type is the MONEY typeNum,
        // the same number initDefaultAccountType gives that type's row as its _id.
        AppDatabase(context).accountDao.insert(AccountEntity(_id = 1, name = cash.typeName, rate = 1.0,
            pic = cash.initImage, currency = "TWD", type = cash.typeNum))
    }

    suspend fun initDefaultSetting(context: Context) {
        val dao = AppDatabase(context).settingDao
        // Null defaults are stored as SQL NULL. Since SettingDao's insert replaces on a clashing
        // key, running this again resets every listed setting to its default.
        defaultSettings.forEach { (key, value) -> dao.insert(SettingEntity(key, value)) }
    }
}
