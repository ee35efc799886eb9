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

import kotlinx.coroutines.flow.Flow;

/**
 * Maps rows of rec_table into RecEntity for the RecDao queries. Both queries share one filter: the
 * first returns a single snapshot through a coroutine, the second a Flow that re-emits.
 */
public final class RecDao_Impl implements RecDao {
  public final RoomDatabase __db;

  /**
   * Returns every record dated within [start, end) with the given child category, read once per
   * call.
   */
  @Override
  public Object getAllByTimeByChildCategory(final long start, final long end,
      final int childCategoryId, final Continuation<? super List<RecEntity>> continuation) {
    // The date range is half-open. With start 1000 and end 2000, a row dated 1000 is included and
    // one dated 2000 is not, so back-to-back ranges sharing a boundary never count a row twice.
    // Rows whose child category is NULL are dropped before the LIKE test.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_child_category_id LIKE ?";
    // The argument count passed here must equal the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow placeholder order: start, end, then the child category
    // id widened to long.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    _statement.bindLong(_argIndex, childCategoryId);
    // The signal is handed to execute so that cancelling the calling coroutine can abort the
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the query runs outside a transaction. The Object return follows Kotlin's suspend
    // convention: it is either the list or a marker that the call suspended and will resume
    // through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once by name before the loop, so the column order produced by
          // SELECT * does not matter. A renamed or dropped column throws here instead of reading
          // the wrong field.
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
          final int _cursorIndexOfText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          // The list is presized to the row count, and an empty match yields an empty list, never
          // null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does not
          // run at all on an empty cursor.
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            // Columns read without an isNull test map to primitives, so a NULL stored in one of
            // them is not detected here.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            // Dates are read as long so 64-bit values keep their full range, which getInt would
            // not.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            // Nullable columns are tested with isNull first because getInt cannot signal NULL.
            // Without the test, a missing category would look like a real id of 0.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            if (_cursor.isNull(_cursorIndexOfChildCategoryId)) {
              _tmpChildCategoryId = null;
            } else {
              // The WHERE clause already excludes NULL here, but the check keeps the mapping
              // consistent with the nullable field.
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
            final boolean _tmpIsTransaction;
            // The flag is stored as an integer. Any nonzero value reads as true, so 1 and 2 both
            // give true and only 0 gives false.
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
            final String _tmpI_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfText0)) {
              _tmpI_extra_text_0 = null;
            } else {
              _tmpI_extra_text_0 = _cursor.getString(_cursorIndexOfText0);
            }
            final String _tmpI_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfText1)) {
              _tmpI_extra_text_1 = null;
            } else {
              _tmpI_extra_text_1 = _cursor.getString(_cursorIndexOfText1);
            }
            final String _tmpI_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfText2)) {
              _tmpI_extra_text_2 = null;
            } else {
              _tmpI_extra_text_2 = _cursor.getString(_cursorIndexOfText2);
            }
            final String _tmpI_extra_text_3;
            if (_cursor.isNull(_cursorIndexOfText3)) {
              _tmpI_extra_text_3 = null;
            } else {
              _tmpI_extra_text_3 = _cursor.getString(_cursorIndexOfText3);
            }
            final String _tmpI_extra_text_4;
            if (_cursor.isNull(_cursorIndexOfText4)) {
              _tmpI_extra_text_4 = null;
            } else {
              _tmpI_extra_text_4 = _cursor.getString(_cursorIndexOfText4);
            }
            final Integer _tmpI_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfInt0)) {
              _tmpI_extra_int_0 = null;
            } else {
              _tmpI_extra_int_0 = _cursor.getInt(_cursorIndexOfInt0);
            }
            final Integer _tmpI_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfInt1)) {
              _tmpI_extra_int_1 = null;
            } else {
              _tmpI_extra_int_1 = _cursor.getInt(_cursorIndexOfInt1);
            }
            final Integer _tmpI_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfInt2)) {
              _tmpI_extra_int_2 = null;
            } else {
              _tmpI_extra_int_2 = _cursor.getInt(_cursorIndexOfInt2);
            }
            final Integer _tmpI_extra_int_3;
            if (_cursor.isNull(_cursorIndexOfInt3)) {
              _tmpI_extra_int_3 = null;
            } else {
              _tmpI_extra_int_3 = _cursor.getInt(_cursorIndexOfInt3);
            }
            final Integer _tmpI_extra_int_4;
            if (_cursor.isNull(_cursorIndexOfInt4)) {
              _tmpI_extra_int_4 = null;
            } else {
              _tmpI_extra_int_4 = _cursor.getInt(_cursorIndexOfInt4);
            }
            final Double _tmpI_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfReal0)) {
              _tmpI_extra_real_0 = null;
            } else {
              _tmpI_extra_real_0 = _cursor.getDouble(_cursorIndexOfReal0);
            }
            final Double _tmpI_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfReal1)) {
              _tmpI_extra_real_1 = null;
            } else {
              _tmpI_extra_real_1 = _cursor.getDouble(_cursorIndexOfReal1);
            }
            final Double _tmpI_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfReal2)) {
              _tmpI_extra_real_2 = null;
            } else {
              _tmpI_extra_real_2 = _cursor.getDouble(_cursorIndexOfReal2);
            }
            final Double _tmpI_extra_real_3;
            if (_cursor.isNull(_cursorIndexOfReal3)) {
              _tmpI_extra_real_3 = null;
            } else {
              _tmpI_extra_real_3 = _cursor.getDouble(_cursorIndexOfReal3);
            }
            final Double _tmpI_extra_real_4;
            if (_cursor.isNull(_cursorIndexOfReal4)) {
              _tmpI_extra_real_4 = null;
            } else {
              _tmpI_extra_real_4 = _cursor.getDouble(_cursorIndexOfReal4);
            }
            // Arguments are positional and must follow the RecEntity constructor order exactly.
            // Several neighbours share a type (account and project id are both int, and the extra
            // slots repeat String, Integer and Double), so a swap would still compile and silently
            // put values in the wrong fields.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpI_extra_text_0,_tmpI_extra_text_1,_tmpI_extra_text_2,_tmpI_extra_text_3,_tmpI_extra_text_4,_tmpI_extra_int_0,_tmpI_extra_int_1,_tmpI_extra_int_2,_tmpI_extra_int_3,_tmpI_extra_int_4,_tmpI_extra_real_0,_tmpI_extra_real_1,_tmpI_extra_real_2,_tmpI_extra_real_3,_tmpI_extra_real_4);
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
   * Observes the same selection as getAllByTimeByChildCategory and emits a fresh list after each
   * change to rec_table.
   */
  @Override
  public Flow<List<RecEntity>> getAllByTimeByChildCategoryFlow(final long start,
      final long exclusiveEnd, final int childCategoryId) {
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_child_category_id LIKE ?";
    // The bound values are fixed for the whole life of the returned Flow; observing a different
    // range or child category needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exclusiveEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, childCategoryId);
    // The flow re-runs this callable every time rec_table is invalidated, so the same bound
    // statement serves every emission. Writes to any other table do not produce a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rec_table"}, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_3");
          final int _cursorIndexOfText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_4");
          final int _cursorIndexOfInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_3");
          final int _cursorIndexOfInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_4");
          final int _cursorIndexOfReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final int _cursorIndexOfReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_3");
          final int _cursorIndexOfReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_4");
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final String _tmpI_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfText0)) {
              _tmpI_extra_text_0 = null;
            } else {
              _tmpI_extra_text_0 = _cursor.getString(_cursorIndexOfText0);
            }
            final String _tmpI_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfText1)) {
              _tmpI_extra_text_1 = null;
            } else {
              _tmpI_extra_text_1 = _cursor.getString(_cursorIndexOfText1);
            }
            final String _tmpI_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfText2)) {
              _tmpI_extra_text_2 = null;
            } else {
              _tmpI_extra_text_2 = _cursor.getString(_cursorIndexOfText2);
            }
            final String _tmpI_extra_text_3;
            if (_cursor.isNull(_cursorIndexOfText3)) {
              _tmpI_extra_text_3 = null;
            } else {
              _tmpI_extra_text_3 = _cursor.getString(_cursorIndexOfText3);
            }
            final String _tmpI_extra_text_4;
            if (_cursor.isNull(_cursorIndexOfText4)) {
              _tmpI_extra_text_4 = null;
            } else {
              _tmpI_extra_text_4 = _cursor.getString(_cursorIndexOfText4);
            }
            final Integer _tmpI_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfInt0)) {
              _tmpI_extra_int_0 = null;
            } else {
              _tmpI_extra_int_0 = _cursor.getInt(_cursorIndexOfInt0);
            }
            final Integer _tmpI_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfInt1)) {
              _tmpI_extra_int_1 = null;
            } else {
              _tmpI_extra_int_1 = _cursor.getInt(_cursorIndexOfInt1);
            }
            final Integer _tmpI_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfInt2)) {
              _tmpI_extra_int_2 = null;
            } else {
              _tmpI_extra_int_2 = _cursor.getInt(_cursorIndexOfInt2);
            }
            final Integer _tmpI_extra_int_3;
            if (_cursor.isNull(_cursorIndexOfInt3)) {
              _tmpI_extra_int_3 = null;
            } else {
              _tmpI_extra_int_3 = _cursor.getInt(_cursorIndexOfInt3);
            }
            final Integer _tmpI_extra_int_4;
            if (_cursor.isNull(_cursorIndexOfInt4)) {
              _tmpI_extra_int_4 = null;
            } else {
              _tmpI_extra_int_4 = _cursor.getInt(_cursorIndexOfInt4);
            }
            final Double _tmpI_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfReal0)) {
              _tmpI_extra_real_0 = null;
            } else {
              _tmpI_extra_real_0 = _cursor.getDouble(_cursorIndexOfReal0);
            }
            final Double _tmpI_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfReal1)) {
              _tmpI_extra_real_1 = null;
            } else {
              _tmpI_extra_real_1 = _cursor.getDouble(_cursorIndexOfReal1);
            }
            final Double _tmpI_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfReal2)) {
              _tmpI_extra_real_2 = null;
            } else {
              _tmpI_extra_real_2 = _cursor.getDouble(_cursorIndexOfReal2);
            }
            final Double _tmpI_extra_real_3;
            if (_cursor.isNull(_cursorIndexOfReal3)) {
              _tmpI_extra_real_3 = null;
            } else {
              _tmpI_extra_real_3 = _cursor.getDouble(_cursorIndexOfReal3);
            }
            final Double _tmpI_extra_real_4;
            if (_cursor.isNull(_cursorIndexOfReal4)) {
              _tmpI_extra_real_4 = null;
            } else {
              _tmpI_extra_real_4 = _cursor.getDouble(_cursorIndexOfReal4);
            }
            // The same positional ordering rule applies here as in the suspend variant; both
            // mappings must change together.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpI_extra_text_0,_tmpI_extra_text_1,_tmpI_extra_text_2,_tmpI_extra_text_3,_tmpI_extra_text_4,_tmpI_extra_int_0,_tmpI_extra_int_1,_tmpI_extra_int_2,_tmpI_extra_int_3,_tmpI_extra_int_4,_tmpI_extra_real_0,_tmpI_extra_real_1,_tmpI_extra_real_2,_tmpI_extra_real_3,_tmpI_extra_real_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because the statement has to stay bound for the
          // next re-query.
          _cursor.close();
        }
      }

      // The flow re-runs the query on each table change, so the statement is released only here
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
