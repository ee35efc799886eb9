package com.zentetec.moneykeeper.database.rec;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here will
 * not warn on either.
 */
@SuppressWarnings(value={"unchecked", "deprecation"})
public final class RecDao_Impl implements RecDao {
  // Used both to run queries and to watch rec_table for changes, so the same instance must back
  // the writes that should trigger re-emission.
  public final RoomDatabase __db;

  // Emits every record with start <= i_date < end and i_type equal to typeNum, and again after
  // each change to rec_table.
  @Override
  public Flow<List<RecEntity>> getAllByTimeByTypeFlow(final long start, final long end,
      final int typeNum) {
    // The range is half-open: with start=100 and end=200, a row dated 100 is included and one
    // dated 200 is not, so back-to-back ranges never count a row twice. SQLite treats "==" the
    // same as "=".
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <? AND i_type == ?";
    // The argument count must equal the number of "?" placeholders in the SQL. Adding a filter
    // means raising it and binding the new slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions are 1-based and follow the placeholders left to right: start, end, then
    // typeNum.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    // typeNum is widened to long. SQLite compares it as an integer against i_type.
    _statement.bindLong(_argIndex, typeNum);
    // Only rec_table is watched. Edits to other tables never re-run this query, even if they
    // change what a record means. The false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rec_table"}, new Callable<List<RecEntity>>() {
      // Runs once per emission. It reuses the same bound statement each time, so the arguments are
      // fixed for the life of the Flow.
      @Override
      public List<RecEntity> call() throws Exception {
        // Each run opens a fresh cursor over the current table contents. Nothing from an earlier
        // emission is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row. A column missing
          // from the result throws here, before any row is read.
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
          // The list is sized to the row count up front. With no matching rows the result is an
          // empty list, never null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            // Columns read straight into primitives have no NULL check. A NULL in i_id, i_amount,
            // i_date, i_account_id, i_project_id, i_update_time, i_type, i_is_transaction or
            // i_rate would arrive as zero rather than fail.
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            // Nullable columns are tested with isNull first, because getInt cannot tell NULL apart
            // from 0. Dropping the check would turn a missing category into id 0.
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
            // A NULL text column stays null. It is never replaced with an empty string.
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
            // The flag is stored as an integer. Any nonzero value, not just 1, reads as true.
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
            // The extra real slots use boxed Double, so NULL and 0.0 stay distinct.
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
            // Arguments are positional and must follow the RecEntity constructor's parameter
            // order. Swapping two of the same type, such as two Integer ids or two Strings,
            // compiles but stores values in the wrong fields.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          // The list is built fresh for each emission, so collectors never see a list being
          // filled.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a row mapping
          // throws.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, not after each run. Every
      // re-emission needs the same bound statement, so releasing it inside call would break later
      // queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as getAllByTimeByTypeFlow, but with no type filter: every record with start <=
  // i_date < end, re-emitted after each change to rec_table.
  @Override
  public Flow<List<RecEntity>> getAllByTimeFlow(final long start, final long end) {
    // Half-open as in the typed query: i_date equal to end is excluded, i_date equal to start is
    // included.
    final String _sql = "SELECT * FROM rec_table WHERE i_date >=? AND i_date <?";
    // Two placeholders, so two arguments. This count and the bindings must change together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Positions are 1-based: start goes to the first "?", end to the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // Only rec_table is watched, and the query runs outside a transaction, as in the typed
    // variant.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rec_table"}, new Callable<List<RecEntity>>() {
      @Override
      public List<RecEntity> call() throws Exception {
        // A fresh cursor is opened on each emission against the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A column absent from the result throws during this lookup, before any row is mapped.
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
          // No matching rows gives an empty list rather than null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            // As in the typed query, primitive columns are read without an isNull check, so a
            // stored NULL would come back as zero.
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            // isNull is checked before getInt so a NULL category stays null instead of becoming 0.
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
            // Any nonzero integer in i_is_transaction maps to true.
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
            // Argument order must match the RecEntity constructor exactly. Same-typed neighbours
            // can be swapped without a compile error.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a failure while mapping does not leave it open.
          _cursor.close();
        }
      }

      // The statement is kept bound across re-emissions and released only when this callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
