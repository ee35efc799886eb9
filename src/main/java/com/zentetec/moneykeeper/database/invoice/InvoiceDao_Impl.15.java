package com.zentetec.moneykeeper.database.invoice;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of InvoiceDao; every query runs against __db and maps cursor rows
 * back into InvoiceEntity and InvoiceItemEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl extends InvoiceDao {
  public final RoomDatabase __db;

  // Suspending query that returns each matching invoice mapped to its item rows, in the order the
  // cursor first yields each invoice. An empty cursor gives an empty map, never null.
  @Override
  public Object queryAllPendingBookkeepingInvoices(final long afterInvoiceTimeStampInSeconds,
      final Continuation<? super Map<InvoiceEntity, ? extends List<InvoiceItemEntity>>> continuation) {
    // Only type-2 invoices at or after the bound that are not yet bookkept or skipped, not
    // referenced by rec_table, and whose barcode is an enabled barcode_table entry. The "is not
    // NULL" filter in the rec_table subquery matters: one NULL in a NOT IN list makes the test
    // NULL for every row, which would drop all invoices. Because this is an inner JOIN, an invoice
    // with no item rows produces no rows and never appears in the result. Invoice and item columns
    // use distinct prefixes (i_ versus i_item_), so SELECT * over the join gives each column name
    // once.
    final String _sql = "SELECT * FROM invoice_table JOIN invoice_item_table ON invoice_item_table.i_item_parent_invoice = i_invoice WHERE i_invoice_type == 2 AND i_invoice_timestamp >= ? AND i_is_bookkept_or_skipped == 0 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL) AND i_barcode in (SELECT distinct bt_id FROM barcode_table WHERE bt_is_disable == 0)";
    // The argument count must equal the number of ? placeholders in _sql, which is one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // The bound is compared with i_invoice_timestamp unchanged, so it must use the same unit the
    // column is stored in.
    _statement.bindLong(_argIndex, afterInvoiceTimeStampInSeconds);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the callable inside a transaction on Room's executor; the signal ties the
    // query to the caller's coroutine cancellation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Map<InvoiceEntity, List<InvoiceItemEntity>>>() {
      @Override
      public Map<InvoiceEntity, List<InvoiceItemEntity>> call() throws Exception {
        // The whole read, including cursor iteration, happens inside one transaction, so all rows
        // come from a single consistent state of the joined tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws if the column is absent, so renaming a column in either entity
            // breaks this query at runtime rather than at the call site.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
            final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
            final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
            final int _cursorIndexOfInvoiceTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
            final int _cursorIndexOfScannedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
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
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_id");
            final int _cursorIndexOfItemRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_row_id");
            final int _cursorIndexOfItemParentInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_parent_invoice");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_amount");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_unit_price");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_quantity");
            final int _cursorIndexOfCategoryMainSystemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_category_main_system_id");
            final int _cursorIndexOfCategoryChildSystemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_category_child_system_id");
            final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_is_removed");
            final int _cursorIndexOfExtraText0_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_0");
            final int _cursorIndexOfExtraText1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_1");
            final int _cursorIndexOfExtraText2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_2");
            final int _cursorIndexOfExtraInt0_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_0");
            final int _cursorIndexOfExtraInt1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_1");
            final int _cursorIndexOfExtraInt2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_2");
            final int _cursorIndexOfExtraReal0_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_0");
            final int _cursorIndexOfExtraReal1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_1");
            final int _cursorIndexOfExtraReal2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_2");
            // LinkedHashMap keeps invoices in first-seen cursor order. With no ORDER BY in _sql,
            // that order is whatever SQLite returns.
            final Map<InvoiceEntity, List<InvoiceItemEntity>> _result = new LinkedHashMap<InvoiceEntity, List<InvoiceItemEntity>>();
            // Each row is one invoice paired with one of its items. An invoice with three items
            // yields three rows carrying the same invoice columns.
            while(_cursor.moveToNext()) {
              final int _tmpId;
              // getInt on a NULL column returns 0, so non-nullable fields never become null here.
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
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              final int _tmpInvoiceTimeStamp;
              // The timestamp is read as an int, even though the query bound is bound as a long.
              _tmpInvoiceTimeStamp = _cursor.getInt(_cursorIndexOfInvoiceTimeStamp);
              final Integer _tmpScannedTimeStamp;
              if (_cursor.isNull(_cursorIndexOfScannedTimeStamp)) {
                _tmpScannedTimeStamp = null;
              } else {
                _tmpScannedTimeStamp = _cursor.getInt(_cursorIndexOfScannedTimeStamp);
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
              // Any non-zero stored value maps to true. After the WHERE filter this is always
              // false for rows from this query.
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
              // A fresh key is built for every row. Rows of the same invoice are grouped only if
              // InvoiceEntity equality compares field values; with identity equality each row
              // would get its own entry holding one item.
              final InvoiceEntity _key = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimeStamp,_tmpScannedTimeStamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
              // The first row of an invoice creates and stores its list. Later rows append to the
              // same list object.
              List<InvoiceItemEntity> _tmpList = _result.get(_key);
              if (_tmpList == null) {
                _tmpList = new ArrayList<InvoiceItemEntity>();
                _result.put(_key, _tmpList);
              }
              // Only add an item when at least one joined item column is present
              if (!(_cursor.isNull(_cursorIndexOfItemId)
                  && _cursor.isNull(_cursorIndexOfItemRowId)
                  && _cursor.isNull(_cursorIndexOfItemParentInvoice)
                  && _cursor.isNull(_cursorIndexOfName)
                  && _cursor.isNull(_cursorIndexOfAmount)
                  && _cursor.isNull(_cursorIndexOfUnitPrice)
                  && _cursor.isNull(_cursorIndexOfQuantity)
                  && _cursor.isNull(_cursorIndexOfCategoryMainSystemId_1)
                  && _cursor.isNull(_cursorIndexOfCategoryChildSystemId_1)
                  && _cursor.isNull(_cursorIndexOfIsRemoved)
                  && _cursor.isNull(_cursorIndexOfExtraText0_1)
                  && _cursor.isNull(_cursorIndexOfExtraText1_1)
                  && _cursor.isNull(_cursorIndexOfExtraText2_1)
                  && _cursor.isNull(_cursorIndexOfExtraInt0_1)
                  && _cursor.isNull(_cursorIndexOfExtraInt1_1)
                  && _cursor.isNull(_cursorIndexOfExtraInt2_1)
                  && _cursor.isNull(_cursorIndexOfExtraReal0_1)
                  && _cursor.isNull(_cursorIndexOfExtraReal1_1)
                  && _cursor.isNull(_cursorIndexOfExtraReal2_1))) {
                // If every item column is NULL, the invoice keeps its list, which may stay empty.
                final InvoiceItemEntity _item;
                final int _tmpItemId;
                // Item ids are read with getInt, so a NULL id becomes 0.
                _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                final int _tmpItemRowId;
                _tmpItemRowId = _cursor.getInt(_cursorIndexOfItemRowId);
                final String _tmpItemParentInvoice;
                if (_cursor.isNull(_cursorIndexOfItemParentInvoice)) {
                  _tmpItemParentInvoice = null;
                } else {
                  _tmpItemParentInvoice = _cursor.getString(_cursorIndexOfItemParentInvoice);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final double _tmpAmount;
                // Amount, unit price and quantity are read as primitives; a NULL reads as 0.0.
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                final double _tmpUnitPrice;
                _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                final double _tmpQuantity;
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                final Integer _tmpCategoryMainSystemId_1;
                if (_cursor.isNull(_cursorIndexOfCategoryMainSystemId_1)) {
                  _tmpCategoryMainSystemId_1 = null;
                } else {
                  _tmpCategoryMainSystemId_1 = _cursor.getInt(_cursorIndexOfCategoryMainSystemId_1);
                }
                final Integer _tmpCategoryChildSystemId_1;
                if (_cursor.isNull(_cursorIndexOfCategoryChildSystemId_1)) {
                  _tmpCategoryChildSystemId_1 = null;
                } else {
                  _tmpCategoryChildSystemId_1 = _cursor.getInt(_cursorIndexOfCategoryChildSystemId_1);
                }
                final int _tmpIsRemoved;
                // The removed flag stays a raw int here, unlike the invoice's boolean flags.
                _tmpIsRemoved = _cursor.getInt(_cursorIndexOfIsRemoved);
                final String _tmpExtraText0_1;
                if (_cursor.isNull(_cursorIndexOfExtraText0_1)) {
                  _tmpExtraText0_1 = null;
                } else {
                  _tmpExtraText0_1 = _cursor.getString(_cursorIndexOfExtraText0_1);
                }
                final String _tmpExtraText1_1;
                if (_cursor.isNull(_cursorIndexOfExtraText1_1)) {
                  _tmpExtraText1_1 = null;
                } else {
                  _tmpExtraText1_1 = _cursor.getString(_cursorIndexOfExtraText1_1);
                }
                final String _tmpExtraText2_1;
                if (_cursor.isNull(_cursorIndexOfExtraText2_1)) {
                  _tmpExtraText2_1 = null;
                } else {
                  _tmpExtraText2_1 = _cursor.getString(_cursorIndexOfExtraText2_1);
                }
                final Integer _tmpExtraInt0_1;
                if (_cursor.isNull(_cursorIndexOfExtraInt0_1)) {
                  _tmpExtraInt0_1 = null;
                } else {
                  _tmpExtraInt0_1 = _cursor.getInt(_cursorIndexOfExtraInt0_1);
                }
                final Integer _tmpExtraInt1_1;
                if (_cursor.isNull(_cursorIndexOfExtraInt1_1)) {
                  _tmpExtraInt1_1 = null;
                } else {
                  _tmpExtraInt1_1 = _cursor.getInt(_cursorIndexOfExtraInt1_1);
                }
                final Integer _tmpExtraInt2_1;
                if (_cursor.isNull(_cursorIndexOfExtraInt2_1)) {
                  _tmpExtraInt2_1 = null;
                } else {
                  _tmpExtraInt2_1 = _cursor.getInt(_cursorIndexOfExtraInt2_1);
                }
                final Double _tmpExtraReal0_1;
                if (_cursor.isNull(_cursorIndexOfExtraReal0_1)) {
                  _tmpExtraReal0_1 = null;
                } else {
                  _tmpExtraReal0_1 = _cursor.getDouble(_cursorIndexOfExtraReal0_1);
                }
                final Double _tmpExtraReal1_1;
                if (_cursor.isNull(_cursorIndexOfExtraReal1_1)) {
                  _tmpExtraReal1_1 = null;
                } else {
                  _tmpExtraReal1_1 = _cursor.getDouble(_cursorIndexOfExtraReal1_1);
                }
                final Double _tmpExtraReal2_1;
                if (_cursor.isNull(_cursorIndexOfExtraReal2_1)) {
                  _tmpExtraReal2_1 = null;
                } else {
                  _tmpExtraReal2_1 = _cursor.getDouble(_cursorIndexOfExtraReal2_1);
                }
                // Constructor argument order must match InvoiceItemEntity's declared parameter
                // order. Neighbouring arguments share types such as double and Integer, so a swap
                // would still compile.
                _item = new InvoiceItemEntity(_tmpItemId,_tmpItemRowId,_tmpItemParentInvoice,_tmpName,_tmpAmount,_tmpUnitPrice,_tmpQuantity,_tmpCategoryMainSystemId_1,_tmpCategoryChildSystemId_1,_tmpIsRemoved,_tmpExtraText0_1,_tmpExtraText1_1,_tmpExtraText2_1,_tmpExtraInt0_1,_tmpExtraInt1_1,_tmpExtraInt2_1,_tmpExtraReal0_1,_tmpExtraReal1_1,_tmpExtraReal2_1);
                _tmpList.add(_item);
              }
            }
            // This marks the transaction as successful, so the endTransaction in the outer finally
            // commits instead of rolling back. It is reached only after every row has been mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even if mapping throws, so it does not keep its window open.
            _cursor.close();
            // Releasing returns the statement to Room's shared pool. The statement must not be
            // bound or queried afterwards, so this callable can run only once.
            _statement.release();
          }
        } finally {
          // This always runs. If setTransactionSuccessful was not reached because of an exception,
          // the transaction is rolled back and the exception still propagates to the caller's
          // continuation.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

}
