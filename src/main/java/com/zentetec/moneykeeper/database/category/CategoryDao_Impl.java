/*
 * Stores and reads CategoryEntity rows in the SQLite table category_table through the Room
 * library, as the implementation of CategoryDao. The constructor builds two insertion adapters, a
 * deletion adapter and an update adapter on one RoomDatabase, and it joins the plain insertion
 * adapter and the update adapter into an upsertion adapter. Each write method runs one adapter
 * call between beginTransaction and endTransaction, and it marks the transaction successful only
 * if that call returns. Each read binds at most one argument, walks a Cursor and rebuilds entities
 * column by column. Suspending methods pass a Callable and the Kotlin continuation to
 * CoroutinesRoom.execute, getBudgetSumFlow returns a Flow that reruns its query when the table
 * changes, and getMinSort blocks the calling thread. Every one-shot query closes its cursor and
 * releases its RoomSQLiteQuery in a finally block, while the Flow keeps its statement alive across
 * runs.
 */
package com.zentetec.moneykeeper.database.category;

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
 * All fields are final and set once in the constructor. Each read acquires its own
 * RoomSQLiteQuery, so no query state is carried from one call to the next.
 */
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * The one database that every adapter and query here goes through. Transactions begin and end on
   * it, and the Flow's invalidation tracking watches it.
   */
  public final RoomDatabase __db;

  /**
   * Insert half of the upsertion adapter below. A duplicate id or system id makes it throw.
   */
  public final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  /**
   * Used only by insertAll. It has no update fallback, so an id already in the table makes the
   * insert throw. insertAll's transaction then ends without being marked successful, and nothing
   * is written.
   */
  public final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity_1;

  /**
   * Used only by delete. It matches on ct_id alone, so no other field of the entity passed in
   * affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  /**
   * Used by update directly. It is also the second half of the upsertion adapter, which runs it
   * when the plain insert hits an existing key.
   */
  public final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  /**
   * Used by insert. A new ct_id is inserted, and an existing one is updated in place, so the child
   * categories and records that point at it stay.
   */
  public final EntityUpsertionAdapter<CategoryEntity> __upsertionAdapterOfCategoryEntity;

  /**
   * Order matters here. The upsertion adapter at the end takes the plain insertion field and the
   * update field as arguments, so both must already be assigned when it is built; if it were moved
   * above them, it would receive nulls.
   */
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      // A plain INSERT, run only by the upsertion adapter. When it fails on an existing ct_id,
      // that failure is what sends the entity down the update path.
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the table assigns the key; any other id is written
        // as given. Example: get_id() 0 gets a new key, and get_id() 7 writes row 7. An existing
        // row 7 makes this statement fail, and the upsertion adapter then updates that row.
        return "INSERT INTO `category_table` (`ct_id`,`ct_name`,`ct_type`,`ct_budget`,`ct_pic`,`ct_sort`,`ct_is_system`,`ct_system_id`,`ct_extra_text_0`,`ct_extra_text_1`,`ct_extra_text_2`,`ct_extra_int_0`,`ct_extra_int_1`,`ct_extra_int_2`,`ct_extra_real_0`,`ct_extra_real_1`,`ct_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 17 placeholders in the same order as the column list in createQuery, so adding,
      // removing or reordering a column means changing both in step. Nullable reference fields
      // bind SQL NULL when they are null, and every other value binds with the setter that matches
      // its SQLite type.
      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // type, budget and sort are bound without a null check, just as the readers below read
        // them into primitive locals with no isNull test.
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getBudget());
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
        stmt.bindLong(6, value.getSort());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isSystem() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // A null systemId leaves ct_system_id NULL. Such a row can never be found by
        // getCategoryFromSystem or getCategoryBySystemId, because NULL LIKE anything yields NULL,
        // not true.
        if (value.getSystemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSystemId());
        }
        // The nine extra columns (three text, three integer and three real) all follow the same
        // pattern: null binds SQL NULL, and any other value binds with the matching type.
        if (value.getCt_extra_text_0() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCt_extra_text_0());
        }
        if (value.getCt_extra_text_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCt_extra_text_1());
        }
        if (value.getCt_extra_text_2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCt_extra_text_2());
        }
        if (value.getCt_extra_int_0() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCt_extra_int_0());
        }
        if (value.getCt_extra_int_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCt_extra_int_1());
        }
        if (value.getCt_extra_int_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCt_extra_int_2());
        }
        if (value.getCt_extra_real_0() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCt_extra_real_0());
        }
        if (value.getCt_extra_real_1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCt_extra_real_1());
        }
        if (value.getCt_extra_real_2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCt_extra_real_2());
        }
      }
    };
    // Same column list and binding as the first insertion adapter. Only the conflict clause in its
    // SQL and the method that uses it differ.
    this.__insertionAdapterOfCategoryEntity_1 = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT is also SQLite's default for a plain INSERT, so both insert statements act the
        // same on a conflict: the failing statement is undone and an exception is thrown. The
        // difference is the caller. Here the exception reaches insertAll's caller, while the
        // upsertion adapter turns the same failure into an update. nullif still gives an id of 0 a
        // generated key.
        return "INSERT OR ABORT INTO `category_table` (`ct_id`,`ct_name`,`ct_type`,`ct_budget`,`ct_pic`,`ct_sort`,`ct_is_system`,`ct_system_id`,`ct_extra_text_0`,`ct_extra_text_1`,`ct_extra_text_2`,`ct_extra_int_0`,`ct_extra_int_1`,`ct_extra_int_2`,`ct_extra_real_0`,`ct_extra_real_1`,`ct_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Must stay in step with the first adapter's bind, since both fill the same 17 placeholders
      // in the same order.
      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getBudget());
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
        stmt.bindLong(6, value.getSort());
        final int _tmp;
        _tmp = value.isSystem() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSystemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSystemId());
        }
        if (value.getCt_extra_text_0() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCt_extra_text_0());
        }
        if (value.getCt_extra_text_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCt_extra_text_1());
        }
        if (value.getCt_extra_text_2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCt_extra_text_2());
        }
        if (value.getCt_extra_int_0() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCt_extra_int_0());
        }
        if (value.getCt_extra_int_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCt_extra_int_1());
        }
        if (value.getCt_extra_int_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCt_extra_int_2());
        }
        if (value.getCt_extra_real_0() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCt_extra_real_0());
        }
        if (value.getCt_extra_real_1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCt_extra_real_1());
        }
        if (value.getCt_extra_real_2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCt_extra_real_2());
        }
      }
    };
    // Deletes by key only. A row that is not in the table is not an error; handle just counts zero
    // rows.
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category_table` WHERE `ct_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // Only the id is read from the entity, so the values of its other fields play no part in
        // the delete.
        stmt.bindLong(1, value.get_id());
      }
    };
    // Rewrites every column of the row whose ct_id equals the entity's id. The key is both the
    // first SET target and the WHERE filter.
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure in the new values throws and undoes this statement
        // instead of being skipped silently.
        return "UPDATE OR ABORT `category_table` SET `ct_id` = ?,`ct_name` = ?,`ct_type` = ?,`ct_budget` = ?,`ct_pic` = ?,`ct_sort` = ?,`ct_is_system` = ?,`ct_system_id` = ?,`ct_extra_text_0` = ?,`ct_extra_text_1` = ?,`ct_extra_text_2` = ?,`ct_extra_int_0` = ?,`ct_extra_int_1` = ?,`ct_extra_int_2` = ?,`ct_extra_real_0` = ?,`ct_extra_real_1` = ?,`ct_extra_real_2` = ? WHERE `ct_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // Position 1 sets ct_id to the same value that position 18 filters on, so this statement
        // never changes a row's key. For an entity with id 7, both positions are 7 and only row 7
        // is rewritten.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getBudget());
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
        stmt.bindLong(6, value.getSort());
        final int _tmp;
        _tmp = value.isSystem() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSystemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSystemId());
        }
        if (value.getCt_extra_text_0() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCt_extra_text_0());
        }
        if (value.getCt_extra_text_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCt_extra_text_1());
        }
        if (value.getCt_extra_text_2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCt_extra_text_2());
        }
        if (value.getCt_extra_int_0() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCt_extra_int_0());
        }
        if (value.getCt_extra_int_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCt_extra_int_1());
        }
        if (value.getCt_extra_int_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCt_extra_int_2());
        }
        if (value.getCt_extra_real_0() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCt_extra_real_0());
        }
        if (value.getCt_extra_real_1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCt_extra_real_1());
        }
        if (value.getCt_extra_real_2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCt_extra_real_2());
        }
        // The WHERE placeholder. If no row has this id, nothing is written and handle returns a
        // count of 0.
        stmt.bindLong(18, value.get_id());
      }
    };
    // Runs the plain insert first. When that insert fails on a unique key conflict, it runs the
    // update adapter with the same entity; other failures still throw.
    this.__upsertionAdapterOfCategoryEntity = new EntityUpsertionAdapter<CategoryEntity>(__insertionAdapterOfCategoryEntity, __updateAdapterOfCategoryEntity);
  }

  /**
   * Resolves with the count of rows whose ct_id matched the entity's id. The count is 0 when none
   * did, and in that case the table is unchanged.
   */
  @Override
  public Object update(final CategoryEntity category,
      final Continuation<? super Integer> continuation) {
    // true tells CoroutinesRoom that the body opens a transaction, so the callable runs on Room's
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity, runs the UPDATE and returns the number of rows it changed.
          final Integer _result = __updateAdapterOfCategoryEntity.handle(category);
          // Reached only if handle returned. If it threw, this line is skipped, and endTransaction
          // in the finally block rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the one entity it is given and resolves with Unit. A key generated for an id of 0 is
   * not reported back; insert returns it instead.
   */
  @Override
  public Object insertAll(final CategoryEntity category, final Continuation<? super Unit> continuation) {
    // A write, so true asks for the transaction dispatcher, as update does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Throws on any constraint conflict, such as an id already present, and leaves nothing
          // written.
          __insertionAdapterOfCategoryEntity_1.insert(category);
          // Reached only when the insert did not throw.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Unlike insertAll, an id already present does not throw: that row is rewritten with the
   * entity's values instead.
   */
  @Override
  public Object insert(final CategoryEntity category, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert attempt and any follow-up update run in this one transaction, so they commit
        // together or not at all.
        __db.beginTransaction();
        try {
          // upsertAndReturnId reports the rowid of a new row, or -1 when an existing row was
          // updated. When the entity's id was 0, the caller learns the assigned key only through
          // this value.
          final Long _result = __upsertionAdapterOfCategoryEntity.upsertAndReturnId(category);
          // Reached only if neither the insert nor the fallback update threw. Otherwise the
          // finally block rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose ct_id equals the entity's id and resolves with Unit. The count from
   * handle is dropped, so the caller cannot tell whether a row existed.
   */
  @Override
  public Object delete(final CategoryEntity category, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark and end order as the other writes, so a delete that throws leaves the
        // table unchanged.
        __db.beginTransaction();
        try {
          __deletionAdapterOfCategoryEntity.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads every row into a new list, in no declared order because the query has no ORDER BY. An
   * empty table gives an empty list, not null.
   */
  @Override
  public Object getAll(final Continuation<? super List<CategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM category_table";
    // 0 is the number of bind arguments. The query object goes back to Room's pool through release
    // in the finally block, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the coroutine stop the running query. The false passed to execute means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // Columns are looked up by name, so the column order of SELECT * does not matter.
        // getColumnIndexOrThrow throws if a column is missing from the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_type");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_system_id");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          // Sized to the row count up front, so adding the items never has to grow the array.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          // Starting from the cursor's position before the first row, moveToNext visits each row
          // once. On an empty cursor the loop body never runs.
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final int _tmpId;
            // The entity holds the key as an int, so keys must stay within the int range for this
            // read to be exact.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable column is checked with isNull first, so a NULL becomes a Java null
            // rather than a value read from an empty cell.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            // type, budget and sort are read with no null check, into primitive locals that match
            // the constructor's parameters.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            // Any non-zero stored value counts as true. For example, 1 and 2 both give true, and
            // only 0 gives false.
            _tmpIsSystem = _tmp != 0;
            final Integer _tmpSystemId;
            // isNull is checked before getInt, so a NULL ct_system_id comes back as null instead
            // of as a number.
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmpCt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCt_extra_text_0 = null;
            } else {
              _tmpCt_extra_text_0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCt_extra_text_1 = null;
            } else {
              _tmpCt_extra_text_1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCt_extra_text_2 = null;
            } else {
              _tmpCt_extra_text_2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            final Integer _tmpCt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCt_extra_int_0 = null;
            } else {
              _tmpCt_extra_int_0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCt_extra_int_1 = null;
            } else {
              _tmpCt_extra_int_1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCt_extra_int_2 = null;
            } else {
              _tmpCt_extra_int_2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCt_extra_real_0 = null;
            } else {
              _tmpCt_extra_real_0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCt_extra_real_1 = null;
            } else {
              _tmpCt_extra_real_1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCt_extra_real_2 = null;
            } else {
              _tmpCt_extra_real_2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            // Arguments follow the constructor's parameter order, which is also the order the
            // adapters bind columns in. Swapping two arguments of the same type here would still
            // compile but would put values in the wrong fields.
            _item = new CategoryEntity(_tmpId,_tmpName,_tmpType,_tmpBudget,_tmpPic,_tmpSort,_tmpIsSystem,_tmpSystemId,_tmpCt_extra_text_0,_tmpCt_extra_text_1,_tmpCt_extra_text_2,_tmpCt_extra_int_0,_tmpCt_extra_int_1,_tmpCt_extra_int_2,_tmpCt_extra_real_0,_tmpCt_extra_real_1,_tmpCt_extra_real_2);
            _result.add(_item);
          }
          // Each call builds and returns a fresh list, so the caller may keep or change it.
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both steps run even
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves with the row whose id is given, or with null when none exists.
   */
  @Override
  public Object getCategory(final int id, final Continuation<? super CategoryEntity> continuation) {
    // LIKE compares the text forms of ct_id and the bound number. The bound digits carry no % or _
    // wildcards, so only an exact id matches: 7 matches 7 but not 17 or 70.
    final String _sql = "SELECT * FROM category_table WHERE ct_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder positions start at 1, and this query has only one.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryEntity>() {
      @Override
      public CategoryEntity call() throws Exception {
        // The query runs when the callable runs on Room's executor, not at the moment getCategory
        // is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_type");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_system_id");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          final CategoryEntity _result;
          // Only the first row is used. Any further matches are ignored, and with no match the
          // result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp != 0;
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmpCt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCt_extra_text_0 = null;
            } else {
              _tmpCt_extra_text_0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCt_extra_text_1 = null;
            } else {
              _tmpCt_extra_text_1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCt_extra_text_2 = null;
            } else {
              _tmpCt_extra_text_2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            final Integer _tmpCt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCt_extra_int_0 = null;
            } else {
              _tmpCt_extra_int_0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCt_extra_int_1 = null;
            } else {
              _tmpCt_extra_int_1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCt_extra_int_2 = null;
            } else {
              _tmpCt_extra_int_2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCt_extra_real_0 = null;
            } else {
              _tmpCt_extra_real_0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCt_extra_real_1 = null;
            } else {
              _tmpCt_extra_real_1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCt_extra_real_2 = null;
            } else {
              _tmpCt_extra_real_2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            // Arguments are in the same order as in getAll.
            _result = new CategoryEntity(_tmpId,_tmpName,_tmpType,_tmpBudget,_tmpPic,_tmpSort,_tmpIsSystem,_tmpSystemId,_tmpCt_extra_text_0,_tmpCt_extra_text_1,_tmpCt_extra_text_2,_tmpCt_extra_int_0,_tmpCt_extra_int_1,_tmpCt_extra_int_2,_tmpCt_extra_real_0,_tmpCt_extra_real_1,_tmpCt_extra_real_2);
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
   * Runs the same query and mapping as getCategory, and resolves with null in the same way when
   * the id is absent.
   */
  @Override
  public Object getCategoryOrNull(final int id, final Continuation<? super CategoryEntity> continuation) {
    final String _sql = "SELECT * FROM category_table WHERE ct_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to the long that bindLong takes, and the same exact text match applies.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryEntity>() {
      @Override
      public CategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_type");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_system_id");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          final CategoryEntity _result;
          // As in getCategory, the first matching row wins.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp != 0;
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmpCt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCt_extra_text_0 = null;
            } else {
              _tmpCt_extra_text_0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCt_extra_text_1 = null;
            } else {
              _tmpCt_extra_text_1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCt_extra_text_2 = null;
            } else {
              _tmpCt_extra_text_2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            final Integer _tmpCt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCt_extra_int_0 = null;
            } else {
              _tmpCt_extra_int_0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCt_extra_int_1 = null;
            } else {
              _tmpCt_extra_int_1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCt_extra_int_2 = null;
            } else {
              _tmpCt_extra_int_2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCt_extra_real_0 = null;
            } else {
              _tmpCt_extra_real_0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCt_extra_real_1 = null;
            } else {
              _tmpCt_extra_real_1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCt_extra_real_2 = null;
            } else {
              _tmpCt_extra_real_2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            _result = new CategoryEntity(_tmpId,_tmpName,_tmpType,_tmpBudget,_tmpPic,_tmpSort,_tmpIsSystem,_tmpSystemId,_tmpCt_extra_text_0,_tmpCt_extra_text_1,_tmpCt_extra_text_2,_tmpCt_extra_int_0,_tmpCt_extra_int_1,_tmpCt_extra_int_2,_tmpCt_extra_real_0,_tmpCt_extra_real_1,_tmpCt_extra_real_2);
          } else {
            // No row for the id gives null rather than an exception.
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
   * Resolves with every row whose ct_type is 1, in unspecified order, or with an empty list when
   * there are none.
   */
  @Override
  public Object getAllExpense(final Continuation<? super List<CategoryEntity>> continuation) {
    // The 1 is written into the SQL itself, so no argument is bound and acquire gets a count of 0.
    // Because LIKE compares text forms, a stored type of 1 matches but 10 or 11 do not.
    final String _sql = "SELECT * FROM category_table WHERE ct_type Like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_type");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_system_id");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          // Same mapping as getAll: one entity for each matching row.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp != 0;
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmpCt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCt_extra_text_0 = null;
            } else {
              _tmpCt_extra_text_0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCt_extra_text_1 = null;
            } else {
              _tmpCt_extra_text_1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCt_extra_text_2 = null;
            } else {
              _tmpCt_extra_text_2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            final Integer _tmpCt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCt_extra_int_0 = null;
            } else {
              _tmpCt_extra_int_0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCt_extra_int_1 = null;
            } else {
              _tmpCt_extra_int_1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCt_extra_int_2 = null;
            } else {
              _tmpCt_extra_int_2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCt_extra_real_0 = null;
            } else {
              _tmpCt_extra_real_0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCt_extra_real_1 = null;
            } else {
              _tmpCt_extra_real_1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCt_extra_real_2 = null;
            } else {
              _tmpCt_extra_real_2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            _item = new CategoryEntity(_tmpId,_tmpName,_tmpType,_tmpBudget,_tmpPic,_tmpSort,_tmpIsSystem,_tmpSystemId,_tmpCt_extra_text_0,_tmpCt_extra_text_1,_tmpCt_extra_text_2,_tmpCt_extra_int_0,_tmpCt_extra_int_1,_tmpCt_extra_int_2,_tmpCt_extra_real_0,_tmpCt_extra_real_1,_tmpCt_extra_real_2);
            _result.add(_item);
          }
          // An empty list, not null, when no row has type 1.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves with every row whose ct_type is 2. Apart from that constant, it works the same as
   * getAllExpense.
   */
  @Override
  public Object getAllIncome(final Continuation<? super List<CategoryEntity>> continuation) {
    // Rows with any other type, such as 1, are left out.
    final String _sql = "SELECT * FROM category_table WHERE ct_type Like 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_type");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_system_id");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          // Empty when no row has type 2.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp != 0;
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmpCt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCt_extra_text_0 = null;
            } else {
              _tmpCt_extra_text_0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCt_extra_text_1 = null;
            } else {
              _tmpCt_extra_text_1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCt_extra_text_2 = null;
            } else {
              _tmpCt_extra_text_2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            final Integer _tmpCt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCt_extra_int_0 = null;
            } else {
              _tmpCt_extra_int_0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCt_extra_int_1 = null;
            } else {
              _tmpCt_extra_int_1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCt_extra_int_2 = null;
            } else {
              _tmpCt_extra_int_2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCt_extra_real_0 = null;
            } else {
              _tmpCt_extra_real_0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCt_extra_real_1 = null;
            } else {
              _tmpCt_extra_real_1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCt_extra_real_2 = null;
            } else {
              _tmpCt_extra_real_2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            _item = new CategoryEntity(_tmpId,_tmpName,_tmpType,_tmpBudget,_tmpPic,_tmpSort,_tmpIsSystem,_tmpSystemId,_tmpCt_extra_text_0,_tmpCt_extra_text_1,_tmpCt_extra_text_2,_tmpCt_extra_int_0,_tmpCt_extra_int_1,_tmpCt_extra_int_2,_tmpCt_extra_real_0,_tmpCt_extra_real_1,_tmpCt_extra_real_2);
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
   * Adds up ct_budget over all rows, whatever their type. For budgets of 100.0, 250.5 and 0.0, the
   * result is 350.5.
   */
  @Override
  public Object getBudgetSum(final Continuation<? super Double> continuation) {
    final String _sql = "SELECT sum(ct_budget) FROM category_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened, because a single read statement needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        // The result has exactly one column, so it is read at index 0 with no lookup by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            // SQLite's sum gives NULL over an empty table, so with no rows the result is null, not
            // 0.0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // getDouble converts an integer sum as well. For example, budgets of 1 and 2 stored
              // as integers come back as 3.0.
              _result = _cursor.getDouble(0);
            }
          } else {
            // Guards the case of a cursor with no rows at all. The aggregate query itself returns
            // one row.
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
   * Returns a Flow that does nothing until it is collected. Once collected, it computes the sum
   * and computes it again after each change that Room reports for category_table.
   */
  @Override
  public Flow<Double> getBudgetSumFlow() {
    final String _sql = "SELECT sum(ct_budget) FROM category_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room's invalidation tracker which table's changes rerun the
    // callable. A change to any other table does not rerun it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"category_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        // Runs again on each invalidation, reusing the one statement acquired above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            // Emits null while the table is empty, for the same reason as in getBudgetSum.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because the statement has to outlive every run.
          _cursor.close();
        }
      }

      // The statement is reused on every emission, so it is released only with the callable
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking. It runs the query on the calling thread and returns the smallest ct_sort directly;
   * for sorts of 3, -2 and 5 the result is -2.
   */
  @Override
  public int getMinSort() {
    final String _sql = "SELECT min(ct_sort) FROM category_table";
    // Acquired here and released in the finally block before the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, where this blocking query is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously with no cancellation signal, since no coroutine is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // min returns one row even when the table is empty, so the 0 fallback below is reached only
      // if no row comes back at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resolves with only the ct_id of a row whose ct_system_id matches, or with null when none does.
   * If several rows share the system id, the first row the cursor yields is used.
   */
  @Override
  public Object getCategoryFromSystem(final int systemId, final Continuation<? super Integer> continuation) {
    // Uses the same exact text match through LIKE as the id lookups. Rows with a NULL ct_system_id
    // never match.
    final String _sql = "SELECT ct_id FROM category_table WHERE ct_system_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // systemId is matched against ct_system_id, not against ct_id.
    _statement.bindLong(_argIndex, systemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is ct_id, the only column selected. The isNull check turns a NULL there
            // into null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // No row with this system id gives null.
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
   * Works like getCategoryFromSystem but resolves with the whole row as an entity, or with null.
   */
  @Override
  public Object getCategoryBySystemId(final int id, final Continuation<? super CategoryEntity> continuation) {
    final String _sql = "SELECT * FROM category_table WHERE ct_system_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound at position 1, the only placeholder.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryEntity>() {
      @Override
      public CategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name column lookup as the other full-row reads.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_type");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_system_id");
          final int _cursorIndexOfCtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_0");
          final int _cursorIndexOfCtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_1");
          final int _cursorIndexOfCtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_text_2");
          final int _cursorIndexOfCtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_0");
          final int _cursorIndexOfCtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_1");
          final int _cursorIndexOfCtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_int_2");
          final int _cursorIndexOfCtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_0");
          final int _cursorIndexOfCtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_1");
          final int _cursorIndexOfCtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_extra_real_2");
          final CategoryEntity _result;
          // Only the first matching row is used, as in getCategoryFromSystem.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmpIsSystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp != 0;
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmpCt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraText0)) {
              _tmpCt_extra_text_0 = null;
            } else {
              _tmpCt_extra_text_0 = _cursor.getString(_cursorIndexOfCtExtraText0);
            }
            final String _tmpCt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraText1)) {
              _tmpCt_extra_text_1 = null;
            } else {
              _tmpCt_extra_text_1 = _cursor.getString(_cursorIndexOfCtExtraText1);
            }
            final String _tmpCt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraText2)) {
              _tmpCt_extra_text_2 = null;
            } else {
              _tmpCt_extra_text_2 = _cursor.getString(_cursorIndexOfCtExtraText2);
            }
            final Integer _tmpCt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt0)) {
              _tmpCt_extra_int_0 = null;
            } else {
              _tmpCt_extra_int_0 = _cursor.getInt(_cursorIndexOfCtExtraInt0);
            }
            final Integer _tmpCt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt1)) {
              _tmpCt_extra_int_1 = null;
            } else {
              _tmpCt_extra_int_1 = _cursor.getInt(_cursorIndexOfCtExtraInt1);
            }
            final Integer _tmpCt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraInt2)) {
              _tmpCt_extra_int_2 = null;
            } else {
              _tmpCt_extra_int_2 = _cursor.getInt(_cursorIndexOfCtExtraInt2);
            }
            final Double _tmpCt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal0)) {
              _tmpCt_extra_real_0 = null;
            } else {
              _tmpCt_extra_real_0 = _cursor.getDouble(_cursorIndexOfCtExtraReal0);
            }
            final Double _tmpCt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal1)) {
              _tmpCt_extra_real_1 = null;
            } else {
              _tmpCt_extra_real_1 = _cursor.getDouble(_cursorIndexOfCtExtraReal1);
            }
            final Double _tmpCt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCtExtraReal2)) {
              _tmpCt_extra_real_2 = null;
            } else {
              _tmpCt_extra_real_2 = _cursor.getDouble(_cursorIndexOfCtExtraReal2);
            }
            _result = new CategoryEntity(_tmpId,_tmpName,_tmpType,_tmpBudget,_tmpPic,_tmpSort,_tmpIsSystem,_tmpSystemId,_tmpCt_extra_text_0,_tmpCt_extra_text_1,_tmpCt_extra_text_2,_tmpCt_extra_int_0,_tmpCt_extra_int_1,_tmpCt_extra_int_2,_tmpCt_extra_real_0,_tmpCt_extra_real_1,_tmpCt_extra_real_2);
          } else {
            // No match gives null rather than an exception.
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
   * Returns an empty list because each field here binds and reads as a plain SQLite type, so this
   * class needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
