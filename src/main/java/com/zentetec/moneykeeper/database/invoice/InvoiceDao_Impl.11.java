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
 * Room implementation of InvoiceDao that maps invoice_table rows to InvoiceEntity.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
  public final RoomDatabase __db;

  /**
   * Returns a Flow of paper invoices for one period, ordered newest first, that updates whenever
   * invoice_table changes.
   */
  @Override
  public Flow<List<InvoiceEntity>> getPaperInvoiceListByPeriodSortByDateFlow(final String period) {
    // The period is matched with LIKE exactly as passed, with no wildcards added, so the caller's
    // string decides whether this is an exact or pattern match. Rows with invoice type 2 are
    // excluded, and the newest invoice timestamp comes first.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? AND i_invoice_type != 2 Order by i_invoice_timestamp desc";
    final int _argCount = 1;
    // The statement is taken from Room's shared pool with room for one argument, the period.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null period binds SQL NULL. In SQL, LIKE NULL matches no row, so the flow emits an empty
    // list rather than failing.
    if (period == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, period);
    }
    // Room re-runs the query and emits a new list whenever invoice_table is invalidated. Changes
    // to any other table never trigger an emission, so a query that joins another table must list
    // it here as well. The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoice_table"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed, so the query runs to
        // completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on every run, and a missing column throws here at
          // runtime. Renaming a column in the entity without updating these names breaks every
          // emission.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
          final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
          final int _cursorIndexOfScannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
          final int _cursorIndexOfNormalPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_normal_prize_type");
          final int _cursorIndexOfCloudPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cloud_prize_type");
          final int _cursorIndexOfRandomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_random_no");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfInvPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "i_inv_period");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "i_points");
          final int _cursorIndexOfSellerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_ban");
          final int _cursorIndexOfQrcodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfEinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          final int _cursorIndexOfEinvoiceBarcodeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfSellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfBuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          final int _cursorIndexOfDonateMark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfNewflag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfCategoryMainId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfCategoryChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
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
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpId;
            // Primitive fields are read without a null check, so these columns are expected never
            // to hold NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarcode;
            // Nullable columns are checked with isNull first so that SQL NULL reaches the entity
            // as null. Without the check it would arrive as a default value such as 0.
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
            final String _tmpInvoiceNumber;
            if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
              _tmpInvoiceNumber = null;
            } else {
              _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
            }
            final int _tmpInvoiceType;
            _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
            final double _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final int _tmpInvoiceDate;
            _tmpInvoiceDate = _cursor.getInt(_cursorIndexOfInvoiceDate);
            // The scanned timestamp is boxed so that a missing value stays null. The invoice
            // timestamp above is a plain int and has no such case.
            final Integer _tmpScannedDate;
            if (_cursor.isNull(_cursorIndexOfScannedDate)) {
              _tmpScannedDate = null;
            } else {
              _tmpScannedDate = _cursor.getInt(_cursorIndexOfScannedDate);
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
            final String _tmpRandomCode;
            if (_cursor.isNull(_cursorIndexOfRandomCode)) {
              _tmpRandomCode = null;
            } else {
              _tmpRandomCode = _cursor.getString(_cursorIndexOfRandomCode);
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
            final String _tmpEinvoiceBarcodeJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceBarcodeJson)) {
              _tmpEinvoiceBarcodeJson = null;
            } else {
              _tmpEinvoiceBarcodeJson = _cursor.getString(_cursorIndexOfEinvoiceBarcodeJson);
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
            if (_cursor.isNull(_cursorIndexOfCategoryMainId)) {
              _tmpCategoryMainSystemId = null;
            } else {
              _tmpCategoryMainSystemId = _cursor.getInt(_cursorIndexOfCategoryMainId);
            }
            final Integer _tmpCategoryChildSystemId;
            if (_cursor.isNull(_cursorIndexOfCategoryChildId)) {
              _tmpCategoryChildSystemId = null;
            } else {
              _tmpCategoryChildSystemId = _cursor.getInt(_cursorIndexOfCategoryChildId);
            }
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsVerified;
            _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
            final boolean _tmpIsBookkeptOrSkipped;
            // Booleans are stored as integers, and any nonzero value reads as true. For example, 0
            // gives false, while 1 or 2 give true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpExtra_text_0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtra_text_0 = null;
            } else {
              _tmpExtra_text_0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtra_text_1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtra_text_1 = null;
            } else {
              _tmpExtra_text_1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtra_text_2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtra_text_2 = null;
            } else {
              _tmpExtra_text_2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final Integer _tmpExtra_int_0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtra_int_0 = null;
            } else {
              _tmpExtra_int_0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtra_int_1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtra_int_1 = null;
            } else {
              _tmpExtra_int_1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtra_int_2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtra_int_2 = null;
            } else {
              _tmpExtra_int_2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Double _tmpExtra_real_0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtra_real_0 = null;
            } else {
              _tmpExtra_real_0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtra_real_1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtra_real_1 = null;
            } else {
              _tmpExtra_real_1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtra_real_2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtra_real_2 = null;
            } else {
              _tmpExtra_real_2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            // The arguments are positional and must follow the exact parameter order of the
            // InvoiceEntity constructor. Swapping two fields of the same type would compile but
            // store values in the wrong fields.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoiceNumber,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceDate,_tmpScannedDate,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomCode,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceBarcodeJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtra_text_0,_tmpExtra_text_1,_tmpExtra_text_2,_tmpExtra_int_0,_tmpExtra_int_1,_tmpExtra_int_2,_tmpExtra_real_0,_tmpExtra_real_1,_tmpExtra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or row mapping throws, so a failed run
          // does not leak it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back to the pool only when this callable is finalized, not
        // after each call(). The flow binds the statement once and reuses it on every re-run.
        _statement.release();
      }
    });
  }

}
