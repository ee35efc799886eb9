/*
 * Stores ProjectEntity objects as rows of project_table and reads them back through Room. Each
 * write method runs in a database transaction on a coroutine through CoroutinesRoom and hands the
 * entity to one of the adapters built in the constructor. The insert and update adapters bind all
 * thirteen columns in one fixed order. The two reads build a RoomSQLiteQuery, open a cursor, find
 * column indexes by name and rebuild entities field by field, closing the cursor and releasing the
 * query on every path. The upsertion adapter is built from the first insertion adapter and the
 * update adapter, so both must exist before it.
 */
package com.zentetec.moneykeeper.database.project;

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
 * Implements ProjectDao with hand-written SQL against project_table. The adapter fields are final
 * and set once in the constructor, so one instance can be shared by every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // The one database every adapter, transaction and query in this class runs against; the adapters
  // take it in their constructors to compile and cache their statements.
  public final RoomDatabase __db;

  // Insert half of the upsertion adapter below. An existing row with the same p_id makes it
  // fail.
  public final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // Used only by insertAll(). Its statement has the same columns and nullif id handling as the
  // adapter above, with an explicit OR ABORT, which is SQLite's default conflict action anyway. A
  // duplicate p_id therefore throws instead of replacing or updating the row.
  public final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity_1;

  // Used by delete(). It binds only the key, so the other fields of the entity passed in are
  // ignored.
  public final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  // Used by update() and, through the upsertion adapter, by insert() when the row already exists.
  public final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  // Used by insert(). A new p_id is inserted, and an existing one is updated in place, so the
  // records and other rows that point at the project stay.
  public final EntityUpsertionAdapter<ProjectEntity> __upsertionAdapterOfProjectEntity;

  // All adapters are built eagerly here. The upsertion adapter comes last because it takes two of
  // the others as arguments.
  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which leaves the key for the table to assign. Any
        // other id is written as given, and fails on a row that already has it.
        return "INSERT INTO `project_table` (`p_id`,`p_name`,`p_sort`,`p_pic`,`p_extra_text_0`,`p_extra_text_1`,`p_extra_text_2`,`p_extra_int_0`,`p_extra_int_1`,`p_extra_int_2`,`p_extra_real_0`,`p_extra_real_1`,`p_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: 1 is p_id, 2 p_name, 3 p_sort,
      // 4 p_pic, then three text, three integer and three real extras.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // The id is bound as is; the nullif in the SQL turns 0 into NULL, so a new entity with id
        // 0 gets a key assigned by the table.
        stmt.bindLong(1, value.get_id());
        // Nullable text fields are written as SQL NULL instead of an empty string, so a read later
        // gives back null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Sort is a primitive and is always bound, so a default of 0 is stored as 0, not NULL.
        stmt.bindLong(3, value.getSort());
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        if (value.getP_extra_text_0() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getP_extra_text_0());
        }
        if (value.getP_extra_text_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getP_extra_text_1());
        }
        if (value.getP_extra_text_2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getP_extra_text_2());
        }
        // The extra integers are boxed; a null box becomes NULL in the column, and any other value
        // is widened to long for binding.
        if (value.getP_extra_int_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getP_extra_int_0());
        }
        if (value.getP_extra_int_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getP_extra_int_1());
        }
        if (value.getP_extra_int_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getP_extra_int_2());
        }
        // The extra reals follow the same rule with bindDouble.
        if (value.getP_extra_real_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getP_extra_real_0());
        }
        if (value.getP_extra_real_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getP_extra_real_1());
        }
        if (value.getP_extra_real_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getP_extra_real_2());
        }
      }
    };
    // Binds the same thirteen positions, in the same order, as the first insertion adapter.
    this.__insertionAdapterOfProjectEntity_1 = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `project_table` (`p_id`,`p_name`,`p_sort`,`p_pic`,`p_extra_text_0`,`p_extra_text_1`,`p_extra_text_2`,`p_extra_int_0`,`p_extra_int_1`,`p_extra_int_2`,`p_extra_real_0`,`p_extra_real_1`,`p_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // As in the first adapter, an id of 0 reaches the table as NULL through nullif.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSort());
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        if (value.getP_extra_text_0() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getP_extra_text_0());
        }
        if (value.getP_extra_text_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getP_extra_text_1());
        }
        if (value.getP_extra_text_2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getP_extra_text_2());
        }
        if (value.getP_extra_int_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getP_extra_int_0());
        }
        if (value.getP_extra_int_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getP_extra_int_1());
        }
        if (value.getP_extra_int_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getP_extra_int_2());
        }
        if (value.getP_extra_real_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getP_extra_real_0());
        }
        if (value.getP_extra_real_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getP_extra_real_1());
        }
        if (value.getP_extra_real_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getP_extra_real_2());
        }
      }
    };
    // Deletes by key alone. With no row at that p_id the statement changes nothing and raises no
    // error.
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `project_table` WHERE `p_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // Writes every column of the row whose p_id equals the entity's id.
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // p_id appears in both SET and WHERE. Both take the same id, so the key is rewritten to
        // its own value and never moves.
        return "UPDATE OR ABORT `project_table` SET `p_id` = ?,`p_name` = ?,`p_sort` = ?,`p_pic` = ?,`p_extra_text_0` = ?,`p_extra_text_1` = ?,`p_extra_text_2` = ?,`p_extra_int_0` = ?,`p_extra_int_1` = ?,`p_extra_int_2` = ?,`p_extra_real_0` = ?,`p_extra_real_1` = ?,`p_extra_real_2` = ? WHERE `p_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // Positions 1 to 13 carry the new column values, in the same order as the insert adapters.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSort());
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        if (value.getP_extra_text_0() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getP_extra_text_0());
        }
        if (value.getP_extra_text_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getP_extra_text_1());
        }
        if (value.getP_extra_text_2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getP_extra_text_2());
        }
        if (value.getP_extra_int_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getP_extra_int_0());
        }
        if (value.getP_extra_int_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getP_extra_int_1());
        }
        if (value.getP_extra_int_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getP_extra_int_2());
        }
        if (value.getP_extra_real_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getP_extra_real_0());
        }
        if (value.getP_extra_real_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getP_extra_real_1());
        }
        if (value.getP_extra_real_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getP_extra_real_2());
        }
        // Position 14 is the WHERE key. For a project with id 5 the statement becomes SET p_id =
        // 5, ... WHERE p_id = 5, which changes one row, or none if 5 is absent.
        stmt.bindLong(14, value.get_id());
      }
    };
    // The insertion adapter is tried first; if it fails on the key's uniqueness, the update
    // adapter runs on the same entity. The argument order sets that fallback, so swapping the two
    // would try the update first.
    this.__upsertionAdapterOfProjectEntity = new EntityUpsertionAdapter<ProjectEntity>(__insertionAdapterOfProjectEntity, __updateAdapterOfProjectEntity);
  }

  // Suspends while the upsert runs on Room's write path; the continuation receives the Long
  // result.
  @Override
  public Object insert(final ProjectEntity project,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps the insert and the update it may fall back to, so the upsert
        // commits or rolls back as a whole.
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row, or -1 when an existing row was updated. With an
          // id of 0, this is the only way to learn the key that was assigned.
          long _result = __upsertionAdapterOfProjectEntity.upsertAndReturnId(project);
          // Marked successful only after the upsert returns. If it throws, endTransaction in the
          // finally block rolls back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Takes one project and inserts it with the OR ABORT adapter. Nothing is returned, so the key
  // assigned for an id of 0 stays unknown to the caller; an existing p_id makes the call throw.
  @Override
  public Object insertAll(final ProjectEntity project,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same commit-or-rollback pattern as insert(): success is set only after the insert
        // returns, and endTransaction always runs.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProjectEntity_1.insert(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose p_id matches the entity's id. The affected-row count from handle is
  // dropped, so the caller can't tell whether a row existed.
  @Override
  public Object delete(final ProjectEntity project,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows changed: 1 when a row with the entity's p_id exists, 0 when none
  // does. The update never inserts a missing row.
  @Override
  public Object update(final ProjectEntity project,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update statement bound with this entity and adds up the rows it
          // changed.
          int _total = __updateAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the project with this id, or null when no row matches. The read runs outside a
  // transaction.
  @Override
  public Object getProject(final int pId, final Continuation<? super ProjectEntity> continuation) {
    // The bound value is an int, which contains no LIKE wildcard characters, so the match works
    // like equality on the id's text: 5 matches the row with p_id 5 but not 15 or 50.
    final String _sql = "SELECT * FROM project_table WHERE p_id Like ?";
    // Acquires a query object with one argument slot; it is released in the finally block below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can cancel
    // the work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      public ProjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before any row is read. A missing column
          // throws here, so a schema change that drops one fails loudly instead of reading a wrong
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "p_sort");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "p_pic");
          final int _cursorIndexOfPExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_text_0");
          final int _cursorIndexOfPExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_text_1");
          final int _cursorIndexOfPExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_text_2");
          final int _cursorIndexOfPExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_int_0");
          final int _cursorIndexOfPExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_int_1");
          final int _cursorIndexOfPExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_int_2");
          final int _cursorIndexOfPExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_real_0");
          final int _cursorIndexOfPExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_real_1");
          final int _cursorIndexOfPExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_real_2");
          final ProjectEntity _result;
          // Only the first row is read. A miss leaves the cursor empty, moveToFirst returns false
          // and the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpPId;
            // The id and sort are read as plain ints, as they are primitives in the entity and are
            // never null.
            _tmpPId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable column is checked with isNull first, so SQL NULL comes back as null
            // instead of an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpPExtraText0;
            if (_cursor.isNull(_cursorIndexOfPExtraText0)) {
              _tmpPExtraText0 = null;
            } else {
              _tmpPExtraText0 = _cursor.getString(_cursorIndexOfPExtraText0);
            }
            final String _tmpPExtraText1;
            if (_cursor.isNull(_cursorIndexOfPExtraText1)) {
              _tmpPExtraText1 = null;
            } else {
              _tmpPExtraText1 = _cursor.getString(_cursorIndexOfPExtraText1);
            }
            final String _tmpPExtraText2;
            if (_cursor.isNull(_cursorIndexOfPExtraText2)) {
              _tmpPExtraText2 = null;
            } else {
              _tmpPExtraText2 = _cursor.getString(_cursorIndexOfPExtraText2);
            }
            // The extra integers use boxed Integer so a NULL column stays null instead of becoming
            // 0.
            final Integer _tmpPExtraInt0;
            if (_cursor.isNull(_cursorIndexOfPExtraInt0)) {
              _tmpPExtraInt0 = null;
            } else {
              _tmpPExtraInt0 = _cursor.getInt(_cursorIndexOfPExtraInt0);
            }
            final Integer _tmpPExtraInt1;
            if (_cursor.isNull(_cursorIndexOfPExtraInt1)) {
              _tmpPExtraInt1 = null;
            } else {
              _tmpPExtraInt1 = _cursor.getInt(_cursorIndexOfPExtraInt1);
            }
            final Integer _tmpPExtraInt2;
            if (_cursor.isNull(_cursorIndexOfPExtraInt2)) {
              _tmpPExtraInt2 = null;
            } else {
              _tmpPExtraInt2 = _cursor.getInt(_cursorIndexOfPExtraInt2);
            }
            // The extra reals use boxed Double for the same reason.
            final Double _tmpPExtraReal0;
            if (_cursor.isNull(_cursorIndexOfPExtraReal0)) {
              _tmpPExtraReal0 = null;
            } else {
              _tmpPExtraReal0 = _cursor.getDouble(_cursorIndexOfPExtraReal0);
            }
            final Double _tmpPExtraReal1;
            if (_cursor.isNull(_cursorIndexOfPExtraReal1)) {
              _tmpPExtraReal1 = null;
            } else {
              _tmpPExtraReal1 = _cursor.getDouble(_cursorIndexOfPExtraReal1);
            }
            final Double _tmpPExtraReal2;
            if (_cursor.isNull(_cursorIndexOfPExtraReal2)) {
              _tmpPExtraReal2 = null;
            } else {
              _tmpPExtraReal2 = _cursor.getDouble(_cursorIndexOfPExtraReal2);
            }
            // Constructor arguments follow the column order used by the insert adapters, which
            // keeps a write followed by a read round-tripping each field.
            _result = new ProjectEntity(_tmpPId,_tmpName,_tmpSort,_tmpPic,_tmpPExtraText0,_tmpPExtraText1,_tmpPExtraText2,_tmpPExtraInt0,_tmpPExtraInt1,_tmpPExtraInt2,_tmpPExtraReal0,_tmpPExtraReal1,_tmpPExtraReal2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run on every path, including a throw while
          // reading columns.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every project row. The SQL has no ORDER BY, so the list is not sorted by p_sort or
  // p_id here and callers must sort it themselves if they need an order.
  @Override
  public Object getAll(final Continuation<? super List<ProjectEntity>> continuation) {
    final String _sql = "SELECT * FROM project_table";
    // Zero argument slots, as the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "p_sort");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "p_pic");
          final int _cursorIndexOfPExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_text_0");
          final int _cursorIndexOfPExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_text_1");
          final int _cursorIndexOfPExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_text_2");
          final int _cursorIndexOfPExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_int_0");
          final int _cursorIndexOfPExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_int_1");
          final int _cursorIndexOfPExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_int_2");
          final int _cursorIndexOfPExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_real_0");
          final int _cursorIndexOfPExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_real_1");
          final int _cursorIndexOfPExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_extra_real_2");
          // The list is sized from the row count. An empty table gives an empty list, never null.
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and tests, and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final int _tmpPId;
            // Row fields are decoded with the same rules as in getProject: primitives read
            // directly, nullable columns checked with isNull first.
            _tmpPId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpPExtraText0;
            if (_cursor.isNull(_cursorIndexOfPExtraText0)) {
              _tmpPExtraText0 = null;
            } else {
              _tmpPExtraText0 = _cursor.getString(_cursorIndexOfPExtraText0);
            }
            final String _tmpPExtraText1;
            if (_cursor.isNull(_cursorIndexOfPExtraText1)) {
              _tmpPExtraText1 = null;
            } else {
              _tmpPExtraText1 = _cursor.getString(_cursorIndexOfPExtraText1);
            }
            final String _tmpPExtraText2;
            if (_cursor.isNull(_cursorIndexOfPExtraText2)) {
              _tmpPExtraText2 = null;
            } else {
              _tmpPExtraText2 = _cursor.getString(_cursorIndexOfPExtraText2);
            }
            final Integer _tmpPExtraInt0;
            if (_cursor.isNull(_cursorIndexOfPExtraInt0)) {
              _tmpPExtraInt0 = null;
            } else {
              _tmpPExtraInt0 = _cursor.getInt(_cursorIndexOfPExtraInt0);
            }
            final Integer _tmpPExtraInt1;
            if (_cursor.isNull(_cursorIndexOfPExtraInt1)) {
              _tmpPExtraInt1 = null;
            } else {
              _tmpPExtraInt1 = _cursor.getInt(_cursorIndexOfPExtraInt1);
            }
            final Integer _tmpPExtraInt2;
            if (_cursor.isNull(_cursorIndexOfPExtraInt2)) {
              _tmpPExtraInt2 = null;
            } else {
              _tmpPExtraInt2 = _cursor.getInt(_cursorIndexOfPExtraInt2);
            }
            final Double _tmpPExtraReal0;
            if (_cursor.isNull(_cursorIndexOfPExtraReal0)) {
              _tmpPExtraReal0 = null;
            } else {
              _tmpPExtraReal0 = _cursor.getDouble(_cursorIndexOfPExtraReal0);
            }
            final Double _tmpPExtraReal1;
            if (_cursor.isNull(_cursorIndexOfPExtraReal1)) {
              _tmpPExtraReal1 = null;
            } else {
              _tmpPExtraReal1 = _cursor.getDouble(_cursorIndexOfPExtraReal1);
            }
            final Double _tmpPExtraReal2;
            if (_cursor.isNull(_cursorIndexOfPExtraReal2)) {
              _tmpPExtraReal2 = null;
            } else {
              _tmpPExtraReal2 = _cursor.getDouble(_cursorIndexOfPExtraReal2);
            }
            // One entity is built per row and added in cursor order.
            _item = new ProjectEntity(_tmpPId,_tmpName,_tmpSort,_tmpPic,_tmpPExtraText0,_tmpPExtraText1,_tmpPExtraText2,_tmpPExtraInt0,_tmpPExtraInt1,_tmpPExtraInt2,_tmpPExtraReal0,_tmpPExtraReal1,_tmpPExtraReal2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released on every path, the same as in getProject.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to an int, long, text or double
  // binding, so no type converters take part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
