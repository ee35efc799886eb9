/*
 * Stores and loads ChildCategoryEntity values in the SQLite table child_category_table through
 * Room. The constructor builds the write adapters once. Each adapter pairs fixed SQL with a bind
 * method that copies the 18 entity fields into numbered parameters in column order, and the
 * suspend write methods run them inside a transaction via CoroutinesRoom.execute. Each read
 * acquires a pooled statement, binds its argument, reads a cursor and rebuilds entities field by
 * field, then closes the cursor and releases the statement. One read runs blocking on the caller's
 * thread, and one returns a Flow that re-runs when the table changes.
 */
package com.zentetec.moneykeeper.database.childCategory;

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
 * The database reference and the five adapters are final and set only in the constructor. The
 * methods keep no other state, and each read method acquires its own pooled statement per call.
 */
public final class ChildCategoryDao_Impl implements ChildCategoryDao {
  /**
   * Supplies the transactions, the executors CoroutinesRoom dispatches the callables to, and the
   * connection every adapter statement runs on.
   */
  public final RoomDatabase __db;

  /**
   * Insert half of the upsertion adapter below. A key already present raises an error.
   */
  public final EntityInsertionAdapter<ChildCategoryEntity> __insertionAdapterOfChildCategoryEntity;

  /**
   * Insert adapter used by insertAll in this class. INSERT OR ABORT names SQLite's default
   * conflict rule, so it behaves like the first adapter's plain INSERT: a key clash throws rather
   * than replacing or skipping the row.
   */
  public final EntityInsertionAdapter<ChildCategoryEntity> __insertionAdapterOfChildCategoryEntity_1;

  /**
   * Deletes by cct_id only, so every other field of the passed entity is ignored. An entity
   * carrying just the right id is enough to remove the row.
   */
  public final EntityDeletionOrUpdateAdapter<ChildCategoryEntity> __deletionAdapterOfChildCategoryEntity;

  /**
   * Writes all 18 columns of the row matched by the entity's id. Besides serving update(), it is
   * the fallback half of the upsertion adapter used by insert().
   */
  public final EntityDeletionOrUpdateAdapter<ChildCategoryEntity> __updateAdapterOfChildCategoryEntity;

  /**
   * Used by insert. A new cct_id is inserted, and an existing one is updated in place, so the
   * records that point at it stay.
   */
  public final EntityUpsertionAdapter<ChildCategoryEntity> __upsertionAdapterOfChildCategoryEntity;

