/*
 * Maps RegularRecordHistoryEntity objects to rows of regular_record_history_table and back, with
 * each DAO method run as a suspend call through CoroutinesRoom. The constructor builds statement
 * adapters over one shared RoomDatabase: two insert adapters that differ in conflict handling, a
 * delete-by-id adapter, an update-by-id adapter, and an upsertion adapter that combines the first
 * insert adapter with the update adapter. Each write method opens a transaction on the database,
 * runs one adapter and marks success before ending it, so a thrown error rolls the change back.
 * Read methods acquire a pooled query, walk a cursor and release both in a finally block.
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

/**
 * Every adapter binds columns in the same order: position 1 is rrh_id, 2 rrh_regular_bookkeep_id,
 * 3 rrh_trigger_time, 4 to 6 the text extras, 7 to 9 the int extras and 10 to 12 the real extras.
 * A change to the column list has to be made in every createQuery and bind, and in the cursor
 * reads of getAll.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegularRecordHistoryDao_Impl implements RegularRecordHistoryDao {
  // The database that every adapter is built on; all transactions and queries in this class run
  // against it.
  public final RoomDatabase __db;

  // Insert adapter that fails on key conflict; the insert half of the upsertion adapter below.
  public final EntityInsertionAdapter<RegularRecordHistoryEntity> __insertionAdapterOfRegularRecordHistoryEntity;

  // Used only by insertAll. It shares the column list and bindings of the first adapter but has
  // its own conflict rule.
  public final EntityInsertionAdapter<RegularRecordHistoryEntity> __insertionAdapterOfRegularRecordHistoryEntity_1;

  // Deletes by rrh_id alone. Its handle result is the number of rows removed.
  public final EntityDeletionOrUpdateAdapter<RegularRecordHistoryEntity> __deletionAdapterOfRegularRecordHistoryEntity;

  // Rewrites a row found by rrh_id. It is used directly by update and as the update half of the
  // upsertion adapter.
  public final EntityDeletionOrUpdateAdapter<RegularRecordHistoryEntity> __updateAdapterOfRegularRecordHistoryEntity;

  // Used by insert: a new rrh_id is inserted, and an existing one is updated in place, so the
  // records that point at it stay.
  public final EntityUpsertionAdapter<RegularRecordHistoryEntity> __upsertionAdapterOfRegularRecordHistoryEntity;

  // Every adapter is created here once and kept for the life of this DAO. All of them share the
  // same database.
  public RegularRecordHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegularRecordHistoryEntity = new EntityInsertionAdapter<RegularRecordHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches the table as NULL, so 0 is never written as an explicit key and the
        // database chooses one instead. Any other id is written as given, and an existing row
        // holding that id makes it fail, so that the upsertion adapter updates that row.
        return "INSERT INTO `regular_record_history_table` (`rrh_id`,`rrh_regular_bookkeep_id`,`rrh_trigger_time`,`rrh_extra_text_0`,`rrh_extra_text_1`,`rrh_extra_text_2`,`rrh_extra_int_0`,`rrh_extra_int_1`,`rrh_extra_int_2`,`rrh_extra_real_0`,`rrh_extra_real_1`,`rrh_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable boxed getters are checked first and bound as NULL. Passing a null to bindLong or
      // bindDouble would unbox it and throw. The id and trigger time are bound without a check.
      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecordHistoryEntity value) {
        // Feeds nullif(?, 0). For example, id 5 is written as 5, while id 0 becomes NULL.
        stmt.bindLong(1, value.get_id());
        if (value.getRegularBookkeepId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRegularBookkeepId());
        }
        stmt.bindLong(3, value.getTriggerTime());
        if (value.getRrh_extra_text_0() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRrh_extra_text_0());
        }
        if (value.getRrh_extra_text_1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRrh_extra_text_1());
        }
        if (value.getRrh_extra_text_2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRrh_extra_text_2());
        }
        if (value.getRrh_extra_int_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRrh_extra_int_0());
        }
        if (value.getRrh_extra_int_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRrh_extra_int_1());
        }
        if (value.getRrh_extra_int_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRrh_extra_int_2());
        }
        if (value.getRrh_extra_real_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRrh_extra_real_0());
        }
        if (value.getRrh_extra_real_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRrh_extra_real_1());
        }
        if (value.getRrh_extra_real_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRrh_extra_real_2());
        }
      }
    };
    this.__insertionAdapterOfRegularRecordHistoryEntity_1 = new EntityInsertionAdapter<RegularRecordHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the adapter above; a key conflict aborts the statement and
        // throws instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `regular_record_history_table` (`rrh_id`,`rrh_regular_bookkeep_id`,`rrh_trigger_time`,`rrh_extra_text_0`,`rrh_extra_text_1`,`rrh_extra_text_2`,`rrh_extra_int_0`,`rrh_extra_int_1`,`rrh_extra_int_2`,`rrh_extra_real_0`,`rrh_extra_real_1`,`rrh_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds position for position exactly as the first adapter's bind does, so a row written by
      // insertAll matches one written by insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecordHistoryEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.getRegularBookkeepId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRegularBookkeepId());
        }
        stmt.bindLong(3, value.getTriggerTime());
        if (value.getRrh_extra_text_0() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRrh_extra_text_0());
        }
        if (value.getRrh_extra_text_1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRrh_extra_text_1());
        }
        if (value.getRrh_extra_text_2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRrh_extra_text_2());
        }
        if (value.getRrh_extra_int_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRrh_extra_int_0());
        }
        if (value.getRrh_extra_int_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRrh_extra_int_1());
        }
        if (value.getRrh_extra_int_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRrh_extra_int_2());
        }
        if (value.getRrh_extra_real_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRrh_extra_real_0());
        }
        if (value.getRrh_extra_real_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRrh_extra_real_1());
        }
        if (value.getRrh_extra_real_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRrh_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfRegularRecordHistoryEntity = new EntityDeletionOrUpdateAdapter<RegularRecordHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key appears in the statement, so one entity can remove at most the rows holding
        // its id.
        return "DELETE FROM `regular_record_history_table` WHERE `rrh_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecordHistoryEntity value) {
        // Only the id is read from the entity, so its other fields play no part. An id that
        // matches no row deletes nothing and does not throw.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfRegularRecordHistoryEntity = new EntityDeletionOrUpdateAdapter<RegularRecordHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT, a constraint failure while rewriting the row aborts just this statement
        // and throws, rather than replacing or ignoring.
        return "UPDATE OR ABORT `regular_record_history_table` SET `rrh_id` = ?,`rrh_regular_bookkeep_id` = ?,`rrh_trigger_time` = ?,`rrh_extra_text_0` = ?,`rrh_extra_text_1` = ?,`rrh_extra_text_2` = ?,`rrh_extra_int_0` = ?,`rrh_extra_int_1` = ?,`rrh_extra_int_2` = ?,`rrh_extra_real_0` = ?,`rrh_extra_real_1` = ?,`rrh_extra_real_2` = ? WHERE `rrh_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecordHistoryEntity value) {
        // Position 1 sets rrh_id and position 13 selects the row, and both come from get_id(), so
        // the key never changes. For example, an entity with id 7 runs SET rrh_id = 7, ... WHERE
        // rrh_id = 7.
        stmt.bindLong(1, value.get_id());
        if (value.getRegularBookkeepId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRegularBookkeepId());
        }
        stmt.bindLong(3, value.getTriggerTime());
        if (value.getRrh_extra_text_0() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRrh_extra_text_0());
        }
        if (value.getRrh_extra_text_1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRrh_extra_text_1());
        }
        if (value.getRrh_extra_text_2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRrh_extra_text_2());
        }
        if (value.getRrh_extra_int_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRrh_extra_int_0());
        }
        if (value.getRrh_extra_int_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRrh_extra_int_1());
        }
        if (value.getRrh_extra_int_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRrh_extra_int_2());
        }
        if (value.getRrh_extra_real_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRrh_extra_real_0());
        }
        if (value.getRrh_extra_real_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRrh_extra_real_1());
        }
        if (value.getRrh_extra_real_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRrh_extra_real_2());
        }
        // The WHERE placeholder comes after the twelve SET placeholders, hence index 13.
        stmt.bindLong(13, value.get_id());
      }
    };
    // Built last because it takes the already assigned insertion and update adapters. If it were
    // created earlier in the constructor, it would receive null fields.
    this.__upsertionAdapterOfRegularRecordHistoryEntity = new EntityUpsertionAdapter<RegularRecordHistoryEntity>(__insertionAdapterOfRegularRecordHistoryEntity, __updateAdapterOfRegularRecordHistoryEntity);
  }

  // Inserts one row and returns the row id the database reports, including the id it assigned
  // when the entity's id was 0. An existing rrh_id is updated in place instead, and -1 returned.
  @Override
  public Object insert(final RegularRecordHistoryEntity r,
      final Continuation<? super Long> continuation) {
    // Passing true runs the callable as a write inside a Room transaction context. The transaction
    // calls below mark its bounds.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The upsert may run an insert and then an update. Doing both inside one transaction keeps
        // them as a single change.
        __db.beginTransaction();
        try {
          long _result = __upsertionAdapterOfRegularRecordHistoryEntity.upsertAndReturnId(r);
          // Marking success before endTransaction is what commits. If the upsert throws, this line
          // is skipped and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the one given entity with INSERT OR ABORT. Unlike insert, a reused rrh_id throws
  // rather than updating the existing row, and no row id is returned. An id of 0 still lets the
  // database choose the key.
  @Override
  public Object insertAll(final RegularRecordHistoryEntity history,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A key conflict throws out of here before setTransactionSuccessful, so the finally
          // block ends the transaction without committing.
          __insertionAdapterOfRegularRecordHistoryEntity_1.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose rrh_id matches the entity's id inside a write transaction. The count of
  // removed rows from handle is dropped, so the caller cannot tell whether a row existed.
  @Override
  public Object delete(final RegularRecordHistoryEntity r,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRegularRecordHistoryEntity.handle(r);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites all twelve columns of the row that has the entity's id. It returns the number of rows
  // changed, which is 0 when no row has that id, and inserts nothing in that case.
  @Override
  public Object update(final RegularRecordHistoryEntity r,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfRegularRecordHistoryEntity.handle(r);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads every row of the table into a new list. The order is whatever SQLite returns, since the
  // query has no ORDER BY, and an empty table gives an empty list.
  @Override
  public Object getAll(final Continuation<? super List<RegularRecordHistoryEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM regular_record_history_table", 0);
    // The signal lets a cancelled calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularRecordHistoryEntity>>() {
      @Override
      public List<RegularRecordHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if
          // the result lacks one of these columns, so a schema mismatch fails at once instead of
          // reading the wrong cell.
          final int _cursorIndexOfRrhId = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_id");
          final int _cursorIndexOfRrhRegularBookkeepId = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_regular_bookkeep_id");
          final int _cursorIndexOfRrhTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_trigger_time");
          final int _cursorIndexOfRrhExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_text_0");
          final int _cursorIndexOfRrhExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_text_1");
          final int _cursorIndexOfRrhExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_text_2");
          final int _cursorIndexOfRrhExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_int_0");
          final int _cursorIndexOfRrhExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_int_1");
          final int _cursorIndexOfRrhExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_int_2");
          final int _cursorIndexOfRrhExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_real_0");
          final int _cursorIndexOfRrhExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_real_1");
          final int _cursorIndexOfRrhExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rrh_extra_real_2");
          // The list is sized to the cursor's row count, so filling it needs no regrowth.
          final List<RegularRecordHistoryEntity> _result = new ArrayList<RegularRecordHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegularRecordHistoryEntity _item;
            final int _tmpRrh_id;
            // rrh_id and the trigger time are read without a null check, matching their unchecked
            // binds in the adapters.
            _tmpRrh_id = _cursor.getInt(_cursorIndexOfRrhId);
            final Integer _tmpRegularBookkeepId;
            // isNull is checked before each nullable read because getInt and getDouble return 0
            // for a NULL cell. Without the check, a missing value would come back as a real zero.
            if (_cursor.isNull(_cursorIndexOfRrhRegularBookkeepId)) {
              _tmpRegularBookkeepId = null;
            } else {
              _tmpRegularBookkeepId = _cursor.getInt(_cursorIndexOfRrhRegularBookkeepId);
            }
            final long _tmpTriggerTime;
            _tmpTriggerTime = _cursor.getLong(_cursorIndexOfRrhTriggerTime);
            final String _tmpRrh_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRrhExtraText0)) {
              _tmpRrh_extra_text_0 = null;
            } else {
              _tmpRrh_extra_text_0 = _cursor.getString(_cursorIndexOfRrhExtraText0);
            }
            final String _tmpRrh_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRrhExtraText1)) {
              _tmpRrh_extra_text_1 = null;
            } else {
              _tmpRrh_extra_text_1 = _cursor.getString(_cursorIndexOfRrhExtraText1);
            }
            final String _tmpRrh_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRrhExtraText2)) {
              _tmpRrh_extra_text_2 = null;
            } else {
              _tmpRrh_extra_text_2 = _cursor.getString(_cursorIndexOfRrhExtraText2);
            }
            final Integer _tmpRrh_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRrhExtraInt0)) {
              _tmpRrh_extra_int_0 = null;
            } else {
              _tmpRrh_extra_int_0 = _cursor.getInt(_cursorIndexOfRrhExtraInt0);
            }
            final Integer _tmpRrh_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRrhExtraInt1)) {
              _tmpRrh_extra_int_1 = null;
            } else {
              _tmpRrh_extra_int_1 = _cursor.getInt(_cursorIndexOfRrhExtraInt1);
            }
            final Integer _tmpRrh_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRrhExtraInt2)) {
              _tmpRrh_extra_int_2 = null;
            } else {
              _tmpRrh_extra_int_2 = _cursor.getInt(_cursorIndexOfRrhExtraInt2);
            }
            final Double _tmpRrh_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRrhExtraReal0)) {
              _tmpRrh_extra_real_0 = null;
            } else {
              _tmpRrh_extra_real_0 = _cursor.getDouble(_cursorIndexOfRrhExtraReal0);
            }
            final Double _tmpRrh_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRrhExtraReal1)) {
              _tmpRrh_extra_real_1 = null;
            } else {
              _tmpRrh_extra_real_1 = _cursor.getDouble(_cursorIndexOfRrhExtraReal1);
            }
            final Double _tmpRrh_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRrhExtraReal2)) {
              _tmpRrh_extra_real_2 = null;
            } else {
              _tmpRrh_extra_real_2 = _cursor.getDouble(_cursorIndexOfRrhExtraReal2);
            }
            // The constructor arguments follow the same column order used when binding, so each
            // value read here lands back in the field it was written from.
            _item = new RegularRecordHistoryEntity(_tmpRrh_id,_tmpRegularBookkeepId,_tmpTriggerTime,_tmpRrh_extra_text_0,_tmpRrh_extra_text_1,_tmpRrh_extra_text_2,_tmpRrh_extra_int_0,_tmpRrh_extra_int_1,_tmpRrh_extra_int_2,_tmpRrh_extra_real_0,_tmpRrh_extra_real_1,_tmpRrh_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if a read throws. The cursor is closed and the pooled statement is returned,
          // so neither may be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the number of rows in the table as an Integer, using the same read path as getAll but
  // with a single column.
  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT (*) FROM regular_record_history_table", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields one row, so the else branch only guards against an empty cursor
          // and then reports 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column of the COUNT result.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converters. Every column maps directly to a long, double
  // or string binding.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
