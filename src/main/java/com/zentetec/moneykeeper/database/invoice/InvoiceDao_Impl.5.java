package com.zentetec.moneykeeper.database.invoice;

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
 * Room implementation of InvoiceDao. Each query is wrapped in a Callable and handed to
 * CoroutinesRoom.execute, so the suspending caller gets the rows without reading the cursor on its
 * own thread.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
  public final RoomDatabase database;

  // Looks up invoices whose barcode matches the given LIKE pattern and maps each row to an InvoiceEntity.
  @Override
  public Object getListByBarcode(final String barcode,
      final Continuation<? super List<InvoiceEntity>> continuation) {
    // The caller supplies any wildcards. For example, "AB%" matches every barcode starting with
    // AB, while a value with no % or _ matches only the whole barcode. By default SQLite's LIKE
    // ignores ASCII case, so "ab%" also matches "AB123". With no ORDER BY, the row order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM invoice_table WHERE i_barcode Like ?";
    // The second argument is the number of placeholders in _sql. It must stay equal to the count
    // of "?" marks, and binding uses 1-based indexes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds SQL NULL. In SQLite, "i_barcode LIKE NULL" evaluates to NULL, which the
    // WHERE clause treats as false, so the result is an empty list rather than an error.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. The cancellation signal ties the work
    // to the coroutine so cancelling it can stop the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are resolved once, before the row loop. getColumnIndexOrThrow throws
          // IllegalArgumentException if a name here no longer matches the table, so a renamed
          // column fails at the first query instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
          final int _cursorIndexOfScannedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
          final int _cursorIndexOfNormalPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_normal_prize_type");
          final int _cursorIndexOfCloudPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cloud_prize_type");
          final int _cursorIndexOfRandomNo = CursorUtil.getColumnIndexOrThrow(_cursor, "i_random_no");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfInvPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "i_inv_period");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "i_points");
          final int _cursorIndexOfSellerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_ban");
          final int _cursorIndexOfQrCodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfEinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          final int _cursorIndexOfEinvoiceDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfSellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfBuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          final int _cursorIndexOfMonate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfMainCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfChildCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_uploaded");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_verified");
          final int _cursorIndexOfIsBookKeptOrSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_bookkept_or_skipped");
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
          // The list is sized from the row count. An empty match still yields an empty list and
          // never null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpId;
            // Id, type, amount, timestamp, the mark and new-flag columns, and the
            // upload/verify/bookkept/deleted flags are read without an isNull check. They map to
            // primitive constructor parameters and are treated as always present.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpCarrierId;
            if (_cursor.isNull(_cursorIndexOfCarrier)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getString(_cursorIndexOfCarrier);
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
            final int _tmpTimestamp;
            _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            final Integer _tmpScannedTimestamp;
            // Nullable columns are checked with isNull first, so a missing value reaches the
            // entity as null instead of a default 0 or empty string.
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
            final String _tmpRandom;
            if (_cursor.isNull(_cursorIndexOfRandomNo)) {
              _tmpRandom = null;
            } else {
              _tmpRandom = _cursor.getString(_cursorIndexOfRandomNo);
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
            final String _tmpQRcodeRaw;
            if (_cursor.isNull(_cursorIndexOfQrCodeRaw)) {
              _tmpQRcodeRaw = null;
            } else {
              _tmpQRcodeRaw = _cursor.getString(_cursorIndexOfQrCodeRaw);
            }
            final String _tmpEInvoiceJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceJson)) {
              _tmpEInvoiceJson = null;
            } else {
              _tmpEInvoiceJson = _cursor.getString(_cursorIndexOfEinvoiceJson);
            }
            final String _tmpEInvoiceDetailJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceDetailJson)) {
              _tmpEInvoiceDetailJson = null;
            } else {
              _tmpEInvoiceDetailJson = _cursor.getString(_cursorIndexOfEinvoiceDetailJson);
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
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCardtype = null;
            } else {
              _tmpCardtype = _cursor.getString(_cursorIndexOfCarType);
            }
            final int _tmpMonate;
            _tmpMonate = _cursor.getInt(_cursorIndexOfMonate);
            final int _tmpNewFlag;
            _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
            final Integer _tmpMainCatId;
            if (_cursor.isNull(_cursorIndexOfMainCatId)) {
              _tmpMainCatId = null;
            } else {
              _tmpMainCatId = _cursor.getInt(_cursorIndexOfMainCatId);
            }
            final Integer _tmpChildCatId;
            if (_cursor.isNull(_cursorIndexOfChildCatId)) {
              _tmpChildCatId = null;
            } else {
              _tmpChildCatId = _cursor.getInt(_cursorIndexOfChildCatId);
            }
            // These two flags are kept as raw int values and are not converted to boolean like the
            // two that follow.
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsVerified;
            _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
            final boolean _tmpIsBookkeptOrSkipped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookKeptOrSkipped);
            // Any non-zero stored value counts as true. For example, 1 or 2 gives true and only 0
            // gives false.
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpExtraString0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraString0 = null;
            } else {
              _tmpExtraString0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraString1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraString1 = null;
            } else {
              _tmpExtraString1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraString2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraString2 = null;
            } else {
              _tmpExtraString2 = _cursor.getString(_cursorIndexOfExtraText2);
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
            // The extra real columns become boxed Double so that a NULL stays distinct from 0.0.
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
            // Arguments are passed by position. Their order must match the InvoiceEntity
            // constructor exactly, and a column added to the table needs a new index lookup, a
            // read here and a matching parameter.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandom,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQRcodeRaw,_tmpEInvoiceJson,_tmpEInvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpMonate,_tmpNewFlag,_tmpMainCatId,_tmpChildCatId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraString0,_tmpExtraString1,_tmpExtraString2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and on every path, including an
          // exception thrown while mapping a row.
          _cursor.close();
          // This returns the statement to RoomSQLiteQuery's shared pool, so nothing may touch it
          // after this line. It sits in the same finally block as the cursor close, so every path
          // out of call() releases both.
          _statement.release();
        }
      }
    }, continuation);
  }

}
