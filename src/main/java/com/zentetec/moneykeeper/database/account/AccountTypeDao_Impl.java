/*
 * Stores account types in acc_type_table and reads them back, alone or together with their
 * accounts and the records of those accounts. Each write runs one of five statement adapters built
 * in the constructor, inside its own transaction. Each read maps cursor rows field by field into
 * AccountTypeEntity. The relation reads work in two passes. They first collect the type ids in a
 * LongSparseArray. They then fill each id's list with a batched IN query on acc_table, and for the
 * flow a further query on rec_table keyed by account id. Finally they walk the type cursor again
 * to pair each type with its list.
 */
package com.zentetec.moneykeeper.database.account;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.moneykeeper.database.rec.RecEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each suspend method takes a Continuation and returns Object, which is how a Kotlin suspend
 * function looks from Java. The work itself sits in a Callable that CoroutinesRoom.execute or
 * createFlow runs.
 */
public final class AccountTypeDao_Impl implements AccountTypeDao {
  /**
   * The database every adapter, query and transaction in this class runs against. Transactions are
   * begun and ended on it directly, so each write's begin, success mark and end must stay in that
   * order.
   */
  public final RoomDatabase __db;

  /**
   * Insert half of the upsertion adapter below. A row that clashes on a unique constraint makes it
   * fail.
   */
  public final EntityInsertionAdapter<AccountTypeEntity> __insertionAdapterOfAccountTypeEntity;

  /**
   * Used only by insertAll. Its SQL matches the first insertion adapter except for the explicit OR
   * ABORT. It is not wrapped in the upsertion adapter, so a clashing acc_type_id makes insertAll
   * throw instead of updating.
   */
  public final EntityInsertionAdapter<AccountTypeEntity> __insertionAdapterOfAccountTypeEntity_1;

  /**
   * Used only by delete(). Its statement binds the entity's id and nothing else.
   */
  public final EntityDeletionOrUpdateAdapter<AccountTypeEntity> __deletionAdapterOfAccountTypeEntity;

  /**
   * Shared by update() and by the upsertion adapter. A change to its SQL or bindings also changes
   * what insert() does when the id already exists.
   */
  public final EntityDeletionOrUpdateAdapter<AccountTypeEntity> __updateAdapterOfAccountTypeEntity;

  /**
   * Used by insert(). A new acc_type_id is inserted, and an existing one is updated in place, so
   * the accounts that point at it stay.
   */
  public final EntityUpsertionAdapter<AccountTypeEntity> __upsertionAdapterOfAccountTypeEntity;

