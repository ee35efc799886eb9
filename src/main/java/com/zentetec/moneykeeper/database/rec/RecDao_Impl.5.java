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
 * Room DAO for rec_table. Each query reads every column of the matching rows into RecEntity
 * objects and runs off the caller's thread through coroutines.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecDao_Impl implements RecDao {
  // The database every query in this class runs against. The same instance is passed to
  // CoroutinesRoom.execute and DBUtil.query.
  public final RoomDatabase __db;

  // Returns, through the continuation, all records in one account whose date falls in [startTime,
  // endTime). It returns an empty list when none match, never null. The Object return type is how
  // a Kotlin suspend function looks from Java: either the list or the coroutine suspension marker.
  @Override
  public Object getAllByTimeByAccount(final long startTime, final long endTime,
      final int accountID, final Continuation<? super List<RecEntity>> continuation) {
    // The range is half-open: rows with i_date equal to startTime are included and rows equal to
    // endTime are not. Back-to-back windows such as [0, 100) and [100, 200) therefore never count
    // a row dated 100 twice. If startTime is not below endTime, the result is an empty list.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_account_id LIKE ?";
    // The argument count must equal the number of ? placeholders, which is three. The statement
    // comes from a shared pool and has to be released once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes start at 1, not 0, and follow the order of the placeholders in _sql.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // The account id is bound as an integer but compared with LIKE. SQLite turns both sides into
    // text for LIKE, and the bound value has no % or _ wildcards. So account 5 matches only rows
    // whose i_account_id reads "5", not 15 or 50.
    _statement.bindLong(_argIndex, accountID);
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The callable runs on Room's query
    // executor, not on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter. A missing
          // column throws here, before any row is read, instead of silently reading the wrong
          // column.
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
          // getCount sizes the list up front so it does not regrow while rows are added. An empty
          // result still gives a valid, empty list.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            // Non-null columns are read directly. A NULL stored in one of them would come back
            // from the cursor as 0 or 0.0, not as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            // getInt returns 0 for NULL, so this check is what keeps "no category" apart from a
            // real id of 0. Every nullable column below follows the same pattern.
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
            // Any nonzero stored value reads as true, so 1 and 2 both give true. A NULL in this
            // column comes back from getInt as 0 and so reads as false.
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
            final String _tmpGPS;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGPS = null;
            } else {
              _tmpGPS = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            // The rate is read as a primitive double, so a row with no rate stored arrives as 0.0.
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
            // Arguments are passed by position, so this order must follow the RecEntity
            // constructor exactly. The extra Integer, Double and String slots share a type, so
            // swapping two of them still compiles but moves data into the wrong field.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGPS,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if a column lookup or a read
          // throws. The released statement goes back to the pool and must not be used after this
          // point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns, through the continuation, the records in one top-level category that have a child
  // category and whose date falls in [startTime, endTime). An empty match gives an empty list.
  @Override
  public Object getAllByTimeByCategory(final long startTime, final long endTime,
      final int category, final Continuation<? super List<RecEntity>> continuation) {
    // Rows whose i_child_category_id is NULL are left out even when their i_category_id matches.
    // Only records filed under a child category come back. The category id goes through LIKE with
    // no wildcards, the same way the account id does in getAllByTimeByAccount.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_child_category_id IS NOT NULL AND i_category_id LIKE ?";
    // Three placeholders, so three bindings follow: start time, end time, category id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The start time is inclusive and the end time, bound next, is exclusive. The same rule holds
    // as in getAllByTimeByAccount.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, category);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs off the caller's thread and outside a transaction. Cancelling the calling
    // coroutine fires the signal created just above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column lookup throws at once if rec_table is missing that column, so a schema
          // change that drops or renames one fails here.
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
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpCategoryId;
            // i_category_id is still read as nullable, though the LIKE filter means any returned
            // row has a value here.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpChildCategoryId;
            // The IS NOT NULL filter means this branch never yields null for rows from this query.
            // The check is kept so the mapping matches the other query.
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
            // Any nonzero stored value reads as true, and NULL reads as false, the same as in
            // getAllByTimeByAccount.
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
            final String _tmpGPS;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGPS = null;
            } else {
              _tmpGPS = _cursor.getString(_cursorIndexOfGps);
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
            // The argument order has to follow the RecEntity constructor, just as in the other
            // query. Keep the two mappings in step whenever a column is added or moved.
            _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGPS,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing in finally covers early exits from a throwing column lookup as
          // well as a normal return.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
