/*
 * Reads and writes rows of regular_transaction_table for RegularTransactionEntity through Room,
 * and returns each result through a Kotlin Continuation. The constructor builds one set of
 * statement adapters on the shared database: two INSERTs that differ in conflict handling, a
 * DELETE and an UPDATE keyed on rt_id, and an upsert that joins the plain INSERT with the UPDATE.
 * Each write method runs its adapter inside a begin, mark-successful, end transaction through
 * CoroutinesRoom.execute, so a thrown exception leaves the table unchanged. The two reads acquire
 * a pooled query, map each cursor row column by column into the entity constructor, and release
 * the cursor and query when done.
 */
package com.zentetec.moneykeeper.database.regular;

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

public final class RegularTransactionDao_Impl implements RegularTransactionDao {
  /**
   * Shared by every adapter and every query below; each write method opens its transaction on it
   * and each read queries through it.
   */
  public final RoomDatabase __db;

  /**
   * Plain INSERT with no conflict clause; in this class it is reached only through the upsertion
   * adapter built at the end of the constructor.
   */
  public final EntityInsertionAdapter<RegularTransactionEntity> __insertionAdapterOfRegularTransactionEntity;

  /**
   * Used only by insertAll, where a duplicate key is an error rather than a reason to update.
   */
  public final EntityInsertionAdapter<RegularTransactionEntity> __insertionAdapterOfRegularTransactionEntity_1;

  /**
   * Deletes by primary key alone, so only the entity's id matters; its other fields are never
   * bound.
   */
  public final EntityDeletionOrUpdateAdapter<RegularTransactionEntity> __deletionAdapterOfRegularTransactionEntity;

  /**
   * Rewrites all fifteen columns of the row whose rt_id equals the entity's id; it is also the
   * fallback half of the upsertion adapter.
   */
  public final EntityDeletionOrUpdateAdapter<RegularTransactionEntity> __updateAdapterOfRegularTransactionEntity;

  // Used by insert: a new rt_id is inserted, and an existing one is updated in place, so the
  // recurring rows that point at it stay.
  public final EntityUpsertionAdapter<RegularTransactionEntity> __upsertionAdapterOfRegularTransactionEntity;