  /**
   * The five adapters are built once per DAO. Each one keeps its SQL and reuses its compiled
   * statement across calls instead of preparing it again every time.
   */
  public AccountTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountTypeEntity = new EntityInsertionAdapter<AccountTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an unsaved entity with id 0 lets SQLite
        // assign the key when acc_type_id is an integer primary key. Any other id, including a
        // negative one, is written as given. An entity with an existing id makes it fail, and the
        // upsertion adapter then updates that row.
        return "INSERT INTO `acc_type_table` (`acc_type_id`,`acc_type_name`,`acc_type_sort`,`acc_type_system_id`,`acc_type_is_asset`,`acc_type_pic`,`acc_type_extra_text_0`,`acc_type_extra_text_1`,`acc_type_extra_text_2`,`acc_type_extra_int_0`,`acc_type_extra_int_1`,`acc_type_extra_int_2`,`acc_type_extra_real_0`,`acc_type_extra_real_1`,`acc_type_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountTypeEntity entity) {
        // Positions 1 to 15 follow the column list in createQuery one for one. A new column must
        // be added to the SQL and here at the same position. get_id is bound with no null check,
        // so the id is never written from a null.
        statement.bindLong(1, entity.get_id());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // getSort is bound with no null check. The sort value always gets a number, never NULL,
        // unlike the nullable columns around it.
        statement.bindLong(3, entity.getSort());
        // A null system id is stored as NULL. getAccountType compares only against
        // acc_type_system_id, so a type saved this way can never be found there.
        if (entity.getSystemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSystemId());
        }
        // The flag is stored as 1 or 0. The readers below turn any nonzero value back into true,
        // so a stored 2 would also read as an asset.
        final int _tmp = entity.isAsset() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getPic() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPic());
        }
        // Each spare column takes the setter that matches its Java type, and a null object becomes
        // SQL NULL. Positions 7 to 9 take text, 10 to 12 take integers and 13 to 15 take doubles.
        if (entity.getAcc_type_extra_text_0() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAcc_type_extra_text_0());
        }
        if (entity.getAcc_type_extra_text_1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAcc_type_extra_text_1());
        }
        if (entity.getAcc_type_extra_text_2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAcc_type_extra_text_2());
        }
        if (entity.getAcc_type_extra_int_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAcc_type_extra_int_0());
        }
        if (entity.getAcc_type_extra_int_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getAcc_type_extra_int_1());
        }
        if (entity.getAcc_type_extra_int_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAcc_type_extra_int_2());
        }
        if (entity.getAcc_type_extra_real_0() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAcc_type_extra_real_0());
        }
        if (entity.getAcc_type_extra_real_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getAcc_type_extra_real_1());
        }
        if (entity.getAcc_type_extra_real_2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getAcc_type_extra_real_2());
        }
      }
    };
    this.__insertionAdapterOfAccountTypeEntity_1 = new EntityInsertionAdapter<AccountTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a clash on a unique or primary key stop this statement and throw. nullif
        // still lets an id of 0 take a fresh key, the same as in the first adapter.
        return "INSERT OR ABORT INTO `acc_type_table` (`acc_type_id`,`acc_type_name`,`acc_type_sort`,`acc_type_system_id`,`acc_type_is_asset`,`acc_type_pic`,`acc_type_extra_text_0`,`acc_type_extra_text_1`,`acc_type_extra_text_2`,`acc_type_extra_int_0`,`acc_type_extra_int_1`,`acc_type_extra_int_2`,`acc_type_extra_real_0`,`acc_type_extra_real_1`,`acc_type_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the first insertion adapter. Both adapters share the same column list and
      // positions, so an edit to one must be copied to the other.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountTypeEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSort());
        if (entity.getSystemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSystemId());
        }
        final int _tmp = entity.isAsset() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getPic() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPic());
        }
        if (entity.getAcc_type_extra_text_0() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAcc_type_extra_text_0());
        }
        if (entity.getAcc_type_extra_text_1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAcc_type_extra_text_1());
        }
        if (entity.getAcc_type_extra_text_2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAcc_type_extra_text_2());
        }
        if (entity.getAcc_type_extra_int_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAcc_type_extra_int_0());
        }
        if (entity.getAcc_type_extra_int_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getAcc_type_extra_int_1());
        }
        if (entity.getAcc_type_extra_int_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAcc_type_extra_int_2());
        }
        if (entity.getAcc_type_extra_real_0() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAcc_type_extra_real_0());
        }
        if (entity.getAcc_type_extra_real_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getAcc_type_extra_real_1());
        }
        if (entity.getAcc_type_extra_real_2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getAcc_type_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfAccountTypeEntity = new EntityDeletionOrUpdateAdapter<AccountTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `acc_type_table` WHERE `acc_type_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountTypeEntity entity) {
        // Only the id is read. The other fields of the passed entity are ignored, so an entity
        // with outdated fields still deletes the row with its id.
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfAccountTypeEntity = new EntityDeletionOrUpdateAdapter<AccountTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list rewrites every column, acc_type_id included. Because the WHERE id and the
        // new id come from the same getter, the key itself is written back unchanged.
        return "UPDATE OR ABORT `acc_type_table` SET `acc_type_id` = ?,`acc_type_name` = ?,`acc_type_sort` = ?,`acc_type_system_id` = ?,`acc_type_is_asset` = ?,`acc_type_pic` = ?,`acc_type_extra_text_0` = ?,`acc_type_extra_text_1` = ?,`acc_type_extra_text_2` = ?,`acc_type_extra_int_0` = ?,`acc_type_extra_int_1` = ?,`acc_type_extra_int_2` = ?,`acc_type_extra_real_0` = ?,`acc_type_extra_real_1` = ?,`acc_type_extra_real_2` = ? WHERE `acc_type_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountTypeEntity entity) {
        // Positions 1 to 15 bind the same values in the same order as the insertion adapters. Only
        // position 16, the WHERE argument, is extra.
        statement.bindLong(1, entity.get_id());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSort());
        if (entity.getSystemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSystemId());
        }
        final int _tmp = entity.isAsset() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getPic() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPic());
        }
        if (entity.getAcc_type_extra_text_0() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAcc_type_extra_text_0());
        }
        if (entity.getAcc_type_extra_text_1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAcc_type_extra_text_1());
        }
        if (entity.getAcc_type_extra_text_2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAcc_type_extra_text_2());
        }
        if (entity.getAcc_type_extra_int_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAcc_type_extra_int_0());
        }
        if (entity.getAcc_type_extra_int_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getAcc_type_extra_int_1());
        }
        if (entity.getAcc_type_extra_int_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAcc_type_extra_int_2());
        }
        if (entity.getAcc_type_extra_real_0() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAcc_type_extra_real_0());
        }
        if (entity.getAcc_type_extra_real_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getAcc_type_extra_real_1());
        }
        if (entity.getAcc_type_extra_real_2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getAcc_type_extra_real_2());
        }
        // The WHERE argument comes from get_id as well. An entity whose id has no row matches
        // nothing, and handle() then counts 0.
        statement.bindLong(16, entity.get_id());
      }
    };
    // The upsert tries __insertionAdapterOfAccountTypeEntity first and falls back to
    // __updateAdapterOfAccountTypeEntity. The fallback depends on the plain insert failing on a
    // unique-key clash. Changing that insert's conflict clause to REPLACE or IGNORE would stop the
    // update path from running.
    this.__upsertionAdapterOfAccountTypeEntity = new EntityUpsertionAdapter<AccountTypeEntity>(__insertionAdapterOfAccountTypeEntity, __updateAdapterOfAccountTypeEntity);
  }

  /**
   * Suspends until the row is written and resumes with the row id returned by SQLite, or with -1
   * when a row with the same acc_type_id was updated instead.
   */
  @Override
  public Object insert(final AccountTypeEntity accountType,
      final Continuation<? super Long> continuation) {
    // The true flag marks the Callable as transactional for CoroutinesRoom.execute. The explicit
    // begin and end below still open the transaction that the write runs in.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction makes the insert attempt and any fallback update one unit. Only
        // setTransactionSuccessful lets endTransaction commit. If the callable throws before that
        // call, the finally block ends the transaction as a rollback.
        __db.beginTransaction();
        try {
          // Example: an entity with id 0 is inserted as a new row and resumes with its new key,
          // say 7. Saving again with id 7 clashes, updates row 7 and resumes with -1.
          final Long _result = __upsertionAdapterOfAccountTypeEntity.upsertAndReturnId(accountType);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Despite the plural name, this writes one entity. The entity goes through the OR ABORT adapter
   * with no update fallback, so an existing id throws a constraint exception, the transaction
   * rolls back and the caller's coroutine resumes with that exception.
   */
  @Override
  public Object insertAll(final AccountTypeEntity accountType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert() here returns nothing, so the new row id is not reported to the caller. Use
          // insert() when the key is needed.
          __insertionAdapterOfAccountTypeEntity_1.insert(accountType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row whose acc_type_id equals the entity's id. Rows in acc_table that point at that
   * type are not touched by this statement.
   */
  @Override
  public Object delete(final AccountTypeEntity accountType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of deleted rows, but the value is dropped. A missing id
          // deletes nothing and raises no error, and the caller cannot tell the two cases apart.
          __deletionAdapterOfAccountTypeEntity.handle(accountType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the number of rows the UPDATE matched by acc_type_id. That is 0 when no row has
   * the entity's id, and nothing is inserted in that case.
   */
  @Override
  public Object update(final AccountTypeEntity accountType,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // With no matching row the statement is still committed, since nothing failed. The
          // caller gets 0 and must decide what that means.
          final Integer _total = __updateAdapterOfAccountTypeEntity.handle(accountType);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every account type as a plain entity. There is no WHERE or ORDER BY, so the list holds
   * all rows in whatever order SQLite returns them, not sorted by acc_type_sort.
   */
  @Override
  public Object getAll(final Continuation<? super List<AccountTypeEntity>> continuation) {
    final String _sql = "SELECT * FROM acc_type_table";
    // The statement comes from a shared pool with zero arguments. It has to be given back by
    // release(), which the finally block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read is not wrapped in a transaction. It runs as a single SELECT,
    // which needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountTypeEntity>>() {
      @Override
      @NonNull
      public List<AccountTypeEntity> call() throws Exception {
        // The false argument asks for no copy of the cursor. This method reads the rows once from
        // first to last.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT * each column is looked up by name. If the table lacks any of these
          // fifteen columns, the lookup throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_sort");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_system_id");
          final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_is_asset");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_pic");
          final int _cursorIndexOfAccTypeExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_0");
          final int _cursorIndexOfAccTypeExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_1");
          final int _cursorIndexOfAccTypeExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_2");
          final int _cursorIndexOfAccTypeExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_0");
          final int _cursorIndexOfAccTypeExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_1");
          final int _cursorIndexOfAccTypeExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_2");
          final int _cursorIndexOfAccTypeExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_0");
          final int _cursorIndexOfAccTypeExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_1");
          final int _cursorIndexOfAccTypeExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_2");
          // The list is sized to the row count in advance. An empty table gives an empty list,
          // never null.
          final List<AccountTypeEntity> _result = new ArrayList<AccountTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountTypeEntity _item;
            final int _tmp_id;
            // The id is read with getInt to match the entity's int id. The relation reads below
            // use getLong on the same column for their map keys.
            _tmp_id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final boolean _tmpIsAsset;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAsset);
            // Any nonzero stored value reads as true, which matches the 1 or 0 written by the bind
            // methods.
            _tmpIsAsset = _tmp != 0;
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpAcc_type_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText0)) {
              _tmpAcc_type_extra_text_0 = null;
            } else {
              _tmpAcc_type_extra_text_0 = _cursor.getString(_cursorIndexOfAccTypeExtraText0);
            }
            final String _tmpAcc_type_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText1)) {
              _tmpAcc_type_extra_text_1 = null;
            } else {
              _tmpAcc_type_extra_text_1 = _cursor.getString(_cursorIndexOfAccTypeExtraText1);
            }
            final String _tmpAcc_type_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText2)) {
              _tmpAcc_type_extra_text_2 = null;
            } else {
              _tmpAcc_type_extra_text_2 = _cursor.getString(_cursorIndexOfAccTypeExtraText2);
            }
            final Integer _tmpAcc_type_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt0)) {
              _tmpAcc_type_extra_int_0 = null;
            } else {
              _tmpAcc_type_extra_int_0 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt0);
            }
            final Integer _tmpAcc_type_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt1)) {
              _tmpAcc_type_extra_int_1 = null;
            } else {
              _tmpAcc_type_extra_int_1 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt1);
            }
            final Integer _tmpAcc_type_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt2)) {
              _tmpAcc_type_extra_int_2 = null;
            } else {
              _tmpAcc_type_extra_int_2 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt2);
            }
            final Double _tmpAcc_type_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal0)) {
              _tmpAcc_type_extra_real_0 = null;
            } else {
              _tmpAcc_type_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal0);
            }
            final Double _tmpAcc_type_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal1)) {
              _tmpAcc_type_extra_real_1 = null;
            } else {
              _tmpAcc_type_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal1);
            }
            final Double _tmpAcc_type_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal2)) {
              _tmpAcc_type_extra_real_2 = null;
            } else {
              _tmpAcc_type_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal2);
            }
            // The arguments follow the entity constructor's parameter order, which differs from no
            // column here. Adding a column means extending this call in every read method of the
            // class.
            _item = new AccountTypeEntity(_tmp_id,_tmpName,_tmpSort,_tmpSystemId,_tmpIsAsset,_tmpPic,_tmpAcc_type_extra_text_0,_tmpAcc_type_extra_text_1,_tmpAcc_type_extra_text_2,_tmpAcc_type_extra_int_0,_tmpAcc_type_extra_int_1,_tmpAcc_type_extra_int_2,_tmpAcc_type_extra_real_0,_tmpAcc_type_extra_real_1,_tmpAcc_type_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released in finally. A mapping exception
          // therefore still frees both before it reaches the coroutine.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one account type by the value of acc_type_system_id, not by acc_type_id. It resumes
   * with null when no row matches.
   */
  @Override
  public Object getAccountType(final int id,
      final Continuation<? super AccountTypeEntity> continuation) {
    // LIKE on a bound integer compares the two as text. A number contains no % or _ wildcards, so
    // 12 matches only a stored 12, while rows with a NULL system id never match.
    final String _sql = "SELECT * FROM acc_type_table WHERE acc_type_system_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is widened to long for binding. Index 1 is the only placeholder in the
    // query.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountTypeEntity>() {
      @Override
      @Nullable
      public AccountTypeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_sort");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_system_id");
          final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_is_asset");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_pic");
          final int _cursorIndexOfAccTypeExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_0");
          final int _cursorIndexOfAccTypeExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_1");
          final int _cursorIndexOfAccTypeExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_2");
          final int _cursorIndexOfAccTypeExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_0");
          final int _cursorIndexOfAccTypeExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_1");
          final int _cursorIndexOfAccTypeExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_2");
          final int _cursorIndexOfAccTypeExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_0");
          final int _cursorIndexOfAccTypeExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_1");
          final int _cursorIndexOfAccTypeExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_2");
          final AccountTypeEntity _result;
          // Only the first row is mapped. If several types share the same system id, there is no
          // ORDER BY to fix which one is returned.
          if (_cursor.moveToFirst()) {
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final boolean _tmpIsAsset;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAsset);
            _tmpIsAsset = _tmp != 0;
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpAcc_type_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText0)) {
              _tmpAcc_type_extra_text_0 = null;
            } else {
              _tmpAcc_type_extra_text_0 = _cursor.getString(_cursorIndexOfAccTypeExtraText0);
            }
            final String _tmpAcc_type_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText1)) {
              _tmpAcc_type_extra_text_1 = null;
            } else {
              _tmpAcc_type_extra_text_1 = _cursor.getString(_cursorIndexOfAccTypeExtraText1);
            }
            final String _tmpAcc_type_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText2)) {
              _tmpAcc_type_extra_text_2 = null;
            } else {
              _tmpAcc_type_extra_text_2 = _cursor.getString(_cursorIndexOfAccTypeExtraText2);
            }
            final Integer _tmpAcc_type_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt0)) {
              _tmpAcc_type_extra_int_0 = null;
            } else {
              _tmpAcc_type_extra_int_0 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt0);
            }
            final Integer _tmpAcc_type_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt1)) {
              _tmpAcc_type_extra_int_1 = null;
            } else {
              _tmpAcc_type_extra_int_1 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt1);
            }
            final Integer _tmpAcc_type_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt2)) {
              _tmpAcc_type_extra_int_2 = null;
            } else {
              _tmpAcc_type_extra_int_2 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt2);
            }
            final Double _tmpAcc_type_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal0)) {
              _tmpAcc_type_extra_real_0 = null;
            } else {
              _tmpAcc_type_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal0);
            }
            final Double _tmpAcc_type_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal1)) {
              _tmpAcc_type_extra_real_1 = null;
            } else {
              _tmpAcc_type_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal1);
            }
            final Double _tmpAcc_type_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal2)) {
              _tmpAcc_type_extra_real_2 = null;
            } else {
              _tmpAcc_type_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal2);
            }
            _result = new AccountTypeEntity(_tmp_id,_tmpName,_tmpSort,_tmpSystemId,_tmpIsAsset,_tmpPic,_tmpAcc_type_extra_text_0,_tmpAcc_type_extra_text_1,_tmpAcc_type_extra_text_2,_tmpAcc_type_extra_int_0,_tmpAcc_type_extra_int_1,_tmpAcc_type_extra_int_2,_tmpAcc_type_extra_real_0,_tmpAcc_type_extra_real_1,_tmpAcc_type_extra_real_2);
          } else {
            // No matching row gives null here, and the method is marked @Nullable for that reason.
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
   * Emits the full list of types, each with its accounts and each account's records. A new list is
   * emitted whenever rec_table, acc_table or acc_type_table is changed through this database.
   */
  @Override
  public Flow<List<AccountTypeWithAccountsAndRecs>> getAccountTypeWithAccountsAndRecsFlow() {
    final String _sql = "SELECT * FROM acc_type_table";
    // Acquired once per flow and reused on every re-run. For that reason it is released in
    // finalize() below and not in the call's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs each re-query as a transaction. The table names passed here are the
    // tables being watched, so a write to any of them triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"rec_table","acc_table","acc_type_table"}, new Callable<List<AccountTypeWithAccountsAndRecs>>() {
      @Override
      @NonNull
      public List<AccountTypeWithAccountsAndRecs> call() throws Exception {
        // The type SELECT, the account fetch and the record fetch all run in this one transaction.
        // That keeps the three queries reading one consistent state of the database for each
        // emission.
        __db.beginTransaction();
        try {
          // The true argument lets DBUtil copy the result into memory when it spans more than one
          // cursor window. This cursor is walked twice, once for keys and once for items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_name");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_sort");
            final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_system_id");
            final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_is_asset");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_pic");
            final int _cursorIndexOfAccTypeExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_0");
            final int _cursorIndexOfAccTypeExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_1");
            final int _cursorIndexOfAccTypeExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_2");
            final int _cursorIndexOfAccTypeExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_0");
            final int _cursorIndexOfAccTypeExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_1");
            final int _cursorIndexOfAccTypeExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_2");
            final int _cursorIndexOfAccTypeExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_0");
            final int _cursorIndexOfAccTypeExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_1");
            final int _cursorIndexOfAccTypeExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_2");
            // Keys are acc_type_id values, and each value is the list that will receive that
            // type's accounts. The fetch methods fill these lists in place.
            final LongSparseArray<ArrayList<AccountWithRecsPair>> _collectionAccountEntity = new LongSparseArray<ArrayList<AccountWithRecsPair>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The null check keeps one list per key even if the same id came back twice. Both
              // items would then share that list.
              if (_collectionAccountEntity.get(_tmpKey) == null) {
                _collectionAccountEntity.put(_tmpKey, new ArrayList<AccountWithRecsPair>());
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without it, that loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with AccountWithRecsPair items before any result item is
            // built. The lists must be complete when they are handed to the result items.
            __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountWithRecsPair(_collectionAccountEntity);
            // getCount on the rewound cursor still gives the full row count, which is used as the
            // list's capacity.
            final List<AccountTypeWithAccountsAndRecs> _result = new ArrayList<AccountTypeWithAccountsAndRecs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountTypeWithAccountsAndRecs _item;
              final AccountTypeEntity _tmpAccountType;
              final int _tmp_id;
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final Integer _tmpSystemId;
              if (_cursor.isNull(_cursorIndexOfSystemId)) {
                _tmpSystemId = null;
              } else {
                _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
              }
              final boolean _tmpIsAsset;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAsset);
              _tmpIsAsset = _tmp != 0;
              final String _tmpPic;
              if (_cursor.isNull(_cursorIndexOfPic)) {
                _tmpPic = null;
              } else {
                _tmpPic = _cursor.getString(_cursorIndexOfPic);
              }
              final String _tmpAcc_type_extra_text_0;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraText0)) {
                _tmpAcc_type_extra_text_0 = null;
              } else {
                _tmpAcc_type_extra_text_0 = _cursor.getString(_cursorIndexOfAccTypeExtraText0);
              }
              final String _tmpAcc_type_extra_text_1;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraText1)) {
                _tmpAcc_type_extra_text_1 = null;
              } else {
                _tmpAcc_type_extra_text_1 = _cursor.getString(_cursorIndexOfAccTypeExtraText1);
              }
              final String _tmpAcc_type_extra_text_2;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraText2)) {
                _tmpAcc_type_extra_text_2 = null;
              } else {
                _tmpAcc_type_extra_text_2 = _cursor.getString(_cursorIndexOfAccTypeExtraText2);
              }
              final Integer _tmpAcc_type_extra_int_0;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt0)) {
                _tmpAcc_type_extra_int_0 = null;
              } else {
                _tmpAcc_type_extra_int_0 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt0);
              }
              final Integer _tmpAcc_type_extra_int_1;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt1)) {
                _tmpAcc_type_extra_int_1 = null;
              } else {
                _tmpAcc_type_extra_int_1 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt1);
              }
              final Integer _tmpAcc_type_extra_int_2;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt2)) {
                _tmpAcc_type_extra_int_2 = null;
              } else {
                _tmpAcc_type_extra_int_2 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt2);
              }
              final Double _tmpAcc_type_extra_real_0;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal0)) {
                _tmpAcc_type_extra_real_0 = null;
              } else {
                _tmpAcc_type_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal0);
              }
              final Double _tmpAcc_type_extra_real_1;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal1)) {
                _tmpAcc_type_extra_real_1 = null;
              } else {
                _tmpAcc_type_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal1);
              }
              final Double _tmpAcc_type_extra_real_2;
              if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal2)) {
                _tmpAcc_type_extra_real_2 = null;
              } else {
                _tmpAcc_type_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal2);
              }
              _tmpAccountType = new AccountTypeEntity(_tmp_id,_tmpName,_tmpSort,_tmpSystemId,_tmpIsAsset,_tmpPic,_tmpAcc_type_extra_text_0,_tmpAcc_type_extra_text_1,_tmpAcc_type_extra_text_2,_tmpAcc_type_extra_int_0,_tmpAcc_type_extra_int_1,_tmpAcc_type_extra_int_2,_tmpAcc_type_extra_real_0,_tmpAcc_type_extra_real_1,_tmpAcc_type_extra_real_2);
              ArrayList<AccountWithRecsPair> _tmpAccountsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Every key was put in the first pass, so this lookup finds the filled list. The
              // null fallback only guarantees that an item never holds a null list.
              _tmpAccountsList = _collectionAccountEntity.get(_tmpKey_1);
              if (_tmpAccountsList == null) {
                _tmpAccountsList = new ArrayList<AccountWithRecsPair>();
              }
              _item = new AccountTypeWithAccountsAndRecs(_tmpAccountType,_tmpAccountsList);
              _result.add(_item);
            }
            // A successful read marks the transaction so endTransaction ends it normally. A thrown
            // exception skips this line, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Gives the shared statement back to the pool once the Callable is collected. The flow may
        // run call() many times with the same statement.
        _statement.release();
      }
    });
  }

  /**
   * Loads all types, each with the accounts whose acc_type equals its id, without their records.
   * Unlike the flow version, this runs without a transaction around the type query and the account
   * query.
   */
  @Override
  public Object getAccountTypeWithAccounts(
      final Continuation<? super List<AccountTypeWithAccounts>> continuation) {
    final String _sql = "SELECT * FROM acc_type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountTypeWithAccounts>>() {
      @Override
      @NonNull
      public List<AccountTypeWithAccounts> call() throws Exception {
        // The true argument allows an in-memory copy of a large result. This cursor is read in two
        // passes, which are separated by the account fetch.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_sort");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_system_id");
          final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_is_asset");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_pic");
          final int _cursorIndexOfAccTypeExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_0");
          final int _cursorIndexOfAccTypeExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_1");
          final int _cursorIndexOfAccTypeExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_text_2");
          final int _cursorIndexOfAccTypeExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_0");
          final int _cursorIndexOfAccTypeExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_1");
          final int _cursorIndexOfAccTypeExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_int_2");
          final int _cursorIndexOfAccTypeExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_0");
          final int _cursorIndexOfAccTypeExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_1");
          final int _cursorIndexOfAccTypeExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_extra_real_2");
          // Maps acc_type_id to an empty account list. The single-key relation fetch below appends
          // matching AccountEntity rows into these lists.
          final LongSparseArray<ArrayList<AccountEntity>> _collectionAccountEntity = new LongSparseArray<ArrayList<AccountEntity>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionAccountEntity.get(_tmpKey) == null) {
              _collectionAccountEntity.put(_tmpKey, new ArrayList<AccountEntity>());
            }
          }
          // Rewinds to the start, then fetches accounts for all collected keys at once. One
          // batched query replaces one query per type.
          _cursor.moveToPosition(-1);
          __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountEntity(_collectionAccountEntity);
          final List<AccountTypeWithAccounts> _result = new ArrayList<AccountTypeWithAccounts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountTypeWithAccounts _item;
            final AccountTypeEntity _tmpAccountType;
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Integer _tmpSystemId;
            if (_cursor.isNull(_cursorIndexOfSystemId)) {
              _tmpSystemId = null;
            } else {
              _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            }
            final boolean _tmpIsAsset;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAsset);
            _tmpIsAsset = _tmp != 0;
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpAcc_type_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText0)) {
              _tmpAcc_type_extra_text_0 = null;
            } else {
              _tmpAcc_type_extra_text_0 = _cursor.getString(_cursorIndexOfAccTypeExtraText0);
            }
            final String _tmpAcc_type_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText1)) {
              _tmpAcc_type_extra_text_1 = null;
            } else {
              _tmpAcc_type_extra_text_1 = _cursor.getString(_cursorIndexOfAccTypeExtraText1);
            }
            final String _tmpAcc_type_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraText2)) {
              _tmpAcc_type_extra_text_2 = null;
            } else {
              _tmpAcc_type_extra_text_2 = _cursor.getString(_cursorIndexOfAccTypeExtraText2);
            }
            final Integer _tmpAcc_type_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt0)) {
              _tmpAcc_type_extra_int_0 = null;
            } else {
              _tmpAcc_type_extra_int_0 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt0);
            }
            final Integer _tmpAcc_type_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt1)) {
              _tmpAcc_type_extra_int_1 = null;
            } else {
              _tmpAcc_type_extra_int_1 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt1);
            }
            final Integer _tmpAcc_type_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraInt2)) {
              _tmpAcc_type_extra_int_2 = null;
            } else {
              _tmpAcc_type_extra_int_2 = _cursor.getInt(_cursorIndexOfAccTypeExtraInt2);
            }
            final Double _tmpAcc_type_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal0)) {
              _tmpAcc_type_extra_real_0 = null;
            } else {
              _tmpAcc_type_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal0);
            }
            final Double _tmpAcc_type_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal1)) {
              _tmpAcc_type_extra_real_1 = null;
            } else {
              _tmpAcc_type_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal1);
            }
            final Double _tmpAcc_type_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccTypeExtraReal2)) {
              _tmpAcc_type_extra_real_2 = null;
            } else {
              _tmpAcc_type_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccTypeExtraReal2);
            }
            _tmpAccountType = new AccountTypeEntity(_tmp_id,_tmpName,_tmpSort,_tmpSystemId,_tmpIsAsset,_tmpPic,_tmpAcc_type_extra_text_0,_tmpAcc_type_extra_text_1,_tmpAcc_type_extra_text_2,_tmpAcc_type_extra_int_0,_tmpAcc_type_extra_int_1,_tmpAcc_type_extra_int_2,_tmpAcc_type_extra_real_0,_tmpAcc_type_extra_real_1,_tmpAcc_type_extra_real_2);
            ArrayList<AccountEntity> _tmpAccountsList;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // Finds the list filled for this type's id. A type with no accounts keeps the empty
            // list from the first pass.
            _tmpAccountsList = _collectionAccountEntity.get(_tmpKey_1);
            if (_tmpAccountsList == null) {
              _tmpAccountsList = new ArrayList<AccountEntity>();
            }
            _item = new AccountTypeWithAccounts(_tmpAccountType,_tmpAccountsList);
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
   * Appends to each list in _map the accounts whose acc_type equals that list's key. It runs one
   * SELECT with an IN list, or one SELECT per chunk when the key count exceeds the bind limit.
   */
  private void __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountEntity(
      @NonNull final LongSparseArray<ArrayList<AccountEntity>> _map) {
    // An empty map means no types were read. Returning here avoids building a query with an empty
    // IN list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound arguments at RoomDatabase.MAX_BIND_PARAMETER_CNT, which is 999. Example:
    // 2,100 keys are split into calls of 999, 999 and 102, and each call is small enough to skip
    // this branch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AccountEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the caller's own list objects. Accounts added by the recursive call
        // therefore land directly in the original _map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh map starts the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk. If the key count is an exact multiple of the limit, this
      // count is 0 and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds the SQL text with one ? per key. For 3 keys it ends in IN (?,?,?) and the argument
    // count is 3. No other arguments come first, which is why the count starts at 0.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acc_id`,`acc_name`,`acc_rate`,`acc_note`,`acc_balance`,`acc_sort`,`acc_pic`,`acc_init_amount`,`acc_carrier_hidden_code`,`acc_currency`,`acc_type`,`acc_token`,`acc_creditcard_day`,`acc_is_included_assets`,`acc_rate_last_update_time`,`acc_extra_text_0`,`acc_extra_text_1`,`acc_extra_text_2`,`acc_extra_int_0`,`acc_extra_int_1`,`acc_extra_int_2`,`acc_extra_real_0`,`acc_extra_real_1`,`acc_extra_real_2` FROM `acc_table` WHERE `acc_type` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's own order, which for a LongSparseArray is ascending by key. The
    // IN test does not depend on that order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false argument asks for no copy. This cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _cursorIndexOfAccType
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acc_type");
      // If the result has no acc_type column, there is no way to match rows to types. The method
      // returns and leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indices mirror the order of the SELECT list above. Reordering or inserting a
      // column in that list means renumbering all of these.
      final int _cursorIndexOfAccId = 0;
      final int _cursorIndexOfAccName = 1;
      final int _cursorIndexOfAccRate = 2;
      final int _cursorIndexOfAccNote = 3;
      final int _cursorIndexOfAccBalance = 4;
      final int _cursorIndexOfAccSort = 5;
      final int _cursorIndexOfAccPic = 6;
      final int _cursorIndexOfAccInitAmount = 7;
      final int _cursorIndexOfAccCarrierHiddenCode = 8;
      final int _cursorIndexOfAccCurrency = 9;
      final int _cursorIndexOfAccType = 10;
      final int _cursorIndexOfAccToken = 11;
      final int _cursorIndexOfAccCreditcardDay = 12;
      final int _cursorIndexOfAccIsIncludedAssets = 13;
      final int _cursorIndexOfAccRateLastUpdateTime = 14;
      final int _cursorIndexOfAccExtraText0 = 15;
      final int _cursorIndexOfAccExtraText1 = 16;
      final int _cursorIndexOfAccExtraText2 = 17;
      final int _cursorIndexOfAccExtraInt0 = 18;
      final int _cursorIndexOfAccExtraInt1 = 19;
      final int _cursorIndexOfAccExtraInt2 = 20;
      final int _cursorIndexOfAccExtraReal0 = 21;
      final int _cursorIndexOfAccExtraReal1 = 22;
      final int _cursorIndexOfAccExtraReal2 = 23;
      while (_cursor.moveToNext()) {
        // Each account row is routed to its type's list by its acc_type value. A row whose key has
        // no list in this map is skipped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AccountEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AccountEntity _item_1;
          final int _tmpAccId;
          _tmpAccId = _cursor.getInt(_cursorIndexOfAccId);
          final String _tmpAccName;
          if (_cursor.isNull(_cursorIndexOfAccName)) {
            _tmpAccName = null;
          } else {
            _tmpAccName = _cursor.getString(_cursorIndexOfAccName);
          }
          final double _tmpAccRate;
          _tmpAccRate = _cursor.getDouble(_cursorIndexOfAccRate);
          final String _tmpAccNote;
          if (_cursor.isNull(_cursorIndexOfAccNote)) {
            _tmpAccNote = null;
          } else {
            _tmpAccNote = _cursor.getString(_cursorIndexOfAccNote);
          }
          final double _tmpAccBalance;
          _tmpAccBalance = _cursor.getDouble(_cursorIndexOfAccBalance);
          final int _tmpAccSort;
          _tmpAccSort = _cursor.getInt(_cursorIndexOfAccSort);
          final String _tmpAccPic;
          if (_cursor.isNull(_cursorIndexOfAccPic)) {
            _tmpAccPic = null;
          } else {
            _tmpAccPic = _cursor.getString(_cursorIndexOfAccPic);
          }
          final double _tmpAccInitAmount;
          _tmpAccInitAmount = _cursor.getDouble(_cursorIndexOfAccInitAmount);
          final String _tmpAccCarrierHiddenCode;
          if (_cursor.isNull(_cursorIndexOfAccCarrierHiddenCode)) {
            _tmpAccCarrierHiddenCode = null;
          } else {
            _tmpAccCarrierHiddenCode = _cursor.getString(_cursorIndexOfAccCarrierHiddenCode);
          }
          final String _tmpAccCurrency;
          if (_cursor.isNull(_cursorIndexOfAccCurrency)) {
            _tmpAccCurrency = null;
          } else {
            _tmpAccCurrency = _cursor.getString(_cursorIndexOfAccCurrency);
          }
          final int _tmpAccType;
          // acc_type is read as int for the entity, while the routing key above reads the same
          // column as long.
          _tmpAccType = _cursor.getInt(_cursorIndexOfAccType);
          final String _tmpAccToken;
          if (_cursor.isNull(_cursorIndexOfAccToken)) {
            _tmpAccToken = null;
          } else {
            _tmpAccToken = _cursor.getString(_cursorIndexOfAccToken);
          }
          final Integer _tmpAccCreditcardDay;
          if (_cursor.isNull(_cursorIndexOfAccCreditcardDay)) {
            _tmpAccCreditcardDay = null;
          } else {
            _tmpAccCreditcardDay = _cursor.getInt(_cursorIndexOfAccCreditcardDay);
          }
          final boolean _tmpAccIsIncludedAssets;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAccIsIncludedAssets);
          _tmpAccIsIncludedAssets = _tmp != 0;
          final Long _tmpAccRateLastUpdateTime;
          if (_cursor.isNull(_cursorIndexOfAccRateLastUpdateTime)) {
            _tmpAccRateLastUpdateTime = null;
          } else {
            _tmpAccRateLastUpdateTime = _cursor.getLong(_cursorIndexOfAccRateLastUpdateTime);
          }
          final String _tmpAccExtraText0;
          if (_cursor.isNull(_cursorIndexOfAccExtraText0)) {
            _tmpAccExtraText0 = null;
          } else {
            _tmpAccExtraText0 = _cursor.getString(_cursorIndexOfAccExtraText0);
          }
          final String _tmpAccExtraText1;
          if (_cursor.isNull(_cursorIndexOfAccExtraText1)) {
            _tmpAccExtraText1 = null;
          } else {
            _tmpAccExtraText1 = _cursor.getString(_cursorIndexOfAccExtraText1);
          }
          final String _tmpAccExtraText2;
          if (_cursor.isNull(_cursorIndexOfAccExtraText2)) {
            _tmpAccExtraText2 = null;
          } else {
            _tmpAccExtraText2 = _cursor.getString(_cursorIndexOfAccExtraText2);
          }
          final Integer _tmpAccExtraInt0;
          if (_cursor.isNull(_cursorIndexOfAccExtraInt0)) {
            _tmpAccExtraInt0 = null;
          } else {
            _tmpAccExtraInt0 = _cursor.getInt(_cursorIndexOfAccExtraInt0);
          }
          final Integer _tmpAccExtraInt1;
          if (_cursor.isNull(_cursorIndexOfAccExtraInt1)) {
            _tmpAccExtraInt1 = null;
          } else {
            _tmpAccExtraInt1 = _cursor.getInt(_cursorIndexOfAccExtraInt1);
          }
          final Integer _tmpAccExtraInt2;
          if (_cursor.isNull(_cursorIndexOfAccExtraInt2)) {
            _tmpAccExtraInt2 = null;
          } else {
            _tmpAccExtraInt2 = _cursor.getInt(_cursorIndexOfAccExtraInt2);
          }
          final Double _tmpAccExtraReal0;
          if (_cursor.isNull(_cursorIndexOfAccExtraReal0)) {
            _tmpAccExtraReal0 = null;
          } else {
            _tmpAccExtraReal0 = _cursor.getDouble(_cursorIndexOfAccExtraReal0);
          }
          final Double _tmpAccExtraReal1;
          if (_cursor.isNull(_cursorIndexOfAccExtraReal1)) {
            _tmpAccExtraReal1 = null;
          } else {
            _tmpAccExtraReal1 = _cursor.getDouble(_cursorIndexOfAccExtraReal1);
          }
          final Double _tmpAccExtraReal2;
          if (_cursor.isNull(_cursorIndexOfAccExtraReal2)) {
            _tmpAccExtraReal2 = null;
          } else {
            _tmpAccExtraReal2 = _cursor.getDouble(_cursorIndexOfAccExtraReal2);
          }
          // The constructor takes its 24 arguments in SELECT-list order. Rows are added to each
          // list in the order the query returns them, with no ORDER BY.
          _item_1 = new AccountEntity(_tmpAccId,_tmpAccName,_tmpAccRate,_tmpAccNote,_tmpAccBalance,_tmpAccSort,_tmpAccPic,_tmpAccInitAmount,_tmpAccCarrierHiddenCode,_tmpAccCurrency,_tmpAccType,_tmpAccToken,_tmpAccCreditcardDay,_tmpAccIsIncludedAssets,_tmpAccRateLastUpdateTime,_tmpAccExtraText0,_tmpAccExtraText1,_tmpAccExtraText2,_tmpAccExtraInt0,_tmpAccExtraInt1,_tmpAccExtraInt2,_tmpAccExtraReal0,_tmpAccExtraReal1,_tmpAccExtraReal2);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Does the same account fetch as the method above, but wraps each account with its records. The
   * records come from a nested batched query on rec_table, keyed by acc_id.
   */
  private void __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountWithRecsPair(
      @NonNull final LongSparseArray<ArrayList<AccountWithRecsPair>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks over the limit the same way as the account-only fetch. Each chunk then also runs its
    // own record fetch for the accounts it returns.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AccountWithRecsPair>> _tmpInnerMap = new LongSparseArray<ArrayList<AccountWithRecsPair>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountWithRecsPair(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AccountWithRecsPair>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccTableAscomMoneyMoneykeeperDatabaseAccountAccountWithRecsPair(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acc_id`,`acc_name`,`acc_rate`,`acc_note`,`acc_balance`,`acc_sort`,`acc_pic`,`acc_init_amount`,`acc_carrier_hidden_code`,`acc_currency`,`acc_type`,`acc_token`,`acc_creditcard_day`,`acc_is_included_assets`,`acc_rate_last_update_time`,`acc_extra_text_0`,`acc_extra_text_1`,`acc_extra_text_2`,`acc_extra_int_0`,`acc_extra_int_1`,`acc_extra_int_2`,`acc_extra_real_0`,`acc_extra_real_1`,`acc_extra_real_2` FROM `acc_table` WHERE `acc_type` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true argument allows an in-memory copy. This account cursor is walked twice, around the
    // record fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _cursorIndexOfAccType
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acc_type");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccId = 0;
      final int _cursorIndexOfAccName = 1;
      final int _cursorIndexOfAccRate = 2;
      final int _cursorIndexOfAccNote = 3;
      final int _cursorIndexOfAccBalance = 4;
      final int _cursorIndexOfAccSort = 5;
      final int _cursorIndexOfAccPic = 6;
      final int _cursorIndexOfAccInitAmount = 7;
      final int _cursorIndexOfAccCarrierHiddenCode = 8;
      final int _cursorIndexOfAccCurrency = 9;
      final int _cursorIndexOfAccType = 10;
      final int _cursorIndexOfAccToken = 11;
      final int _cursorIndexOfAccCreditcardDay = 12;
      final int _cursorIndexOfAccIsIncludedAssets = 13;
      final int _cursorIndexOfAccRateLastUpdateTime = 14;
      final int _cursorIndexOfAccExtraText0 = 15;
      final int _cursorIndexOfAccExtraText1 = 16;
      final int _cursorIndexOfAccExtraText2 = 17;
      final int _cursorIndexOfAccExtraInt0 = 18;
      final int _cursorIndexOfAccExtraInt1 = 19;
      final int _cursorIndexOfAccExtraInt2 = 20;
      final int _cursorIndexOfAccExtraReal0 = 21;
      final int _cursorIndexOfAccExtraReal1 = 22;
      final int _cursorIndexOfAccExtraReal2 = 23;
      // Keyed by acc_id, not by type id. Each list collects the records whose i_account_id equals
      // that account's id.
      final LongSparseArray<ArrayList<RecEntity>> _collectionRecsList = new LongSparseArray<ArrayList<RecEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Every returned account gets a record list. This holds even when two types somehow return
        // the same account, because the null check keeps one list per acc_id.
        _tmpKey = _cursor.getLong(_cursorIndexOfAccId);
        if (_collectionRecsList.get(_tmpKey) == null) {
          _collectionRecsList.put(_tmpKey, new ArrayList<RecEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the record lists before any pair is built. The rewind just before lets the second
      // loop start again at the first account row.
      __fetchRelationshiprecTableAscomMoneyMoneykeeperDatabaseRecRecEntity(_collectionRecsList);
      while (_cursor.moveToNext()) {
        // Routes the pair to its type's list by the acc_type column. It then looks up the
        // account's records by acc_id a few lines below.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AccountWithRecsPair> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final AccountWithRecsPair _item_1;
          final AccountEntity _tmpAccount;
          final int _tmpAccId;
          _tmpAccId = _cursor.getInt(_cursorIndexOfAccId);
          final String _tmpAccName;
          if (_cursor.isNull(_cursorIndexOfAccName)) {
            _tmpAccName = null;
          } else {
            _tmpAccName = _cursor.getString(_cursorIndexOfAccName);
          }
          final double _tmpAccRate;
          _tmpAccRate = _cursor.getDouble(_cursorIndexOfAccRate);
          final String _tmpAccNote;
          if (_cursor.isNull(_cursorIndexOfAccNote)) {
            _tmpAccNote = null;
          } else {
            _tmpAccNote = _cursor.getString(_cursorIndexOfAccNote);
          }
          final double _tmpAccBalance;
          _tmpAccBalance = _cursor.getDouble(_cursorIndexOfAccBalance);
          final int _tmpAccSort;
          _tmpAccSort = _cursor.getInt(_cursorIndexOfAccSort);
          final String _tmpAccPic;
          if (_cursor.isNull(_cursorIndexOfAccPic)) {
            _tmpAccPic = null;
          } else {
            _tmpAccPic = _cursor.getString(_cursorIndexOfAccPic);
          }
          final double _tmpAccInitAmount;
          _tmpAccInitAmount = _cursor.getDouble(_cursorIndexOfAccInitAmount);
          final String _tmpAccCarrierHiddenCode;
          if (_cursor.isNull(_cursorIndexOfAccCarrierHiddenCode)) {
            _tmpAccCarrierHiddenCode = null;
          } else {
            _tmpAccCarrierHiddenCode = _cursor.getString(_cursorIndexOfAccCarrierHiddenCode);
          }
          final String _tmpAccCurrency;
          if (_cursor.isNull(_cursorIndexOfAccCurrency)) {
            _tmpAccCurrency = null;
          } else {
            _tmpAccCurrency = _cursor.getString(_cursorIndexOfAccCurrency);
          }
          final int _tmpAccType;
          _tmpAccType = _cursor.getInt(_cursorIndexOfAccType);
          final String _tmpAccToken;
          if (_cursor.isNull(_cursorIndexOfAccToken)) {
            _tmpAccToken = null;
          } else {
            _tmpAccToken = _cursor.getString(_cursorIndexOfAccToken);
          }
          final Integer _tmpAccCreditcardDay;
          if (_cursor.isNull(_cursorIndexOfAccCreditcardDay)) {
            _tmpAccCreditcardDay = null;
          } else {
            _tmpAccCreditcardDay = _cursor.getInt(_cursorIndexOfAccCreditcardDay);
          }
          final boolean _tmpAccIsIncludedAssets;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAccIsIncludedAssets);
          _tmpAccIsIncludedAssets = _tmp != 0;
          final Long _tmpAccRateLastUpdateTime;
          if (_cursor.isNull(_cursorIndexOfAccRateLastUpdateTime)) {
            _tmpAccRateLastUpdateTime = null;
          } else {
            _tmpAccRateLastUpdateTime = _cursor.getLong(_cursorIndexOfAccRateLastUpdateTime);
          }
          final String _tmpAccExtraText0;
          if (_cursor.isNull(_cursorIndexOfAccExtraText0)) {
            _tmpAccExtraText0 = null;
          } else {
            _tmpAccExtraText0 = _cursor.getString(_cursorIndexOfAccExtraText0);
          }
          final String _tmpAccExtraText1;
          if (_cursor.isNull(_cursorIndexOfAccExtraText1)) {
            _tmpAccExtraText1 = null;
          } else {
            _tmpAccExtraText1 = _cursor.getString(_cursorIndexOfAccExtraText1);
          }
          final String _tmpAccExtraText2;
          if (_cursor.isNull(_cursorIndexOfAccExtraText2)) {
            _tmpAccExtraText2 = null;
          } else {
            _tmpAccExtraText2 = _cursor.getString(_cursorIndexOfAccExtraText2);
          }
          final Integer _tmpAccExtraInt0;
          if (_cursor.isNull(_cursorIndexOfAccExtraInt0)) {
            _tmpAccExtraInt0 = null;
          } else {
            _tmpAccExtraInt0 = _cursor.getInt(_cursorIndexOfAccExtraInt0);
          }
          final Integer _tmpAccExtraInt1;
          if (_cursor.isNull(_cursorIndexOfAccExtraInt1)) {
            _tmpAccExtraInt1 = null;
          } else {
            _tmpAccExtraInt1 = _cursor.getInt(_cursorIndexOfAccExtraInt1);
          }
          final Integer _tmpAccExtraInt2;
          if (_cursor.isNull(_cursorIndexOfAccExtraInt2)) {
            _tmpAccExtraInt2 = null;
          } else {
            _tmpAccExtraInt2 = _cursor.getInt(_cursorIndexOfAccExtraInt2);
          }
          final Double _tmpAccExtraReal0;
          if (_cursor.isNull(_cursorIndexOfAccExtraReal0)) {
            _tmpAccExtraReal0 = null;
          } else {
            _tmpAccExtraReal0 = _cursor.getDouble(_cursorIndexOfAccExtraReal0);
          }
          final Double _tmpAccExtraReal1;
          if (_cursor.isNull(_cursorIndexOfAccExtraReal1)) {
            _tmpAccExtraReal1 = null;
          } else {
            _tmpAccExtraReal1 = _cursor.getDouble(_cursorIndexOfAccExtraReal1);
          }
          final Double _tmpAccExtraReal2;
          if (_cursor.isNull(_cursorIndexOfAccExtraReal2)) {
            _tmpAccExtraReal2 = null;
          } else {
            _tmpAccExtraReal2 = _cursor.getDouble(_cursorIndexOfAccExtraReal2);
          }
          _tmpAccount = new AccountEntity(_tmpAccId,_tmpAccName,_tmpAccRate,_tmpAccNote,_tmpAccBalance,_tmpAccSort,_tmpAccPic,_tmpAccInitAmount,_tmpAccCarrierHiddenCode,_tmpAccCurrency,_tmpAccType,_tmpAccToken,_tmpAccCreditcardDay,_tmpAccIsIncludedAssets,_tmpAccRateLastUpdateTime,_tmpAccExtraText0,_tmpAccExtraText1,_tmpAccExtraText2,_tmpAccExtraInt0,_tmpAccExtraInt1,_tmpAccExtraInt2,_tmpAccExtraReal0,_tmpAccExtraReal1,_tmpAccExtraReal2);
          ArrayList<RecEntity> _tmpRecsList;
          final long _tmpKey_2;
          // The key for the record lists is read again from the same row. An account with no
          // records keeps the empty list from the first pass.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccId);
          _tmpRecsList = _collectionRecsList.get(_tmpKey_2);
          if (_tmpRecsList == null) {
            _tmpRecsList = new ArrayList<RecEntity>();
          }
          _item_1 = new AccountWithRecsPair(_tmpAccount,_tmpRecsList);
          // Adds the account with its records to the list of the type it belongs to. That list is
          // the one the flow later pairs with that type.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the records whose i_account_id equals that list's key. It batches
   * and chunks exactly like the account fetches.
   */
  private void __fetchRelationshiprecTableAscomMoneyMoneykeeperDatabaseRecRecEntity(
      @NonNull final LongSparseArray<ArrayList<RecEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RecEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RecEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprecTableAscomMoneyMoneykeeperDatabaseRecRecEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RecEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprecTableAscomMoneyMoneykeeperDatabaseRecRecEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 34 columns of rec_table in a fixed order. The indices assigned below depend on
    // that order.
    _stringBuilder.append("SELECT `i_id`,`i_amount`,`i_date`,`i_category_id`,`i_child_category_id`,`i_account_id`,`i_project_id`,`i_update_time`,`i_type`,`i_photo`,`i_invoice`,`i_invoice_id`,`i_is_transaction`,`i_transaction_history_id`,`i_regular_record_history_id`,`i_gps`,`i_address`,`i_rate`,`i_remark`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_text_3`,`i_extra_text_4`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_int_3`,`i_extra_int_4`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`,`i_extra_real_3`,`i_extra_real_4` FROM `rec_table` WHERE `i_account_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _cursorIndexOfRecAccountId
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "i_account_id");
      // Without an i_account_id column, no record can be matched to an account. Every record list
      // is then left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index 5 in this list is i_account_id, the same column the routing key is read from.
      final int _cursorIndexOfRecId = 0;
      final int _cursorIndexOfRecAmount = 1;
      final int _cursorIndexOfRecDate = 2;
      final int _cursorIndexOfRecCategoryId = 3;
      final int _cursorIndexOfRecChildCategoryId = 4;
      final int _cursorIndexOfRecAccountId = 5;
      final int _cursorIndexOfRecProjectId = 6;
      final int _cursorIndexOfRecUpdateTime = 7;
      final int _cursorIndexOfRecType = 8;
      final int _cursorIndexOfRecPhoto = 9;
      final int _cursorIndexOfRecInvoice = 10;
      final int _cursorIndexOfRecInvoiceId = 11;
      final int _cursorIndexOfRecIsTransaction = 12;
      final int _cursorIndexOfRecTransactionHistoryId = 13;
      final int _cursorIndexOfRecRegularRecordHistoryId = 14;
      final int _cursorIndexOfRecGps = 15;
      final int _cursorIndexOfRecAddress = 16;
      final int _cursorIndexOfRecRate = 17;
      final int _cursorIndexOfRecRemark = 18;
      final int _cursorIndexOfRecExtraText0 = 19;
      final int _cursorIndexOfRecExtraText1 = 20;
      final int _cursorIndexOfRecExtraText2 = 21;
      final int _cursorIndexOfRecExtraText3 = 22;
      final int _cursorIndexOfRecExtraText4 = 23;
      final int _cursorIndexOfRecExtraInt0 = 24;
      final int _cursorIndexOfRecExtraInt1 = 25;
      final int _cursorIndexOfRecExtraInt2 = 26;
      final int _cursorIndexOfRecExtraInt3 = 27;
      final int _cursorIndexOfRecExtraInt4 = 28;
      final int _cursorIndexOfRecExtraReal0 = 29;
      final int _cursorIndexOfRecExtraReal1 = 30;
      final int _cursorIndexOfRecExtraReal2 = 31;
      final int _cursorIndexOfRecExtraReal3 = 32;
      final int _cursorIndexOfRecExtraReal4 = 33;
      // Each record goes to the list of the account it names. Records arrive in query order, as
      // there is no ORDER BY.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RecEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecEntity _item_1;
          final int _tmpRecId;
          _tmpRecId = _cursor.getInt(_cursorIndexOfRecId);
          final double _tmpRecAmount;
          _tmpRecAmount = _cursor.getDouble(_cursorIndexOfRecAmount);
          final long _tmpRecDate;
          // The date and update time are read as longs with no null check, unlike the nullable ids
          // and text columns.
          _tmpRecDate = _cursor.getLong(_cursorIndexOfRecDate);
          final Integer _tmpRecCategoryId;
          if (_cursor.isNull(_cursorIndexOfRecCategoryId)) {
            _tmpRecCategoryId = null;
          } else {
            _tmpRecCategoryId = _cursor.getInt(_cursorIndexOfRecCategoryId);
          }
          final Integer _tmpRecChildCategoryId;
          if (_cursor.isNull(_cursorIndexOfRecChildCategoryId)) {
            _tmpRecChildCategoryId = null;
          } else {
            _tmpRecChildCategoryId = _cursor.getInt(_cursorIndexOfRecChildCategoryId);
          }
          final int _tmpRecAccountId;
          // i_account_id is read without a null check. Its value also picked the list this record
          // is being added to.
          _tmpRecAccountId = _cursor.getInt(_cursorIndexOfRecAccountId);
          final int _tmpRecProjectId;
          _tmpRecProjectId = _cursor.getInt(_cursorIndexOfRecProjectId);
          final long _tmpRecUpdateTime;
          _tmpRecUpdateTime = _cursor.getLong(_cursorIndexOfRecUpdateTime);
          final int _tmpRecType;
          _tmpRecType = _cursor.getInt(_cursorIndexOfRecType);
          final String _tmpRecPhoto;
          if (_cursor.isNull(_cursorIndexOfRecPhoto)) {
            _tmpRecPhoto = null;
          } else {
            _tmpRecPhoto = _cursor.getString(_cursorIndexOfRecPhoto);
          }
          final String _tmpRecInvoice;
          if (_cursor.isNull(_cursorIndexOfRecInvoice)) {
            _tmpRecInvoice = null;
          } else {
            _tmpRecInvoice = _cursor.getString(_cursorIndexOfRecInvoice);
          }
          final String _tmpRecInvoiceId;
          if (_cursor.isNull(_cursorIndexOfRecInvoiceId)) {
            _tmpRecInvoiceId = null;
          } else {
            _tmpRecInvoiceId = _cursor.getString(_cursorIndexOfRecInvoiceId);
          }
          final boolean _tmpRecIsTransaction;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfRecIsTransaction);
          // The transaction flag reads any nonzero value as true.
          _tmpRecIsTransaction = _tmp != 0;
          final Integer _tmpRecTransactionHistoryId;
          if (_cursor.isNull(_cursorIndexOfRecTransactionHistoryId)) {
            _tmpRecTransactionHistoryId = null;
          } else {
            _tmpRecTransactionHistoryId = _cursor.getInt(_cursorIndexOfRecTransactionHistoryId);
          }
          final Integer _tmpRecRegularRecordHistoryId;
          if (_cursor.isNull(_cursorIndexOfRecRegularRecordHistoryId)) {
            _tmpRecRegularRecordHistoryId = null;
          } else {
            _tmpRecRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRecRegularRecordHistoryId);
          }
          final String _tmpRecGps;
          if (_cursor.isNull(_cursorIndexOfRecGps)) {
            _tmpRecGps = null;
          } else {
            _tmpRecGps = _cursor.getString(_cursorIndexOfRecGps);
          }
          final String _tmpRecAddress;
          if (_cursor.isNull(_cursorIndexOfRecAddress)) {
            _tmpRecAddress = null;
          } else {
            _tmpRecAddress = _cursor.getString(_cursorIndexOfRecAddress);
          }
          final double _tmpRecRate;
          _tmpRecRate = _cursor.getDouble(_cursorIndexOfRecRate);
          final String _tmpRecRemark;
          if (_cursor.isNull(_cursorIndexOfRecRemark)) {
            _tmpRecRemark = null;
          } else {
            _tmpRecRemark = _cursor.getString(_cursorIndexOfRecRemark);
          }
          final String _tmpRecExtraText0;
          if (_cursor.isNull(_cursorIndexOfRecExtraText0)) {
            _tmpRecExtraText0 = null;
          } else {
            _tmpRecExtraText0 = _cursor.getString(_cursorIndexOfRecExtraText0);
          }
          final String _tmpRecExtraText1;
          if (_cursor.isNull(_cursorIndexOfRecExtraText1)) {
            _tmpRecExtraText1 = null;
          } else {
            _tmpRecExtraText1 = _cursor.getString(_cursorIndexOfRecExtraText1);
          }
          final String _tmpRecExtraText2;
          if (_cursor.isNull(_cursorIndexOfRecExtraText2)) {
            _tmpRecExtraText2 = null;
          } else {
            _tmpRecExtraText2 = _cursor.getString(_cursorIndexOfRecExtraText2);
          }
          final String _tmpRecExtraText3;
          if (_cursor.isNull(_cursorIndexOfRecExtraText3)) {
            _tmpRecExtraText3 = null;
          } else {
            _tmpRecExtraText3 = _cursor.getString(_cursorIndexOfRecExtraText3);
          }
          final String _tmpRecExtraText4;
          if (_cursor.isNull(_cursorIndexOfRecExtraText4)) {
            _tmpRecExtraText4 = null;
          } else {
            _tmpRecExtraText4 = _cursor.getString(_cursorIndexOfRecExtraText4);
          }
          final Integer _tmpRecExtraInt0;
          if (_cursor.isNull(_cursorIndexOfRecExtraInt0)) {
            _tmpRecExtraInt0 = null;
          } else {
            _tmpRecExtraInt0 = _cursor.getInt(_cursorIndexOfRecExtraInt0);
          }
          final Integer _tmpRecExtraInt1;
          if (_cursor.isNull(_cursorIndexOfRecExtraInt1)) {
            _tmpRecExtraInt1 = null;
          } else {
            _tmpRecExtraInt1 = _cursor.getInt(_cursorIndexOfRecExtraInt1);
          }
          final Integer _tmpRecExtraInt2;
          if (_cursor.isNull(_cursorIndexOfRecExtraInt2)) {
            _tmpRecExtraInt2 = null;
          } else {
            _tmpRecExtraInt2 = _cursor.getInt(_cursorIndexOfRecExtraInt2);
          }
          final Integer _tmpRecExtraInt3;
          if (_cursor.isNull(_cursorIndexOfRecExtraInt3)) {
            _tmpRecExtraInt3 = null;
          } else {
            _tmpRecExtraInt3 = _cursor.getInt(_cursorIndexOfRecExtraInt3);
          }
          final Integer _tmpRecExtraInt4;
          if (_cursor.isNull(_cursorIndexOfRecExtraInt4)) {
            _tmpRecExtraInt4 = null;
          } else {
            _tmpRecExtraInt4 = _cursor.getInt(_cursorIndexOfRecExtraInt4);
          }
          final Double _tmpRecExtraReal0;
          if (_cursor.isNull(_cursorIndexOfRecExtraReal0)) {
            _tmpRecExtraReal0 = null;
          } else {
            _tmpRecExtraReal0 = _cursor.getDouble(_cursorIndexOfRecExtraReal0);
          }
          final Double _tmpRecExtraReal1;
          if (_cursor.isNull(_cursorIndexOfRecExtraReal1)) {
            _tmpRecExtraReal1 = null;
          } else {
            _tmpRecExtraReal1 = _cursor.getDouble(_cursorIndexOfRecExtraReal1);
          }
          final Double _tmpRecExtraReal2;
          if (_cursor.isNull(_cursorIndexOfRecExtraReal2)) {
            _tmpRecExtraReal2 = null;
          } else {
            _tmpRecExtraReal2 = _cursor.getDouble(_cursorIndexOfRecExtraReal2);
          }
          final Double _tmpRecExtraReal3;
          if (_cursor.isNull(_cursorIndexOfRecExtraReal3)) {
            _tmpRecExtraReal3 = null;
          } else {
            _tmpRecExtraReal3 = _cursor.getDouble(_cursorIndexOfRecExtraReal3);
          }
          final Double _tmpRecExtraReal4;
          if (_cursor.isNull(_cursorIndexOfRecExtraReal4)) {
            _tmpRecExtraReal4 = null;
          } else {
            _tmpRecExtraReal4 = _cursor.getDouble(_cursorIndexOfRecExtraReal4);
          }
          // The constructor takes its 34 arguments in SELECT-list order. A new column in rec_table
          // must be added to the SELECT, the index list and this call together.
          _item_1 = new RecEntity(_tmpRecId,_tmpRecAmount,_tmpRecDate,_tmpRecCategoryId,_tmpRecChildCategoryId,_tmpRecAccountId,_tmpRecProjectId,_tmpRecUpdateTime,_tmpRecType,_tmpRecPhoto,_tmpRecInvoice,_tmpRecInvoiceId,_tmpRecIsTransaction,_tmpRecTransactionHistoryId,_tmpRecRegularRecordHistoryId,_tmpRecGps,_tmpRecAddress,_tmpRecRate,_tmpRecRemark,_tmpRecExtraText0,_tmpRecExtraText1,_tmpRecExtraText2,_tmpRecExtraText3,_tmpRecExtraText4,_tmpRecExtraInt0,_tmpRecExtraInt1,_tmpRecExtraInt2,_tmpRecExtraInt3,_tmpRecExtraInt4,_tmpRecExtraReal0,_tmpRecExtraReal1,_tmpRecExtraReal2,_tmpRecExtraReal3,_tmpRecExtraReal4);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. No column here needs a type converter, because every field read or
   * written is a primitive, a String or a boxed number.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
