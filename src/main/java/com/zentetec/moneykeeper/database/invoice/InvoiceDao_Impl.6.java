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
 * Maps rows of invoice_table to InvoiceEntity objects through hand-bound SQLite queries. It relies
 * on the column names matching the table schema exactly.
 */
public final class InvoiceDao_Impl extends InvoiceDao {

    public final RoomDatabase __db;

    /**
     * Looks up invoices whose barcode and invoice period match the given LIKE patterns
     * and maps each row to an InvoiceEntity.
     */
    @Override
    public Object getListByBarcodeAndPeriod(final String barcode, final String invPeriod,
            final Continuation<? super List<InvoiceEntity>> $completion) {
        // Both arguments are LIKE patterns, not exact values. Any % or _ they contain acts as a
        // wildcard, and ASCII letters match regardless of case. A null argument is bound as SQL
        // NULL, and LIKE NULL is never true, so a null barcode or period always yields an empty
        // list rather than matching everything.
        final String _sql = "SELECT * FROM invoice_table WHERE i_barcode Like ? AND i_inv_period Like ?";
        // The statement comes from a shared pool sized for two bind arguments and must be handed
        // back exactly once. It is released in the finally block inside the callable, not here,
        // because the query runs later on another thread and still needs the bound values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind indices start at 1 and follow the order of the ? marks in the SQL: barcode first,
        // then period.
        int _argIndex = 1;
        if (barcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode);
        }
        _argIndex = 2;
        if (invPeriod == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, invPeriod);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The query runs off the caller's thread and suspends the coroutine until rows are mapped.
        // The false flag means no transaction is opened around the read. The cancellation signal
        // lets a cancelled coroutine stop waiting for the result.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                // Rows are read in this thread as the loop walks the cursor. No transaction covers
                // the read, so rows written concurrently may or may not appear.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column is looked up by name once, before the loop. If the table lacks
                    // any of these columns, this throws IllegalArgumentException and no rows are
                    // returned. Renaming or dropping a column therefore needs a matching change
                    // here.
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
                    // The list is presized to the row count. When nothing matches, an empty list
                    // is returned, never null.
                    final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and ends
                    // the loop once the rows run out.
                    while (_cursor.moveToNext()) {
                        final InvoiceEntity _item;
                        final int _tmpId;
                        // The id, invoice type, total amount, invoice timestamp, donate mark,
                        // newflag, uploaded and verified columns are read without a null check. A
                        // NULL stored in any of them comes back as 0 or 0.0.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpBarcode;
                        // String columns keep SQL NULL as Java null, so an empty string in the
                        // table stays distinct from a missing value.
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
                        // The total amount is read as a double, so it carries floating-point
                        // rounding.
                        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                        final int _tmpInvoiceTimestamp;
                        // The invoice timestamp is read as a 32-bit int. Stored values must fit in
                        // that range, or the result will not equal what was written.
                        _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
                        final Integer _tmpScannedTimestamp;
                        // The null check is needed for Integer fields because getInt on a NULL
                        // cell gives 0. Without it a missing scanned timestamp would read as 0
                        // instead of null.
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
                        // The category ids are nullable, so null here means no category was
                        // stored, not category 0.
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
                        // Uploaded and verified stay as plain ints rather than booleans, so values
                        // other than 0 and 1 reach the entity unchanged.
                        _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
                        final int _tmpIsVerified;
                        _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
                        final boolean _tmpIsBookkeptOrSkipped;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
                        // Any nonzero stored value counts as true, so 1 and 2 both read as true
                        // and only 0 reads as false.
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
                        // The extra columns are all nullable and hold exactly what is stored, with
                        // no defaults applied.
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
                        // Fields are passed by position, and many neighbours share a type (runs of
                        // String, Integer and Double). Swapping two of them still compiles but
                        // stores values in the wrong fields, so this order must follow the
                        // InvoiceEntity constructor exactly.
                        _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement happen in finally, so they
                    // also run when mapping throws or the call is cancelled. Once released, the
                    // statement must not be reused.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

}