  /**
   * The upsertion adapter is built last because it takes the insert and update adapters as
   * constructor arguments, and those two fields must already be assigned at that point.
   */
  public ChildCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildCategoryEntity = new EntityInsertionAdapter<ChildCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity still holding the default id 0 is
        // stored under a key the database picks, not under 0. A nonzero id is kept as given, and
        // fails on a row already holding that key, which the upsertion adapter then updates.
        return "INSERT INTO `child_category_table` (`cct_id`,`cct_parent_id`,`cct_type`,`cct_name`,`cct_budget`,`cct_pic`,`cct_sort`,`cct_is_system`,`cct_system_id`,`cct_extra_text_0`,`cct_extra_text_1`,`cct_extra_text_2`,`cct_extra_int_0`,`cct_extra_int_1`,`cct_extra_int_2`,`cct_extra_real_0`,`cct_extra_real_1`,`cct_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list of the INSERT text, 1 for cct_id through 18 for
      // cct_extra_real_2. Adding or reordering a column means renumbering every bind here and in
      // the two copies below.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChildCategoryEntity value) {
        // The id goes into the nullif(?, 0) slot, so an entity holding 0 here is how a caller asks
        // for a new key.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getKindid());
        stmt.bindLong(3, value.getType());
        // A null name is stored as NULL through bindNull; passing a null String to bindString
        // would throw IllegalArgumentException instead.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Budget is a primitive double, so it is always written as a number and never as NULL; a
        // zero budget is stored as 0.0.
        stmt.bindDouble(5, value.getBudget());
        if (value.getPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPic());
        }
        // Sort is a primitive int as well, so every inserted row gets a cct_sort value, which
        // getMinSort later aggregates.
        stmt.bindLong(7, value.getSort());
        final int _tmp;
        // SQLite has no boolean type, so isSystem is stored as 1 or 0. getCanMoveCategory filters
        // on the 0 written here.
        _tmp = value.isSystem() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // A null systemId becomes NULL. Such rows can never be found by the cct_system_id lookups,
        // because NULL LIKE any value is not true.
        if (value.getSystemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSystemId());
        }
        // The nine spare columns are all nullable and bound the same way: three text, three
        // integer and three real. A null getter result gives NULL; otherwise the value goes
        // through the matching bind call.
        if (value.getCct_extra_text_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCct_extra_text_0());
        }
        if (value.getCct_extra_text_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCct_extra_text_1());
        }
        if (value.getCct_extra_text_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCct_extra_text_2());
        }
        if (value.getCct_extra_int_0() == null) {
          stmt.bindNull(13);
        } else {
          // The boxed Integer unboxes here only after the null check above, so bindLong never sees
          // a null and cannot throw NullPointerException.
          stmt.bindLong(13, value.getCct_extra_int_0());
        }
        if (value.getCct_extra_int_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCct_extra_int_1());
        }
        if (value.getCct_extra_int_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCct_extra_int_2());
        }
        if (value.getCct_extra_real_0() == null) {
          stmt.bindNull(16);
        } else {
          // Boxed Double values are likewise checked for null before they are unboxed into
          // bindDouble.
          stmt.bindDouble(16, value.getCct_extra_real_0());
        }
        if (value.getCct_extra_real_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCct_extra_real_1());
        }
        if (value.getCct_extra_real_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCct_extra_real_2());
        }
      }
    };
    // Same column list and nullif handling as the first insert adapter, so an id of 0 again yields
    // a key chosen by the database. Only the explicit OR ABORT wording differs.
    this.__insertionAdapterOfChildCategoryEntity_1 = new EntityInsertionAdapter<ChildCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `child_category_table` (`cct_id`,`cct_parent_id`,`cct_type`,`cct_name`,`cct_budget`,`cct_pic`,`cct_sort`,`cct_is_system`,`cct_system_id`,`cct_extra_text_0`,`cct_extra_text_1`,`cct_extra_text_2`,`cct_extra_int_0`,`cct_extra_int_1`,`cct_extra_int_2`,`cct_extra_real_0`,`cct_extra_real_1`,`cct_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildCategoryEntity value) {
        // This bind is an exact copy of the first adapter's. Both must stay in step with the
        // column list, or values would be written into the wrong columns.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getKindid());
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindDouble(5, value.getBudget());
        if (value.getPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPic());
        }
        stmt.bindLong(7, value.getSort());
        final int _tmp;
        _tmp = value.isSystem() ? 1 : 0;
        // The stored flag matches the first adapter: 1 for true, 0 for false.
        stmt.bindLong(8, _tmp);
        if (value.getSystemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSystemId());
        }
        if (value.getCct_extra_text_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCct_extra_text_0());
        }
        if (value.getCct_extra_text_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCct_extra_text_1());
        }
        if (value.getCct_extra_text_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCct_extra_text_2());
        }
        if (value.getCct_extra_int_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCct_extra_int_0());
        }
        if (value.getCct_extra_int_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCct_extra_int_1());
        }
        if (value.getCct_extra_int_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCct_extra_int_2());
        }
        if (value.getCct_extra_real_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCct_extra_real_0());
        }
        if (value.getCct_extra_real_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCct_extra_real_1());
        }
        if (value.getCct_extra_real_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCct_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfChildCategoryEntity = new EntityDeletionOrUpdateAdapter<ChildCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is the key, so a row is removed only when its cct_id equals the
        // bound id.
        return "DELETE FROM `child_category_table` WHERE `cct_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildCategoryEntity value) {
        // handle() returns the count of deleted rows, which is 0 when no row has this id.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfChildCategoryEntity = new EntityDeletionOrUpdateAdapter<ChildCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint broken by the new values undoes this statement and throws.
        // In update() and insert(), the surrounding transaction then ends without being marked
        // successful, so it rolls back.
        return "UPDATE OR ABORT `child_category_table` SET `cct_id` = ?,`cct_parent_id` = ?,`cct_type` = ?,`cct_name` = ?,`cct_budget` = ?,`cct_pic` = ?,`cct_sort` = ?,`cct_is_system` = ?,`cct_system_id` = ?,`cct_extra_text_0` = ?,`cct_extra_text_1` = ?,`cct_extra_text_2` = ?,`cct_extra_int_0` = ?,`cct_extra_int_1` = ?,`cct_extra_int_2` = ?,`cct_extra_real_0` = ?,`cct_extra_real_1` = ?,`cct_extra_real_2` = ? WHERE `cct_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildCategoryEntity value) {
        // Parameters 1 to 18 are the new values in the insert column order, so the SET clause also
        // writes cct_id, here with the value it already has.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getKindid());
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindDouble(5, value.getBudget());
        if (value.getPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPic());
        }
        stmt.bindLong(7, value.getSort());
        final int _tmp;
        _tmp = value.isSystem() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getSystemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSystemId());
        }
        if (value.getCct_extra_text_0() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCct_extra_text_0());
        }
        if (value.getCct_extra_text_1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCct_extra_text_1());
        }
        if (value.getCct_extra_text_2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCct_extra_text_2());
        }
        if (value.getCct_extra_int_0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCct_extra_int_0());
        }
        if (value.getCct_extra_int_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCct_extra_int_1());
        }
        if (value.getCct_extra_int_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCct_extra_int_2());
        }
        if (value.getCct_extra_real_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCct_extra_real_0());
        }
        if (value.getCct_extra_real_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCct_extra_real_1());
        }
        if (value.getCct_extra_real_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCct_extra_real_2());
        }
        // Parameter 19 fills the WHERE clause from the same id as parameter 1, so the row is found
        // by its current key and keeps it. Example: an entity with id 7 runs SET cct_id = 7, …
        // WHERE cct_id = 7. Unlike the inserts there is no nullif here, so an id of 0 is matched
        // literally.
        stmt.bindLong(19, value.get_id());
      }
    };
    // The upsert tries the insert adapter first. It runs the update adapter on the same entity
    // only when the insert fails with a unique or primary-key constraint error; any other
    // exception is rethrown unchanged.
    this.__upsertionAdapterOfChildCategoryEntity = new EntityUpsertionAdapter<ChildCategoryEntity>(__insertionAdapterOfChildCategoryEntity, __updateAdapterOfChildCategoryEntity);
  }

  /**
   * Suspends until the upsert finishes; passing true to CoroutinesRoom.execute sends the work to
   * Room's transaction executor. Example: an entity with id 0 is inserted under a new key, and the
   * call resumes with the new rowid. An entity with id 7, where row 7 exists, fails the insert and
   * is updated in place.
   */
  @Override
  public Object insert(final ChildCategoryEntity categoryEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps both possible steps of the upsert, so the insert attempt and any
        // follow-up update form one unit of work.
        __db.beginTransaction();
        try {
          // The new rowid, or -1 when an existing row was updated.
          final Long _result = __upsertionAdapterOfChildCategoryEntity.upsertAndReturnId(categoryEntity);
          // Success is marked only after the upsert returned. If it threw, endTransaction in the
          // finally block rolls the work back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the one entity it is given, with no update fallback. A nonzero id that clashes with an
   * existing key throws out of the suspend call, and the transaction rolls back, leaving the table
   * unchanged.
   */
  @Override
  public Object insertAll(final ChildCategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert() here discards the new rowid, which is why the method resumes with Unit and
          // reports no key.
          __insertionAdapterOfChildCategoryEntity_1.insert(categoryEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose cct_id equals the entity's id, inside its own transaction. Deleting an
   * id that is not present is not an error; the call simply resumes with Unit.
   */
  @Override
  public Object delete(final ChildCategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count that handle() returns is not kept, so callers cannot tell whether a row was
          // removed.
          __deletionAdapterOfChildCategoryEntity.handle(categoryEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the number of rows whose cct_id matched the entity's id. A result of 0 means
   * nothing was changed, for example when the entity was never stored.
   */
  @Override
  public Object update(final ChildCategoryEntity categoryEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle() returns the rows changed by the single UPDATE; _total starts at 0, so a run
          // that matches nothing reports 0.
          _total += __updateAdapterOfChildCategoryEntity.handle(categoryEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns all rows of the table in whatever order SQLite yields them, because the SQL has no
   * ORDER BY. An empty table gives an empty list, not null.
   */
  @Override
  public Object getAll(final Continuation<? super List<ChildCategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM child_category_table";
    // The statement comes from Room's shared pool, sized for 0 arguments. It is released exactly
    // once, in the finally block of the callable, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction false, no transaction is opened. CoroutinesRoom.execute dispatches the
    // callable to Room's query executor, or runs it at once if the current thread is already
    // inside a database transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildCategoryEntity>>() {
      @Override
      public List<ChildCategoryEntity> call() throws Exception {
        // maybeCopy is false, so the live cursor is returned. The finally block below closes it
        // once the query has returned, whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per row, because SELECT *
          // takes its column order from the table. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          // getCount() gives the row total up front, so the list is allocated at its final size.
          final List<ChildCategoryEntity> _result = new ArrayList<ChildCategoryEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final ChildCategoryEntity _item;
            final int _tmp;
            // For primitive fields the cursor reads a NULL column as 0, so only the boxed and
            // String fields below check isNull first.
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            // Any nonzero stored value reads as true; only 0 gives false. Example: a stored 1 and
            // a stored 5 both yield true.
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            // The isNull check keeps a NULL system id as null; getInt alone would turn it into 0.
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            // Arguments follow the column order of the lookups above. _tmp_8 is not passed,
            // because it is only the raw int that produced _tmp_7.
            _item = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool. After release,
          // _statement must not be bound or run again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows whose cct_type LIKE 2. With no % or _ in the pattern, LIKE compares text
   * forms case-insensitively, so a stored 2 matches while 12 or 20 do not.
   */
  @Override
  public Object getAllIncome(final Continuation<? super List<ChildCategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM child_category_table WHERE cct_type Like 2";
    // The 2 is written into the SQL text, so acquire is asked for 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildCategoryEntity>>() {
      @Override
      public List<ChildCategoryEntity> call() throws Exception {
        // Once the query has returned, any later exception still passes through the finally block
        // below, so the cursor is closed and the statement released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          // The list is created before the loop, so a type with no rows gives an empty list rather
          // than null.
          final List<ChildCategoryEntity> _result = new ArrayList<ChildCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildCategoryEntity _item;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            // Each row produces a new entity; no instance is shared between rows or between calls.
            _item = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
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
   * Same as getAllIncome but for cct_type 1. A row with type 1 appears only here, a row with type
   * 2 only there, and any other type in neither list.
   */
  @Override
  public Object getAllExpense(final Continuation<? super List<ChildCategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM child_category_table WHERE cct_type Like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like the other suspend reads, this dispatches the cursor work to Room's executor, so the
    // calling coroutine is suspended rather than blocked while rows are read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildCategoryEntity>>() {
      @Override
      public List<ChildCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          final List<ChildCategoryEntity> _result = new ArrayList<ChildCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildCategoryEntity _item;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            _item = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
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
   * Returns the rows whose cct_parent_id matches kindid, in no set order. The bound integer is
   * compared as text by LIKE, so kindid 3 matches a parent id of 3 but not 13 or 30.
   */
  @Override
  public Object getCategoryByKind(final int kindid,
      final Continuation<? super List<ChildCategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM child_category_table WHERE cct_parent_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the caller's thread before dispatch; index 1 is the only placeholder, the
    // ? after Like.
    _statement.bindLong(_argIndex, kindid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildCategoryEntity>>() {
      @Override
      public List<ChildCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          // Sized from getCount, so a parent with no children gives an empty list.
          final List<ChildCategoryEntity> _result = new ArrayList<ChildCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildCategoryEntity _item;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            _item = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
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
   * Resolves to the row with cct_id equal to id, or null when there is none; a missing id is not
   * an error.
   */
  @Override
  public Object getCategory(final int id,
      final Continuation<? super ChildCategoryEntity> continuation) {
    // LIKE with a bound integer acts here as equality on cct_id, as in the other lookups.
    final String _sql = "SELECT * FROM child_category_table WHERE cct_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChildCategoryEntity>() {
      @Override
      public ChildCategoryEntity call() throws Exception {
        // The statement, with id already bound, is captured by the callable and released inside
        // it, so each getCategory call acquires a statement of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          final ChildCategoryEntity _result;
          // moveToFirst is false on an empty result, which picks the null branch. If more than one
          // row matched, only the first is mapped.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            _result = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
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
   * Looks up one entity by cct_system_id, or null. Rows with a NULL system id never match. If
   * several rows share the id, the first one SQLite returns is used, because there is no ORDER BY.
   */
  @Override
  public Object getCategoryBySystemId(final int systemId,
      final Continuation<? super ChildCategoryEntity> continuation) {
    final String _sql = "SELECT * FROM child_category_table WHERE cct_system_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // systemId is bound as an integer, so a stored system id of 5 matches an argument of 5 only,
    // not 15 or 50.
    _statement.bindLong(_argIndex, systemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChildCategoryEntity>() {
      @Override
      public ChildCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          final ChildCategoryEntity _result;
          // Only the first matching row is read; any further rows are left unread when the cursor
          // closes.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            _result = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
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
   * Same SQL, binding and mapping as getCategory, so it also resolves to null when no row matches.
   */
  @Override
  public Object getCategoryOrNull(final int id,
      final Continuation<? super ChildCategoryEntity> continuation) {
    final String _sql = "SELECT * FROM child_category_table WHERE cct_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChildCategoryEntity>() {
      @Override
      public ChildCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          final ChildCategoryEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            _result = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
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
   * Returns only the cct_id of a row whose cct_system_id matches, without building an entity, and
   * null when there is no match. Example: a row with id 9 and system id 3 gives 9 for systemId 3.
   */
  @Override
  public Object getCategoryFromSystem(final int systemId,
      final Continuation<? super Integer> continuation) {
    // Selecting one column makes it index 0 in the cursor, which is why the reads below use a
    // fixed 0 instead of a name lookup.
    final String _sql = "SELECT cct_id FROM child_category_table WHERE cct_system_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, systemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The isNull check on the selected id keeps a NULL from being read as 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // No matching row also gives null, so callers see the same value for a missing row and
            // a NULL id.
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
   * Smallest cct_sort in the table. An aggregate with no GROUP BY always returns one row, so on an
   * empty table min is NULL and getInt reads it as 0, the same result as a real minimum of 0.
   * Example: sorts 4, -2 and 9 give -2.
   */
  @Override
  public Object getMinSort(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT min(cct_sort) FROM child_category_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The cursor holds a single column, the aggregate, read by index 0.
            _result = _cursor.getInt(0);
          } else {
            // Reached only if the cursor has no row, which this aggregate query does not produce.
            // The empty-table 0 comes from the NULL read above.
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

  /**
   * Returns a cold Flow: nothing runs until it is collected. Each collector gets one result at
   * once, then another after every write to child_category_table that Room's invalidation tracker
   * reports.
   */
  @Override
  public Flow<Double> getBudgetSumFlow(final int parentCategory) {
    // Same SQL as getBudgetSum, but that method turns NULL into 0.0, while this one emits it as
    // null.
    final String _sql = "SELECT sum(cct_budget) FROM child_category_table WHERE cct_parent_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCategory);
    // Only child_category_table is observed, so writes to other tables do not trigger a new
    // emission. The false flag means each re-query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"child_category_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            // sum over zero matching rows is NULL, emitted as null. Example: children with budgets
            // 10.5 and 4.5 give 15.0; a parent with no children gives null.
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
          // Only the cursor is closed per emission. The statement keeps parentCategory bound, so
          // every re-query uses the same parent.
          _cursor.close();
        }
      }

      // The statement is reused for every emission of the flow, so it is released only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of the budget sum that runs on the calling thread. Room's query rejects the main
   * thread unless main-thread queries are allowed, and the check below rejects some calls made
   * from a suspending transaction.
   */
  @Override
  public double getBudgetSum(final int parentCategory) {
    final String _sql = "SELECT sum(cct_budget) FROM child_category_table WHERE cct_parent_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCategory);
    // Throws IllegalStateException when the current context was inherited from a suspending
    // transaction but this thread is not inside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        // getDouble reads a NULL sum as 0.0, so a parent with no children and one whose budgets
        // add up to 0 both give 0.0. Example: budgets 200.0 and 50.0 give 250.0.
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      // The cursor and statement are freed on the caller's thread before returning, since there is
      // no callable here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Smallest cct_parent_id over every row, because the SQL has no cct_type condition. An empty
   * table gives NULL, which getInt reads as 0. Example: parent ids 3, 1 and 5 give 1.
   */
  @Override
  public Object getMinExpenseByKind(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT min(cct_parent_id) FROM child_category_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The aggregate comes back as one column, read by index 0 below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
    }, continuation);
  }

  /**
   * Rows under the given parent whose cct_is_system is 0, which are the entities stored with
   * isSystem false; both conditions must hold. Example: parent 4 with children flagged 0, 1 and 0
   * gives the two flagged 0.
   */
  @Override
  public Object getCanMoveCategory(final int parent,
      final Continuation<? super List<ChildCategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM child_category_table WHERE cct_parent_id Like ? AND cct_is_system Like 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parent is the only bound value; the 0 for the flag is part of the SQL text.
    _statement.bindLong(_argIndex, parent);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildCategoryEntity>>() {
      @Override
      public List<ChildCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_id");
          final int _cursorIndexOfKindid = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_name");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_budget");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_pic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_sort");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_is_system");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_system_id");
          final int _cursorIndexOfCctExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_0");
          final int _cursorIndexOfCctExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_1");
          final int _cursorIndexOfCctExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_text_2");
          final int _cursorIndexOfCctExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_0");
          final int _cursorIndexOfCctExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_1");
          final int _cursorIndexOfCctExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_int_2");
          final int _cursorIndexOfCctExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_0");
          final int _cursorIndexOfCctExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_1");
          final int _cursorIndexOfCctExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cct_extra_real_2");
          final List<ChildCategoryEntity> _result = new ArrayList<ChildCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildCategoryEntity _item;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKindid);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfBudget);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPic);
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSort);
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSystem);
            // Every row reaching this point was selected with cct_is_system 0, so _tmp_7 is false
            // for every entity in this list.
            _tmp_7 = _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCctExtraText0)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCctExtraText0);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCctExtraText1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCctExtraText1);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCctExtraText2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCctExtraText2);
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt0)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCctExtraInt0);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt1)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCctExtraInt1);
            }
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCctExtraInt2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCctExtraInt2);
            }
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal0)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfCctExtraReal0);
            }
            final Double _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getDouble(_cursorIndexOfCctExtraReal1);
            }
            final Double _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCctExtraReal2)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getDouble(_cursorIndexOfCctExtraReal2);
            }
            _item = new ChildCategoryEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17,_tmp_18);
            _result.add(_item);
          }
          // The result is an empty list, not null, when the parent has no such children.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps to a primitive, a boxed number or a String, so
   * this DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
