package com.zentetec.moneykeeper.database.rec;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for rec_table. Each method binds its arguments into a pooled RoomSQLiteQuery, and every
 * path must release that query exactly once.
 */
public final class RecDao_Impl implements RecDao {
  /**
   * All queries and the flow's invalidation tracking go through this database.
   */
  public final RoomDatabase __db;

  @Override
  public Flow<Double> getIncomeAmountFlow(final long from, final long to) {
    // SUM yields one row even when nothing matches, holding NULL, so an empty range gives null
    // rather than 0. The range is half-open, from inclusive and to exclusive. Each amount is
    // weighted by its rate: amount 100 at rate 0.5 adds 50. Rows with no child category are left
    // out.
    final String _sql = "SELECT SUM(i_amount * i_rate) FROM rec_table WHERE i_date >=? AND i_date <? AND i_type = 2 AND i_child_category_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // Listing rec_table makes the flow run the query again whenever that table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rec_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            // NULL from SUM means no row matched; it is passed on as null, not turned into 0.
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
          _cursor.close();
        }
      }

      // The statement is run again on every emission, so it can only go back to the pool once the
      // callable itself is discarded, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long getLastDate() {
    // Only the newest date is needed, so LIMIT 1 after sorting descending avoids reading the rest.
    final String _sql = "SELECT i_date FROM rec_table ORDER BY i_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read; this check throws if it is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table yields 0. Callers cannot tell this apart from a stored date of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-shot query, so the statement is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Object getRec(final int id, final Continuation<? super RecEntity> continuation) {
    // The bound value is an integer, so it has no % or _ wildcards. LIKE then matches the id as
    // exact text.
    final String _sql = "SELECT * FROM rec_table WHERE i_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine triggers this signal and aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecEntity>() {
      @Override
      public RecEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws here instead of being read from the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_amount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_id");
          final int _cursorIndexOfChildCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_child_category_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_account_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_project_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_update_time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "i_photo");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_id");
          final int _cursorIndexOfIsTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_transaction");
          final int _cursorIndexOfTransactionHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_transaction_history_id");
          final int _cursorIndexOfRegularRecordHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_regular_record_history_id");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_address");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_rate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_remark");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          final RecEntity _result;
          // Only the first row is used. No match gives a null result.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            // Columns that may hold NULL are checked first and mapped to null. Reading them
            // directly would turn NULL into a number or a wrong value.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              _tmpChildCategoryId = _cursor.getInt(_cursorIndexOfChildCategoryId);
            }
            final int _tmpAccountId;
            // Account id, project id, update time, type and rate are read without a NULL check.
            // These columns are expected to be non-null.
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            final boolean _tmpIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
            // The flag is stored as an integer. Any non-zero value reads as true.
            _tmpIsTransaction = _tmp != 0;
            final Integer _tmpTransactionHistoryId;
            if (_cursor.isNull(_cursorIndexOfTransactionHistoryId)) {
              _tmpTransactionHistoryId = null;
            } else {
              _tmpTransactionHistoryId = _cursor.getInt(_cursorIndexOfTransactionHistoryId);
            }
            final Integer _tmpRegularRecordHistoryId;
            if (_cursor.isNull(_cursorIndexOfRegularRecordHistoryId)) {
              _tmpRegularRecordHistoryId = null;
            } else {
              _tmpRegularRecordHistoryId = _cursor.getInt(_cursorIndexOfRegularRecordHistoryId);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpExtraText0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraText0 = null;
            } else {
              _tmpExtraText0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraText1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraText1 = null;
            } else {
              _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraText2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraText2 = null;
            } else {
              _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final String _tmpExtraText3;
            if (_cursor.isNull(_cursorIndexOfExtraText3)) {
              _tmpExtraText3 = null;
            } else {
              _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
            }
            final String _tmpExtraText4;
            if (_cursor.isNull(_cursorIndexOfExtraText4)) {
              _tmpExtraText4 = null;
            } else {
              _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
            }
            final Integer _tmpExtraInt0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtraInt0 = null;
            } else {
              _tmpExtraInt0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtraInt1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtraInt1 = null;
            } else {
              _tmpExtraInt1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtraInt2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtraInt2 = null;
            } else {
              _tmpExtraInt2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Integer _tmpExtraInt3;
            if (_cursor.isNull(_cursorIndexOfExtraInt3)) {
              _tmpExtraInt3 = null;
            } else {
              _tmpExtraInt3 = _cursor.getInt(_cursorIndexOfExtraInt3);
            }
            final Integer _tmpExtraInt4;
            if (_cursor.isNull(_cursorIndexOfExtraInt4)) {
              _tmpExtraInt4 = null;
            } else {
              _tmpExtraInt4 = _cursor.getInt(_cursorIndexOfExtraInt4);
            }
            final Double _tmpExtraReal0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtraReal0 = null;
            } else {
              _tmpExtraReal0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtraReal1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtraReal1 = null;
            } else {
              _tmpExtraReal1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtraReal2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtraReal2 = null;
            } else {
              _tmpExtraReal2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            final Double _tmpExtraReal3;
            if (_cursor.isNull(_cursorIndexOfExtraReal3)) {
              _tmpExtraReal3 = null;
            } else {
              _tmpExtraReal3 = _cursor.getDouble(_cursorIndexOfExtraReal3);
            }
            final Double _tmpExtraReal4;
            if (_cursor.isNull(_cursorIndexOfExtraReal4)) {
              _tmpExtraReal4 = null;
            } else {
              _tmpExtraReal4 = _cursor.getDouble(_cursorIndexOfExtraReal4);
            }
            // Arguments are passed by position. Their order must follow the RecEntity constructor
            // exactly, or values land in the wrong fields without any error.
            _result = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is single-use here, unlike the flow above, so it is released in the same
          // finally block that closes the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }
}
