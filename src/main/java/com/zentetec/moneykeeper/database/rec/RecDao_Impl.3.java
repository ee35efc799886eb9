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

@SuppressWarnings("unchecked")
public final class RecDao_Impl implements RecDao {
  /**
   * All queries in this class run against this database. Statements are acquired and released
   * around each call.
   */
  public final RoomDatabase __db;

  /**
   * Returns every record in the given category that also has a child category. Records with only a
   * top-level category are not included.
   */
  @Override
  public Object getAllByCategory(final int categoryId,
      final Continuation<? super List<RecEntity>> $completion) {
    // The id is bound as an integer but compared with LIKE, so SQLite compares the text forms of
    // both sides. The decimal text of an id holds no % or _ wildcard, so this works as an exact
    // match: 12 matches a stored 12 but not 112 or 120. Rows whose child category is NULL are left
    // out even when their category matches.
    final String _sql = "SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL AND i_category_id LIKE ?";
    // The statement comes from Room's shared pool and has one bind slot. It is released by the
    // callable after the query has run, not by this method when it returns, so it stays bound
    // until then.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. The int id is widened to long for binding.
    _statement.bindLong(_argIndex, categoryId);
    // Ties the query to the calling coroutine, so cancelling the caller can also cancel the query
    // while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction. The return type is Object because this backs a
    // suspending call: it returns either the list or the coroutine-suspended marker, and in the
    // second case the list is delivered through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>(
        ) {
      @Override
      public List<RecEntity> call() throws Exception {
        // false leaves the cursor uncopied, so rows are read straight from it. The cursor has to
        // stay open until the loop has finished.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * leaves column positions to the table layout, so each column is looked up by
          // name once, before the loop. If a column is missing from rec_table, this throws before
          // any row is read.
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
          // The list is sized from the row count up front. An empty result gives an empty list,
          // never null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          // Each moveToNext advances one row. On an empty result the loop body never runs.
          while (_cursor.moveToNext()) {
            final RecEntity _item;
            final int _tmpIId;
            // Columns mapped to primitives are read without a NULL check. RecEntity has no null
            // state for them, so a NULL stored here cannot be passed through as null.
            _tmpIId = _cursor.getInt(_cursorIndexOfIId);
            final double _tmpIAmount;
            _tmpIAmount = _cursor.getDouble(_cursorIndexOfIAmount);
            final long _tmpIDate;
            _tmpIDate = _cursor.getLong(_cursorIndexOfIDate);
            final Integer _tmpICategoryId;
            // Nullable columns are checked with isNull before reading, because getInt gives no
            // sign that the stored value was NULL. This keeps a record with no category apart from
            // one whose category id is 0.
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
            // The flag is stored as an integer. Only 0 reads as false; any other value, such as 1
            // or 2, reads as true.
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
            // Rate is a primitive double, so a record always carries a rate value.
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
            // Arguments are positional and must follow the RecEntity constructor's parameter
            // order. Several neighbours share a type: account and project ids are both int, and
            // the extra text, int and real groups repeat one type five times each. Swapping two of
            // them still compiles and silently mixes up the fields.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This runs on success, on exception and on cancellation alike. The cursor is closed
          // before the statement goes back to the pool, and the statement must not be used after
          // release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every record with the given child category, in the order SQLite returns them. There is
   * no ORDER BY, so callers should not rely on any particular order.
   */
  @Override
  public Object getAllByChildCategory(final int childCategoryId,
      final Continuation<? super List<RecEntity>> $completion) {
    // Same LIKE comparison as in getAllByCategory: 7 matches a stored 7 but not 17 or 70. A NULL
    // child category can never satisfy the LIKE, so only rows that have a child category come
    // back.
    final String _sql = "SELECT * FROM rec_table WHERE i_child_category_id IS NOT NULL AND i_child_category_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childCategoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same execution path as in getAllByCategory: no transaction, and the list or the suspended
    // marker is returned.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecEntity>>(
        ) {
      @Override
      public List<RecEntity> call() throws Exception {
        // The cursor is uncopied here too, so it stays open until every row has been mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based lookup as in getAllByCategory. A missing column throws here before any
          // row is read.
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
          // An empty result gives an empty list here as well, never null.
          final List<RecEntity> _result = new ArrayList<RecEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Only 0 reads as false, as in getAllByCategory.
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
            // Same positional order as in getAllByCategory. Keep the two calls identical so both
            // queries build RecEntity the same way.
            _item = new RecEntity(_tmpIId,_tmpIAmount,_tmpIDate,_tmpICategoryId,_tmpIChildCategoryId,_tmpIAccountId,_tmpIProjectId,_tmpIUpdateTime,_tmpIType,_tmpIPhoto,_tmpIInvoice,_tmpIInvoiceId,_tmpIIsTransaction,_tmpITransactionHistoryId,_tmpIRegularRecordHistoryId,_tmpIGps,_tmpIAddress,_tmpIRate,_tmpIRemark,_tmpIExtraText0,_tmpIExtraText1,_tmpIExtraText2,_tmpIExtraText3,_tmpIExtraText4,_tmpIExtraInt0,_tmpIExtraInt1,_tmpIExtraInt2,_tmpIExtraInt3,_tmpIExtraInt4,_tmpIExtraReal0,_tmpIExtraReal1,_tmpIExtraReal2,_tmpIExtraReal3,_tmpIExtraReal4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as in getAllByCategory: close the cursor first, then release the
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
