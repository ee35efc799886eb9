/*
 * Stores, changes and reads rows of common_rec_table, mapping each row to and from a
 * RecCommonEntity through the Room library. The four write calls (insert, insertAll, delete,
 * update) each run one adapter inside an explicit transaction on the shared RoomDatabase. They
 * hand off through CoroutinesRoom, so Kotlin callers suspend until the work finishes. Read calls
 * build a pooled query on each call and bind any integer argument. They then walk the cursor
 * column by column into entities or a single number, and always close the cursor and release the
 * query in a finally block. The adapters are created once in the constructor and reused by every
 * write, while each read owns its query only for that call.
 */
package com.zentetec.moneykeeper.database.rec;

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

/**
 * Implements RecCommonDao against one RoomDatabase. Kotlin suspend methods appear here as Java
 * methods that take a Continuation and return Object: either the finished result or a marker that
 * the call has suspended.
 */
@SuppressWarnings("unchecked")
public final class RecCommonDao_Impl implements RecCommonDao {
  /**
   * The single database every adapter and query runs against. Write methods begin and end their
   * transactions on it directly.
   */
  public final RoomDatabase __db;

  /**
   * Upsert adapter used by insert. Its statement replaces any row that would break a uniqueness
   * rule instead of failing.
   */
  public final EntityInsertionAdapter<RecCommonEntity> __insertionAdapterOfRecCommonEntity;

  /**
   * Strict insert adapter used only by insertAll. Its statement aborts on a conflict, so a
   * duplicate key surfaces as an exception rather than overwriting data.
   */
  public final EntityInsertionAdapter<RecCommonEntity> __insertionAdapterOfRecCommonEntity_1;

  /**
   * Removes rows by cr_id alone; no other entity field takes part in matching.
   */
  public final EntityDeletionOrUpdateAdapter<RecCommonEntity> __deletionAdapterOfRecCommonEntity;

