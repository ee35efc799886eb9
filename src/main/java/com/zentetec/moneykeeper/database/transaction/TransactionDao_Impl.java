/*
 * Stores TransactionEntity objects as rows of transaction_history_table through Room and reads
 * them back. The constructor builds the write adapters once: a plain insert, an abort-on-conflict
 * insert, a delete by th_id and a full-row update, with the upsertion adapter pairing the plain
 * insert with that update. Each write method opens a database transaction, runs one adapter, marks
 * the transaction successful and ends it in a finally block, so a thrown exception leaves nothing
 * committed. Each read method takes a pooled query, maps every column of the cursor rows into new
 * TransactionEntity objects, then closes the cursor and releases the query in a finally block.
 * Every overridden DAO method returns its result through the given Continuation by handing a
 * Callable to CoroutinesRoom.execute.
 */
package com.zentetec.moneykeeper.database.transaction;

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
 * Every adapter is built from the database passed to the constructor, so all statements and
 * transactions in this class run against that one database; the annotation only silences
 * unchecked-cast warnings for the class.
 */
@SuppressWarnings("unchecked")
public final class TransactionDao_Impl implements TransactionDao {
  /**
   * Database used to open the write transactions and to run the read queries; the adapters receive
   * the same database through the constructor argument.
   */
  public final RoomDatabase __db;

  /**
   * Plain INSERT adapter. The DAO methods never call it directly; its only use is as the insert
   * half of the upsertion adapter.
   */
  public final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  /**
   * INSERT OR ABORT adapter, called only by insertAll.
   */
  public final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity_1;

  /**
   * Delete adapter keyed on th_id alone, called only by delete; no other field of the entity
   * affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<TransactionEntity> __deletionAdapterOfTransactionEntity;

  /**
   * Full-row UPDATE keyed on th_id. update calls it directly, and the upsertion adapter uses it as
   * its update half.
   */
  public final EntityDeletionOrUpdateAdapter<TransactionEntity> __updateAdapterOfTransactionEntity;

  // Used by insert(): a new th_id is inserted, and an existing one is updated in place, so the
  // records that point at the transfer stay.
  public final EntityUpsertionAdapter<TransactionEntity> __upsertionAdapterOfTransactionEntity;

