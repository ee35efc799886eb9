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
 * Room's implementation of InvoiceDao. Each query copies every column of invoice_table into an
 * InvoiceEntity, so it has to be kept in step with that entity's fields and constructor.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
    /**
     * The database that every query in this class runs against. CoroutinesRoom.execute and
     * DBUtil.query both take it.
     */
    public final RoomDatabase __db;

    // Reads the invoices of the given period whose type is not 2, newest invoice timestamp first,
    // and maps each row to an InvoiceEntity.
    @Override
    public Object getPaperInvoiceListByPeriodSortByDate(final String invPeriod,
            final Continuation<? super List<InvoiceEntity>> $completion) {
        // The bound period is used as a LIKE pattern, not as an exact value. A caller can pass %
        // or _ as wildcards, and if it passes neither the match is whole-string. Rows whose
        // i_invoice_type is NULL are also dropped, because NULL != 2 is not true in SQLite.
        final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? AND i_invoice_type != 2 Order by i_invoice_timestamp desc";
        // The 1 is the number of ? placeholders in the query, and it must change if placeholders
        // are added. Acquired statements come from a shared pool and must be released exactly
        // once, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding NULL makes the LIKE test evaluate to NULL for every row, so a null period yields
        // an empty list rather than an error.
        if (invPeriod == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, invPeriod);
        }
        // The signal is handed to CoroutinesRoom.execute along with the query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false means the read is not wrapped in a transaction. The Callable runs when the
        // returned suspend call is resumed, not when this method returns.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                // The statement is only queried here, inside the Callable, so binding above must
                // be complete before execute is called.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so SELECT *
                    // column order does not matter. A renamed or dropped column throws here
                    // instead of reading the wrong field.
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
                    // The list is sized to the row count up front. A query with no rows returns an
                    // empty list, never null.
                    final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InvoiceEntity _item;
                        final int _tmpId;
                        // Columns read straight into primitives, like id, type, donate mark and
                        // flags, are not null-checked. The entity always receives a plain number
                        // for them.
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
                        // The total amount is read as a double, so it carries floating-point
                        // rounding rather than exact decimal cents.
                        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                        final int _tmpInvoiceTimestamp;
                        // The invoice timestamp is read as a 32-bit int, so stored values must fit
                        // in int range to come back unchanged.
                        _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
                        final Integer _tmpScannedTimestamp;
                        // Boxed fields check isNull first because getInt alone cannot tell a
                        // stored 0 from SQL NULL. This way null survives as null.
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
                        // Booleans are stored as integers. Any nonzero value reads as true, and
                        // only 0 reads as false.
                        final boolean _tmpIsBookkeptOrSkipped;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
                        _tmpIsBookkeptOrSkipped = _tmp != 0;
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        // The extra text, int and real columns are all nullable and follow the
                        // same null-check pattern as the other boxed fields.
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
                        // Arguments are positional and must match InvoiceEntity's constructor
                        // order exactly. Swapping two same-typed values, such as two Strings or
                        // two ints, compiles but stores data in the wrong fields.
                        _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
