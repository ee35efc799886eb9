/*
 * Reads and writes the account rows of acc_table through Room, converting between one
 * AccountEntity and one 24-column row in both directions. The constructor prepares four statement
 * adapters over the shared RoomDatabase. Each suspending write wraps one adapter call in its own
 * transaction on Room's coroutine executor. Entity reads bind their argument into a pooled
 * RoomSQLiteQuery, resolve all 24 column indexes by name and pass the values to the AccountEntity
 * constructor in the same order the insert and update statements bind them. Two blocking methods
 * return a single aggregate value, and getAllFlow repeats the full-table read each time acc_table
 * changes.
 */
package com.zentetec.moneykeeper.database.account;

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
 * Implements AccountDao over a single RoomDatabase. Every field is final and set once in the
 * constructor, so the adapters can be shared by all calls. Each method prepares its own query, and
 * each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // The database that every adapter, query, cursor and transaction in this class goes through; all
  // methods share it and none replaces it.
  public final RoomDatabase __db;

  // Plain INSERT adapter. No method calls it directly; it is handed to the upsertion adapter as
  // the insert step that is tried first.
  public final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Explicit INSERT OR ABORT adapter, used only by insertAll. A clash on the key fails the call
  // instead of falling back to an update.
  public final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity_1;

  // Removes one row matched by acc_id; only the entity's id is bound, and its other fields play no
  // part.
  public final EntityDeletionOrUpdateAdapter<AccountEntity> __deletionAdapterOfAccountEntity;

  // Rewrites every column of the row whose acc_id equals the entity's id. update calls it
  // directly, and the upsertion adapter uses it as the fallback step.
  public final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  // Used by insert: a new acc_id is inserted, and an existing one is updated in place, so the
  // records and other rows that point at the account stay.
  public final EntityUpsertionAdapter<AccountEntity> __upsertionAdapterOfAccountEntity;

  // This builds one adapter per write statement, and the upsertion adapter from two of them. The
  // two insert adapters share the column list, bind order and ABORT conflict handling.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement's 24 placeholders follow the column list in order. Any column added to
    // acc_table must be added to the list, the VALUES list and bind in the same position, or
    // values land in the wrong columns.
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // The first value goes through nullif(?, 0), so an id of 0 is stored as NULL and any other
        // id is stored as given. Example: get_id() 0 binds NULL, and 15 binds 15. A key clash makes
        // it fail, and the upsertion adapter then updates the existing row with that acc_id.
        return "INSERT INTO `acc_table` (`acc_id`,`acc_name`,`acc_rate`,`acc_note`,`acc_balance`,`acc_sort`,`acc_pic`,`acc_init_amount`,`acc_carrier_hidden_code`,`acc_currency`,`acc_type`,`acc_token`,`acc_creditcard_day`,`acc_is_included_assets`,`acc_rate_last_update_time`,`acc_extra_text_0`,`acc_extra_text_1`,`acc_extra_text_2`,`acc_extra_int_0`,`acc_extra_int_1`,`acc_extra_int_2`,`acc_extra_real_0`,`acc_extra_real_1`,`acc_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // The id is bound as a plain long with no null check because get_id() is read as a
        // primitive. Turning 0 into NULL is left to the SQL, not done here.
        stmt.bindLong(1, value.get_id());
        // Each nullable text column follows the same rule: a null getter binds SQL NULL, and any
        // other value, including an empty string, is stored as given.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // rate, balance, sort, init and type come from primitive getters and are always bound with
        // a number, so these columns never receive NULL from this adapter.
        stmt.bindDouble(3, value.getRate());
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindDouble(5, value.getBalance());
        // The int sort value is widened to long for bindLong; no value is lost.
        stmt.bindLong(6, value.getSort());
        if (value.getPic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPic());
        }
        stmt.bindDouble(8, value.getInit());
        if (value.getHiddenCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHiddenCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrency());
        }
        // type is bound as an integer. getAllByType later filters on this column.
        stmt.bindLong(11, value.getType());
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        // The boxed Integer is unboxed only after the null test; passing a null Integer straight
        // to bindLong would throw a NullPointerException when it is unboxed.
        if (value.getCreditCardDay() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreditCardDay());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isIncludedAssets() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // Nullable Long: a null leaves the column NULL, and the readers map NULL back to a null
        // Long rather than 0.
        if (value.getRateUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRateUpdateTime());
        }
        // The three text, three int and three real extra slots use the same pattern. Each null
        // stays NULL in the row and comes back as null from every reader.
        if (value.getAcc_extra_text_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcc_extra_text_0());
        }
        if (value.getAcc_extra_text_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcc_extra_text_1());
        }
        if (value.getAcc_extra_text_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcc_extra_text_2());
        }
        // Extra int slots are boxed Integers and are unboxed only on the non-null branch.
        if (value.getAcc_extra_int_0() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAcc_extra_int_0());
        }
        if (value.getAcc_extra_int_1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAcc_extra_int_1());
        }
        if (value.getAcc_extra_int_2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAcc_extra_int_2());
        }
        // Extra real slots are boxed Doubles and are bound with bindDouble only on the non-null
        // branch.
        if (value.getAcc_extra_real_0() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getAcc_extra_real_0());
        }
        if (value.getAcc_extra_real_1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getAcc_extra_real_1());
        }
        if (value.getAcc_extra_real_2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getAcc_extra_real_2());
        }
      }
    };
    // Binds the same 24 positions in the same order as the first insert adapter; keep the two bind
    // methods in step if a column changes.
    this.__insertionAdapterOfAccountEntity_1 = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif id handling as the other insert. With OR ABORT, a key clash
        // throws from insert and undoes only this statement.
        return "INSERT OR ABORT INTO `acc_table` (`acc_id`,`acc_name`,`acc_rate`,`acc_note`,`acc_balance`,`acc_sort`,`acc_pic`,`acc_init_amount`,`acc_carrier_hidden_code`,`acc_currency`,`acc_type`,`acc_token`,`acc_creditcard_day`,`acc_is_included_assets`,`acc_rate_last_update_time`,`acc_extra_text_0`,`acc_extra_text_1`,`acc_extra_text_2`,`acc_extra_int_0`,`acc_extra_int_1`,`acc_extra_int_2`,`acc_extra_real_0`,`acc_extra_real_1`,`acc_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // An id of 0 becomes NULL in the SQL here too, so insertAll with a fresh entity does not
        // write acc_id 0.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getRate());
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindDouble(5, value.getBalance());
        stmt.bindLong(6, value.getSort());
        if (value.getPic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPic());
        }
        stmt.bindDouble(8, value.getInit());
        if (value.getHiddenCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHiddenCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrency());
        }
        stmt.bindLong(11, value.getType());
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        if (value.getCreditCardDay() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreditCardDay());
        }
        // Booleans are written as 1 or 0, as in the other adapters, so the readers decode every
        // row the same way.
        final int _tmp;
        _tmp = value.isIncludedAssets() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getRateUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRateUpdateTime());
        }
        if (value.getAcc_extra_text_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcc_extra_text_0());
        }
        if (value.getAcc_extra_text_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcc_extra_text_1());
        }
        if (value.getAcc_extra_text_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcc_extra_text_2());
        }
        if (value.getAcc_extra_int_0() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAcc_extra_int_0());
        }
        if (value.getAcc_extra_int_1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAcc_extra_int_1());
        }
        if (value.getAcc_extra_int_2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAcc_extra_int_2());
        }
        if (value.getAcc_extra_real_0() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getAcc_extra_real_0());
        }
        if (value.getAcc_extra_real_1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getAcc_extra_real_1());
        }
        if (value.getAcc_extra_real_2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getAcc_extra_real_2());
        }
      }
    };
    // The deletion adapter binds one value. An entity whose id matches no row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // The match is on acc_id alone. Two entities with the same id but different names delete
        // the same row.
        return "DELETE FROM `acc_table` WHERE `acc_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Position 1 is the only placeholder; no nullif applies here, so an id of 0 matches only a
        // row stored with acc_id 0.
        stmt.bindLong(1, value.get_id());
      }
    };
    // The update adapter binds 25 values: 24 for the SET list and one more for the WHERE key.
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including ones the caller did not change. The entity passed
        // in must therefore carry the full current state, or stored values are replaced by the
        // entity's defaults or nulls.
        return "UPDATE OR ABORT `acc_table` SET `acc_id` = ?,`acc_name` = ?,`acc_rate` = ?,`acc_note` = ?,`acc_balance` = ?,`acc_sort` = ?,`acc_pic` = ?,`acc_init_amount` = ?,`acc_carrier_hidden_code` = ?,`acc_currency` = ?,`acc_type` = ?,`acc_token` = ?,`acc_creditcard_day` = ?,`acc_is_included_assets` = ?,`acc_rate_last_update_time` = ?,`acc_extra_text_0` = ?,`acc_extra_text_1` = ?,`acc_extra_text_2` = ?,`acc_extra_int_0` = ?,`acc_extra_int_1` = ?,`acc_extra_int_2` = ?,`acc_extra_real_0` = ?,`acc_extra_real_1` = ?,`acc_extra_real_2` = ? WHERE `acc_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // acc_id is set to the same id used in the WHERE clause, so an update never moves a row to
        // a new key.
        stmt.bindLong(1, value.get_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Primitive columns are bound unconditionally here too, so an update always writes a
        // number into rate, balance, sort, init and type.
        stmt.bindDouble(3, value.getRate());
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindDouble(5, value.getBalance());
        stmt.bindLong(6, value.getSort());
        if (value.getPic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPic());
        }
        stmt.bindDouble(8, value.getInit());
        if (value.getHiddenCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHiddenCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrency());
        }
        stmt.bindLong(11, value.getType());
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        if (value.getCreditCardDay() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreditCardDay());
        }
        // The boolean column is written as 1 or 0, matching the insert adapters, so a row keeps
        // the same encoding after an update.
        final int _tmp;
        _tmp = value.isIncludedAssets() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getRateUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRateUpdateTime());
        }
        if (value.getAcc_extra_text_0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcc_extra_text_0());
        }
        if (value.getAcc_extra_text_1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcc_extra_text_1());
        }
        if (value.getAcc_extra_text_2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcc_extra_text_2());
        }
        if (value.getAcc_extra_int_0() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAcc_extra_int_0());
        }
        if (value.getAcc_extra_int_1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAcc_extra_int_1());
        }
        if (value.getAcc_extra_int_2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAcc_extra_int_2());
        }
        if (value.getAcc_extra_real_0() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getAcc_extra_real_0());
        }
        if (value.getAcc_extra_real_1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getAcc_extra_real_1());
        }
        if (value.getAcc_extra_real_2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getAcc_extra_real_2());
        }
        // Position 25 feeds WHERE acc_id = ?. Example: an entity with id 7 runs SET acc_id = 7, …
        // WHERE acc_id = 7, and handle returns 1 if that row exists and 0 if it does not.
        stmt.bindLong(25, value.get_id());
      }
    };
    // Argument order matters: the first adapter is the insert that is tried, and the second is the
    // update used when that insert hits an existing key.
    this.__upsertionAdapterOfAccountEntity = new EntityUpsertionAdapter<AccountEntity>(__insertionAdapterOfAccountEntity, __updateAdapterOfAccountEntity);
  }

  @Override
  public Object insert(final AccountEntity account, final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction executor, and the caller
    // suspends until it returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally: if the upsert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // This returns the rowid SQLite reports for a new row, or -1 when the row with the same
          // acc_id was updated in place.
          long _result = __upsertionAdapterOfAccountEntity.upsertAndReturnId(account);
          // Marking success must come after the upsert and before the return. Without it,
          // endTransaction would discard the row even on success.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs whether the call succeeded or threw, so the transaction is always closed and the
          // connection is not left inside it.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the single given entity with INSERT OR ABORT and returns nothing. Unlike insert, an
  // existing acc_id is not updated; the call throws instead.
  @Override
  public Object insertAll(final AccountEntity account,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the insert all-or-nothing; a thrown constraint error skips the
        // success mark, and the finally block rolls it back.
        __db.beginTransaction();
        try {
          // The row id produced by the insert is not returned to the caller here.
          __insertionAdapterOfAccountEntity_1.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the row with the entity's acc_id is deleted; the caller gets Unit whether or
  // not a row matched.
  @Override
  public Object delete(final AccountEntity account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of deleted rows, 0 or 1 for a single key, but the count is
          // dropped.
          __deletionAdapterOfAccountEntity.handle(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the count of rows the update changed. It is 0 when no row has the entity's acc_id, so
  // callers can tell a missing account from a successful update.
  @Override
  public Object update(final AccountEntity account, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs the 25-value UPDATE once for the given entity and sums the
          // changed-row count.
          int _total = __updateAdapterOfAccountEntity.handle(account);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one account by id and resolves to the entity, or to null when no row matches.
  @Override
  public Object getAccount(final int id, final Continuation<? super AccountEntity> $completion) {
    // acc_id is compared with LIKE against a bound integer. SQLite compares the text forms, and
    // digits contain no % or _ wildcards. Example: id 5 matches acc_id 5 but not 15 or 50.
    final String _sql = "SELECT * FROM acc_table WHERE acc_id Like ?";
    // The query object comes from Room's pool and must be released exactly once; the finally block
    // below does that after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the single SELECT reads a consistent row on its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        // The cursor must be closed on every path; the try that follows guarantees it even if a
        // column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name instead of position, so a change in column order in
          // SELECT * is harmless. A missing column makes getColumnIndexOrThrow throw instead of
          // reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_name");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_note");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_balance");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_sort");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_pic");
          final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_init_amount");
          final int _cursorIndexOfHiddenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_carrier_hidden_code");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_currency");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_token");
          final int _cursorIndexOfCreditCardDay = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_creditcard_day");
          final int _cursorIndexOfIncludedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_is_included_assets");
          final int _cursorIndexOfRateUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate_last_update_time");
          final int _cursorIndexOfAccExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_0");
          final int _cursorIndexOfAccExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_1");
          final int _cursorIndexOfAccExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_2");
          final int _cursorIndexOfAccExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_0");
          final int _cursorIndexOfAccExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_1");
          final int _cursorIndexOfAccExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_2");
          final int _cursorIndexOfAccExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_0");
          final int _cursorIndexOfAccExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_1");
          final int _cursorIndexOfAccExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_2");
          final AccountEntity _result;
          // Only the first row is read. Any further rows with a matching id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as a primitive int with no null test.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Nullable text columns are null-tested first, so a NULL in the row becomes a Java
            // null and never an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpRate;
            // Primitive fields are read without a null test, so the entity always receives a plain
            // number for rate, balance, sort, init and type.
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final double _tmpInit;
            _tmpInit = _cursor.getDouble(_cursorIndexOfInit);
            final String _tmpHiddenCode;
            if (_cursor.isNull(_cursorIndexOfHiddenCode)) {
              _tmpHiddenCode = null;
            } else {
              _tmpHiddenCode = _cursor.getString(_cursorIndexOfHiddenCode);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            // NULL in acc_creditcard_day stays a null Integer, keeping "no day set" distinct from
            // day 0.
            final Integer _tmpCreditCardDay;
            if (_cursor.isNull(_cursorIndexOfCreditCardDay)) {
              _tmpCreditCardDay = null;
            } else {
              _tmpCreditCardDay = _cursor.getInt(_cursorIndexOfCreditCardDay);
            }
            final boolean _tmpIncludedAssets;
            final int _tmp;
            // Any non-zero stored integer reads as true. Example: 1 or 2 gives true, and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIncludedAssets);
            _tmpIncludedAssets = _tmp != 0;
            // The rate timestamp keeps NULL as a null Long instead of turning it into 0.
            final Long _tmpRateUpdateTime;
            if (_cursor.isNull(_cursorIndexOfRateUpdateTime)) {
              _tmpRateUpdateTime = null;
            } else {
              _tmpRateUpdateTime = _cursor.getLong(_cursorIndexOfRateUpdateTime);
            }
            final String _tmpAcc_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraText0)) {
              _tmpAcc_extra_text_0 = null;
            } else {
              _tmpAcc_extra_text_0 = _cursor.getString(_cursorIndexOfAccExtraText0);
            }
            final String _tmpAcc_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraText1)) {
              _tmpAcc_extra_text_1 = null;
            } else {
              _tmpAcc_extra_text_1 = _cursor.getString(_cursorIndexOfAccExtraText1);
            }
            final String _tmpAcc_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraText2)) {
              _tmpAcc_extra_text_2 = null;
            } else {
              _tmpAcc_extra_text_2 = _cursor.getString(_cursorIndexOfAccExtraText2);
            }
            final Integer _tmpAcc_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt0)) {
              _tmpAcc_extra_int_0 = null;
            } else {
              _tmpAcc_extra_int_0 = _cursor.getInt(_cursorIndexOfAccExtraInt0);
            }
            final Integer _tmpAcc_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt1)) {
              _tmpAcc_extra_int_1 = null;
            } else {
              _tmpAcc_extra_int_1 = _cursor.getInt(_cursorIndexOfAccExtraInt1);
            }
            final Integer _tmpAcc_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt2)) {
              _tmpAcc_extra_int_2 = null;
            } else {
              _tmpAcc_extra_int_2 = _cursor.getInt(_cursorIndexOfAccExtraInt2);
            }
            final Double _tmpAcc_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal0)) {
              _tmpAcc_extra_real_0 = null;
            } else {
              _tmpAcc_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccExtraReal0);
            }
            final Double _tmpAcc_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal1)) {
              _tmpAcc_extra_real_1 = null;
            } else {
              _tmpAcc_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccExtraReal1);
            }
            final Double _tmpAcc_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal2)) {
              _tmpAcc_extra_real_2 = null;
            } else {
              _tmpAcc_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccExtraReal2);
            }
            // The 24 values are passed in the constructor's parameter order, which is also the
            // insert column order. Reordering either one without the other swaps fields.
            _result = new AccountEntity(_tmpId,_tmpName,_tmpRate,_tmpNote,_tmpBalance,_tmpSort,_tmpPic,_tmpInit,_tmpHiddenCode,_tmpCurrency,_tmpType,_tmpToken,_tmpCreditCardDay,_tmpIncludedAssets,_tmpRateUpdateTime,_tmpAcc_extra_text_0,_tmpAcc_extra_text_1,_tmpAcc_extra_text_2,_tmpAcc_extra_int_0,_tmpAcc_extra_int_1,_tmpAcc_extra_int_2,_tmpAcc_extra_real_0,_tmpAcc_extra_real_1,_tmpAcc_extra_real_2);
          } else {
            // No matching row gives null rather than an exception, so callers must handle a
            // missing account.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run on both success and failure. The
          // release happens only after the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the same LIKE-on-id query and the same column mapping as getAccount. It also resolves to
  // null when no row has that id.
  @Override
  public Object getAccountOrNull(final int id,
      final Continuation<? super AccountEntity> $completion) {
    // Integer id bound into LIKE; SQLite matches on text form, so only an acc_id whose digits
    // equal the argument's digits matches.
    final String _sql = "SELECT * FROM acc_table WHERE acc_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A cancellation signal is created per call, so cancelling one lookup does not affect other
    // queries in flight.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        // The cursor is opened on Room's executor, inside the callable, not on the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_name");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_note");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_balance");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_sort");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_pic");
          final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_init_amount");
          final int _cursorIndexOfHiddenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_carrier_hidden_code");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_currency");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_token");
          final int _cursorIndexOfCreditCardDay = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_creditcard_day");
          final int _cursorIndexOfIncludedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_is_included_assets");
          final int _cursorIndexOfRateUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate_last_update_time");
          final int _cursorIndexOfAccExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_0");
          final int _cursorIndexOfAccExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_1");
          final int _cursorIndexOfAccExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_2");
          final int _cursorIndexOfAccExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_0");
          final int _cursorIndexOfAccExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_1");
          final int _cursorIndexOfAccExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_2");
          final int _cursorIndexOfAccExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_0");
          final int _cursorIndexOfAccExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_1");
          final int _cursorIndexOfAccExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_2");
          final AccountEntity _result;
          // Only the first matching row becomes the result.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final double _tmpInit;
            _tmpInit = _cursor.getDouble(_cursorIndexOfInit);
            final String _tmpHiddenCode;
            if (_cursor.isNull(_cursorIndexOfHiddenCode)) {
              _tmpHiddenCode = null;
            } else {
              _tmpHiddenCode = _cursor.getString(_cursorIndexOfHiddenCode);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Integer _tmpCreditCardDay;
            if (_cursor.isNull(_cursorIndexOfCreditCardDay)) {
              _tmpCreditCardDay = null;
            } else {
              _tmpCreditCardDay = _cursor.getInt(_cursorIndexOfCreditCardDay);
            }
            // Stored 1/0 is turned back into a boolean; any non-zero value counts as true.
            final boolean _tmpIncludedAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIncludedAssets);
            _tmpIncludedAssets = _tmp != 0;
            final Long _tmpRateUpdateTime;
            if (_cursor.isNull(_cursorIndexOfRateUpdateTime)) {
              _tmpRateUpdateTime = null;
            } else {
              _tmpRateUpdateTime = _cursor.getLong(_cursorIndexOfRateUpdateTime);
            }
            final String _tmpAcc_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraText0)) {
              _tmpAcc_extra_text_0 = null;
            } else {
              _tmpAcc_extra_text_0 = _cursor.getString(_cursorIndexOfAccExtraText0);
            }
            final String _tmpAcc_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraText1)) {
              _tmpAcc_extra_text_1 = null;
            } else {
              _tmpAcc_extra_text_1 = _cursor.getString(_cursorIndexOfAccExtraText1);
            }
            final String _tmpAcc_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraText2)) {
              _tmpAcc_extra_text_2 = null;
            } else {
              _tmpAcc_extra_text_2 = _cursor.getString(_cursorIndexOfAccExtraText2);
            }
            final Integer _tmpAcc_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt0)) {
              _tmpAcc_extra_int_0 = null;
            } else {
              _tmpAcc_extra_int_0 = _cursor.getInt(_cursorIndexOfAccExtraInt0);
            }
            final Integer _tmpAcc_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt1)) {
              _tmpAcc_extra_int_1 = null;
            } else {
              _tmpAcc_extra_int_1 = _cursor.getInt(_cursorIndexOfAccExtraInt1);
            }
            final Integer _tmpAcc_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt2)) {
              _tmpAcc_extra_int_2 = null;
            } else {
              _tmpAcc_extra_int_2 = _cursor.getInt(_cursorIndexOfAccExtraInt2);
            }
            final Double _tmpAcc_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal0)) {
              _tmpAcc_extra_real_0 = null;
            } else {
              _tmpAcc_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccExtraReal0);
            }
            final Double _tmpAcc_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal1)) {
              _tmpAcc_extra_real_1 = null;
            } else {
              _tmpAcc_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccExtraReal1);
            }
            final Double _tmpAcc_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal2)) {
              _tmpAcc_extra_real_2 = null;
            } else {
              _tmpAcc_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccExtraReal2);
            }
            // Constructor arguments must stay in this exact order to line up with the
            // AccountEntity parameters.
            _result = new AccountEntity(_tmpId,_tmpName,_tmpRate,_tmpNote,_tmpBalance,_tmpSort,_tmpPic,_tmpInit,_tmpHiddenCode,_tmpCurrency,_tmpType,_tmpToken,_tmpCreditCardDay,_tmpIncludedAssets,_tmpRateUpdateTime,_tmpAcc_extra_text_0,_tmpAcc_extra_text_1,_tmpAcc_extra_text_2,_tmpAcc_extra_int_0,_tmpAcc_extra_int_1,_tmpAcc_extra_int_2,_tmpAcc_extra_real_0,_tmpAcc_extra_real_1,_tmpAcc_extra_real_2);
          } else {
            // An empty cursor yields null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block frees both resources even if building the entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every row of acc_table in the order SQLite returns them; no ORDER BY is applied, so
  // callers must not rely on sort order.
  @Override
  public Object getAll(final Continuation<? super List<AccountEntity>> $completion) {
    final String _sql = "SELECT * FROM acc_table";
    // Zero bound arguments: the statement has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_name");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_note");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_balance");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_sort");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_pic");
          final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_init_amount");
          final int _cursorIndexOfHiddenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_carrier_hidden_code");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_currency");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_token");
          final int _cursorIndexOfCreditCardDay = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_creditcard_day");
          final int _cursorIndexOfIncludedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_is_included_assets");
          final int _cursorIndexOfRateUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate_last_update_time");
          final int _cursorIndexOfAccExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_0");
          final int _cursorIndexOfAccExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_1");
          final int _cursorIndexOfAccExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_2");
          final int _cursorIndexOfAccExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_0");
          final int _cursorIndexOfAccExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_1");
          final int _cursorIndexOfAccExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_2");
          final int _cursorIndexOfAccExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_0");
          final int _cursorIndexOfAccExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_1");
          final int _cursorIndexOfAccExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_2");
          // The list is sized from the row count up front, so it does not need to grow while rows
          // are added.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop;
          // an empty table skips the body entirely.
          while(_cursor.moveToNext()) {
            final AccountEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final double _tmpInit;
            _tmpInit = _cursor.getDouble(_cursorIndexOfInit);
            final String _tmpHiddenCode;
            if (_cursor.isNull(_cursorIndexOfHiddenCode)) {
              _tmpHiddenCode = null;
            } else {
              _tmpHiddenCode = _cursor.getString(_cursorIndexOfHiddenCode);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Integer _tmpCreditCardDay;
            if (_cursor.isNull(_cursorIndexOfCreditCardDay)) {
              _tmpCreditCardDay = null;
            } else {
              _tmpCreditCardDay = _cursor.getInt(_cursorIndexOfCreditCardDay);
            }
            final boolean _tmpIncludedAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIncludedAssets);
            _tmpIncludedAssets = _tmp != 0;
            final Long _tmpRateUpdateTime;
            if (_cursor.isNull(_cursorIndexOfRateUpdateTime)) {
              _tmpRateUpdateTime = null;
            } else {
              _tmpRateUpdateTime = _cursor.getLong(_cursorIndexOfRateUpdateTime);
            }
            final String _tmpAcc_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraText0)) {
              _tmpAcc_extra_text_0 = null;
            } else {
              _tmpAcc_extra_text_0 = _cursor.getString(_cursorIndexOfAccExtraText0);
            }
            final String _tmpAcc_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraText1)) {
              _tmpAcc_extra_text_1 = null;
            } else {
              _tmpAcc_extra_text_1 = _cursor.getString(_cursorIndexOfAccExtraText1);
            }
            final String _tmpAcc_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraText2)) {
              _tmpAcc_extra_text_2 = null;
            } else {
              _tmpAcc_extra_text_2 = _cursor.getString(_cursorIndexOfAccExtraText2);
            }
            final Integer _tmpAcc_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt0)) {
              _tmpAcc_extra_int_0 = null;
            } else {
              _tmpAcc_extra_int_0 = _cursor.getInt(_cursorIndexOfAccExtraInt0);
            }
            final Integer _tmpAcc_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt1)) {
              _tmpAcc_extra_int_1 = null;
            } else {
              _tmpAcc_extra_int_1 = _cursor.getInt(_cursorIndexOfAccExtraInt1);
            }
            final Integer _tmpAcc_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt2)) {
              _tmpAcc_extra_int_2 = null;
            } else {
              _tmpAcc_extra_int_2 = _cursor.getInt(_cursorIndexOfAccExtraInt2);
            }
            final Double _tmpAcc_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal0)) {
              _tmpAcc_extra_real_0 = null;
            } else {
              _tmpAcc_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccExtraReal0);
            }
            final Double _tmpAcc_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal1)) {
              _tmpAcc_extra_real_1 = null;
            } else {
              _tmpAcc_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccExtraReal1);
            }
            final Double _tmpAcc_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal2)) {
              _tmpAcc_extra_real_2 = null;
            } else {
              _tmpAcc_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccExtraReal2);
            }
            // One new entity per row; nothing is cached between rows or between calls.
            _item = new AccountEntity(_tmpId,_tmpName,_tmpRate,_tmpNote,_tmpBalance,_tmpSort,_tmpPic,_tmpInit,_tmpHiddenCode,_tmpCurrency,_tmpType,_tmpToken,_tmpCreditCardDay,_tmpIncludedAssets,_tmpRateUpdateTime,_tmpAcc_extra_text_0,_tmpAcc_extra_text_1,_tmpAcc_extra_text_2,_tmpAcc_extra_int_0,_tmpAcc_extra_int_1,_tmpAcc_extra_int_2,_tmpAcc_extra_real_0,_tmpAcc_extra_real_1,_tmpAcc_extra_real_2);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every account whose acc_type matches the given type, in no defined order.
  @Override
  public Object getAllByType(final int type,
      final Continuation<? super List<AccountEntity>> $completion) {
    // LIKE against the bound integer matches on text. Example: type 2 matches acc_type 2 but not
    // 12 or 20, since the pattern has no wildcards.
    final String _sql = "SELECT * FROM acc_table WHERE acc_type Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is widened to long for bindLong, and no value is lost.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_name");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_note");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_balance");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_sort");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_pic");
          final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_init_amount");
          final int _cursorIndexOfHiddenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_carrier_hidden_code");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_currency");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_token");
          final int _cursorIndexOfCreditCardDay = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_creditcard_day");
          final int _cursorIndexOfIncludedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_is_included_assets");
          final int _cursorIndexOfRateUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate_last_update_time");
          final int _cursorIndexOfAccExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_0");
          final int _cursorIndexOfAccExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_1");
          final int _cursorIndexOfAccExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_2");
          final int _cursorIndexOfAccExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_0");
          final int _cursorIndexOfAccExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_1");
          final int _cursorIndexOfAccExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_2");
          final int _cursorIndexOfAccExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_0");
          final int _cursorIndexOfAccExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_1");
          final int _cursorIndexOfAccExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_2");
          // Presized from the count of matching rows only.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          // Each matching row is read in turn; no match produces an empty list.
          while(_cursor.moveToNext()) {
            final AccountEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final double _tmpInit;
            _tmpInit = _cursor.getDouble(_cursorIndexOfInit);
            final String _tmpHiddenCode;
            if (_cursor.isNull(_cursorIndexOfHiddenCode)) {
              _tmpHiddenCode = null;
            } else {
              _tmpHiddenCode = _cursor.getString(_cursorIndexOfHiddenCode);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Integer _tmpCreditCardDay;
            if (_cursor.isNull(_cursorIndexOfCreditCardDay)) {
              _tmpCreditCardDay = null;
            } else {
              _tmpCreditCardDay = _cursor.getInt(_cursorIndexOfCreditCardDay);
            }
            final boolean _tmpIncludedAssets;
            final int _tmp;
            // Rows with acc_is_included_assets of 0 map to false and all others to true.
            _tmp = _cursor.getInt(_cursorIndexOfIncludedAssets);
            _tmpIncludedAssets = _tmp != 0;
            final Long _tmpRateUpdateTime;
            if (_cursor.isNull(_cursorIndexOfRateUpdateTime)) {
              _tmpRateUpdateTime = null;
            } else {
              _tmpRateUpdateTime = _cursor.getLong(_cursorIndexOfRateUpdateTime);
            }
            final String _tmpAcc_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraText0)) {
              _tmpAcc_extra_text_0 = null;
            } else {
              _tmpAcc_extra_text_0 = _cursor.getString(_cursorIndexOfAccExtraText0);
            }
            final String _tmpAcc_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraText1)) {
              _tmpAcc_extra_text_1 = null;
            } else {
              _tmpAcc_extra_text_1 = _cursor.getString(_cursorIndexOfAccExtraText1);
            }
            final String _tmpAcc_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraText2)) {
              _tmpAcc_extra_text_2 = null;
            } else {
              _tmpAcc_extra_text_2 = _cursor.getString(_cursorIndexOfAccExtraText2);
            }
            final Integer _tmpAcc_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt0)) {
              _tmpAcc_extra_int_0 = null;
            } else {
              _tmpAcc_extra_int_0 = _cursor.getInt(_cursorIndexOfAccExtraInt0);
            }
            final Integer _tmpAcc_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt1)) {
              _tmpAcc_extra_int_1 = null;
            } else {
              _tmpAcc_extra_int_1 = _cursor.getInt(_cursorIndexOfAccExtraInt1);
            }
            final Integer _tmpAcc_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt2)) {
              _tmpAcc_extra_int_2 = null;
            } else {
              _tmpAcc_extra_int_2 = _cursor.getInt(_cursorIndexOfAccExtraInt2);
            }
            final Double _tmpAcc_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal0)) {
              _tmpAcc_extra_real_0 = null;
            } else {
              _tmpAcc_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccExtraReal0);
            }
            final Double _tmpAcc_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal1)) {
              _tmpAcc_extra_real_1 = null;
            } else {
              _tmpAcc_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccExtraReal1);
            }
            final Double _tmpAcc_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal2)) {
              _tmpAcc_extra_real_2 = null;
            } else {
              _tmpAcc_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccExtraReal2);
            }
            // Same argument order as the other readers and the insert column list.
            _item = new AccountEntity(_tmpId,_tmpName,_tmpRate,_tmpNote,_tmpBalance,_tmpSort,_tmpPic,_tmpInit,_tmpHiddenCode,_tmpCurrency,_tmpType,_tmpToken,_tmpCreditCardDay,_tmpIncludedAssets,_tmpRateUpdateTime,_tmpAcc_extra_text_0,_tmpAcc_extra_text_1,_tmpAcc_extra_text_2,_tmpAcc_extra_int_0,_tmpAcc_extra_int_1,_tmpAcc_extra_int_2,_tmpAcc_extra_real_0,_tmpAcc_extra_real_1,_tmpAcc_extra_real_2);
            _result.add(_item);
          }
          // Returns the filled list; it is empty when no account has that type.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking, not suspending: it runs on the caller's thread. Room rejects a query on the main
  // thread unless the database allows main-thread queries.
  @Override
  public int getMaxId() {
    // max() over the whole table returns one row; on an empty table that row holds NULL rather
    // than a number.
    final String _sql = "SELECT max(acc_id) FROM acc_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not being made from inside a suspending transaction,
    // which could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always returns a row, so the 0 fallback covers only a cursor that has no
      // rows at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the aggregate returns; the value is read as an int.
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

  // Blocking read of the smallest acc_sort. Example: sorts 3, -1 and 5 give -1. It follows the
  // same threading and transaction rules as getMaxId.
  @Override
  public int getMinSort() {
    // min() yields one row, and that row holds NULL when the table is empty.
    final String _sql = "SELECT min(acc_sort) FROM acc_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback covers only a cursor with no row, not a NULL minimum.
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

  // Returns a cold Flow without touching the database. The query first runs when the Flow is
  // collected, and it runs again each time Room sees a write to acc_table.
  @Override
  public Flow<List<AccountEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM acc_table";
    // The query is acquired once and reused for every run of the callable, which is why it is not
    // released after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room's invalidation tracking which writes trigger a re-query. A change
    // to any other table does not emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"acc_table"}, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        // A fresh cursor is opened on every run and closed at the end of that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_name");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_note");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_balance");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_sort");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_pic");
          final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_init_amount");
          final int _cursorIndexOfHiddenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_carrier_hidden_code");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_currency");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_token");
          final int _cursorIndexOfCreditCardDay = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_creditcard_day");
          final int _cursorIndexOfIncludedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_is_included_assets");
          final int _cursorIndexOfRateUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_rate_last_update_time");
          final int _cursorIndexOfAccExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_0");
          final int _cursorIndexOfAccExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_1");
          final int _cursorIndexOfAccExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_text_2");
          final int _cursorIndexOfAccExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_0");
          final int _cursorIndexOfAccExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_1");
          final int _cursorIndexOfAccExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_int_2");
          final int _cursorIndexOfAccExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_0");
          final int _cursorIndexOfAccExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_1");
          final int _cursorIndexOfAccExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_extra_real_2");
          // Each emission is a new list built from a fresh read of the table.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final double _tmpInit;
            _tmpInit = _cursor.getDouble(_cursorIndexOfInit);
            final String _tmpHiddenCode;
            if (_cursor.isNull(_cursorIndexOfHiddenCode)) {
              _tmpHiddenCode = null;
            } else {
              _tmpHiddenCode = _cursor.getString(_cursorIndexOfHiddenCode);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Integer _tmpCreditCardDay;
            if (_cursor.isNull(_cursorIndexOfCreditCardDay)) {
              _tmpCreditCardDay = null;
            } else {
              _tmpCreditCardDay = _cursor.getInt(_cursorIndexOfCreditCardDay);
            }
            final boolean _tmpIncludedAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIncludedAssets);
            _tmpIncludedAssets = _tmp != 0;
            final Long _tmpRateUpdateTime;
            if (_cursor.isNull(_cursorIndexOfRateUpdateTime)) {
              _tmpRateUpdateTime = null;
            } else {
              _tmpRateUpdateTime = _cursor.getLong(_cursorIndexOfRateUpdateTime);
            }
            final String _tmpAcc_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraText0)) {
              _tmpAcc_extra_text_0 = null;
            } else {
              _tmpAcc_extra_text_0 = _cursor.getString(_cursorIndexOfAccExtraText0);
            }
            final String _tmpAcc_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraText1)) {
              _tmpAcc_extra_text_1 = null;
            } else {
              _tmpAcc_extra_text_1 = _cursor.getString(_cursorIndexOfAccExtraText1);
            }
            final String _tmpAcc_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraText2)) {
              _tmpAcc_extra_text_2 = null;
            } else {
              _tmpAcc_extra_text_2 = _cursor.getString(_cursorIndexOfAccExtraText2);
            }
            final Integer _tmpAcc_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt0)) {
              _tmpAcc_extra_int_0 = null;
            } else {
              _tmpAcc_extra_int_0 = _cursor.getInt(_cursorIndexOfAccExtraInt0);
            }
            final Integer _tmpAcc_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt1)) {
              _tmpAcc_extra_int_1 = null;
            } else {
              _tmpAcc_extra_int_1 = _cursor.getInt(_cursorIndexOfAccExtraInt1);
            }
            final Integer _tmpAcc_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraInt2)) {
              _tmpAcc_extra_int_2 = null;
            } else {
              _tmpAcc_extra_int_2 = _cursor.getInt(_cursorIndexOfAccExtraInt2);
            }
            final Double _tmpAcc_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal0)) {
              _tmpAcc_extra_real_0 = null;
            } else {
              _tmpAcc_extra_real_0 = _cursor.getDouble(_cursorIndexOfAccExtraReal0);
            }
            final Double _tmpAcc_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal1)) {
              _tmpAcc_extra_real_1 = null;
            } else {
              _tmpAcc_extra_real_1 = _cursor.getDouble(_cursorIndexOfAccExtraReal1);
            }
            final Double _tmpAcc_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfAccExtraReal2)) {
              _tmpAcc_extra_real_2 = null;
            } else {
              _tmpAcc_extra_real_2 = _cursor.getDouble(_cursorIndexOfAccExtraReal2);
            }
            _item = new AccountEntity(_tmpId,_tmpName,_tmpRate,_tmpNote,_tmpBalance,_tmpSort,_tmpPic,_tmpInit,_tmpHiddenCode,_tmpCurrency,_tmpType,_tmpToken,_tmpCreditCardDay,_tmpIncludedAssets,_tmpRateUpdateTime,_tmpAcc_extra_text_0,_tmpAcc_extra_text_1,_tmpAcc_extra_text_2,_tmpAcc_extra_int_0,_tmpAcc_extra_int_1,_tmpAcc_extra_int_2,_tmpAcc_extra_real_0,_tmpAcc_extra_real_1,_tmpAcc_extra_real_2);
            // Rows are added in cursor order; no ORDER BY is applied, so the order between
            // emissions is not guaranteed.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement at this point would break the
          // next re-query.
          _cursor.close();
        }
      }

      // The shared statement is released when the callable itself is finalized by the garbage
      // collector. That happens only after the Flow no longer holds it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends until the row count of acc_table is read and resolves to it as an Integer.
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) counts every row, including rows whose columns are NULL.
    final String _sql = "SELECT COUNT (*) FROM acc_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns exactly one row, even for an empty table, where the value is 0; the else
          // branch is only a guard against a cursor with no rows.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // The count is read as an int and then boxed into the Integer result.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released after each call because this read is not repeated.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: every column in acc_table maps to a string, a number or a 1/0 boolean
  // handled inline, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
