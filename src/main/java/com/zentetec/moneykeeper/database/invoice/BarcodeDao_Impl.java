/*
 * Stores and reads rows of barcode_table through Room on behalf of BarcodeDao. The constructor
 * builds statement adapters once; each one binds a BarcodeEntity's 13 fields, or just its bt_id
 * key, to an insert, update or delete statement, and an upsertion adapter combines the insert and
 * update adapters. Each of the three writes runs through CoroutinesRoom inside its own
 * transaction. Each read acquires a pooled query, maps cursor rows back to BarcodeEntity by column
 * name, and releases the query afterwards. Reads return the first matching row or null, or every
 * row as a list, and one read is a Flow that re-runs whenever barcode_table changes.
 */
package com.zentetec.moneykeeper.database.invoice;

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
 * The database and all four adapters are final and assigned once in the constructor, so nothing
 * here is reassigned after construction and every call goes through the same statement objects.
 */
public final class BarcodeDao_Impl implements BarcodeDao {
  /**
   * Every adapter below is built on this instance, and every execute or createFlow call opens its
   * transaction or query on it.
   */
  public final RoomDatabase __db;

  /**
   * Its statement is only the first step of an upsert: no method here calls this adapter directly,
   * only the upsertion adapter does.
   */
  public final EntityInsertionAdapter<BarcodeEntity> __insertionAdapterOfBarcodeEntity;

  /**
   * Used only by delete. It binds just bt_id, so the entity's other fields have no effect on which
   * row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<BarcodeEntity> __deletionAdapterOfBarcodeEntity;

  /**
   * Used directly by update, and by insert through the upsertion adapter when the key already
   * exists.
   */
  public final EntityDeletionOrUpdateAdapter<BarcodeEntity> __updateAdapterOfBarcodeEntity;

  /**
   * Used by insert. A new bt_id is inserted, and an existing one is updated in place, so the
   * carriers that point at the barcode keep their link.
   */
  public final EntityUpsertionAdapter<BarcodeEntity> __upsertionAdapterOfBarcodeEntity;

