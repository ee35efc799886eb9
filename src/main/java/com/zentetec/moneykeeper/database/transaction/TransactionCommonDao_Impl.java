/*
 * Persists and reads rows of common_transaction_table as TransactionCommonEntity objects through a
 * Room database. The constructor builds four statement adapters over the shared __db: a replacing
 * insert, an aborting insert, a delete by ct_id and a full-row update by ct_id. Each write method
 * runs one of these adapters inside its own transaction. Every public method is a suspending call
 * that hands a Callable and the caller's Continuation to CoroutinesRoom.execute, so the SQL runs
 * away from the caller's thread. The three reads take a pooled RoomSQLiteQuery, walk a Cursor into
 * entities or a single value, and then close the cursor and release the query in a finally block.
 */
package com.zentetec.moneykeeper.database.transaction;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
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

public final class TransactionCommonDao_Impl implements TransactionCommonDao {
  /**
   * Database handle shared by every adapter and query here. Transactions are begun and ended on
   * it, and reads pass it to DBUtil.query.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, used by insert(). A row whose key already exists is
   * replaced rather than rejected.
   */
  public final EntityInsertionAdapter<TransactionCommonEntity> __insertionAdapterOfTransactionCommonEntity;

  /**
   * Second insert adapter for the same table, used by insertAll(). It uses INSERT OR ABORT, so a
   * key clash makes the statement fail with an exception instead of replacing the row.
   */
  public final EntityInsertionAdapter<TransactionCommonEntity> __insertionAdapterOfTransactionCommonEntity_1;

