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
 * Reads rows of rec_table into RecEntity objects. Each query runs through CoroutinesRoom, so
 * callers suspend while the database work happens elsewhere and then receive the finished list.
 */
public final class RecDao_Impl implements RecDao {
  /**
   * Database that both queries run against. It is handed to CoroutinesRoom.execute and
   * DBUtil.query.
   */
  public final RoomDatabase __db;

  /**
   * Returns every row of rec_table. The SQL has no ORDER BY, so row order is whatever SQLite
   * yields. An empty table gives an empty list, never null.
   */
  @Override
  public Object getAll(final Continuation<? super List<RecEntity>> continuation) {
    final String _sql = "SELECT * FROM rec_table";
    // The SQL has no placeholders, so the argument count is zero. The statement is acquired on the
    // calling thread and released in the finally block inside the callable, so its lifetime spans
    // the hop to the worker. It must be released exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the read is not wrapped in a transaction. The signal lets the query
    // stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // The try starts right after the cursor opens. That way, a failure in any column lookup or
        // row read below still reaches the finally block and closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once by name, before the loop, so the mapping does not
          // depend on where a column sits in the table. A renamed or dropped column throws here
          // instead of filling the wrong field.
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
          // The list is presized to the row count. With zero rows the loop body never runs and the
          // empty list is returned.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext alone walks every row. It
          // returns false once past the last one.
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            // Read as long so values beyond the 32-bit int range are kept whole. The update time
            // below is read the same way.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            // Nullable columns are checked with isNull before reading, so a stored NULL becomes
            // Java null rather than a number. The same pattern repeats for every Integer, Double
            // and String field below.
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
            // Account, project, type, amount and rate are read without a NULL check and go into
            // primitive fields. These columns are therefore expected to hold a value in every row.
            final int _tmpAccountId;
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
            // The flag is stored as an integer and any nonzero value maps to true. For example, 0
            // gives false, while 1 and 2 both give true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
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
            // Arguments are positional and must follow the RecEntity constructor order exactly.
            // Many neighbouring parameters share a type (the Integer ids, the String texts, the
            // Double reals). A swap among them would still compile and quietly put values in the
            // wrong fields.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first. The statement goes back to the shared pool only once no
          // row is still being read, and it must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows whose i_account_id matches accountId. The row mapping and empty-result
   * behaviour are the same as in getAll.
   */
  @Override
  public Object getAllByAccount(final int accountId,
      final Continuation<? super List<RecEntity>> continuation) {
    // The account id reaches SQLite as a bound parameter, not as part of the SQL text.
    final String _sql = "SELECT * FROM rec_table WHERE i_account_id LIKE ?";
    // The argument count of 1 must match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter indices start at 1, not 0.
    int _argIndex = 1;
    // The int id is widened to long for binding, and every int value fits.
    _statement.bindLong(_argIndex, accountId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // The cursor lifecycle is the same as in getAll: it is opened inside the callable and
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This list of column lookups repeats the one in getAll. Any change to the rec_table
          // columns must be made in both methods, or one of them throws at this point.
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
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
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
            // Same integer-to-boolean rule as in getAll: only 0 reads as false.
            final boolean _tmpIsTransaction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTransaction);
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
            // Same positional argument rule as in getAll. The order must match the RecEntity
            // constructor.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same close-then-release order as in getAll.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
