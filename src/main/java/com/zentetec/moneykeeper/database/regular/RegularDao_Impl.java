/*
 * Maps RegularEntity objects to and from rows of regular_bookkeep_table through Room, with each
 * public method taking a Continuation so it can be called as a suspending function. The
 * constructor builds four statement adapters once. The write methods each run one of them inside
 * an explicit transaction. The read methods run a SELECT, resolve column indexes by name, and
 * rebuild entities field by field. Every adapter and reader shares the same database handle and
 * one Converter for the period-day list. The column order in the SQL, the bind indices and the
 * RegularEntity constructor arguments have to stay in step everywhere.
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

import com.zentetec.moneykeeper.utils.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RegularDao with Room's continuation-passing form of suspend functions. Each method
 * returns Object because CoroutinesRoom.execute hands back either the finished result or a marker
 * meaning the result arrives later through the continuation. The class keeps no state beyond the
 * final fields set in the constructor, so one instance can serve concurrent calls, with Room's
 * executors doing the threading.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegularDao_Impl implements RegularDao {
  // Every transaction, adapter statement and query here runs against this handle. The adapters are
  // also constructed with it, so it has to be the same database they were compiled for.
  public final RoomDatabase db;

  // Writes with INSERT, which fails on an existing rb_id. It is used only by upsertAdapter.
  public final EntityInsertionAdapter<RegularEntity> insertAdapter;

  // Used only by insertAll. Unlike insertAdapter, it is never paired with an update, so a clashing
  // id surfaces as an exception to the caller.
  public final EntityInsertionAdapter<RegularEntity> insertAbortAdapter;

  // Used only by delete. It matches on rb_id alone, so none of the other fields of the entity
  // passed in affect which row goes.
  public final EntityDeletionOrUpdateAdapter<RegularEntity> deleteAdapter;

  // Used directly by update and also as the update half of upsertAdapter. A change to its SQL or
  // binding therefore also changes how insert behaves when the id already exists.
  public final EntityDeletionOrUpdateAdapter<RegularEntity> updateAdapter;

  // Inserts a new rb_id and updates an existing one in place, so the history rows that point at it
  // keep their link. It is used only by insert.
  public final EntityUpsertionAdapter<RegularEntity> upsertAdapter;

  // A single instance serves every bind routine and every reader. That means the string written
  // into rb_period_day is always produced and parsed by the same converter object.
  public final Converter converter = new Converter();

  // Each statement adapter pairs one SQL statement with a bind routine whose parameter indices
  // follow that statement's column list; upsertAdapter is built from two of them.
  public RegularDao_Impl(RoomDatabase db) {
    // The handle is stored before any adapter is built. The adapters receive db as a constructor
    // argument rather than through this field.
    this.db = db;
    // The adapter only compiles its statement when it is first used. createQuery and bind are
    // called on each write, so bind must cope with every field the entity can hold.
    this.insertAdapter = new EntityInsertionAdapter<RegularEntity>(db) {
      @Override
      public String createQuery() {
        // The first value goes through nullif(?, 0), so an entity whose id is 0 is written with a
        // NULL rb_id, and any other id is written as given. A row that already holds the same
        // non-zero id makes it fail, and upsertAdapter then updates that row.
        return "INSERT INTO `regular_bookkeep_table` (`rb_id`,`rb_regular_record_id`,`rb_regular_transaction_id`,`rb_name`,`rb_amount`,`rb_start_date`,`rb_end_date`,`rb_period_day`,`rb_frequency`,`rb_frequency_type`,`rb_expected_times`,`rb_real_times`,`rb_update_time`,`rb_last_check_date`,`rb_last_successful_record_date`,`rb_is_disable`,`rb_extra_text_0`,`rb_extra_text_1`,`rb_extra_text_2`,`rb_extra_int_0`,`rb_extra_int_1`,`rb_extra_int_2`,`rb_extra_real_0`,`rb_extra_real_1`,`rb_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indices are 1-based and match each column's position in the column list above,
      // for example rb_name at position 4 and rb_is_disable at position 16. Getters are called on
      // value without a check, so a null entity throws here.
      @Override
      public void bind(SupportSQLiteStatement stmt, RegularEntity value) {
        // The id is a primitive long, so it is always bound as a number. The SQL decides whether
        // it becomes NULL. For example, an id of 7 is stored as 7.
        stmt.bindLong(1, value.get_id());
        // Each boxed field is checked before binding. Passing a null Integer or Long straight to
        // bindLong would unbox it and throw NullPointerException, so a null is written as SQL NULL
        // instead.
        if (value.getRecId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRecId());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTransactionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The amount is a primitive double, so this column always receives a REAL and never NULL.
        stmt.bindDouble(5, value.getAmount());
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEndDate());
        }
        // The period-day list is stored as one string column. Whatever intListToString returns is
        // bound at position 8, and a null return is written as NULL. The readers undo this with
        // stringToIntList.
        final String _tmp = converter.intListToString(value.getPeriodDay());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // The getter names differ from the column names: getFrequencyNum fills rb_frequency, and
        // getExcepted and getReal below fill rb_expected_times and rb_real_times. All three are
        // primitive ints, so these columns never receive NULL from this path.
        stmt.bindLong(9, value.getFrequencyNum());
        stmt.bindLong(10, value.getFrequencyType());
        stmt.bindLong(11, value.getExcepted());
        stmt.bindLong(12, value.getReal());
        stmt.bindLong(13, value.getUpdateTime());
        // getCheckTime fills rb_last_check_date and getLastRecordTime fills
        // rb_last_successful_record_date. Both are primitive longs, bound as given, with no null
        // case.
        stmt.bindLong(14, value.getCheckTime());
        stmt.bindLong(15, value.getLastRecordTime());
        // The boolean is stored as the integer 1 or 0. The readers turn any non-zero value back
        // into true, and getAllNotDisable filters on the stored 0.
        final int _tmp_1 = value.isDisable() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // The nine extra slots follow in a fixed order, three text, three integer and three real,
        // at positions 17 to 25. Each is nullable and uses the bind call that matches its type.
        if (value.getRb_extra_text_0() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRb_extra_text_0());
        }
        if (value.getRb_extra_text_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRb_extra_text_1());
        }
        if (value.getRb_extra_text_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRb_extra_text_2());
        }
        if (value.getRb_extra_int_0() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRb_extra_int_0());
        }
        if (value.getRb_extra_int_1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRb_extra_int_1());
        }
        if (value.getRb_extra_int_2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRb_extra_int_2());
        }
        if (value.getRb_extra_real_0() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getRb_extra_real_0());
        }
        if (value.getRb_extra_real_1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getRb_extra_real_1());
        }
        if (value.getRb_extra_real_2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getRb_extra_real_2());
        }
      }
    };
    this.insertAbortAdapter = new EntityInsertionAdapter<RegularEntity>(db) {
      @Override
      public String createQuery() {
        // This uses the same column list and the same nullif(?, 0) id handling as the insert
        // above. OR ABORT makes a constraint clash, such as an id already in the table, throw
        // instead of replacing the row, and the statement's changes are undone.
        return "INSERT OR ABORT INTO `regular_bookkeep_table` (`rb_id`,`rb_regular_record_id`,`rb_regular_transaction_id`,`rb_name`,`rb_amount`,`rb_start_date`,`rb_end_date`,`rb_period_day`,`rb_frequency`,`rb_frequency_type`,`rb_expected_times`,`rb_real_times`,`rb_update_time`,`rb_last_check_date`,`rb_last_successful_record_date`,`rb_is_disable`,`rb_extra_text_0`,`rb_extra_text_1`,`rb_extra_text_2`,`rb_extra_int_0`,`rb_extra_int_1`,`rb_extra_int_2`,`rb_extra_real_0`,`rb_extra_real_1`,`rb_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularEntity value) {
        // The binding is identical to the insert above, parameter for parameter. Keep the two
        // in step with the column list.
        stmt.bindLong(1, value.get_id());
        if (value.getRecId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRecId());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTransactionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindDouble(5, value.getAmount());
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEndDate());
        }
        // The same converter instance as the other adapters is used here, so a row written through
        // insertAll carries a period string the readers parse in the same way.
        final String _tmp = converter.intListToString(value.getPeriodDay());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getFrequencyNum());
        stmt.bindLong(10, value.getFrequencyType());
        stmt.bindLong(11, value.getExcepted());
        stmt.bindLong(12, value.getReal());
        stmt.bindLong(13, value.getUpdateTime());
        stmt.bindLong(14, value.getCheckTime());
        stmt.bindLong(15, value.getLastRecordTime());
        final int _tmp_1 = value.isDisable() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getRb_extra_text_0() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRb_extra_text_0());
        }
        if (value.getRb_extra_text_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRb_extra_text_1());
        }
        if (value.getRb_extra_text_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRb_extra_text_2());
        }
        if (value.getRb_extra_int_0() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRb_extra_int_0());
        }
        if (value.getRb_extra_int_1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRb_extra_int_1());
        }
        if (value.getRb_extra_int_2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRb_extra_int_2());
        }
        if (value.getRb_extra_real_0() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getRb_extra_real_0());
        }
        if (value.getRb_extra_real_1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getRb_extra_real_1());
        }
        if (value.getRb_extra_real_2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getRb_extra_real_2());
        }
      }
    };
    // EntityDeletionOrUpdateAdapter.handle runs this statement once for the entity and returns the
    // number of rows it changed.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RegularEntity>(db) {
      @Override
      public String createQuery() {
        // Deletion is keyed on rb_id only. If no row carries the entity's id, nothing is removed
        // and handle returns 0. For example, an unsaved entity whose id is still 0 deletes nothing
        // unless some row has rb_id 0.
        return "DELETE FROM `regular_bookkeep_table` WHERE `rb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularEntity value) {
        // Only the single WHERE placeholder is bound. There is no nullif here, so the id is
        // compared exactly as the entity holds it.
        stmt.bindLong(1, value.get_id());
      }
    };
    // The update statement carries 26 placeholders: 25 for the SET list in column order, then one
    // more for the WHERE key.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RegularEntity>(db) {
      @Override
      public String createQuery() {
        // Every column, rb_id included, is overwritten from the entity, so fields left null in the
        // entity become NULL in the row. When no row has the WHERE id, nothing changes and the
        // count is 0. OR ABORT turns a constraint clash into an exception and undoes this
        // statement.
        return "UPDATE OR ABORT `regular_bookkeep_table` SET `rb_id` = ?,`rb_regular_record_id` = ?,`rb_regular_transaction_id` = ?,`rb_name` = ?,`rb_amount` = ?,`rb_start_date` = ?,`rb_end_date` = ?,`rb_period_day` = ?,`rb_frequency` = ?,`rb_frequency_type` = ?,`rb_expected_times` = ?,`rb_real_times` = ?,`rb_update_time` = ?,`rb_last_check_date` = ?,`rb_last_successful_record_date` = ?,`rb_is_disable` = ?,`rb_extra_text_0` = ?,`rb_extra_text_1` = ?,`rb_extra_text_2` = ?,`rb_extra_int_0` = ?,`rb_extra_int_1` = ?,`rb_extra_int_2` = ?,`rb_extra_real_0` = ?,`rb_extra_real_1` = ?,`rb_extra_real_2` = ? WHERE `rb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularEntity value) {
        // Positions 1 to 25 follow the same order as the insert binds. Here the id goes in as
        // given, with no nullif, so an id of 0 is written as 0 wherever a row matches.
        stmt.bindLong(1, value.get_id());
        if (value.getRecId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRecId());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTransactionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindDouble(5, value.getAmount());
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEndDate());
        }
        final String _tmp = converter.intListToString(value.getPeriodDay());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getFrequencyNum());
        stmt.bindLong(10, value.getFrequencyType());
        stmt.bindLong(11, value.getExcepted());
        stmt.bindLong(12, value.getReal());
        stmt.bindLong(13, value.getUpdateTime());
        stmt.bindLong(14, value.getCheckTime());
        stmt.bindLong(15, value.getLastRecordTime());
        final int _tmp_1 = value.isDisable() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getRb_extra_text_0() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRb_extra_text_0());
        }
        if (value.getRb_extra_text_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRb_extra_text_1());
        }
        if (value.getRb_extra_text_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRb_extra_text_2());
        }
        if (value.getRb_extra_int_0() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRb_extra_int_0());
        }
        if (value.getRb_extra_int_1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRb_extra_int_1());
        }
        if (value.getRb_extra_int_2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRb_extra_int_2());
        }
        if (value.getRb_extra_real_0() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getRb_extra_real_0());
        }
        if (value.getRb_extra_real_1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getRb_extra_real_1());
        }
        if (value.getRb_extra_real_2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getRb_extra_real_2());
        }
        // The WHERE key is bound from the same get_id as parameter 1, so the row's rb_id is
        // rewritten to its own value and never moves. For example, an entity with id 5 runs SET
        // rb_id = 5 ... WHERE rb_id = 5.
        stmt.bindLong(26, value.get_id());
      }
    };
    // This must stay after the insertAdapter and updateAdapter assignments, because it reads both
    // final fields and reading them before they are assigned would not compile.
    this.upsertAdapter = new EntityUpsertionAdapter<RegularEntity>(insertAdapter, updateAdapter);
  }

  // Writes one entity through upsertAdapter and completes with the inserted rowid, or -1 when an
  // existing row was updated.
  @Override
  public Object insert(final RegularEntity regularEntity,
      final Continuation<? super Long> continuation) {
    // Passing true marks this as write work, so Room runs the callable on its transaction executor
    // rather than on the query executor the reads use. The caller's thread is never blocked on the
    // database.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The upsert may run an insert and then a fallback update. The explicit transaction makes
        // the pair commit or roll back as one unit.
        db.beginTransaction();
        try {
          // Returns the rowid SQLite reports for an inserted row, or -1 for an updated one. When the
          // entity's id was 0 and rb_id was bound as NULL, this is how the caller learns the key.
          long _result = upsertAdapter.upsertAndReturnId(regularEntity);
          // This is reached only when upsertAndReturnId returned without throwing. It is what lets
          // endTransaction commit rather than roll back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs in finally. It commits when the transaction was marked successful
          // and rolls back otherwise, so a failing write leaves the table unchanged and the
          // exception reaches the coroutine.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the one entity through insertAbortAdapter and completes with Unit. For example, if
  // rb_id 3 already exists, insertAll with id 3 throws and rolls back, while insert with id 3
  // updates row 3 in place.
  @Override
  public Object insertAll(final RegularEntity regularEntity,
      final Continuation<? super Unit> continuation) {
    // This runs on the transaction executor, just as insert does.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The rowid returned by insert is dropped, so a caller that saved an entity with id 0
          // cannot learn the new key from this method.
          insertAbortAdapter.insert(regularEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // An abort from a duplicate id skips setTransactionSuccessful, so this rolls the
          // transaction back before the exception propagates.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose rb_id equals the entity's id and completes with Unit. Whether a row
  // actually matched is not reported.
  @Override
  public Object delete(final RegularEntity regularEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the count of deleted rows, which is ignored here.
          deleteAdapter.handle(regularEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the row whose rb_id equals the entity's id and completes with the number of rows
  // changed. The result is 0 when no such row exists, and this path never inserts a row.
  @Override
  public Object update(final RegularEntity regularEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // The count from handle is passed back as the result, so a caller can tell a missed id
          // (0) from an applied update.
          int _total = updateAdapter.handle(regularEntity) ;
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Completes with every row as a new list. An empty table gives an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<RegularEntity>> continuation) {
    // There is no WHERE and no ORDER BY, so the rows come back in whatever order SQLite scans them
    // and callers should not rely on that order.
    final String _sql = "SELECT * FROM regular_bookkeep_table";
    // The second argument is the number of bind arguments, zero here. The query object comes from
    // Room's shared pool, and it must be released exactly once after the cursor is done, which the
    // finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false marks this as a read, so Room runs the callable on its query executor. The
    // statement is acquired outside the callable and released inside it, so each call of this
    // method builds and frees its own.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<RegularEntity>>() {
      @Override
      public List<RegularEntity> call() throws Exception {
        // The query runs here on the executor thread. The false and null arguments skip copying
        // the cursor and attach no cancellation signal to the query itself.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the order of columns
          // that SELECT * returns does not matter. A renamed or missing column throws
          // IllegalArgumentException at this point.
          final int _cursorIndexOfRbId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_id");
          final int _cursorIndexOfRbRegularRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_regular_record_id");
          final int _cursorIndexOfRbRegularTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_regular_transaction_id");
          final int _cursorIndexOfRbName = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_name");
          final int _cursorIndexOfRbAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_amount");
          final int _cursorIndexOfRbStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_start_date");
          final int _cursorIndexOfRbEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_end_date");
          final int _cursorIndexOfRbPeriodDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_period_day");
          final int _cursorIndexOfRbFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_frequency");
          final int _cursorIndexOfRbFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_frequency_type");
          final int _cursorIndexOfRbExpectedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_expected_times");
          final int _cursorIndexOfRbRealTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_real_times");
          final int _cursorIndexOfRbUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_update_time");
          final int _cursorIndexOfRbLastCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_last_check_date");
          final int _cursorIndexOfRbLastSuccessfulRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_last_successful_record_date");
          final int _cursorIndexOfRbIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_is_disable");
          final int _cursorIndexOfRbExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_0");
          final int _cursorIndexOfRbExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_1");
          final int _cursorIndexOfRbExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_2");
          final int _cursorIndexOfRbExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_0");
          final int _cursorIndexOfRbExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_1");
          final int _cursorIndexOfRbExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_2");
          final int _cursorIndexOfRbExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_0");
          final int _cursorIndexOfRbExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_1");
          final int _cursorIndexOfRbExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_2");
          // getCount only sizes the list up front. The loop below still decides how many entities
          // are added.
          final List<RegularEntity> _result = new ArrayList<RegularEntity>(_cursor.getCount());
          // The cursor starts before the first row. moveToNext visits each row once and returns
          // false after the last, so zero rows leaves the list empty.
          while(_cursor.moveToNext()) {
            final RegularEntity _item;
            final int _tmpRbId;
            // Fields the entity holds as primitives are read straight from the cursor. The boxed
            // ones below check isNull first, so a NULL column becomes null rather than a number.
            _tmpRbId = _cursor.getInt(_cursorIndexOfRbId);
            final Integer _tmpRecId;
            if (_cursor.isNull(_cursorIndexOfRbRegularRecordId)) {
              _tmpRecId = null;
            } else {
              _tmpRecId = _cursor.getInt(_cursorIndexOfRbRegularRecordId);
            }
            final Integer _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfRbRegularTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getInt(_cursorIndexOfRbRegularTransactionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfRbName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfRbName);
            }
            final double _tmpAmount;
            // The amount is read as a double to match the bindDouble on the write side.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfRbAmount);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfRbStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfRbStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfRbEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfRbEndDate);
            }
            final List<Integer> _tmpPeriodDay;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRbPeriodDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRbPeriodDay);
            }
            // The raw rb_period_day string, or null when the column is NULL, goes through the same
            // converter instance that wrote it. How null is handled is up to stringToIntList.
            _tmpPeriodDay = converter.stringToIntList(_tmp);
            final int _tmpFrequencyNum;
            // This reverses the bind-side name mapping: rb_frequency feeds the frequency number,
            // rb_expected_times the expected count, and rb_real_times the real count.
            _tmpFrequencyNum = _cursor.getInt(_cursorIndexOfRbFrequency);
            final int _tmpFrequencyType;
            _tmpFrequencyType = _cursor.getInt(_cursorIndexOfRbFrequencyType);
            final int _tmpExceptedNum;
            _tmpExceptedNum = _cursor.getInt(_cursorIndexOfRbExpectedTimes);
            final int _tmpRealNum;
            _tmpRealNum = _cursor.getInt(_cursorIndexOfRbRealTimes);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfRbUpdateTime);
            final long _tmpCheckTime;
            _tmpCheckTime = _cursor.getLong(_cursorIndexOfRbLastCheckDate);
            final long _tmpLastRecordTime;
            _tmpLastRecordTime = _cursor.getLong(_cursorIndexOfRbLastSuccessfulRecordDate);
            final boolean _tmpIsDisable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRbIsDisable);
            // Decodes the flag written by the binds. For example, 0 reads as false, 1 as true, and
            // any other non-zero value such as 2 also reads as true.
            _tmpIsDisable = _tmp_1 != 0;
            final String _tmpRb_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraText0)) {
              _tmpRb_extra_text_0 = null;
            } else {
              _tmpRb_extra_text_0 = _cursor.getString(_cursorIndexOfRbExtraText0);
            }
            final String _tmpRb_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraText1)) {
              _tmpRb_extra_text_1 = null;
            } else {
              _tmpRb_extra_text_1 = _cursor.getString(_cursorIndexOfRbExtraText1);
            }
            final String _tmpRb_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraText2)) {
              _tmpRb_extra_text_2 = null;
            } else {
              _tmpRb_extra_text_2 = _cursor.getString(_cursorIndexOfRbExtraText2);
            }
            final Integer _tmpRb_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt0)) {
              _tmpRb_extra_int_0 = null;
            } else {
              _tmpRb_extra_int_0 = _cursor.getInt(_cursorIndexOfRbExtraInt0);
            }
            final Integer _tmpRb_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt1)) {
              _tmpRb_extra_int_1 = null;
            } else {
              _tmpRb_extra_int_1 = _cursor.getInt(_cursorIndexOfRbExtraInt1);
            }
            final Integer _tmpRb_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt2)) {
              _tmpRb_extra_int_2 = null;
            } else {
              _tmpRb_extra_int_2 = _cursor.getInt(_cursorIndexOfRbExtraInt2);
            }
            final Double _tmpRb_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal0)) {
              _tmpRb_extra_real_0 = null;
            } else {
              _tmpRb_extra_real_0 = _cursor.getDouble(_cursorIndexOfRbExtraReal0);
            }
            final Double _tmpRb_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal1)) {
              _tmpRb_extra_real_1 = null;
            } else {
              _tmpRb_extra_real_1 = _cursor.getDouble(_cursorIndexOfRbExtraReal1);
            }
            final Double _tmpRb_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal2)) {
              _tmpRb_extra_real_2 = null;
            } else {
              _tmpRb_extra_real_2 = _cursor.getDouble(_cursorIndexOfRbExtraReal2);
            }
            // The arguments are positional and must follow the RegularEntity constructor order,
            // which mirrors the column order. Swapping two of the same type, such as two extra
            // ints, would still compile but would silently move values between fields.
            _item = new RegularEntity(_tmpRbId,_tmpRecId,_tmpTransactionId,_tmpName,_tmpAmount,_tmpStartDate,_tmpEndDate,_tmpPeriodDay,_tmpFrequencyNum,_tmpFrequencyType,_tmpExceptedNum,_tmpRealNum,_tmpUpdateTime,_tmpCheckTime,_tmpLastRecordTime,_tmpIsDisable,_tmpRb_extra_text_0,_tmpRb_extra_text_1,_tmpRb_extra_text_2,_tmpRb_extra_int_0,_tmpRb_extra_int_1,_tmpRb_extra_int_2,_tmpRb_extra_real_0,_tmpRb_extra_real_1,_tmpRb_extra_real_2);
            _result.add(_item);
          }
          // The list is built fresh on each call and not shared, so the caller may keep or change
          // it.
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when reading throws.
          // After release the statement must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Completes with the rows whose rb_is_disable holds 0, as a new list. The list is empty when
  // every row is disabled or the table is empty.
  @Override
  public Object getAllNotDisable(final Continuation<? super List<RegularEntity>> continuation) {
    // LIKE compares the column's text against the pattern '0'. With the 1 or 0 values the binds
    // write, a stored 0 matches and a stored 1 does not, so disabled rows are left out. For
    // example, '1' LIKE '0' is false.
    final String _sql = "SELECT * FROM regular_bookkeep_table WHERE rb_is_disable LIKE 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<RegularEntity>>() {
      @Override
      public List<RegularEntity> call() throws Exception {
        // From here on, each row is decoded exactly as in getAll. Any change to the column mapping
        // has to be made in all three readers.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRbId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_id");
          final int _cursorIndexOfRbRegularRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_regular_record_id");
          final int _cursorIndexOfRbRegularTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_regular_transaction_id");
          final int _cursorIndexOfRbName = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_name");
          final int _cursorIndexOfRbAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_amount");
          final int _cursorIndexOfRbStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_start_date");
          final int _cursorIndexOfRbEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_end_date");
          final int _cursorIndexOfRbPeriodDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_period_day");
          final int _cursorIndexOfRbFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_frequency");
          final int _cursorIndexOfRbFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_frequency_type");
          final int _cursorIndexOfRbExpectedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_expected_times");
          final int _cursorIndexOfRbRealTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_real_times");
          final int _cursorIndexOfRbUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_update_time");
          final int _cursorIndexOfRbLastCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_last_check_date");
          final int _cursorIndexOfRbLastSuccessfulRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_last_successful_record_date");
          final int _cursorIndexOfRbIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_is_disable");
          final int _cursorIndexOfRbExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_0");
          final int _cursorIndexOfRbExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_1");
          final int _cursorIndexOfRbExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_2");
          final int _cursorIndexOfRbExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_0");
          final int _cursorIndexOfRbExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_1");
          final int _cursorIndexOfRbExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_2");
          final int _cursorIndexOfRbExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_0");
          final int _cursorIndexOfRbExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_1");
          final int _cursorIndexOfRbExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_2");
          // As in getAll, an empty match yields an empty, non-null list.
          final List<RegularEntity> _result = new ArrayList<RegularEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegularEntity _item;
            final int _tmpRbId;
            _tmpRbId = _cursor.getInt(_cursorIndexOfRbId);
            final Integer _tmpRecId;
            if (_cursor.isNull(_cursorIndexOfRbRegularRecordId)) {
              _tmpRecId = null;
            } else {
              _tmpRecId = _cursor.getInt(_cursorIndexOfRbRegularRecordId);
            }
            final Integer _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfRbRegularTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getInt(_cursorIndexOfRbRegularTransactionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfRbName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfRbName);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfRbAmount);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfRbStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfRbStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfRbEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfRbEndDate);
            }
            final List<Integer> _tmpPeriodDay;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRbPeriodDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRbPeriodDay);
            }
            _tmpPeriodDay = converter.stringToIntList(_tmp);
            final int _tmpFrequencyNum;
            _tmpFrequencyNum = _cursor.getInt(_cursorIndexOfRbFrequency);
            final int _tmpFrequencyType;
            _tmpFrequencyType = _cursor.getInt(_cursorIndexOfRbFrequencyType);
            final int _tmpExceptedNum;
            _tmpExceptedNum = _cursor.getInt(_cursorIndexOfRbExpectedTimes);
            final int _tmpRealNum;
            _tmpRealNum = _cursor.getInt(_cursorIndexOfRbRealTimes);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfRbUpdateTime);
            final long _tmpCheckTime;
            _tmpCheckTime = _cursor.getLong(_cursorIndexOfRbLastCheckDate);
            final long _tmpLastRecordTime;
            _tmpLastRecordTime = _cursor.getLong(_cursorIndexOfRbLastSuccessfulRecordDate);
            final boolean _tmpIsDisable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRbIsDisable);
            // With the filter above, each row returned here had rb_is_disable equal to 0, so this
            // flag comes out false for every entity in the result.
            _tmpIsDisable = _tmp_1 != 0;
            final String _tmpRb_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraText0)) {
              _tmpRb_extra_text_0 = null;
            } else {
              _tmpRb_extra_text_0 = _cursor.getString(_cursorIndexOfRbExtraText0);
            }
            final String _tmpRb_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraText1)) {
              _tmpRb_extra_text_1 = null;
            } else {
              _tmpRb_extra_text_1 = _cursor.getString(_cursorIndexOfRbExtraText1);
            }
            final String _tmpRb_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraText2)) {
              _tmpRb_extra_text_2 = null;
            } else {
              _tmpRb_extra_text_2 = _cursor.getString(_cursorIndexOfRbExtraText2);
            }
            final Integer _tmpRb_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt0)) {
              _tmpRb_extra_int_0 = null;
            } else {
              _tmpRb_extra_int_0 = _cursor.getInt(_cursorIndexOfRbExtraInt0);
            }
            final Integer _tmpRb_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt1)) {
              _tmpRb_extra_int_1 = null;
            } else {
              _tmpRb_extra_int_1 = _cursor.getInt(_cursorIndexOfRbExtraInt1);
            }
            final Integer _tmpRb_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt2)) {
              _tmpRb_extra_int_2 = null;
            } else {
              _tmpRb_extra_int_2 = _cursor.getInt(_cursorIndexOfRbExtraInt2);
            }
            final Double _tmpRb_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal0)) {
              _tmpRb_extra_real_0 = null;
            } else {
              _tmpRb_extra_real_0 = _cursor.getDouble(_cursorIndexOfRbExtraReal0);
            }
            final Double _tmpRb_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal1)) {
              _tmpRb_extra_real_1 = null;
            } else {
              _tmpRb_extra_real_1 = _cursor.getDouble(_cursorIndexOfRbExtraReal1);
            }
            final Double _tmpRb_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal2)) {
              _tmpRb_extra_real_2 = null;
            } else {
              _tmpRb_extra_real_2 = _cursor.getDouble(_cursorIndexOfRbExtraReal2);
            }
            // The constructor argument order is the same as in getAll and getRegular.
            _item = new RegularEntity(_tmpRbId,_tmpRecId,_tmpTransactionId,_tmpName,_tmpAmount,_tmpStartDate,_tmpEndDate,_tmpPeriodDay,_tmpFrequencyNum,_tmpFrequencyType,_tmpExceptedNum,_tmpRealNum,_tmpUpdateTime,_tmpCheckTime,_tmpLastRecordTime,_tmpIsDisable,_tmpRb_extra_text_0,_tmpRb_extra_text_1,_tmpRb_extra_text_2,_tmpRb_extra_int_0,_tmpRb_extra_int_1,_tmpRb_extra_int_2,_tmpRb_extra_real_0,_tmpRb_extra_real_1,_tmpRb_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is released on every exit path, including a query that throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Completes with the row whose rb_id matches rbId, or with null when there is none.
  @Override
  public Object getRegular(final int rbId, final Continuation<? super RegularEntity> continuation) {
    // The bound integer becomes the LIKE pattern as its decimal text. Digits and a minus sign
    // contain no % or _ wildcards, so the pattern matches only that exact text. For example, rbId
    // 12 matches the row with id 12 but not 112 or 120.
    final String _sql = "SELECT * FROM regular_bookkeep_table WHERE rb_id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one placeholder is bound on the caller's thread before the work is handed to the
    // executor. rbId is a primitive int, so it is never NULL.
    _statement.bindLong(_argIndex, rbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read, like getAll, so it runs on the query executor.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<RegularEntity>() {
      @Override
      public RegularEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRbId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_id");
          final int _cursorIndexOfRbRegularRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_regular_record_id");
          final int _cursorIndexOfRbRegularTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_regular_transaction_id");
          final int _cursorIndexOfRbName = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_name");
          final int _cursorIndexOfRbAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_amount");
          final int _cursorIndexOfRbStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_start_date");
          final int _cursorIndexOfRbEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_end_date");
          final int _cursorIndexOfRbPeriodDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_period_day");
          final int _cursorIndexOfRbFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_frequency");
          final int _cursorIndexOfRbFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_frequency_type");
          final int _cursorIndexOfRbExpectedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_expected_times");
          final int _cursorIndexOfRbRealTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_real_times");
          final int _cursorIndexOfRbUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_update_time");
          final int _cursorIndexOfRbLastCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_last_check_date");
          final int _cursorIndexOfRbLastSuccessfulRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_last_successful_record_date");
          final int _cursorIndexOfRbIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_is_disable");
          final int _cursorIndexOfRbExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_0");
          final int _cursorIndexOfRbExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_1");
          final int _cursorIndexOfRbExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_text_2");
          final int _cursorIndexOfRbExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_0");
          final int _cursorIndexOfRbExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_1");
          final int _cursorIndexOfRbExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_int_2");
          final int _cursorIndexOfRbExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_0");
          final int _cursorIndexOfRbExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_1");
          final int _cursorIndexOfRbExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rb_extra_real_2");
          final RegularEntity _result;
          // moveToFirst returns false when nothing matched, which leads to the null result. If
          // more than one row matched, only the first is read.
          if(_cursor.moveToFirst()) {
            final int _tmpRbId;
            _tmpRbId = _cursor.getInt(_cursorIndexOfRbId);
            final Integer _tmpRecId;
            if (_cursor.isNull(_cursorIndexOfRbRegularRecordId)) {
              _tmpRecId = null;
            } else {
              _tmpRecId = _cursor.getInt(_cursorIndexOfRbRegularRecordId);
            }
            final Integer _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfRbRegularTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getInt(_cursorIndexOfRbRegularTransactionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfRbName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfRbName);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfRbAmount);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfRbStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfRbStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfRbEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfRbEndDate);
            }
            final List<Integer> _tmpPeriodDay;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRbPeriodDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRbPeriodDay);
            }
            _tmpPeriodDay = converter.stringToIntList(_tmp);
            final int _tmpFrequencyNum;
            _tmpFrequencyNum = _cursor.getInt(_cursorIndexOfRbFrequency);
            final int _tmpFrequencyType;
            _tmpFrequencyType = _cursor.getInt(_cursorIndexOfRbFrequencyType);
            final int _tmpExceptedNum;
            _tmpExceptedNum = _cursor.getInt(_cursorIndexOfRbExpectedTimes);
            final int _tmpRealNum;
            _tmpRealNum = _cursor.getInt(_cursorIndexOfRbRealTimes);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfRbUpdateTime);
            final long _tmpCheckTime;
            _tmpCheckTime = _cursor.getLong(_cursorIndexOfRbLastCheckDate);
            final long _tmpLastRecordTime;
            _tmpLastRecordTime = _cursor.getLong(_cursorIndexOfRbLastSuccessfulRecordDate);
            final boolean _tmpIsDisable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRbIsDisable);
            _tmpIsDisable = _tmp_1 != 0;
            final String _tmpRb_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraText0)) {
              _tmpRb_extra_text_0 = null;
            } else {
              _tmpRb_extra_text_0 = _cursor.getString(_cursorIndexOfRbExtraText0);
            }
            final String _tmpRb_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraText1)) {
              _tmpRb_extra_text_1 = null;
            } else {
              _tmpRb_extra_text_1 = _cursor.getString(_cursorIndexOfRbExtraText1);
            }
            final String _tmpRb_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraText2)) {
              _tmpRb_extra_text_2 = null;
            } else {
              _tmpRb_extra_text_2 = _cursor.getString(_cursorIndexOfRbExtraText2);
            }
            final Integer _tmpRb_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt0)) {
              _tmpRb_extra_int_0 = null;
            } else {
              _tmpRb_extra_int_0 = _cursor.getInt(_cursorIndexOfRbExtraInt0);
            }
            final Integer _tmpRb_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt1)) {
              _tmpRb_extra_int_1 = null;
            } else {
              _tmpRb_extra_int_1 = _cursor.getInt(_cursorIndexOfRbExtraInt1);
            }
            final Integer _tmpRb_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraInt2)) {
              _tmpRb_extra_int_2 = null;
            } else {
              _tmpRb_extra_int_2 = _cursor.getInt(_cursorIndexOfRbExtraInt2);
            }
            final Double _tmpRb_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal0)) {
              _tmpRb_extra_real_0 = null;
            } else {
              _tmpRb_extra_real_0 = _cursor.getDouble(_cursorIndexOfRbExtraReal0);
            }
            final Double _tmpRb_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal1)) {
              _tmpRb_extra_real_1 = null;
            } else {
              _tmpRb_extra_real_1 = _cursor.getDouble(_cursorIndexOfRbExtraReal1);
            }
            final Double _tmpRb_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfRbExtraReal2)) {
              _tmpRb_extra_real_2 = null;
            } else {
              _tmpRb_extra_real_2 = _cursor.getDouble(_cursorIndexOfRbExtraReal2);
            }
            // This is built from the first matching row, with the same positional argument order
            // as the list readers.
            _result = new RegularEntity(_tmpRbId,_tmpRecId,_tmpTransactionId,_tmpName,_tmpAmount,_tmpStartDate,_tmpEndDate,_tmpPeriodDay,_tmpFrequencyNum,_tmpFrequencyType,_tmpExceptedNum,_tmpRealNum,_tmpUpdateTime,_tmpCheckTime,_tmpLastRecordTime,_tmpIsDisable,_tmpRb_extra_text_0,_tmpRb_extra_text_1,_tmpRb_extra_text_2,_tmpRb_extra_int_0,_tmpRb_extra_int_1,_tmpRb_extra_int_2,_tmpRb_extra_real_0,_tmpRb_extra_real_1,_tmpRb_extra_real_2);
          } else {
            // No matching row: the continuation completes with null, so callers must check for it
            // before using the entity.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released whether a row was found,
          // missing, or reading threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list. The Converter used here is created directly as a field of this class
  // rather than being supplied through the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
