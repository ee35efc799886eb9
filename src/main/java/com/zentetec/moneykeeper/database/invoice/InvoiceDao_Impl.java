package com.zentetec.moneykeeper.database.invoice;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/*
 * Database reference and the adapters that insert, replace, delete and update invoice rows.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
  /**
   * This is the database every adapter below writes through. Each adapter reuses its compiled
   * statement rather than building a new one per call.
   */
  public final RoomDatabase __db;

  /**
   * This insert adapter skips conflicting rows.
   */
  public final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity;

  /**
   * This insert adapter replaces conflicting rows. The two insert fields differ only in that
   * conflict rule.
   */
  public final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity_1;

  /**
   * The delete adapter matches on the id alone.
   */
  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __deletionAdapterOfInvoiceEntity;

  /**
   * The update adapter rewrites all 39 columns of the row with the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __updateAdapterOfInvoiceEntity;

  /**
   * All four adapters are built against the same database. No SQL runs until a DAO method uses one
   * of them.
   */
  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceEntity = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0), so an entity whose id is still 0 is written with a
        // NULL key and SQLite picks the row id; any other id is written as given. OR IGNORE means
        // a row that clashes with an existing key or unique constraint is dropped without an
        // error, and the stored row stays as it was.
        return "INSERT OR IGNORE INTO `invoice_table` (`i_id`,`i_barcode`,`i_carrier_id`,`i_invoice`,`i_invoice_type`,`i_total_amount`,`i_invoice_timestamp`,`i_scanned_timestamp`,`i_normal_prize_type`,`i_cloud_prize_type`,`i_random_no`,`i_gps`,`i_inv_period`,`i_points`,`i_seller_ban`,`i_qrcode_raw`,`i_einvoice_json`,`i_einvoice_detail_json`,`i_seller_name`,`i_seller_address`,`i_buyer_ban`,`i_cardtype`,`i_donate_mark`,`i_newflag`,`i_category_main_system_id`,`i_category_child_system_id`,`i_is_uploaded`,`i_is_verified`,`i_is_bookkept_or_skipped`,`i_is_deleted`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery. Adding or moving a
        // column means changing the query and the bind code of all three writing adapters
        // together.
        stmt.bindLong(1, value.get_id());
        // Nullable fields are checked first and written as SQL NULL. Unboxing a null for bindLong
        // or bindDouble would throw a NullPointerException.
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        if (value.getCarrierId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCarrierId());
        }
        if (value.getInvoice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoice());
        }
        // Type, amount and invoice timestamp are written without a null check, so these three
        // columns always get a value from this code.
        stmt.bindLong(5, value.getInvoiceType());
        // The amount is stored as a REAL, so it keeps double rounding. For example, 0.1 + 0.2 is
        // stored as 0.30000000000000004, not 0.3.
        stmt.bindDouble(6, value.getTotalAmount());
        stmt.bindLong(7, value.getInvoiceTimestamp());
        if (value.getScannedTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getScannedTimestamp());
        }
        if (value.getNormalPrizeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNormalPrizeType());
        }
        if (value.getCloudPrizeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCloudPrizeType());
        }
        if (value.getRandomNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRandomNo());
        }
        if (value.getGps() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGps());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeriod());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPoint());
        }
        if (value.getSellerBan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSellerBan());
        }
        if (value.getRawString() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRawString());
        }
        if (value.getJson() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getJson());
        }
        if (value.getJsonDetail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJsonDetail());
        }
        if (value.getSellerName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSellerName());
        }
        if (value.getSellerAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSellerAddress());
        }
        if (value.getBuyerBan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBuyerBan());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCardType());
        }
        // The donate mark and new flag are written as integers with no NULL case.
        stmt.bindLong(23, value.getDonateMark());
        stmt.bindLong(24, value.getNewFlag());
        if (value.getCategoryMain() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCategoryMain());
        }
        if (value.getCategoryChild() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getCategoryChild());
        }
        // isUploadToMoney and isVerifiedByGov already return numbers and are bound unchanged. This
        // code does not limit columns 27 and 28 to 0 or 1, unlike the two flags below.
        stmt.bindLong(27, value.isUploadToMoney());
        stmt.bindLong(28, value.isVerifiedByGov());
        final int _tmp_2;
        // true becomes 1 and false becomes 0, since SQLite has no boolean type. Queries on
        // i_is_bookkept_or_skipped must therefore compare with 1 or 0.
        _tmp_2 = value.isBookkeptOrSkipped() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        final int _tmp_3;
        // i_is_deleted is a flag on the row. Setting it leaves the row in the table; only the
        // deletion adapter removes it.
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        if (value.getI_extra_text_0() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getI_extra_text_0());
        }
        if (value.getI_extra_text_1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getI_extra_text_1());
        }
        if (value.getI_extra_text_2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getI_extra_text_2());
        }
        // The extra int columns are bound with bindLong and the extra real columns with
        // bindDouble. A null keeps the column NULL.
        if (value.getI_extra_int_0() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getI_extra_int_0());
        }
        if (value.getI_extra_int_1() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getI_extra_int_1());
        }
        if (value.getI_extra_int_2() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getI_extra_int_2());
        }
        if (value.getI_extra_real_0() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getI_extra_real_0());
        }
        if (value.getI_extra_real_1() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getI_extra_real_1());
        }
        if (value.getI_extra_real_2() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getI_extra_real_2());
        }
      }
    };
    this.__insertionAdapterOfInvoiceEntity_1 = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column list and binding as the IGNORE adapter. On a conflict, though,
        // SQLite deletes the existing row and inserts this one. Every column is then overwritten,
        // so a null field in the entity clears what was stored.
        return "INSERT OR REPLACE INTO `invoice_table` (`i_id`,`i_barcode`,`i_carrier_id`,`i_invoice`,`i_invoice_type`,`i_total_amount`,`i_invoice_timestamp`,`i_scanned_timestamp`,`i_normal_prize_type`,`i_cloud_prize_type`,`i_random_no`,`i_gps`,`i_inv_period`,`i_points`,`i_seller_ban`,`i_qrcode_raw`,`i_einvoice_json`,`i_einvoice_detail_json`,`i_seller_name`,`i_seller_address`,`i_buyer_ban`,`i_cardtype`,`i_donate_mark`,`i_newflag`,`i_category_main_system_id`,`i_category_child_system_id`,`i_is_uploaded`,`i_is_verified`,`i_is_bookkept_or_skipped`,`i_is_deleted`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding must stay identical to the IGNORE adapter's, index for index. A change made
      // in one insert adapter and not the other would make the two write different columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        if (value.getCarrierId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCarrierId());
        }
        if (value.getInvoice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoice());
        }
        stmt.bindLong(5, value.getInvoiceType());
        stmt.bindDouble(6, value.getTotalAmount());
        stmt.bindLong(7, value.getInvoiceTimestamp());
        if (value.getScannedTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getScannedTimestamp());
        }
        if (value.getNormalPrizeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNormalPrizeType());
        }
        if (value.getCloudPrizeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCloudPrizeType());
        }
        if (value.getRandomNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRandomNo());
        }
        if (value.getGps() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGps());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeriod());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPoint());
        }
        if (value.getSellerBan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSellerBan());
        }
        if (value.getRawString() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRawString());
        }
        if (value.getJson() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getJson());
        }
        if (value.getJsonDetail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJsonDetail());
        }
        if (value.getSellerName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSellerName());
        }
        if (value.getSellerAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSellerAddress());
        }
        if (value.getBuyerBan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBuyerBan());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCardType());
        }
        stmt.bindLong(23, value.getDonateMark());
        stmt.bindLong(24, value.getNewFlag());
        if (value.getCategoryMain() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCategoryMain());
        }
        if (value.getCategoryChild() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getCategoryChild());
        }
        stmt.bindLong(27, value.isUploadToMoney());
        stmt.bindLong(28, value.isVerifiedByGov());
        // true is bound as 1 and false as 0, the same as in the IGNORE adapter.
        final int _tmp_2;
        _tmp_2 = value.isBookkeptOrSkipped() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        if (value.getI_extra_text_0() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getI_extra_text_0());
        }
        if (value.getI_extra_text_1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getI_extra_text_1());
        }
        if (value.getI_extra_text_2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getI_extra_text_2());
        }
        if (value.getI_extra_int_0() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getI_extra_int_0());
        }
        if (value.getI_extra_int_1() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getI_extra_int_1());
        }
        if (value.getI_extra_int_2() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getI_extra_int_2());
        }
        if (value.getI_extra_real_0() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getI_extra_real_0());
        }
        if (value.getI_extra_real_1() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getI_extra_real_1());
        }
        if (value.getI_extra_real_2() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getI_extra_real_2());
        }
      }
    };
    this.__deletionAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, and every other field of the entity is ignored. An id with no
        // matching row deletes nothing. An id of 0 matches nothing unless a row was stored with
        // key 0.
        return "DELETE FROM `invoice_table` WHERE `i_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // i_id is both set and matched, so the row keeps its key. That makes 40 placeholders, one
        // more than the insert. OR ABORT makes a constraint failure undo this statement's change
        // and raise an error. An entity whose id matches no row updates nothing.
        return "UPDATE OR ABORT `invoice_table` SET `i_id` = ?,`i_barcode` = ?,`i_carrier_id` = ?,`i_invoice` = ?,`i_invoice_type` = ?,`i_total_amount` = ?,`i_invoice_timestamp` = ?,`i_scanned_timestamp` = ?,`i_normal_prize_type` = ?,`i_cloud_prize_type` = ?,`i_random_no` = ?,`i_gps` = ?,`i_inv_period` = ?,`i_points` = ?,`i_seller_ban` = ?,`i_qrcode_raw` = ?,`i_einvoice_json` = ?,`i_einvoice_detail_json` = ?,`i_seller_name` = ?,`i_seller_address` = ?,`i_buyer_ban` = ?,`i_cardtype` = ?,`i_donate_mark` = ?,`i_newflag` = ?,`i_category_main_system_id` = ?,`i_category_child_system_id` = ?,`i_is_uploaded` = ?,`i_is_verified` = ?,`i_is_bookkept_or_skipped` = ?,`i_is_deleted` = ?,`i_extra_text_0` = ?,`i_extra_text_1` = ?,`i_extra_text_2` = ?,`i_extra_int_0` = ?,`i_extra_int_1` = ?,`i_extra_int_2` = ?,`i_extra_real_0` = ?,`i_extra_real_1` = ?,`i_extra_real_2` = ? WHERE `i_id` = ?";
      }

      // Placeholders 1 to 39 follow the same order as both inserts. The only extra is the key at
      // 40.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        if (value.getCarrierId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCarrierId());
        }
        if (value.getInvoice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoice());
        }
        stmt.bindLong(5, value.getInvoiceType());
        stmt.bindDouble(6, value.getTotalAmount());
        stmt.bindLong(7, value.getInvoiceTimestamp());
        if (value.getScannedTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getScannedTimestamp());
        }
        if (value.getNormalPrizeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNormalPrizeType());
        }
        if (value.getCloudPrizeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCloudPrizeType());
        }
        if (value.getRandomNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRandomNo());
        }
        if (value.getGps() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGps());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeriod());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPoint());
        }
        if (value.getSellerBan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSellerBan());
        }
        if (value.getRawString() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRawString());
        }
        if (value.getJson() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getJson());
        }
        if (value.getJsonDetail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJsonDetail());
        }
        if (value.getSellerName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSellerName());
        }
        if (value.getSellerAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSellerAddress());
        }
        if (value.getBuyerBan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBuyerBan());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCardType());
        }
        stmt.bindLong(23, value.getDonateMark());
        stmt.bindLong(24, value.getNewFlag());
        if (value.getCategoryMain() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCategoryMain());
        }
        if (value.getCategoryChild() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getCategoryChild());
        }
        stmt.bindLong(27, value.isUploadToMoney());
        stmt.bindLong(28, value.isVerifiedByGov());
        // The update writes the flags as 1 or 0 too, so rows written by insert and by update
        // compare the same way.
        final int _tmp_2;
        _tmp_2 = value.isBookkeptOrSkipped() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        if (value.getI_extra_text_0() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getI_extra_text_0());
        }
        if (value.getI_extra_text_1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getI_extra_text_1());
        }
        if (value.getI_extra_text_2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getI_extra_text_2());
        }
        if (value.getI_extra_int_0() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getI_extra_int_0());
        }
        if (value.getI_extra_int_1() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getI_extra_int_1());
        }
        if (value.getI_extra_int_2() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getI_extra_int_2());
        }
        if (value.getI_extra_real_0() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getI_extra_real_0());
        }
        if (value.getI_extra_real_1() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getI_extra_real_1());
        }
        if (value.getI_extra_real_2() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getI_extra_real_2());
        }
        // Placeholder 40 is the WHERE key. It and placeholder 1 both read get_id(), so the key
        // written is the key matched. If they ever came from different values, the update would
        // move a row to another key.
        stmt.bindLong(40, value.get_id());
      }
    };
  }

}
