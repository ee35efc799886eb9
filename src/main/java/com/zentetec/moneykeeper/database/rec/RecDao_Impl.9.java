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
 * Implements RecDao against rec_table in __db. Each method runs one read-only query and maps the
 * cursor rows to RecEntity or to a count.
 */
public final class RecDao_Impl implements RecDao {
  /**
   * Every query in this class runs against this database, which is passed to both
   * CoroutinesRoom.execute and DBUtil.query.
   */
  public final RoomDatabase __db;

  /**
   * Returns every row whose i_child_category_id is set. The Object return type with a trailing
   * Continuation is how a Kotlin suspend function appears in Java: the result is either the list
   * or a marker that the call has suspended.
   */
  @Override
  public Object getAllNotNull(final Continuation<? super List<RecEntity>> continuation) {
    final String _sql = "SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL";
    // The query has no placeholders, so the statement is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query is not wrapped in a transaction. The work runs off the
    // caller's thread, and the list is delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // Nothing is read until the callable runs inside CoroutinesRoom.execute, so this cursor
        // belongs to the executing thread. It is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and reused for every
          // row. If a column is missing or renamed in rec_table, getColumnIndexOrThrow fails here,
          // before any row is mapped.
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
          // The list is sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            // i_id, i_amount, i_date, i_account_id, i_project_id, i_update_time, i_type,
            // i_is_transaction and i_rate are read with no isNull check. They fill primitive
            // fields, so a NULL cannot come through as null.
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            // Nullable columns are checked with isNull first and fill a boxed type. Reading a NULL
            // with getInt or getDouble would give a number, and the entity could not tell it from
            // a stored value.
            if (_cursor.isNull(_cursorIndexOfICategoryId)) {
              _tmpICategoryId = null;
            } else {
              _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
            }
            final Integer _tmpIChildCategoryId;
            // The WHERE clause already drops NULLs here, so the null branch is not reached for
            // this query. The same mapping is kept for every column.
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
            // The flag is stored as an integer, and any non-zero value maps to true. For example 0
            // gives false, while 1 and 2 both give true.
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
            // Arguments go by position and must follow RecEntity's parameter order exactly. Many
            // neighbours share a type (several Integer ids, five String, Integer and Double
            // extras), so a swap still compiles and only puts values in the wrong fields.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released. Being in finally, both
          // happen even if a column lookup or a row mapping throws.
          _cursor.close();
          // The statement came from RoomSQLiteQuery.acquire, and release returns it to the shared
          // pool. It must not be used after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose i_date equals exactTime, with no range or rounding. A timestamp that
   * differs by a single unit does not match.
   */
  @Override
  public Object getAllPossibleCWMoneyTransferRecords(final long exactTime,
      final Continuation<? super List<RecEntity>> continuation) {
    // The single placeholder is filled from exactTime below, so the value is bound rather than
    // written into the SQL text.
    final String _sql = "SELECT * FROM rec_table WHERE i_date == ?";
    // The second argument, 1, is the number of placeholders in the SQL. It has to change together
    // with the query text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    // exactTime is bound as a 64-bit integer, matching the long read back from i_date.
    _statement.bindLong(_argIndex, exactTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // This cursor is mapped with the same column lookups and null handling as in
        // getAllNotNull. A change to one mapping has to be repeated in the other.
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
          // An empty list is returned when no row has that exact date.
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
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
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
   * Returns the number of rows in rec_table as an Integer, delivered through the continuation.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    // COUNT returns exactly one row even for an empty table. The value sits in column 0.
    final String _sql = "SELECT COUNT (*) FROM rec_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If the cursor still has no first row, the result falls back to 0, so callers never get
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The count is read with getInt, so the returned value is limited to the int range.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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
}
