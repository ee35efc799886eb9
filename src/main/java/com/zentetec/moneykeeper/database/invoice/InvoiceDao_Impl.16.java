package com.zentetec.moneykeeper.database.invoice;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for invoice_table. Every method here suspends through the given Continuation and runs
 * its SQL off the caller's thread inside a transaction.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
  /**
   * Shared database handle; every method opens and ends its transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Used by both insertOrIgnore overloads.
   */
  public final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity;

  /**
   * Used by both update overloads.
   */
  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __deletionAdapterOfInvoiceEntity;

  /**
   * Returns invoices of type 2 for the given barcode pattern, with a timestamp at or after the
   * bound and i_is_bookkept_or_skipped equal to 1, that no rec_table row references yet.
   */
  @Override
  public Object queryAllSelectedCarrierInvoicesNotAutoBookkeeping(final String barcode,
      final long afterInvoiceTimeStampInSeconds,
      final Continuation<? super List<InvoiceEntity>> $completion) {
    // Rows whose i_invoice id appears in rec_table are excluded, so the result shrinks as records
    // link to invoices. The "is not NULL" filter is needed because one NULL in a NOT IN list makes
    // the test NULL for every row, and the query would then return nothing. A row whose own
    // i_invoice is NULL is dropped whenever rec_table holds at least one invoice id.
    final String _sql = "SELECT * FROM invoice_table WHERE i_barcode Like ? AND i_invoice_type == 2 AND i_invoice_timestamp >= ? AND i_is_bookkept_or_skipped == 1 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL)";
    // The count of 2 must equal the number of ? placeholders in _sql. The statement is pooled, so
    // it must not be touched after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null barcode binds SQL NULL, and LIKE NULL is never true, so the query then returns an
    // empty list rather than every invoice. A non-null barcode is matched with LIKE, so % and _
    // inside it act as wildcards and ASCII letters compare case-insensitively.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // The timestamp is compared in seconds, the same unit stored in i_invoice_timestamp.
    _argIndex = 2;
    _statement.bindLong(_argIndex, afterInvoiceTimeStampInSeconds);
    // Cancelling the calling coroutine fires this signal and aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // The read runs inside a transaction so the cursor walk and the rec_table subquery see one
        // consistent state. It is marked successful only after every row is mapped, so an
        // exception while mapping ends the transaction without a commit.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name once, before the loop, so the order of SELECT * does
            // not matter. Any renamed or dropped column makes this throw before a single row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
            final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
            final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
            final int _cursorIndexOfInvoiceTimeStampInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
            final int _cursorIndexOfScannedTimeStampInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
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
            // The list is sized to the row count, and an empty cursor yields an empty list, never
            // null.
            final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final InvoiceEntity _item;
              final int _tmpId;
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
              final int _tmpInvoiceTimeStampInSeconds;
              _tmpInvoiceTimeStampInSeconds = _cursor.getInt(_cursorIndexOfInvoiceTimeStampInSeconds);
              final Integer _tmpScannedTimeStampInSeconds;
              if (_cursor.isNull(_cursorIndexOfScannedTimeStampInSeconds)) {
                _tmpScannedTimeStampInSeconds = null;
              } else {
                _tmpScannedTimeStampInSeconds = _cursor.getInt(_cursorIndexOfScannedTimeStampInSeconds);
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
              // Any nonzero stored value counts as true; for example, 2 reads as true, not as an
              // error.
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
              // The arguments are positional and must follow the InvoiceEntity constructor order
              // exactly. Swapping two same-typed values, such as the two category ids or two of
              // the extra texts, still compiles but silently misfiles data.
              _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimeStampInSeconds,_tmpScannedTimeStampInSeconds,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement returned to the pool before endTransaction,
            // on both the success and the failure path.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one entity and returns the row id the insertion adapter reports for it.
   */
  @Override
  public Object insertOrIgnore(final InvoiceEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert is committed only if it returns normally; an exception ends the transaction
          // without setTransactionSuccessful.
          final long _result = __insertionAdapterOfInvoiceEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final InvoiceEntity entity,
      final Continuation<? super Unit> $completion) {
    // The superclass body runs inside a single transaction, and DAO calls it makes on __db join
    // it, so a throw anywhere in it undoes every write it made.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoiceDao_Impl.super.insertOrUpdate(entity, __cont), $completion);
  }

  /**
   * Writes one entity through __deletionAdapterOfInvoiceEntity in its own transaction.
   */
  @Override
  public Object update(final InvoiceEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If handle throws, endTransaction runs without a success mark and nothing is committed.
          __deletionAdapterOfInvoiceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns one id per entity in the order the list is given, so an empty list yields an empty
   * list.
   */
  @Override
  public Object insertOrIgnore(final List<? extends InvoiceEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All inserts share one transaction, so a failure on any entity discards the earlier
          // ones too.
          final List<Long> _result = __insertionAdapterOfInvoiceEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends InvoiceEntity> entities,
      final Continuation<? super Unit> $completion) {
    // The whole list is handled by the superclass body inside one transaction, so either all
    // entities are applied or none are.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoiceDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  @Override
  public Object update(final List<? extends InvoiceEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity goes through the adapter in one transaction, so a failure part-way leaves
          // none of them applied.
          __deletionAdapterOfInvoiceEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
