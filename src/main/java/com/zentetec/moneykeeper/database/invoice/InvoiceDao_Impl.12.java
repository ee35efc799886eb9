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
import kotlin.coroutines.Continuation;

/**
 * Implements the winning-invoice query of InvoiceDao by reading every column of invoice_table into
 * an InvoiceEntity.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
    public final RoomDatabase __db;

    @Override
    public Object getWinListByPeriodSortByDate(final String invoicePeriod, final Continuation<? super List<InvoiceEntity>> continuation) {
        // Only rows with at least one prize type set are returned, newest invoice timestamp first.
        // LIKE takes the argument as a pattern, so a period containing % or _ matches more than
        // one period. Without wildcards it behaves as equality, except that SQLite's default LIKE
        // ignores ASCII case.
        final String sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) Order by i_invoice_timestamp desc";
        // The argument count of 1 must match the single placeholder in the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // A null period binds SQL NULL. Since LIKE NULL is never true, a null period returns an
        // empty list rather than every winner.
        if (invoicePeriod == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, invoicePeriod);
        }
        // The query runs as a suspend call off the caller's thread and outside a transaction, and
        // the result is delivered through the continuation.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(InvoiceDao_Impl.this.__db, statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the column is absent. Because
                    // the query uses SELECT *, renaming or dropping a column fails here on the
                    // first call rather than at compile time.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "i_id");
                    int indexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "i_barcode");
                    int indexOfCarrierId = CursorUtil.getColumnIndexOrThrow(cursor, "i_carrier_id");
                    int indexOfInvoice = CursorUtil.getColumnIndexOrThrow(cursor, "i_invoice");
                    int indexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(cursor, "i_invoice_type");
                    int indexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "i_total_amount");
                    int indexOfInvoiceTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "i_invoice_timestamp");
                    int indexOfScannedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "i_scanned_timestamp");
                    int indexOfNormalPrizeType = CursorUtil.getColumnIndexOrThrow(cursor, "i_normal_prize_type");
                    int indexOfCloudPrizeType = CursorUtil.getColumnIndexOrThrow(cursor, "i_cloud_prize_type");
                    int indexOfRandomNo = CursorUtil.getColumnIndexOrThrow(cursor, "i_random_no");
                    int indexOfGps = CursorUtil.getColumnIndexOrThrow(cursor, "i_gps");
                    int indexOfInvPeriod = CursorUtil.getColumnIndexOrThrow(cursor, "i_inv_period");
                    int indexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "i_points");
                    int indexOfSellerBan = CursorUtil.getColumnIndexOrThrow(cursor, "i_seller_ban");
                    int indexOfQrcodeRaw = CursorUtil.getColumnIndexOrThrow(cursor, "i_qrcode_raw");
                    int indexOfEinvoiceJson = CursorUtil.getColumnIndexOrThrow(cursor, "i_einvoice_json");
                    int indexOfEinvoiceDetailJson = CursorUtil.getColumnIndexOrThrow(cursor, "i_einvoice_detail_json");
                    int indexOfSellerName = CursorUtil.getColumnIndexOrThrow(cursor, "i_seller_name");
                    int indexOfSellerAddress = CursorUtil.getColumnIndexOrThrow(cursor, "i_seller_address");
                    int indexOfBuyerBan = CursorUtil.getColumnIndexOrThrow(cursor, "i_buyer_ban");
                    int indexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "i_cardtype");
                    int indexOfDonateMark = CursorUtil.getColumnIndexOrThrow(cursor, "i_donate_mark");
                    int indexOfNewFlag = CursorUtil.getColumnIndexOrThrow(cursor, "i_newflag");
                    int indexOfCategoryMainSystemId = CursorUtil.getColumnIndexOrThrow(cursor, "i_category_main_system_id");
                    int indexOfCategoryChildSystemId = CursorUtil.getColumnIndexOrThrow(cursor, "i_category_child_system_id");
                    int indexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "i_is_uploaded");
                    int indexOfIsVerified = CursorUtil.getColumnIndexOrThrow(cursor, "i_is_verified");
                    int indexOfIsBookkeptOrSkipped = CursorUtil.getColumnIndexOrThrow(cursor, "i_is_bookkept_or_skipped");
                    int indexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "i_is_deleted");
                    int indexOfExtraText0 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_text_0");
                    int indexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_text_1");
                    int indexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_text_2");
                    int indexOfExtraInt0 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_int_0");
                    int indexOfExtraInt1 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_int_1");
                    int indexOfExtraInt2 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_int_2");
                    int indexOfExtraReal0 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_real_0");
                    int indexOfExtraReal1 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_real_1");
                    int indexOfExtraReal2 = CursorUtil.getColumnIndexOrThrow(cursor, "i_extra_real_2");
                    // The cursor's row count presizes the list, so adding rows never forces it to
                    // grow.
                    final ArrayList<InvoiceEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns read without an isNull check come back as 0 if they hold NULL.
                        // These columns are therefore expected never to be NULL.
                        int id = cursor.getInt(indexOfId);
                        String barcode = cursor.isNull(indexOfBarcode) ? null : cursor.getString(indexOfBarcode);
                        String carrierId = cursor.isNull(indexOfCarrierId) ? null : cursor.getString(indexOfCarrierId);
                        String invoice = cursor.isNull(indexOfInvoice) ? null : cursor.getString(indexOfInvoice);
                        int invoiceType = cursor.getInt(indexOfInvoiceType);
                        double totalAmount = cursor.getDouble(indexOfTotalAmount);
                        int invoiceTimestamp = cursor.getInt(indexOfInvoiceTimestamp);
                        // Nullable integer columns stay null instead of collapsing to 0, so a
                        // missing value can be told apart from zero.
                        Integer scannedTimestamp = cursor.isNull(indexOfScannedTimestamp) ? null : Integer.valueOf(cursor.getInt(indexOfScannedTimestamp));
                        String normalPrizeType = cursor.isNull(indexOfNormalPrizeType) ? null : cursor.getString(indexOfNormalPrizeType);
                        String cloudPrizeType = cursor.isNull(indexOfCloudPrizeType) ? null : cursor.getString(indexOfCloudPrizeType);
                        String randomNo = cursor.isNull(indexOfRandomNo) ? null : cursor.getString(indexOfRandomNo);
                        String gps = cursor.isNull(indexOfGps) ? null : cursor.getString(indexOfGps);
                        String invPeriod = cursor.isNull(indexOfInvPeriod) ? null : cursor.getString(indexOfInvPeriod);
                        Integer points = cursor.isNull(indexOfPoints) ? null : Integer.valueOf(cursor.getInt(indexOfPoints));
                        String sellerBan = cursor.isNull(indexOfSellerBan) ? null : cursor.getString(indexOfSellerBan);
                        String qrcodeRaw = cursor.isNull(indexOfQrcodeRaw) ? null : cursor.getString(indexOfQrcodeRaw);
                        String einvoiceJson = cursor.isNull(indexOfEinvoiceJson) ? null : cursor.getString(indexOfEinvoiceJson);
                        String einvoiceDetailJson = cursor.isNull(indexOfEinvoiceDetailJson) ? null : cursor.getString(indexOfEinvoiceDetailJson);
                        String sellerName = cursor.isNull(indexOfSellerName) ? null : cursor.getString(indexOfSellerName);
                        String sellerAddress = cursor.isNull(indexOfSellerAddress) ? null : cursor.getString(indexOfSellerAddress);
                        String buyerBan = cursor.isNull(indexOfBuyerBan) ? null : cursor.getString(indexOfBuyerBan);
                        String cardType = cursor.isNull(indexOfCardType) ? null : cursor.getString(indexOfCardType);
                        int donateMark = cursor.getInt(indexOfDonateMark);
                        int newFlag = cursor.getInt(indexOfNewFlag);
                        Integer categoryMainSystemId;
                        if (cursor.isNull(indexOfCategoryMainSystemId)) {
                            categoryMainSystemId = null;
                        } else {
                            categoryMainSystemId = cursor.getInt(indexOfCategoryMainSystemId);
                        }
                        Integer categoryChildSystemId;
                        if (cursor.isNull(indexOfCategoryChildSystemId)) {
                            categoryChildSystemId = null;
                        } else {
                            categoryChildSystemId = cursor.getInt(indexOfCategoryChildSystemId);
                        }
                        int isUploaded = cursor.getInt(indexOfIsUploaded);
                        int isVerified = cursor.getInt(indexOfIsVerified);
                        boolean isBookkeptOrSkipped;
                        // Any nonzero stored value counts as true, not just 1.
                        if (cursor.getInt(indexOfIsBookkeptOrSkipped) != 0) {
                            isBookkeptOrSkipped = true;
                        } else {
                            isBookkeptOrSkipped = false;
                        }
                        // Like the flag above, isDeleted is true for any nonzero value. Deleted
                        // rows are not excluded by this query.
                        boolean isDeleted = cursor.getInt(indexOfIsDeleted) != 0;
                        String extraText0 = cursor.isNull(indexOfExtraText0) ? null : cursor.getString(indexOfExtraText0);
                        String extraText1 = cursor.isNull(indexOfExtraText1) ? null : cursor.getString(indexOfExtraText1);
                        String extraText2 = cursor.isNull(indexOfExtraText2) ? null : cursor.getString(indexOfExtraText2);
                        Integer extraInt0 = cursor.isNull(indexOfExtraInt0) ? null : Integer.valueOf(cursor.getInt(indexOfExtraInt0));
                        Integer extraInt1 = cursor.isNull(indexOfExtraInt1) ? null : Integer.valueOf(cursor.getInt(indexOfExtraInt1));
                        Integer extraInt2 = cursor.isNull(indexOfExtraInt2) ? null : Integer.valueOf(cursor.getInt(indexOfExtraInt2));
                        Double extraReal0 = cursor.isNull(indexOfExtraReal0) ? null : Double.valueOf(cursor.getDouble(indexOfExtraReal0));
                        Double extraReal1 = cursor.isNull(indexOfExtraReal1) ? null : Double.valueOf(cursor.getDouble(indexOfExtraReal1));
                        Double extraReal2 = cursor.isNull(indexOfExtraReal2) ? null : Double.valueOf(cursor.getDouble(indexOfExtraReal2));
                        // Arguments are passed by position and must follow the InvoiceEntity
                        // constructor's parameter order exactly. Many neighbours share a type
                        // (String, Integer), so a swap here still compiles but silently puts
                        // values in the wrong fields.
                        arrayList.add(new InvoiceEntity(id, barcode, carrierId, invoice, invoiceType, totalAmount, invoiceTimestamp, scannedTimestamp, normalPrizeType, cloudPrizeType, randomNo, gps, invPeriod, points, sellerBan, qrcodeRaw, einvoiceJson, einvoiceDetailJson, sellerName, sellerAddress, buyerBan, cardType, donateMark, newFlag, categoryMainSystemId, categoryChildSystemId, isUploaded, isVerified, isBookkeptOrSkipped, isDeleted, extraText0, extraText1, extraText2, extraInt0, extraInt1, extraInt2, extraReal0, extraReal1, extraReal2));
                    }
                    // Returns an empty list, never null, when no row matches.
                    return arrayList;
                } finally {
                    // This runs even when reading throws. Closing the cursor frees its window, and
                    // releasing the statement hands it back to Room's shared pool, so the
                    // statement must not be touched after this point.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
