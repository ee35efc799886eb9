/*
 * Maps RegularRecEntity objects to and from rows of regular_record_table, and offers suspendable
 * insert, upsert, update, delete and several filtered reads. Each write goes through an adapter
 * built in the constructor, which pairs a SQL statement with a bind method that fills its numbered
 * placeholders from the entity's getters. Each write method wraps its adapter call in a
 * transaction that runs through CoroutinesRoom.execute. Each read takes a pooled RoomSQLiteQuery,
 * binds any argument, looks up column indexes by name and builds one entity per cursor row,
 * turning SQL NULL in the nine extra columns into Java null. All adapters and methods share the
 * single database handle, and every read releases its cursor and statement in a finally block.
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
 * Implements RegularRecDao against one RoomDatabase. Its only state is the final fields set in the
 * constructor, so after construction it holds no mutable state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegularRecDao_Impl implements RegularRecDao {
  // Every adapter is built over this handle, and every method runs its transaction or cursor query
  // through it.
  public final RoomDatabase __db;

  // The insert half of the upsertion adapter below. A row that has the same rr_id makes it fail.
  public final EntityInsertionAdapter<RegularRecEntity> __insertionAdapterOfRegularRecEntity;

  // Used only by insertAll. It is a plain insert with no update fallback, so a duplicate rr_id
  // ends the call with an exception instead of changing the existing row.
  public final EntityInsertionAdapter<RegularRecEntity> __insertionAdapterOfRegularRecEntity_1;

  // Used by delete. Its statement matches on rr_id alone, so every other field of the passed
  // entity is ignored.
  public final EntityDeletionOrUpdateAdapter<RegularRecEntity> __deletionAdapterOfRegularRecEntity;

  // Used directly by update and also as the update half of the upsertion adapter, so a change to
  // its SQL or bind order affects both paths.
  public final EntityDeletionOrUpdateAdapter<RegularRecEntity> __updateAdapterOfRegularRecEntity;

  // Used by insert. A new rr_id is inserted, and an existing one is updated in place, so the
  // recurring rows that point at it stay.
  public final EntityUpsertionAdapter<RegularRecEntity> __upsertionAdapterOfRegularRecEntity;

  // All five adapters are built once here and are bound to this database for the
  // object's lifetime.
  public RegularRecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A plain INSERT with SQLite's default conflict handling. It is the insert step that the
    // upsertion adapter tries first.
    this.__insertionAdapterOfRegularRecEntity = new EntityInsertionAdapter<RegularRecEntity>(__db) {
      @Override
      public String createQuery() {
        // rr_id goes through nullif(?, 0), so an entity whose id is still 0 is written with a NULL
        // key instead of a literal 0. For example, get_id() 0 binds NULL and get_id() 7 binds 7.
        // An existing row with the same rr_id makes the insert fail, and the upsertion adapter then
        // updates that row instead.
        return "INSERT INTO `regular_record_table` (`rr_id`,`rr_account_id`,`rr_project_id`,`rr_category_type`,`rr_category_id`,`rr_child_category_id`,`rr_extra_text_0`,`rr_extra_text_1`,`rr_extra_text_2`,`rr_extra_int_0`,`rr_extra_int_1`,`rr_extra_int_2`,`rr_extra_real_0`,`rr_extra_real_1`,`rr_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery: 1 is rr_id, 2 to 6 are the five
      // required columns, 7 to 9 the text extras, 10 to 12 the int extras and 13 to 15 the real
      // extras. Reordering one side without the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecEntity value) {
        stmt.bindLong(1, value.get_id());
        // The five required fields after the id are bound with no null check, so they always carry
        // a number; only the extras below can become SQL NULL.
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getCategory());
        stmt.bindLong(6, value.getChildCategory());
        // Each extra is checked for null first. Unboxing a null Integer or Double for bindLong or
        // bindDouble would throw NullPointerException, so a null getter result is written as SQL
        // NULL instead.
        if (value.getRr_extra_text_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRr_extra_text_0());
        }
        if (value.getRr_extra_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRr_extra_text_1());
        }
        if (value.getRr_extra_text_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRr_extra_text_2());
        }
        // The boxed Integer is unboxed and widened to long only on the non-null branch. For
        // example, 42 binds as 42L and null binds as NULL.
        if (value.getRr_extra_int_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRr_extra_int_0());
        }
        if (value.getRr_extra_int_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRr_extra_int_1());
        }
        if (value.getRr_extra_int_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRr_extra_int_2());
        }
        // The real extras bind as doubles once they are unboxed. A null stays NULL in the column
        // rather than becoming 0.0.
        if (value.getRr_extra_real_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRr_extra_real_0());
        }
        if (value.getRr_extra_real_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRr_extra_real_1());
        }
        if (value.getRr_extra_real_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getRr_extra_real_2());
        }
      }
    };
    // Kept apart from the first adapter so that insertAll never falls back to an update when the
    // key already exists.
    this.__insertionAdapterOfRegularRecEntity_1 = new EntityInsertionAdapter<RegularRecEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif(?, 0) key handling as the adapter above, and it also aborts.
        // An rr_id that already exists raises a constraint error and nothing is written.
        return "INSERT OR ABORT INTO `regular_record_table` (`rr_id`,`rr_account_id`,`rr_project_id`,`rr_category_type`,`rr_category_id`,`rr_child_category_id`,`rr_extra_text_0`,`rr_extra_text_1`,`rr_extra_text_2`,`rr_extra_int_0`,`rr_extra_int_1`,`rr_extra_int_2`,`rr_extra_real_0`,`rr_extra_real_1`,`rr_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecEntity value) {
        // Binds exactly like the adapter above.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getCategory());
        stmt.bindLong(6, value.getChildCategory());
        // A null extra becomes SQL NULL and a non-null one is unboxed, the same as in the first
        // adapter, so both insert paths store identical rows for the same entity.
        if (value.getRr_extra_text_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRr_extra_text_0());
        }
        if (value.getRr_extra_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRr_extra_text_1());
        }
        if (value.getRr_extra_text_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRr_extra_text_2());
        }
        if (value.getRr_extra_int_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRr_extra_int_0());
        }
        if (value.getRr_extra_int_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRr_extra_int_1());
        }
        if (value.getRr_extra_int_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRr_extra_int_2());
        }
        if (value.getRr_extra_real_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRr_extra_real_0());
        }
        if (value.getRr_extra_real_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRr_extra_real_1());
        }
        if (value.getRr_extra_real_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getRr_extra_real_2());
        }
      }
    };
    // handle() binds the entity's id, runs this DELETE and returns the number of rows removed. It
    // returns zero, without an error, when no row has that rr_id.
    this.__deletionAdapterOfRegularRecEntity = new EntityDeletionOrUpdateAdapter<RegularRecEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `regular_record_table` WHERE `rr_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecEntity value) {
        // Unlike the insert path, this binds get_id() with no nullif, so an id of 0 is compared as
        // the number 0.
        stmt.bindLong(1, value.get_id());
      }
    };
    // UPDATE OR ABORT: on a constraint conflict the statement's changes are undone and an
    // exception is thrown to the caller.
    this.__updateAdapterOfRegularRecEntity = new EntityDeletionOrUpdateAdapter<RegularRecEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `regular_record_table` SET `rr_id` = ?,`rr_account_id` = ?,`rr_project_id` = ?,`rr_category_type` = ?,`rr_category_id` = ?,`rr_child_category_id` = ?,`rr_extra_text_0` = ?,`rr_extra_text_1` = ?,`rr_extra_text_2` = ?,`rr_extra_int_0` = ?,`rr_extra_int_1` = ?,`rr_extra_int_2` = ?,`rr_extra_real_0` = ?,`rr_extra_real_1` = ?,`rr_extra_real_2` = ? WHERE `rr_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularRecEntity value) {
        // Placeholders 1 to 15 fill the SET list in the same order as the insert binding, so rr_id
        // is set to the entity's own id.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getCategory());
        stmt.bindLong(6, value.getChildCategory());
        if (value.getRr_extra_text_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRr_extra_text_0());
        }
        if (value.getRr_extra_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRr_extra_text_1());
        }
        if (value.getRr_extra_text_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRr_extra_text_2());
        }
        if (value.getRr_extra_int_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRr_extra_int_0());
        }
        if (value.getRr_extra_int_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRr_extra_int_1());
        }
        if (value.getRr_extra_int_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRr_extra_int_2());
        }
        if (value.getRr_extra_real_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRr_extra_real_0());
        }
        if (value.getRr_extra_real_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRr_extra_real_1());
        }
        if (value.getRr_extra_real_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getRr_extra_real_2());
        }
        // Placeholder 16 is the WHERE key. Because it binds the same get_id() as placeholder 1,
        // the row keeps its id; an entity with id 7 updates the row with rr_id 7 and writes 7
        // back.
        stmt.bindLong(16, value.get_id());
      }
    };
    // Pairs the plain insert adapter with the update adapter. upsertAndReturnId tries the insert
    // and, when it fails with a uniqueness constraint error, runs the update for the same entity;
    // other errors propagate.
    this.__upsertionAdapterOfRegularRecEntity = new EntityUpsertionAdapter<RegularRecEntity>(__insertionAdapterOfRegularRecEntity, __updateAdapterOfRegularRecEntity);
  }

  // Returns Object because this is the compiled form of a suspend function. The result is either
  // the value or the coroutine suspension marker, and the Long reaches the caller through the
  // continuation.
  @Override
  public Object insert(final RegularRecEntity regularRecRow,
      final Continuation<? super Long> continuation) {
    // With the true flag, CoroutinesRoom runs the callable on Room's transaction executor instead
    // of on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert attempt and any fallback update run inside one transaction, so a failure in
        // either leaves the table unchanged.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of a new row, or -1 when an existing row was updated.
          long _result = __upsertionAdapterOfRegularRecEntity.upsertAndReturnId(regularRecRow);
          // The transaction is marked successful only after the upsert returns. If the upsert
          // throws, this line is skipped and endTransaction in the finally block rolls everything
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // This always runs, so the transaction is closed whether the upsert succeeded or threw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the single given entity through the INSERT OR ABORT adapter, discards the new rowid
  // and resolves to Unit.
  @Override
  public Object insertAll(final RegularRecEntity regularRecRow,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A duplicate rr_id throws here, before setTransactionSuccessful, so the transaction
          // rolls back and the exception reaches the calling coroutine.
          __insertionAdapterOfRegularRecEntity_1.insert(regularRecRow);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose rr_id equals the entity's id. The count from handle is discarded, so the
  // caller cannot tell whether a row existed.
  @Override
  public Object delete(final RegularRecEntity regularRecRow,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once for this one entity inside the transaction opened just above.
          __deletionAdapterOfRegularRecEntity.handle(regularRecRow);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the number of rows changed. It is 0 when no row has the entity's rr_id, and in
  // that case nothing is inserted, unlike insert.
  @Override
  public Object update(final RegularRecEntity regularRecRow,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle sums the changed-row count of the UPDATE run for this entity, and that count is
          // passed back to the caller unchanged.
          int _total = __updateAdapterOfRegularRecEntity.handle(regularRecRow);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads every row with no ORDER BY, so the list order is whatever SQLite returns. An empty table
  // gives an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<RegularRecEntity>> continuation) {
    final String _sql = "SELECT * FROM regular_record_table";
    // Taken from Room's shared statement pool with zero argument slots. It must be handed back
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With the false flag, the read runs outside a transaction on Room's query executor, off the
    // caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularRecEntity>>() {
      @Override
      public List<RegularRecEntity> call() throws Exception {
        // The false argument asks DBUtil for the cursor as it is rather than a copied snapshot of
        // its rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once before the loop, so the column order that
          // SELECT * returns does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfRrId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_id");
          final int _cursorIndexOfRrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_account_id");
          final int _cursorIndexOfRrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_project_id");
          final int _cursorIndexOfRrCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_type");
          final int _cursorIndexOfRrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_id");
          final int _cursorIndexOfRrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_child_category_id");
          final int _cursorIndexOfRrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_0");
          final int _cursorIndexOfRrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_1");
          final int _cursorIndexOfRrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_2");
          final int _cursorIndexOfRrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_0");
          final int _cursorIndexOfRrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_1");
          final int _cursorIndexOfRrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_2");
          final int _cursorIndexOfRrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_0");
          final int _cursorIndexOfRrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_1");
          final int _cursorIndexOfRrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_2");
          // getCount presizes the list to the row count, so adding the rows never has to grow its
          // backing array.
          final List<RegularRecEntity> _result = new ArrayList<RegularRecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegularRecEntity _item;
            final int _tmpId;
            // The six leading columns are read with getInt and no null check, into int temporaries
            // that cannot hold null.
            _tmpId = _cursor.getInt(_cursorIndexOfRrId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfRrAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfRrProjectId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfRrCategoryType);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfRrCategoryId);
            final int _tmpChildCategory;
            _tmpChildCategory = _cursor.getInt(_cursorIndexOfRrChildCategoryId);
            final String _tmpRr_extra_text_0;
            // Each extra goes through isNull first, so a NULL column becomes Java null in the
            // entity rather than a default value.
            if (_cursor.isNull(_cursorIndexOfRrExtraText0)) {
              _tmpRr_extra_text_0 = null;
            } else {
              _tmpRr_extra_text_0 = _cursor.getString(_cursorIndexOfRrExtraText0);
            }
            final String _tmpRr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraText1)) {
              _tmpRr_extra_text_1 = null;
            } else {
              _tmpRr_extra_text_1 = _cursor.getString(_cursorIndexOfRrExtraText1);
            }
            final String _tmpRr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraText2)) {
              _tmpRr_extra_text_2 = null;
            } else {
              _tmpRr_extra_text_2 = _cursor.getString(_cursorIndexOfRrExtraText2);
            }
            final Integer _tmpRr_extra_int_0;
            // For the Integer extras, checking isNull before getInt keeps an absent value as null
            // instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfRrExtraInt0)) {
              _tmpRr_extra_int_0 = null;
            } else {
              _tmpRr_extra_int_0 = _cursor.getInt(_cursorIndexOfRrExtraInt0);
            }
            final Integer _tmpRr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt1)) {
              _tmpRr_extra_int_1 = null;
            } else {
              _tmpRr_extra_int_1 = _cursor.getInt(_cursorIndexOfRrExtraInt1);
            }
            final Integer _tmpRr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt2)) {
              _tmpRr_extra_int_2 = null;
            } else {
              _tmpRr_extra_int_2 = _cursor.getInt(_cursorIndexOfRrExtraInt2);
            }
            final Double _tmpRr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal0)) {
              _tmpRr_extra_real_0 = null;
            } else {
              _tmpRr_extra_real_0 = _cursor.getDouble(_cursorIndexOfRrExtraReal0);
            }
            final Double _tmpRr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal1)) {
              _tmpRr_extra_real_1 = null;
            } else {
              _tmpRr_extra_real_1 = _cursor.getDouble(_cursorIndexOfRrExtraReal1);
            }
            final Double _tmpRr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal2)) {
              _tmpRr_extra_real_2 = null;
            } else {
              _tmpRr_extra_real_2 = _cursor.getDouble(_cursorIndexOfRrExtraReal2);
            }
            // The arguments follow the constructor's order, which matches the column order above.
            // Swapping two of the same type would still compile but would mix up fields.
            _item = new RegularRecEntity(_tmpId,_tmpAccountId,_tmpProjectId,_tmpType,_tmpCategory,_tmpChildCategory,_tmpRr_extra_text_0,_tmpRr_extra_text_1,_tmpRr_extra_text_2,_tmpRr_extra_int_0,_tmpRr_extra_int_1,_tmpRr_extra_int_2,_tmpRr_extra_real_0,_tmpRr_extra_real_1,_tmpRr_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both steps run even if
          // mapping a row throws.
          _cursor.close();
          // Returns the query object to the shared pool; it must not be touched after this.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Uses the same row mapping as getAll, but the SQL filters out rows whose rr_category_id is
  // NULL.
  @Override
  public Object getAllNotNull(final Continuation<? super List<RegularRecEntity>> continuation) {
    final String _sql = "SELECT * FROM regular_record_table WHERE rr_category_id IS NOT NULL";
    // No placeholders appear in this SQL, so no argument slots are reserved and nothing is bound
    // before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularRecEntity>>() {
      @Override
      public List<RegularRecEntity> call() throws Exception {
        // The cursor holds only the rows that passed the IS NOT NULL filter. An empty result still
        // yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in getAll, each index is resolved by name, and the resolved indexes are reused for
          // every row in the loop below.
          final int _cursorIndexOfRrId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_id");
          final int _cursorIndexOfRrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_account_id");
          final int _cursorIndexOfRrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_project_id");
          final int _cursorIndexOfRrCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_type");
          final int _cursorIndexOfRrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_id");
          final int _cursorIndexOfRrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_child_category_id");
          final int _cursorIndexOfRrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_0");
          final int _cursorIndexOfRrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_1");
          final int _cursorIndexOfRrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_2");
          final int _cursorIndexOfRrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_0");
          final int _cursorIndexOfRrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_1");
          final int _cursorIndexOfRrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_2");
          final int _cursorIndexOfRrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_0");
          final int _cursorIndexOfRrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_1");
          final int _cursorIndexOfRrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_2");
          // The list is sized from the filtered row count, not the size of the whole table.
          final List<RegularRecEntity> _result = new ArrayList<RegularRecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegularRecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfRrId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfRrAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfRrProjectId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfRrCategoryType);
            final int _tmpCategory;
            // The WHERE clause guarantees this column is not NULL for every row here, so getInt
            // reads a stored value.
            _tmpCategory = _cursor.getInt(_cursorIndexOfRrCategoryId);
            final int _tmpChildCategory;
            _tmpChildCategory = _cursor.getInt(_cursorIndexOfRrChildCategoryId);
            final String _tmpRr_extra_text_0;
            // The extras are still checked for NULL, because the filter only concerns
            // rr_category_id.
            if (_cursor.isNull(_cursorIndexOfRrExtraText0)) {
              _tmpRr_extra_text_0 = null;
            } else {
              _tmpRr_extra_text_0 = _cursor.getString(_cursorIndexOfRrExtraText0);
            }
            final String _tmpRr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraText1)) {
              _tmpRr_extra_text_1 = null;
            } else {
              _tmpRr_extra_text_1 = _cursor.getString(_cursorIndexOfRrExtraText1);
            }
            final String _tmpRr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraText2)) {
              _tmpRr_extra_text_2 = null;
            } else {
              _tmpRr_extra_text_2 = _cursor.getString(_cursorIndexOfRrExtraText2);
            }
            final Integer _tmpRr_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt0)) {
              _tmpRr_extra_int_0 = null;
            } else {
              _tmpRr_extra_int_0 = _cursor.getInt(_cursorIndexOfRrExtraInt0);
            }
            final Integer _tmpRr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt1)) {
              _tmpRr_extra_int_1 = null;
            } else {
              _tmpRr_extra_int_1 = _cursor.getInt(_cursorIndexOfRrExtraInt1);
            }
            final Integer _tmpRr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt2)) {
              _tmpRr_extra_int_2 = null;
            } else {
              _tmpRr_extra_int_2 = _cursor.getInt(_cursorIndexOfRrExtraInt2);
            }
            final Double _tmpRr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal0)) {
              _tmpRr_extra_real_0 = null;
            } else {
              _tmpRr_extra_real_0 = _cursor.getDouble(_cursorIndexOfRrExtraReal0);
            }
            final Double _tmpRr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal1)) {
              _tmpRr_extra_real_1 = null;
            } else {
              _tmpRr_extra_real_1 = _cursor.getDouble(_cursorIndexOfRrExtraReal1);
            }
            final Double _tmpRr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal2)) {
              _tmpRr_extra_real_2 = null;
            } else {
              _tmpRr_extra_real_2 = _cursor.getDouble(_cursorIndexOfRrExtraReal2);
            }
            // The entity is built exactly as in getAll, so both methods return interchangeable
            // objects.
            _item = new RegularRecEntity(_tmpId,_tmpAccountId,_tmpProjectId,_tmpType,_tmpCategory,_tmpChildCategory,_tmpRr_extra_text_0,_tmpRr_extra_text_1,_tmpRr_extra_text_2,_tmpRr_extra_int_0,_tmpRr_extra_int_1,_tmpRr_extra_int_2,_tmpRr_extra_real_0,_tmpRr_extra_real_1,_tmpRr_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs in the same order as in getAll: the cursor first, then the pooled
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LIKE turns both sides into text, and the bound integer has no % or _ wildcard, so only rows
  // whose rr_category_id reads as the same digits match. cat 12 matches a stored 12 but not 120 or
  // 1.
  @Override
  public Object getAllByCategory(final int cat,
      final Continuation<? super List<RegularRecEntity>> continuation) {
    final String _sql = "SELECT * FROM regular_record_table WHERE rr_category_id Like ?";
    // Reserves one argument slot, which is filled at index 1, SQLite's first placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cat is widened from int to long for binding. It is passed as a parameter and never spliced
    // into the SQL text.
    _statement.bindLong(_argIndex, cat);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularRecEntity>>() {
      @Override
      public List<RegularRecEntity> call() throws Exception {
        // The bound argument travels inside _statement, so the callable needs nothing from the
        // outer scope besides it and __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup matches the other reads; a renamed column would throw here before any row
          // is read.
          final int _cursorIndexOfRrId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_id");
          final int _cursorIndexOfRrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_account_id");
          final int _cursorIndexOfRrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_project_id");
          final int _cursorIndexOfRrCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_type");
          final int _cursorIndexOfRrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_id");
          final int _cursorIndexOfRrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_child_category_id");
          final int _cursorIndexOfRrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_0");
          final int _cursorIndexOfRrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_1");
          final int _cursorIndexOfRrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_2");
          final int _cursorIndexOfRrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_0");
          final int _cursorIndexOfRrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_1");
          final int _cursorIndexOfRrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_2");
          final int _cursorIndexOfRrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_0");
          final int _cursorIndexOfRrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_1");
          final int _cursorIndexOfRrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_2");
          // Any number of rows can match, including none, which yields an empty list.
          final List<RegularRecEntity> _result = new ArrayList<RegularRecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegularRecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfRrId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfRrAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfRrProjectId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfRrCategoryType);
            final int _tmpCategory;
            // rr_category_id was compared as text in the WHERE clause but is read back here as an
            // int.
            _tmpCategory = _cursor.getInt(_cursorIndexOfRrCategoryId);
            final int _tmpChildCategory;
            _tmpChildCategory = _cursor.getInt(_cursorIndexOfRrChildCategoryId);
            final String _tmpRr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraText0)) {
              _tmpRr_extra_text_0 = null;
            } else {
              _tmpRr_extra_text_0 = _cursor.getString(_cursorIndexOfRrExtraText0);
            }
            final String _tmpRr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraText1)) {
              _tmpRr_extra_text_1 = null;
            } else {
              _tmpRr_extra_text_1 = _cursor.getString(_cursorIndexOfRrExtraText1);
            }
            final String _tmpRr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraText2)) {
              _tmpRr_extra_text_2 = null;
            } else {
              _tmpRr_extra_text_2 = _cursor.getString(_cursorIndexOfRrExtraText2);
            }
            final Integer _tmpRr_extra_int_0;
            // A NULL int extra stays null through the isNull branch, as in the other reads.
            if (_cursor.isNull(_cursorIndexOfRrExtraInt0)) {
              _tmpRr_extra_int_0 = null;
            } else {
              _tmpRr_extra_int_0 = _cursor.getInt(_cursorIndexOfRrExtraInt0);
            }
            final Integer _tmpRr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt1)) {
              _tmpRr_extra_int_1 = null;
            } else {
              _tmpRr_extra_int_1 = _cursor.getInt(_cursorIndexOfRrExtraInt1);
            }
            final Integer _tmpRr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt2)) {
              _tmpRr_extra_int_2 = null;
            } else {
              _tmpRr_extra_int_2 = _cursor.getInt(_cursorIndexOfRrExtraInt2);
            }
            final Double _tmpRr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal0)) {
              _tmpRr_extra_real_0 = null;
            } else {
              _tmpRr_extra_real_0 = _cursor.getDouble(_cursorIndexOfRrExtraReal0);
            }
            final Double _tmpRr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal1)) {
              _tmpRr_extra_real_1 = null;
            } else {
              _tmpRr_extra_real_1 = _cursor.getDouble(_cursorIndexOfRrExtraReal1);
            }
            final Double _tmpRr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal2)) {
              _tmpRr_extra_real_2 = null;
            } else {
              _tmpRr_extra_real_2 = _cursor.getDouble(_cursorIndexOfRrExtraReal2);
            }
            // Every matched row becomes one entity, added in cursor order.
            _item = new RegularRecEntity(_tmpId,_tmpAccountId,_tmpProjectId,_tmpType,_tmpCategory,_tmpChildCategory,_tmpRr_extra_text_0,_tmpRr_extra_text_1,_tmpRr_extra_text_2,_tmpRr_extra_int_0,_tmpRr_extra_int_1,_tmpRr_extra_int_2,_tmpRr_extra_real_0,_tmpRr_extra_real_1,_tmpRr_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The bound argument is discarded along with the statement when it goes back to the
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Works like getAllByCategory but matches rr_child_category_id. cat 3 matches a stored 3 but not
  // 30 or 13.
  @Override
  public Object getAllByChildCategory(final int cat,
      final Continuation<? super List<RegularRecEntity>> continuation) {
    final String _sql = "SELECT * FROM regular_record_table WHERE rr_child_category_id Like ?";
    // One slot is reserved for the child category value, bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long at index 1, the only placeholder in the SQL.
    _statement.bindLong(_argIndex, cat);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularRecEntity>>() {
      @Override
      public List<RegularRecEntity> call() throws Exception {
        // The same DBUtil call as the other reads: a plain cursor with no copy step.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRrId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_id");
          final int _cursorIndexOfRrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_account_id");
          final int _cursorIndexOfRrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_project_id");
          final int _cursorIndexOfRrCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_type");
          final int _cursorIndexOfRrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_id");
          final int _cursorIndexOfRrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_child_category_id");
          final int _cursorIndexOfRrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_0");
          final int _cursorIndexOfRrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_1");
          final int _cursorIndexOfRrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_2");
          final int _cursorIndexOfRrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_0");
          final int _cursorIndexOfRrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_1");
          final int _cursorIndexOfRrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_2");
          final int _cursorIndexOfRrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_0");
          final int _cursorIndexOfRrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_1");
          final int _cursorIndexOfRrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_2");
          // The capacity comes from the number of rows matching the child category.
          final List<RegularRecEntity> _result = new ArrayList<RegularRecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegularRecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfRrId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfRrAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfRrProjectId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfRrCategoryType);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfRrCategoryId);
            final int _tmpChildCategory;
            // rr_child_category_id goes into an int temporary with no null check, the same as the
            // other required columns.
            _tmpChildCategory = _cursor.getInt(_cursorIndexOfRrChildCategoryId);
            final String _tmpRr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraText0)) {
              _tmpRr_extra_text_0 = null;
            } else {
              _tmpRr_extra_text_0 = _cursor.getString(_cursorIndexOfRrExtraText0);
            }
            final String _tmpRr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraText1)) {
              _tmpRr_extra_text_1 = null;
            } else {
              _tmpRr_extra_text_1 = _cursor.getString(_cursorIndexOfRrExtraText1);
            }
            final String _tmpRr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraText2)) {
              _tmpRr_extra_text_2 = null;
            } else {
              _tmpRr_extra_text_2 = _cursor.getString(_cursorIndexOfRrExtraText2);
            }
            final Integer _tmpRr_extra_int_0;
            // The isNull guard keeps a missing rr_extra_int_0 as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfRrExtraInt0)) {
              _tmpRr_extra_int_0 = null;
            } else {
              _tmpRr_extra_int_0 = _cursor.getInt(_cursorIndexOfRrExtraInt0);
            }
            final Integer _tmpRr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt1)) {
              _tmpRr_extra_int_1 = null;
            } else {
              _tmpRr_extra_int_1 = _cursor.getInt(_cursorIndexOfRrExtraInt1);
            }
            final Integer _tmpRr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt2)) {
              _tmpRr_extra_int_2 = null;
            } else {
              _tmpRr_extra_int_2 = _cursor.getInt(_cursorIndexOfRrExtraInt2);
            }
            final Double _tmpRr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal0)) {
              _tmpRr_extra_real_0 = null;
            } else {
              _tmpRr_extra_real_0 = _cursor.getDouble(_cursorIndexOfRrExtraReal0);
            }
            final Double _tmpRr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal1)) {
              _tmpRr_extra_real_1 = null;
            } else {
              _tmpRr_extra_real_1 = _cursor.getDouble(_cursorIndexOfRrExtraReal1);
            }
            final Double _tmpRr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal2)) {
              _tmpRr_extra_real_2 = null;
            } else {
              _tmpRr_extra_real_2 = _cursor.getDouble(_cursorIndexOfRrExtraReal2);
            }
            // The entity is assembled with the same argument order as every other read in this
            // class.
            _item = new RegularRecEntity(_tmpId,_tmpAccountId,_tmpProjectId,_tmpType,_tmpCategory,_tmpChildCategory,_tmpRr_extra_text_0,_tmpRr_extra_text_1,_tmpRr_extra_text_2,_tmpRr_extra_int_0,_tmpRr_extra_int_1,_tmpRr_extra_int_2,_tmpRr_extra_real_0,_tmpRr_extra_real_1,_tmpRr_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup also runs when the mapping throws, so the cursor and pooled statement are
          // never left open by this method.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up the row whose rr_id text-matches the given id, so 5 matches only 5, and resolves to
  // that entity or to null.
  @Override
  public Object getRegular(final int rr_id,
      final Continuation<? super RegularRecEntity> continuation) {
    // The rr_id pattern has no wildcards once the integer is turned into text, so the match is on
    // the exact digits.
    final String _sql = "SELECT * FROM regular_record_table WHERE rr_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at slot 1 as a long, widened from int.
    _statement.bindLong(_argIndex, rr_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RegularRecEntity>() {
      @Override
      public RegularRecEntity call() throws Exception {
        // The cursor may hold zero rows or more. Only the first is used below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are resolved even when the cursor is empty, so a schema mismatch throws
          // here rather than silently returning null.
          final int _cursorIndexOfRrId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_id");
          final int _cursorIndexOfRrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_account_id");
          final int _cursorIndexOfRrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_project_id");
          final int _cursorIndexOfRrCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_type");
          final int _cursorIndexOfRrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_category_id");
          final int _cursorIndexOfRrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_child_category_id");
          final int _cursorIndexOfRrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_0");
          final int _cursorIndexOfRrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_1");
          final int _cursorIndexOfRrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_text_2");
          final int _cursorIndexOfRrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_0");
          final int _cursorIndexOfRrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_1");
          final int _cursorIndexOfRrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_int_2");
          final int _cursorIndexOfRrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_0");
          final int _cursorIndexOfRrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_1");
          final int _cursorIndexOfRrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rr_extra_real_2");
          // A single entity or null is returned instead of a list.
          final RegularRecEntity _result;
          // Only the first row is read. If several rows matched, the rest are ignored, and with no
          // ORDER BY, SQLite decides which one comes first.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The row is mapped exactly as in the list queries, with the required columns read
            // directly and the extras null-checked.
            _tmpId = _cursor.getInt(_cursorIndexOfRrId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfRrAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfRrProjectId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfRrCategoryType);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfRrCategoryId);
            final int _tmpChildCategory;
            _tmpChildCategory = _cursor.getInt(_cursorIndexOfRrChildCategoryId);
            final String _tmpRr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraText0)) {
              _tmpRr_extra_text_0 = null;
            } else {
              _tmpRr_extra_text_0 = _cursor.getString(_cursorIndexOfRrExtraText0);
            }
            final String _tmpRr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraText1)) {
              _tmpRr_extra_text_1 = null;
            } else {
              _tmpRr_extra_text_1 = _cursor.getString(_cursorIndexOfRrExtraText1);
            }
            final String _tmpRr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraText2)) {
              _tmpRr_extra_text_2 = null;
            } else {
              _tmpRr_extra_text_2 = _cursor.getString(_cursorIndexOfRrExtraText2);
            }
            final Integer _tmpRr_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt0)) {
              _tmpRr_extra_int_0 = null;
            } else {
              _tmpRr_extra_int_0 = _cursor.getInt(_cursorIndexOfRrExtraInt0);
            }
            final Integer _tmpRr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt1)) {
              _tmpRr_extra_int_1 = null;
            } else {
              _tmpRr_extra_int_1 = _cursor.getInt(_cursorIndexOfRrExtraInt1);
            }
            final Integer _tmpRr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraInt2)) {
              _tmpRr_extra_int_2 = null;
            } else {
              _tmpRr_extra_int_2 = _cursor.getInt(_cursorIndexOfRrExtraInt2);
            }
            final Double _tmpRr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal0)) {
              _tmpRr_extra_real_0 = null;
            } else {
              _tmpRr_extra_real_0 = _cursor.getDouble(_cursorIndexOfRrExtraReal0);
            }
            final Double _tmpRr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal1)) {
              _tmpRr_extra_real_1 = null;
            } else {
              _tmpRr_extra_real_1 = _cursor.getDouble(_cursorIndexOfRrExtraReal1);
            }
            final Double _tmpRr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRrExtraReal2)) {
              _tmpRr_extra_real_2 = null;
            } else {
              _tmpRr_extra_real_2 = _cursor.getDouble(_cursorIndexOfRrExtraReal2);
            }
            _result = new RegularRecEntity(_tmpId,_tmpAccountId,_tmpProjectId,_tmpType,_tmpCategory,_tmpChildCategory,_tmpRr_extra_text_0,_tmpRr_extra_text_1,_tmpRr_extra_text_2,_tmpRr_extra_int_0,_tmpRr_extra_int_1,_tmpRr_extra_int_2,_tmpRr_extra_real_0,_tmpRr_extra_real_1,_tmpRr_extra_real_2);
          } else {
            // When no row matches, the result is null, so callers must handle a missing record.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and statement are released whether a row was found, not found, or mapping
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to an int, Integer, String or Double,
  // so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
