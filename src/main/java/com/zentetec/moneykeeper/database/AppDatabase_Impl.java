/*
 * Builds, checks and opens the SQLite schema behind AppDatabase, and hands out one data access
 * object per entity group. Room calls createOpenHelper when the database is built. The helper it
 * returns runs createAllTables on a new file, onValidateSchema when Room asks for a check, and
 * onOpen whenever the file is opened. onOpen switches foreign keys on and attaches the
 * invalidation tracker. The same eighteen table names recur in the CREATE statements, the DROP
 * list, the expected TableInfo descriptions, the tracker's table list and clearAllTables, so a
 * table change must touch all five. The DAO getters share one lazy, lock-guarded pattern over
 * volatile fields.
 */
package com.zentetec.moneykeeper.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zentetec.moneykeeper.database.account.AccountDao;
import com.zentetec.moneykeeper.database.account.AccountDao_Impl;
import com.zentetec.moneykeeper.database.account.AccountTypeDao;
import com.zentetec.moneykeeper.database.account.AccountTypeDao_Impl;
import com.zentetec.moneykeeper.database.category.CategoryDao;
import com.zentetec.moneykeeper.database.category.CategoryDao_Impl;
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryDao;
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryDao_Impl;
import com.zentetec.moneykeeper.database.invoice.BarcodeDao;
import com.zentetec.moneykeeper.database.invoice.BarcodeDao_Impl;
import com.zentetec.moneykeeper.database.invoice.CarrierDao;
import com.zentetec.moneykeeper.database.invoice.CarrierDao_Impl;
import com.zentetec.moneykeeper.database.invoice.InvoiceDao;
import com.zentetec.moneykeeper.database.invoice.InvoiceDao_Impl;
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao;
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao_Impl;
import com.zentetec.moneykeeper.database.project.ProjectDao;
import com.zentetec.moneykeeper.database.project.ProjectDao_Impl;
import com.zentetec.moneykeeper.database.rec.RecCommonDao;
import com.zentetec.moneykeeper.database.rec.RecCommonDao_Impl;
import com.zentetec.moneykeeper.database.rec.RecDao;
import com.zentetec.moneykeeper.database.rec.RecDao_Impl;
import com.zentetec.moneykeeper.database.regular.RegularDao;
import com.zentetec.moneykeeper.database.regular.RegularDao_Impl;
import com.zentetec.moneykeeper.database.regular.RegularRecDao;
import com.zentetec.moneykeeper.database.regular.RegularRecDao_Impl;
import com.zentetec.moneykeeper.database.regular.RegularRecordHistoryDao;
import com.zentetec.moneykeeper.database.regular.RegularRecordHistoryDao_Impl;
import com.zentetec.moneykeeper.database.regular.RegularTransactionDao;
import com.zentetec.moneykeeper.database.regular.RegularTransactionDao_Impl;
import com.zentetec.moneykeeper.database.setting.SettingDao;
import com.zentetec.moneykeeper.database.setting.SettingDao_Impl;
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao;
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao_Impl;
import com.zentetec.moneykeeper.database.transaction.TransactionDao;
import com.zentetec.moneykeeper.database.transaction.TransactionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. AppDatabase declares the DAO getters, and the base class supplies
 * mCallbacks, mDatabase, getOpenHelper and the transaction calls used below. The schema version,
 * the table definitions and the expected shape of every table all live in createOpenHelper. The
 * DAO caches are the only state this class adds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the AccountDao, null until getAccountDao first runs. Every DAO field below follows
  // the same rule. It is volatile so that the unlocked null check in its getter sees either null
  // or a fully built instance, never a half-constructed one. It is written only inside
  // synchronized(this), so at most one instance exists per database object. Assigning a field from
  // outside its getter would give later callers a different DAO than earlier ones.
  public volatile AccountDao _accountDao;

  public volatile AccountTypeDao _accountTypeDao;

  public volatile ProjectDao _projectDao;

  public volatile CategoryDao _categoryDao;

  public volatile ChildCategoryDao _childCategoryDao;

  public volatile RecDao _recDao;

  public volatile TransactionDao _transactionDao;

  public volatile RecCommonDao _recCommonDao;

  public volatile TransactionCommonDao _transactionCommonDao;

  public volatile RegularDao _regularDao;

  public volatile RegularRecDao _regularRecDao;

  public volatile RegularTransactionDao _regularTransactionDao;

  public volatile RegularRecordHistoryDao _regularRecordHistoryDao;

  public volatile InvoiceDao _invoiceDao;

  public volatile InvoiceItemDao _invoiceItemDao;

  public volatile BarcodeDao _barcodeDao;

  public volatile CarrierDao _carrierDao;

  public volatile SettingDao _settingDao;

  // Wires the schema delegate into a SupportSQLiteOpenHelper. The RoomOpenHelper callback receives
  // the configuration, the delegate and two hash strings. On each open it checks the hash stored
  // in room_master_table against the first of them. The returned helper is what getOpenHelper
  // later yields, so every connection the DAOs use passes through the callbacks defined in this
  // delegate.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. A file recorded with a lower version
    // goes through migrations, or through the destructive path, instead of createAllTables. The
    // first hash argument must equal the value that createAllTables writes into room_master_table.
    // Otherwise a file created by this very code would fail the identity check on its next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs against a database file that has no schema yet. Each statement uses IF NOT EXISTS, so
      // a table that is already present keeps its current shape. Creation order need not follow
      // foreign key order, because SQLite stores a REFERENCES clause without checking that the
      // parent table exists. That is why acc_table can name acc_type_table before it exists, and
      // rec_table can name transaction_history_table. Every column list must match the TableInfo
      // built in onValidateSchema, down to default text and NOT NULL flags.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Accounts. acc_type defaults to 1, so an insert that omits it points at acc_type_id 1;
        // with foreign keys on, that row must exist or the insert fails. Deleting an account type
        // deletes its accounts. That in turn deletes their rows in rec_table, common_rec_table,
        // common_transaction_table, regular_record_table and regular_transaction_table, and
        // through the last two the linked regular_bookkeep_table rows. acc_rate defaults to 1,
        // balance and initial amount to 0, and the currency text to 'TWD'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `acc_table` (`acc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `acc_name` TEXT NOT NULL, `acc_rate` REAL NOT NULL DEFAULT 1, `acc_note` TEXT, `acc_balance` REAL NOT NULL DEFAULT 0, `acc_sort` INTEGER NOT NULL DEFAULT 0, `acc_pic` TEXT NOT NULL, `acc_init_amount` REAL NOT NULL DEFAULT 0, `acc_carrier_hidden_code` TEXT, `acc_currency` TEXT NOT NULL DEFAULT 'TWD', `acc_type` INTEGER NOT NULL DEFAULT 1, `acc_token` TEXT, `acc_creditcard_day` INTEGER, `acc_is_included_assets` INTEGER NOT NULL DEFAULT 1, `acc_rate_last_update_time` INTEGER, `acc_extra_text_0` TEXT, `acc_extra_text_1` TEXT, `acc_extra_text_2` TEXT, `acc_extra_int_0` INTEGER, `acc_extra_int_1` INTEGER, `acc_extra_int_2` INTEGER, `acc_extra_real_0` REAL, `acc_extra_real_1` REAL, `acc_extra_real_2` REAL, FOREIGN KEY(`acc_type`) REFERENCES `acc_type_table`(`acc_type_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Account types, with no foreign keys of their own. acc_type_is_asset and acc_type_pic are
        // NOT NULL with no default, so every insert must supply them. acc_type_system_id is
        // nullable and, through the next index, unique among its non-null values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `acc_type_table` (`acc_type_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `acc_type_name` TEXT NOT NULL, `acc_type_sort` INTEGER NOT NULL DEFAULT 0, `acc_type_system_id` INTEGER, `acc_type_is_asset` INTEGER NOT NULL, `acc_type_pic` TEXT NOT NULL, `acc_type_extra_text_0` TEXT, `acc_type_extra_text_1` TEXT, `acc_type_extra_text_2` TEXT, `acc_type_extra_int_0` INTEGER, `acc_type_extra_int_1` INTEGER, `acc_type_extra_int_2` INTEGER, `acc_type_extra_real_0` REAL, `acc_type_extra_real_1` REAL, `acc_type_extra_real_2` REAL)");
        // SQLite treats NULLs as distinct in a unique index. Any number of rows may leave
        // acc_type_system_id empty, while a second row with an existing non-null value, say 3 and
        // 3, fails with a constraint error. The same rule holds for the system id indexes on
        // category_table and child_category_table.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_acc_type_table_acc_type_system_id` ON `acc_type_table` (`acc_type_system_id`)");
        // Projects. p_name defaults to the empty string, written as '' here and expected as "''"
        // during validation. p_pic is NOT NULL without a default, so inserts must supply it.
        // Deleting a project cascades into rec_table, common_rec_table, common_transaction_table,
        // regular_record_table and regular_transaction_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `project_table` (`p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_name` TEXT NOT NULL DEFAULT '', `p_sort` INTEGER NOT NULL DEFAULT 0, `p_pic` TEXT NOT NULL, `p_extra_text_0` TEXT, `p_extra_text_1` TEXT, `p_extra_text_2` TEXT, `p_extra_int_0` INTEGER, `p_extra_int_1` INTEGER, `p_extra_int_2` INTEGER, `p_extra_real_0` REAL, `p_extra_real_1` REAL, `p_extra_real_2` REAL)");
        // Top-level categories. ct_budget is NOT NULL with no default, unlike cct_budget in
        // child_category_table, which defaults to 0, so every category insert must carry a budget.
        // The ct_ column prefix is also used by common_transaction_table and carrier_table. Column
        // names only have to be unique within one table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`ct_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ct_name` TEXT NOT NULL, `ct_type` INTEGER NOT NULL, `ct_budget` REAL NOT NULL, `ct_pic` TEXT NOT NULL DEFAULT 'N/A', `ct_sort` INTEGER NOT NULL DEFAULT 0, `ct_is_system` INTEGER NOT NULL DEFAULT 0, `ct_system_id` INTEGER, `ct_extra_text_0` TEXT, `ct_extra_text_1` TEXT, `ct_extra_text_2` TEXT, `ct_extra_int_0` INTEGER, `ct_extra_int_1` INTEGER, `ct_extra_int_2` INTEGER, `ct_extra_real_0` REAL, `ct_extra_real_1` REAL, `ct_extra_real_2` REAL)");
        // Keeps non-null ct_system_id values unique across categories; NULLs behave as described
        // at the acc_type_system_id index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_table_ct_system_id` ON `category_table` (`ct_system_id`)");
        // Child categories hang off category_table through cct_parent_id. It is NOT NULL, so every
        // child needs an existing parent while foreign keys are on. Deleting a category deletes
        // its children. That in turn removes the rec_table, common_rec_table, regular_record_table
        // and regular_transaction_table rows that point at those children.
        db.execSQL("CREATE TABLE IF NOT EXISTS `child_category_table` (`cct_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cct_parent_id` INTEGER NOT NULL, `cct_type` INTEGER NOT NULL, `cct_name` TEXT NOT NULL, `cct_budget` REAL NOT NULL DEFAULT 0, `cct_pic` TEXT, `cct_sort` INTEGER NOT NULL DEFAULT 0, `cct_is_system` INTEGER NOT NULL DEFAULT 0, `cct_system_id` INTEGER, `cct_extra_text_0` TEXT, `cct_extra_text_1` TEXT, `cct_extra_text_2` TEXT, `cct_extra_int_0` INTEGER, `cct_extra_int_1` INTEGER, `cct_extra_int_2` INTEGER, `cct_extra_real_0` REAL, `cct_extra_real_1` REAL, `cct_extra_real_2` REAL, FOREIGN KEY(`cct_parent_id`) REFERENCES `category_table`(`ct_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over non-null cct_system_id values only.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_child_category_table_cct_system_id` ON `child_category_table` (`cct_system_id`)");
        // Individual records, with six foreign keys that all cascade on delete. The link to
        // transaction_history_table is DEFERRABLE INITIALLY DEFERRED because the two tables point
        // at each other. A history row names its from, to and fee records, and each of those
        // records names the history row. With deferral the check runs at commit, so both sides can
        // be inserted inside one transaction in either order, as long as every reference resolves
        // by then. i_category_id and i_child_category_id are nullable, and a NULL foreign key
        // value is never checked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rec_table` (`i_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_amount` REAL NOT NULL, `i_date` INTEGER NOT NULL, `i_category_id` INTEGER, `i_child_category_id` INTEGER, `i_account_id` INTEGER NOT NULL, `i_project_id` INTEGER NOT NULL, `i_update_time` INTEGER NOT NULL, `i_type` INTEGER NOT NULL, `i_photo` TEXT, `i_invoice` TEXT, `i_invoice_id` TEXT, `i_is_transaction` INTEGER NOT NULL DEFAULT 0, `i_transaction_history_id` INTEGER, `i_regular_record_history_id` INTEGER, `i_gps` TEXT, `i_address` TEXT, `i_rate` REAL NOT NULL DEFAULT 1, `i_remark` TEXT, `i_extra_text_0` TEXT, `i_extra_text_1` TEXT, `i_extra_text_2` TEXT, `i_extra_text_3` TEXT, `i_extra_text_4` TEXT, `i_extra_int_0` INTEGER, `i_extra_int_1` INTEGER, `i_extra_int_2` INTEGER, `i_extra_int_3` INTEGER, `i_extra_int_4` INTEGER, `i_extra_real_0` REAL, `i_extra_real_1` REAL, `i_extra_real_2` REAL, `i_extra_real_3` REAL, `i_extra_real_4` REAL, FOREIGN KEY(`i_account_id`) REFERENCES `acc_table`(`acc_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`i_project_id`) REFERENCES `project_table`(`p_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`i_transaction_history_id`) REFERENCES `transaction_history_table`(`th_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`i_category_id`) REFERENCES `category_table`(`ct_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`i_child_category_id`) REFERENCES `child_category_table`(`cct_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`i_regular_record_history_id`) REFERENCES `regular_record_history_table`(`rrh_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // All four foreign key columns here are nullable, so a row may leave account, project,
        // category or child category unset. Only non-null values must match a parent row. Each
        // link cascades on delete, so removing an account also removes every row here that names
        // it. cr_amount and cr_type have no default and must be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_rec_table` (`cr_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cr_name` TEXT NOT NULL, `cr_sort` INTEGER NOT NULL DEFAULT 0, `cr_amount` REAL NOT NULL, `cr_category_id` INTEGER, `cr_child_category_id` INTEGER, `cr_account_id` INTEGER, `cr_project_id` INTEGER, `cr_type` INTEGER NOT NULL, `cr_remark` TEXT, `cr_extra_text_0` TEXT, `cr_extra_text_1` TEXT, `cr_extra_text_2` TEXT, `cr_extra_int_0` INTEGER, `cr_extra_int_1` INTEGER, `cr_extra_int_2` INTEGER, `cr_extra_real_0` REAL, `cr_extra_real_1` REAL, `cr_extra_real_2` REAL, FOREIGN KEY(`cr_account_id`) REFERENCES `acc_table`(`acc_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cr_project_id`) REFERENCES `project_table`(`p_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cr_category_id`) REFERENCES `category_table`(`ct_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cr_child_category_id`) REFERENCES `child_category_table`(`cct_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Transfer history: three NOT NULL links into rec_table plus an optional link to
        // regular_transaction_table, all deferred. The cascades form a loop with rec_table.
        // Example: history row 3 names records 10 (from), 11 (to) and 12 (fee), and all three
        // records carry i_transaction_history_id 3. Deleting record 10 deletes history row 3
        // through th_from_rec_id, and that deletes records 11 and 12 through
        // i_transaction_history_id. Deleting a regular transaction only sets
        // th_regular_transaction_id to NULL, so past history rows survive.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_history_table` (`th_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `th_from_rec_id` INTEGER NOT NULL, `th_to_rec_id` INTEGER NOT NULL, `th_fee_rec_id` INTEGER NOT NULL, `th_regular_transaction_id` INTEGER, `th_is_regular_transaction` INTEGER NOT NULL DEFAULT 0, `th_trigger_time` INTEGER NOT NULL, `th_extra_text_0` TEXT, `th_extra_text_1` TEXT, `th_extra_text_2` TEXT, `th_extra_int_0` INTEGER, `th_extra_int_1` INTEGER, `th_extra_int_2` INTEGER, `th_extra_real_0` REAL, `th_extra_real_1` REAL, `th_extra_real_2` REAL, FOREIGN KEY(`th_from_rec_id`) REFERENCES `rec_table`(`i_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`th_to_rec_id`) REFERENCES `rec_table`(`i_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`th_fee_rec_id`) REFERENCES `rec_table`(`i_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`th_regular_transaction_id`) REFERENCES `regular_transaction_table`(`rt_id`) ON UPDATE NO ACTION ON DELETE SET NULL DEFERRABLE INITIALLY DEFERRED)");
        // Holds a name, sort key, project, amount, fee and two accounts. ct_from_acc_id and
        // ct_to_acc_id are two separate foreign keys into acc_table. Deleting either account
        // removes the row, and deleting the project does too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_transaction_table` (`ct_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ct_name` TEXT NOT NULL, `ct_sort` INTEGER NOT NULL DEFAULT 0, `ct_project_id` INTEGER NOT NULL, `ct_from_acc_id` INTEGER NOT NULL, `ct_to_acc_id` INTEGER NOT NULL, `ct_remark` TEXT, `ct_fee_amount` REAL NOT NULL, `ct_amount` REAL NOT NULL, `ct_extra_text_0` TEXT, `ct_extra_text_1` TEXT, `ct_extra_text_2` TEXT, `ct_extra_int_0` INTEGER, `ct_extra_int_1` INTEGER, `ct_extra_int_2` INTEGER, `ct_extra_real_0` REAL, `ct_extra_real_1` REAL, `ct_extra_real_2` REAL, FOREIGN KEY(`ct_from_acc_id`) REFERENCES `acc_table`(`acc_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ct_to_acc_id`) REFERENCES `acc_table`(`acc_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ct_project_id`) REFERENCES `project_table`(`p_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // rb_regular_record_id and rb_regular_transaction_id are both nullable and both cascade,
        // so a row disappears when whichever parent it names is deleted. rb_period_day is TEXT
        // while the frequency fields are INTEGER. The counters and the update, check and
        // last-record times are NOT NULL with no default, so every insert must set them; only the
        // start and end dates may be left empty. rb_is_disable defaults to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regular_bookkeep_table` (`rb_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rb_regular_record_id` INTEGER, `rb_regular_transaction_id` INTEGER, `rb_name` TEXT NOT NULL, `rb_amount` REAL NOT NULL, `rb_start_date` INTEGER, `rb_end_date` INTEGER, `rb_period_day` TEXT NOT NULL, `rb_frequency` INTEGER NOT NULL, `rb_frequency_type` INTEGER NOT NULL, `rb_expected_times` INTEGER NOT NULL, `rb_real_times` INTEGER NOT NULL, `rb_update_time` INTEGER NOT NULL, `rb_last_check_date` INTEGER NOT NULL, `rb_last_successful_record_date` INTEGER NOT NULL, `rb_is_disable` INTEGER NOT NULL DEFAULT 0, `rb_extra_text_0` TEXT, `rb_extra_text_1` TEXT, `rb_extra_text_2` TEXT, `rb_extra_int_0` INTEGER, `rb_extra_int_1` INTEGER, `rb_extra_int_2` INTEGER, `rb_extra_real_0` REAL, `rb_extra_real_1` REAL, `rb_extra_real_2` REAL, FOREIGN KEY(`rb_regular_record_id`) REFERENCES `regular_record_table`(`rr_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rb_regular_transaction_id`) REFERENCES `regular_transaction_table`(`rt_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike rec_table and common_rec_table, every link here is NOT NULL, including
        // rr_child_category_id. Each row must therefore name an existing account, project,
        // category and child category. Removing any of them deletes the row, and then its
        // regular_bookkeep_table rows through rb_regular_record_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regular_record_table` (`rr_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rr_account_id` INTEGER NOT NULL, `rr_project_id` INTEGER NOT NULL, `rr_category_type` INTEGER NOT NULL, `rr_category_id` INTEGER NOT NULL, `rr_child_category_id` INTEGER NOT NULL, `rr_extra_text_0` TEXT, `rr_extra_text_1` TEXT, `rr_extra_text_2` TEXT, `rr_extra_int_0` INTEGER, `rr_extra_int_1` INTEGER, `rr_extra_int_2` INTEGER, `rr_extra_real_0` REAL, `rr_extra_real_1` REAL, `rr_extra_real_2` REAL, FOREIGN KEY(`rr_account_id`) REFERENCES `acc_table`(`acc_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rr_project_id`) REFERENCES `project_table`(`p_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rr_category_id`) REFERENCES `category_table`(`ct_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rr_child_category_id`) REFERENCES `child_category_table`(`cct_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // From account, to account, project and fee child category are each NOT NULL and
        // cascading. Deleting the fee child category therefore removes the whole row and its
        // regular_bookkeep_table rows. It also clears th_regular_transaction_id in the history
        // rows that named the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regular_transaction_table` (`rt_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rt_from_acc_id` INTEGER NOT NULL, `rt_to_acc_id` INTEGER NOT NULL, `rt_project_id` INTEGER NOT NULL, `rt_fee_child_category_id` INTEGER NOT NULL, `rt_fee` REAL NOT NULL, `rt_extra_text_0` TEXT, `rt_extra_text_1` TEXT, `rt_extra_text_2` TEXT, `rt_extra_int_0` INTEGER, `rt_extra_int_1` INTEGER, `rt_extra_int_2` INTEGER, `rt_extra_real_0` REAL, `rt_extra_real_1` REAL, `rt_extra_real_2` REAL, FOREIGN KEY(`rt_from_acc_id`) REFERENCES `acc_table`(`acc_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rt_to_acc_id`) REFERENCES `acc_table`(`acc_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rt_project_id`) REFERENCES `project_table`(`p_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rt_fee_child_category_id`) REFERENCES `child_category_table`(`cct_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // rrh_regular_bookkeep_id uses ON DELETE SET NULL, so deleting a regular_bookkeep_table
        // row keeps its history rows with an empty link. Because rec_table cascades from this
        // table, the records tied to those history rows stay as well. Deleting a history row
        // itself removes the rec_table rows whose i_regular_record_history_id names it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regular_record_history_table` (`rrh_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rrh_regular_bookkeep_id` INTEGER, `rrh_trigger_time` INTEGER NOT NULL, `rrh_extra_text_0` TEXT, `rrh_extra_text_1` TEXT, `rrh_extra_text_2` TEXT, `rrh_extra_int_0` INTEGER, `rrh_extra_int_1` INTEGER, `rrh_extra_int_2` INTEGER, `rrh_extra_real_0` REAL, `rrh_extra_real_1` REAL, `rrh_extra_real_2` REAL, FOREIGN KEY(`rrh_regular_bookkeep_id`) REFERENCES `regular_bookkeep_table`(`rb_id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // i_id is the row key, while i_invoice is a NOT NULL text column made unique by the next
        // index. invoice_item_table links to i_invoice, not to i_id. The flag columns, such as
        // i_is_deleted, i_is_verified and i_newflag, default to 0, and so does i_total_amount. No
        // foreign keys leave this table, so the database does not check i_carrier_id or i_barcode
        // against carrier_table or barcode_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_table` (`i_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_barcode` TEXT, `i_carrier_id` TEXT, `i_invoice` TEXT NOT NULL, `i_invoice_type` INTEGER NOT NULL, `i_total_amount` REAL NOT NULL DEFAULT 0, `i_invoice_timestamp` INTEGER NOT NULL, `i_scanned_timestamp` INTEGER, `i_normal_prize_type` TEXT, `i_cloud_prize_type` TEXT, `i_random_no` TEXT, `i_gps` TEXT, `i_inv_period` TEXT, `i_points` INTEGER, `i_seller_ban` TEXT, `i_qrcode_raw` TEXT, `i_einvoice_json` TEXT, `i_einvoice_detail_json` TEXT, `i_seller_name` TEXT, `i_seller_address` TEXT, `i_buyer_ban` TEXT, `i_cardtype` TEXT, `i_donate_mark` INTEGER NOT NULL DEFAULT 0, `i_newflag` INTEGER NOT NULL DEFAULT 0, `i_category_main_system_id` INTEGER, `i_category_child_system_id` INTEGER, `i_is_uploaded` INTEGER NOT NULL DEFAULT 0, `i_is_verified` INTEGER NOT NULL DEFAULT 0, `i_is_bookkept_or_skipped` INTEGER NOT NULL DEFAULT 0, `i_is_deleted` INTEGER NOT NULL DEFAULT 0, `i_extra_text_0` TEXT, `i_extra_text_1` TEXT, `i_extra_text_2` TEXT, `i_extra_int_0` INTEGER, `i_extra_int_1` INTEGER, `i_extra_int_2` INTEGER, `i_extra_real_0` REAL, `i_extra_real_1` REAL, `i_extra_real_2` REAL)");
        // SQLite requires this for the invoice_item_table foreign key. A parent column that is not
        // the primary key must carry a UNIQUE index, or writes to the child table fail with a
        // foreign key mismatch error. It also makes a second invoice with the same i_invoice text
        // fail on insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoice_table_i_invoice` ON `invoice_table` (`i_invoice`)");
        // Items of an invoice, linked by the invoice text. ON UPDATE CASCADE means that changing
        // an invoice's i_invoice rewrites i_item_parent_invoice in all its items, and ON DELETE
        // CASCADE removes the items with the invoice. i_item_unit_price and i_item_quantity have
        // no default while i_item_amount defaults to 0. The table itself never derives the amount
        // from price and quantity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_item_table` (`i_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_item_row_id` INTEGER NOT NULL, `i_item_parent_invoice` TEXT NOT NULL, `i_item_name` TEXT NOT NULL, `i_item_amount` REAL NOT NULL DEFAULT 0, `i_item_unit_price` REAL NOT NULL, `i_item_quantity` REAL NOT NULL, `i_item_category_main_system_id` INTEGER, `i_item_category_child_system_id` INTEGER, `i_item_is_removed` INTEGER NOT NULL DEFAULT 0, `i_item_extra_text_0` TEXT, `i_item_extra_text_1` TEXT, `i_item_extra_text_2` TEXT, `i_item_extra_int_0` INTEGER, `i_item_extra_int_1` INTEGER, `i_item_extra_int_2` INTEGER, `i_item_extra_real_0` REAL, `i_item_extra_real_1` REAL, `i_item_extra_real_2` REAL, FOREIGN KEY(`i_item_parent_invoice`) REFERENCES `invoice_table`(`i_invoice`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Keyed by the TEXT column bt_id with no AUTOINCREMENT, so callers must supply the key. A
        // duplicate key fails unless the insert uses a conflict strategy. bt_is_disable has no
        // default and must be given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode_table` (`bt_id` TEXT NOT NULL, `bt_name` TEXT NOT NULL, `bt_is_disable` INTEGER NOT NULL, `bt_last_successful_sync_time` INTEGER, `bt_extra_text_0` TEXT, `bt_extra_text_1` TEXT, `bt_extra_text_2` TEXT, `bt_extra_int_0` INTEGER, `bt_extra_int_1` INTEGER, `bt_extra_int_2` INTEGER, `bt_extra_real_0` REAL, `bt_extra_real_1` REAL, `bt_extra_real_2` REAL, PRIMARY KEY(`bt_id`))");
        // Also keyed by text. ct_barcode is optional, and deleting the barcode_table row it names
        // sets ct_barcode to NULL rather than removing the carrier.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carrier_table` (`ct_id` TEXT NOT NULL, `ct_barcode` TEXT, `ct_name` TEXT NOT NULL, `ct_is_disable` INTEGER NOT NULL, `ct_extra_text_0` TEXT, `ct_extra_text_1` TEXT, `ct_extra_text_2` TEXT, `ct_extra_int_0` INTEGER, `ct_extra_int_1` INTEGER, `ct_extra_int_2` INTEGER, `ct_extra_real_0` REAL, `ct_extra_real_1` REAL, `ct_extra_real_2` REAL, PRIMARY KEY(`ct_id`), FOREIGN KEY(`ct_barcode`) REFERENCES `barcode_table`(`bt_id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // Key-value store with one row per st_key and a nullable text value. A plain INSERT of an
        // existing key fails on the primary key, so changing a value needs an update or a
        // replacing insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting_table` (`st_key` TEXT NOT NULL, `st_value` TEXT, PRIMARY KEY(`st_key`))");
        // Room's own bookkeeping table. It holds one row, id 42, with the identity hash that
        // RoomOpenHelper reads back when the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the single row at id 42 and overwrites any older hash. The
        // string must stay identical to the first hash argument passed to RoomOpenHelper, or Room
        // rejects the file on its next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b72bedf616d27dfc983bd02f0c3d4d3f')");
      }

      // Used when Room rebuilds the database destructively. The list must name every table that
      // createAllTables makes. A table left out would survive with its old shape, because the
      // following CREATE TABLE IF NOT EXISTS skips it. After the drops, each registered callback
      // gets onDestructiveMigration with the same connection.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `acc_table`");
        db.execSQL("DROP TABLE IF EXISTS `acc_type_table`");
        db.execSQL("DROP TABLE IF EXISTS `project_table`");
        db.execSQL("DROP TABLE IF EXISTS `category_table`");
        db.execSQL("DROP TABLE IF EXISTS `child_category_table`");
        db.execSQL("DROP TABLE IF EXISTS `rec_table`");
        db.execSQL("DROP TABLE IF EXISTS `common_rec_table`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `common_transaction_table`");
        db.execSQL("DROP TABLE IF EXISTS `regular_bookkeep_table`");
        db.execSQL("DROP TABLE IF EXISTS `regular_record_table`");
        db.execSQL("DROP TABLE IF EXISTS `regular_transaction_table`");
        db.execSQL("DROP TABLE IF EXISTS `regular_record_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `invoice_table`");
        db.execSQL("DROP TABLE IF EXISTS `invoice_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `barcode_table`");
        db.execSQL("DROP TABLE IF EXISTS `carrier_table`");
        db.execSQL("DROP TABLE IF EXISTS `setting_table`");
        // mCallbacks comes from the base class and may be null, so it is checked first. The loop
        // reads the size once and calls the callbacks in list order. The same loop shape is used
        // in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Inserts nothing itself. It only forwards the freshly created database to the registered
      // callbacks, which run after createAllTables has made every table.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the helper opens the database. The order matters. mDatabase is set first so
      // the base class can reach the connection, and foreign keys are enabled before anything
      // reads or writes. The invalidation tracker is attached next, and only then do user
      // callbacks run, so a callback already sees enforced constraints and tracked changes.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection, so that writes to the tables listed in
        // createInvalidationTracker are recorded and observers of those tables can be told.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migration steps run. It removes any FTS content sync triggers found in the
      // file; this schema declares no FTS tables of its own.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: no step runs after a migration, and the schema has no FTS tables or views to
      // rebuild, as the empty maps in createInvalidationTracker also show.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks an existing file against the shape this code expects, table by table, in the same
      // order as createAllTables. For each table it builds the expected TableInfo from columns,
      // foreign keys and indexes, then reads the real one with TableInfo.read. It returns a failed
      // result at the first mismatch, so later tables are not checked. RoomOpenHelper calls it
      // after migrations, and a failed result stops the database from opening with the returned
      // message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Keyed by column name and pre-sized to 24, the number of acc_table columns put below. The
        // size is only a capacity hint and limits nothing.
        final HashMap<String, TableInfo.Column> _columnsAccTable = new HashMap<String, TableInfo.Column>(24);
        // TableInfo.Column takes the name, declared type, NOT NULL flag, position in the primary
        // key, default value text and origin. Position 1 marks the only primary key column, and 0
        // means the column is not part of the key. No argument covers AUTOINCREMENT.
        _columnsAccTable.put("acc_id", new TableInfo.Column("acc_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_name", new TableInfo.Column("acc_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This default text corresponds to DEFAULT 1 in the CREATE statement. Changing one without
        // the other makes validation of existing files fail.
        _columnsAccTable.put("acc_rate", new TableInfo.Column("acc_rate", "REAL", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_note", new TableInfo.Column("acc_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_balance", new TableInfo.Column("acc_balance", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_sort", new TableInfo.Column("acc_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_pic", new TableInfo.Column("acc_pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_init_amount", new TableInfo.Column("acc_init_amount", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_carrier_hidden_code", new TableInfo.Column("acc_carrier_hidden_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text defaults keep their SQL quotes: the expected value is "'TWD'", quotes included, to
        // mirror DEFAULT 'TWD' in the CREATE statement.
        _columnsAccTable.put("acc_currency", new TableInfo.Column("acc_currency", "TEXT", true, 0, "'TWD'", TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with default 1, and also the child column of the only foreign key listed just
        // below.
        _columnsAccTable.put("acc_type", new TableInfo.Column("acc_type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_token", new TableInfo.Column("acc_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_creditcard_day", new TableInfo.Column("acc_creditcard_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_is_included_assets", new TableInfo.Column("acc_is_included_assets", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_rate_last_update_time", new TableInfo.Column("acc_rate_last_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_text_0", new TableInfo.Column("acc_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_text_1", new TableInfo.Column("acc_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_text_2", new TableInfo.Column("acc_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_int_0", new TableInfo.Column("acc_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_int_1", new TableInfo.Column("acc_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_int_2", new TableInfo.Column("acc_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_real_0", new TableInfo.Column("acc_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_real_1", new TableInfo.Column("acc_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTable.put("acc_extra_real_2", new TableInfo.Column("acc_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Pre-sized for one entry. Only foreign keys declared on acc_table are listed here;
        // references from other tables into acc_table belong to those tables' descriptions.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccTable = new HashSet<TableInfo.ForeignKey>(1);
        // TableInfo.ForeignKey takes, in order, the parent table, the ON DELETE action, the ON
        // UPDATE action, the child columns and the parent columns. Here delete cascades and update
        // takes no action, matching the REFERENCES clause of acc_table.
        _foreignKeysAccTable.add(new TableInfo.ForeignKey("acc_type_table", "CASCADE", "NO ACTION", Arrays.asList("acc_type"), Arrays.asList("acc_type_id")));
        // acc_table has no indexes, so the expected set is empty. An index on this table has to be
        // added here and in createAllTables together.
        final HashSet<TableInfo.Index> _indicesAccTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccTable = new TableInfo("acc_table", _columnsAccTable, _foreignKeysAccTable, _indicesAccTable);
        // Reads the live columns, foreign keys and indexes of acc_table from the open connection.
        // A table that is absent reads back with no columns and so fails the comparison.
        final TableInfo _existingAccTable = TableInfo.read(db, "acc_table");
        // Equality covers name, columns, foreign keys and indexes. A difference in type,
        // nullability, primary key position or default text counts as a mismatch.
        if (!_infoAccTable.equals(_existingAccTable)) {
          // The message names the table together with its entity class and prints both
          // descriptions, expected first and found second, so the differing column or key can be
          // read off directly.
          return new RoomOpenHelper.ValidationResult(false, "acc_table(com.zentetec.moneykeeper.database.account.AccountEntity).\n"
                  + " Expected:\n" + _infoAccTable + "\n"
                  + " Found:\n" + _existingAccTable);
        }
        // acc_type_table: fifteen columns, no foreign keys and one unique index.
        final HashMap<String, TableInfo.Column> _columnsAccTypeTable = new HashMap<String, TableInfo.Column>(15);
        _columnsAccTypeTable.put("acc_type_id", new TableInfo.Column("acc_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_name", new TableInfo.Column("acc_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_sort", new TableInfo.Column("acc_type_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_system_id", new TableInfo.Column("acc_type_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_is_asset", new TableInfo.Column("acc_type_is_asset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_pic", new TableInfo.Column("acc_type_pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_text_0", new TableInfo.Column("acc_type_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_text_1", new TableInfo.Column("acc_type_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_text_2", new TableInfo.Column("acc_type_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_int_0", new TableInfo.Column("acc_type_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_int_1", new TableInfo.Column("acc_type_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_int_2", new TableInfo.Column("acc_type_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_real_0", new TableInfo.Column("acc_type_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_real_1", new TableInfo.Column("acc_type_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccTypeTable.put("acc_type_extra_real_2", new TableInfo.Column("acc_type_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccTypeTable = new HashSet<TableInfo.Index>(1);
        // TableInfo.Index takes the index name, the unique flag, the indexed columns and one sort
        // order per column. The true flag mirrors CREATE UNIQUE INDEX in createAllTables.
        _indicesAccTypeTable.add(new TableInfo.Index("index_acc_type_table_acc_type_system_id", true, Arrays.asList("acc_type_system_id"), Arrays.asList("ASC")));
        final TableInfo _infoAccTypeTable = new TableInfo("acc_type_table", _columnsAccTypeTable, _foreignKeysAccTypeTable, _indicesAccTypeTable);
        final TableInfo _existingAccTypeTable = TableInfo.read(db, "acc_type_table");
        if (!_infoAccTypeTable.equals(_existingAccTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "acc_type_table(com.zentetec.moneykeeper.database.account.AccountTypeEntity).\n"
                  + " Expected:\n" + _infoAccTypeTable + "\n"
                  + " Found:\n" + _existingAccTypeTable);
        }
        // project_table: thirteen columns, no foreign keys and no indexes.
        final HashMap<String, TableInfo.Column> _columnsProjectTable = new HashMap<String, TableInfo.Column>(13);
        _columnsProjectTable.put("p_id", new TableInfo.Column("p_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty-string default of p_name is expected as two quote characters, matching DEFAULT
        // '' in the CREATE statement.
        _columnsProjectTable.put("p_name", new TableInfo.Column("p_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_sort", new TableInfo.Column("p_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_pic", new TableInfo.Column("p_pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_text_0", new TableInfo.Column("p_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_text_1", new TableInfo.Column("p_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_text_2", new TableInfo.Column("p_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_int_0", new TableInfo.Column("p_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_int_1", new TableInfo.Column("p_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_int_2", new TableInfo.Column("p_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_real_0", new TableInfo.Column("p_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_real_1", new TableInfo.Column("p_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTable.put("p_extra_real_2", new TableInfo.Column("p_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Other tables point at p_id, but those links are checked along with their own tables, so
        // this set stays empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectTable = new TableInfo("project_table", _columnsProjectTable, _foreignKeysProjectTable, _indicesProjectTable);
        final TableInfo _existingProjectTable = TableInfo.read(db, "project_table");
        if (!_infoProjectTable.equals(_existingProjectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "project_table(com.zentetec.moneykeeper.database.project.ProjectEntity).\n"
                  + " Expected:\n" + _infoProjectTable + "\n"
                  + " Found:\n" + _existingProjectTable);
        }
        // category_table: seventeen columns, the unique ct_system_id index and no outgoing foreign
        // keys.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(17);
        _columnsCategoryTable.put("ct_id", new TableInfo.Column("ct_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_name", new TableInfo.Column("ct_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_type", new TableInfo.Column("ct_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_budget", new TableInfo.Column("ct_budget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // 'N/A' with its quotes is the expected default of ct_pic. cct_pic in
        // child_category_table, by contrast, is nullable and has no default.
        _columnsCategoryTable.put("ct_pic", new TableInfo.Column("ct_pic", "TEXT", true, 0, "'N/A'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_sort", new TableInfo.Column("ct_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_is_system", new TableInfo.Column("ct_is_system", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_system_id", new TableInfo.Column("ct_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_text_0", new TableInfo.Column("ct_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_text_1", new TableInfo.Column("ct_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_text_2", new TableInfo.Column("ct_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_int_0", new TableInfo.Column("ct_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_int_1", new TableInfo.Column("ct_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_int_2", new TableInfo.Column("ct_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_real_0", new TableInfo.Column("ct_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_real_1", new TableInfo.Column("ct_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("ct_extra_real_2", new TableInfo.Column("ct_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesCategoryTable.add(new TableInfo.Index("index_category_table_ct_system_id", true, Arrays.asList("ct_system_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.zentetec.moneykeeper.database.category.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // child_category_table: eighteen columns, one foreign key to its parent category and one
        // unique index.
        final HashMap<String, TableInfo.Column> _columnsChildCategoryTable = new HashMap<String, TableInfo.Column>(18);
        _columnsChildCategoryTable.put("cct_id", new TableInfo.Column("cct_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_parent_id", new TableInfo.Column("cct_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_type", new TableInfo.Column("cct_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_name", new TableInfo.Column("cct_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_budget", new TableInfo.Column("cct_budget", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_pic", new TableInfo.Column("cct_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_sort", new TableInfo.Column("cct_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_is_system", new TableInfo.Column("cct_is_system", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_system_id", new TableInfo.Column("cct_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_text_0", new TableInfo.Column("cct_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_text_1", new TableInfo.Column("cct_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_text_2", new TableInfo.Column("cct_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_int_0", new TableInfo.Column("cct_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_int_1", new TableInfo.Column("cct_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_int_2", new TableInfo.Column("cct_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_real_0", new TableInfo.Column("cct_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_real_1", new TableInfo.Column("cct_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildCategoryTable.put("cct_extra_real_2", new TableInfo.Column("cct_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildCategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        // cct_parent_id points at category_table.ct_id; deletes cascade and updates take no
        // action.
        _foreignKeysChildCategoryTable.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("cct_parent_id"), Arrays.asList("ct_id")));
        final HashSet<TableInfo.Index> _indicesChildCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesChildCategoryTable.add(new TableInfo.Index("index_child_category_table_cct_system_id", true, Arrays.asList("cct_system_id"), Arrays.asList("ASC")));
        final TableInfo _infoChildCategoryTable = new TableInfo("child_category_table", _columnsChildCategoryTable, _foreignKeysChildCategoryTable, _indicesChildCategoryTable);
        final TableInfo _existingChildCategoryTable = TableInfo.read(db, "child_category_table");
        if (!_infoChildCategoryTable.equals(_existingChildCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "child_category_table(com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity).\n"
                  + " Expected:\n" + _infoChildCategoryTable + "\n"
                  + " Found:\n" + _existingChildCategoryTable);
        }
        // rec_table is the widest record table: 34 columns, with five extra_text, five extra_int
        // and five extra_real columns where most other tables carry three of each.
        final HashMap<String, TableInfo.Column> _columnsRecTable = new HashMap<String, TableInfo.Column>(34);
        _columnsRecTable.put("i_id", new TableInfo.Column("i_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_amount", new TableInfo.Column("i_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_date", new TableInfo.Column("i_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_category_id", new TableInfo.Column("i_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_child_category_id", new TableInfo.Column("i_child_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_account_id", new TableInfo.Column("i_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_project_id", new TableInfo.Column("i_project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_update_time", new TableInfo.Column("i_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_type", new TableInfo.Column("i_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_photo", new TableInfo.Column("i_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_invoice", new TableInfo.Column("i_invoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_invoice_id", new TableInfo.Column("i_invoice_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_is_transaction", new TableInfo.Column("i_is_transaction", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_transaction_history_id", new TableInfo.Column("i_transaction_history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_regular_record_history_id", new TableInfo.Column("i_regular_record_history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_gps", new TableInfo.Column("i_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_address", new TableInfo.Column("i_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // i_rate defaults to 1, like acc_rate in acc_table.
        _columnsRecTable.put("i_rate", new TableInfo.Column("i_rate", "REAL", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_remark", new TableInfo.Column("i_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_text_0", new TableInfo.Column("i_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_text_1", new TableInfo.Column("i_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_text_2", new TableInfo.Column("i_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_text_3", new TableInfo.Column("i_extra_text_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_text_4", new TableInfo.Column("i_extra_text_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_int_0", new TableInfo.Column("i_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_int_1", new TableInfo.Column("i_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_int_2", new TableInfo.Column("i_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_int_3", new TableInfo.Column("i_extra_int_3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_int_4", new TableInfo.Column("i_extra_int_4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_real_0", new TableInfo.Column("i_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_real_1", new TableInfo.Column("i_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_real_2", new TableInfo.Column("i_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_real_3", new TableInfo.Column("i_extra_real_3", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecTable.put("i_extra_real_4", new TableInfo.Column("i_extra_real_4", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Six foreign keys, one per link in the CREATE statement. As a HashSet, its order of
        // insertion does not matter.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecTable = new HashSet<TableInfo.ForeignKey>(6);
        _foreignKeysRecTable.add(new TableInfo.ForeignKey("acc_table", "CASCADE", "NO ACTION", Arrays.asList("i_account_id"), Arrays.asList("acc_id")));
        _foreignKeysRecTable.add(new TableInfo.ForeignKey("project_table", "CASCADE", "NO ACTION", Arrays.asList("i_project_id"), Arrays.asList("p_id")));
        // The CREATE statement declares this link DEFERRABLE INITIALLY DEFERRED. The ForeignKey
        // description has no argument for deferral and lists only the table, actions and columns.
        _foreignKeysRecTable.add(new TableInfo.ForeignKey("transaction_history_table", "CASCADE", "NO ACTION", Arrays.asList("i_transaction_history_id"), Arrays.asList("th_id")));
        _foreignKeysRecTable.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("i_category_id"), Arrays.asList("ct_id")));
        _foreignKeysRecTable.add(new TableInfo.ForeignKey("child_category_table", "CASCADE", "NO ACTION", Arrays.asList("i_child_category_id"), Arrays.asList("cct_id")));
        _foreignKeysRecTable.add(new TableInfo.ForeignKey("regular_record_history_table", "CASCADE", "NO ACTION", Arrays.asList("i_regular_record_history_id"), Arrays.asList("rrh_id")));
        final HashSet<TableInfo.Index> _indicesRecTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecTable = new TableInfo("rec_table", _columnsRecTable, _foreignKeysRecTable, _indicesRecTable);
        final TableInfo _existingRecTable = TableInfo.read(db, "rec_table");
        if (!_infoRecTable.equals(_existingRecTable)) {
          return new RoomOpenHelper.ValidationResult(false, "rec_table(com.zentetec.moneykeeper.database.rec.RecEntity).\n"
                  + " Expected:\n" + _infoRecTable + "\n"
                  + " Found:\n" + _existingRecTable);
        }
        // common_rec_table: nineteen columns and four foreign keys, each on a nullable column.
        final HashMap<String, TableInfo.Column> _columnsCommonRecTable = new HashMap<String, TableInfo.Column>(19);
        _columnsCommonRecTable.put("cr_id", new TableInfo.Column("cr_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_name", new TableInfo.Column("cr_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_sort", new TableInfo.Column("cr_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_amount", new TableInfo.Column("cr_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_category_id", new TableInfo.Column("cr_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_child_category_id", new TableInfo.Column("cr_child_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_account_id", new TableInfo.Column("cr_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_project_id", new TableInfo.Column("cr_project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_type", new TableInfo.Column("cr_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_remark", new TableInfo.Column("cr_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_text_0", new TableInfo.Column("cr_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_text_1", new TableInfo.Column("cr_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_text_2", new TableInfo.Column("cr_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_int_0", new TableInfo.Column("cr_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_int_1", new TableInfo.Column("cr_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_int_2", new TableInfo.Column("cr_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_real_0", new TableInfo.Column("cr_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_real_1", new TableInfo.Column("cr_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonRecTable.put("cr_extra_real_2", new TableInfo.Column("cr_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonRecTable = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysCommonRecTable.add(new TableInfo.ForeignKey("acc_table", "CASCADE", "NO ACTION", Arrays.asList("cr_account_id"), Arrays.asList("acc_id")));
        _foreignKeysCommonRecTable.add(new TableInfo.ForeignKey("project_table", "CASCADE", "NO ACTION", Arrays.asList("cr_project_id"), Arrays.asList("p_id")));
        _foreignKeysCommonRecTable.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("cr_category_id"), Arrays.asList("ct_id")));
        _foreignKeysCommonRecTable.add(new TableInfo.ForeignKey("child_category_table", "CASCADE", "NO ACTION", Arrays.asList("cr_child_category_id"), Arrays.asList("cct_id")));
        final HashSet<TableInfo.Index> _indicesCommonRecTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonRecTable = new TableInfo("common_rec_table", _columnsCommonRecTable, _foreignKeysCommonRecTable, _indicesCommonRecTable);
        final TableInfo _existingCommonRecTable = TableInfo.read(db, "common_rec_table");
        if (!_infoCommonRecTable.equals(_existingCommonRecTable)) {
          return new RoomOpenHelper.ValidationResult(false, "common_rec_table(com.zentetec.moneykeeper.database.rec.RecCommonEntity).\n"
                  + " Expected:\n" + _infoCommonRecTable + "\n"
                  + " Found:\n" + _existingCommonRecTable);
        }
        // transaction_history_table: sixteen columns, three links back to rec_table and one to
        // regular_transaction_table.
        final HashMap<String, TableInfo.Column> _columnsTransactionHistoryTable = new HashMap<String, TableInfo.Column>(16);
        _columnsTransactionHistoryTable.put("th_id", new TableInfo.Column("th_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_from_rec_id", new TableInfo.Column("th_from_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_to_rec_id", new TableInfo.Column("th_to_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_fee_rec_id", new TableInfo.Column("th_fee_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_regular_transaction_id", new TableInfo.Column("th_regular_transaction_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_is_regular_transaction", new TableInfo.Column("th_is_regular_transaction", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_trigger_time", new TableInfo.Column("th_trigger_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_text_0", new TableInfo.Column("th_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_text_1", new TableInfo.Column("th_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_text_2", new TableInfo.Column("th_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_int_0", new TableInfo.Column("th_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_int_1", new TableInfo.Column("th_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_int_2", new TableInfo.Column("th_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_real_0", new TableInfo.Column("th_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_real_1", new TableInfo.Column("th_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistoryTable.put("th_extra_real_2", new TableInfo.Column("th_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionHistoryTable = new HashSet<TableInfo.ForeignKey>(4);
        // Three separate entries target rec_table.i_id, one each for th_from_rec_id, th_to_rec_id
        // and th_fee_rec_id. Their child columns differ, so all three stay distinct in the set.
        _foreignKeysTransactionHistoryTable.add(new TableInfo.ForeignKey("rec_table", "CASCADE", "NO ACTION", Arrays.asList("th_from_rec_id"), Arrays.asList("i_id")));
        _foreignKeysTransactionHistoryTable.add(new TableInfo.ForeignKey("rec_table", "CASCADE", "NO ACTION", Arrays.asList("th_to_rec_id"), Arrays.asList("i_id")));
        _foreignKeysTransactionHistoryTable.add(new TableInfo.ForeignKey("rec_table", "CASCADE", "NO ACTION", Arrays.asList("th_fee_rec_id"), Arrays.asList("i_id")));
        // SET NULL is the delete action for the regular transaction link, unlike the CASCADE of
        // the three record links.
        _foreignKeysTransactionHistoryTable.add(new TableInfo.ForeignKey("regular_transaction_table", "SET NULL", "NO ACTION", Arrays.asList("th_regular_transaction_id"), Arrays.asList("rt_id")));
        final HashSet<TableInfo.Index> _indicesTransactionHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionHistoryTable = new TableInfo("transaction_history_table", _columnsTransactionHistoryTable, _foreignKeysTransactionHistoryTable, _indicesTransactionHistoryTable);
        final TableInfo _existingTransactionHistoryTable = TableInfo.read(db, "transaction_history_table");
        if (!_infoTransactionHistoryTable.equals(_existingTransactionHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction_history_table(com.zentetec.moneykeeper.database.transaction.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactionHistoryTable + "\n"
                  + " Found:\n" + _existingTransactionHistoryTable);
        }
        // common_transaction_table reuses the column names ct_id, ct_name and ct_sort from
        // category_table. TableInfo.read is called per table name, so the two descriptions never
        // mix.
        final HashMap<String, TableInfo.Column> _columnsCommonTransactionTable = new HashMap<String, TableInfo.Column>(18);
        _columnsCommonTransactionTable.put("ct_id", new TableInfo.Column("ct_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_name", new TableInfo.Column("ct_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_sort", new TableInfo.Column("ct_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_project_id", new TableInfo.Column("ct_project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_from_acc_id", new TableInfo.Column("ct_from_acc_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_to_acc_id", new TableInfo.Column("ct_to_acc_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_remark", new TableInfo.Column("ct_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_fee_amount", new TableInfo.Column("ct_fee_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_amount", new TableInfo.Column("ct_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_text_0", new TableInfo.Column("ct_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_text_1", new TableInfo.Column("ct_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_text_2", new TableInfo.Column("ct_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_int_0", new TableInfo.Column("ct_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_int_1", new TableInfo.Column("ct_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_int_2", new TableInfo.Column("ct_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_real_0", new TableInfo.Column("ct_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_real_1", new TableInfo.Column("ct_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTransactionTable.put("ct_extra_real_2", new TableInfo.Column("ct_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonTransactionTable = new HashSet<TableInfo.ForeignKey>(3);
        // Two foreign keys into acc_table, one per account column, both cascading on delete.
        _foreignKeysCommonTransactionTable.add(new TableInfo.ForeignKey("acc_table", "CASCADE", "NO ACTION", Arrays.asList("ct_from_acc_id"), Arrays.asList("acc_id")));
        _foreignKeysCommonTransactionTable.add(new TableInfo.ForeignKey("acc_table", "CASCADE", "NO ACTION", Arrays.asList("ct_to_acc_id"), Arrays.asList("acc_id")));
        _foreignKeysCommonTransactionTable.add(new TableInfo.ForeignKey("project_table", "CASCADE", "NO ACTION", Arrays.asList("ct_project_id"), Arrays.asList("p_id")));
        final HashSet<TableInfo.Index> _indicesCommonTransactionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonTransactionTable = new TableInfo("common_transaction_table", _columnsCommonTransactionTable, _foreignKeysCommonTransactionTable, _indicesCommonTransactionTable);
        final TableInfo _existingCommonTransactionTable = TableInfo.read(db, "common_transaction_table");
        if (!_infoCommonTransactionTable.equals(_existingCommonTransactionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "common_transaction_table(com.zentetec.moneykeeper.database.transaction.TransactionCommonEntity).\n"
                  + " Expected:\n" + _infoCommonTransactionTable + "\n"
                  + " Found:\n" + _existingCommonTransactionTable);
        }
        // regular_bookkeep_table: 25 columns and two cascading foreign keys, each on a nullable
        // column.
        final HashMap<String, TableInfo.Column> _columnsRegularBookkeepTable = new HashMap<String, TableInfo.Column>(25);
        _columnsRegularBookkeepTable.put("rb_id", new TableInfo.Column("rb_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_regular_record_id", new TableInfo.Column("rb_regular_record_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_regular_transaction_id", new TableInfo.Column("rb_regular_transaction_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_name", new TableInfo.Column("rb_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_amount", new TableInfo.Column("rb_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_start_date", new TableInfo.Column("rb_start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_end_date", new TableInfo.Column("rb_end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_period_day", new TableInfo.Column("rb_period_day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_frequency", new TableInfo.Column("rb_frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_frequency_type", new TableInfo.Column("rb_frequency_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_expected_times", new TableInfo.Column("rb_expected_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_real_times", new TableInfo.Column("rb_real_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_update_time", new TableInfo.Column("rb_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_last_check_date", new TableInfo.Column("rb_last_check_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_last_successful_record_date", new TableInfo.Column("rb_last_successful_record_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rb_is_disable is the only column of this table with a default, 0.
        _columnsRegularBookkeepTable.put("rb_is_disable", new TableInfo.Column("rb_is_disable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_text_0", new TableInfo.Column("rb_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_text_1", new TableInfo.Column("rb_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_text_2", new TableInfo.Column("rb_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_int_0", new TableInfo.Column("rb_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_int_1", new TableInfo.Column("rb_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_int_2", new TableInfo.Column("rb_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_real_0", new TableInfo.Column("rb_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_real_1", new TableInfo.Column("rb_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularBookkeepTable.put("rb_extra_real_2", new TableInfo.Column("rb_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularBookkeepTable = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRegularBookkeepTable.add(new TableInfo.ForeignKey("regular_record_table", "CASCADE", "NO ACTION", Arrays.asList("rb_regular_record_id"), Arrays.asList("rr_id")));
        _foreignKeysRegularBookkeepTable.add(new TableInfo.ForeignKey("regular_transaction_table", "CASCADE", "NO ACTION", Arrays.asList("rb_regular_transaction_id"), Arrays.asList("rt_id")));
        final HashSet<TableInfo.Index> _indicesRegularBookkeepTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularBookkeepTable = new TableInfo("regular_bookkeep_table", _columnsRegularBookkeepTable, _foreignKeysRegularBookkeepTable, _indicesRegularBookkeepTable);
        final TableInfo _existingRegularBookkeepTable = TableInfo.read(db, "regular_bookkeep_table");
        if (!_infoRegularBookkeepTable.equals(_existingRegularBookkeepTable)) {
          return new RoomOpenHelper.ValidationResult(false, "regular_bookkeep_table(com.zentetec.moneykeeper.database.regular.RegularEntity).\n"
                  + " Expected:\n" + _infoRegularBookkeepTable + "\n"
                  + " Found:\n" + _existingRegularBookkeepTable);
        }
        // regular_record_table: fifteen columns and four foreign keys, all on NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsRegularRecordTable = new HashMap<String, TableInfo.Column>(15);
        _columnsRegularRecordTable.put("rr_id", new TableInfo.Column("rr_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_account_id", new TableInfo.Column("rr_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_project_id", new TableInfo.Column("rr_project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_category_type", new TableInfo.Column("rr_category_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_category_id", new TableInfo.Column("rr_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_child_category_id", new TableInfo.Column("rr_child_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_text_0", new TableInfo.Column("rr_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_text_1", new TableInfo.Column("rr_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_text_2", new TableInfo.Column("rr_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_int_0", new TableInfo.Column("rr_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_int_1", new TableInfo.Column("rr_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_int_2", new TableInfo.Column("rr_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_real_0", new TableInfo.Column("rr_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_real_1", new TableInfo.Column("rr_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordTable.put("rr_extra_real_2", new TableInfo.Column("rr_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularRecordTable = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysRegularRecordTable.add(new TableInfo.ForeignKey("acc_table", "CASCADE", "NO ACTION", Arrays.asList("rr_account_id"), Arrays.asList("acc_id")));
        _foreignKeysRegularRecordTable.add(new TableInfo.ForeignKey("project_table", "CASCADE", "NO ACTION", Arrays.asList("rr_project_id"), Arrays.asList("p_id")));
        _foreignKeysRegularRecordTable.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("rr_category_id"), Arrays.asList("ct_id")));
        _foreignKeysRegularRecordTable.add(new TableInfo.ForeignKey("child_category_table", "CASCADE", "NO ACTION", Arrays.asList("rr_child_category_id"), Arrays.asList("cct_id")));
        final HashSet<TableInfo.Index> _indicesRegularRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularRecordTable = new TableInfo("regular_record_table", _columnsRegularRecordTable, _foreignKeysRegularRecordTable, _indicesRegularRecordTable);
        final TableInfo _existingRegularRecordTable = TableInfo.read(db, "regular_record_table");
        if (!_infoRegularRecordTable.equals(_existingRegularRecordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "regular_record_table(com.zentetec.moneykeeper.database.regular.RegularRecEntity).\n"
                  + " Expected:\n" + _infoRegularRecordTable + "\n"
                  + " Found:\n" + _existingRegularRecordTable);
        }
        // regular_transaction_table: fifteen columns and four foreign keys, two of them into
        // acc_table.
        final HashMap<String, TableInfo.Column> _columnsRegularTransactionTable = new HashMap<String, TableInfo.Column>(15);
        _columnsRegularTransactionTable.put("rt_id", new TableInfo.Column("rt_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_from_acc_id", new TableInfo.Column("rt_from_acc_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_to_acc_id", new TableInfo.Column("rt_to_acc_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_project_id", new TableInfo.Column("rt_project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_fee_child_category_id", new TableInfo.Column("rt_fee_child_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_fee", new TableInfo.Column("rt_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_text_0", new TableInfo.Column("rt_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_text_1", new TableInfo.Column("rt_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_text_2", new TableInfo.Column("rt_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_int_0", new TableInfo.Column("rt_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_int_1", new TableInfo.Column("rt_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_int_2", new TableInfo.Column("rt_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_real_0", new TableInfo.Column("rt_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_real_1", new TableInfo.Column("rt_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularTransactionTable.put("rt_extra_real_2", new TableInfo.Column("rt_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularTransactionTable = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysRegularTransactionTable.add(new TableInfo.ForeignKey("acc_table", "CASCADE", "NO ACTION", Arrays.asList("rt_from_acc_id"), Arrays.asList("acc_id")));
        _foreignKeysRegularTransactionTable.add(new TableInfo.ForeignKey("acc_table", "CASCADE", "NO ACTION", Arrays.asList("rt_to_acc_id"), Arrays.asList("acc_id")));
        _foreignKeysRegularTransactionTable.add(new TableInfo.ForeignKey("project_table", "CASCADE", "NO ACTION", Arrays.asList("rt_project_id"), Arrays.asList("p_id")));
        _foreignKeysRegularTransactionTable.add(new TableInfo.ForeignKey("child_category_table", "CASCADE", "NO ACTION", Arrays.asList("rt_fee_child_category_id"), Arrays.asList("cct_id")));
        final HashSet<TableInfo.Index> _indicesRegularTransactionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularTransactionTable = new TableInfo("regular_transaction_table", _columnsRegularTransactionTable, _foreignKeysRegularTransactionTable, _indicesRegularTransactionTable);
        final TableInfo _existingRegularTransactionTable = TableInfo.read(db, "regular_transaction_table");
        if (!_infoRegularTransactionTable.equals(_existingRegularTransactionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "regular_transaction_table(com.zentetec.moneykeeper.database.regular.RegularTransactionEntity).\n"
                  + " Expected:\n" + _infoRegularTransactionTable + "\n"
                  + " Found:\n" + _existingRegularTransactionTable);
        }
        // regular_record_history_table: twelve columns and one SET NULL link to
        // regular_bookkeep_table.
        final HashMap<String, TableInfo.Column> _columnsRegularRecordHistoryTable = new HashMap<String, TableInfo.Column>(12);
        _columnsRegularRecordHistoryTable.put("rrh_id", new TableInfo.Column("rrh_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_regular_bookkeep_id", new TableInfo.Column("rrh_regular_bookkeep_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_trigger_time", new TableInfo.Column("rrh_trigger_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_text_0", new TableInfo.Column("rrh_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_text_1", new TableInfo.Column("rrh_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_text_2", new TableInfo.Column("rrh_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_int_0", new TableInfo.Column("rrh_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_int_1", new TableInfo.Column("rrh_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_int_2", new TableInfo.Column("rrh_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_real_0", new TableInfo.Column("rrh_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_real_1", new TableInfo.Column("rrh_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularRecordHistoryTable.put("rrh_extra_real_2", new TableInfo.Column("rrh_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularRecordHistoryTable = new HashSet<TableInfo.ForeignKey>(1);
        // The delete action is SET NULL and the update action is NO ACTION, matching the CREATE
        // statement.
        _foreignKeysRegularRecordHistoryTable.add(new TableInfo.ForeignKey("regular_bookkeep_table", "SET NULL", "NO ACTION", Arrays.asList("rrh_regular_bookkeep_id"), Arrays.asList("rb_id")));
        final HashSet<TableInfo.Index> _indicesRegularRecordHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularRecordHistoryTable = new TableInfo("regular_record_history_table", _columnsRegularRecordHistoryTable, _foreignKeysRegularRecordHistoryTable, _indicesRegularRecordHistoryTable);
        final TableInfo _existingRegularRecordHistoryTable = TableInfo.read(db, "regular_record_history_table");
        if (!_infoRegularRecordHistoryTable.equals(_existingRegularRecordHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "regular_record_history_table(com.zentetec.moneykeeper.database.regular.RegularRecordHistoryEntity).\n"
                  + " Expected:\n" + _infoRegularRecordHistoryTable + "\n"
                  + " Found:\n" + _existingRegularRecordHistoryTable);
        }
        // invoice_table: 39 columns, no foreign keys, and the unique index on i_invoice that
        // invoice_item_table relies on.
        final HashMap<String, TableInfo.Column> _columnsInvoiceTable = new HashMap<String, TableInfo.Column>(39);
        _columnsInvoiceTable.put("i_id", new TableInfo.Column("i_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_barcode", new TableInfo.Column("i_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_carrier_id", new TableInfo.Column("i_carrier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL and without a default, so every invoice row needs its invoice text before
        // insert.
        _columnsInvoiceTable.put("i_invoice", new TableInfo.Column("i_invoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_invoice_type", new TableInfo.Column("i_invoice_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_total_amount", new TableInfo.Column("i_total_amount", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_invoice_timestamp", new TableInfo.Column("i_invoice_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_scanned_timestamp", new TableInfo.Column("i_scanned_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_normal_prize_type", new TableInfo.Column("i_normal_prize_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_cloud_prize_type", new TableInfo.Column("i_cloud_prize_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_random_no", new TableInfo.Column("i_random_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_gps", new TableInfo.Column("i_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_inv_period", new TableInfo.Column("i_inv_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_points", new TableInfo.Column("i_points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_seller_ban", new TableInfo.Column("i_seller_ban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_qrcode_raw", new TableInfo.Column("i_qrcode_raw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_einvoice_json", new TableInfo.Column("i_einvoice_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_einvoice_detail_json", new TableInfo.Column("i_einvoice_detail_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_seller_name", new TableInfo.Column("i_seller_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_seller_address", new TableInfo.Column("i_seller_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_buyer_ban", new TableInfo.Column("i_buyer_ban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_cardtype", new TableInfo.Column("i_cardtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_donate_mark", new TableInfo.Column("i_donate_mark", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_newflag", new TableInfo.Column("i_newflag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_category_main_system_id", new TableInfo.Column("i_category_main_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_category_child_system_id", new TableInfo.Column("i_category_child_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_is_uploaded", new TableInfo.Column("i_is_uploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_is_verified", new TableInfo.Column("i_is_verified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_is_bookkept_or_skipped", new TableInfo.Column("i_is_bookkept_or_skipped", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_is_deleted", new TableInfo.Column("i_is_deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_text_0", new TableInfo.Column("i_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_text_1", new TableInfo.Column("i_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_text_2", new TableInfo.Column("i_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_int_0", new TableInfo.Column("i_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_int_1", new TableInfo.Column("i_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_int_2", new TableInfo.Column("i_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_real_0", new TableInfo.Column("i_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_real_1", new TableInfo.Column("i_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTable.put("i_extra_real_2", new TableInfo.Column("i_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceTable = new HashSet<TableInfo.Index>(1);
        // Expected unique index over i_invoice in ascending order.
        _indicesInvoiceTable.add(new TableInfo.Index("index_invoice_table_i_invoice", true, Arrays.asList("i_invoice"), Arrays.asList("ASC")));
        final TableInfo _infoInvoiceTable = new TableInfo("invoice_table", _columnsInvoiceTable, _foreignKeysInvoiceTable, _indicesInvoiceTable);
        final TableInfo _existingInvoiceTable = TableInfo.read(db, "invoice_table");
        if (!_infoInvoiceTable.equals(_existingInvoiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_table(com.zentetec.moneykeeper.database.invoice.InvoiceEntity).\n"
                  + " Expected:\n" + _infoInvoiceTable + "\n"
                  + " Found:\n" + _existingInvoiceTable);
        }
        // invoice_item_table: nineteen columns and one foreign key keyed on the invoice text.
        final HashMap<String, TableInfo.Column> _columnsInvoiceItemTable = new HashMap<String, TableInfo.Column>(19);
        _columnsInvoiceItemTable.put("i_item_id", new TableInfo.Column("i_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_row_id", new TableInfo.Column("i_item_row_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_parent_invoice", new TableInfo.Column("i_item_parent_invoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_name", new TableInfo.Column("i_item_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_amount", new TableInfo.Column("i_item_amount", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_unit_price", new TableInfo.Column("i_item_unit_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_quantity", new TableInfo.Column("i_item_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_category_main_system_id", new TableInfo.Column("i_item_category_main_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_category_child_system_id", new TableInfo.Column("i_item_category_child_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_is_removed", new TableInfo.Column("i_item_is_removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_text_0", new TableInfo.Column("i_item_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_text_1", new TableInfo.Column("i_item_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_text_2", new TableInfo.Column("i_item_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_int_0", new TableInfo.Column("i_item_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_int_1", new TableInfo.Column("i_item_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_int_2", new TableInfo.Column("i_item_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_real_0", new TableInfo.Column("i_item_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_real_1", new TableInfo.Column("i_item_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItemTable.put("i_item_extra_real_2", new TableInfo.Column("i_item_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceItemTable = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE, the only link in the schema whose update action is not NO
        // ACTION.
        _foreignKeysInvoiceItemTable.add(new TableInfo.ForeignKey("invoice_table", "CASCADE", "CASCADE", Arrays.asList("i_item_parent_invoice"), Arrays.asList("i_invoice")));
        final HashSet<TableInfo.Index> _indicesInvoiceItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceItemTable = new TableInfo("invoice_item_table", _columnsInvoiceItemTable, _foreignKeysInvoiceItemTable, _indicesInvoiceItemTable);
        final TableInfo _existingInvoiceItemTable = TableInfo.read(db, "invoice_item_table");
        if (!_infoInvoiceItemTable.equals(_existingInvoiceItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_item_table(com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity).\n"
                  + " Expected:\n" + _infoInvoiceItemTable + "\n"
                  + " Found:\n" + _existingInvoiceItemTable);
        }
        // barcode_table: thirteen columns, a text primary key and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsBarcodeTable = new HashMap<String, TableInfo.Column>(13);
        // A TEXT column at primary key position 1.
        _columnsBarcodeTable.put("bt_id", new TableInfo.Column("bt_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_name", new TableInfo.Column("bt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_is_disable", new TableInfo.Column("bt_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_last_successful_sync_time", new TableInfo.Column("bt_last_successful_sync_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_text_0", new TableInfo.Column("bt_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_text_1", new TableInfo.Column("bt_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_text_2", new TableInfo.Column("bt_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_int_0", new TableInfo.Column("bt_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_int_1", new TableInfo.Column("bt_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_int_2", new TableInfo.Column("bt_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_real_0", new TableInfo.Column("bt_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_real_1", new TableInfo.Column("bt_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTable.put("bt_extra_real_2", new TableInfo.Column("bt_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodeTable = new TableInfo("barcode_table", _columnsBarcodeTable, _foreignKeysBarcodeTable, _indicesBarcodeTable);
        final TableInfo _existingBarcodeTable = TableInfo.read(db, "barcode_table");
        if (!_infoBarcodeTable.equals(_existingBarcodeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode_table(com.zentetec.moneykeeper.database.invoice.BarcodeEntity).\n"
                  + " Expected:\n" + _infoBarcodeTable + "\n"
                  + " Found:\n" + _existingBarcodeTable);
        }
        // carrier_table: thirteen columns, the text primary key ct_id and an optional barcode
        // link.
        final HashMap<String, TableInfo.Column> _columnsCarrierTable = new HashMap<String, TableInfo.Column>(13);
        _columnsCarrierTable.put("ct_id", new TableInfo.Column("ct_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_barcode", new TableInfo.Column("ct_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_name", new TableInfo.Column("ct_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_is_disable", new TableInfo.Column("ct_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_text_0", new TableInfo.Column("ct_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_text_1", new TableInfo.Column("ct_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_text_2", new TableInfo.Column("ct_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_int_0", new TableInfo.Column("ct_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_int_1", new TableInfo.Column("ct_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_int_2", new TableInfo.Column("ct_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_real_0", new TableInfo.Column("ct_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_real_1", new TableInfo.Column("ct_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("ct_extra_real_2", new TableInfo.Column("ct_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarrierTable = new HashSet<TableInfo.ForeignKey>(1);
        // SET NULL on delete for ct_barcode, mirroring the CREATE statement.
        _foreignKeysCarrierTable.add(new TableInfo.ForeignKey("barcode_table", "SET NULL", "NO ACTION", Arrays.asList("ct_barcode"), Arrays.asList("bt_id")));
        final HashSet<TableInfo.Index> _indicesCarrierTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrierTable = new TableInfo("carrier_table", _columnsCarrierTable, _foreignKeysCarrierTable, _indicesCarrierTable);
        final TableInfo _existingCarrierTable = TableInfo.read(db, "carrier_table");
        if (!_infoCarrierTable.equals(_existingCarrierTable)) {
          return new RoomOpenHelper.ValidationResult(false, "carrier_table(com.zentetec.moneykeeper.database.invoice.CarrierEntity).\n"
                  + " Expected:\n" + _infoCarrierTable + "\n"
                  + " Found:\n" + _existingCarrierTable);
        }
        // setting_table: only st_key as primary key and a nullable st_value.
        final HashMap<String, TableInfo.Column> _columnsSettingTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSettingTable.put("st_key", new TableInfo.Column("st_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("st_value", new TableInfo.Column("st_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingTable = new TableInfo("setting_table", _columnsSettingTable, _foreignKeysSettingTable, _indicesSettingTable);
        final TableInfo _existingSettingTable = TableInfo.read(db, "setting_table");
        if (!_infoSettingTable.equals(_existingSettingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_table(com.zentetec.moneykeeper.database.setting.SettingEntity).\n"
                  + " Expected:\n" + _infoSettingTable + "\n"
                  + " Found:\n" + _existingSettingTable);
        }
        // Reached only when all eighteen tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b72bedf616d27dfc983bd02f0c3d4d3f", "4fa46eda1f38929609ec918439bc46d9");
    // Builds the open-helper configuration from the context and the file name Room was given, and
    // attaches the RoomOpenHelper callback. A null name here gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder decides which SQLite implementation backs the helper. The
    // callback stays the same whichever factory is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch. Every table whose changes should reach observers must
  // be named here, spelled exactly as in createAllTables. A table left out would change without
  // notifying anyone.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eighteen table names, the same set that is created, dropped, validated and cleared
    // elsewhere in this class.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "acc_table","acc_type_table","project_table","category_table","child_category_table","rec_table","common_rec_table","transaction_history_table","common_transaction_table","regular_bookkeep_table","regular_record_table","regular_transaction_table","regular_record_history_table","invoice_table","invoice_item_table","barcode_table","carrier_table","setting_table");
  }

  // Empties every table inside one transaction while keeping the schema, then checkpoints and
  // compacts the file. The call blocks until done and must run off the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main thread queries;
    // deleting and vacuuming can take long.
    super.assertNotMainThread();
    // Takes the writable connection from the open helper, which opens the database first if
    // needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins through the base class rather than on _db directly, the same way DAO transactions
      // are opened. endTransaction in the finally block always closes it.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes follow the creation order, with parents and children mixed. Deferred checks
      // make that order irrelevant. CASCADE rules may already have emptied some tables by the time
      // their own DELETE runs, which then removes nothing.
      _db.execSQL("DELETE FROM `acc_table`");
      _db.execSQL("DELETE FROM `acc_type_table`");
      _db.execSQL("DELETE FROM `project_table`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `child_category_table`");
      _db.execSQL("DELETE FROM `rec_table`");
      _db.execSQL("DELETE FROM `common_rec_table`");
      _db.execSQL("DELETE FROM `transaction_history_table`");
      _db.execSQL("DELETE FROM `common_transaction_table`");
      _db.execSQL("DELETE FROM `regular_bookkeep_table`");
      _db.execSQL("DELETE FROM `regular_record_table`");
      _db.execSQL("DELETE FROM `regular_transaction_table`");
      _db.execSQL("DELETE FROM `regular_record_history_table`");
      _db.execSQL("DELETE FROM `invoice_table`");
      _db.execSQL("DELETE FROM `invoice_item_table`");
      _db.execSQL("DELETE FROM `barcode_table`");
      _db.execSQL("DELETE FROM `carrier_table`");
      _db.execSQL("DELETE FROM `setting_table`");
      // Reached only if all eighteen deletes ran. An exception skips this line, so endTransaction
      // rolls everything back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If the caller was already inside a transaction, this only closes
      // the nested level and the outer one stays open.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written into the main database file. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open. Otherwise the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares, so Room can
  // check that every required converter was supplied when the database object is set up. All
  // eighteen DAOs appear, whether or not their lists are empty.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the implementation's static getRequiredConverters for its list. The key is
    // the interface, matching the return types of the getters below.
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountTypeDao.class, AccountTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildCategoryDao.class, ChildCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecDao.class, RecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecCommonDao.class, RecCommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionCommonDao.class, TransactionCommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegularDao.class, RegularDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegularRecDao.class, RegularRecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegularTransactionDao.class, RegularTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegularRecordHistoryDao.class, RegularRecordHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceItemDao.class, InvoiceItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeDao.class, BarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarrierDao.class, CarrierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec class, so a new, empty HashSet is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Schema version 1 has no auto-migrations, and the spec map argument is not read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list; reading it works, but
    // adding to it throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // First of eighteen lazy getters that share one shape. The fast path returns the cached DAO
  // without locking, and only the first callers take the lock on this database object.
  @Override
  public AccountDao getAccountDao() {
    // Fast path: once the volatile field is set, every later call returns here.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // Locks on the database object itself. All eighteen getters share this lock, so creating one
      // DAO briefly holds up the first creation of another.
      synchronized(this) {
        // Second check inside the lock. Two threads that both saw null arrive here one after the
        // other, and only the first builds the instance.
        if(_accountDao == null) {
          // The DAO is built with this database, so it runs its statements through the same open
          // helper and invalidation tracker.
          _accountDao = new AccountDao_Impl(this);
        }
        // Returns the field under the lock, whether this thread or an earlier one created it.
        return _accountDao;
      }
    }
  }

  // Same pattern over _accountTypeDao; the instance lives as long as this database object.
  @Override
  public AccountTypeDao getAccountTypeDao() {
    if (_accountTypeDao != null) {
      return _accountTypeDao;
    } else {
      synchronized(this) {
        if(_accountTypeDao == null) {
          _accountTypeDao = new AccountTypeDao_Impl(this);
        }
        return _accountTypeDao;
      }
    }
  }

  // Same pattern over _projectDao.
  @Override
  public ProjectDao getProjectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Same pattern over _categoryDao.
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Same pattern over _childCategoryDao.
  @Override
  public ChildCategoryDao getChildCategoryDao() {
    if (_childCategoryDao != null) {
      return _childCategoryDao;
    } else {
      synchronized(this) {
        if(_childCategoryDao == null) {
          _childCategoryDao = new ChildCategoryDao_Impl(this);
        }
        return _childCategoryDao;
      }
    }
  }

  // Same pattern over _recDao. Later calls on any thread get the instance created by the first.
  @Override
  public RecDao getRecDao() {
    if (_recDao != null) {
      return _recDao;
    } else {
      synchronized(this) {
        if(_recDao == null) {
          _recDao = new RecDao_Impl(this);
        }
        return _recDao;
      }
    }
  }

  // Same pattern over _transactionDao.
  @Override
  public TransactionDao getTransactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  // Same pattern over _recCommonDao.
  @Override
  public RecCommonDao getRecCommonDao() {
    if (_recCommonDao != null) {
      return _recCommonDao;
    } else {
      synchronized(this) {
        if(_recCommonDao == null) {
          _recCommonDao = new RecCommonDao_Impl(this);
        }
        return _recCommonDao;
      }
    }
  }

  // Same pattern over _transactionCommonDao.
  @Override
  public TransactionCommonDao getTransactionCommonDao() {
    if (_transactionCommonDao != null) {
      return _transactionCommonDao;
    } else {
      synchronized(this) {
        if(_transactionCommonDao == null) {
          _transactionCommonDao = new TransactionCommonDao_Impl(this);
        }
        return _transactionCommonDao;
      }
    }
  }

  // Same pattern over _regularDao.
  @Override
  public RegularDao getRegularDao() {
    if (_regularDao != null) {
      return _regularDao;
    } else {
      synchronized(this) {
        if(_regularDao == null) {
          _regularDao = new RegularDao_Impl(this);
        }
        return _regularDao;
      }
    }
  }

  // Same pattern over _regularRecDao.
  @Override
  public RegularRecDao getRegularRecDao() {
    if (_regularRecDao != null) {
      return _regularRecDao;
    } else {
      synchronized(this) {
        if(_regularRecDao == null) {
          _regularRecDao = new RegularRecDao_Impl(this);
        }
        return _regularRecDao;
      }
    }
  }

  // Same pattern over _regularTransactionDao.
  @Override
  public RegularTransactionDao getRegularTransactionDao() {
    if (_regularTransactionDao != null) {
      return _regularTransactionDao;
    } else {
      synchronized(this) {
        if(_regularTransactionDao == null) {
          _regularTransactionDao = new RegularTransactionDao_Impl(this);
        }
        return _regularTransactionDao;
      }
    }
  }

  // Same pattern over _regularRecordHistoryDao.
  @Override
  public RegularRecordHistoryDao getRegularRecordHistoryDao() {
    if (_regularRecordHistoryDao != null) {
      return _regularRecordHistoryDao;
    } else {
      synchronized(this) {
        if(_regularRecordHistoryDao == null) {
          _regularRecordHistoryDao = new RegularRecordHistoryDao_Impl(this);
        }
        return _regularRecordHistoryDao;
      }
    }
  }

  // Same pattern over _invoiceDao.
  @Override
  public InvoiceDao getInvoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  // Same pattern over _invoiceItemDao.
  @Override
  public InvoiceItemDao getInvoiceItemDao() {
    if (_invoiceItemDao != null) {
      return _invoiceItemDao;
    } else {
      synchronized(this) {
        if(_invoiceItemDao == null) {
          _invoiceItemDao = new InvoiceItemDao_Impl(this);
        }
        return _invoiceItemDao;
      }
    }
  }

  // Same pattern over _barcodeDao.
  @Override
  public BarcodeDao getBarcodeDao() {
    if (_barcodeDao != null) {
      return _barcodeDao;
    } else {
      synchronized(this) {
        if(_barcodeDao == null) {
          _barcodeDao = new BarcodeDao_Impl(this);
        }
        return _barcodeDao;
      }
    }
  }

  // Same pattern over _carrierDao.
  @Override
  public CarrierDao getCarrierDao() {
    if (_carrierDao != null) {
      return _carrierDao;
    } else {
      synchronized(this) {
        if(_carrierDao == null) {
          _carrierDao = new CarrierDao_Impl(this);
        }
        return _carrierDao;
      }
    }
  }

  // Last of the lazy getters. Like the others it never returns null, because the locked branch
  // creates the DAO before returning it.
  @Override
  public SettingDao getSettingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }
}