  /**
   * Deletes by ct_id alone. Only the entity's id is bound, so the other field values on the passed
   * entity have no effect on which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<TransactionCommonEntity> __deletionAdapterOfTransactionCommonEntity;

  /**
   * Rewrites all eighteen columns of the row whose ct_id equals the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<TransactionCommonEntity> __updateAdapterOfTransactionCommonEntity;

  /**
   * Each adapter supplies its SQL through createQuery() and fills the placeholders through bind().
   * The adapters are built once here and reused by every call on this DAO.
   */
  public TransactionCommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionCommonEntity = new EntityInsertionAdapter<TransactionCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 lets SQLite pick
        // the key when ct_id is the table's integer primary key, while a nonzero id is stored as
        // given. With OR REPLACE, a nonzero id that already exists removes the old row and inserts
        // this one in its place.
        return "INSERT OR REPLACE INTO `common_transaction_table` (`ct_id`,`ct_name`,`ct_sort`,`ct_project_id`,`ct_from_acc_id`,`ct_to_acc_id`,`ct_remark`,`ct_fee_amount`,`ct_amount`,`ct_extra_text_0`,`ct_extra_text_1`,`ct_extra_text_2`,`ct_extra_int_0`,`ct_extra_int_1`,`ct_extra_int_2`,`ct_extra_real_0`,`ct_extra_real_1`,`ct_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionCommonEntity value) {
        // Placeholder positions follow the column list in createQuery() exactly: 1 is ct_id, 2 is
        // ct_name, and so on up to 18, which is ct_extra_real_2. Any column added or reordered
        // there must be matched here.
        stmt.bindLong(1, value.get_id());
        // Nullable text columns bind SQL NULL explicitly, since bindString needs a non-null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Sort, project and both account ids are primitives on the entity, so they are always
        // bound as integers and never as NULL.
        stmt.bindLong(3, value.getSort());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getAccountFrom());
        stmt.bindLong(6, value.getAccountTo());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        // Fee and amount are primitive doubles and are bound as REAL.
        stmt.bindDouble(8, value.getFee());
        stmt.bindDouble(9, value.getAmount());
        if (value.getCt_extra_text_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCt_extra_text_0());
        }
        if (value.getCt_extra_text_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCt_extra_text_1());
        }
        if (value.getCt_extra_text_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCt_extra_text_2());
        }
        // The extra int and real getters return boxed values. The null check comes first, so
        // unboxing for bindLong or bindDouble only happens when a value is present, and a missing
        // value is stored as SQL NULL.
        if (value.getCt_extra_int_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCt_extra_int_0());
        }
        if (value.getCt_extra_int_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCt_extra_int_1());
        }
        if (value.getCt_extra_int_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCt_extra_int_2());
        }
        if (value.getCt_extra_real_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCt_extra_real_0());
        }
        if (value.getCt_extra_real_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCt_extra_real_1());
        }
        if (value.getCt_extra_real_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCt_extra_real_2());
        }
      }
    };
    this.__insertionAdapterOfTransactionCommonEntity_1 = new EntityInsertionAdapter<TransactionCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column list and the same nullif(?, 0) id handling as the replacing insert;
        // only the conflict clause differs. If ct_id or another constrained column clashes, the
        // insert is aborted and an exception propagates to the caller.
        return "INSERT OR ABORT INTO `common_transaction_table` (`ct_id`,`ct_name`,`ct_sort`,`ct_project_id`,`ct_from_acc_id`,`ct_to_acc_id`,`ct_remark`,`ct_fee_amount`,`ct_amount`,`ct_extra_text_0`,`ct_extra_text_1`,`ct_extra_text_2`,`ct_extra_int_0`,`ct_extra_int_1`,`ct_extra_int_2`,`ct_extra_real_0`,`ct_extra_real_1`,`ct_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionCommonEntity value) {
        // Binding mirrors the replacing adapter position for position: 1 is id, 2 name, 3 sort, 4
        // project, 5 and 6 the from and to accounts, 7 remark, 8 fee, 9 amount, and 10 to 18 the
        // extra text, int and real values.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSort());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getAccountFrom());
        stmt.bindLong(6, value.getAccountTo());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindDouble(8, value.getFee());
        stmt.bindDouble(9, value.getAmount());
        if (value.getCt_extra_text_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCt_extra_text_0());
        }
        if (value.getCt_extra_text_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCt_extra_text_1());
        }
        if (value.getCt_extra_text_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCt_extra_text_2());
        }
        if (value.getCt_extra_int_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCt_extra_int_0());
        }
        if (value.getCt_extra_int_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCt_extra_int_1());
        }
        if (value.getCt_extra_int_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCt_extra_int_2());
        }
        if (value.getCt_extra_real_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCt_extra_real_0());
        }
        if (value.getCt_extra_real_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCt_extra_real_1());
        }
        if (value.getCt_extra_real_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCt_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfTransactionCommonEntity = new EntityDeletionOrUpdateAdapter<TransactionCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // At most one row can match, since the WHERE clause tests the id only.
        return "DELETE FROM `common_transaction_table` WHERE `ct_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionCommonEntity value) {
        // Only the id is bound. If no row has that id, the delete changes nothing and raises no
        // error.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfTransactionCommonEntity = new EntityDeletionOrUpdateAdapter<TransactionCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list has eighteen placeholders in the same order as the insert column lists. A
        // nineteenth placeholder in the WHERE clause selects the row to change.
        return "UPDATE OR ABORT `common_transaction_table` SET `ct_id` = ?,`ct_name` = ?,`ct_sort` = ?,`ct_project_id` = ?,`ct_from_acc_id` = ?,`ct_to_acc_id` = ?,`ct_remark` = ?,`ct_fee_amount` = ?,`ct_amount` = ?,`ct_extra_text_0` = ?,`ct_extra_text_1` = ?,`ct_extra_text_2` = ?,`ct_extra_int_0` = ?,`ct_extra_int_1` = ?,`ct_extra_int_2` = ?,`ct_extra_real_0` = ?,`ct_extra_real_1` = ?,`ct_extra_real_2` = ? WHERE `ct_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionCommonEntity value) {
        // Positions 1 to 18 match the SET list. The id bound at 1 writes ct_id back with the value
        // it already has, because position 19 binds the same id to the WHERE clause.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSort());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getAccountFrom());
        stmt.bindLong(6, value.getAccountTo());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindDouble(8, value.getFee());
        stmt.bindDouble(9, value.getAmount());
        if (value.getCt_extra_text_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCt_extra_text_0());
        }
        if (value.getCt_extra_text_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCt_extra_text_1());
        }
        if (value.getCt_extra_text_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCt_extra_text_2());
        }
        if (value.getCt_extra_int_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCt_extra_int_0());
        }
        if (value.getCt_extra_int_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCt_extra_int_1());
        }
        if (value.getCt_extra_int_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCt_extra_int_2());
        }
        if (value.getCt_extra_real_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCt_extra_real_0());
        }
        if (value.getCt_extra_real_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCt_extra_real_1());
        }
        if (value.getCt_extra_real_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCt_extra_real_2());
        }
        // Binds the key for the WHERE clause. An entity whose id matches no row makes the update
        // affect zero rows.
        stmt.bindLong(19, value.get_id());
      }
    };
  }

  /**
   * Runs the replacing insert in a transaction and resumes the caller with the row id that
   * insertAndReturnId reports. For example, when the entity's id was 0, this is the new key chosen
   * by SQLite.
   */
  @Override
  public Object insert(final TransactionCommonEntity common,
      final Continuation<? super Long> continuation) {
    // The true flag marks this as a transactional call for CoroutinesRoom, which suspends the
    // caller while the Callable runs on the database's executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
        // the finally block then commits, or rolls back if the flag was never set. It runs on
        // every path, so the transaction is never left open.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTransactionCommonEntity.insertAndReturnId(common);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the single given entity with the aborting insert adapter and resumes with Unit, so no
   * row id comes back. A conflict ends the transaction without a commit and rethrows to the
   * caller.
   */
  @Override
  public Object insertAll(final TransactionCommonEntity common,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert() discards the row id, unlike insertAndReturnId in insert().
          __insertionAdapterOfTransactionCommonEntity_1.insert(common);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the entity's id in its own transaction. The count that handle returns is
   * dropped, so the caller cannot tell whether a row was found.
   */
  @Override
  public Object delete(final TransactionCommonEntity common,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTransactionCommonEntity.handle(common);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the number of rows changed: 1 when the id exists and 0 when it does not.
   */
  @Override
  public Object update(final TransactionCommonEntity common,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity, executes the UPDATE and returns the changed-row count from
          // the statement.
          int _total = __updateAdapterOfTransactionCommonEntity.handle(common);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads every row of the table into a new list. The order is whatever SQLite returns, since the
   * query has no ORDER BY. An empty table gives an empty list, not null.
   */
  @Override
  public Object getAll(final Continuation<? super List<TransactionCommonEntity>> continuation) {
    final String _sql = "SELECT * FROM common_transaction_table";
    // The statement is taken from Room's pool with zero arguments. It must be released after the
    // cursor closes, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom so that cancelling the caller's coroutine can cancel the running
    // query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read that runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionCommonEntity>>() {
      @Override
      public List<TransactionCommonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the result, so a table lacking one of these columns
          // fails here rather than on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_project_id");
          final int _cursorIndexOfAccountFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_from_acc_id");
          final int _cursorIndexOfAccountTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_to_acc_id");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_remark");
          final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_fee_amount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_amount");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          // The list is presized from the cursor's row count so it does not grow while being
          // filled.
          final List<TransactionCommonEntity> _result = new ArrayList<TransactionCommonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionCommonEntity _item;
            final int _tmp;
            // ct_id is read as an int and becomes the first constructor argument.
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable column is tested with isNull first, so a SQL NULL reaches the entity
            // as a Java null rather than as a default value from the cursor.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            // Sort, project and account columns are read without a null check, so a NULL stored
            // there arrives as 0.
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpAccountFrom;
            _tmpAccountFrom = _cursor.getInt(_cursorIndexOfAccountFrom);
            final int _tmpAccountTo;
            _tmpAccountTo = _cursor.getInt(_cursorIndexOfAccountTo);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final double _tmpFee;
            _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpCtExtraText0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCtExtraText0 = null;
            } else {
              _tmpCtExtraText0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCtExtraText1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCtExtraText1 = null;
            } else {
              _tmpCtExtraText1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCtExtraText2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCtExtraText2 = null;
            } else {
              _tmpCtExtraText2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            // Boxed Integer and Double locals keep a NULL in the extra columns distinct from a
            // stored 0.
            final Integer _tmpCtExtraInt0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCtExtraInt0 = null;
            } else {
              _tmpCtExtraInt0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCtExtraInt1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCtExtraInt1 = null;
            } else {
              _tmpCtExtraInt1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCtExtraInt2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCtExtraInt2 = null;
            } else {
              _tmpCtExtraInt2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCtExtraReal0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCtExtraReal0 = null;
            } else {
              _tmpCtExtraReal0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCtExtraReal1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCtExtraReal1 = null;
            } else {
              _tmpCtExtraReal1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCtExtraReal2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCtExtraReal2 = null;
            } else {
              _tmpCtExtraReal2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            // Constructor arguments follow the same column order as the insert and update
            // statements.
            _item = new TransactionCommonEntity(_tmp,_tmpName,_tmpSort,_tmpProjectId,_tmpAccountFrom,_tmpAccountTo,_tmpRemark,_tmpFee,_tmpAmount,_tmpCtExtraText0,_tmpCtExtraText1,_tmpCtExtraText2,_tmpCtExtraInt0,_tmpCtExtraInt1,_tmpCtExtraInt2,_tmpCtExtraReal0,_tmpCtExtraReal1,_tmpCtExtraReal2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the pooled query is released, so nothing still reads from the
          // statement when it returns to the pool. Both calls run even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the smallest ct_sort in the table, or with null when the table is empty.
   */
  @Override
  public Object getMinSort(final Continuation<? super Integer> continuation) {
    // min() is an aggregate, so this yields exactly one row. On an empty table, that row's value
    // is NULL.
    final String _sql = "SELECT min(ct_sort) FROM common_transaction_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The isNull branch is what handles an empty table; the else branch covers a cursor that
          // has no rows at all. For stored sorts 3, -1 and 7 the result is -1.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one row by id and resumes with its entity, or with null when no row matches.
   */
  @Override
  public Object getTransferCommon(final int id,
      final Continuation<? super TransactionCommonEntity> continuation) {
    // The id is bound as an integer to the LIKE placeholder. With no % or _ in it, a row matches
    // when its ct_id has the same text form: 12 matches ct_id 12 but not 120.
    final String _sql = "SELECT * FROM common_transaction_table WHERE ct_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder numbering starts at 1.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionCommonEntity>() {
      @Override
      public TransactionCommonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in getAll, every column index is resolved by name before any row is read, and a
          // missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_project_id");
          final int _cursorIndexOfAccountFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_from_acc_id");
          final int _cursorIndexOfAccountTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_to_acc_id");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_remark");
          final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_fee_amount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_amount");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          final TransactionCommonEntity _result;
          // Only the first row of the cursor is read. If several rows matched, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpAccountFrom;
            _tmpAccountFrom = _cursor.getInt(_cursorIndexOfAccountFrom);
            final int _tmpAccountTo;
            _tmpAccountTo = _cursor.getInt(_cursorIndexOfAccountTo);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final double _tmpFee;
            _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpCtExtraText0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCtExtraText0 = null;
            } else {
              _tmpCtExtraText0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCtExtraText1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCtExtraText1 = null;
            } else {
              _tmpCtExtraText1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCtExtraText2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCtExtraText2 = null;
            } else {
              _tmpCtExtraText2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            final Integer _tmpCtExtraInt0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCtExtraInt0 = null;
            } else {
              _tmpCtExtraInt0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCtExtraInt1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCtExtraInt1 = null;
            } else {
              _tmpCtExtraInt1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCtExtraInt2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCtExtraInt2 = null;
            } else {
              _tmpCtExtraInt2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCtExtraReal0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCtExtraReal0 = null;
            } else {
              _tmpCtExtraReal0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCtExtraReal1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCtExtraReal1 = null;
            } else {
              _tmpCtExtraReal1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCtExtraReal2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCtExtraReal2 = null;
            } else {
              _tmpCtExtraReal2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            // Uses the same field order as the row mapping in getAll.
            _result = new TransactionCommonEntity(_tmpId,_tmpName,_tmpSort,_tmpProjectId,_tmpAccountFrom,_tmpAccountTo,_tmpRemark,_tmpFee,_tmpAmount,_tmpCtExtraText0,_tmpCtExtraText1,_tmpCtExtraText2,_tmpCtExtraInt0,_tmpCtExtraInt1,_tmpCtExtraInt2,_tmpCtExtraReal0,_tmpCtExtraReal1,_tmpCtExtraReal2);
          } else {
            // An empty cursor gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Released here as in getAll, on both success and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists the type converters this DAO needs. The list is empty because every column maps to a
   * String, an int, a double or one of their boxed forms.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
