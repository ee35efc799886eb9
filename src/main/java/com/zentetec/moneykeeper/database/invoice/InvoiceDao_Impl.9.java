package com.zentetec.moneykeeper.database.invoice;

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
 * The warnings suppressed here cover the raw Callable and cursor calls in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl extends InvoiceDao {
  // Used both to run the query and to register the table observer behind the Flow.
  public final RoomDatabase __db;

  /*
   * Builds a Flow of invoices of the given period that won no prize, newest first,
   * read from the invoice table and mapped into InvoiceEntity objects.
   */
  @Override
  public Flow<List<InvoiceEntity>> getNotWinListByPeriodSortByDateFlow(final String invPeriod) {
    // The period is matched with LIKE rather than "=", so "%" or "_" in invPeriod act as
    // wildcards. A plain string matches the whole value, ignoring ASCII case. An invoice is
    // returned only when both prize columns are null; a prize in either one excludes it.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? And i_normal_prize_type is null And i_cloud_prize_type is null Order by i_invoice_timestamp desc";
    // The argument count must equal the number of "?" placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null period binds SQL NULL, and "LIKE NULL" is never true, so the Flow emits an empty list
    // rather than every invoice.
    if (invPeriod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invPeriod);
    }
    // Room re-runs the Callable each time "invoice_table" is invalidated, so every write to that
    // table emits a fresh list. If the query ever reads another table, that table must be added to
    // this array or its changes will not trigger updates. The false flag means the read does not
    // run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"invoice_table"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // Each emission opens its own cursor over the shared statement. The null cancellation
        // signal means a query already started runs to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query is "SELECT *". A renamed or dropped
          // column throws here on every emission instead of shifting values into the wrong fields.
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
          // The capacity is presized to the row count, so one emission needs no list growth. An
          // empty result gives an empty list, never null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpId;
            // Columns read straight into primitives have no null check, so a NULL stored there
            // reads as 0.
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
            // The amount is read as a double, so values stored as integers come back widened, and
            // fractional cents keep binary rounding.
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final int _tmpInvoiceTimestamp;
            // The sort runs in SQL on the stored value, but Java reads it as a 32-bit int. The two
            // orders agree only while every timestamp fits in an int.
            _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
            final Integer _tmpScannedTimestamp;
            // Nullable columns are checked first so that NULL stays null; calling getInt alone
            // would turn it into 0.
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
            // Donate mark and new flag stay as raw ints; unlike the two booleans below, no
            // non-zero test is applied.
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
            // Booleans are stored as integers; any non-zero value reads as true, so 1 and 2 both
            // map to true.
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
            // Arguments are positional and must follow the InvoiceEntity constructor's parameter
            // order. Two neighbouring fields of the same type, such as the three extra texts,
            // would swap silently if their order drifted.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or read throws, so a failed emission
          // does not leak it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is bound once and reused by every re-query of the Flow, so it goes back to
        // Room's pool only when this Callable is finalized. Releasing it when one query finishes
        // would leave later emissions running on a recycled statement.
        _statement.release();
      }
    });
  }

}
