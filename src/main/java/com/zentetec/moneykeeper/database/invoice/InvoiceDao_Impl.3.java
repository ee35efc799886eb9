package com.zentetec.moneykeeper.database.invoice;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of InvoiceDao over invoice_table. Each query maps every column of a row
 * into an InvoiceEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl extends InvoiceDao {
  // The database that every query in this class runs against.
  public final RoomDatabase __db;

  // Kotlin suspend function. It returns either the result or a suspension marker, and the result
  // goes to $completion. It resolves to null when no row matches.
  @Override
  public Object getInvoiceById(final int iid,
      final Continuation<? super InvoiceEntity> $completion) {
    final String _sql = "SELECT * FROM invoice_table WHERE i_id Like ?";
    // The statement comes from a shared pool and is sized for exactly one bound argument, matching
    // the single placeholder. It must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iid);
    // Cancelling the calling coroutine triggers this signal, so the pending query can be
    // abandoned.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened. The Callable runs on Room's query executor
    // rather than the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InvoiceEntity>() {
      @Override
      public InvoiceEntity call() throws Exception {
        // Passing false means the cursor is read directly without being copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before any row is read, so the order of
          // columns in SELECT * does not matter. If a column is missing, for example after a
          // schema change without a migration, this throws instead of reading the wrong field.
          final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfIbarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfIcarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
          final int _cursorIndexOfIinvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfIinvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
          final int _cursorIndexOfItotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
          final int _cursorIndexOfIinvoiceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
          final int _cursorIndexOfIscannedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
          final int _cursorIndexOfInormalPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_normal_prize_type");
          final int _cursorIndexOfIcloudPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cloud_prize_type");
          final int _cursorIndexOfIrandomNo = CursorUtil.getColumnIndexOrThrow(_cursor, "i_random_no");
          final int _cursorIndexOfIgps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfIinvPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "i_inv_period");
          final int _cursorIndexOfIpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "i_points");
          final int _cursorIndexOfIsellerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_ban");
          final int _cursorIndexOfIqrcodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfIeinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          final int _cursorIndexOfIeinvoiceDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfIsellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfIsellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfIbuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfIcardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          final int _cursorIndexOfIdonateMark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfInewflag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfIcategoryMainSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfIcategoryChildSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
          final int _cursorIndexOfIisUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_uploaded");
          final int _cursorIndexOfIisVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_verified");
          final int _cursorIndexOfIisBookkeptOrSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_bookkept_or_skipped");
          final int _cursorIndexOfIisDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_deleted");
          final int _cursorIndexOfIextraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfIextraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfIextraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfIextraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfIextraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfIextraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfIextraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfIextraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfIextraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          final InvoiceEntity _result;
          // Only the first row is used, and any further matches are ignored. With no match, the
          // result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpIid;
            // Primitive entity fields are read with no null check.
            _tmpIid = _cursor.getInt(_cursorIndexOfIid);
            final String _tmpIbarcode;
            if (_cursor.isNull(_cursorIndexOfIbarcode)) {
              _tmpIbarcode = null;
            } else {
              _tmpIbarcode = _cursor.getString(_cursorIndexOfIbarcode);
            }
            final String _tmpIcarrierId;
            if (_cursor.isNull(_cursorIndexOfIcarrierId)) {
              _tmpIcarrierId = null;
            } else {
              _tmpIcarrierId = _cursor.getString(_cursorIndexOfIcarrierId);
            }
            final String _tmpIinvoice;
            if (_cursor.isNull(_cursorIndexOfIinvoice)) {
              _tmpIinvoice = null;
            } else {
              _tmpIinvoice = _cursor.getString(_cursorIndexOfIinvoice);
            }
            final int _tmpIinvoiceType;
            _tmpIinvoiceType = _cursor.getInt(_cursorIndexOfIinvoiceType);
            final double _tmpItotalAmount;
            _tmpItotalAmount = _cursor.getDouble(_cursorIndexOfItotalAmount);
            final int _tmpIinvoiceTimestamp;
            _tmpIinvoiceTimestamp = _cursor.getInt(_cursorIndexOfIinvoiceTimestamp);
            // This column maps to a nullable Integer. The isNull check keeps NULL distinct from 0,
            // since getInt alone would not tell them apart.
            final Integer _tmpIscannedTimestamp;
            if (_cursor.isNull(_cursorIndexOfIscannedTimestamp)) {
              _tmpIscannedTimestamp = null;
            } else {
              _tmpIscannedTimestamp = _cursor.getInt(_cursorIndexOfIscannedTimestamp);
            }
            final String _tmpInormalPrizeType;
            if (_cursor.isNull(_cursorIndexOfInormalPrizeType)) {
              _tmpInormalPrizeType = null;
            } else {
              _tmpInormalPrizeType = _cursor.getString(_cursorIndexOfInormalPrizeType);
            }
            final String _tmpIcloudPrizeType;
            if (_cursor.isNull(_cursorIndexOfIcloudPrizeType)) {
              _tmpIcloudPrizeType = null;
            } else {
              _tmpIcloudPrizeType = _cursor.getString(_cursorIndexOfIcloudPrizeType);
            }
            final String _tmpIrandomNo;
            if (_cursor.isNull(_cursorIndexOfIrandomNo)) {
              _tmpIrandomNo = null;
            } else {
              _tmpIrandomNo = _cursor.getString(_cursorIndexOfIrandomNo);
            }
            final String _tmpIgps;
            if (_cursor.isNull(_cursorIndexOfIgps)) {
              _tmpIgps = null;
            } else {
              _tmpIgps = _cursor.getString(_cursorIndexOfIgps);
            }
            final String _tmpIinvPeriod;
            if (_cursor.isNull(_cursorIndexOfIinvPeriod)) {
              _tmpIinvPeriod = null;
            } else {
              _tmpIinvPeriod = _cursor.getString(_cursorIndexOfIinvPeriod);
            }
            final Integer _tmpIpoints;
            if (_cursor.isNull(_cursorIndexOfIpoints)) {
              _tmpIpoints = null;
            } else {
              _tmpIpoints = _cursor.getInt(_cursorIndexOfIpoints);
            }
            final String _tmpIsellerBan;
            if (_cursor.isNull(_cursorIndexOfIsellerBan)) {
              _tmpIsellerBan = null;
            } else {
              _tmpIsellerBan = _cursor.getString(_cursorIndexOfIsellerBan);
            }
            final String _tmpIqrcodeRaw;
            if (_cursor.isNull(_cursorIndexOfIqrcodeRaw)) {
              _tmpIqrcodeRaw = null;
            } else {
              _tmpIqrcodeRaw = _cursor.getString(_cursorIndexOfIqrcodeRaw);
            }
            final String _tmpIeinvoiceJson;
            if (_cursor.isNull(_cursorIndexOfIeinvoiceJson)) {
              _tmpIeinvoiceJson = null;
            } else {
              _tmpIeinvoiceJson = _cursor.getString(_cursorIndexOfIeinvoiceJson);
            }
            final String _tmpIeinvoiceDetailJson;
            if (_cursor.isNull(_cursorIndexOfIeinvoiceDetailJson)) {
              _tmpIeinvoiceDetailJson = null;
            } else {
              _tmpIeinvoiceDetailJson = _cursor.getString(_cursorIndexOfIeinvoiceDetailJson);
            }
            final String _tmpIsellerName;
            if (_cursor.isNull(_cursorIndexOfIsellerName)) {
              _tmpIsellerName = null;
            } else {
              _tmpIsellerName = _cursor.getString(_cursorIndexOfIsellerName);
            }
            final String _tmpIsellerAddress;
            if (_cursor.isNull(_cursorIndexOfIsellerAddress)) {
              _tmpIsellerAddress = null;
            } else {
              _tmpIsellerAddress = _cursor.getString(_cursorIndexOfIsellerAddress);
            }
            final String _tmpIbuyerBan;
            if (_cursor.isNull(_cursorIndexOfIbuyerBan)) {
              _tmpIbuyerBan = null;
            } else {
              _tmpIbuyerBan = _cursor.getString(_cursorIndexOfIbuyerBan);
            }
            final String _tmpIcardtype;
            if (_cursor.isNull(_cursorIndexOfIcardtype)) {
              _tmpIcardtype = null;
            } else {
              _tmpIcardtype = _cursor.getString(_cursorIndexOfIcardtype);
            }
            // The donate mark and the new flag are plain ints, not booleans, so their raw stored
            // values reach the entity unchanged.
            final int _tmpIdonateMark;
            _tmpIdonateMark = _cursor.getInt(_cursorIndexOfIdonateMark);
            final int _tmpInewflag;
            _tmpInewflag = _cursor.getInt(_cursorIndexOfInewflag);
            final Integer _tmpIcategoryMainSystemId;
            if (_cursor.isNull(_cursorIndexOfIcategoryMainSystemId)) {
              _tmpIcategoryMainSystemId = null;
            } else {
              _tmpIcategoryMainSystemId = _cursor.getInt(_cursorIndexOfIcategoryMainSystemId);
            }
            final Integer _tmpIcategoryChildSystemId;
            if (_cursor.isNull(_cursorIndexOfIcategoryChildSystemId)) {
              _tmpIcategoryChildSystemId = null;
            } else {
              _tmpIcategoryChildSystemId = _cursor.getInt(_cursorIndexOfIcategoryChildSystemId);
            }
            // The uploaded and verified fields stay as ints, unlike the two flags that follow, so
            // values other than 0 and 1 are kept as stored.
            final int _tmpIisUploaded;
            _tmpIisUploaded = _cursor.getInt(_cursorIndexOfIisUploaded);
            final int _tmpIisVerified;
            _tmpIisVerified = _cursor.getInt(_cursorIndexOfIisVerified);
            // Stored as an integer. Any non-zero value becomes true, so 1 and 2 both map to true
            // and only 0 maps to false.
            final boolean _tmpIisBookkeptOrSkipped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIisBookkeptOrSkipped);
            _tmpIisBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIisDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIisDeleted);
            _tmpIisDeleted = _tmp_1 != 0;
            final String _tmpIextraText0;
            if (_cursor.isNull(_cursorIndexOfIextraText0)) {
              _tmpIextraText0 = null;
            } else {
              _tmpIextraText0 = _cursor.getString(_cursorIndexOfIextraText0);
            }
            final String _tmpIextraText1;
            if (_cursor.isNull(_cursorIndexOfIextraText1)) {
              _tmpIextraText1 = null;
            } else {
              _tmpIextraText1 = _cursor.getString(_cursorIndexOfIextraText1);
            }
            final String _tmpIextraText2;
            if (_cursor.isNull(_cursorIndexOfIextraText2)) {
              _tmpIextraText2 = null;
            } else {
              _tmpIextraText2 = _cursor.getString(_cursorIndexOfIextraText2);
            }
            final Integer _tmpIextraInt0;
            if (_cursor.isNull(_cursorIndexOfIextraInt0)) {
              _tmpIextraInt0 = null;
            } else {
              _tmpIextraInt0 = _cursor.getInt(_cursorIndexOfIextraInt0);
            }
            final Integer _tmpIextraInt1;
            if (_cursor.isNull(_cursorIndexOfIextraInt1)) {
              _tmpIextraInt1 = null;
            } else {
              _tmpIextraInt1 = _cursor.getInt(_cursorIndexOfIextraInt1);
            }
            final Integer _tmpIextraInt2;
            if (_cursor.isNull(_cursorIndexOfIextraInt2)) {
              _tmpIextraInt2 = null;
            } else {
              _tmpIextraInt2 = _cursor.getInt(_cursorIndexOfIextraInt2);
            }
            // The extra real columns map to nullable Doubles, so NULL stays null instead of
            // becoming 0.0.
            final Double _tmpIextraReal0;
            if (_cursor.isNull(_cursorIndexOfIextraReal0)) {
              _tmpIextraReal0 = null;
            } else {
              _tmpIextraReal0 = _cursor.getDouble(_cursorIndexOfIextraReal0);
            }
            final Double _tmpIextraReal1;
            if (_cursor.isNull(_cursorIndexOfIextraReal1)) {
              _tmpIextraReal1 = null;
            } else {
              _tmpIextraReal1 = _cursor.getDouble(_cursorIndexOfIextraReal1);
            }
            final Double _tmpIextraReal2;
            if (_cursor.isNull(_cursorIndexOfIextraReal2)) {
              _tmpIextraReal2 = null;
            } else {
              _tmpIextraReal2 = _cursor.getDouble(_cursorIndexOfIextraReal2);
            }
            // Arguments are positional and must follow the InvoiceEntity constructor's parameter
            // order. Adding or reordering a column means updating the index lookup, the read, and
            // this call together.
            _result = new InvoiceEntity(_tmpIid,_tmpIbarcode,_tmpIcarrierId,_tmpIinvoice,_tmpIinvoiceType,_tmpItotalAmount,_tmpIinvoiceTimestamp,_tmpIscannedTimestamp,_tmpInormalPrizeType,_tmpIcloudPrizeType,_tmpIrandomNo,_tmpIgps,_tmpIinvPeriod,_tmpIpoints,_tmpIsellerBan,_tmpIqrcodeRaw,_tmpIeinvoiceJson,_tmpIeinvoiceDetailJson,_tmpIsellerName,_tmpIsellerAddress,_tmpIbuyerBan,_tmpIcardtype,_tmpIdonateMark,_tmpInewflag,_tmpIcategoryMainSystemId,_tmpIcategoryChildSystemId,_tmpIisUploaded,_tmpIisVerified,_tmpIisBookkeptOrSkipped,_tmpIisDeleted,_tmpIextraText0,_tmpIextraText1,_tmpIextraText2,_tmpIextraInt0,_tmpIextraInt1,_tmpIextraInt2,_tmpIextraReal0,_tmpIextraReal1,_tmpIextraReal2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs even if mapping throws. The cursor is closed first, then the statement goes
          // back to the pool so it can be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
