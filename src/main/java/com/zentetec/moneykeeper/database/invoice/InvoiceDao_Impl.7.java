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
 * Room implementation of InvoiceDao. Every query runs against __db, and the row mapping below
 * reads columns by name from the invoice_table schema.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
  public final RoomDatabase __db;

  /**
   * Suspend function in its Java form. The list reaches the caller through $completion, and the
   * Object returned here is either that list or the coroutine suspension marker. Rows are not
   * filtered on i_is_deleted, so soft-deleted invoices are included.
   */
  @Override
  public Object getListByPeriod(final String period,
      final Continuation<? super List<InvoiceEntity>> $completion) {
    // The period is bound as a LIKE pattern, not compared with equality, so % and _ inside it act
    // as wildcards. SQLite LIKE also ignores ASCII case by default. A null period makes the
    // condition NULL for every row, so the result is an empty list.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ?";
    // The statement comes from Room's pool and holds one argument slot. It must be released
    // exactly once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, period);
    }
    // Room uses this signal to abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs on Room's query executor without wrapping a
    // transaction. The caller suspends until call() returns or throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by column name rather than assumed from position, because
          // SELECT * does not promise a column order. A missing column throws
          // IllegalArgumentException before any row is read, and the finally block still frees the
          // cursor and statement.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfICarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
          final int _cursorIndexOfIInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
          final int _cursorIndexOfITotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
          final int _cursorIndexOfIInvoiceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
          final int _cursorIndexOfIScannedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
          final int _cursorIndexOfINormalPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_normal_prize_type");
          final int _cursorIndexOfICloudPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cloud_prize_type");
          final int _cursorIndexOfIRandomNo = CursorUtil.getColumnIndexOrThrow(_cursor, "i_random_no");
          final int _cursorIndexOfIGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIInvPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "i_inv_period");
          final int _cursorIndexOfIPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "i_points");
          final int _cursorIndexOfISellerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_ban");
          final int _cursorIndexOfIQrcodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfIEinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          final int _cursorIndexOfIEinvoiceDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfISellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfISellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfIBuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfICardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          final int _cursorIndexOfIDonateMark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfINewflag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfICategoryMainSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfICategoryChildSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
          final int _cursorIndexOfIIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_uploaded");
          final int _cursorIndexOfIIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_verified");
          final int _cursorIndexOfIIsBookkeptOrSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_bookkept_or_skipped");
          final int _cursorIndexOfIIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_deleted");
          final int _cursorIndexOfIExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          // Presized to the row count. No matches gives an empty list, never null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpId;
            // Columns read without an isNull check map to primitive entity fields, so a NULL
            // cannot be carried through to the entity.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIBarcode;
            // Nullable text columns are checked first so a NULL stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfIBarcode)) {
              _tmpIBarcode = null;
            } else {
              _tmpIBarcode = _cursor.getString(_cursorIndexOfIBarcode);
            }
            final String _tmpICarrierId;
            if (_cursor.isNull(_cursorIndexOfICarrierId)) {
              _tmpICarrierId = null;
            } else {
              _tmpICarrierId = _cursor.getString(_cursorIndexOfICarrierId);
            }
            final String _tmpIInvoice;
            if (_cursor.isNull(_cursorIndexOfIInvoice)) {
              _tmpIInvoice = null;
            } else {
              _tmpIInvoice = _cursor.getString(_cursorIndexOfIInvoice);
            }
            final int _tmpIInvoiceType;
            _tmpIInvoiceType = _cursor.getInt(_cursorIndexOfIInvoiceType);
            final double _tmpITotalAmount;
            _tmpITotalAmount = _cursor.getDouble(_cursorIndexOfITotalAmount);
            final int _tmpIInvoiceTimestamp;
            _tmpIInvoiceTimestamp = _cursor.getInt(_cursorIndexOfIInvoiceTimestamp);
            final Integer _tmpIScannedTimestamp;
            // Boxed Integer so that a NULL scanned timestamp stays distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfIScannedTimestamp)) {
              _tmpIScannedTimestamp = null;
            } else {
              _tmpIScannedTimestamp = _cursor.getInt(_cursorIndexOfIScannedTimestamp);
            }
            final String _tmpINormalPrizeType;
            if (_cursor.isNull(_cursorIndexOfINormalPrizeType)) {
              _tmpINormalPrizeType = null;
            } else {
              _tmpINormalPrizeType = _cursor.getString(_cursorIndexOfINormalPrizeType);
            }
            final String _tmpICloudPrizeType;
            if (_cursor.isNull(_cursorIndexOfICloudPrizeType)) {
              _tmpICloudPrizeType = null;
            } else {
              _tmpICloudPrizeType = _cursor.getString(_cursorIndexOfICloudPrizeType);
            }
            final String _tmpIRandomNo;
            if (_cursor.isNull(_cursorIndexOfIRandomNo)) {
              _tmpIRandomNo = null;
            } else {
              _tmpIRandomNo = _cursor.getString(_cursorIndexOfIRandomNo);
            }
            final String _tmpIGps;
            if (_cursor.isNull(_cursorIndexOfIGps)) {
              _tmpIGps = null;
            } else {
              _tmpIGps = _cursor.getString(_cursorIndexOfIGps);
            }
            final String _tmpIInvPeriod;
            if (_cursor.isNull(_cursorIndexOfIInvPeriod)) {
              _tmpIInvPeriod = null;
            } else {
              _tmpIInvPeriod = _cursor.getString(_cursorIndexOfIInvPeriod);
            }
            final Integer _tmpIPoints;
            // Same pattern for all nullable numeric columns: NULL becomes null, not 0 or 0.0.
            if (_cursor.isNull(_cursorIndexOfIPoints)) {
              _tmpIPoints = null;
            } else {
              _tmpIPoints = _cursor.getInt(_cursorIndexOfIPoints);
            }
            final String _tmpISellerBan;
            if (_cursor.isNull(_cursorIndexOfISellerBan)) {
              _tmpISellerBan = null;
            } else {
              _tmpISellerBan = _cursor.getString(_cursorIndexOfISellerBan);
            }
            final String _tmpIQrcodeRaw;
            if (_cursor.isNull(_cursorIndexOfIQrcodeRaw)) {
              _tmpIQrcodeRaw = null;
            } else {
              _tmpIQrcodeRaw = _cursor.getString(_cursorIndexOfIQrcodeRaw);
            }
            final String _tmpIEinvoiceJson;
            if (_cursor.isNull(_cursorIndexOfIEinvoiceJson)) {
              _tmpIEinvoiceJson = null;
            } else {
              _tmpIEinvoiceJson = _cursor.getString(_cursorIndexOfIEinvoiceJson);
            }
            final String _tmpIEinvoiceDetailJson;
            if (_cursor.isNull(_cursorIndexOfIEinvoiceDetailJson)) {
              _tmpIEinvoiceDetailJson = null;
            } else {
              _tmpIEinvoiceDetailJson = _cursor.getString(_cursorIndexOfIEinvoiceDetailJson);
            }
            final String _tmpISellerName;
            if (_cursor.isNull(_cursorIndexOfISellerName)) {
              _tmpISellerName = null;
            } else {
              _tmpISellerName = _cursor.getString(_cursorIndexOfISellerName);
            }
            final String _tmpISellerAddress;
            if (_cursor.isNull(_cursorIndexOfISellerAddress)) {
              _tmpISellerAddress = null;
            } else {
              _tmpISellerAddress = _cursor.getString(_cursorIndexOfISellerAddress);
            }
            final String _tmpIBuyerBan;
            if (_cursor.isNull(_cursorIndexOfIBuyerBan)) {
              _tmpIBuyerBan = null;
            } else {
              _tmpIBuyerBan = _cursor.getString(_cursorIndexOfIBuyerBan);
            }
            final String _tmpICardtype;
            if (_cursor.isNull(_cursorIndexOfICardtype)) {
              _tmpICardtype = null;
            } else {
              _tmpICardtype = _cursor.getString(_cursorIndexOfICardtype);
            }
            final int _tmpIDonateMark;
            _tmpIDonateMark = _cursor.getInt(_cursorIndexOfIDonateMark);
            final int _tmpINewflag;
            _tmpINewflag = _cursor.getInt(_cursorIndexOfINewflag);
            final Integer _tmpICategoryMainSystemId;
            if (_cursor.isNull(_cursorIndexOfICategoryMainSystemId)) {
              _tmpICategoryMainSystemId = null;
            } else {
              _tmpICategoryMainSystemId = _cursor.getInt(_cursorIndexOfICategoryMainSystemId);
            }
            final Integer _tmpICategoryChildSystemId;
            if (_cursor.isNull(_cursorIndexOfICategoryChildSystemId)) {
              _tmpICategoryChildSystemId = null;
            } else {
              _tmpICategoryChildSystemId = _cursor.getInt(_cursorIndexOfICategoryChildSystemId);
            }
            final int _tmpIIsUploaded;
            _tmpIIsUploaded = _cursor.getInt(_cursorIndexOfIIsUploaded);
            final int _tmpIIsVerified;
            _tmpIIsVerified = _cursor.getInt(_cursorIndexOfIIsVerified);
            final boolean _tmpIIsBookkeptOrSkipped;
            // Booleans are stored as integers, and any non-zero value reads as true. For example,
            // 1 and 2 both give true and only 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsBookkeptOrSkipped);
            _tmpIIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIIsDeleted);
            _tmpIIsDeleted = _tmp_1 != 0;
            // The three extra text, int and real columns are each read independently. Any of them
            // may be null.
            final String _tmpIExtraText;
            if (_cursor.isNull(_cursorIndexOfIExtraText0)) {
              _tmpIExtraText = null;
            } else {
              _tmpIExtraText = _cursor.getString(_cursorIndexOfIExtraText0);
            }
            final String _tmpIExtraText_1;
            if (_cursor.isNull(_cursorIndexOfIExtraText1)) {
              _tmpIExtraText_1 = null;
            } else {
              _tmpIExtraText_1 = _cursor.getString(_cursorIndexOfIExtraText1);
            }
            final String _tmpIExtraText_2;
            if (_cursor.isNull(_cursorIndexOfIExtraText2)) {
              _tmpIExtraText_2 = null;
            } else {
              _tmpIExtraText_2 = _cursor.getString(_cursorIndexOfIExtraText2);
            }
            final Integer _tmpIExtraInt;
            if (_cursor.isNull(_cursorIndexOfIExtraInt0)) {
              _tmpIExtraInt = null;
            } else {
              _tmpIExtraInt = _cursor.getInt(_cursorIndexOfIExtraInt0);
            }
            final Integer _tmpIExtraInt_1;
            if (_cursor.isNull(_cursorIndexOfIExtraInt1)) {
              _tmpIExtraInt_1 = null;
            } else {
              _tmpIExtraInt_1 = _cursor.getInt(_cursorIndexOfIExtraInt1);
            }
            final Integer _tmpIExtraInt_2;
            if (_cursor.isNull(_cursorIndexOfIExtraInt2)) {
              _tmpIExtraInt_2 = null;
            } else {
              _tmpIExtraInt_2 = _cursor.getInt(_cursorIndexOfIExtraInt2);
            }
            final Double _tmpIExtraReal;
            if (_cursor.isNull(_cursorIndexOfIExtraReal0)) {
              _tmpIExtraReal = null;
            } else {
              _tmpIExtraReal = _cursor.getDouble(_cursorIndexOfIExtraReal0);
            }
            final Double _tmpIExtraReal_1;
            if (_cursor.isNull(_cursorIndexOfIExtraReal1)) {
              _tmpIExtraReal_1 = null;
            } else {
              _tmpIExtraReal_1 = _cursor.getDouble(_cursorIndexOfIExtraReal1);
            }
            final Double _tmpIExtraReal_2;
            if (_cursor.isNull(_cursorIndexOfIExtraReal2)) {
              _tmpIExtraReal_2 = null;
            } else {
              _tmpIExtraReal_2 = _cursor.getDouble(_cursorIndexOfIExtraReal2);
            }
            // Arguments are positional and must follow InvoiceEntity's constructor parameter
            // order. Many neighbouring parameters share a type (String, Integer), so a reordering
            // there would compile and silently put values in the wrong fields.
            _item = new InvoiceEntity(_tmpId,_tmpIBarcode,_tmpICarrierId,_tmpIInvoice,_tmpIInvoiceType,_tmpITotalAmount,_tmpIInvoiceTimestamp,_tmpIScannedTimestamp,_tmpINormalPrizeType,_tmpICloudPrizeType,_tmpIRandomNo,_tmpIGps,_tmpIInvPeriod,_tmpIPoints,_tmpISellerBan,_tmpIQrcodeRaw,_tmpIEinvoiceJson,_tmpIEinvoiceDetailJson,_tmpISellerName,_tmpISellerAddress,_tmpIBuyerBan,_tmpICardtype,_tmpIDonateMark,_tmpINewflag,_tmpICategoryMainSystemId,_tmpICategoryChildSystemId,_tmpIIsUploaded,_tmpIIsVerified,_tmpIIsBookkeptOrSkipped,_tmpIIsDeleted,_tmpIExtraText,_tmpIExtraText_1,_tmpIExtraText_2,_tmpIExtraInt,_tmpIExtraInt_1,_tmpIExtraInt_2,_tmpIExtraReal,_tmpIExtraReal_1,_tmpIExtraReal_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, because a released
          // statement may be reused by another query. Both steps sit in finally so they also run
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
