package com.zentetec.moneykeeper.database.rec;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for rec_table. Every statement below lists the same 34 columns in one fixed order, and each
 * bind method fills the placeholders in that same order. Moving a column in one place without the
 * others would put values into the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecDao_Impl implements RecDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RecEntity> __insertAdapterOfRecEntity;

  public final EntityInsertionAdapter<RecEntity> __insertionAdapterOfRecEntity_1;

  public final EntityDeletionOrUpdateAdapter<RecEntity> __deletionAdapterOfRecEntity;

  public final EntityDeletionOrUpdateAdapter<RecEntity> __updateAdapterOfRecEntity;

  public RecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter that replaces on conflict. A row whose id or other unique key clashes is
    // deleted, and the new row is written in its place.
    this.__insertAdapterOfRecEntity = new EntityInsertionAdapter<RecEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database chooses the id for an entity
        // whose id is 0. Any nonzero id is stored as given.
        return "INSERT OR REPLACE INTO `rec_table` (`i_id`,`i_amount`,`i_date`,`i_category_id`,`i_child_category_id`,`i_account_id`,`i_project_id`,`i_update_time`,`i_type`,`i_photo`,`i_invoice`,`i_invoice_id`,`i_is_transaction`,`i_transaction_history_id`,`i_regular_record_history_id`,`i_gps`,`i_address`,`i_rate`,`i_remark`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_text_3`,`i_extra_text_4`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_int_3`,`i_extra_int_4`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`,`i_extra_real_3`,`i_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
        // Placeholder 1 is the id that feeds the nullif, so an id of 0 is stored as NULL here.
        stmt.bindLong(1, value.get_id());
        stmt.bindDouble(2, value.getAmount());
        stmt.bindLong(3, value.getDate());
        // A nullable boxed field is bound as SQL NULL when it is absent. Passing a null to
        // bindLong would unbox it and throw.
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
        // Account, project, update time and type are bound without null checks, so their getters
        // must always yield a value.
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
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Any
        // reader must map it back the same way.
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
        // The rate is always bound as a double and is never NULL, unlike the extra real fields.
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
      }
    };
    // Uses the same column list and binding order as the replacing adapter, but with OR ABORT. A
    // key clash makes the statement fail with an exception, and the existing row stays untouched.
    this.__insertionAdapterOfRecEntity_1 = new EntityInsertionAdapter<RecEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `rec_table` (`i_id`,`i_amount`,`i_date`,`i_category_id`,`i_child_category_id`,`i_account_id`,`i_project_id`,`i_update_time`,`i_type`,`i_photo`,`i_invoice`,`i_invoice_id`,`i_is_transaction`,`i_transaction_history_id`,`i_regular_record_history_id`,`i_gps`,`i_address`,`i_rate`,`i_remark`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_text_3`,`i_extra_text_4`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_int_3`,`i_extra_int_4`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`,`i_extra_real_3`,`i_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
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
      }
    };
    // Deletes by id only, and every other field of the entity is ignored. An id with no matching
    // row deletes nothing and raises no error.
    this.__deletionAdapterOfRecEntity = new EntityDeletionOrUpdateAdapter<RecEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rec_table` WHERE `i_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // Rewrites every column of the row whose id matches the entity's id. OR ABORT makes any
    // constraint violation fail the statement instead of resolving it.
    this.__updateAdapterOfRecEntity = new EntityDeletionOrUpdateAdapter<RecEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `rec_table` SET `i_id` = ?,`i_amount` = ?,`i_date` = ?,`i_category_id` = ?,`i_child_category_id` = ?,`i_account_id` = ?,`i_project_id` = ?,`i_update_time` = ?,`i_type` = ?,`i_photo` = ?,`i_invoice` = ?,`i_invoice_id` = ?,`i_is_transaction` = ?,`i_transaction_history_id` = ?,`i_regular_record_history_id` = ?,`i_gps` = ?,`i_address` = ?,`i_rate` = ?,`i_remark` = ?,`i_extra_text_0` = ?,`i_extra_text_1` = ?,`i_extra_text_2` = ?,`i_extra_text_3` = ?,`i_extra_text_4` = ?,`i_extra_int_0` = ?,`i_extra_int_1` = ?,`i_extra_int_2` = ?,`i_extra_int_3` = ?,`i_extra_int_4` = ?,`i_extra_real_0` = ?,`i_extra_real_1` = ?,`i_extra_real_2` = ?,`i_extra_real_3` = ?,`i_extra_real_4` = ? WHERE `i_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecEntity value) {
        // Placeholder 1 sets i_id from the same getter that feeds the WHERE clause, so the key is
        // written back unchanged.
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
        // Placeholder 35 is the id in the WHERE clause. If no row has this id, nothing is updated
        // and no error is raised.
        stmt.bindLong(35, value.get_id());
      }
    };
  }

  // Suspending delete of a single entity, matched by id. The true flag makes Room run the block
  // inside a transaction on its own executor rather than on the caller's thread.
  @Override
  public Object delete(final RecEntity rec, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. If handle throws,
        // endTransaction in the finally block rolls back, and the exception propagates to the
        // caller.
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecEntity.handle(rec);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converters, because every column is bound with a plain long, double,
  // string or null.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
