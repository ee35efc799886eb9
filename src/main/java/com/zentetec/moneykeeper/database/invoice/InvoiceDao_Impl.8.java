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
 * Room implementation of InvoiceDao. Every query reads through __db and maps each row of
 * invoice_table into an InvoiceEntity.
 */
public final class InvoiceDao_Impl extends InvoiceDao {

    public final RoomDatabase __db;

    /**
     * Suspending query, driven through a Continuation, so the Object returned is either the list
     * or the coroutine suspension marker. It returns every invoice in the given period that has no
     * normal or cloud prize, as a list that is never null and may be empty.
     */
    @Override
    public Object getNotWinListByPeriodSortByDate(final String period,
                                                  final Continuation<? super List<InvoiceEntity>> $completion) {
        // Rows count as not won only when both prize columns are NULL, and newest invoices come
        // first. LIKE treats % and _ in the period argument as wildcards, so an exact period
        // string matches only itself. For ASCII letters, SQLite LIKE ignores case.
        final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? And i_normal_prize_type is null And i_cloud_prize_type is null Order by i_invoice_timestamp desc";
        // The statement comes from a shared pool sized for one argument, so it must be released
        // exactly once, in the finally block below, and never touched afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null period is bound as SQL NULL, and NULL LIKE NULL is never true, so a null period
        // always yields an empty list rather than every row.
        if (period == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, period);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read runs outside a transaction. The cancellation signal goes
        // to CoroutinesRoom.execute, which ties it to cancellation of the calling coroutine.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                // The false flag asks for the cursor as returned, without copying it into memory
                // first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so the column order of
                    // SELECT * does not matter. A renamed or missing column throws
                    // IllegalArgumentException here instead of reading the wrong column.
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
                    // Sizing the list to the row count avoids regrowth. With zero rows the loop
                    // never runs and the empty list is returned.
                    final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InvoiceEntity _item;
                        final int _tmpId;
                        // Columns read without an isNull check map to primitive fields, so a NULL
                        // stored in one of them arrives as 0.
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
                        // Money is read as a double, so totals carry floating point rounding.
                        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                        final int _tmpInvoiceTimestamp;
                        // The timestamp is read as a 32-bit int and is also the sort key of the
                        // query above.
                        _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
                        // Nullable integer columns are boxed and checked with isNull first,
                        // because getInt returns 0 for NULL and would make a missing value look
                        // like a real zero.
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
                        // Booleans are stored as integers, and any nonzero value reads as true,
                        // for example 2 becomes true and 0 becomes false.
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
                        // Arguments are positional and must follow the InvoiceEntity constructor
                        // parameter order exactly. Several neighbours share a type, so a swap can
                        // still compile while putting values in the wrong fields. A new column
                        // needs its index lookup, its read and its argument added together.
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