  /**
   * Every adapter is built against the same database, and the order matters: the upsertion adapter
   * takes the first insertion adapter and the update adapter as arguments, so both must already be
   * assigned when it is created.
   */
  public RegularTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegularTransactionEntity = new EntityInsertionAdapter<RegularTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key; any other id is
        // stored as given. An existing row with the same rt_id makes it fail, and the upsertion
        // adapter then updates that row.
        return "INSERT INTO `regular_transaction_table` (`rt_id`,`rt_from_acc_id`,`rt_to_acc_id`,`rt_project_id`,`rt_fee_child_category_id`,`rt_fee`,`rt_extra_text_0`,`rt_extra_text_1`,`rt_extra_text_2`,`rt_extra_int_0`,`rt_extra_int_1`,`rt_extra_int_2`,`rt_extra_real_0`,`rt_extra_real_1`,`rt_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularTransactionEntity value) {
        // Parameters are bound by position, 1 to 15, in the order of the column list in
        // createQuery; moving a column in one without the other would store values in the wrong
        // columns. The id feeds nullif, so an entity with id 0 gets a key from SQLite while id 7
        // is written as 7.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFromAccountId());
        stmt.bindLong(3, value.getToAccountId());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getFeeChildCategory());
        stmt.bindDouble(6, value.getFee());
        // Each nullable field is checked before binding: a null String, Integer or Double becomes
        // SQL NULL, and a non-null one is bound with the method for its SQL type, unboxing the
        // Integer or Double.
        if (value.getRt_extra_text_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRt_extra_text_0());
        }
        if (value.getRt_extra_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRt_extra_text_1());
        }
        if (value.getRt_extra_text_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRt_extra_text_2());
        }
        // The three extra integer columns go through bindLong, so an Integer such as 42 is widened
        // to a long and stored as 42.
        if (value.getRt_extra_int_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRt_extra_int_0());
        }
        if (value.getRt_extra_int_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRt_extra_int_1());
        }
        if (value.getRt_extra_int_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRt_extra_int_2());
        }
        // Extra real columns use bindDouble; the reads below turn a NULL back into a null Double,
        // so a null value survives a round trip.
        if (value.getRt_extra_real_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRt_extra_real_0());
        }
        if (value.getRt_extra_real_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRt_extra_real_1());
        }
        if (value.getRt_extra_real_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getRt_extra_real_2());
        }
      }
    };
    // Kept separate from the adapter above, which the upsertion adapter uses.
    this.__insertionAdapterOfRegularTransactionEntity_1 = new EntityInsertionAdapter<RegularTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and 0-to-NULL id rule as the adapter above, and OR ABORT makes a
        // duplicate rt_id throw a constraint exception instead of overwriting the row.
        return "INSERT OR ABORT INTO `regular_transaction_table` (`rt_id`,`rt_from_acc_id`,`rt_to_acc_id`,`rt_project_id`,`rt_fee_child_category_id`,`rt_fee`,`rt_extra_text_0`,`rt_extra_text_1`,`rt_extra_text_2`,`rt_extra_int_0`,`rt_extra_int_1`,`rt_extra_int_2`,`rt_extra_real_0`,`rt_extra_real_1`,`rt_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularTransactionEntity value) {
        // Binding is identical to the first insertion adapter, so an id of 0 still lets SQLite
        // choose the key here; only the conflict handling in the SQL differs.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFromAccountId());
        stmt.bindLong(3, value.getToAccountId());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getFeeChildCategory());
        stmt.bindDouble(6, value.getFee());
        if (value.getRt_extra_text_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRt_extra_text_0());
        }
        if (value.getRt_extra_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRt_extra_text_1());
        }
        if (value.getRt_extra_text_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRt_extra_text_2());
        }
        if (value.getRt_extra_int_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRt_extra_int_0());
        }
        if (value.getRt_extra_int_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRt_extra_int_1());
        }
        if (value.getRt_extra_int_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRt_extra_int_2());
        }
        if (value.getRt_extra_real_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRt_extra_real_0());
        }
        if (value.getRt_extra_real_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRt_extra_real_1());
        }
        if (value.getRt_extra_real_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getRt_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfRegularTransactionEntity = new EntityDeletionOrUpdateAdapter<RegularTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `regular_transaction_table` WHERE `rt_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularTransactionEntity value) {
        // Only the key is bound: an entity with id 3 removes the row whose rt_id is 3 whatever its
        // other fields hold, and an id with no row removes nothing.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfRegularTransactionEntity = new EntityDeletionOrUpdateAdapter<RegularTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched, and both values come from the same id, so an update
        // never moves a row to another rt_id.
        return "UPDATE OR ABORT `regular_transaction_table` SET `rt_id` = ?,`rt_from_acc_id` = ?,`rt_to_acc_id` = ?,`rt_project_id` = ?,`rt_fee_child_category_id` = ?,`rt_fee` = ?,`rt_extra_text_0` = ?,`rt_extra_text_1` = ?,`rt_extra_text_2` = ?,`rt_extra_int_0` = ?,`rt_extra_int_1` = ?,`rt_extra_int_2` = ?,`rt_extra_real_0` = ?,`rt_extra_real_1` = ?,`rt_extra_real_2` = ? WHERE `rt_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularTransactionEntity value) {
        // Positions 1 to 15 follow the SET list in the same order as the insert adapters; position
        // 16 fills the WHERE clause.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFromAccountId());
        stmt.bindLong(3, value.getToAccountId());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getFeeChildCategory());
        stmt.bindDouble(6, value.getFee());
        if (value.getRt_extra_text_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRt_extra_text_0());
        }
        if (value.getRt_extra_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRt_extra_text_1());
        }
        if (value.getRt_extra_text_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRt_extra_text_2());
        }
        if (value.getRt_extra_int_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRt_extra_int_0());
        }
        if (value.getRt_extra_int_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRt_extra_int_1());
        }
        if (value.getRt_extra_int_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRt_extra_int_2());
        }
        if (value.getRt_extra_real_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRt_extra_real_0());
        }
        if (value.getRt_extra_real_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRt_extra_real_1());
        }
        if (value.getRt_extra_real_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getRt_extra_real_2());
        }
        // Binding the id again as the WHERE argument picks the row to change: for id 7 the
        // statement rewrites row 7, and with no row 7 it changes nothing and handle reports 0.
        stmt.bindLong(16, value.get_id());
      }
    };
    // Built last because it needs both adapters above already assigned; it tries the plain INSERT
    // first and, when that fails on the key, runs the UPDATE for the same entity.
    this.__upsertionAdapterOfRegularTransactionEntity = new EntityUpsertionAdapter<RegularTransactionEntity>(__insertionAdapterOfRegularTransactionEntity, __updateAdapterOfRegularTransactionEntity);
  }

  /**
   * An empty list: no type converters are needed, since every column binds as a long, double,
   * string or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns Object because the real result is delivered through the Continuation; the Long
   * returned by the callable is the value the caller finally receives.
   */
  @Override
  public Object insert(final RegularTransactionEntity regular,
      final Continuation<? super Long> $completion) {
    // The true flag marks this as a write run in a transaction context; the coroutine suspends
    // until the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only when the upsert returns normally; if it throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // work back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row, which is the new key when a 0 id was turned into
          // NULL, or -1 when an existing row was updated.
          long _result = __upsertionAdapterOfRegularTransactionEntity.upsertAndReturnId(regular);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts exactly the one entity it is given, with no fallback: if its non-zero id already
   * exists, the ABORT raises an exception, the transaction rolls back and the coroutine resumes
   * with that exception.
   */
  @Override
  public Object insertAll(final RegularTransactionEntity regular,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert discards the new row id, which is why this method resolves to Unit while insert
          // resolves to a Long.
          __insertionAdapterOfRegularTransactionEntity_1.insert(regular);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RegularTransactionEntity regular,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted, at most 1 for a key match, but the count is
          // dropped and the caller only gets Unit.
          __deletionAdapterOfRegularTransactionEntity.handle(regular);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the number of rows the UPDATE changed, 1 when the id exists and 0 when it does
   * not, so a 0 tells the caller nothing was saved.
   */
  @Override
  public Object update(final RegularTransactionEntity regularTransactionEntity,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count comes from the adapter's single execution; an exception here skips the
          // success mark and the update is rolled back.
          int _total = __updateAdapterOfRegularTransactionEntity.handle(regularTransactionEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads the whole table into memory on each call; an empty table yields an empty list, not null.
   */
  @Override
  public Object getAll(final Continuation<? super List<RegularTransactionEntity>> $completion) {
    final String _sql = "SELECT * FROM regular_transaction_table";
    // acquire takes a pooled query object sized for zero arguments; the release in the finally
    // block returns it to the pool, so it must run even when mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false here marks a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularTransactionEntity>>() {
      @Override
      public List<RegularTransactionEntity> call() throws Exception {
        // The third argument false means the cursor is not copied first; it is read directly and
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // fails at once if a column is missing instead of handing back an index that breaks on
          // the first row.
          final int _cursorIndexOfRtId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_id");
          final int _cursorIndexOfRtFromAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_from_acc_id");
          final int _cursorIndexOfRtToAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_to_acc_id");
          final int _cursorIndexOfRtProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_project_id");
          final int _cursorIndexOfRtFeeChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_fee_child_category_id");
          final int _cursorIndexOfRtFee = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_fee");
          final int _cursorIndexOfRtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_text_0");
          final int _cursorIndexOfRtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_text_1");
          final int _cursorIndexOfRtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_text_2");
          final int _cursorIndexOfRtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_int_0");
          final int _cursorIndexOfRtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_int_1");
          final int _cursorIndexOfRtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_int_2");
          final int _cursorIndexOfRtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_real_0");
          final int _cursorIndexOfRtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_real_1");
          final int _cursorIndexOfRtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_real_2");
          // Sized from the row count up front so the list does not grow while rows are added.
          final List<RegularTransactionEntity> _result = new ArrayList<RegularTransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegularTransactionEntity _item;
            final int _tmpId;
            // The five id columns and the fee are read as primitives with no isNull check, unlike
            // the extra columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfRtId);
            final int _tmpFromAccId;
            _tmpFromAccId = _cursor.getInt(_cursorIndexOfRtFromAccId);
            final int _tmpToAccId;
            _tmpToAccId = _cursor.getInt(_cursorIndexOfRtToAccId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfRtProjectId);
            final int _tmpFeeCategory;
            _tmpFeeCategory = _cursor.getInt(_cursorIndexOfRtFeeChildCategoryId);
            final double _tmpFee;
            _tmpFee = _cursor.getDouble(_cursorIndexOfRtFee);
            final String _tmpRt_extra_text_0;
            // Each extra column is tested with isNull first, so a stored NULL becomes a null
            // String, Integer or Double rather than a default value.
            if (_cursor.isNull(_cursorIndexOfRtExtraText0)) {
              _tmpRt_extra_text_0 = null;
            } else {
              _tmpRt_extra_text_0 = _cursor.getString(_cursorIndexOfRtExtraText0);
            }
            final String _tmpRt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRtExtraText1)) {
              _tmpRt_extra_text_1 = null;
            } else {
              _tmpRt_extra_text_1 = _cursor.getString(_cursorIndexOfRtExtraText1);
            }
            final String _tmpRt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRtExtraText2)) {
              _tmpRt_extra_text_2 = null;
            } else {
              _tmpRt_extra_text_2 = _cursor.getString(_cursorIndexOfRtExtraText2);
            }
            final Integer _tmpRt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRtExtraInt0)) {
              _tmpRt_extra_int_0 = null;
            } else {
              _tmpRt_extra_int_0 = _cursor.getInt(_cursorIndexOfRtExtraInt0);
            }
            final Integer _tmpRt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRtExtraInt1)) {
              _tmpRt_extra_int_1 = null;
            } else {
              _tmpRt_extra_int_1 = _cursor.getInt(_cursorIndexOfRtExtraInt1);
            }
            final Integer _tmpRt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRtExtraInt2)) {
              _tmpRt_extra_int_2 = null;
            } else {
              _tmpRt_extra_int_2 = _cursor.getInt(_cursorIndexOfRtExtraInt2);
            }
            final Double _tmpRt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRtExtraReal0)) {
              _tmpRt_extra_real_0 = null;
            } else {
              _tmpRt_extra_real_0 = _cursor.getDouble(_cursorIndexOfRtExtraReal0);
            }
            final Double _tmpRt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRtExtraReal1)) {
              _tmpRt_extra_real_1 = null;
            } else {
              _tmpRt_extra_real_1 = _cursor.getDouble(_cursorIndexOfRtExtraReal1);
            }
            final Double _tmpRt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRtExtraReal2)) {
              _tmpRt_extra_real_2 = null;
            } else {
              _tmpRt_extra_real_2 = _cursor.getDouble(_cursorIndexOfRtExtraReal2);
            }
            // Arguments go in the entity constructor's order: id, from account, to account,
            // project, fee category, fee, then the three text, three int and three real extras.
            _item = new RegularTransactionEntity(_tmpId,_tmpFromAccId,_tmpToAccId,_tmpProjectId,_tmpFeeCategory,_tmpFee,_tmpRt_extra_text_0,_tmpRt_extra_text_1,_tmpRt_extra_text_2,_tmpRt_extra_int_0,_tmpRt_extra_int_1,_tmpRt_extra_int_2,_tmpRt_extra_real_0,_tmpRt_extra_real_1,_tmpRt_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement both happen in finally, so they
          // run whether the loop finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to null when no row matches, so callers must check before using the result.
   */
  @Override
  public Object getRegular(final int rt_id,
      final Continuation<? super RegularTransactionEntity> $completion) {
    // The bound integer holds no % or _ characters, so LIKE compares rt_id as text: 12 matches
    // only the row whose rt_id is 12, not 120.
    final String _sql = "SELECT * FROM regular_transaction_table WHERE rt_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execute, so the statement captured by the callable already carries the id when
    // it runs.
    _statement.bindLong(_argIndex, rt_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RegularTransactionEntity>() {
      @Override
      public RegularTransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRtId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_id");
          final int _cursorIndexOfRtFromAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_from_acc_id");
          final int _cursorIndexOfRtToAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_to_acc_id");
          final int _cursorIndexOfRtProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_project_id");
          final int _cursorIndexOfRtFeeChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_fee_child_category_id");
          final int _cursorIndexOfRtFee = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_fee");
          final int _cursorIndexOfRtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_text_0");
          final int _cursorIndexOfRtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_text_1");
          final int _cursorIndexOfRtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_text_2");
          final int _cursorIndexOfRtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_int_0");
          final int _cursorIndexOfRtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_int_1");
          final int _cursorIndexOfRtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_int_2");
          final int _cursorIndexOfRtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_real_0");
          final int _cursorIndexOfRtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_real_1");
          final int _cursorIndexOfRtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_extra_real_2");
          final RegularTransactionEntity _result;
          // Only the first row is read; moveToFirst returns false on an empty result, which sends
          // the method to the null branch.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfRtId);
            final int _tmpFromAccId;
            _tmpFromAccId = _cursor.getInt(_cursorIndexOfRtFromAccId);
            final int _tmpToAccId;
            _tmpToAccId = _cursor.getInt(_cursorIndexOfRtToAccId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfRtProjectId);
            final int _tmpFeeCategory;
            _tmpFeeCategory = _cursor.getInt(_cursorIndexOfRtFeeChildCategoryId);
            final double _tmpFee;
            _tmpFee = _cursor.getDouble(_cursorIndexOfRtFee);
            final String _tmpRt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRtExtraText0)) {
              _tmpRt_extra_text_0 = null;
            } else {
              _tmpRt_extra_text_0 = _cursor.getString(_cursorIndexOfRtExtraText0);
            }
            final String _tmpRt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRtExtraText1)) {
              _tmpRt_extra_text_1 = null;
            } else {
              _tmpRt_extra_text_1 = _cursor.getString(_cursorIndexOfRtExtraText1);
            }
            final String _tmpRt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRtExtraText2)) {
              _tmpRt_extra_text_2 = null;
            } else {
              _tmpRt_extra_text_2 = _cursor.getString(_cursorIndexOfRtExtraText2);
            }
            final Integer _tmpRt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRtExtraInt0)) {
              _tmpRt_extra_int_0 = null;
            } else {
              _tmpRt_extra_int_0 = _cursor.getInt(_cursorIndexOfRtExtraInt0);
            }
            final Integer _tmpRt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRtExtraInt1)) {
              _tmpRt_extra_int_1 = null;
            } else {
              _tmpRt_extra_int_1 = _cursor.getInt(_cursorIndexOfRtExtraInt1);
            }
            final Integer _tmpRt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRtExtraInt2)) {
              _tmpRt_extra_int_2 = null;
            } else {
              _tmpRt_extra_int_2 = _cursor.getInt(_cursorIndexOfRtExtraInt2);
            }
            final Double _tmpRt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRtExtraReal0)) {
              _tmpRt_extra_real_0 = null;
            } else {
              _tmpRt_extra_real_0 = _cursor.getDouble(_cursorIndexOfRtExtraReal0);
            }
            final Double _tmpRt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRtExtraReal1)) {
              _tmpRt_extra_real_1 = null;
            } else {
              _tmpRt_extra_real_1 = _cursor.getDouble(_cursorIndexOfRtExtraReal1);
            }
            final Double _tmpRt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRtExtraReal2)) {
              _tmpRt_extra_real_2 = null;
            } else {
              _tmpRt_extra_real_2 = _cursor.getDouble(_cursorIndexOfRtExtraReal2);
            }
            _result = new RegularTransactionEntity(_tmpId,_tmpFromAccId,_tmpToAccId,_tmpProjectId,_tmpFeeCategory,_tmpFee,_tmpRt_extra_text_0,_tmpRt_extra_text_1,_tmpRt_extra_text_2,_tmpRt_extra_int_0,_tmpRt_extra_int_1,_tmpRt_extra_int_2,_tmpRt_extra_real_0,_tmpRt_extra_real_1,_tmpRt_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup as getAll; the statement is released even when no row matched.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
