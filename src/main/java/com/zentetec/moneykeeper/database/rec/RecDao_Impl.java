/*
 * Maps rows of rec_table to RecEntity objects and back for the RecDao interface, using Room's
 * runtime helpers. Writes go through statement adapters built once in the constructor. insert
 * tries a plain INSERT and falls back to an UPDATE by i_id, insertAll uses INSERT OR ABORT, and
 * update and delete match on i_id. Each write runs in a transaction that rolls back when its
 * adapter throws. Reads bind their arguments into a pooled RoomSQLiteQuery, read the cursor column
 * by column into the 34-argument RecEntity constructor, then close the cursor and release the
 * query. Most reads are suspend functions run through CoroutinesRoom.execute, five methods return
 * Flows that re-run their query when rec_table changes, and four plain methods block the calling
 * thread.
 */
package com.zentetec.moneykeeper.database.rec;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every statement and query here names rec_table's columns as literal strings. Renaming or adding
 * a column therefore means editing the insert and update column lists, the bind indexes in all
 * three writing adapters, and the getColumnIndexOrThrow lookups and constructor calls in every
 * reader, all kept in the same order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecDao_Impl implements RecDao {
  // Database that every adapter and query runs against. It supplies the transactions the writes
  // open, the executors CoroutinesRoom.execute dispatches to, and the table change tracking the
  // Flow methods rely on to re-run their queries.
  public final RoomDatabase __db;

  // INSERT adapter with no conflict clause. No method calls it directly; it is handed to the
  // upsertion adapter as the first step of insert, whose unique-key failure triggers the update
  // fallback.
  public final EntityInsertionAdapter<RecEntity> __insertAdapterOfRecEntity;

  // INSERT OR ABORT adapter, used only by insertAll. A clash on an existing key throws instead of
  // updating.
  public final EntityInsertionAdapter<RecEntity> __insertionAdapterOfRecEntity_1;

  // DELETE adapter keyed on i_id, used only by delete. Only the id of the passed record matters to
  // it.
  public final EntityDeletionOrUpdateAdapter<RecEntity> __deletionAdapterOfRecEntity;

  // UPDATE OR ABORT adapter keyed on i_id. update calls it directly, and the upsertion adapter
  // uses it as the fallback after a failed insert.
  public final EntityDeletionOrUpdateAdapter<RecEntity> __updateAdapterOfRecEntity;

  // Used by insert: a new i_id is inserted, and an existing one is updated in place, so the
  // transfer that points at the record stays.
  public final EntityUpsertionAdapter<RecEntity> __upsertionAdapterOfRecEntity;

  // Builds all five adapters once per DAO instance, so each write reuses its prepared SQL instead
  // of building it again per call. The upsertion adapter is assigned last because it takes the
  // insert and update adapters as arguments; creating it before those final fields are assigned
  // would hand it null references.
  public RecDao_Impl(RoomDatabase __db) {
    // Stored first because every adapter below is built against this same database instance.
    this.__db = __db;
    // Insert half of the upsertion adapter. A row whose id clashes makes it fail, and the
    // upsertion adapter then updates that row.
    this.__insertAdapterOfRecEntity = new EntityInsertionAdapter<RecEntity>(__db) {
      // The query text is fetched by the adapter when it compiles its statement; the binds in
      // bind() must match these placeholders one for one.
      @Override
      public String createQuery() {
        // Lists 34 columns whose order must equal bind indexes 1 to 34. nullif(?, 0) turns an i_id
        // of 0 into NULL so the database assigns the key. For example, a record built with id 0
        // gets the next free key, while one carrying id 7 is inserted as 7 and clashes if row 7
        // already exists.
        return "INSERT INTO `rec_table` (`i_id`,`i_amount`,`i_date`,`i_category_id`,`i_child_category_id`,`i_account_id`,`i_project_id`,`i_update_time`,`i_type`,`i_photo`,`i_invoice`,`i_invoice_id`,`i_is_transaction`,`i_transaction_history_id`,`i_regular_record_history_id`,`i_gps`,`i_address`,`i_rate`,`i_remark`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_text_3`,`i_extra_text_4`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_int_3`,`i_extra_int_4`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`,`i_extra_real_3`,`i_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by Room once per execution with the record being written, after the statement from
      // createQuery is prepared.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
        // Position 1 feeds nullif in the SQL, so 0 becomes NULL there and any other id is written
        // as is.
        stmt.bindLong(1, value.get_id());
        // Amount is a primitive double, so it is always bound, never NULL; the sum queries
        // multiply it by i_rate.
        stmt.bindDouble(2, value.getAmount());
        // The date is bound as a long. Every time-range query later compares i_date against long
        // bounds with >= and <.
        stmt.bindLong(3, value.getDate());
        // Category and child category are boxed Integers, and null becomes SQL NULL. The IS NOT
        // NULL filters in several queries rely on this: a record saved with a null child category
        // drops out of those results.
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          // Unboxes the non-null Integer to a long for binding.
          stmt.bindLong(4, value.getCategory());
        }
        // A null child category is what excludes a record from getAllNotNull, the category,
        // child-category and project filters, and both amount sums.
        if (value.getChildCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getChildCategory());
        }
        // Account, project, update time and type are primitives and are always bound as numbers.
        // The account and project queries later match them with LIKE, and the amount sums with
        // i_type = 1 or 2.
        stmt.bindLong(6, value.getAccount());
        stmt.bindLong(7, value.getProject());
        stmt.bindLong(8, value.getUpdateTime());
        // Type is compared with 1 and 2 by the expense and income queries, and with a
        // caller-supplied value by the type filters.
        stmt.bindLong(9, value.getType());
        // Photo, invoice and invoice id are optional text. A null Java string is bound as SQL NULL
        // and reads back as null through the isNull checks in the readers.
        if (value.getPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto());
        }
        if (value.getInvoice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInvoice());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceId());
        }
        // The flag goes through a temporary int because SQLite has no boolean type. true is stored
        // as 1 and false as 0, and the readers map any nonzero value back to true.
        final int _tmp;
        _tmp = value.isTransaction() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Transaction and regular ids are nullable links. A null is stored as SQL NULL rather than
        // 0, so the readers can return null again.
        if (value.getTransactionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTransactionId());
        }
        if (value.getRegularId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRegularId());
        }
        // GPS and address are optional text, stored NULL when absent.
        if (value.getGps() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGps());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        // Rate is a primitive double. The expense and income sums use i_amount * i_rate, so a
        // record saved with rate 0 adds nothing to those totals, and rate 1.0 adds its plain
        // amount.
        stmt.bindDouble(18, value.getRate());
        // An absent remark is stored as NULL, not as empty text.
        if (value.getRemark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRemark());
        }
        // Positions 20 to 24 are the five extra text columns, in the same order as the column
        // list.
        if (value.getI_extra_text_0() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getI_extra_text_0());
        }
        if (value.getI_extra_text_1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getI_extra_text_1());
        }
        if (value.getI_extra_text_2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getI_extra_text_2());
        }
        if (value.getI_extra_text_3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getI_extra_text_3());
        }
        if (value.getI_extra_text_4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getI_extra_text_4());
        }
        // Positions 25 to 29 are the five nullable extra integers.
        if (value.getI_extra_int_0() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getI_extra_int_0());
        }
        if (value.getI_extra_int_1() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getI_extra_int_1());
        }
        if (value.getI_extra_int_2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getI_extra_int_2());
        }
        if (value.getI_extra_int_3() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getI_extra_int_3());
        }
        if (value.getI_extra_int_4() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getI_extra_int_4());
        }
        // Positions 30 to 34 are the five nullable extra reals; 34 is the last placeholder of this
        // insert.
        if (value.getI_extra_real_0() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getI_extra_real_0());
        }
        if (value.getI_extra_real_1() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getI_extra_real_1());
        }
        if (value.getI_extra_real_2() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getI_extra_real_2());
        }
        if (value.getI_extra_real_3() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getI_extra_real_3());
        }
        if (value.getI_extra_real_4() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getI_extra_real_4());
        }
      }
    };
    // Uses the same column list and binding order as the adapter above, with OR ABORT. A key
    // clash makes the statement fail with an exception, and the existing row stays untouched.
    this.__insertionAdapterOfRecEntity_1 = new EntityInsertionAdapter<RecEntity>(__db) {
      // The second insert statement, used only by insertAll.
      @Override
      public String createQuery() {
        // nullif still maps an id of 0 to NULL here, so only a record whose nonzero i_id already
        // exists can trigger the abort. A new record with id 0 always gets a fresh key.
        return "INSERT OR ABORT INTO `rec_table` (`i_id`,`i_amount`,`i_date`,`i_category_id`,`i_child_category_id`,`i_account_id`,`i_project_id`,`i_update_time`,`i_type`,`i_photo`,`i_invoice`,`i_invoice_id`,`i_is_transaction`,`i_transaction_history_id`,`i_regular_record_history_id`,`i_gps`,`i_address`,`i_rate`,`i_remark`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_text_3`,`i_extra_text_4`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_int_3`,`i_extra_int_4`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`,`i_extra_real_3`,`i_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind order must stay identical to the first adapter's; diverging here would make insert
      // and insertAll store the same record in different columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
        // Position 1 again goes through nullif, so 0 means a database-chosen key.
        stmt.bindLong(1, value.get_id());
        stmt.bindDouble(2, value.getAmount());
        stmt.bindLong(3, value.getDate());
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategory());
        }
        if (value.getChildCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getChildCategory());
        }
        stmt.bindLong(6, value.getAccount());
        stmt.bindLong(7, value.getProject());
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getType());
        if (value.getPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto());
        }
        if (value.getInvoice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInvoice());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceId());
        }
        final int _tmp;
        // Stored as 1 or 0, the same as in the first adapter.
        _tmp = value.isTransaction() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getTransactionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTransactionId());
        }
        if (value.getRegularId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRegularId());
        }
        if (value.getGps() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGps());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        // Rate is bound unconditionally here too, because it is a primitive.
        stmt.bindDouble(18, value.getRate());
        if (value.getRemark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRemark());
        }
        // Extra text, integer and real columns follow at positions 20 to 34, matching the first
        // adapter.
        if (value.getI_extra_text_0() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getI_extra_text_0());
        }
        if (value.getI_extra_text_1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getI_extra_text_1());
        }
        if (value.getI_extra_text_2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getI_extra_text_2());
        }
        if (value.getI_extra_text_3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getI_extra_text_3());
        }
        if (value.getI_extra_text_4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getI_extra_text_4());
        }
        if (value.getI_extra_int_0() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getI_extra_int_0());
        }
        if (value.getI_extra_int_1() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getI_extra_int_1());
        }
        if (value.getI_extra_int_2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getI_extra_int_2());
        }
        if (value.getI_extra_int_3() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getI_extra_int_3());
        }
        if (value.getI_extra_int_4() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getI_extra_int_4());
        }
        if (value.getI_extra_real_0() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getI_extra_real_0());
        }
        if (value.getI_extra_real_1() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getI_extra_real_1());
        }
        if (value.getI_extra_real_2() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getI_extra_real_2());
        }
        if (value.getI_extra_real_3() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getI_extra_real_3());
        }
        if (value.getI_extra_real_4() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getI_extra_real_4());
        }
      }
    };
    // The delete statement matches only by key. A record whose i_id matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfRecEntity = new EntityDeletionOrUpdateAdapter<RecEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row whose key equals the bound id; no other column is compared.
        return "DELETE FROM `rec_table` WHERE `i_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
        // Only the id is bound; the other 33 fields of the passed record play no part in the
        // delete.
        stmt.bindLong(1, value.get_id());
      }
    };
    // The update statement, used by update and as the upsert fallback.
    this.__updateAdapterOfRecEntity = new EntityDeletionOrUpdateAdapter<RecEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 34 columns, then finds the row by i_id. A record whose id matches no row
        // changes nothing, so no new row is ever created here. OR ABORT turns a constraint failure
        // into an exception that ends the statement.
        return "UPDATE OR ABORT `rec_table` SET `i_id` = ?,`i_amount` = ?,`i_date` = ?,`i_category_id` = ?,`i_child_category_id` = ?,`i_account_id` = ?,`i_project_id` = ?,`i_update_time` = ?,`i_type` = ?,`i_photo` = ?,`i_invoice` = ?,`i_invoice_id` = ?,`i_is_transaction` = ?,`i_transaction_history_id` = ?,`i_regular_record_history_id` = ?,`i_gps` = ?,`i_address` = ?,`i_rate` = ?,`i_remark` = ?,`i_extra_text_0` = ?,`i_extra_text_1` = ?,`i_extra_text_2` = ?,`i_extra_text_3` = ?,`i_extra_text_4` = ?,`i_extra_int_0` = ?,`i_extra_int_1` = ?,`i_extra_int_2` = ?,`i_extra_int_3` = ?,`i_extra_int_4` = ?,`i_extra_real_0` = ?,`i_extra_real_1` = ?,`i_extra_real_2` = ?,`i_extra_real_3` = ?,`i_extra_real_4` = ? WHERE `i_id` = ?";
      }

      // Fills 35 placeholders: 34 SET values in the same order as the insert, then the id again
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
        // Position 1 rewrites i_id with the same value that position 35 matches, so a row's key
        // never changes through this statement.
        stmt.bindLong(1, value.get_id());
        stmt.bindDouble(2, value.getAmount());
        stmt.bindLong(3, value.getDate());
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategory());
        }
        if (value.getChildCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getChildCategory());
        }
        stmt.bindLong(6, value.getAccount());
        stmt.bindLong(7, value.getProject());
        stmt.bindLong(8, value.getUpdateTime());
        // Type is rewritten along with every other field, so an update can move a record between
        // the type 1 and type 2 sums.
        stmt.bindLong(9, value.getType());
        if (value.getPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto());
        }
        if (value.getInvoice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInvoice());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceId());
        }
        // The boolean becomes 1 or 0 again, so an update can flip the transaction flag in either
        // direction.
        final int _tmp;
        _tmp = value.isTransaction() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getTransactionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTransactionId());
        }
        if (value.getRegularId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRegularId());
        }
        if (value.getGps() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGps());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        // Rate is rewritten too, so changing it changes the record's share of the amount sums.
        stmt.bindDouble(18, value.getRate());
        if (value.getRemark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRemark());
        }
        if (value.getI_extra_text_0() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getI_extra_text_0());
        }
        if (value.getI_extra_text_1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getI_extra_text_1());
        }
        if (value.getI_extra_text_2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getI_extra_text_2());
        }
        if (value.getI_extra_text_3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getI_extra_text_3());
        }
        if (value.getI_extra_text_4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getI_extra_text_4());
        }
        if (value.getI_extra_int_0() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getI_extra_int_0());
        }
        if (value.getI_extra_int_1() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getI_extra_int_1());
        }
        if (value.getI_extra_int_2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getI_extra_int_2());
        }
        if (value.getI_extra_int_3() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getI_extra_int_3());
        }
        if (value.getI_extra_int_4() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getI_extra_int_4());
        }
        if (value.getI_extra_real_0() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getI_extra_real_0());
        }
        if (value.getI_extra_real_1() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getI_extra_real_1());
        }
        if (value.getI_extra_real_2() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getI_extra_real_2());
        }
        if (value.getI_extra_real_3() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getI_extra_real_3());
        }
        if (value.getI_extra_real_4() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getI_extra_real_4());
        }
        // Position 35 is the WHERE i_id = ? value. Unlike the inserts, 0 is not mapped to NULL
        // here, so a record with id 0 matches no row and the update reports 0 changed rows.
        stmt.bindLong(35, value.get_id());
      }
    };
    // The upsert tries the insert adapter first; when the insert fails on a unique key, it runs
    // the update adapter with the same record. The two adapters must therefore agree on the
    // record's id.
    this.__upsertionAdapterOfRecEntity = new EntityUpsertionAdapter<RecEntity>(__insertAdapterOfRecEntity, __updateAdapterOfRecEntity);
  }

  // Suspends while the delete runs, then resumes with Unit; the count of deleted rows from handle
  // is dropped.
  @Override
  public Object delete(final RecEntity rec, final Continuation<? super Unit> continuation) {
    // The true flag makes execute run this write on Room's transaction dispatcher, not on the
    // plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: if handle throws, the success mark is skipped, and
        // endTransaction in the finally block rolls the delete back.
        __db.beginTransaction();
        try {
          // Binds the record's id into the DELETE and executes it. It returns the number of rows
          // removed, 0 or 1 for a key match, which is not used here.
          __deletionAdapterOfRecEntity.handle(rec);
          // Reached only after handle returns normally; this is what lets endTransaction commit
          // instead of roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, committing or rolling back according to whether the success mark was set.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Room asks each DAO for the type converters it needs. None are listed because every column maps
  // to a primitive, a boxed number, a string or a boolean that is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads every row of rec_table with no filter and no ORDER BY, so the list order is whatever
  // SQLite yields.
  @Override
  public Object getAll(final Continuation<? super List<RecEntity>> continuation) {
    final String _sql = "SELECT * FROM rec_table";
    // Takes a query object from Room's pool, sized for 0 arguments. It must be released once
    // reading is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh signal for this call; execute cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: the callable runs on Room's query executor, and the coroutine
    // resumes with the list it returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Runs the query directly; maybeCopy is false, so the cursor is not copied into memory
        // first, and no cancellation signal is passed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if any of the 34 columns is missing, rather than reading a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          // The extra text, integer and real columns are looked up like the rest; all 15 must
          // exist in the result set.
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Pre-sized to the row count. An empty table yields an empty list, never null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each pass handles one row and the loop
          // stops after the last.
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            // i_id, amount and date are read without a null check because RecEntity takes
            // primitives for them.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            // Nullable columns are tested first because getInt on a NULL cell gives 0, which would
            // turn a missing category into category 0.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            // Account, project, update time and type go straight into primitives, the same way
            // they were bound on insert.
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // Text columns use the same isNull check, so a NULL photo stays null instead of
            // becoming an empty or missing string.
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            // The stored flag is read as an int: 1 gives true, 0 gives false, and any other
            // nonzero value also gives true.
            final boolean _tmpIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            _tmpIsTransaction = _tmp != 0;
            // Nullable links keep null distinct from 0, so a record with no transaction id reads
            // back as null.
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // Rate is a primitive and is read directly.
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            // Extra integers keep their nulls, like the other boxed columns.
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            // Extra reals are boxed Doubles and are null when the cell is NULL.
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Arguments follow RecEntity's constructor order, which matches the insert column
            // list. Swapping two arguments of the same type would still compile and silently
            // exchange fields.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          // Handed back to execute, which resumes the suspended caller with this list.
          return _result;
        } finally {
          // The cursor is closed even if a read above throws.
          _cursor.close();
          // Returns the query to Room's pool after the cursor is done with it; later calls may get
          // this same object back.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every record whose i_account_id matches accountId, in no set order; an account with no
  // records yields an empty list.
  @Override
  public Object getAllByAccount(final int accountId,
      final Continuation<? super List<RecEntity>> continuation) {
    // With no % or _ in the bound number, LIKE compares the column's text with the number's
    // digits, so accountId 5 matches a stored 5 but not 15 or 50.
    final String _sql = "SELECT * FROM rec_table WHERE i_account_id LIKE ?";
    // Sized for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders count from 1; the int is widened to a long for binding.
    _statement.bindLong(_argIndex, accountId);
    // One signal per call, handed to execute with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read without a transaction, so it runs on the query executor, not the transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Executes the query with the account already bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups happen once per run; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when no row has this account, never null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          // One RecEntity per matching row.
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            // The account column is read back as a primitive int; for every row here it equals the
            // requested account.
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            // Any nonzero stored flag reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Built in the same field order as in getAll.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor first, then the pooled query, even when reading fails.
          _cursor.close();
          // Released here because this statement runs only once, unlike the Flow queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns records of one category that also have a child category. Rows whose
  // i_child_category_id is NULL are left out even when their category matches.
  @Override
  public Object getAllByCategory(final int categoryId,
      final Continuation<? super List<RecEntity>> $completion) {
    // For example, with categoryId 3, a row with category 3 and child 12 is returned, while a row
    // with category 3 and no child is skipped. LIKE compares the digits as text, so 3 does not
    // match 13.
    final String _sql = "SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL AND i_category_id LIKE ?";
    // One placeholder, for the category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category id is the only bound value; the null test is fixed in the SQL.
    _statement.bindLong(_argIndex, categoryId);
    // Created per call like in the other suspend reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>(
        ) {
      @Override
      public List<RecEntity> call() throws Exception {
        // Runs the filtered query; the IS NOT NULL filter is applied inside SQLite, so no row with
        // a null child reaches the loop.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These index names differ from getAll's, but they look up the same 34 columns.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Pre-sized from the count of rows that passed both filters.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            // Every row here has a child category because of the SQL filter, but the null check is
            // kept like everywhere else.
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            // Nonzero means true, as in the other readers.
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Same constructor order as the other readers.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing are ordered so the cursor is finished before its query goes back
          // to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns records whose child category equals childCategoryId; records with no child category
  // never match.
  @Override
  public Object getAllByChildCategory(final int childCategoryId,
      final Continuation<? super List<RecEntity>> $completion) {
    // LIKE with a bound number matches the digits exactly, so childCategoryId 4 matches 4 but not
    // 40.
    final String _sql = "SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL AND i_child_category_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The child category id is the only argument.
    _statement.bindLong(_argIndex, childCategoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>(
        ) {
      @Override
      public List<RecEntity> call() throws Exception {
        // Executes the query once per call to this suspend function.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions come from names, not from SELECT * order, so reordering the table's
          // columns does not break reading.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // An unknown child category gives an empty list.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              // The child category read here always equals the requested id for rows that passed
              // the filter.
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            // The flag becomes true for any nonzero value.
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Built from the 34 values in constructor order.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs on success and on error alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns records of one project, limited to those that have a child category.
  @Override
  public Object getAllByProject(final int i_project_id,
      Continuation<? super List<RecEntity>> $completion) {
    // Rows with a NULL child category are skipped even when their project matches; the project is
    // matched by its digits as text, so 2 does not match 12.
    final String _sql = "SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL AND i_project_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The project id is widened to long and bound to the single placeholder.
    _statement.bindLong(_argIndex, i_project_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A suspend read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Executes with the project bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up all 34 column positions before the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when the project has no qualifying records.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            // Read back as a primitive, equal to the requested project for every returned row.
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            // Any nonzero stored value counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Same constructor order as in every other reader.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once, after the only run of this query.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns records dated in the half-open range from startTime up to but not including endTime.
  @Override
  public Object getAllByTime(final long startTime, final long endTime,
      Continuation<? super List<RecEntity>> $completion) {
    // For example, with startTime 100 and endTime 200, dates 100 and 199 are included and 200 is
    // not. Adjacent ranges such as [100, 200) and [200, 300) therefore never count a record twice.
    // No filter on child category is applied here.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <?";
    // Two placeholders: the lower bound, then the upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is the inclusive lower bound.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    // Position 2 is the exclusive upper bound. If endTime is not greater than startTime, no row
    // can match and the list is empty.
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Runs the range query once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups precede the loop, as in every list reader.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Sized by the number of rows in range.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            // The date read back always lies in [startTime, endTime) for these rows.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            // 1 and any other nonzero value read as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Built in constructor order.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is returned to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns records of one account dated in [startTime, endTime), with no child category filter.
  @Override
  public Object getAllByTimeByAccount(final long startTime, final long endTime,
      final int accountID, final Continuation<? super List<RecEntity>> continuation) {
    // Combines the half-open date range with a LIKE match on the account's digits, so account 5 in
    // [100, 200) returns a row dated 150 on account 5 but not one on account 15.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_account_id LIKE ?";
    // Three placeholders, bound in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Lower date bound, inclusive.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    // Upper date bound, exclusive.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // The account id, matched with LIKE.
    _statement.bindLong(_argIndex, accountID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Executes the query with all three values bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 34 columns are looked up by name before reading rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when nothing on this account falls in the range.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            // Nonzero reads as true.
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGPS;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGPS = null;
            } else {
              // The GPS text is null when the cell is NULL.
              _tmpGPS = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Constructor order matches the other readers, with the GPS value in the 16th
            // position.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGPS,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns records of one category dated in [startTime, endTime) that also have a child category.
  @Override
  public Object getAllByTimeByCategory(final long startTime, final long endTime,
      final int category, final Continuation<? super List<RecEntity>> continuation) {
    // All four conditions must hold. For example, with category 3 and range [100, 200), a row
    // dated 150 with category 3 and child 8 is returned; the same row with no child, or dated 200,
    // is not.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_category_id LIKE ?";
    // Sized for the three placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Inclusive start of the range.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    // Exclusive end of the range.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // Category id, compared by its digits.
    _statement.bindLong(_argIndex, category);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Runs the filtered query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are resolved by name before the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when no row passes every filter.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              // Never null for rows here, because of the SQL filter.
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            // Nonzero reads as true.
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGPS;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGPS = null;
            } else {
              _tmpGPS = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Same constructor order as the other readers.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGPS,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the only run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns records with one child category dated in [start, end).
  @Override
  public Object getAllByTimeByChildCategory(final long start, final long end,
      final int childCategoryId, final Continuation<? super List<RecEntity>> continuation) {
    // For example, childCategoryId 12 with range [100, 200) returns a row dated 100 with child 12
    // but not one dated 200 or one with child 120.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_child_category_id LIKE ?";
    // Three placeholders: start, end, child category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Inclusive lower bound.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // Exclusive upper bound.
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    // Child category, matched as text.
    _statement.bindLong(_argIndex, childCategoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Runs once for this suspend call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name first.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          // The extra columns are stored under shorter index names here, but they are the same 15
          // columns.
          final int _cursorIndexOfText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when no row matches.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            // Any nonzero flag reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpI_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfText0)) {
              _tmpI_extra_text_0 = null;
            } else {
              _tmpI_extra_text_0 = _cursor.getString(_cursorIndexOfText0);
            }
            final String _tmpI_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfText1)) {
              _tmpI_extra_text_1 = null;
            } else {
              _tmpI_extra_text_1 = _cursor.getString(_cursorIndexOfText1);
            }
            final String _tmpI_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfText2)) {
              _tmpI_extra_text_2 = null;
            } else {
              _tmpI_extra_text_2 = _cursor.getString(_cursorIndexOfText2);
            }
            final String _tmpI_extra_text_3;
            if (_cursor.isNull(_cursorIndexOfText3)) {
              _tmpI_extra_text_3 = null;
            } else {
              _tmpI_extra_text_3 = _cursor.getString(_cursorIndexOfText3);
            }
            final String _tmpI_extra_text_4;
            if (_cursor.isNull(_cursorIndexOfText4)) {
              _tmpI_extra_text_4 = null;
            } else {
              _tmpI_extra_text_4 = _cursor.getString(_cursorIndexOfText4);
            }
            final Integer _tmpI_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfInt0)) {
              _tmpI_extra_int_0 = null;
            } else {
              _tmpI_extra_int_0 = _cursor.getInt(_cursorIndexOfInt0);
            }
            final Integer _tmpI_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfInt1)) {
              _tmpI_extra_int_1 = null;
            } else {
              _tmpI_extra_int_1 = _cursor.getInt(_cursorIndexOfInt1);
            }
            final Integer _tmpI_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfInt2)) {
              _tmpI_extra_int_2 = null;
            } else {
              _tmpI_extra_int_2 = _cursor.getInt(_cursorIndexOfInt2);
            }
            final Integer _tmpI_extra_int_3;
            if (_cursor.isNull(_cursorIndexOfInt3)) {
              _tmpI_extra_int_3 = null;
            } else {
              _tmpI_extra_int_3 = _cursor.getInt(_cursorIndexOfInt3);
            }
            final Integer _tmpI_extra_int_4;
            if (_cursor.isNull(_cursorIndexOfInt4)) {
              _tmpI_extra_int_4 = null;
            } else {
              _tmpI_extra_int_4 = _cursor.getInt(_cursorIndexOfInt4);
            }
            final Double _tmpI_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfReal0)) {
              _tmpI_extra_real_0 = null;
            } else {
              _tmpI_extra_real_0 = _cursor.getDouble(_cursorIndexOfReal0);
            }
            final Double _tmpI_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfReal1)) {
              _tmpI_extra_real_1 = null;
            } else {
              _tmpI_extra_real_1 = _cursor.getDouble(_cursorIndexOfReal1);
            }
            final Double _tmpI_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfReal2)) {
              _tmpI_extra_real_2 = null;
            } else {
              _tmpI_extra_real_2 = _cursor.getDouble(_cursorIndexOfReal2);
            }
            final Double _tmpI_extra_real_3;
            if (_cursor.isNull(_cursorIndexOfReal3)) {
              _tmpI_extra_real_3 = null;
            } else {
              _tmpI_extra_real_3 = _cursor.getDouble(_cursorIndexOfReal3);
            }
            final Double _tmpI_extra_real_4;
            if (_cursor.isNull(_cursorIndexOfReal4)) {
              _tmpI_extra_real_4 = null;
            } else {
              _tmpI_extra_real_4 = _cursor.getDouble(_cursorIndexOfReal4);
            }
            // The extra values are passed in the same positions as in the other readers.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpI_extra_text_0,_tmpI_extra_text_1,_tmpI_extra_text_2,_tmpI_extra_text_3,_tmpI_extra_text_4,_tmpI_extra_int_0,_tmpI_extra_int_1,_tmpI_extra_int_2,_tmpI_extra_int_3,_tmpI_extra_int_4,_tmpI_extra_real_0,_tmpI_extra_real_1,_tmpI_extra_real_2,_tmpI_extra_real_3,_tmpI_extra_real_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is returned after reading.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same filter as getAllByTimeByChildCategory, but returned as a Flow that queries again after
  // each change to rec_table.
  @Override
  public Flow<List<RecEntity>> getAllByTimeByChildCategoryFlow(final long start,
      final long exclusiveEnd, final int childCategoryId) {
    // The range is [start, exclusiveEnd), and only rows whose child category matches
    // childCategoryId are included.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_child_category_id LIKE ?";
    // Acquired once per Flow, not per emission; each re-run reuses this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bounds are bound once, here, so every emission uses the same range; a different range
    // needs a new call.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exclusiveEnd);
    _argIndex = 3;
    // The child category is fixed for the life of this Flow as well.
    _statement.bindLong(_argIndex, childCategoryId);
    // false means no transaction. The "rec_table" list tells Room which table's changes make the
    // Flow run the callable again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rec_table"}, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Runs on each emission with the arguments bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up again on every run, since each run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // A new list per emission, so earlier emitted lists are not changed by later runs.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            // Nonzero reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpI_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfText0)) {
              _tmpI_extra_text_0 = null;
            } else {
              _tmpI_extra_text_0 = _cursor.getString(_cursorIndexOfText0);
            }
            final String _tmpI_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfText1)) {
              _tmpI_extra_text_1 = null;
            } else {
              _tmpI_extra_text_1 = _cursor.getString(_cursorIndexOfText1);
            }
            final String _tmpI_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfText2)) {
              _tmpI_extra_text_2 = null;
            } else {
              _tmpI_extra_text_2 = _cursor.getString(_cursorIndexOfText2);
            }
            final String _tmpI_extra_text_3;
            if (_cursor.isNull(_cursorIndexOfText3)) {
              _tmpI_extra_text_3 = null;
            } else {
              _tmpI_extra_text_3 = _cursor.getString(_cursorIndexOfText3);
            }
            final String _tmpI_extra_text_4;
            if (_cursor.isNull(_cursorIndexOfText4)) {
              _tmpI_extra_text_4 = null;
            } else {
              _tmpI_extra_text_4 = _cursor.getString(_cursorIndexOfText4);
            }
            final Integer _tmpI_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfInt0)) {
              _tmpI_extra_int_0 = null;
            } else {
              _tmpI_extra_int_0 = _cursor.getInt(_cursorIndexOfInt0);
            }
            final Integer _tmpI_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfInt1)) {
              _tmpI_extra_int_1 = null;
            } else {
              _tmpI_extra_int_1 = _cursor.getInt(_cursorIndexOfInt1);
            }
            final Integer _tmpI_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfInt2)) {
              _tmpI_extra_int_2 = null;
            } else {
              _tmpI_extra_int_2 = _cursor.getInt(_cursorIndexOfInt2);
            }
            final Integer _tmpI_extra_int_3;
            if (_cursor.isNull(_cursorIndexOfInt3)) {
              _tmpI_extra_int_3 = null;
            } else {
              _tmpI_extra_int_3 = _cursor.getInt(_cursorIndexOfInt3);
            }
            final Integer _tmpI_extra_int_4;
            if (_cursor.isNull(_cursorIndexOfInt4)) {
              _tmpI_extra_int_4 = null;
            } else {
              _tmpI_extra_int_4 = _cursor.getInt(_cursorIndexOfInt4);
            }
            final Double _tmpI_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfReal0)) {
              _tmpI_extra_real_0 = null;
            } else {
              _tmpI_extra_real_0 = _cursor.getDouble(_cursorIndexOfReal0);
            }
            final Double _tmpI_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfReal1)) {
              _tmpI_extra_real_1 = null;
            } else {
              _tmpI_extra_real_1 = _cursor.getDouble(_cursorIndexOfReal1);
            }
            final Double _tmpI_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfReal2)) {
              _tmpI_extra_real_2 = null;
            } else {
              _tmpI_extra_real_2 = _cursor.getDouble(_cursorIndexOfReal2);
            }
            final Double _tmpI_extra_real_3;
            if (_cursor.isNull(_cursorIndexOfReal3)) {
              _tmpI_extra_real_3 = null;
            } else {
              _tmpI_extra_real_3 = _cursor.getDouble(_cursorIndexOfReal3);
            }
            final Double _tmpI_extra_real_4;
            if (_cursor.isNull(_cursorIndexOfReal4)) {
              _tmpI_extra_real_4 = null;
            } else {
              _tmpI_extra_real_4 = _cursor.getDouble(_cursorIndexOfReal4);
            }
            // Built in the same constructor order.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpI_extra_text_0,_tmpI_extra_text_1,_tmpI_extra_text_2,_tmpI_extra_text_3,_tmpI_extra_text_4,_tmpI_extra_int_0,_tmpI_extra_int_1,_tmpI_extra_int_2,_tmpI_extra_int_3,_tmpI_extra_int_4,_tmpI_extra_real_0,_tmpI_extra_real_1,_tmpI_extra_real_2,_tmpI_extra_real_3,_tmpI_extra_real_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor.
          _cursor.close();
        }
      }

      // The flow re-runs the query on each table change, so the statement is released only here
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns records of one project dated in [d_date_low, d_date_high) that have a child category.
  @Override
  public Object getAllByTimeByProject(final long d_date_low, final long d_date_high,
      final int projectId, final Continuation<? super List<RecEntity>> continuation) {
    // For example, project 2 with range [100, 200) returns a row dated 150 for project 2 with
    // child 9, and skips the same row if its child is NULL or its project is 12.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_project_id LIKE ?";
    // Three placeholders, bound in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Inclusive lower date.
    _statement.bindLong(_argIndex, d_date_low);
    _argIndex = 2;
    // Exclusive upper date.
    _statement.bindLong(_argIndex, d_date_high);
    _argIndex = 3;
    // Project id, matched as text.
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Executes once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is resolved by name before reading.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when no row passes the filters.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            // Equals the requested project for every returned row.
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            // Nonzero reads as true.
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Same constructor order as the other readers.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns records of one type dated in [d_date_low, d_date_high), with no child category filter.
  @Override
  public Object getAllByTimeByType(final long d_date_low, final long d_date_high,
      final int type, final Continuation<? super List<RecEntity>> continuation) {
    // i_type == ? compares numbers directly, not text as LIKE does. Type 1 returns only rows whose
    // type is exactly 1.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_type == ?";
    // Three placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Inclusive start.
    _statement.bindLong(_argIndex, d_date_low);
    _argIndex = 2;
    // Exclusive end.
    _statement.bindLong(_argIndex, d_date_high);
    _argIndex = 3;
    // The type value for the equality test.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Runs the query once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups precede the loop.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when no row of this type falls in the range.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            // Equals the requested type for every returned row.
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            // Nonzero reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Same constructor order.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back after reading.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The Flow form of getAllByTimeByType. It emits the rows of one type in [start, end) and emits
  // again after each change to rec_table.
  @Override
  public Flow<List<RecEntity>> getAllByTimeByTypeFlow(final long start, final long end,
      final int typeNum) {
    // Exact numeric type match with a half-open date range, without the child category filter used
    // by the amount sums.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_type == ?";
    // Kept for the life of the Flow, because every re-run reads through it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bounds and the type are fixed when the Flow is created.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    // typeNum is the value compared with ==.
    _statement.bindLong(_argIndex, typeNum);
    // Watches rec_table, so any insert, update or delete there triggers a new query, even for rows
    // outside this range.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rec_table"}, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Each emission runs the query afresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved per run, for each new cursor.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // A new list per emission.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            // Nonzero reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Same constructor order as the other readers.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run.
          _cursor.close();
        }
      }

      // Room calls this when the callable object is collected, which is the point where the shared
      // query can safely go back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all records dated in [start, end), and emits again after each change to rec_table.
  @Override
  public Flow<List<RecEntity>> getAllByTimeFlow(final long start, final long end) {
    // No type or child category filter applies, so this returns the same rows as getAllByTime for
    // the same bounds.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <?";
    // Two placeholders, bound once for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Inclusive start, fixed for every emission.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // Exclusive end.
    _statement.bindLong(_argIndex, end);
    // Re-runs on changes to rec_table only.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rec_table"}, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // One cursor per emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The columns are found by name on each run.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Sized to the rows in range for this run.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            // Nonzero reads as true.
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Built in the same order as everywhere else.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the query stays bound for the next one.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns every record that has a child category, in no set order.
  @Override
  public Object getAllNotNull(final Continuation<? super List<RecEntity>> continuation) {
    // The only condition is the null test, so records saved with a null child category are the
    // ones excluded.
    final String _sql = "SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL";
    // No arguments are needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Executes the filter query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All columns are looked up before the loop.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when every record lacks a child category.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              // Never null here, because of the WHERE clause.
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            // Nonzero reads as true.
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Same constructor order.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once reading ends.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every record whose i_date equals exactTime exactly.
  @Override
  public Object getAllPossibleCWMoneyTransferRecords(final long exactTime,
      final Continuation<? super List<RecEntity>> continuation) {
    // A plain equality test: a record dated one unit before or after exactTime is not returned,
    // and several records sharing that date are all returned.
    final String _sql = "SELECT * FROM rec_table WHERE i_date == ?";
    // One placeholder, for the exact date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, the same type as the stored date.
    _statement.bindLong(_argIndex, exactTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Executes the equality query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved before reading.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Empty when no record has exactly this date.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            // Equals exactTime for every returned row.
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            // Nonzero reads as true.
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // Same constructor order.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts all rows of rec_table, with no filter.
  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    // Counts rows, not values, so NULL columns do not affect the result.
    final String _sql = "SELECT COUNT (*) FROM rec_table";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Resumes the caller with the count as an Integer.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs the count query once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns exactly one row, so an empty table still takes this branch and
          // yields 0; the else branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column, the count itself.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback when the cursor has no row.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query after reading the single value.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A blocking call on the caller's thread. It returns the full records of type 1 for an account
  // and computes no sum; totals are left to the caller.
  @Override
  public List<RecEntity> getExpenseAmountByAccount(final int accountId) {
    // The account is matched by its digits as text, so 5 does not match 15, and only type 1 rows
    // pass. Unlike the amount Flows, rows without a child category are included.
    final String _sql = "SELECT * FROM rec_table WHERE i_account_id LIKE ? AND i_type = 1";
    // One placeholder, for the account.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The account id is widened to long.
    _statement.bindLong(_argIndex, accountId);
    // Room's check throws if this blocking query is made from inside a suspending transaction;
    // call it from a background thread outside such a transaction.
    __db.assertNotSuspendingTransaction();
    // Runs directly on the current thread; no executor is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name first.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
      final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
      final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
      final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
      final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
      final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
      final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
      final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
      final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
      final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
      final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
      final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
      final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
      final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
      final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
      final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
      final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
      final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
      final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
      final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
      final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
      // Empty when the account has no type 1 rows.
      final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Integer _tmpChildCategoryId;
        if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
          _tmpChildCategoryId = null;
        } else {
          _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
        }
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpType;
        // Always 1 for rows returned here.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpInvoice;
        if (_cursor.isNull(_cursorIndexOfInvoice)) {
          _tmpInvoice = null;
        } else {
          _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
        }
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        final boolean _tmpIsTransaction;
        final int _tmp;
        // Nonzero reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
        _tmpIsTransaction = _tmp != 0;
        final Integer _tmpTransactionHistoryId;
        if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
          _tmpTransactionHistoryId = null;
        } else {
          _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
        }
        final Integer _tmpRegularRecordHistoryId;
        if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
          _tmpRegularRecordHistoryId = null;
        } else {
          _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
        }
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final double _tmpRate;
        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpExtraText0;
        if (_cursor.isNull(_cursorIndexOfExtraText0)) {
          _tmpExtraText0 = null;
        } else {
          _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
        }
        final String _tmpExtraText1;
        if (_cursor.isNull(_cursorIndexOfExtraText1)) {
          _tmpExtraText1 = null;
        } else {
          _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
        }
        final String _tmpExtraText2;
        if (_cursor.isNull(_cursorIndexOfExtraText2)) {
          _tmpExtraText2 = null;
        } else {
          _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
        }
        final String _tmpExtraText3;
        if (_cursor.isNull(_cursorIndexOfExtraText3)) {
          _tmpExtraText3 = null;
        } else {
          _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
        }
        final String _tmpExtraText4;
        if (_cursor.isNull(_cursorIndexOfExtraText4)) {
          _tmpExtraText4 = null;
        } else {
          _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
        }
        final Integer _tmpExtraInt0;
        if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
          _tmpExtraInt0 = null;
        } else {
          _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
        }
        final Integer _tmpExtraInt1;
        if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
          _tmpExtraInt1 = null;
        } else {
          _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
        }
        final Integer _tmpExtraInt2;
        if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
          _tmpExtraInt2 = null;
        } else {
          _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
        }
        final Integer _tmpExtraInt3;
        if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
          _tmpExtraInt3 = null;
        } else {
          _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
        }
        final Integer _tmpExtraInt4;
        if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
          _tmpExtraInt4 = null;
        } else {
          _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
        }
        final Double _tmpExtraReal0;
        if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
          _tmpExtraReal0 = null;
        } else {
          _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
        }
        final Double _tmpExtraReal1;
        if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
          _tmpExtraReal1 = null;
        } else {
          _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
        }
        final Double _tmpExtraReal2;
        if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
          _tmpExtraReal2 = null;
        } else {
          _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
        }
        final Double _tmpExtraReal3;
        if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
          _tmpExtraReal3 = null;
        } else {
          _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
        }
        final Double _tmpExtraReal4;
        if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
          _tmpExtraReal4 = null;
        } else {
          _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
        }
        // Same constructor order.
        _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed before the query is released, even when reading throws.
      _cursor.close();
      // Returns the query to the pool.
      _statement.release();
    }
  }

  // Emits the weighted total of expense records in [start, end) and recomputes it after each
  // change to rec_table.
  @Override
  public Flow<Double> getExpenseAmountFlow(final long start, final long end) {
    // Each matching row adds i_amount times i_rate: rows (10, 1.0) and (5, 2.0) give 10 + 10 =
    // 20.0. Only type 1 rows with a child category inside [start, end) count.
    final String _sql = "SELECT SUM(i_amount * i_rate) FROM rec_table WHERE i_date >=? AND i_date <? AND i_type = 1 AND i_child_category_id IS NOT NULL";
    // Two placeholders, fixed for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Inclusive start.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // Exclusive end.
    _statement.bindLong(_argIndex, end);
    // Watches rec_table, so every change triggers a new sum.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rec_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        // Runs the SUM once per emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // An aggregate always returns one row, so this branch is taken on every run.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            // SUM over no matching rows is NULL, which is passed on as null rather than 0.0;
            // collectors must treat null as an empty range.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            // Only reached if the cursor has no row.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the callable is collected, not after each emission.
        _statement.release();
      }
    });
  }

  // Returns the earliest i_date in rec_table. It blocks the calling thread.
  @Override
  public long getFirstDate() {
    // Sorts ascending and keeps one row, so ties do not matter; only the smallest date is read.
    final String _sql = "SELECT i_date FROM rec_table ORDER BY i_date LIMIT 1";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A row exists only when the table is not empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 for an empty table, so callers cannot tell an empty table from a record dated 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the single read.
      _statement.release();
    }
  }

  // A blocking call that returns the full records of type 2 for an account and computes no total.
  @Override
  public List<RecEntity> getIncomeAmountByAccount(final int accountId) {
    // Like the expense variant but with i_type = 2. The account is matched by its digits, and rows
    // without a child category are included.
    final String _sql = "SELECT * FROM rec_table WHERE i_account_id LIKE ? AND i_type = 2";
    // One placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The account id, widened to long.
    _statement.bindLong(_argIndex, accountId);
    // Throws if called within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the current thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All columns are found by name before the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
      final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
      final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
      final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
      final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
      final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
      final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
      final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
      final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
      final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
      final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
      final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
      final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
      final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
      final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
      final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
      final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
      final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
      final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
      final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
      final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
      // Empty when the account has no type 2 rows.
      final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Integer _tmpChildCategoryId;
        if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
          _tmpChildCategoryId = null;
        } else {
          _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
        }
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpType;
        // Always 2 for rows returned here.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpInvoice;
        if (_cursor.isNull(_cursorIndexOfInvoice)) {
          _tmpInvoice = null;
        } else {
          _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
        }
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        final boolean _tmpIsTransaction;
        final int _tmp;
        // Nonzero reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
        _tmpIsTransaction = _tmp != 0;
        final Integer _tmpTransactionHistoryId;
        if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
          _tmpTransactionHistoryId = null;
        } else {
          _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
        }
        final Integer _tmpRegularRecordHistoryId;
        if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
          _tmpRegularRecordHistoryId = null;
        } else {
          _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
        }
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final double _tmpRate;
        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpExtraText0;
        if (_cursor.isNull(_cursorIndexOfExtraText0)) {
          _tmpExtraText0 = null;
        } else {
          _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
        }
        final String _tmpExtraText1;
        if (_cursor.isNull(_cursorIndexOfExtraText1)) {
          _tmpExtraText1 = null;
        } else {
          _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
        }
        final String _tmpExtraText2;
        if (_cursor.isNull(_cursorIndexOfExtraText2)) {
          _tmpExtraText2 = null;
        } else {
          _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
        }
        final String _tmpExtraText3;
        if (_cursor.isNull(_cursorIndexOfExtraText3)) {
          _tmpExtraText3 = null;
        } else {
          _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
        }
        final String _tmpExtraText4;
        if (_cursor.isNull(_cursorIndexOfExtraText4)) {
          _tmpExtraText4 = null;
        } else {
          _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
        }
        final Integer _tmpExtraInt0;
        if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
          _tmpExtraInt0 = null;
        } else {
          _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
        }
        final Integer _tmpExtraInt1;
        if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
          _tmpExtraInt1 = null;
        } else {
          _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
        }
        final Integer _tmpExtraInt2;
        if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
          _tmpExtraInt2 = null;
        } else {
          _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
        }
        final Integer _tmpExtraInt3;
        if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
          _tmpExtraInt3 = null;
        } else {
          _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
        }
        final Integer _tmpExtraInt4;
        if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
          _tmpExtraInt4 = null;
        } else {
          _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
        }
        final Double _tmpExtraReal0;
        if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
          _tmpExtraReal0 = null;
        } else {
          _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
        }
        final Double _tmpExtraReal1;
        if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
          _tmpExtraReal1 = null;
        } else {
          _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
        }
        final Double _tmpExtraReal2;
        if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
          _tmpExtraReal2 = null;
        } else {
          _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
        }
        final Double _tmpExtraReal3;
        if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
          _tmpExtraReal3 = null;
        } else {
          _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
        }
        final Double _tmpExtraReal4;
        if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
          _tmpExtraReal4 = null;
        } else {
          _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
        }
        // Same constructor order.
        _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes.
      _statement.release();
    }
  }

  // Emits the weighted total of income records in [from, to) and recomputes it after each change
  // to rec_table.
  @Override
  public Flow<Double> getIncomeAmountFlow(final long from, final long to) {
    // Sums i_amount * i_rate over type 2 rows with a child category; for example, a single row
    // (100, 0.5) in range gives 50.0.
    final String _sql = "SELECT SUM(i_amount * i_rate) FROM rec_table WHERE i_date >=? AND i_date <? AND i_type = 2 AND i_child_category_id IS NOT NULL";
    // Two placeholders, fixed for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Inclusive start of the range.
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    // Exclusive end of the range.
    _statement.bindLong(_argIndex, to);
    // Watches rec_table for changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rec_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        // One SUM query per emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // Always true for an aggregate, which returns one row.
          if (_cursor.moveToFirst()) {
            // NULL when no row matched, which reaches collectors as null instead of 0.0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            // Fallback for a cursor without rows.
            _result = null;
          }
          return _result;
        } finally {
          // Closed after each run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query when the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the latest i_date in rec_table. It blocks the calling thread.
  @Override
  public long getLastDate() {
    // Descending order with LIMIT 1 keeps only the largest date.
    final String _sql = "SELECT i_date FROM rec_table ORDER BY i_date DESC LIMIT 1";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // False only for an empty table.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 for an empty table, the same sentinel as getFirstDate. When both return 0, the table
        // is empty or its only date is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the single read.
      _statement.release();
    }
  }

  // Loads one record by id and resumes with null when none matches.
  @Override
  public Object getRec(final int id, final Continuation<? super RecEntity> continuation) {
    // The id is compared as text, so id 7 matches a stored 7 but not 17 or 70.
    final String _sql = "SELECT * FROM rec_table WHERE i_id LIKE ?";
    // One placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id, widened to long.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecEntity>() {
      @Override
      public RecEntity call() throws Exception {
        // Runs the lookup once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved before the row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // Holds either the mapped record or null.
          final RecEntity _result;
          // Only the first row is mapped; any further matching rows are ignored, and no row gives
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            // Nonzero reads as true.
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Same constructor order as the list readers.
            _result = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
          } else {
            // No matching id: the caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single lookup.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the same query and mapping as getRec, including the null result when no row matches.
  @Override
  public Object getRecOrNull(final int id, final Continuation<? super RecEntity> continuation) {
    // Id compared by its digits, as in getRec.
    final String _sql = "SELECT * FROM rec_table WHERE i_id LIKE ?";
    // One placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id, widened to long.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecEntity>() {
      @Override
      public RecEntity call() throws Exception {
        // Executes once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          final RecEntity _result;
          // Maps the first row only; no row means null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            // Nonzero reads as true.
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Same constructor order.
            _result = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
          } else {
            // Null when the id is absent.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after reading.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Saves a record by upsert inside a transaction and resumes with the Long from
  // upsertAndReturnId.
  @Override
  public Object insert(final RecEntity rec, final Continuation<? super Long> continuation) {
    // true runs the write on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert attempt and any update fallback share this transaction, so both roll back
        // together if either throws.
        __db.beginTransaction();
        try {
          // Returns the row id assigned to the new record, or -1 when an existing one was updated.
          final Long _result = __upsertionAdapterOfRecEntity.upsertAndReturnId(rec);
          // Reached only when the upsert returned normally; it lets endTransaction commit.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits or rolls back depending on whether the success mark was set.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Takes a single record and inserts it with OR ABORT; on success it resumes with Unit, and the
  // new row id is not returned.
  @Override
  public Object insertAll(final RecEntity rec, final Continuation<? super Unit> continuation) {
    // A write, so it runs on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert aborts on an existing nonzero i_id, the exception skips the success mark
        // and the transaction is rolled back. The exception then reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          // Executes the OR ABORT insert; an id of 0 always gets a fresh key through nullif.
          __insertionAdapterOfRecEntity_1.insert(rec);
          // Marks success only after the insert returns.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites every column of the row matching the record's i_id and resumes with the number of
  // rows changed. The result is 1 when such a row exists and 0 when none does, so 0 signals a
  // missing record rather than an error.
  @Override
  public Object update(final RecEntity rec, final Continuation<? super Integer> continuation) {
    // A write, so it runs on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Opens the transaction that the finally block closes.
        __db.beginTransaction();
        try {
          // Binds the 35 values, executes the update and returns the affected row count, which
          // includes rows whose values did not actually change.
          final Integer _result = __updateAdapterOfRecEntity.handle(rec);
          // Marks success once the update has returned.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits, or rolls back when handle threw before the success mark.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
