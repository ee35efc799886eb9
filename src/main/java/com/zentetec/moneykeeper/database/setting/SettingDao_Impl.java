/*
 * Implements SettingDao on Room over setting_table, whose rows are st_key/st_value string pairs.
 * Each write (insert, delete, update) runs in its own transaction through CoroutinesRoom.execute,
 * using one of three statement adapters built in the constructor. One-shot reads run on Room's
 * query dispatcher and release their pooled statement when done. The two Flow reads rerun their
 * query after every write to setting_table and keep their statement until finalize. Key lookups
 * use LIKE, and both list reads share __readSettingEntities.
 */
package com.zentetec.moneykeeper.database.setting;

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

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SettingEntity> __insertionAdapterOfSettingEntity;

  public final EntityDeletionOrUpdateAdapter<SettingEntity> __deletionAdapterOfSettingEntity;

  public final EntityDeletionOrUpdateAdapter<SettingEntity> __updateAdapterOfSettingEntity;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingEntity = new EntityInsertionAdapter<SettingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a key already stored has its row replaced, so two inserts of
        // "app_theme" leave one row holding the second value.
        return "INSERT OR REPLACE INTO `setting_table` (`st_key`,`st_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        stmt.bindString(1, value.getKey());
        // A null value is bound as SQL NULL, since bindString cannot take null.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfSettingEntity = new EntityDeletionOrUpdateAdapter<SettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by st_key alone, the key Room uses to identify the entity; deleting a
        // key that is not stored changes nothing.
        return "DELETE FROM `setting_table` WHERE `st_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        stmt.bindString(1, value.getKey());
      }
    };
    this.__updateAdapterOfSettingEntity = new EntityDeletionOrUpdateAdapter<SettingEntity>(__db) {
      @Override
      public String createQuery() {
        // An UPDATE never adds a row: updating a key that is not stored changes nothing.
        return "UPDATE OR REPLACE `setting_table` SET `st_key` = ?,`st_value` = ? WHERE `st_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        stmt.bindString(1, value.getKey());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // The key is bound twice, once as the new st_key and once for the WHERE, so the key itself
        // stays the same and only st_value is rewritten.
        stmt.bindString(3, value.getKey());
      }
    };
  }

  @Override
  public Object insert(final SettingEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped, endTransaction in finally
        // rolls the write back, and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SettingEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSettingEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SettingEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getValueBySettingKey(final String key,
      final Continuation<? super String> $completion) {
    // LIKE rather than =: SQLite matches ASCII letters without regard to case and treats _ and %
    // as wildcards, so the _ in "app_theme" matches any single character.
    final String _sql = "SELECT st_value FROM setting_table WHERE st_key like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Returns null both when no row matches and when the stored value is NULL;
          // getEntityBySettingKey tells these apart. If several rows match, only the first one
          // returned is read.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement comes from Room's shared pool, so it is released after its one run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEntityBySettingKey(final String key,
      final Continuation<? super SettingEntity> $completion) {
    final String _sql = "SELECT * FROM setting_table WHERE st_key like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SettingEntity>() {
      @Override
      public SettingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name and throw if a column is missing from the result.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "st_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "st_value");
          final SettingEntity _result;
          // No matching row gives a null entity; a matching row with a NULL st_value gives an
          // entity whose value is null.
          if (_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new SettingEntity(_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<SettingEntity>> $completion) {
    final String _sql = "SELECT * FROM setting_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A single snapshot of all rows; later writes are not seen.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SettingEntity>>() {
      @Override
      public List<SettingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readSettingEntities(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SettingEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM setting_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns, and the Flow emits again, after any write to setting_table, whichever key
    // it touched.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"setting_table"}, new Callable<List<SettingEntity>>() {
      @Override
      public List<SettingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readSettingEntities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is kept across reruns and returned to the pool only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getValueFlowBySettingKey(final String key) {
    final String _sql = "SELECT st_value FROM setting_table WHERE st_key like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"setting_table"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Emits null while the key is missing or its value is NULL.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row from the cursor's start, so an empty table gives an empty list; a NULL
  // st_value becomes null.
  private static List<SettingEntity> __readSettingEntities(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "st_key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "st_value");
    // Sized to the row count up front so the list does not grow while filling.
    final List<SettingEntity> _result = new ArrayList<SettingEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
      _result.add(new SettingEntity(_cursor.getString(_cursorIndexOfKey), _tmpValue));
    }
    return _result;
  }

  // Empty because both columns are plain strings and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
