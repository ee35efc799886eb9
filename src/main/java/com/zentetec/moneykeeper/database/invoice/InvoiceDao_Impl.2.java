package com.zentetec.moneykeeper.database.invoice;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access object for invoice_table. Deletes run inside a write transaction, and reads map
 * every column to an InvoiceEntity by column name.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __deletionAdapterOfInvoiceEntity;

  /**
   * Every column maps to an int, double, boolean, String or boxed number, so no type converters
   * are registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Object _lambda$insertOrUpdate$0(InvoiceEntity i, Continuation p) {
    return super.insertOrUpdate(i, p);
  }

  private Object _lambda$insertOrUpdate$1(List i, Continuation p) {
    return super.insertOrUpdate(i, p);
  }

  @Override
  public Object delete(final InvoiceEntity i, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable inside a transaction, and the suspend caller resumes once
    // the delete finishes or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the delete back. Keep the three calls in this order.
        __db.beginTransaction();
        try {
          __deletionAdapterOfInvoiceEntity.handle(i);
          __db.setTransactionSuccessful();
          // The suspend function has no result, so the callable returns the Unit singleton.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<InvoiceEntity>> $completion) {
    // There is no WHERE clause, so rows whose i_is_deleted is nonzero are returned as well.
    final String _sql = "SELECT * FROM invoice_table";
    // The statement comes from a shared pool with zero bind arguments and must be released exactly
    // once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the read instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this single read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once, by name, before the loop, so the column order of SELECT *
          // does not matter. A renamed or dropped column makes getColumnIndexOrThrow throw before
          // any row is read.
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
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
          final int _cursorIndexOfQrcodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfEinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          final int _cursorIndexOfEinvoiceDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfSellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfBuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          final int _cursorIndexOfDonateMark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfNewflag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfMainSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfChildSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_uploaded");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_verified");
          final int _cursorIndexOfIsBookkeptOrSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_bookkept_or_skipped");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_deleted");
          final int _cursorIndexOfExtraText_0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
          final int _cursorIndexOfExtraText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
          final int _cursorIndexOfExtraText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
          final int _cursorIndexOfExtraInt_0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
          final int _cursorIndexOfExtraInt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
          final int _cursorIndexOfExtraInt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
          final int _cursorIndexOfExtraReal_0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
          final int _cursorIndexOfExtraReal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
          final int _cursorIndexOfExtraReal_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpInvoiceId;
            // Columns held as primitives are read without a null check. Only the columns below
            // that are wrapped in isNull can come back as null.
            _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
            final String _tmpBarcode;
            // isNull is checked first because getInt and getDouble give 0 for a NULL cell, which
            // would hide the difference between missing and zero. Strings use the same pattern for
            // consistency.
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
            final int _tmpTimestamp;
            // The timestamp is read with getInt, so the stored value must fit in 32 bits, at most
            // 2147483647. A larger value such as an epoch-millisecond count would not survive this
            // read.
            _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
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
            // The donate mark and new flag stay ints rather than booleans, so any stored value is
            // passed through unchanged.
            final int _tmpDonateMark;
            _tmpDonateMark = _cursor.getInt(_cursorIndexOfDonateMark);
            final int _tmpNewflag;
            _tmpNewflag = _cursor.getInt(_cursorIndexOfNewflag);
            final Integer _tmpCategoryMainSystemId;
            if (_cursor.isNull(_cursorIndexOfMainSystemId)) {
              _tmpCategoryMainSystemId = null;
            } else {
              _tmpCategoryMainSystemId = _cursor.getInt(_cursorIndexOfMainSystemId);
            }
            final Integer _tmpCategoryChildSystemId;
            if (_cursor.isNull(_cursorIndexOfChildSystemId)) {
              _tmpCategoryChildSystemId = null;
            } else {
              _tmpCategoryChildSystemId = _cursor.getInt(_cursorIndexOfChildSystemId);
            }
            // The uploaded and verified columns stay ints, so states other than 0 and 1 are
            // preserved.
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsVerified;
            _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
            final boolean _tmpIsBookkeptOrSkipped;
            final int _tmp;
            // The flag is stored as an integer, and any nonzero value reads as true. For example,
            // 1 and 2 both give true, and only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            // Uses the same integer-to-boolean rule as the bookkept flag above.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpExtraText_0;
            if (_cursor.isNull(_cursorIndexOfExtraText_0)) {
              _tmpExtraText_0 = null;
            } else {
              _tmpExtraText_0 = _cursor.getString(_cursorIndexOfExtraText_0);
            }
            final String _tmpExtraText_1;
            if (_cursor.isNull(_cursorIndexOfExtraText_1)) {
              _tmpExtraText_1 = null;
            } else {
              _tmpExtraText_1 = _cursor.getString(_cursorIndexOfExtraText_1);
            }
            final String _tmpExtraText_2;
            if (_cursor.isNull(_cursorIndexOfExtraText_2)) {
              _tmpExtraText_2 = null;
            } else {
              _tmpExtraText_2 = _cursor.getString(_cursorIndexOfExtraText_2);
            }
            final Integer _tmpExtraInt_0;
            if (_cursor.isNull(_cursorIndexOfExtraInt_0)) {
              _tmpExtraInt_0 = null;
            } else {
              _tmpExtraInt_0 = _cursor.getInt(_cursorIndexOfExtraInt_0);
            }
            final Integer _tmpExtraInt_1;
            if (_cursor.isNull(_cursorIndexOfExtraInt_1)) {
              _tmpExtraInt_1 = null;
            } else {
              _tmpExtraInt_1 = _cursor.getInt(_cursorIndexOfExtraInt_1);
            }
            final Integer _tmpExtraInt_2;
            if (_cursor.isNull(_cursorIndexOfExtraInt_2)) {
              _tmpExtraInt_2 = null;
            } else {
              _tmpExtraInt_2 = _cursor.getInt(_cursorIndexOfExtraInt_2);
            }
            // The extra real columns are boxed Doubles, so NULL stays null instead of becoming
            // 0.0.
            final Double _tmpExtraReal_0;
            if (_cursor.isNull(_cursorIndexOfExtraReal_0)) {
              _tmpExtraReal_0 = null;
            } else {
              _tmpExtraReal_0 = _cursor.getDouble(_cursorIndexOfExtraReal_0);
            }
            final Double _tmpExtraReal_1;
            if (_cursor.isNull(_cursorIndexOfExtraReal_1)) {
              _tmpExtraReal_1 = null;
            } else {
              _tmpExtraReal_1 = _cursor.getDouble(_cursorIndexOfExtraReal_1);
            }
            final Double _tmpExtraReal_2;
            if (_cursor.isNull(_cursorIndexOfExtraReal_2)) {
              _tmpExtraReal_2 = null;
            } else {
              _tmpExtraReal_2 = _cursor.getDouble(_cursorIndexOfExtraReal_2);
            }
            // Arguments are positional and must follow InvoiceEntity's constructor order. Swapping
            // two values of the same type, such as two Strings or two ints, still compiles but
            // silently puts data in the wrong field.
            _item = new InvoiceEntity(_tmpInvoiceId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText_0,_tmpExtraText_1,_tmpExtraText_2,_tmpExtraInt_0,_tmpExtraInt_1,_tmpExtraInt_2,_tmpExtraReal_0,_tmpExtraReal_1,_tmpExtraReal_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on any mapping failure alike. The cursor is closed and the pooled
          // statement returned, so neither is leaked when a row fails to convert.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