  /**
   * Rewrites every column of the row whose cr_id equals the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<RecCommonEntity> __updateAdapterOfRecCommonEntity;

  /**
   * Builds all four adapters up front against the given database. Each one owns its SQL text and a
   * binder that copies entity fields into the numbered placeholders.
   */
  public RecCommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecCommonEntity = new EntityInsertionAdapter<RecCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns and nineteen placeholders, in the same order the binder fills them.
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 leaves the key for
        // the database to assign. With OR REPLACE, a conflicting existing row is deleted before
        // the new one goes in.
        return "INSERT OR REPLACE INTO `common_rec_table` (`cr_id`,`cr_name`,`cr_sort`,`cr_amount`,`cr_category_id`,`cr_child_category_id`,`cr_account_id`,`cr_project_id`,`cr_type`,`cr_remark`,`cr_extra_text_0`,`cr_extra_text_1`,`cr_extra_text_2`,`cr_extra_int_0`,`cr_extra_int_1`,`cr_extra_int_2`,`cr_extra_real_0`,`cr_extra_real_1`,`cr_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecCommonEntity value) {
        // Position 1 feeds the nullif wrapper. For example, id 0 becomes NULL and gets a fresh
        // key, while id 12 is written as 12 and replaces any row already holding 12.
        stmt.bindLong(1, value.get_id());
        // Nullable text is bound through bindNull when absent, so the column holds SQL NULL and
        // reads back as null rather than as an empty string.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Sort (position 3) and amount (position 4) are bound without a null check, so these
        // columns always receive a number.
        stmt.bindLong(3, value.getSort());
        stmt.bindDouble(4, value.getAmount());
        // Category, child category, account and project are boxed Integers; each is unboxed only
        // after the null check, which keeps a missing link as NULL instead of 0.
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCategory());
        }
        if (value.getChildCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getChildCategory());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccount());
        }
        if (value.getProject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProject());
        }
        // Type fills position 9 unconditionally, the same way sort does.
        stmt.bindLong(9, value.getType());
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        // Positions 11 to 19 follow the column list's order: three text extras, then three integer
        // extras, then three real extras. Reordering either side shifts every later value into the
        // wrong column.
        if (value.getCr_extra_text_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCr_extra_text_0());
        }
        if (value.getCr_extra_text_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCr_extra_text_1());
        }
        if (value.getCr_extra_text_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCr_extra_text_2());
        }
        if (value.getCr_extra_int_0() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCr_extra_int_0());
        }
        if (value.getCr_extra_int_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCr_extra_int_1());
        }
        if (value.getCr_extra_int_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCr_extra_int_2());
        }
        // Real extras use bindDouble; like the other boxed fields they are unboxed only once known
        // to be non-null.
        if (value.getCr_extra_real_0() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCr_extra_real_0());
        }
        if (value.getCr_extra_real_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCr_extra_real_1());
        }
        if (value.getCr_extra_real_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCr_extra_real_2());
        }
      }
    };
    this.__insertionAdapterOfRecCommonEntity_1 = new EntityInsertionAdapter<RecCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif handling as the replace form, but OR ABORT makes a conflicting
        // key raise a constraint error. The transaction around insertAll then rolls back.
        return "INSERT OR ABORT INTO `common_rec_table` (`cr_id`,`cr_name`,`cr_sort`,`cr_amount`,`cr_category_id`,`cr_child_category_id`,`cr_account_id`,`cr_project_id`,`cr_type`,`cr_remark`,`cr_extra_text_0`,`cr_extra_text_1`,`cr_extra_text_2`,`cr_extra_int_0`,`cr_extra_int_1`,`cr_extra_int_2`,`cr_extra_real_0`,`cr_extra_real_1`,`cr_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecCommonEntity value) {
        // The binding mirrors the replace adapter position for position. Both lists must change
        // together whenever a column is added or moved.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSort());
        stmt.bindDouble(4, value.getAmount());
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCategory());
        }
        if (value.getChildCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getChildCategory());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccount());
        }
        if (value.getProject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProject());
        }
        stmt.bindLong(9, value.getType());
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        if (value.getCr_extra_text_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCr_extra_text_0());
        }
        if (value.getCr_extra_text_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCr_extra_text_1());
        }
        if (value.getCr_extra_text_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCr_extra_text_2());
        }
        if (value.getCr_extra_int_0() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCr_extra_int_0());
        }
        if (value.getCr_extra_int_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCr_extra_int_1());
        }
        if (value.getCr_extra_int_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCr_extra_int_2());
        }
        if (value.getCr_extra_real_0() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCr_extra_real_0());
        }
        if (value.getCr_extra_real_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCr_extra_real_1());
        }
        if (value.getCr_extra_real_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCr_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfRecCommonEntity = new EntityDeletionOrUpdateAdapter<RecCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the key column only.
        return "DELETE FROM `common_rec_table` WHERE `cr_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecCommonEntity value) {
        // Only the id is bound, so any entity carrying the right id deletes that row whatever its
        // other fields hold; id 0 matches no stored row unless one really has key 0.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfRecCommonEntity = new EntityDeletionOrUpdateAdapter<RecCommonEntity>(__db) {
      @Override
      public String createQuery() {
        // Nineteen SET placeholders plus one in WHERE make twenty parameters. OR ABORT fails the
        // statement if the new values would break a uniqueness rule.
        return "UPDATE OR ABORT `common_rec_table` SET `cr_id` = ?,`cr_name` = ?,`cr_sort` = ?,`cr_amount` = ?,`cr_category_id` = ?,`cr_child_category_id` = ?,`cr_account_id` = ?,`cr_project_id` = ?,`cr_type` = ?,`cr_remark` = ?,`cr_extra_text_0` = ?,`cr_extra_text_1` = ?,`cr_extra_text_2` = ?,`cr_extra_int_0` = ?,`cr_extra_int_1` = ?,`cr_extra_int_2` = ?,`cr_extra_real_0` = ?,`cr_extra_real_1` = ?,`cr_extra_real_2` = ? WHERE `cr_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecCommonEntity value) {
        // Position 1 sets cr_id to the entity's own id, and position 20 selects the row by that
        // same id. For id 7 this runs SET cr_id = 7 … WHERE cr_id = 7, so the key never changes
        // through update.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSort());
        stmt.bindDouble(4, value.getAmount());
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCategory());
        }
        if (value.getChildCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getChildCategory());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccount());
        }
        if (value.getProject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProject());
        }
        stmt.bindLong(9, value.getType());
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        if (value.getCr_extra_text_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCr_extra_text_0());
        }
        if (value.getCr_extra_text_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCr_extra_text_1());
        }
        if (value.getCr_extra_text_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCr_extra_text_2());
        }
        if (value.getCr_extra_int_0() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCr_extra_int_0());
        }
        if (value.getCr_extra_int_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCr_extra_int_1());
        }
        if (value.getCr_extra_int_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCr_extra_int_2());
        }
        if (value.getCr_extra_real_0() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCr_extra_real_0());
        }
        if (value.getCr_extra_real_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCr_extra_real_1());
        }
        if (value.getCr_extra_real_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCr_extra_real_2());
        }
        // The WHERE parameter; it must stay last because it follows the nineteen SET placeholders
        // in the SQL text.
        stmt.bindLong(20, value.get_id());
      }
    };
  }

  /**
   * Returns an empty list because every mapped field is a string, an integer or a double, so no
   * type converter classes are needed to build this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces one entity inside a transaction and resumes the caller with the row id of
   * the inserted row.
   */
  @Override
  public Object insert(final RecCommonEntity recCommonEntity,
      final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context on a
    // background executor. The caller is resumed through the continuation once the callable
    // returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in
        // the finally block rolls the write back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRecCommonEntity.insertAndReturnId(recCommonEntity);
          // Marks the work for commit; it must come after the write and before endTransaction, or
          // the insert is discarded.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Despite its name this takes one entity and writes it with the abort-on-conflict adapter. A
   * clash on the key throws to the caller instead of resuming with Unit.
   */
  @Override
  public Object insertAll(final RecCommonEntity recCommonEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert, unlike insertAndReturnId, gives back nothing, which matches the Unit result.
          __insertionAdapterOfRecCommonEntity_1.insert(recCommonEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the entity's id inside a transaction. The affected-row count from handle
   * is dropped, so deleting a missing row completes quietly with Unit.
   */
  @Override
  public Object delete(final RecCommonEntity recCommonEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecCommonEntity.handle(recCommonEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row matching the entity's id and resumes with the number of rows changed. The
   * result is 0 when no row has that id, which callers can use to detect a missing record.
   */
  @Override
  public Object update(final RecCommonEntity recCommonEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the bound UPDATE and returns how many rows it touched; a constraint
          // failure throws before the commit mark.
          int _total = __updateAdapterOfRecCommonEntity.handle(recCommonEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every row of the table as entities. No ORDER BY is given, so callers should not rely on
   * the row order.
   */
  @Override
  public Object getAll(final Continuation<? super List<RecCommonEntity>> continuation) {
    final String _sql = "SELECT * FROM common_rec_table";
    // Takes a query holder from Room's pool with zero argument slots; the finally block must
    // release it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for the read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecCommonEntity>>() {
      @Override
      public List<RecCommonEntity> call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor into memory first, so rows
        // are read from the live cursor and it must be closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the order that SELECT
          // * returns does not matter. A renamed or missing column throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfCrId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_id");
          final int _cursorIndexOfCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_name");
          final int _cursorIndexOfCrSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_sort");
          final int _cursorIndexOfCrAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_amount");
          final int _cursorIndexOfCrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_category_id");
          final int _cursorIndexOfCrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_child_category_id");
          final int _cursorIndexOfCrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_account_id");
          final int _cursorIndexOfCrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_project_id");
          final int _cursorIndexOfCrType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfCrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_remark");
          final int _cursorIndexOfCrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_0");
          final int _cursorIndexOfCrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_1");
          final int _cursorIndexOfCrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_2");
          final int _cursorIndexOfCrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_0");
          final int _cursorIndexOfCrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_1");
          final int _cursorIndexOfCrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_2");
          final int _cursorIndexOfCrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_0");
          final int _cursorIndexOfCrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_1");
          final int _cursorIndexOfCrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_2");
          // The list is presized to the cursor's row count, so adding rows never resizes it.
          final List<RecCommonEntity> _result = new ArrayList<RecCommonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecCommonEntity _item;
            final int _tmpCrId;
            // cr_id, cr_sort, cr_amount and cr_type are read with no null test. A NULL in any of
            // them would come back as 0 or 0.0.
            _tmpCrId = _cursor.getInt(_cursorIndexOfCrId);
            final String _tmpName;
            // Nullable columns are checked with isNull first because getInt and getDouble give 0
            // for NULL, which would lose the difference between a missing value and zero.
            if (_cursor.isNull(_cursorIndexOfCrName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCrName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfCrSort);
            final double _tmpAmount;
            // Amount is read as a primitive double, matching how it was bound.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfCrAmount);
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCrCategoryId)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCrCategoryId);
            }
            final Integer _tmpChildCategory;
            if (_cursor.isNull(_cursorIndexOfCrChildCategoryId)) {
              _tmpChildCategory = null;
            } else {
              _tmpChildCategory = _cursor.getInt(_cursorIndexOfCrChildCategoryId);
            }
            final Integer _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfCrAccountId)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getInt(_cursorIndexOfCrAccountId);
            }
            final Integer _tmpProject;
            if (_cursor.isNull(_cursorIndexOfCrProjectId)) {
              _tmpProject = null;
            } else {
              _tmpProject = _cursor.getInt(_cursorIndexOfCrProjectId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfCrType);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfCrRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfCrRemark);
            }
            final String _tmpCr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraText0)) {
              _tmpCr_extra_text_0 = null;
            } else {
              _tmpCr_extra_text_0 = _cursor.getString(_cursorIndexOfCrExtraText0);
            }
            final String _tmpCr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraText1)) {
              _tmpCr_extra_text_1 = null;
            } else {
              _tmpCr_extra_text_1 = _cursor.getString(_cursorIndexOfCrExtraText1);
            }
            final String _tmpCr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraText2)) {
              _tmpCr_extra_text_2 = null;
            } else {
              _tmpCr_extra_text_2 = _cursor.getString(_cursorIndexOfCrExtraText2);
            }
            final Integer _tmpCr_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt0)) {
              _tmpCr_extra_int_0 = null;
            } else {
              _tmpCr_extra_int_0 = _cursor.getInt(_cursorIndexOfCrExtraInt0);
            }
            final Integer _tmpCr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt1)) {
              _tmpCr_extra_int_1 = null;
            } else {
              _tmpCr_extra_int_1 = _cursor.getInt(_cursorIndexOfCrExtraInt1);
            }
            final Integer _tmpCr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt2)) {
              _tmpCr_extra_int_2 = null;
            } else {
              _tmpCr_extra_int_2 = _cursor.getInt(_cursorIndexOfCrExtraInt2);
            }
            final Double _tmpCr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal0)) {
              _tmpCr_extra_real_0 = null;
            } else {
              _tmpCr_extra_real_0 = _cursor.getDouble(_cursorIndexOfCrExtraReal0);
            }
            final Double _tmpCr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal1)) {
              _tmpCr_extra_real_1 = null;
            } else {
              _tmpCr_extra_real_1 = _cursor.getDouble(_cursorIndexOfCrExtraReal1);
            }
            final Double _tmpCr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal2)) {
              _tmpCr_extra_real_2 = null;
            } else {
              _tmpCr_extra_real_2 = _cursor.getDouble(_cursorIndexOfCrExtraReal2);
            }
            // Arguments follow the entity constructor's parameter order, which is also the table's
            // column order; swapping two same-typed values here would compile and silently
            // misplace data.
            _item = new RecCommonEntity(_tmpCrId,_tmpName,_tmpSort,_tmpAmount,_tmpCategory,_tmpChildCategory,_tmpAccount,_tmpProject,_tmpType,_tmpRemark,_tmpCr_extra_text_0,_tmpCr_extra_text_1,_tmpCr_extra_text_2,_tmpCr_extra_int_0,_tmpCr_extra_int_1,_tmpCr_extra_int_2,_tmpCr_extra_real_0,_tmpCr_extra_real_1,_tmpCr_extra_real_2);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run even when mapping throws, so a
          // failing read does not leak either.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists entities whose cr_type matches the given type. LIKE compares the column and the bound
   * number as text, and with no wildcard characters it acts as an exact comparison: type 1 matches
   * a stored 1 but not 10 or 21.
   */
  @Override
  public Object getTypeList(final int type, final Continuation<? super List<RecCommonEntity>> continuation) {
    final String _sql = "SELECT * FROM common_rec_table WHERE cr_type Like ?";
    // One argument slot is reserved for the type value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL parameters are numbered from 1, so the single argument goes in slot 1. The int is
    // widened to long for binding.
    _statement.bindLong(_argIndex, type);
    // Argument binding happens before execute, on the caller's thread, while the cursor work runs
    // in the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecCommonEntity>>() {
      @Override
      public List<RecCommonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads each column's position by name once, as in the full listing, so the per-row loop
          // only does indexed reads.
          final int _cursorIndexOfCrId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_id");
          final int _cursorIndexOfCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_name");
          final int _cursorIndexOfCrSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_sort");
          final int _cursorIndexOfCrAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_amount");
          final int _cursorIndexOfCrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_category_id");
          final int _cursorIndexOfCrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_child_category_id");
          final int _cursorIndexOfCrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_account_id");
          final int _cursorIndexOfCrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_project_id");
          final int _cursorIndexOfCrType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfCrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_remark");
          final int _cursorIndexOfCrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_0");
          final int _cursorIndexOfCrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_1");
          final int _cursorIndexOfCrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_2");
          final int _cursorIndexOfCrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_0");
          final int _cursorIndexOfCrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_1");
          final int _cursorIndexOfCrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_2");
          final int _cursorIndexOfCrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_0");
          final int _cursorIndexOfCrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_1");
          final int _cursorIndexOfCrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_2");
          // Capacity again comes from getCount; when no row has the type the count is 0 and the
          // list stays empty.
          final List<RecCommonEntity> _result = new ArrayList<RecCommonEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists; an empty result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final RecCommonEntity _item;
            final int _tmpCrId;
            _tmpCrId = _cursor.getInt(_cursorIndexOfCrId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfCrName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCrName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfCrSort);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfCrAmount);
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCrCategoryId)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCrCategoryId);
            }
            final Integer _tmpChildCategory;
            if (_cursor.isNull(_cursorIndexOfCrChildCategoryId)) {
              _tmpChildCategory = null;
            } else {
              _tmpChildCategory = _cursor.getInt(_cursorIndexOfCrChildCategoryId);
            }
            final Integer _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfCrAccountId)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getInt(_cursorIndexOfCrAccountId);
            }
            final Integer _tmpProject;
            if (_cursor.isNull(_cursorIndexOfCrProjectId)) {
              _tmpProject = null;
            } else {
              _tmpProject = _cursor.getInt(_cursorIndexOfCrProjectId);
            }
            final int _tmpType;
            // Type comes back as a plain int, so every entity in this result carries the requested
            // value.
            _tmpType = _cursor.getInt(_cursorIndexOfCrType);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfCrRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfCrRemark);
            }
            final String _tmpCr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraText0)) {
              _tmpCr_extra_text_0 = null;
            } else {
              _tmpCr_extra_text_0 = _cursor.getString(_cursorIndexOfCrExtraText0);
            }
            final String _tmpCr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraText1)) {
              _tmpCr_extra_text_1 = null;
            } else {
              _tmpCr_extra_text_1 = _cursor.getString(_cursorIndexOfCrExtraText1);
            }
            final String _tmpCr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraText2)) {
              _tmpCr_extra_text_2 = null;
            } else {
              _tmpCr_extra_text_2 = _cursor.getString(_cursorIndexOfCrExtraText2);
            }
            final Integer _tmpCr_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt0)) {
              _tmpCr_extra_int_0 = null;
            } else {
              _tmpCr_extra_int_0 = _cursor.getInt(_cursorIndexOfCrExtraInt0);
            }
            final Integer _tmpCr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt1)) {
              _tmpCr_extra_int_1 = null;
            } else {
              _tmpCr_extra_int_1 = _cursor.getInt(_cursorIndexOfCrExtraInt1);
            }
            final Integer _tmpCr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt2)) {
              _tmpCr_extra_int_2 = null;
            } else {
              _tmpCr_extra_int_2 = _cursor.getInt(_cursorIndexOfCrExtraInt2);
            }
            final Double _tmpCr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal0)) {
              _tmpCr_extra_real_0 = null;
            } else {
              _tmpCr_extra_real_0 = _cursor.getDouble(_cursorIndexOfCrExtraReal0);
            }
            final Double _tmpCr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal1)) {
              _tmpCr_extra_real_1 = null;
            } else {
              _tmpCr_extra_real_1 = _cursor.getDouble(_cursorIndexOfCrExtraReal1);
            }
            final Double _tmpCr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal2)) {
              _tmpCr_extra_real_2 = null;
            } else {
              _tmpCr_extra_real_2 = _cursor.getDouble(_cursorIndexOfCrExtraReal2);
            }
            // Each row yields a fresh entity; none are shared between rows.
            _item = new RecCommonEntity(_tmpCrId,_tmpName,_tmpSort,_tmpAmount,_tmpCategory,_tmpChildCategory,_tmpAccount,_tmpProject,_tmpType,_tmpRemark,_tmpCr_extra_text_0,_tmpCr_extra_text_1,_tmpCr_extra_text_2,_tmpCr_extra_int_0,_tmpCr_extra_int_1,_tmpCr_extra_int_2,_tmpCr_extra_real_0,_tmpCr_extra_real_1,_tmpCr_extra_real_2);
            _result.add(_item);
          }
          // No matching type gives an empty list rather than null.
          return _result;
        } finally {
          // Cleanup order is cursor first, then the pooled statement, which may be reused by a
          // later query once released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists entities in one category. Rows whose cr_category_id is NULL never match, because NULL
   * LIKE anything is NULL rather than true; category 3 matches a stored 3 but not 30.
   */
  @Override
  public Object getRecCommonByCategoryId(final int cr_category_id,
      final Continuation<? super List<RecCommonEntity>> continuation) {
    final String _sql = "SELECT * FROM common_rec_table WHERE cr_category_id Like ?";
    // A fresh pooled holder with one slot; it is not shared with other calls while in use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category id is bound as a long into slot 1.
    _statement.bindLong(_argIndex, cr_category_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecCommonEntity>>() {
      @Override
      public List<RecCommonEntity> call() throws Exception {
        // The query runs inside the callable, so it runs on whatever executor CoroutinesRoom chose
        // rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCrId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_id");
          final int _cursorIndexOfCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_name");
          final int _cursorIndexOfCrSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_sort");
          final int _cursorIndexOfCrAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_amount");
          final int _cursorIndexOfCrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_category_id");
          final int _cursorIndexOfCrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_child_category_id");
          final int _cursorIndexOfCrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_account_id");
          final int _cursorIndexOfCrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_project_id");
          final int _cursorIndexOfCrType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfCrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_remark");
          final int _cursorIndexOfCrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_0");
          final int _cursorIndexOfCrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_1");
          final int _cursorIndexOfCrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_2");
          final int _cursorIndexOfCrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_0");
          final int _cursorIndexOfCrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_1");
          final int _cursorIndexOfCrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_2");
          final int _cursorIndexOfCrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_0");
          final int _cursorIndexOfCrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_1");
          final int _cursorIndexOfCrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_2");
          // The same column-index lookup as the other list reads; all of them depend on the table
          // keeping these exact column names.
          final List<RecCommonEntity> _result = new ArrayList<RecCommonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecCommonEntity _item;
            final int _tmpCrId;
            _tmpCrId = _cursor.getInt(_cursorIndexOfCrId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfCrName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCrName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfCrSort);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfCrAmount);
            final Integer _tmpCategory;
            // Even though the query filtered on this column, it is still read through the null
            // check, keeping the mapping identical to the other reads.
            if (_cursor.isNull(_cursorIndexOfCrCategoryId)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCrCategoryId);
            }
            final Integer _tmpChildCategory;
            if (_cursor.isNull(_cursorIndexOfCrChildCategoryId)) {
              _tmpChildCategory = null;
            } else {
              _tmpChildCategory = _cursor.getInt(_cursorIndexOfCrChildCategoryId);
            }
            final Integer _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfCrAccountId)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getInt(_cursorIndexOfCrAccountId);
            }
            final Integer _tmpProject;
            if (_cursor.isNull(_cursorIndexOfCrProjectId)) {
              _tmpProject = null;
            } else {
              _tmpProject = _cursor.getInt(_cursorIndexOfCrProjectId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfCrType);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfCrRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfCrRemark);
            }
            final String _tmpCr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraText0)) {
              _tmpCr_extra_text_0 = null;
            } else {
              _tmpCr_extra_text_0 = _cursor.getString(_cursorIndexOfCrExtraText0);
            }
            final String _tmpCr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraText1)) {
              _tmpCr_extra_text_1 = null;
            } else {
              _tmpCr_extra_text_1 = _cursor.getString(_cursorIndexOfCrExtraText1);
            }
            final String _tmpCr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraText2)) {
              _tmpCr_extra_text_2 = null;
            } else {
              _tmpCr_extra_text_2 = _cursor.getString(_cursorIndexOfCrExtraText2);
            }
            final Integer _tmpCr_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt0)) {
              _tmpCr_extra_int_0 = null;
            } else {
              _tmpCr_extra_int_0 = _cursor.getInt(_cursorIndexOfCrExtraInt0);
            }
            final Integer _tmpCr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt1)) {
              _tmpCr_extra_int_1 = null;
            } else {
              _tmpCr_extra_int_1 = _cursor.getInt(_cursorIndexOfCrExtraInt1);
            }
            final Integer _tmpCr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt2)) {
              _tmpCr_extra_int_2 = null;
            } else {
              _tmpCr_extra_int_2 = _cursor.getInt(_cursorIndexOfCrExtraInt2);
            }
            final Double _tmpCr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal0)) {
              _tmpCr_extra_real_0 = null;
            } else {
              _tmpCr_extra_real_0 = _cursor.getDouble(_cursorIndexOfCrExtraReal0);
            }
            final Double _tmpCr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal1)) {
              _tmpCr_extra_real_1 = null;
            } else {
              _tmpCr_extra_real_1 = _cursor.getDouble(_cursorIndexOfCrExtraReal1);
            }
            final Double _tmpCr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal2)) {
              _tmpCr_extra_real_2 = null;
            } else {
              _tmpCr_extra_real_2 = _cursor.getDouble(_cursorIndexOfCrExtraReal2);
            }
            // The fully mapped row becomes an entity with the category it was selected by.
            _item = new RecCommonEntity(_tmpCrId,_tmpName,_tmpSort,_tmpAmount,_tmpCategory,_tmpChildCategory,_tmpAccount,_tmpProject,_tmpType,_tmpRemark,_tmpCr_extra_text_0,_tmpCr_extra_text_1,_tmpCr_extra_text_2,_tmpCr_extra_int_0,_tmpCr_extra_int_1,_tmpCr_extra_int_2,_tmpCr_extra_real_0,_tmpCr_extra_real_1,_tmpCr_extra_real_2);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite scanned them.
          return _result;
        } finally {
          // The finally block runs on both the normal return and any exception thrown by the
          // mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists entities in one child category, compared the same textual way as the category filter;
   * rows with a NULL child category are never returned.
   */
  @Override
  public Object getRecCommonByChildCategoryId(final int cr_child_category_id,
      final Continuation<? super List<RecCommonEntity>> continuation) {
    final String _sql = "SELECT * FROM common_rec_table WHERE cr_child_category_id Like ?";
    // One argument slot for the child category id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding an int here means no LIKE wildcard can ever be passed in, so the match stays exact
    // on the number's text form.
    _statement.bindLong(_argIndex, cr_child_category_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecCommonEntity>>() {
      @Override
      public List<RecCommonEntity> call() throws Exception {
        // The live cursor is read row by row and closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCrId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_id");
          final int _cursorIndexOfCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_name");
          final int _cursorIndexOfCrSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_sort");
          final int _cursorIndexOfCrAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_amount");
          final int _cursorIndexOfCrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_category_id");
          final int _cursorIndexOfCrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_child_category_id");
          final int _cursorIndexOfCrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_account_id");
          final int _cursorIndexOfCrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_project_id");
          final int _cursorIndexOfCrType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfCrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_remark");
          final int _cursorIndexOfCrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_0");
          final int _cursorIndexOfCrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_1");
          final int _cursorIndexOfCrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_2");
          final int _cursorIndexOfCrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_0");
          final int _cursorIndexOfCrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_1");
          final int _cursorIndexOfCrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_2");
          final int _cursorIndexOfCrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_0");
          final int _cursorIndexOfCrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_1");
          final int _cursorIndexOfCrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_2");
          // Presized list; a child category with no rows gives an empty list.
          final List<RecCommonEntity> _result = new ArrayList<RecCommonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecCommonEntity _item;
            final int _tmpCrId;
            _tmpCrId = _cursor.getInt(_cursorIndexOfCrId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfCrName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCrName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfCrSort);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfCrAmount);
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCrCategoryId)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCrCategoryId);
            }
            final Integer _tmpChildCategory;
            if (_cursor.isNull(_cursorIndexOfCrChildCategoryId)) {
              _tmpChildCategory = null;
            } else {
              // The child category is read back as null when the column is NULL; given the filter
              // above that branch does not occur for returned rows.
              _tmpChildCategory = _cursor.getInt(_cursorIndexOfCrChildCategoryId);
            }
            final Integer _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfCrAccountId)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getInt(_cursorIndexOfCrAccountId);
            }
            final Integer _tmpProject;
            if (_cursor.isNull(_cursorIndexOfCrProjectId)) {
              _tmpProject = null;
            } else {
              _tmpProject = _cursor.getInt(_cursorIndexOfCrProjectId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfCrType);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfCrRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfCrRemark);
            }
            final String _tmpCr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraText0)) {
              _tmpCr_extra_text_0 = null;
            } else {
              _tmpCr_extra_text_0 = _cursor.getString(_cursorIndexOfCrExtraText0);
            }
            final String _tmpCr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraText1)) {
              _tmpCr_extra_text_1 = null;
            } else {
              _tmpCr_extra_text_1 = _cursor.getString(_cursorIndexOfCrExtraText1);
            }
            final String _tmpCr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraText2)) {
              _tmpCr_extra_text_2 = null;
            } else {
              _tmpCr_extra_text_2 = _cursor.getString(_cursorIndexOfCrExtraText2);
            }
            final Integer _tmpCr_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt0)) {
              _tmpCr_extra_int_0 = null;
            } else {
              _tmpCr_extra_int_0 = _cursor.getInt(_cursorIndexOfCrExtraInt0);
            }
            final Integer _tmpCr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt1)) {
              _tmpCr_extra_int_1 = null;
            } else {
              _tmpCr_extra_int_1 = _cursor.getInt(_cursorIndexOfCrExtraInt1);
            }
            final Integer _tmpCr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt2)) {
              _tmpCr_extra_int_2 = null;
            } else {
              _tmpCr_extra_int_2 = _cursor.getInt(_cursorIndexOfCrExtraInt2);
            }
            final Double _tmpCr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal0)) {
              _tmpCr_extra_real_0 = null;
            } else {
              _tmpCr_extra_real_0 = _cursor.getDouble(_cursorIndexOfCrExtraReal0);
            }
            final Double _tmpCr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal1)) {
              _tmpCr_extra_real_1 = null;
            } else {
              _tmpCr_extra_real_1 = _cursor.getDouble(_cursorIndexOfCrExtraReal1);
            }
            final Double _tmpCr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal2)) {
              _tmpCr_extra_real_2 = null;
            } else {
              _tmpCr_extra_real_2 = _cursor.getDouble(_cursorIndexOfCrExtraReal2);
            }
            // Parent category, account and project come back as stored, so a row can link to a
            // child category whatever its parent value is.
            _item = new RecCommonEntity(_tmpCrId,_tmpName,_tmpSort,_tmpAmount,_tmpCategory,_tmpChildCategory,_tmpAccount,_tmpProject,_tmpType,_tmpRemark,_tmpCr_extra_text_0,_tmpCr_extra_text_1,_tmpCr_extra_text_2,_tmpCr_extra_int_0,_tmpCr_extra_int_1,_tmpCr_extra_int_2,_tmpCr_extra_real_0,_tmpCr_extra_real_1,_tmpCr_extra_real_2);
            _result.add(_item);
          }
          // The caller resumes with the collected list.
          return _result;
        } finally {
          // Always closes the cursor and releases the statement back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads one entity by key, comparing cr_id to the argument as text through LIKE, so id 4 matches
   * 4 but not 14. Resumes with null when nothing matches.
   */
  @Override
  public Object getRecCommon(final int cr_id,
      final Continuation<? super RecCommonEntity> continuation) {
    final String _sql = "SELECT * FROM common_rec_table WHERE cr_id Like ?";
    // One argument slot for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long into slot 1.
    _statement.bindLong(_argIndex, cr_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecCommonEntity>() {
      @Override
      public RecCommonEntity call() throws Exception {
        // The cursor from this query holds zero or more rows; only the first is used below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCrId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_id");
          final int _cursorIndexOfCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_name");
          final int _cursorIndexOfCrSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_sort");
          final int _cursorIndexOfCrAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_amount");
          final int _cursorIndexOfCrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_category_id");
          final int _cursorIndexOfCrChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_child_category_id");
          final int _cursorIndexOfCrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_account_id");
          final int _cursorIndexOfCrProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_project_id");
          final int _cursorIndexOfCrType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfCrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_remark");
          final int _cursorIndexOfCrExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_0");
          final int _cursorIndexOfCrExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_1");
          final int _cursorIndexOfCrExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_text_2");
          final int _cursorIndexOfCrExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_0");
          final int _cursorIndexOfCrExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_1");
          final int _cursorIndexOfCrExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_int_2");
          final int _cursorIndexOfCrExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_0");
          final int _cursorIndexOfCrExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_1");
          final int _cursorIndexOfCrExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_extra_real_2");
          // Declared final and assigned on exactly one of the two branches below.
          final RecCommonEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. If
          // several rows matched, only the first is mapped and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpCrId;
            _tmpCrId = _cursor.getInt(_cursorIndexOfCrId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfCrName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCrName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfCrSort);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfCrAmount);
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCrCategoryId)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCrCategoryId);
            }
            final Integer _tmpChildCategory;
            if (_cursor.isNull(_cursorIndexOfCrChildCategoryId)) {
              _tmpChildCategory = null;
            } else {
              _tmpChildCategory = _cursor.getInt(_cursorIndexOfCrChildCategoryId);
            }
            final Integer _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfCrAccountId)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getInt(_cursorIndexOfCrAccountId);
            }
            final Integer _tmpProject;
            if (_cursor.isNull(_cursorIndexOfCrProjectId)) {
              _tmpProject = null;
            } else {
              _tmpProject = _cursor.getInt(_cursorIndexOfCrProjectId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfCrType);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfCrRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfCrRemark);
            }
            final String _tmpCr_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraText0)) {
              _tmpCr_extra_text_0 = null;
            } else {
              _tmpCr_extra_text_0 = _cursor.getString(_cursorIndexOfCrExtraText0);
            }
            final String _tmpCr_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraText1)) {
              _tmpCr_extra_text_1 = null;
            } else {
              _tmpCr_extra_text_1 = _cursor.getString(_cursorIndexOfCrExtraText1);
            }
            final String _tmpCr_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraText2)) {
              _tmpCr_extra_text_2 = null;
            } else {
              _tmpCr_extra_text_2 = _cursor.getString(_cursorIndexOfCrExtraText2);
            }
            final Integer _tmpCr_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt0)) {
              _tmpCr_extra_int_0 = null;
            } else {
              _tmpCr_extra_int_0 = _cursor.getInt(_cursorIndexOfCrExtraInt0);
            }
            final Integer _tmpCr_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt1)) {
              _tmpCr_extra_int_1 = null;
            } else {
              _tmpCr_extra_int_1 = _cursor.getInt(_cursorIndexOfCrExtraInt1);
            }
            final Integer _tmpCr_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraInt2)) {
              _tmpCr_extra_int_2 = null;
            } else {
              _tmpCr_extra_int_2 = _cursor.getInt(_cursorIndexOfCrExtraInt2);
            }
            final Double _tmpCr_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal0)) {
              _tmpCr_extra_real_0 = null;
            } else {
              _tmpCr_extra_real_0 = _cursor.getDouble(_cursorIndexOfCrExtraReal0);
            }
            final Double _tmpCr_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal1)) {
              _tmpCr_extra_real_1 = null;
            } else {
              _tmpCr_extra_real_1 = _cursor.getDouble(_cursorIndexOfCrExtraReal1);
            }
            final Double _tmpCr_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfCrExtraReal2)) {
              _tmpCr_extra_real_2 = null;
            } else {
              _tmpCr_extra_real_2 = _cursor.getDouble(_cursorIndexOfCrExtraReal2);
            }
            // Built the same way as the list reads, but assigned straight to the result instead of
            // a list.
            _result = new RecCommonEntity(_tmpCrId,_tmpName,_tmpSort,_tmpAmount,_tmpCategory,_tmpChildCategory,_tmpAccount,_tmpProject,_tmpType,_tmpRemark,_tmpCr_extra_text_0,_tmpCr_extra_text_1,_tmpCr_extra_text_2,_tmpCr_extra_int_0,_tmpCr_extra_int_1,_tmpCr_extra_int_2,_tmpCr_extra_real_0,_tmpCr_extra_real_1,_tmpCr_extra_real_2);
          } else {
            // No row with that id: the caller receives null and must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs whether a row was found or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads the smallest cr_sort in the table, or null when the table is empty.
   */
  @Override
  public Object getMinSort(final Continuation<? super Integer> continuation) {
    // min() always returns exactly one row. For sorts 4, -2 and 9 it gives -2; on an empty table
    // its single value is NULL.
    final String _sql = "SELECT min(cr_sort) FROM common_rec_table";
    // No arguments, so the pooled holder has zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A read with no transaction, like the other queries, cancellable through the signal.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The result has one column, so it is read by position 0 rather than by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate always produces a row, so this test passes in practice; the else branch
          // still yields null if no row came back.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checking isNull keeps an empty table (null) apart from a real minimum of 0, which
            // getInt alone would report the same way.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // A non-null minimum is read as int and boxed into the Integer result.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // The caller resumes with the minimum or null.
          return _result;
        } finally {
          // Cursor closed and statement released even if reading the value throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