  public TransactionDao_Impl(RoomDatabase __db) {
    // Kept for the transactions and queries below; the adapters built next take the constructor
    // argument rather than this field.
    this.__db = __db;
    // Insert half of the upsertion adapter. A key conflict makes it fail, and the upsertion adapter
    // then updates the existing row.
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // The 16 columns listed here fix bind indexes 1 to 16 below, so a new column needs a
        // placeholder and a bind call at the same position. nullif(?, 0) turns a bound id of 0
        // into NULL and lets SQLite choose the key: th_id 0 stores a fresh rowid, while th_id 12
        // stores exactly 12 and fails if 12 is already present.
        return "INSERT INTO `transaction_history_table` (`th_id`,`th_from_rec_id`,`th_to_rec_id`,`th_fee_rec_id`,`th_regular_transaction_id`,`th_is_regular_transaction`,`th_trigger_time`,`th_extra_text_0`,`th_extra_text_1`,`th_extra_text_2`,`th_extra_int_0`,`th_extra_int_1`,`th_extra_int_2`,`th_extra_real_0`,`th_extra_real_1`,`th_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // Index 1 feeds the nullif placeholder, so a get_id() of 0 asks the database for a new key
        // instead of storing 0.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFromRecId());
        stmt.bindLong(3, value.getToRecId());
        stmt.bindLong(4, value.getFeeId());
        // The regular-transaction id is a nullable Integer; checking for null first stores SQL
        // NULL, because passing a null Integer to bindLong would throw on unboxing.
        if (value.getRegularId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRegularId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.isRegular() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTime());
        // Each of the nine extra columns follows the same pattern: a null value becomes SQL NULL,
        // and otherwise the text, whole number or double is bound at its fixed index, 8 to 16.
        if (value.getTh_extra_text_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTh_extra_text_0());
        }
        if (value.getTh_extra_text_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTh_extra_text_1());
        }
        if (value.getTh_extra_text_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTh_extra_text_2());
        }
        if (value.getTh_extra_int_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTh_extra_int_0());
        }
        if (value.getTh_extra_int_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTh_extra_int_1());
        }
        if (value.getTh_extra_int_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTh_extra_int_2());
        }
        if (value.getTh_extra_real_0() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTh_extra_real_0());
        }
        if (value.getTh_extra_real_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTh_extra_real_1());
        }
        if (value.getTh_extra_real_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTh_extra_real_2());
        }
      }
    };
    // Used by insertAll(). OR ABORT makes a key conflict throw and leave the existing row
    // untouched. The query and binding match the adapter above.
    this.__insertionAdapterOfTransactionEntity_1 = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `transaction_history_table` (`th_id`,`th_from_rec_id`,`th_to_rec_id`,`th_fee_rec_id`,`th_regular_transaction_id`,`th_is_regular_transaction`,`th_trigger_time`,`th_extra_text_0`,`th_extra_text_1`,`th_extra_text_2`,`th_extra_int_0`,`th_extra_int_1`,`th_extra_int_2`,`th_extra_real_0`,`th_extra_real_1`,`th_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // This binding must stay in step with the plain insert and the update adapter; all three
        // use the same index for each column.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFromRecId());
        stmt.bindLong(3, value.getToRecId());
        stmt.bindLong(4, value.getFeeId());
        if (value.getRegularId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRegularId());
        }
        // The boolean is turned into 1 or 0 here too, so rows written by either insert adapter
        // read back the same way.
        final int _tmp;
        _tmp = value.isRegular() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTime());
        if (value.getTh_extra_text_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTh_extra_text_0());
        }
        if (value.getTh_extra_text_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTh_extra_text_1());
        }
        if (value.getTh_extra_text_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTh_extra_text_2());
        }
        if (value.getTh_extra_int_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTh_extra_int_0());
        }
        if (value.getTh_extra_int_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTh_extra_int_1());
        }
        if (value.getTh_extra_int_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTh_extra_int_2());
        }
        if (value.getTh_extra_real_0() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTh_extra_real_0());
        }
        if (value.getTh_extra_real_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTh_extra_real_1());
        }
        if (value.getTh_extra_real_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTh_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by key. Deleting an entity whose th_id is not in the table changes
        // nothing and raises no error.
        return "DELETE FROM `transaction_history_table` WHERE `th_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // get_id() fills the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement sets all 16 columns, th_id included, and then matches on th_id. Both
        // values come from get_id(), so the key is rewritten with the same value. OR ABORT makes a
        // constraint failure throw instead of skipping the row.
        return "UPDATE OR ABORT `transaction_history_table` SET `th_id` = ?,`th_from_rec_id` = ?,`th_to_rec_id` = ?,`th_fee_rec_id` = ?,`th_regular_transaction_id` = ?,`th_is_regular_transaction` = ?,`th_trigger_time` = ?,`th_extra_text_0` = ?,`th_extra_text_1` = ?,`th_extra_text_2` = ?,`th_extra_int_0` = ?,`th_extra_int_1` = ?,`th_extra_int_2` = ?,`th_extra_real_0` = ?,`th_extra_real_1` = ?,`th_extra_real_2` = ? WHERE `th_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // Indexes 1 to 16 follow the SET list, in the same column order as both insert adapters.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFromRecId());
        stmt.bindLong(3, value.getToRecId());
        stmt.bindLong(4, value.getFeeId());
        if (value.getRegularId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRegularId());
        }
        // The boolean is stored as 1 or 0, as in the insert adapters.
        final int _tmp;
        _tmp = value.isRegular() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTime());
        if (value.getTh_extra_text_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTh_extra_text_0());
        }
        if (value.getTh_extra_text_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTh_extra_text_1());
        }
        if (value.getTh_extra_text_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTh_extra_text_2());
        }
        if (value.getTh_extra_int_0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTh_extra_int_0());
        }
        if (value.getTh_extra_int_1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTh_extra_int_1());
        }
        if (value.getTh_extra_int_2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTh_extra_int_2());
        }
        if (value.getTh_extra_real_0() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTh_extra_real_0());
        }
        if (value.getTh_extra_real_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTh_extra_real_1());
        }
        if (value.getTh_extra_real_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTh_extra_real_2());
        }
        // Index 17 is the WHERE th_id placeholder. An entity with id 0, or with any id not in the
        // table, updates no row.
        stmt.bindLong(17, value.get_id());
      }
    };
    // The upsert tries the plain insert first and runs the update only when that insert fails on a
    // key conflict. It relies on the insert throwing on conflict, which plain INSERT does.
    this.__upsertionAdapterOfTransactionEntity = new EntityUpsertionAdapter<TransactionEntity>(__insertionAdapterOfTransactionEntity, __updateAdapterOfTransactionEntity);
  }

  @Override
  public Object insertAll(final TransactionEntity transferHistory,
      final Continuation<? super Unit> continuation) {
    // true marks this callable as a write made inside a transaction, so Room dispatches it to its
    // transaction executor; the explicit begin and end below bracket the single adapter call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, for example on a duplicate th_id under OR ABORT,
        // setTransactionSuccessful is skipped, endTransaction rolls the work back, and the
        // exception reaches the caller through the continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionEntity_1.insert(transferHistory);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value that a Kotlin suspend function returning nothing resumes
          // with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts a single entity and returns the row id the database used; with an id of 0, that is the
   * newly assigned key. An existing th_id is updated in place instead, and -1 is returned.
   */
  @Override
  public Object insert(final TransactionEntity transferHistory,
      final Continuation<? super Long> continuation) {
    // Runs as a transactional write on Room's transaction executor, as insertAll does.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity with a nonzero id that is not yet in the table, say 8, is inserted with that
          // exact key, and 8 comes back. Only a key that is already present takes the update path.
          long _result = __upsertionAdapterOfTransactionEntity.upsertAndReturnId(transferHistory);
          // This step is reached on both the insert path and the update path, so either outcome is
          // committed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TransactionEntity transferHistory,
      final Continuation<? super Unit> continuation) {
    // A write like the others; any exception from the delete rolls back and is passed to the
    // caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, but delete discards it and resumes with
          // Unit, so the caller gets the same result whether or not the row existed.
          __deletionAdapterOfTransactionEntity.handle(transferHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TransactionEntity transferHistory,
      final Continuation<? super Integer> continuation) {
    // The update runs in its own transaction, so the returned count reflects a committed change.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // _total counts the rows changed: 1 when th_id matched a row and 0 when none did. A
          // caller can test it for 0 to detect a missing row.
          int _total = __updateAdapterOfTransactionEntity.handle(transferHistory);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<TransactionEntity>> continuation) {
    // The query has no WHERE or ORDER BY, so every row comes back, in no order that the query
    // itself fixes.
    final String _sql = "SELECT * FROM transaction_history_table";
    // acquire takes a query object from Room's shared pool, sized here for 0 arguments; the
    // finally block must release it so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read that runs outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionEntity>>() {
      @Override
      public List<TransactionEntity> call() throws Exception {
        // false skips copying the cursor into memory, so rows are read straight from the open
        // query, and the cursor must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop. A missing column throws
          // here at once rather than letting a wrong column be read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_id");
          final int _cursorIndexOfFromRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_from_rec_id");
          final int _cursorIndexOfToRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_to_rec_id");
          final int _cursorIndexOfFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_fee_rec_id");
          final int _cursorIndexOfRegularId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_regular_transaction_id");
          final int _cursorIndexOfIsRegular = CursorUtil.getColumnIndexOrThrow(_cursor, "th_is_regular_transaction");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "th_trigger_time");
          final int _cursorIndexOfTextExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_0");
          final int _cursorIndexOfTextExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_1");
          final int _cursorIndexOfTextExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_2");
          final int _cursorIndexOfIntExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_0");
          final int _cursorIndexOfIntExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_1");
          final int _cursorIndexOfIntExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_2");
          final int _cursorIndexOfRealExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_0");
          final int _cursorIndexOfRealExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_1");
          final int _cursorIndexOfRealExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_2");
          // getCount sizes the list up front. An empty table gives an empty list, never null.
          final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionEntity _item;
            final int _tmpId;
            // Key and record columns are read as int to match the entity constructor; only
            // th_trigger_time is read as long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFromRecId;
            _tmpFromRecId = _cursor.getInt(_cursorIndexOfFromRecId);
            final int _tmpToRecId;
            _tmpToRecId = _cursor.getInt(_cursorIndexOfToRecId);
            final int _tmpFeeId;
            _tmpFeeId = _cursor.getInt(_cursorIndexOfFeeId);
            final Integer _tmpRegularId;
            // isNull is checked before getInt because getInt on a NULL column returns 0, which
            // would turn a missing regular id into 0.
            if (_cursor.isNull(_cursorIndexOfRegularId)) {
              _tmpRegularId = null;
            } else {
              _tmpRegularId = _cursor.getInt(_cursorIndexOfRegularId);
            }
            final boolean _tmpIsRegular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRegular);
            // A stored 1 reads back as true and 0 as false; any other nonzero value also becomes
            // true.
            _tmpIsRegular = _tmp != 0;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpTh_extra_text_0;
            // Each extra column is null-checked the same way, so a NULL text, number or double
            // stays null in the entity instead of becoming an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfTextExtra0)) {
              _tmpTh_extra_text_0 = null;
            } else {
              _tmpTh_extra_text_0 = _cursor.getString(_cursorIndexOfTextExtra0);
            }
            final String _tmpTh_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfTextExtra1)) {
              _tmpTh_extra_text_1 = null;
            } else {
              _tmpTh_extra_text_1 = _cursor.getString(_cursorIndexOfTextExtra1);
            }
            final String _tmpTh_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfTextExtra2)) {
              _tmpTh_extra_text_2 = null;
            } else {
              _tmpTh_extra_text_2 = _cursor.getString(_cursorIndexOfTextExtra2);
            }
            final Integer _tmpTh_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfIntExtra0)) {
              _tmpTh_extra_int_0 = null;
            } else {
              _tmpTh_extra_int_0 = _cursor.getInt(_cursorIndexOfIntExtra0);
            }
            final Integer _tmpTh_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfIntExtra1)) {
              _tmpTh_extra_int_1 = null;
            } else {
              _tmpTh_extra_int_1 = _cursor.getInt(_cursorIndexOfIntExtra1);
            }
            final Integer _tmpTh_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfIntExtra2)) {
              _tmpTh_extra_int_2 = null;
            } else {
              _tmpTh_extra_int_2 = _cursor.getInt(_cursorIndexOfIntExtra2);
            }
            final Double _tmpTh_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRealExtra0)) {
              _tmpTh_extra_real_0 = null;
            } else {
              _tmpTh_extra_real_0 = _cursor.getDouble(_cursorIndexOfRealExtra0);
            }
            final Double _tmpTh_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRealExtra1)) {
              _tmpTh_extra_real_1 = null;
            } else {
              _tmpTh_extra_real_1 = _cursor.getDouble(_cursorIndexOfRealExtra1);
            }
            final Double _tmpTh_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRealExtra2)) {
              _tmpTh_extra_real_2 = null;
            } else {
              _tmpTh_extra_real_2 = _cursor.getDouble(_cursorIndexOfRealExtra2);
            }
            // The constructor arguments follow the table's column order. A change to the entity
            // constructor must be matched here and in both single-row readers.
            _item = new TransactionEntity(_tmpId,_tmpFromRecId,_tmpToRecId,_tmpFeeId,_tmpRegularId,_tmpIsRegular,_tmpTime,_tmpTh_extra_text_0,_tmpTh_extra_text_1,_tmpTh_extra_text_2,_tmpTh_extra_int_0,_tmpTh_extra_int_1,_tmpTh_extra_int_2,_tmpTh_extra_real_0,_tmpTh_extra_real_1,_tmpTh_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block runs even when mapping throws, so neither the cursor nor the pooled
          // query is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransfer(final int id, final Continuation<? super TransactionEntity> continuation) {
    // LIKE without wildcards compares the text form of the id, so 5 matches th_id 5 but not 15 or
    // 50; for whole-number ids this behaves like equality.
    final String _sql = "SELECT * FROM transaction_history_table WHERE th_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; argument indexes start at 1.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionEntity>() {
      @Override
      public TransactionEntity call() throws Exception {
        // Cursor copying is skipped here too, so the cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name, as in getAll, so the SELECT * column order does
          // not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_id");
          final int _cursorIndexOfFromRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_from_rec_id");
          final int _cursorIndexOfToRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_to_rec_id");
          final int _cursorIndexOfFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_fee_rec_id");
          final int _cursorIndexOfRegularId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_regular_transaction_id");
          final int _cursorIndexOfIsRegular = CursorUtil.getColumnIndexOrThrow(_cursor, "th_is_regular_transaction");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "th_trigger_time");
          final int _cursorIndexOfTextExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_0");
          final int _cursorIndexOfTextExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_1");
          final int _cursorIndexOfTextExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_2");
          final int _cursorIndexOfIntExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_0");
          final int _cursorIndexOfIntExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_1");
          final int _cursorIndexOfIntExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_2");
          final int _cursorIndexOfRealExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_0");
          final int _cursorIndexOfRealExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_1");
          final int _cursorIndexOfRealExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_2");
          final TransactionEntity _result;
          // Only the first matching row is mapped. With no match the method resumes with null
          // rather than throwing, so callers must handle null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFromRecId;
            _tmpFromRecId = _cursor.getInt(_cursorIndexOfFromRecId);
            final int _tmpToRecId;
            _tmpToRecId = _cursor.getInt(_cursorIndexOfToRecId);
            final int _tmpFeeId;
            _tmpFeeId = _cursor.getInt(_cursorIndexOfFeeId);
            final Integer _tmpRegularId;
            // The nullable regular id is kept as null when the column is NULL, as in getAll.
            if (_cursor.isNull(_cursorIndexOfRegularId)) {
              _tmpRegularId = null;
            } else {
              _tmpRegularId = _cursor.getInt(_cursorIndexOfRegularId);
            }
            final boolean _tmpIsRegular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRegular);
            // Any nonzero stored value gives true, the same rule getAll uses.
            _tmpIsRegular = _tmp != 0;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpTh_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfTextExtra0)) {
              _tmpTh_extra_text_0 = null;
            } else {
              _tmpTh_extra_text_0 = _cursor.getString(_cursorIndexOfTextExtra0);
            }
            final String _tmpTh_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfTextExtra1)) {
              _tmpTh_extra_text_1 = null;
            } else {
              _tmpTh_extra_text_1 = _cursor.getString(_cursorIndexOfTextExtra1);
            }
            final String _tmpTh_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfTextExtra2)) {
              _tmpTh_extra_text_2 = null;
            } else {
              _tmpTh_extra_text_2 = _cursor.getString(_cursorIndexOfTextExtra2);
            }
            final Integer _tmpTh_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfIntExtra0)) {
              _tmpTh_extra_int_0 = null;
            } else {
              _tmpTh_extra_int_0 = _cursor.getInt(_cursorIndexOfIntExtra0);
            }
            final Integer _tmpTh_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfIntExtra1)) {
              _tmpTh_extra_int_1 = null;
            } else {
              _tmpTh_extra_int_1 = _cursor.getInt(_cursorIndexOfIntExtra1);
            }
            final Integer _tmpTh_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfIntExtra2)) {
              _tmpTh_extra_int_2 = null;
            } else {
              _tmpTh_extra_int_2 = _cursor.getInt(_cursorIndexOfIntExtra2);
            }
            final Double _tmpTh_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRealExtra0)) {
              _tmpTh_extra_real_0 = null;
            } else {
              _tmpTh_extra_real_0 = _cursor.getDouble(_cursorIndexOfRealExtra0);
            }
            final Double _tmpTh_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRealExtra1)) {
              _tmpTh_extra_real_1 = null;
            } else {
              _tmpTh_extra_real_1 = _cursor.getDouble(_cursorIndexOfRealExtra1);
            }
            final Double _tmpTh_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRealExtra2)) {
              _tmpTh_extra_real_2 = null;
            } else {
              _tmpTh_extra_real_2 = _cursor.getDouble(_cursorIndexOfRealExtra2);
            }
            // The argument order must match getAll and getTransferOrNot so that all three readers
            // build identical entities from the same row.
            _result = new TransactionEntity(_tmpId,_tmpFromRecId,_tmpToRecId,_tmpFeeId,_tmpRegularId,_tmpIsRegular,_tmpTime,_tmpTh_extra_text_0,_tmpTh_extra_text_1,_tmpTh_extra_text_2,_tmpTh_extra_int_0,_tmpTh_extra_int_1,_tmpTh_extra_int_2,_tmpTh_extra_real_0,_tmpTh_extra_real_1,_tmpTh_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup happens whether a row was found or not, returning the query to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransferOrNot(final int id, final Continuation<? super TransactionEntity> continuation) {
    // Runs the same query and row mapping as getTransfer; it too resumes with null when no row has
    // the id, and the same LIKE rule applies, so 7 matches th_id 7 only.
    final String _sql = "SELECT * FROM transaction_history_table WHERE th_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at index 1, the single placeholder.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read outside a transaction, with a cancellation signal created alongside, as in the other
    // readers.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionEntity>() {
      @Override
      public TransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A column missing from the result throws IllegalArgumentException here, before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_id");
          final int _cursorIndexOfFromRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_from_rec_id");
          final int _cursorIndexOfToRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_to_rec_id");
          final int _cursorIndexOfFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_fee_rec_id");
          final int _cursorIndexOfRegularId = CursorUtil.getColumnIndexOrThrow(_cursor, "th_regular_transaction_id");
          final int _cursorIndexOfIsRegular = CursorUtil.getColumnIndexOrThrow(_cursor, "th_is_regular_transaction");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "th_trigger_time");
          final int _cursorIndexOfTextExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_0");
          final int _cursorIndexOfTextExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_1");
          final int _cursorIndexOfTextExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_text_2");
          final int _cursorIndexOfIntExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_0");
          final int _cursorIndexOfIntExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_1");
          final int _cursorIndexOfIntExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_int_2");
          final int _cursorIndexOfRealExtra0 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_0");
          final int _cursorIndexOfRealExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_1");
          final int _cursorIndexOfRealExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "th_extra_real_2");
          final TransactionEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFromRecId;
            _tmpFromRecId = _cursor.getInt(_cursorIndexOfFromRecId);
            final int _tmpToRecId;
            _tmpToRecId = _cursor.getInt(_cursorIndexOfToRecId);
            final int _tmpFeeId;
            _tmpFeeId = _cursor.getInt(_cursorIndexOfFeeId);
            final Integer _tmpRegularId;
            // Checking isNull first keeps a NULL regular id from reading as 0.
            if (_cursor.isNull(_cursorIndexOfRegularId)) {
              _tmpRegularId = null;
            } else {
              _tmpRegularId = _cursor.getInt(_cursorIndexOfRegularId);
            }
            final boolean _tmpIsRegular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRegular);
            // Stored 1 becomes true and 0 becomes false.
            _tmpIsRegular = _tmp != 0;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpTh_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfTextExtra0)) {
              _tmpTh_extra_text_0 = null;
            } else {
              _tmpTh_extra_text_0 = _cursor.getString(_cursorIndexOfTextExtra0);
            }
            final String _tmpTh_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfTextExtra1)) {
              _tmpTh_extra_text_1 = null;
            } else {
              _tmpTh_extra_text_1 = _cursor.getString(_cursorIndexOfTextExtra1);
            }
            final String _tmpTh_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfTextExtra2)) {
              _tmpTh_extra_text_2 = null;
            } else {
              _tmpTh_extra_text_2 = _cursor.getString(_cursorIndexOfTextExtra2);
            }
            final Integer _tmpTh_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfIntExtra0)) {
              _tmpTh_extra_int_0 = null;
            } else {
              _tmpTh_extra_int_0 = _cursor.getInt(_cursorIndexOfIntExtra0);
            }
            final Integer _tmpTh_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfIntExtra1)) {
              _tmpTh_extra_int_1 = null;
            } else {
              _tmpTh_extra_int_1 = _cursor.getInt(_cursorIndexOfIntExtra1);
            }
            final Integer _tmpTh_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfIntExtra2)) {
              _tmpTh_extra_int_2 = null;
            } else {
              _tmpTh_extra_int_2 = _cursor.getInt(_cursorIndexOfIntExtra2);
            }
            final Double _tmpTh_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRealExtra0)) {
              _tmpTh_extra_real_0 = null;
            } else {
              _tmpTh_extra_real_0 = _cursor.getDouble(_cursorIndexOfRealExtra0);
            }
            final Double _tmpTh_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRealExtra1)) {
              _tmpTh_extra_real_1 = null;
            } else {
              _tmpTh_extra_real_1 = _cursor.getDouble(_cursorIndexOfRealExtra1);
            }
            final Double _tmpTh_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRealExtra2)) {
              _tmpTh_extra_real_2 = null;
            } else {
              _tmpTh_extra_real_2 = _cursor.getDouble(_cursorIndexOfRealExtra2);
            }
            // Built from the first row only; any further matching rows would be ignored.
            _result = new TransactionEntity(_tmpId,_tmpFromRecId,_tmpToRecId,_tmpFeeId,_tmpRegularId,_tmpIsRegular,_tmpTime,_tmpTh_extra_text_0,_tmpTh_extra_text_1,_tmpTh_extra_text_2,_tmpTh_extra_int_0,_tmpTh_extra_int_1,_tmpTh_extra_int_2,_tmpTh_extra_real_0,_tmpTh_extra_real_1,_tmpTh_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, on both the found and
          // not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists the type converter classes this DAO needs. The list is empty because every column maps
   * straight to a primitive, a boxed number or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
