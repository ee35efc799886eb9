package com.zentetec.moneykeeper.database.rec;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Each query binds its arguments, runs on the database through coroutines, and maps every row of
 * rec_table into a RecEntity.
 */
public final class RecDao_Impl implements RecDao {
  public final RoomDatabase __db;


  /**
   * Returns the rows for one project dated within [d_date_low, d_date_high) that have a child
   * category. The result is delivered through the continuation.
   */
  @Override
  public Object getAllByTimeByProject(final long d_date_low, final long d_date_high,
      final int projectId, final Continuation<? super List<RecEntity>> continuation) {
    // The date window is half-open: a row dated exactly d_date_high is excluded, so consecutive
    // windows can share a boundary without counting a row twice. Rows whose i_child_category_id is
    // NULL are always dropped. The project match uses LIKE rather than =: the bound integer
    // carries no wildcard, so it matches only a project id whose text form is the same. For
    // example, 5 matches "5" but not "15".
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_project_id LIKE ?";
    // The argument count of 3 must equal the number of ? placeholders in _sql. The statement is
    // pooled and must be released exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind indices are 1-based and follow placeholder order: low bound, high bound, then project
    // id.
    _statement.bindLong(_argIndex, d_date_low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, d_date_high);
    _argIndex = 3;
    // The int project id is bound as a long. Index 3 is the third ?, the one used by LIKE.
    _statement.bindLong(_argIndex, projectId);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // abort the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a wrapping transaction. The Callable runs off the caller's
    // thread, and its result resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // No cancellation signal is passed to the cursor query itself; cancellation is handled
        // only through execute above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once by name before the loop, so SELECT * column order
          // does not matter. A renamed or missing column throws here instead of reading the wrong
          // data.
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // The list is pre-sized from the cursor count. With no matching rows, an empty list is
          // returned, never null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            // Columns mapped to primitives (id, amount, date, account, project, update time, type,
            // rate) are read without a NULL check, so they rely on the column always holding a
            // value.
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            // i_date is read as a long and compared against the same units as d_date_low and
            // d_date_high.
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            // Nullable columns are tested with isNull first, because getInt cannot report NULL and
            // the entity field must receive null rather than a number.
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            // In this query the WHERE clause already excludes NULL here, so only the else branch
            // can run. The check is kept for the shared row mapping.
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            // The boolean is stored as an integer. Any non-zero value reads as true, so 1 and 2
            // both give true and only 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            // This conversion is the only place the stored integer becomes a boolean; writes must
            // store 0 for false.
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            // The rate is a primitive double, so a row is expected to hold a value here.
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // The constructor arguments are positional and must follow the RecEntity parameter
            // order exactly. Several neighbours share a type (Integer ids, String texts, Double
            // extras), so swapping two of them still compiles but silently stores values in the
            // wrong fields.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          // The list is returned from inside try, and the finally block still closes the cursor
          // and releases the statement before the value leaves call().
          return _result;
        } finally {
          // Closing the cursor comes first because it reads through the statement. Both steps also
          // run when mapping throws, so a failed row does not leak the cursor or keep the pooled
          // statement.
          _cursor.close();
          // After release the statement goes back to the pool and must not be bound or queried
          // again.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows of one i_type dated within [d_date_low, d_date_high), whether or not they
   * have a child category.
   */
  @Override
  public Object getAllByTimeByType(final long d_date_low, final long d_date_high,
      final int type, final Continuation<? super List<RecEntity>> continuation) {
    // This uses the same half-open window [d_date_low, d_date_high) as getAllByTimeByProject. In
    // SQLite, == means plain equality. Unlike the project query, there is no i_child_category_id
    // filter, so rows where it is NULL are returned here.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_type == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind indices are 1-based: low bound, high bound, then type.
    _statement.bindLong(_argIndex, d_date_low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, d_date_high);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // The same mapping rules as getAllByTimeByProject apply. Only the filter differs, so any
        // column change must be made in both blocks.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfIChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfIAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfIProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfIUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfIPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfITransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfIRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfIRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfIRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfIExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfIExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfIExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfIExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // The list is pre-sized from the row count. No matching rows gives an empty list, not
          // null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfIChildCategoryId)) {
              _tmpIChildCategoryId = null;
            } else {
              _tmpIChildCategoryId = _cursor.getInt(_cursorIndexOfIChildCategoryId);
            }
            final int _tmpIAccountId;
            _tmpIAccountId = _cursor.getInt(_cursorIndexOfIAccountId);
            final int _tmpIProjectId;
            _tmpIProjectId = _cursor.getInt(_cursorIndexOfIProjectId);
            final long _tmpIUpdateTime;
            _tmpIUpdateTime = _cursor.getLong(_cursorIndexOfIUpdateTime);
            final int _tmpIType;
            _tmpIType = _cursor.getInt(_cursorIndexOfIType);
            final String _tmpIPhoto;
            if (_cursor.isNull(_cursorIndexOfIPhoto)) {
              _tmpIPhoto = null;
            } else {
              _tmpIPhoto = _cursor.getString(_cursorIndexOfIPhoto);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final String _tmpIInvoiceId;
            if (_cursor.isNull(_cursorIndexOfIInvoiceId)) {
              _tmpIInvoiceId = null;
            } else {
              _tmpIInvoiceId = _cursor.getString(_cursorIndexOfIInvoiceId);
            }
            final boolean _tmpIIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsTransaction);
            // Any non-zero integer reads as true; only 0 reads as false.
            _tmpIIsTransaction = _tmp != 0;
            final Integer _tmpITransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfITransactionHistoryId)) {
              _tmpITransactionHistoryId = null;
            } else {
              _tmpITransactionHistoryId = _cursor.getInt(_cursorIndexOfITransactionHistoryId);
            }
            final Integer _tmpIRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfIRegularRecordHistoryId)) {
              _tmpIRegularRecordHistoryId = null;
            } else {
              _tmpIRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfIRegularRecordHistoryId);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIAddress;
            if (_cursor.isNull(_cursorIndexOfIAddress)) {
              _tmpIAddress = null;
            } else {
              _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            }
            final double _tmpIRate;
            _tmpIRate = _cursor.getDouble(_cursorIndexOfIRate);
            final String _tmpIRemark;
            if (_cursor.isNull(_cursorIndexOfIRemark)) {
              _tmpIRemark = null;
            } else {
              _tmpIRemark = _cursor.getString(_cursorIndexOfIRemark);
            }
            final String _tmpIExtraText0;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText0 = null;
            } else {
              _tmpIExtraText0 = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText1 = null;
            } else {
              _tmpIExtraText1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText2 = null;
            } else {
              _tmpIExtraText2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final String _tmpIExtraText3;
            if (_cursor.isNull(_cursorIndexOfIExtraText3)) {
              _tmpIExtraText3 = null;
            } else {
              _tmpIExtraText3 = _cursor.getString(_cursorIndexOfIExtraText3);
            }
            final String _tmpIExtraText4;
            if (_cursor.isNull(_cursorIndexOfIExtraText4)) {
              _tmpIExtraText4 = null;
            } else {
              _tmpIExtraText4 = _cursor.getString(_cursorIndexOfIExtraText4);
            }
            final Integer _tmpIExtraInt0;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt0 = null;
            } else {
              _tmpIExtraInt0 = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt1 = null;
            } else {
              _tmpIExtraInt1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt2 = null;
            } else {
              _tmpIExtraInt2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Integer _tmpIExtraInt3;
            if (_cursor.isNull(_cursorIndexOfIExtraInt3)) {
              _tmpIExtraInt3 = null;
            } else {
              _tmpIExtraInt3 = _cursor.getInt(_cursorIndexOfIExtraInt3);
            }
            final Integer _tmpIExtraInt4;
            if (_cursor.isNull(_cursorIndexOfIExtraInt4)) {
              _tmpIExtraInt4 = null;
            } else {
              _tmpIExtraInt4 = _cursor.getInt(_cursorIndexOfIExtraInt4);
            }
            final Double _tmpIExtraReal0;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal0 = null;
            } else {
              _tmpIExtraReal0 = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal1 = null;
            } else {
              _tmpIExtraReal1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal2 = null;
            } else {
              _tmpIExtraReal2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            final Double _tmpIExtraReal3;
            if (_cursor.isNull(_cursorIndexOfIExtraReal3)) {
              _tmpIExtraReal3 = null;
            } else {
              _tmpIExtraReal3 = _cursor.getDouble(_cursorIndexOfIExtraReal3);
            }
            final Double _tmpIExtraReal4;
            if (_cursor.isNull(_cursorIndexOfIExtraReal4)) {
              _tmpIExtraReal4 = null;
            } else {
              _tmpIExtraReal4 = _cursor.getDouble(_cursorIndexOfIExtraReal4);
            }
            // This has the same positional contract as the project query. Keep both argument lists
            // identical whenever RecEntity's constructor changes.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes and the statement is released on every exit path, including a thrown
          // mapping error.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
