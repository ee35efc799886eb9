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
 * Data access for rec_table. Each blocking method takes a pooled statement, binds its arguments,
 * maps the cursor to Java values and releases both in finally. The Flow method keeps its statement
 * until the callable is finalized.
 */
public final class RecDao_Impl implements RecDao {
  public final RoomDatabase __db;

  @Override
  public List<RecEntity> getExpenseAmountByAccount(final int accountId) {
    // Returns only type 1 rows; getIncomeAmountByAccount runs the same query with type 2. LIKE
    // compares the text form of i_account_id with the bound integer. With no wildcard in the
    // argument, 7 matches 7 but not 17 or 70.
    final String _sql = "SELECT * FROM rec_table WHERE i_account_id LIKE ? AND i_type = 1";
    // The second argument is the number of ? placeholders and must change together with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Throws if called from inside a suspending transaction. This blocking method must run outside
    // one.
    __db.assertNotSuspendingTransaction();
    // false reads the cursor in place instead of copying it; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, so the column order of SELECT *
      // does not matter. A missing column throws here instead of filling fields with wrong data.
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
      // getCount presizes the list. A query with no matching rows returns an empty list, never
      // null.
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
        // Nullable columns are checked with isNull first because getInt would turn NULL into 0.
        // That would lose the difference between no category and category id 0.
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
        // Columns mapped to primitives are read without an isNull check, so a NULL stored here
        // would arrive as 0.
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
        // The flag is stored as an integer. Any nonzero value counts as true, so 1 and 2 both give
        // true.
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
        // Arguments are positional and must follow the order of the RecEntity constructor.
        // Swapping two values of the same type, such as two extra ints, still compiles but assigns
        // them to the wrong fields.
        _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Release hands the statement back to
      // Room's shared pool, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Double> getExpenseAmountFlow(final long start, final long end) {
    // Sums each amount converted by its rate: amount 10.0 at rate 6.5 adds 65.0. The date range is
    // half-open, with start included and end excluded, so two ranges sharing a boundary never
    // count a row twice. Only type 1 rows with a non-null child category are included.
    final String _sql = "SELECT SUM(i_amount * i_rate) FROM rec_table WHERE i_date >=? AND i_date <? AND i_type = 1 AND i_child_category_id IS NOT NULL";
    // Two placeholders, bound in order: start first, then end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // The Flow re-runs the callable whenever rec_table changes, so the statement stays bound
    // across runs and is released only in finalize. Releasing it inside call would hand a pooled
    // statement back while later emissions still need it. false means the query does not run
    // inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rec_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        // There is no assertNotSuspendingTransaction here; the Flow decides where the callable
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // SUM without GROUP BY always yields exactly one row. When no row matches, that row
          // holds NULL, so the Flow emits null rather than 0.0.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            // The NULL check keeps "nothing matched" as null instead of folding it into 0.0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long getFirstDate() {
    // Earliest i_date in the table, found by ascending order with LIMIT 1.
    final String _sql = "SELECT i_date FROM rec_table ORDER BY i_date LIMIT 1";
    // No placeholders, so zero arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table yields 0, so callers cannot tell it apart from a record dated 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getExpenseAmountByAccount, but selects type 2 rows.
   */
  @Override
  public List<RecEntity> getIncomeAmountByAccount(final int accountId) {
    // LIKE with a bound integer and no wildcard matches account ids whose text equals the
    // argument's.
    final String _sql = "SELECT * FROM rec_table WHERE i_account_id LIKE ? AND i_type = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Throws if called from inside a suspending transaction, as in the type 1 query.
    __db.assertNotSuspendingTransaction();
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
      // An account with no type 2 rows gives an empty list, not null.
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
        // Any nonzero stored value maps to true.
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
        // Argument order must match the RecEntity constructor, as in the type 1 mapping.
        _item = new RecEntity(_tmpId,_tmpAmount,_tmpDate,_tmpCategoryId,_tmpChildCategoryId,_tmpAccountId,_tmpProjectId,_tmpUpdateTime,_tmpType,_tmpPhoto,_tmpInvoice,_tmpInvoiceId,_tmpIsTransaction,_tmpTransactionHistoryId,_tmpRegularRecordHistoryId,_tmpGps,_tmpAddress,_tmpRate,_tmpRemark,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraText3,_tmpExtraText4,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraInt3,_tmpExtraInt4,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2,_tmpExtraReal3,_tmpExtraReal4);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then statement. After release the statement belongs to the pool again.
      _cursor.close();
      _statement.release();
    }
  }

}
