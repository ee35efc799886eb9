package com.zentetec.moneykeeper.database.invoice;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Room implementation of InvoiceDao: a query that returns winning invoices for a period
// as a flow, and an insert method run inside a transaction.
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl extends InvoiceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<InvoiceEntity> __insertAdapterOfInvoiceEntity;

  @Override
  public Flow<List<InvoiceEntity>> getWinListByPeriodSortByDateFlow(final String period) {
    // Returns invoices in the given period that won at least one prize, meaning either prize-type
    // column is non-null, newest invoice first. The period is matched with LIKE, so a value with %
    // or _ acts as a pattern; without them it matches the stored text as a whole.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) Order by i_invoice_timestamp desc";
    // The statement is taken from Room's pool with one argument slot. It is not released after
    // each run because the flow re-executes it on every change to invoice_table; finalize() below
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null period is bound as SQL NULL, and LIKE NULL is never true, so the flow emits only
    // empty lists.
    if (period == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, period);
    }
    // The flow watches only invoice_table and re-runs call() each time that table is invalidated.
    // The query itself is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"invoice_table"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result. Renaming a column in the
          // entity without updating these names fails at query time, not at build time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
          final int _cursorIndexOfInvoiceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
          final int _cursorIndexOfScannedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
          final int _cursorIndexOfNormalPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_normal_prize_type");
          final int _cursorIndexOfCloudPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cloud_prize_type");
          final int _cursorIndexOfRandomNo = CursorUtil.getColumnIndexOrThrow(_cursor, "i_random_no");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfInvPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "i_inv_period");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "i_points");
          final int _cursorIndexOfSellerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_ban");
          final int _cursorIndexOfQrcodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfEinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          final int _cursorIndexOfEinvoiceDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfSellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfBuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          final int _cursorIndexOfDonateMark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfNewflag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfCategoryMainSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfCategoryChildSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_uploaded");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_verified");
          final int _cursorIndexOfIsBookkeptOrSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_bookkept_or_skipped");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_deleted");
          final int _cursorIndexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          // Sized from the row count so the list does not grow while rows are added. If no invoice
          // matches, the result is an empty list, never null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpId;
            // Columns read straight into primitives are expected to be non-null. A NULL in one of
            // them would come back as 0 and not as an error.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpCarrierId;
            if (_cursor.isNull(_cursorIndexOfCarrierId)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getString(_cursorIndexOfCarrierId);
            }
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final int _tmpInvoiceType;
            _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
            final double _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final int _tmpInvoiceTimestamp;
            // The invoice timestamp is read as a 32-bit int, so stored values must fit in the int
            // range.
            _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
            // Nullable columns are checked with isNull first because getInt or getString alone
            // cannot tell a NULL apart from a real value. Skipping the check would turn a missing
            // value into 0.
            final Integer _tmpScannedTimestamp;
            if (_cursor.isNull(_cursorIndexOfScannedTimestamp)) {
              _tmpScannedTimestamp = null;
            } else {
              _tmpScannedTimestamp = _cursor.getInt(_cursorIndexOfScannedTimestamp);
            }
            final String _tmpNormalPrizeType;
            if (_cursor.isNull(_cursorIndexOfNormalPrizeType)) {
              _tmpNormalPrizeType = null;
            } else {
              _tmpNormalPrizeType = _cursor.getString(_cursorIndexOfNormalPrizeType);
            }
            final String _tmpCloudPrizeType;
            if (_cursor.isNull(_cursorIndexOfCloudPrizeType)) {
              _tmpCloudPrizeType = null;
            } else {
              _tmpCloudPrizeType = _cursor.getString(_cursorIndexOfCloudPrizeType);
            }
            final String _tmpRandomNo;
            if (_cursor.isNull(_cursorIndexOfRandomNo)) {
              _tmpRandomNo = null;
            } else {
              _tmpRandomNo = _cursor.getString(_cursorIndexOfRandomNo);
            }
            final String _tmpGps;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmpGps = null;
            } else {
              _tmpGps = _cursor.getString(_cursorIndexOfGps);
            }
            final String _tmpInvPeriod;
            if (_cursor.isNull(_cursorIndexOfInvPeriod)) {
              _tmpInvPeriod = null;
            } else {
              _tmpInvPeriod = _cursor.getString(_cursorIndexOfInvPeriod);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpSellerBan;
            if (_cursor.isNull(_cursorIndexOfSellerBan)) {
              _tmpSellerBan = null;
            } else {
              _tmpSellerBan = _cursor.getString(_cursorIndexOfSellerBan);
            }
            final String _tmpQrcodeRaw;
            if (_cursor.isNull(_cursorIndexOfQrcodeRaw)) {
              _tmpQrcodeRaw = null;
            } else {
              _tmpQrcodeRaw = _cursor.getString(_cursorIndexOfQrcodeRaw);
            }
            final String _tmpEinvoiceJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceJson)) {
              _tmpEinvoiceJson = null;
            } else {
              _tmpEinvoiceJson = _cursor.getString(_cursorIndexOfEinvoiceJson);
            }
            final String _tmpEinvoiceDetailJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceDetailJson)) {
              _tmpEinvoiceDetailJson = null;
            } else {
              _tmpEinvoiceDetailJson = _cursor.getString(_cursorIndexOfEinvoiceDetailJson);
            }
            final String _tmpSellerName;
            if (_cursor.isNull(_cursorIndexOfSellerName)) {
              _tmpSellerName = null;
            } else {
              _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
            }
            final String _tmpSellerAddress;
            if (_cursor.isNull(_cursorIndexOfSellerAddress)) {
              _tmpSellerAddress = null;
            } else {
              _tmpSellerAddress = _cursor.getString(_cursorIndexOfSellerAddress);
            }
            final String _tmpBuyerBan;
            if (_cursor.isNull(_cursorIndexOfBuyerBan)) {
              _tmpBuyerBan = null;
            } else {
              _tmpBuyerBan = _cursor.getString(_cursorIndexOfBuyerBan);
            }
            final String _tmpCardtype;
            if (_cursor.isNull(_cursorIndexOfCardtype)) {
              _tmpCardtype = null;
            } else {
              _tmpCardtype = _cursor.getString(_cursorIndexOfCardtype);
            }
            final int _tmpDonateMark;
            _tmpDonateMark = _cursor.getInt(_cursorIndexOfDonateMark);
            final int _tmpNewflag;
            _tmpNewflag = _cursor.getInt(_cursorIndexOfNewflag);
            final Integer _tmpCategoryMainSystemId;
            if (_cursor.isNull(_cursorIndexOfCategoryMainSystemId)) {
              _tmpCategoryMainSystemId = null;
            } else {
              _tmpCategoryMainSystemId = _cursor.getInt(_cursorIndexOfCategoryMainSystemId);
            }
            final Integer _tmpCategoryChildSystemId;
            if (_cursor.isNull(_cursorIndexOfCategoryChildSystemId)) {
              _tmpCategoryChildSystemId = null;
            } else {
              _tmpCategoryChildSystemId = _cursor.getInt(_cursorIndexOfCategoryChildSystemId);
            }
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsVerified;
            _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
            final boolean _tmpIsBookkeptOrSkipped;
            // The boolean is stored as an integer, and any non-zero value reads as true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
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
            // Arguments are positional and many share a type. Swapping two String or int arguments
            // here still compiles but stores values in the wrong fields, so keep this order in
            // step with the InvoiceEntity constructor.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when a column lookup or a read throws, so a failed run does not
          // leak it.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable, and so the flow, is garbage collected.
      // Releasing it any earlier would break later re-runs of the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final InvoiceEntity invoice, final Continuation<? super Unit> continuation) {
    // The second argument marks this as a write. Room runs it on its transaction executor and
    // resumes the caller through the continuation once the row is stored.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs between begin and end so that it is either committed whole or rolled
        // back.
        __db.beginTransaction();
        try {
          __insertAdapterOfInvoiceEntity.insert(invoice);
          // Only reached if the insert did not throw. Without this call, endTransaction rolls back
          // and the row is discarded.
          __db.setTransactionSuccessful();
          // Unit is the result a suspending function with no return value hands back to Kotlin.
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing or rolling back, so a failed insert does not
          // leave the database locked.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