  /**
   * Builds the three write adapters, and the upsertion adapter from two of them, once. They are
   * reused for every insert, delete and update on this instance.
   */
  public BarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeEntity = new EntityInsertionAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // An insert that clashes with an existing row on a repeated bt_id fails, and the
        // upsertion adapter then updates that row. The 13 placeholders match the 13 listed
        // columns in order.
        return "INSERT INTO `barcode_table` (`bt_id`,`bt_name`,`bt_is_disable`,`bt_last_successful_sync_time`,`bt_extra_text_0`,`bt_extra_text_1`,`bt_extra_text_2`,`bt_extra_int_0`,`bt_extra_int_1`,`bt_extra_int_2`,`bt_extra_real_0`,`bt_extra_real_1`,`bt_extra_real_2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery: 1 bt_id, 2 bt_name, 3
      // bt_is_disable, 4 the sync time, 5 to 7 the text extras, 8 to 10 the int extras, 11 to 13
      // the real extras. Adding or moving a column means changing both the SQL and this method
      // together.
      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeEntity value) {
        // Each nullable getter takes the null branch to bindNull rather than passing null to
        // bindString, bindLong or bindDouble, so a missing value is stored as SQL NULL.
        if (value.getBarcodeString() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBarcodeString());
        }
        if (value.getBarcodeCustomName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBarcodeCustomName());
        }
        // bt_is_disable has no null check: isDisable is bound straight as a long, and the reads
        // below take it back with getInt as a plain int. A value of 0 is what the not-disabled
        // queries select.
        statement.bindLong(3, value.isDisable());
        if (value.getLastSuccessfulSyncTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getLastSuccessfulSyncTimestamp());
        }
        if (value.getBt_extra_text_0() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBt_extra_text_0());
        }
        if (value.getBt_extra_text_1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBt_extra_text_1());
        }
        if (value.getBt_extra_text_2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBt_extra_text_2());
        }
        if (value.getBt_extra_int_0() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getBt_extra_int_0());
        }
        if (value.getBt_extra_int_1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getBt_extra_int_1());
        }
        if (value.getBt_extra_int_2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getBt_extra_int_2());
        }
        if (value.getBt_extra_real_0() == null) {
          statement.bindNull(11);
        } else {
          // The three real columns go through bindDouble and are read back with getDouble, so they
          // are written and read as doubles.
          statement.bindDouble(11, value.getBt_extra_real_0());
        }
        if (value.getBt_extra_real_1() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getBt_extra_real_1());
        }
        if (value.getBt_extra_real_2() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getBt_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfBarcodeEntity = new EntityDeletionOrUpdateAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on bt_id alone. SQL's `= NULL` is never true, so an entity whose barcode string
        // is null deletes nothing, and a key with no row deletes nothing without raising an error.
        return "DELETE FROM `barcode_table` WHERE `bt_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeEntity value) {
        if (value.getBarcodeString() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBarcodeString());
        }
      }
    };
    // Rewrites all 13 columns of the row found by key. Placeholder 14 is the WHERE key and is
    // bound from the same getter as placeholder 1, so the key written equals the key searched for
    // and an update cannot move a row to a new bt_id.
    this.__updateAdapterOfBarcodeEntity = new EntityDeletionOrUpdateAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE sets SQLite's conflict resolution for this one statement: a row that would
        // break a uniqueness constraint is deleted before the update proceeds. A key with no
        // matching row changes nothing and inserts nothing.
        return "UPDATE OR REPLACE `barcode_table` SET `bt_id` = ?,`bt_name` = ?,`bt_is_disable` = ?,`bt_last_successful_sync_time` = ?,`bt_extra_text_0` = ?,`bt_extra_text_1` = ?,`bt_extra_text_2` = ?,`bt_extra_int_0` = ?,`bt_extra_int_1` = ?,`bt_extra_int_2` = ?,`bt_extra_real_0` = ?,`bt_extra_real_1` = ?,`bt_extra_real_2` = ? WHERE `bt_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeEntity value) {
        // Positions 1 to 13 repeat the insert binding exactly; only position 14 is added below.
        if (value.getBarcodeString() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBarcodeString());
        }
        if (value.getBarcodeCustomName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBarcodeCustomName());
        }
        statement.bindLong(3, value.isDisable());
        if (value.getLastSuccessfulSyncTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getLastSuccessfulSyncTimestamp());
        }
        if (value.getBt_extra_text_0() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBt_extra_text_0());
        }
        if (value.getBt_extra_text_1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBt_extra_text_1());
        }
        if (value.getBt_extra_text_2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBt_extra_text_2());
        }
        if (value.getBt_extra_int_0() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getBt_extra_int_0());
        }
        if (value.getBt_extra_int_1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getBt_extra_int_1());
        }
        if (value.getBt_extra_int_2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getBt_extra_int_2());
        }
        if (value.getBt_extra_real_0() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, value.getBt_extra_real_0());
        }
        if (value.getBt_extra_real_1() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getBt_extra_real_1());
        }
        if (value.getBt_extra_real_2() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getBt_extra_real_2());
        }
        // Bound last because the WHERE placeholder comes after the 13 SET placeholders. A null key
        // gives `bt_id = NULL`, which matches no row.
        if (value.getBarcodeString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getBarcodeString());
        }
      }
    };
    // It must be built after both adapters it wraps are assigned, because it keeps those two
    // references.
    this.__upsertionAdapterOfBarcodeEntity = new EntityUpsertionAdapter<BarcodeEntity>(__insertionAdapterOfBarcodeEntity, __updateAdapterOfBarcodeEntity);
  }

  /**
   * Suspending write. The Continuation is Kotlin's coroutine hook, and the returned Object is
   * either Unit or the suspension marker that CoroutinesRoom hands back while the work runs
   * elsewhere.
   */
  @Override
  public Object insert(final BarcodeEntity barcodeEntity,
      final Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run the callable as a transaction, which places it
    // on the database's transaction executor rather than its query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the write commit or roll back as a unit.
        __db.beginTransaction();
        try {
          // If upsert throws, setTransactionSuccessful is skipped, and endTransaction in the
          // finally rolls the change back before the exception reaches the caller.
          __upsertionAdapterOfBarcodeEntity.upsert(barcodeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose bt_id equals the entity's barcode string, inside its own transaction.
   * The row count that handle returns is dropped, so the caller cannot tell a delete from a call
   * that removed nothing.
   */
  @Override
  public Object delete(final BarcodeEntity barcodeEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBarcodeEntity.handle(barcodeEntity);
          // Marking success before endTransaction is what makes the delete commit; endTransaction
          // without this mark rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the row keyed by the entity's barcode string with all of its fields. Unlike insert,
   * a barcode not yet in the table is not added, and the affected-row count is dropped.
   */
  @Override
  public Object update(final BarcodeEntity barcodeEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBarcodeEntity.handle(barcodeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns, through the continuation, one row whose bt_is_disable is 0, or null when no such row
   * exists. The SQL has no ORDER BY, so when several rows qualify, the one returned is whichever
   * SQLite yields first.
   */
  @Override
  public Object getEntityNotDisable(final Continuation<? super BarcodeEntity> continuation) {
    final String _sql = "SELECT * FROM barcode_table WHERE bt_is_disable == 0";
    // Acquires a pooled query with zero bind arguments. It is released in the finally below after
    // its single run, so later calls acquire their own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom.execute together with the callable. The
    // false argument means this read runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BarcodeEntity>() {
      @Override
      public BarcodeEntity call() throws Exception {
        // The query call itself receives null rather than the signal created above, and the false
        // flag means the cursor is used as returned, without being copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the mapping
          // does not depend on the column order of SELECT *. A column missing from the result
          // makes getColumnIndexOrThrow throw before any row is mapped.
          final int _cursorIndexOfBarcodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_id");
          final int _cursorIndexOfBarcodeCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_is_disable");
          final int _cursorIndexOfLastSuccessfulSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_last_successful_sync_time");
          final int _cursorIndexOfBtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_0");
          final int _cursorIndexOfBtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_1");
          final int _cursorIndexOfBtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_2");
          final int _cursorIndexOfBtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_0");
          final int _cursorIndexOfBtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_1");
          final int _cursorIndexOfBtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_2");
          final int _cursorIndexOfBtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_0");
          final int _cursorIndexOfBtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_1");
          final int _cursorIndexOfBtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_2");
          final BarcodeEntity _result;
          // moveToFirst is false on an empty result, which takes the else branch and yields null.
          // Otherwise only the first row is mapped and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpBarcodeString;
            if (_cursor.isNull(_cursorIndexOfBarcodeString)) {
              _tmpBarcodeString = null;
            } else {
              _tmpBarcodeString = _cursor.getString(_cursorIndexOfBarcodeString);
            }
            final String _tmpBarcodeCustomName;
            if (_cursor.isNull(_cursorIndexOfBarcodeCustomName)) {
              _tmpBarcodeCustomName = null;
            } else {
              _tmpBarcodeCustomName = _cursor.getString(_cursorIndexOfBarcodeCustomName);
            }
            // Read without an isNull check, matching the write side, which never binds NULL for
            // this column.
            final int _tmpIsDisable;
            _tmpIsDisable = _cursor.getInt(_cursorIndexOfIsDisable);
            final Integer _tmpLastSuccessfulSyncTimestamp;
            // Nullable columns are tested with isNull first because the number getters cannot
            // return null. Testing first keeps a NULL cell as null in the entity instead of
            // turning it into a number.
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSyncTimestamp)) {
              _tmpLastSuccessfulSyncTimestamp = null;
            } else {
              _tmpLastSuccessfulSyncTimestamp = _cursor.getInt(_cursorIndexOfLastSuccessfulSyncTimestamp);
            }
            final String _tmp_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraText0)) {
              _tmp_extra_text_0 = null;
            } else {
              _tmp_extra_text_0 = _cursor.getString(_cursorIndexOfBtExtraText0);
            }
            final String _tmp_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraText1)) {
              _tmp_extra_text_1 = null;
            } else {
              _tmp_extra_text_1 = _cursor.getString(_cursorIndexOfBtExtraText1);
            }
            final String _tmp_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraText2)) {
              _tmp_extra_text_2 = null;
            } else {
              _tmp_extra_text_2 = _cursor.getString(_cursorIndexOfBtExtraText2);
            }
            final Integer _tmp_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt0)) {
              _tmp_extra_int_0 = null;
            } else {
              _tmp_extra_int_0 = _cursor.getInt(_cursorIndexOfBtExtraInt0);
            }
            final Integer _tmp_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt1)) {
              _tmp_extra_int_1 = null;
            } else {
              _tmp_extra_int_1 = _cursor.getInt(_cursorIndexOfBtExtraInt1);
            }
            final Integer _tmp_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt2)) {
              _tmp_extra_int_2 = null;
            } else {
              _tmp_extra_int_2 = _cursor.getInt(_cursorIndexOfBtExtraInt2);
            }
            final Double _tmp_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal0)) {
              _tmp_extra_real_0 = null;
            } else {
              _tmp_extra_real_0 = _cursor.getDouble(_cursorIndexOfBtExtraReal0);
            }
            final Double _tmp_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal1)) {
              _tmp_extra_real_1 = null;
            } else {
              _tmp_extra_real_1 = _cursor.getDouble(_cursorIndexOfBtExtraReal1);
            }
            final Double _tmp_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal2)) {
              _tmp_extra_real_2 = null;
            } else {
              _tmp_extra_real_2 = _cursor.getDouble(_cursorIndexOfBtExtraReal2);
            }
            // The 13 values are passed in the same order as the columns of the insert statement.
            _result = new BarcodeEntity(_tmpBarcodeString,_tmpBarcodeCustomName,_tmpIsDisable,_tmpLastSuccessfulSyncTimestamp,_tmp_extra_text_0,_tmp_extra_text_1,_tmp_extra_text_2,_tmp_extra_int_0,_tmp_extra_int_1,_tmp_extra_int_2,_tmp_extra_real_0,_tmp_extra_real_1,_tmp_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to Room's pool, so nothing still reads
          // from it. This finally runs both on return and when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads every row of barcode_table in cursor order. An empty table yields an empty list, never
   * null.
   */
  @Override
  public Object getAll(final Continuation<? super List<BarcodeEntity>> continuation) {
    final String _sql = "SELECT * FROM barcode_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BarcodeEntity>>() {
      @Override
      public List<BarcodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBarcodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_id");
          final int _cursorIndexOfBarcodeCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_is_disable");
          final int _cursorIndexOfLastSuccessfulSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_last_successful_sync_time");
          final int _cursorIndexOfBtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_0");
          final int _cursorIndexOfBtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_1");
          final int _cursorIndexOfBtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_2");
          final int _cursorIndexOfBtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_0");
          final int _cursorIndexOfBtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_1");
          final int _cursorIndexOfBtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_2");
          final int _cursorIndexOfBtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_0");
          final int _cursorIndexOfBtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_1");
          final int _cursorIndexOfBtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_2");
          // The list is sized to the cursor's row count up front. For example, 3 rows give
          // capacity 3, and the loop below then adds exactly 3 items.
          final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row 0, and
          // the loop ends once moveToNext passes the last row.
          while(_cursor.moveToNext()) {
            final BarcodeEntity _item;
            final String _tmpBarcodeString;
            if (_cursor.isNull(_cursorIndexOfBarcodeString)) {
              _tmpBarcodeString = null;
            } else {
              _tmpBarcodeString = _cursor.getString(_cursorIndexOfBarcodeString);
            }
            final String _tmpBarcodeCustomName;
            if (_cursor.isNull(_cursorIndexOfBarcodeCustomName)) {
              _tmpBarcodeCustomName = null;
            } else {
              _tmpBarcodeCustomName = _cursor.getString(_cursorIndexOfBarcodeCustomName);
            }
            final int _tmpIsDisable;
            _tmpIsDisable = _cursor.getInt(_cursorIndexOfIsDisable);
            final Integer _tmpLastSuccessfulSyncTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSyncTimestamp)) {
              _tmpLastSuccessfulSyncTimestamp = null;
            } else {
              _tmpLastSuccessfulSyncTimestamp = _cursor.getInt(_cursorIndexOfLastSuccessfulSyncTimestamp);
            }
            final String _tmp_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraText0)) {
              _tmp_extra_text_0 = null;
            } else {
              _tmp_extra_text_0 = _cursor.getString(_cursorIndexOfBtExtraText0);
            }
            final String _tmp_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraText1)) {
              _tmp_extra_text_1 = null;
            } else {
              _tmp_extra_text_1 = _cursor.getString(_cursorIndexOfBtExtraText1);
            }
            final String _tmp_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraText2)) {
              _tmp_extra_text_2 = null;
            } else {
              _tmp_extra_text_2 = _cursor.getString(_cursorIndexOfBtExtraText2);
            }
            final Integer _tmp_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt0)) {
              _tmp_extra_int_0 = null;
            } else {
              _tmp_extra_int_0 = _cursor.getInt(_cursorIndexOfBtExtraInt0);
            }
            final Integer _tmp_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt1)) {
              _tmp_extra_int_1 = null;
            } else {
              _tmp_extra_int_1 = _cursor.getInt(_cursorIndexOfBtExtraInt1);
            }
            final Integer _tmp_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt2)) {
              _tmp_extra_int_2 = null;
            } else {
              _tmp_extra_int_2 = _cursor.getInt(_cursorIndexOfBtExtraInt2);
            }
            final Double _tmp_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal0)) {
              _tmp_extra_real_0 = null;
            } else {
              _tmp_extra_real_0 = _cursor.getDouble(_cursorIndexOfBtExtraReal0);
            }
            final Double _tmp_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal1)) {
              _tmp_extra_real_1 = null;
            } else {
              _tmp_extra_real_1 = _cursor.getDouble(_cursorIndexOfBtExtraReal1);
            }
            final Double _tmp_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal2)) {
              _tmp_extra_real_2 = null;
            } else {
              _tmp_extra_real_2 = _cursor.getDouble(_cursorIndexOfBtExtraReal2);
            }
            _item = new BarcodeEntity(_tmpBarcodeString,_tmpBarcodeCustomName,_tmpIsDisable,_tmpLastSuccessfulSyncTimestamp,_tmp_extra_text_0,_tmp_extra_text_1,_tmp_extra_text_2,_tmp_extra_int_0,_tmp_extra_int_1,_tmp_extra_int_2,_tmp_extra_real_0,_tmp_extra_real_1,_tmp_extra_real_2);
            _result.add(_item);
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
   * Returns a Flow of the first not-disabled row, or null when there is none. Nothing is queried
   * until the Flow is collected, and it emits again after writes to barcode_table.
   */
  @Override
  public Flow<BarcodeEntity> getEntityNotDisableFlow() {
    final String _sql = "SELECT * FROM barcode_table WHERE bt_is_disable == 0";
    // Acquired once here and reused by every run of the callable below, so it is not released
    // after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the tables named in this array. A write to barcode_table, such as insert,
    // delete or update above, makes it call the callable again and emit the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"barcode_table"}, new Callable<BarcodeEntity>() {
      @Override
      public BarcodeEntity call() throws Exception {
        // Each emission runs this query afresh on the same bound statement and maps at most one
        // row, as in getEntityNotDisable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBarcodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_id");
          final int _cursorIndexOfBarcodeCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_is_disable");
          final int _cursorIndexOfLastSuccessfulSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_last_successful_sync_time");
          final int _cursorIndexOfBtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_0");
          final int _cursorIndexOfBtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_1");
          final int _cursorIndexOfBtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_2");
          final int _cursorIndexOfBtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_0");
          final int _cursorIndexOfBtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_1");
          final int _cursorIndexOfBtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_2");
          final int _cursorIndexOfBtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_0");
          final int _cursorIndexOfBtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_1");
          final int _cursorIndexOfBtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_2");
          final BarcodeEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpBarcodeString;
            if (_cursor.isNull(_cursorIndexOfBarcodeString)) {
              _tmpBarcodeString = null;
            } else {
              _tmpBarcodeString = _cursor.getString(_cursorIndexOfBarcodeString);
            }
            final String _tmpBarcodeCustomName;
            if (_cursor.isNull(_cursorIndexOfBarcodeCustomName)) {
              _tmpBarcodeCustomName = null;
            } else {
              _tmpBarcodeCustomName = _cursor.getString(_cursorIndexOfBarcodeCustomName);
            }
            final int _tmpIsDisable;
            _tmpIsDisable = _cursor.getInt(_cursorIndexOfIsDisable);
            final Integer _tmpLastSuccessfulSyncTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSyncTimestamp)) {
              _tmpLastSuccessfulSyncTimestamp = null;
            } else {
              _tmpLastSuccessfulSyncTimestamp = _cursor.getInt(_cursorIndexOfLastSuccessfulSyncTimestamp);
            }
            final String _tmp_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraText0)) {
              _tmp_extra_text_0 = null;
            } else {
              _tmp_extra_text_0 = _cursor.getString(_cursorIndexOfBtExtraText0);
            }
            final String _tmp_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraText1)) {
              _tmp_extra_text_1 = null;
            } else {
              _tmp_extra_text_1 = _cursor.getString(_cursorIndexOfBtExtraText1);
            }
            final String _tmp_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraText2)) {
              _tmp_extra_text_2 = null;
            } else {
              _tmp_extra_text_2 = _cursor.getString(_cursorIndexOfBtExtraText2);
            }
            final Integer _tmp_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt0)) {
              _tmp_extra_int_0 = null;
            } else {
              _tmp_extra_int_0 = _cursor.getInt(_cursorIndexOfBtExtraInt0);
            }
            final Integer _tmp_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt1)) {
              _tmp_extra_int_1 = null;
            } else {
              _tmp_extra_int_1 = _cursor.getInt(_cursorIndexOfBtExtraInt1);
            }
            final Integer _tmp_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt2)) {
              _tmp_extra_int_2 = null;
            } else {
              _tmp_extra_int_2 = _cursor.getInt(_cursorIndexOfBtExtraInt2);
            }
            final Double _tmp_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal0)) {
              _tmp_extra_real_0 = null;
            } else {
              _tmp_extra_real_0 = _cursor.getDouble(_cursorIndexOfBtExtraReal0);
            }
            final Double _tmp_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal1)) {
              _tmp_extra_real_1 = null;
            } else {
              _tmp_extra_real_1 = _cursor.getDouble(_cursorIndexOfBtExtraReal1);
            }
            final Double _tmp_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal2)) {
              _tmp_extra_real_2 = null;
            } else {
              _tmp_extra_real_2 = _cursor.getDouble(_cursorIndexOfBtExtraReal2);
            }
            _result = new BarcodeEntity(_tmpBarcodeString,_tmpBarcodeCustomName,_tmpIsDisable,_tmpLastSuccessfulSyncTimestamp,_tmp_extra_text_0,_tmp_extra_text_1,_tmp_extra_text_2,_tmp_extra_int_0,_tmp_extra_int_1,_tmp_extra_int_2,_tmp_extra_real_0,_tmp_extra_real_1,_tmp_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. Releasing the statement here would leave the next
          // re-run with a query already returned to the pool.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable object is finalized by the
      // garbage collector, because the Flow may call it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a row by barcode string and returns the first match, or null when nothing matches.
   */
  @Override
  public Object getEntityByBarcodeString(final String barcodeString,
      final Continuation<? super BarcodeEntity> continuation) {
    // LIKE compares by pattern: `%` and `_` in barcodeString act as wildcards, and under SQLite's
    // default LIKE, ASCII letters compare case-insensitively. For example, "ab%" returns the first
    // row whose bt_id starts with ab or AB.
    final String _sql = "SELECT * FROM barcode_table WHERE bt_id like ?";
    // The single argument slot is bound right away, on the caller's thread, before the callable is
    // scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcodeString is bound as NULL. `bt_id like NULL` is never true, so the result is
    // then null.
    if (barcodeString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcodeString);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BarcodeEntity>() {
      @Override
      public BarcodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBarcodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_id");
          final int _cursorIndexOfBarcodeCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_is_disable");
          final int _cursorIndexOfLastSuccessfulSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_last_successful_sync_time");
          final int _cursorIndexOfBtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_0");
          final int _cursorIndexOfBtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_1");
          final int _cursorIndexOfBtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_2");
          final int _cursorIndexOfBtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_0");
          final int _cursorIndexOfBtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_1");
          final int _cursorIndexOfBtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_2");
          final int _cursorIndexOfBtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_0");
          final int _cursorIndexOfBtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_1");
          final int _cursorIndexOfBtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_2");
          final BarcodeEntity _result;
          // When the pattern matches several rows, only the first one the cursor yields is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpBarcodeString;
            if (_cursor.isNull(_cursorIndexOfBarcodeString)) {
              _tmpBarcodeString = null;
            } else {
              _tmpBarcodeString = _cursor.getString(_cursorIndexOfBarcodeString);
            }
            final String _tmpBarcodeCustomName;
            if (_cursor.isNull(_cursorIndexOfBarcodeCustomName)) {
              _tmpBarcodeCustomName = null;
            } else {
              _tmpBarcodeCustomName = _cursor.getString(_cursorIndexOfBarcodeCustomName);
            }
            final int _tmpIsDisable;
            _tmpIsDisable = _cursor.getInt(_cursorIndexOfIsDisable);
            final Integer _tmpLastSuccessfulSyncTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSyncTimestamp)) {
              _tmpLastSuccessfulSyncTimestamp = null;
            } else {
              _tmpLastSuccessfulSyncTimestamp = _cursor.getInt(_cursorIndexOfLastSuccessfulSyncTimestamp);
            }
            final String _tmp_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraText0)) {
              _tmp_extra_text_0 = null;
            } else {
              _tmp_extra_text_0 = _cursor.getString(_cursorIndexOfBtExtraText0);
            }
            final String _tmp_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraText1)) {
              _tmp_extra_text_1 = null;
            } else {
              _tmp_extra_text_1 = _cursor.getString(_cursorIndexOfBtExtraText1);
            }
            final String _tmp_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraText2)) {
              _tmp_extra_text_2 = null;
            } else {
              _tmp_extra_text_2 = _cursor.getString(_cursorIndexOfBtExtraText2);
            }
            final Integer _tmp_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt0)) {
              _tmp_extra_int_0 = null;
            } else {
              _tmp_extra_int_0 = _cursor.getInt(_cursorIndexOfBtExtraInt0);
            }
            final Integer _tmp_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt1)) {
              _tmp_extra_int_1 = null;
            } else {
              _tmp_extra_int_1 = _cursor.getInt(_cursorIndexOfBtExtraInt1);
            }
            final Integer _tmp_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt2)) {
              _tmp_extra_int_2 = null;
            } else {
              _tmp_extra_int_2 = _cursor.getInt(_cursorIndexOfBtExtraInt2);
            }
            final Double _tmp_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal0)) {
              _tmp_extra_real_0 = null;
            } else {
              _tmp_extra_real_0 = _cursor.getDouble(_cursorIndexOfBtExtraReal0);
            }
            final Double _tmp_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal1)) {
              _tmp_extra_real_1 = null;
            } else {
              _tmp_extra_real_1 = _cursor.getDouble(_cursorIndexOfBtExtraReal1);
            }
            final Double _tmp_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal2)) {
              _tmp_extra_real_2 = null;
            } else {
              _tmp_extra_real_2 = _cursor.getDouble(_cursorIndexOfBtExtraReal2);
            }
            _result = new BarcodeEntity(_tmpBarcodeString,_tmpBarcodeCustomName,_tmpIsDisable,_tmpLastSuccessfulSyncTimestamp,_tmp_extra_text_0,_tmp_extra_text_1,_tmp_extra_text_2,_tmp_extra_int_0,_tmp_extra_int_1,_tmp_extra_int_2,_tmp_extra_real_0,_tmp_extra_real_1,_tmp_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query was bound before scheduling and is released here after its single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Room calls this to learn which type converter classes this DAO needs. The list is empty
   * because every column is bound and read directly as a string, integer or real.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
