/*
 * Gives coroutine and Flow access to invoice rows on a Room database: each call becomes SQL on
 * invoice_table, and the rows it reads are rebuilt as InvoiceEntity objects. The constructor
 * builds five statement adapters once: an insert that skips conflicting rows, an insert that fails
 * on them, a delete by i_id, an update by i_id, and an upsert that pairs the failing insert with
 * the update. Write methods run an adapter between beginTransaction and endTransaction on Room's
 * coroutine executor. Read methods take a pooled RoomSQLiteQuery, bind their arguments, map every
 * cursor row by column index and hand the query back to the pool. The Flow readers rerun their
 * query whenever invoice_table is written, and the carrier readers also consult rec_table,
 * barcode_table and invoice_item_table.
 */
package com.zentetec.moneykeeper.database.invoice;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/*
 * Database reference and the adapters that insert, upsert, delete and update invoice rows.
 */
public final class InvoiceDao_Impl extends InvoiceDao {
  /**
   * Every adapter and every query in this class uses this one database. It supplies the executors,
   * the transaction calls and the invalidation tracking that the Flow readers depend on. The
   * constructor assigns it once and nothing replaces it later.
   */
  public final RoomDatabase __db;

  /**
   * Backs both insertOrIgnore overloads. Its statement uses INSERT OR IGNORE, so a row that
   * collides with an existing key or another unique value is skipped quietly and no exception is
   * raised. For a skipped row, the id reported back through insertAndReturnId is -1 rather than a
   * real row id.
   */
  public final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity;

  /**
   * This insert adapter fails on conflicting rows; it is the insert half of the upsertion adapter
   * below. The two insert fields differ only in that conflict rule.
   */
  public final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity_1;

  /**
   * Used only by delete. Only the entity's id is bound, so the other fields of the entity passed
   * in have no say in which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __deletionAdapterOfInvoiceEntity;

  /**
   * Used by both update overloads and as the update step of the upsertion adapter. A row is
   * matched by i_id alone. When no row carries that id, the call changes nothing and raises no
   * error.
   */
  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __updateAdapterOfInvoiceEntity;

  /**
   * Used by insert. A new i_id is inserted, and an existing one is updated in place, so the items
   * of the invoice stay.
   */
  public final EntityUpsertionAdapter<InvoiceEntity> __upsertionAdapterOfInvoiceEntity;

  /**
   * All five adapters are built against the same database. No SQL runs until a DAO method uses one
   * of them.
   */
  public InvoiceDao_Impl(RoomDatabase __db) {
    // Kept for the DAO methods below. Each adapter built next receives the same database and
    // prepares its statement against it when it is first used, not here.
    this.__db = __db;
    // The skipping insert adapter. createQuery supplies the SQL, and bind fills its 39
    // placeholders from one entity, in the same column order the statement lists.
    this.__insertionAdapterOfInvoiceEntity = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // The first value is wrapped in nullif(?, 0). An entity whose id is 0 is written with a
        // NULL key, and for an integer primary key SQLite then assigns the next row id. Any other
        // id is stored as given. Example: id 0 might receive a fresh key such as 17, while id 42
        // is inserted as 42, or skipped by OR IGNORE if a row 42 already exists.
        return "INSERT OR IGNORE INTO `invoice_table` (`i_id`,`i_barcode`,`i_carrier_id`,`i_invoice`,`i_invoice_type`,`i_total_amount`,`i_invoice_timestamp`,`i_scanned_timestamp`,`i_normal_prize_type`,`i_cloud_prize_type`,`i_random_no`,`i_gps`,`i_inv_period`,`i_points`,`i_seller_ban`,`i_qrcode_raw`,`i_einvoice_json`,`i_einvoice_detail_json`,`i_seller_name`,`i_seller_address`,`i_buyer_ban`,`i_cardtype`,`i_donate_mark`,`i_newflag`,`i_category_main_system_id`,`i_category_child_system_id`,`i_is_uploaded`,`i_is_verified`,`i_is_bookkept_or_skipped`,`i_is_deleted`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Room calls bind once per entity, just before it executes the compiled statement. The index
      // passed to each bind call is the placeholder position in the SQL above, counting from 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        // Index 1 feeds nullif(?, 0), so binding 0 here is what asks for a generated key. The
        // value is bound as a long even though the readers take it back with getInt.
        stmt.bindLong(1, value.get_id());
        // Each nullable text field follows the same pattern: null binds SQL NULL and anything else
        // binds the string. The stored column therefore keeps the difference between a missing
        // value and a present one, and the readers restore it with isNull.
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
        // Invoice type, total amount and invoice timestamp come from primitive getters. They are
        // bound directly, so this adapter never stores NULL in those three columns.
        stmt.bindLong(5, value.getInvoiceType());
        stmt.bindDouble(6, value.getTotalAmount());
        stmt.bindLong(7, value.getInvoiceTimestamp());
        // The scanned timestamp is a boxed number. Checking for null first keeps a missing scan
        // time as SQL NULL. Passing a null Integer straight to bindLong would unbox it and throw.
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
        // Points, the two category ids and the three extra integers are all boxed numbers. Each is
        // bound with bindLong only when it is present, and as NULL otherwise.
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
        // Donate mark and new flag come from primitive getters and are always bound as numbers.
        // The readers take them back with getInt and no null check.
        stmt.bindLong(23, value.getDonateMark());
        stmt.bindLong(24, value.getNewFlag());
        // A null main category id stays NULL in the table. The readers later check isNull before
        // getInt, so a missing category comes back as null rather than as 0.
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
        // The upload and verification values are bound as the ints the entity returns, with no
        // boolean conversion. Any int value is stored as it is, and every reader returns the same
        // int untouched.
        stmt.bindLong(27, value.isUploadToMoney());
        stmt.bindLong(28, value.isVerifiedByGov());
        final int _tmp_2;
        // SQLite has no boolean type, so the bookkept-or-skipped flag is stored as 1 for true and
        // 0 for false. The carrier queries test this column with == 0 and == 1, and those tests
        // rely on exactly this encoding.
        _tmp_2 = value.isBookkeptOrSkipped() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        final int _tmp_3;
        // i_is_deleted uses the same 1/0 encoding. No query in this class filters on it, so rows
        // marked deleted still come back from every reader here.
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        // Positions 31 to 39 hold three extra text, three extra integer and three extra real
        // columns. Their binding order has to stay in step with the column list in the SQL and
        // with the constructor argument order in the readers.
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
        // The first extra integer is boxed and bound only when present. Reading it back uses
        // getInt behind an isNull check, so NULL and 0 stay distinct.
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
        // The extra real values are boxed Doubles. They are bound with bindDouble when present and
        // as NULL otherwise, and the readers return them as Double or null.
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
          // Index 39 is the last placeholder: the INSERT lists 39 columns and 39 values. Adding a
          // column means changing this SQL, every bind method and every reader's constructor call
          // together.
          stmt.bindDouble(39, value.getI_extra_real_2());
        }
      }
    };
    // Its bind method is a copy of the skipping adapter's. A change to one binding has to be made
    // in both insert adapters and in the update adapter, or the paths will store different values
    // for the same entity.
    this.__insertionAdapterOfInvoiceEntity_1 = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column list and binding as the IGNORE adapter. On a conflict, though,
        // it fails, and the upsertion adapter then updates the row with the entity's id. Every
        // column is then overwritten, so a null field in the entity clears what was stored.
        return "INSERT INTO `invoice_table` (`i_id`,`i_barcode`,`i_carrier_id`,`i_invoice`,`i_invoice_type`,`i_total_amount`,`i_invoice_timestamp`,`i_scanned_timestamp`,`i_normal_prize_type`,`i_cloud_prize_type`,`i_random_no`,`i_gps`,`i_inv_period`,`i_points`,`i_seller_ban`,`i_qrcode_raw`,`i_einvoice_json`,`i_einvoice_detail_json`,`i_seller_name`,`i_seller_address`,`i_buyer_ban`,`i_cardtype`,`i_donate_mark`,`i_newflag`,`i_category_main_system_id`,`i_category_child_system_id`,`i_is_uploaded`,`i_is_verified`,`i_is_bookkept_or_skipped`,`i_is_deleted`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is identical to the skipping adapter, so only the INSERT keyword differs. Whether
      // a conflict raises an exception or is skipped is decided entirely by the SQL text, not by
      // this method.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        // Because of nullif, an id of 0 becomes a generated key and cannot collide on i_id. The
        // upsert's update step is therefore reached for entities with a non-zero id, for example
        // one whose id already exists in the table.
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
        // Type, total and invoice timestamp are bound without null checks, the same as in the
        // skipping adapter. Stored rows keep the same shape whichever insert path wrote them.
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
        // Points go in as a long when present. The readers take them back with getInt behind an
        // isNull check.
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
        // Upload and verification values are bound as raw ints here too, so an upserted row and a
        // skipped-insert row store them the same way.
        stmt.bindLong(27, value.isUploadToMoney());
        stmt.bindLong(28, value.isVerifiedByGov());
        // This 1/0 conversion must match the one in the other adapters. The readers decode the
        // column with != 0 regardless of which path wrote the row.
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
          // The last extra real fills placeholder 39. After it, the plain INSERT executes, and a
          // conflicting key throws instead of being skipped.
          stmt.bindDouble(39, value.getI_extra_real_2());
        }
      }
    };
    // Deletes by primary key. handle binds and runs the statement once for the given entity and
    // reports how many rows were removed; the delete method below discards that count.
    this.__deletionAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id matches no row deletes nothing and raises no error. Deleting the same
        // entity twice leaves the table as it was after the first call.
        return "DELETE FROM `invoice_table` WHERE `i_id` = ?";
      }

      // Only the id is read from the entity. Its other fields may be stale or null without any
      // effect on the delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        // The single placeholder takes the id as a long. There is no nullif here, so 0 is compared
        // as 0.
        stmt.bindLong(1, value.get_id());
      }
    };
    // The update adapter. Its bind method writes all 39 columns from the entity and then the id a
    // second time for the WHERE clause.
    this.__updateAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets every column, i_id included, and finds the row through the 40th
        // placeholder. Index 1 and index 40 both take get_id(), so the key is rewritten with its
        // own value and never moves. If a constraint on another column fails, ABORT undoes this
        // statement and the exception reaches the caller.
        return "UPDATE OR ABORT `invoice_table` SET `i_id` = ?,`i_barcode` = ?,`i_carrier_id` = ?,`i_invoice` = ?,`i_invoice_type` = ?,`i_total_amount` = ?,`i_invoice_timestamp` = ?,`i_scanned_timestamp` = ?,`i_normal_prize_type` = ?,`i_cloud_prize_type` = ?,`i_random_no` = ?,`i_gps` = ?,`i_inv_period` = ?,`i_points` = ?,`i_seller_ban` = ?,`i_qrcode_raw` = ?,`i_einvoice_json` = ?,`i_einvoice_detail_json` = ?,`i_seller_name` = ?,`i_seller_address` = ?,`i_buyer_ban` = ?,`i_cardtype` = ?,`i_donate_mark` = ?,`i_newflag` = ?,`i_category_main_system_id` = ?,`i_category_child_system_id` = ?,`i_is_uploaded` = ?,`i_is_verified` = ?,`i_is_bookkept_or_skipped` = ?,`i_is_deleted` = ?,`i_extra_text_0` = ?,`i_extra_text_1` = ?,`i_extra_text_2` = ?,`i_extra_int_0` = ?,`i_extra_int_1` = ?,`i_extra_int_2` = ?,`i_extra_real_0` = ?,`i_extra_real_1` = ?,`i_extra_real_2` = ? WHERE `i_id` = ?";
      }

      // Called once per entity by handle and handleMultiple. Placeholders 1 to 39 mirror the
      // INSERT binding, and placeholder 40 is the WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        // Unlike the inserts, index 1 has no nullif around it, so the id is written exactly as
        // given. With WHERE i_id = the same id, this keeps the row's key unchanged.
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
        // Type, total and invoice timestamp are always bound as numbers, so an update cannot set
        // them to NULL.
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
        // Upload and verification values are bound as raw ints, the same as in both insert
        // adapters.
        stmt.bindLong(27, value.isUploadToMoney());
        stmt.bindLong(28, value.isVerifiedByGov());
        // The boolean flags are converted to 1/0 exactly as the inserts do, so an updated row
        // decodes the same way in every reader.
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
        // This 40th binding fills the WHERE clause. Without it the parameter would stay NULL, i_id
        // = NULL matches no row, and every update would silently change nothing.
        stmt.bindLong(40, value.get_id());
      }
    };
    // EntityUpsertionAdapter first runs the plain INSERT. When that insert throws a
    // unique-constraint exception, it runs the update adapter with the same entity. The skipping
    // adapter would never throw, so the update step would never run if it were used here instead.
    this.__upsertionAdapterOfInvoiceEntity = new EntityUpsertionAdapter<InvoiceEntity>(__insertionAdapterOfInvoiceEntity_1, __updateAdapterOfInvoiceEntity);
  }

  /**
   * Room asks for this list to find the type converters the DAO needs. It is empty because every
   * column maps straight to a String, a number or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes the row whose i_id equals the entity's id, inside its own transaction, and completes
   * with Unit whether or not a row was found.
   */
  @Override
  public Object delete(final InvoiceEntity i, final Continuation<? super Unit> $completion) {
    // With inTransaction set to true, CoroutinesRoom.execute runs the callable on Room's
    // transaction executor, so the calling coroutine suspends instead of blocking its thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction commits only when setTransactionSuccessful has been called first. An
        // exception thrown by handle skips the success mark, and the delete is rolled back.
        __db.beginTransaction();
        try {
          // handle binds the id and executes the DELETE. A missing row is not treated as an error.
          __deletionAdapterOfInvoiceEntity.handle(i);
          __db.setTransactionSuccessful();
          // The DAO method is a Kotlin suspend function returning Unit, so the callable hands back
          // Unit.INSTANCE.
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not an exception occurred, so the transaction is always closed and the
          // database is never left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every invoice row, with no filter and no ORDER BY. The order of the list is whatever
   * order SQLite's scan produces, so callers that need a particular sequence must sort the list
   * themselves.
   */
  @Override
  public Object getAll(final Continuation<? super List<InvoiceEntity>> $completion) {
    // SELECT * makes the cursor's column set follow the table. The lookups by name below throw if
    // a column this code needs is ever missing.
    final String _sql = "SELECT * FROM invoice_table";
    // acquire takes a statement from Room's shared pool, sized here for zero arguments. It must go
    // back through release once the cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which calls cancel on it if the coroutine is
    // cancelled. The DBUtil.query call below receives null rather than this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs on Room's query executor without opening a
    // transaction. The continuation resumes with the list once call returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first. The rows are
        // read straight from the returned cursor and then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and each row is then
          // read by index. getColumnIndexOrThrow throws IllegalArgumentException for a missing
          // column, so a schema mismatch fails at once instead of producing wrong data.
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
          // The list is pre-sized to the cursor's row count. For an empty table the loop never
          // runs, and the method returns an empty list, not null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false after the last one.
          while (_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpInvoiceId;
            // i_id is read without an isNull check. The column holds the row key and is treated as
            // always present.
            _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
            final String _tmpBarcode;
            // isNull decides between null and a real value. For text, getString would also give
            // null, but the same check is used everywhere for uniformity.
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
            // Total amount is read as a primitive double with no isNull check. A NULL stored in
            // this column would come back as 0.0.
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final int _tmpTimestamp;
            // The invoice timestamp is read with getInt into an int, while the adapters write it
            // with bindLong. It is not checked for NULL.
            _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            final Integer _tmpScannedTimestamp;
            // For boxed numbers the isNull test matters: getInt returns 0 for a NULL column, so
            // without it a missing scan time would read back as 0 and look like a real time.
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
            final int _tmpIsUploaded;
            // Upload and verification values are passed on as raw ints, matching how every adapter
            // binds them, with no decoding step.
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsVerified;
            _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
            final boolean _tmpIsBookkeptOrSkipped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
            // Decodes the 1/0 flag: any non-zero value, such as 1, becomes true, and 0 becomes
            // false. A NULL reads as 0 through getInt and therefore comes back as false.
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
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
            // The constructor takes the 39 values in table column order. Swapping two arguments of
            // the same type, such as two of the many String columns, would compile and silently
            // move data between fields.
            _item = new InvoiceEntity(_tmpInvoiceId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText_0,_tmpExtraText_1,_tmpExtraText_2,_tmpExtraInt_0,_tmpExtraInt_1,_tmpExtraInt_2,_tmpExtraReal_0,_tmpExtraReal_1,_tmpExtraReal_2);
            _result.add(_item);
          }
          // The list is complete only after the loop has drained the cursor. Cleanup in the
          // finally block still runs after this return.
          return _result;
        } finally {
          // The cursor is closed and the statement handed back to the pool even when mapping
          // throws. The statement must not be used after release, because the pool may give it to
          // another query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one invoice by its key and completes with that entity, or with null when no row has
   * the id.
   */
  @Override
  public Object getInvoiceById(final int iid,
      final Continuation<? super InvoiceEntity> $completion) {
    // i_id is compared with LIKE instead of =. The bound integer is compared as text, and digits
    // contain no % or _ wildcards, so id 5 matches only the row whose id reads as 5, not 15 or 50.
    final String _sql = "SELECT * FROM invoice_table WHERE i_id Like ?";
    // One placeholder is reserved. The id is bound straight away, on the caller's thread, before
    // the query is handed to the executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding. A negative or missing id simply matches no row,
    // and the method then yields null.
    _statement.bindLong(_argIndex, iid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The generic type is a single InvoiceEntity rather than a list, so the callable's return
    // value becomes the result of the suspend call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InvoiceEntity>() {
      @Override
      public InvoiceEntity call() throws Exception {
        // The query runs inside call on Room's query executor. Any exception from it propagates to
        // the caller of the suspend method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes for all 39 columns are resolved before the first row is read, so a missing
          // column fails even when no row matches.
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
          // moveToFirst returns false when no row matched, and that branch yields null. When a row
          // is found, only that first row is mapped and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpIid;
            // The key is read with getInt, matching how the other readers restore it.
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
            // The invoice timestamp is read as a plain int with no null check, the same as in the
            // list readers.
            _tmpIinvoiceTimestamp = _cursor.getInt(_cursorIndexOfIinvoiceTimestamp);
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
            final int _tmpIisUploaded;
            _tmpIisUploaded = _cursor.getInt(_cursorIndexOfIisUploaded);
            final int _tmpIisVerified;
            _tmpIisVerified = _cursor.getInt(_cursorIndexOfIisVerified);
            final boolean _tmpIisBookkeptOrSkipped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIisBookkeptOrSkipped);
            // The stored 1/0 value becomes a boolean through != 0, so 1 decodes to true and 0 to
            // false.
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
            // All 39 values go to the constructor in table order. The argument names differ from
            // those in getAll, but the order is the same.
            _result = new InvoiceEntity(_tmpIid,_tmpIbarcode,_tmpIcarrierId,_tmpIinvoice,_tmpIinvoiceType,_tmpItotalAmount,_tmpIinvoiceTimestamp,_tmpIscannedTimestamp,_tmpInormalPrizeType,_tmpIcloudPrizeType,_tmpIrandomNo,_tmpIgps,_tmpIinvPeriod,_tmpIpoints,_tmpIsellerBan,_tmpIqrcodeRaw,_tmpIeinvoiceJson,_tmpIeinvoiceDetailJson,_tmpIsellerName,_tmpIsellerAddress,_tmpIbuyerBan,_tmpIcardtype,_tmpIdonateMark,_tmpInewflag,_tmpIcategoryMainSystemId,_tmpIcategoryChildSystemId,_tmpIisUploaded,_tmpIisVerified,_tmpIisBookkeptOrSkipped,_tmpIisDeleted,_tmpIextraText0,_tmpIextraText1,_tmpIextraText2,_tmpIextraInt0,_tmpIextraInt1,_tmpIextraInt2,_tmpIextraReal0,_tmpIextraReal1,_tmpIextraReal2);
          } else {
            // Null is the not-found result. Callers receive it when the id matched no row.
            _result = null;
          }
          // The result is returned after mapping, and the finally block then closes the cursor and
          // releases the statement.
          return _result;
        } finally {
          // The cursor is closed before release, because the cursor was produced by this
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /*
   * Looks up the first invoice whose number matches the given pattern and
   * maps that row to an InvoiceEntity, or returns null if there is none.
   */
  @Override
  public Object getInvoiceByInvoiceNum(final String invoiceNum,
      final Continuation<? super InvoiceEntity> $completion) {
    // LIKE matches ASCII letters without regard to case and treats % and _ in the argument as
    // wildcards. A caller passing a plain invoice number gets exact-match behaviour only when that
    // number contains neither character.
    final String _sql = "SELECT * FROM invoice_table WHERE i_invoice Like ?";
    // One placeholder is reserved; the argument is bound next, and NULL is used when the invoice
    // number is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null invoice number binds SQL NULL. i_invoice LIKE NULL evaluates to NULL, which WHERE
    // treats as false, so the method then resolves to null without returning any row.
    if (invoiceNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceNum);
    }
    // The signal goes to execute, as in the other readers. The query call itself is given null.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InvoiceEntity>() {
      @Override
      public InvoiceEntity call() throws Exception {
        // The query runs inside call on Room's query executor. The cursor is not copied into
        // memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name, before the first row is touched.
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
          // The result is declared final and assigned in exactly one of the two branches: a mapped
          // entity or null.
          final InvoiceEntity _result;
          // There is no ORDER BY, so when several invoices match the pattern, which one is first,
          // and therefore returned, is up to SQLite.
          if(_cursor.moveToFirst()) {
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
            final int _tmpInvoiceTimestamp;
            // The invoice timestamp is read with getInt, as in every other reader, and is passed
            // on unchanged.
            _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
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
            // The donate mark is read as an int with no isNull check, so a NULL would come back as
            // 0.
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
            // The bookkept-or-skipped flag is restored from its 1/0 form, so only a stored 0 gives
            // false.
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
            // Only the first matching row reaches this constructor; rows after it are never read.
            _result = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
          } else {
            _result = null;
          }
          // The single entity or null is handed back here, and the continuation receives it after
          // the finally block runs.
          return _result;
        } finally {
          // The cursor is closed and the statement released on every path, including an exception
          // during mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up invoices whose barcode matches the given LIKE pattern and maps each row to an InvoiceEntity.
  @Override
  public Object getListByBarcode(final String barcode,
      final Continuation<? super List<InvoiceEntity>> continuation) {
    // The barcode is the only filter, and there is no ordering. A pattern such as AB% returns
    // every invoice whose barcode starts with AB, because % matches any run of characters.
    final String _sql = "SELECT * FROM invoice_table WHERE i_barcode Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds NULL, the comparison evaluates to NULL, and the method completes with
    // an empty list rather than failing.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // Created for CoroutinesRoom.execute. The DBUtil.query call inside receives null instead.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // The read runs on Room's query executor without a transaction, so it sees whatever is
        // committed when the statement executes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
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
          final int _cursorIndexOfQrCodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfEinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          final int _cursorIndexOfEinvoiceDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfSellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfBuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          // This index reads i_donate_mark. Its value goes to the donate-mark position of the
          // constructor.
          final int _cursorIndexOfMonate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfMainCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfChildCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_uploaded");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_verified");
          final int _cursorIndexOfIsBookKeptOrSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_bookkept_or_skipped");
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
          // The list is pre-sized to the number of matching rows, and it stays empty when nothing
          // matches.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          // Each matching row produces one entity, in the order SQLite returns the rows.
          while(_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfCarrier)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getString(_cursorIndexOfCarrier);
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
            final String _tmpRandom;
            if (_cursor.isNull(_cursorIndexOfRandomNo)) {
              _tmpRandom = null;
            } else {
              _tmpRandom = _cursor.getString(_cursorIndexOfRandomNo);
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
            final String _tmpQRcodeRaw;
            if (_cursor.isNull(_cursorIndexOfQrCodeRaw)) {
              _tmpQRcodeRaw = null;
            } else {
              _tmpQRcodeRaw = _cursor.getString(_cursorIndexOfQrCodeRaw);
            }
            final String _tmpEInvoiceJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceJson)) {
              _tmpEInvoiceJson = null;
            } else {
              _tmpEInvoiceJson = _cursor.getString(_cursorIndexOfEinvoiceJson);
            }
            final String _tmpEInvoiceDetailJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceDetailJson)) {
              _tmpEInvoiceDetailJson = null;
            } else {
              _tmpEInvoiceDetailJson = _cursor.getString(_cursorIndexOfEinvoiceDetailJson);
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
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCardtype = null;
            } else {
              _tmpCardtype = _cursor.getString(_cursorIndexOfCarType);
            }
            final int _tmpMonate;
            // The value at the i_donate_mark index is read as a plain int.
            _tmpMonate = _cursor.getInt(_cursorIndexOfMonate);
            final int _tmpNewFlag;
            _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
            final Integer _tmpMainCatId;
            if (_cursor.isNull(_cursorIndexOfMainCatId)) {
              _tmpMainCatId = null;
            } else {
              _tmpMainCatId = _cursor.getInt(_cursorIndexOfMainCatId);
            }
            final Integer _tmpChildCatId;
            if (_cursor.isNull(_cursorIndexOfChildCatId)) {
              _tmpChildCatId = null;
            } else {
              _tmpChildCatId = _cursor.getInt(_cursorIndexOfChildCatId);
            }
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsVerified;
            _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
            final boolean _tmpIsBookkeptOrSkipped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookKeptOrSkipped);
            // Any non-zero stored value counts as true for the bookkept-or-skipped flag.
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpExtraString0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtraString0 = null;
            } else {
              _tmpExtraString0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtraString1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtraString1 = null;
            } else {
              _tmpExtraString1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtraString2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtraString2 = null;
            } else {
              _tmpExtraString2 = _cursor.getString(_cursorIndexOfExtraText2);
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
            // Constructor arguments follow the table's column order. The local names here differ
            // from the other readers, but the positions do not.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandom,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQRcodeRaw,_tmpEInvoiceJson,_tmpEInvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpMonate,_tmpNewFlag,_tmpMainCatId,_tmpChildCatId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraString0,_tmpExtraString1,_tmpExtraString2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
            _result.add(_item);
          }
          // An empty list is returned when no barcode matched, never null.
          return _result;
        } finally {
          // Cleanup runs on every path. The statement goes back to the pool only after the cursor
          // is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

    /**
     * Looks up invoices whose barcode and invoice period match the given LIKE patterns
     * and maps each row to an InvoiceEntity.
     */
    @Override
    public Object getListByBarcodeAndPeriod(final String barcode, final String invPeriod,
            final Continuation<? super List<InvoiceEntity>> $completion) {
        // Both LIKE conditions must hold. A row matching the barcode pattern but stored under
        // another period is left out.
        final String _sql = "SELECT * FROM invoice_table WHERE i_barcode Like ? AND i_inv_period Like ?";
        // Two placeholders are reserved, one for each LIKE condition, in the order they appear in
        // the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // If either argument is null, that LIKE evaluates to NULL, AND with NULL cannot be true,
        // and the list comes back empty.
        if (barcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode);
        }
        // _argIndex moves to 2 for the period. The two bindings must follow the order of the ?
        // marks in the SQL, barcode first.
        _argIndex = 2;
        if (invPeriod == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, invPeriod);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A list-valued read on the query executor, with no transaction and no change tracking.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                // The cursor comes straight from the database and is not copied first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    // The list is pre-sized to the row count; an empty match yields an empty list.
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
                        final int _tmpInvoiceTimestamp;
                        _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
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
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
                        // The stored 1/0 flag becomes a boolean through != 0.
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
                        // Values are passed in table column order; the constructor decides which
                        // field each one fills.
                        _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  /**
   * Returns every invoice whose i_inv_period matches the LIKE pattern, unordered, as a one-time
   * read.
   */
  @Override
  public Object getListByPeriod(final String period,
      final Continuation<? super List<InvoiceEntity>> $completion) {
    // Filters only on i_inv_period and has no ORDER BY. Callers wanting a date order can use the
    // sorted readers below, which add ORDER BY i_invoice_timestamp desc.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null period binds NULL, so no row satisfies the LIKE and the result is an empty list.
    if (period == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, period);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot read on Room's query executor. Later writes to the table do not trigger it again.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The key column index is looked up first, and all 39 names must resolve before any row
          // is mapped.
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
          // The list is pre-sized to the matching row count.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIBarcode;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIIsBookkeptOrSkipped);
            _tmpIIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIIsDeleted);
            _tmpIIsDeleted = _tmp_1 != 0;
            // The first extra text, integer and real values sit in variables without a _0 suffix.
            // Their position in the constructor call, not their name, decides which field they
            // fill.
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
            // The first extra integer keeps NULL as null through the isNull check. Without it,
            // getInt would give 0.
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
            // The first extra real keeps NULL as null, because getDouble alone would give 0.0.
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
            // The argument order matches the table, with the three unsuffixed extras in the _0
            // positions.
            _item = new InvoiceEntity(_tmpId,_tmpIBarcode,_tmpICarrierId,_tmpIInvoice,_tmpIInvoiceType,_tmpITotalAmount,_tmpIInvoiceTimestamp,_tmpIScannedTimestamp,_tmpINormalPrizeType,_tmpICloudPrizeType,_tmpIRandomNo,_tmpIGps,_tmpIInvPeriod,_tmpIPoints,_tmpISellerBan,_tmpIQrcodeRaw,_tmpIEinvoiceJson,_tmpIEinvoiceDetailJson,_tmpISellerName,_tmpISellerAddress,_tmpIBuyerBan,_tmpICardtype,_tmpIDonateMark,_tmpINewflag,_tmpICategoryMainSystemId,_tmpICategoryChildSystemId,_tmpIIsUploaded,_tmpIIsVerified,_tmpIIsBookkeptOrSkipped,_tmpIIsDeleted,_tmpIExtraText,_tmpIExtraText_1,_tmpIExtraText_2,_tmpIExtraInt,_tmpIExtraInt_1,_tmpIExtraInt_2,_tmpIExtraReal,_tmpIExtraReal_1,_tmpIExtraReal_2);
            _result.add(_item);
          }
          // The list of all rows matching the period is returned unsorted.
          return _result;
        } finally {
          // Cleanup runs even when mapping fails partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

    /**
     * Returns the invoices of a period that have no prize in either prize column, newest invoice
     * timestamp first, as a one-time read.
     */
    @Override
    public Object getNotWinListByPeriodSortByDate(final String period,
                                                  final Continuation<? super List<InvoiceEntity>> $completion) {
        // Keeps rows of the period where both prize columns are NULL, ordered by invoice timestamp
        // descending. getWinListByPeriodSortByDate uses the opposite test, so for the same period
        // the two lists together cover every matching row, with no row in both.
        final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? And i_normal_prize_type is null And i_cloud_prize_type is null Order by i_invoice_timestamp desc";
        // One placeholder is reserved, for the period pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null period binds NULL, so nothing matches and the list is empty.
        if (period == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, period);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs on the query executor without a transaction. The result reflects committed
        // data at the time the statement executes.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    // Rows arrive already sorted by SQLite, and the list keeps that order because
                    // it only appends.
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
                        final int _tmpInvoiceTimestamp;
                        _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
                        final Integer _tmpScannedTimestamp;
                        if (_cursor.isNull(_cursorIndexOfScannedTimestamp)) {
                            _tmpScannedTimestamp = null;
                        } else {
                            _tmpScannedTimestamp = _cursor.getInt(_cursorIndexOfScannedTimestamp);
                        }
                        // The normal prize column is mapped as usual. For rows returned by this
                        // query it is always NULL, so this value is null.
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
                        _tmpIsBookkeptOrSkipped = _tmp != 0;
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // The stored 1/0 deleted flag becomes a boolean here. The query does not
                        // filter on it, so deleted rows can appear in the list.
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
                        // The entity is built from the 39 values in column order and appended,
                        // which keeps the newest-first order.
                        _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released once the list is built or
                    // mapping fails.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  /*
   * Builds a Flow of invoices of the given period that won no prize, newest first,
   * read from the invoice table and mapped into InvoiceEntity objects.
   */
  @Override
  public Flow<List<InvoiceEntity>> getNotWinListByPeriodSortByDateFlow(final String invPeriod) {
    // Same SQL as the one-shot reader. Here it is evaluated once when the Flow is collected and
    // again after each write to invoice_table.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? And i_normal_prize_type is null And i_cloud_prize_type is null Order by i_invoice_timestamp desc";
    // The statement is acquired once per Flow and reused on every rerun. That is why it is not
    // released in the cursor's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null period binds NULL. Every emission of the Flow is then an empty list.
    if (invPeriod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invPeriod);
    }
    // createFlow reruns the callable each time Room's invalidation tracker reports a write to
    // invoice_table and emits the fresh list. Writes to other tables do not trigger a rerun. The
    // false argument means each run happens outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"invoice_table"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // Each rerun opens a new cursor on the same bound statement, so the arguments stay as they
        // were when the Flow was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // A fresh list is built on every emission, so collectors do not share list objects
          // between updates.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final int _tmpInvoiceTimestamp;
            _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The deleted flag is decoded on every emission, the same as in the one-shot readers.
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
            // The constructor receives values in column order, as in every other reader.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
            _result.add(_item);
          }
          // This run's list is emitted to collectors, and the next write to invoice_table produces
          // another.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay alive for the next
          // emission.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this callable. Only then does the
      // statement go back to the pool, so each Flow holds one pooled query until then.
      @Override
      public void finalize() {
        // After release, the statement may be reused by another query. It is only released here,
        // when the callable can no longer run.
        _statement.release();
      }
    });
  }

    // Reads the invoices of the given period whose type is not 2, newest invoice timestamp first,
    // and maps each row to an InvoiceEntity.
    @Override
    public Object getPaperInvoiceListByPeriodSortByDate(final String invPeriod,
            final Continuation<? super List<InvoiceEntity>> $completion) {
        // A row whose i_invoice_type is NULL also fails != 2, because the comparison yields NULL.
        // Only rows with a non-null type other than 2 are returned, newest invoice timestamp
        // first.
        final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? AND i_invoice_type != 2 Order by i_invoice_timestamp desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null period binds NULL, so the list is empty.
        if (invPeriod == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, invPeriod);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs on the query executor without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
                    final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
                    final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
                    final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
                    // The type index is resolved like the others. Every row returned here has a
                    // type other than 2.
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
                    // The list is pre-sized and keeps SQLite's descending timestamp order.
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
                        // The type is read with getInt, and for this query it is never 2.
                        _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
                        final double _tmpTotalAmount;
                        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                        final int _tmpInvoiceTimestamp;
                        _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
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
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
                        // Any non-zero stored flag decodes as true.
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
                        // The 39 values are passed in table order, the same as in every reader.
                        _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
                        _result.add(_item);
                    }
                    // The list is returned, newest first, and the statement is released in the
                    // finally block.
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  /**
   * Flow version of the type-not-2 period query: it emits a fresh newest-first list on collection
   * and after each write to invoice_table.
   */
  @Override
  public Flow<List<InvoiceEntity>> getPaperInvoiceListByPeriodSortByDateFlow(final String period) {
    // Same filter and order as the one-shot paper reader, so both agree on which rows belong to a
    // period.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? AND i_invoice_type != 2 Order by i_invoice_timestamp desc";
    // The argument count is kept in a local but is otherwise the same single placeholder as in the
    // one-shot version.
    final int _argCount = 1;
    // Acquired once for the life of the Flow and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null period binds NULL, so every emission is an empty list.
    if (period == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, period);
    }
    // Invalidation of invoice_table triggers a rerun; other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoice_table"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // Each rerun reuses the bound statement and opens a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
          final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
          // This index reads i_invoice. Its value fills the invoice number position of the
          // constructor.
          final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
          final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
          final int _cursorIndexOfScannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
          final int _cursorIndexOfNormalPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_normal_prize_type");
          final int _cursorIndexOfCloudPrizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cloud_prize_type");
          final int _cursorIndexOfRandomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "i_random_no");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
          final int _cursorIndexOfInvPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "i_inv_period");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "i_points");
          final int _cursorIndexOfSellerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_ban");
          final int _cursorIndexOfQrcodeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
          final int _cursorIndexOfEinvoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
          // _cursorIndexOfEinvoiceBarcodeJson reads i_einvoice_detail_json. Its value goes to the
          // detail-JSON position of the constructor.
          final int _cursorIndexOfEinvoiceBarcodeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
          final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
          final int _cursorIndexOfSellerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
          final int _cursorIndexOfBuyerBan = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
          final int _cursorIndexOfCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
          final int _cursorIndexOfDonateMark = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
          final int _cursorIndexOfNewflag = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
          final int _cursorIndexOfCategoryMainId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_main_system_id");
          final int _cursorIndexOfCategoryChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_category_child_system_id");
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
          // A new list is built per emission and sized to that run's rows.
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
            final String _tmpInvoiceNumber;
            if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
              _tmpInvoiceNumber = null;
            } else {
              _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
            }
            final int _tmpInvoiceType;
            _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
            final double _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final int _tmpInvoiceDate;
            // The invoice timestamp is read with getInt into _tmpInvoiceDate and passed on
            // unchanged.
            _tmpInvoiceDate = _cursor.getInt(_cursorIndexOfInvoiceDate);
            final Integer _tmpScannedDate;
            if (_cursor.isNull(_cursorIndexOfScannedDate)) {
              _tmpScannedDate = null;
            } else {
              _tmpScannedDate = _cursor.getInt(_cursorIndexOfScannedDate);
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
            final String _tmpRandomCode;
            if (_cursor.isNull(_cursorIndexOfRandomCode)) {
              _tmpRandomCode = null;
            } else {
              _tmpRandomCode = _cursor.getString(_cursorIndexOfRandomCode);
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
            final String _tmpEinvoiceBarcodeJson;
            if (_cursor.isNull(_cursorIndexOfEinvoiceBarcodeJson)) {
              _tmpEinvoiceBarcodeJson = null;
            } else {
              _tmpEinvoiceBarcodeJson = _cursor.getString(_cursorIndexOfEinvoiceBarcodeJson);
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
            if (_cursor.isNull(_cursorIndexOfCategoryMainId)) {
              _tmpCategoryMainSystemId = null;
            } else {
              _tmpCategoryMainSystemId = _cursor.getInt(_cursorIndexOfCategoryMainId);
            }
            final Integer _tmpCategoryChildSystemId;
            if (_cursor.isNull(_cursorIndexOfCategoryChildId)) {
              _tmpCategoryChildSystemId = null;
            } else {
              _tmpCategoryChildSystemId = _cursor.getInt(_cursorIndexOfCategoryChildId);
            }
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsVerified;
            _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
            final boolean _tmpIsBookkeptOrSkipped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
            // The bookkept-or-skipped flag becomes a boolean through != 0.
            _tmpIsBookkeptOrSkipped = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpExtra_text_0;
            if (_cursor.isNull(_cursorIndexOfExtraText0)) {
              _tmpExtra_text_0 = null;
            } else {
              _tmpExtra_text_0 = _cursor.getString(_cursorIndexOfExtraText0);
            }
            final String _tmpExtra_text_1;
            if (_cursor.isNull(_cursorIndexOfExtraText1)) {
              _tmpExtra_text_1 = null;
            } else {
              _tmpExtra_text_1 = _cursor.getString(_cursorIndexOfExtraText1);
            }
            final String _tmpExtra_text_2;
            if (_cursor.isNull(_cursorIndexOfExtraText2)) {
              _tmpExtra_text_2 = null;
            } else {
              _tmpExtra_text_2 = _cursor.getString(_cursorIndexOfExtraText2);
            }
            final Integer _tmpExtra_int_0;
            if (_cursor.isNull(_cursorIndexOfExtraInt0)) {
              _tmpExtra_int_0 = null;
            } else {
              _tmpExtra_int_0 = _cursor.getInt(_cursorIndexOfExtraInt0);
            }
            final Integer _tmpExtra_int_1;
            if (_cursor.isNull(_cursorIndexOfExtraInt1)) {
              _tmpExtra_int_1 = null;
            } else {
              _tmpExtra_int_1 = _cursor.getInt(_cursorIndexOfExtraInt1);
            }
            final Integer _tmpExtra_int_2;
            if (_cursor.isNull(_cursorIndexOfExtraInt2)) {
              _tmpExtra_int_2 = null;
            } else {
              _tmpExtra_int_2 = _cursor.getInt(_cursorIndexOfExtraInt2);
            }
            final Double _tmpExtra_real_0;
            if (_cursor.isNull(_cursorIndexOfExtraReal0)) {
              _tmpExtra_real_0 = null;
            } else {
              _tmpExtra_real_0 = _cursor.getDouble(_cursorIndexOfExtraReal0);
            }
            final Double _tmpExtra_real_1;
            if (_cursor.isNull(_cursorIndexOfExtraReal1)) {
              _tmpExtra_real_1 = null;
            } else {
              _tmpExtra_real_1 = _cursor.getDouble(_cursorIndexOfExtraReal1);
            }
            final Double _tmpExtra_real_2;
            if (_cursor.isNull(_cursorIndexOfExtraReal2)) {
              _tmpExtra_real_2 = null;
            } else {
              _tmpExtra_real_2 = _cursor.getDouble(_cursorIndexOfExtraReal2);
            }
            // Argument positions match the table order, even though several local names differ
            // from the column names.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoiceNumber,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceDate,_tmpScannedDate,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomCode,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceBarcodeJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtra_text_0,_tmpExtra_text_1,_tmpExtra_text_2,_tmpExtra_int_0,_tmpExtra_int_1,_tmpExtra_int_2,_tmpExtra_real_0,_tmpExtra_real_1,_tmpExtra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement outlives it.
          _cursor.close();
        }
      }

      // The garbage collector calls this once the callable is unreachable, which returns the
      // statement to the pool.
      @Override
      public void finalize() {
        // The statement stays held until finalize runs, and only then goes back to the pool.
        _statement.release();
      }
    });
  }

    /**
     * Returns the invoices of a period that carry a prize in either prize column, newest invoice
     * timestamp first, as a one-time read.
     */
    @Override
    public Object getWinListByPeriodSortByDate(final String invoicePeriod, final Continuation<? super List<InvoiceEntity>> continuation) {
        // The parentheses matter. Without them AND would bind tighter than OR, and a row with a
        // cloud prize from any period would also match.
        final String sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) Order by i_invoice_timestamp desc";
        // One placeholder is reserved, for the period pattern.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // Binds index 1 directly instead of through an _argIndex variable; the effect is the same.
        if (invoicePeriod == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, invoicePeriod);
        }
        // A fresh cancellation signal is passed straight into execute instead of being kept in a
        // local; the behaviour matches the other readers.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> call() throws Exception {
                // InvoiceDao_Impl.this.__db names the outer field explicitly from inside the
                // anonymous class. It is the same database as __db elsewhere.
                Cursor cursor = DBUtil.query(InvoiceDao_Impl.this.__db, statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop, and throw if a
                    // column is missing.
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
                    // The list is pre-sized to the row count. Its declared type is ArrayList, but
                    // the method returns it as a List.
                    final ArrayList<InvoiceEntity> arrayList = new ArrayList<>(cursor.getCount());
                    // Rows arrive in descending timestamp order and are appended in that order.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(indexOfId);
                        // Ternaries compress the isNull check used elsewhere; a NULL column yields
                        // null.
                        String barcode = cursor.isNull(indexOfBarcode) ? null : cursor.getString(indexOfBarcode);
                        String carrierId = cursor.isNull(indexOfCarrierId) ? null : cursor.getString(indexOfCarrierId);
                        String invoice = cursor.isNull(indexOfInvoice) ? null : cursor.getString(indexOfInvoice);
                        int invoiceType = cursor.getInt(indexOfInvoiceType);
                        double totalAmount = cursor.getDouble(indexOfTotalAmount);
                        int invoiceTimestamp = cursor.getInt(indexOfInvoiceTimestamp);
                        // Integer.valueOf boxes the value, and the ternary keeps a NULL scan time
                        // as null rather than 0.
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
                        // The donate mark and new flag are read as plain ints with no isNull
                        // check.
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
                        // Upload and verification values stay raw ints, as stored by the adapters.
                        int isUploaded = cursor.getInt(indexOfIsUploaded);
                        int isVerified = cursor.getInt(indexOfIsVerified);
                        boolean isBookkeptOrSkipped;
                        // This if/else gives the same result as the != 0 test used for
                        // i_is_deleted just below.
                        if (cursor.getInt(indexOfIsBookkeptOrSkipped) != 0) {
                            isBookkeptOrSkipped = true;
                        } else {
                            isBookkeptOrSkipped = false;
                        }
                        // The deleted flag decodes from its 1/0 form in a single expression.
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
                        // The entity is built inline and appended, with the 39 values in table
                        // column order.
                        arrayList.add(new InvoiceEntity(id, barcode, carrierId, invoice, invoiceType, totalAmount, invoiceTimestamp, scannedTimestamp, normalPrizeType, cloudPrizeType, randomNo, gps, invPeriod, points, sellerBan, qrcodeRaw, einvoiceJson, einvoiceDetailJson, sellerName, sellerAddress, buyerBan, cardType, donateMark, newFlag, categoryMainSystemId, categoryChildSystemId, isUploaded, isVerified, isBookkeptOrSkipped, isDeleted, extraText0, extraText1, extraText2, extraInt0, extraInt1, extraInt2, extraReal0, extraReal1, extraReal2));
                    }
                    // The winners of the period are returned newest first.
                    return arrayList;
                } finally {
                    // Cleanup runs on every path, with the cursor closed before the statement is
                    // released.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

  /**
   * Flow version of the winners query: it emits a newest-first list on collection and again after
   * each write to invoice_table.
   */
  @Override
  public Flow<List<InvoiceEntity>> getWinListByPeriodSortByDateFlow(final String period) {
    // Same SQL as the one-shot winners reader, parentheses included, so both return the same rows
    // for a period.
    final String _sql = "SELECT * FROM invoice_table WHERE i_inv_period Like ? and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) Order by i_invoice_timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, period);
    }
    // createFlow watches only invoice_table and reruns the callable after each invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"invoice_table"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // Each run opens a new cursor on the statement, which was bound when the Flow was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // A new list is built for every emission.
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
            final int _tmpInvoiceTimestamp;
            _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
            // The stored 1/0 flag becomes a boolean.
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
            // Values go to the constructor in table order and are appended in descending timestamp
            // order.
            _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed each run; the statement is released only by finalize.
          _cursor.close();
        }
      }

      // Reclaiming the callable is what finally returns this Flow's pooled statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Saves one entity through the upsertion adapter inside a single transaction and completes with
   * Unit.
   */
  @Override
  public Object insert(final InvoiceEntity invoice, final Continuation<? super Unit> continuation) {
    // Runs on Room's transaction executor because inTransaction is true.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert and any fallback update share this one transaction. If the update also
        // throws, endTransaction runs without the success mark and neither step is kept.
        __db.beginTransaction();
        try {
          // upsert tries the plain INSERT first and switches to the update adapter only when a
          // unique-constraint exception occurs. Other exceptions propagate.
          __upsertionAdapterOfInvoiceEntity.upsert(invoice);
          __db.setTransactionSuccessful();
          // Unit tells the suspend caller the write finished, but not whether it inserted or
          // updated.
          return Unit.INSTANCE;
        } finally {
          // Closes the transaction on both the success and the failure path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Lists invoices that match the carrier conditions below and are already marked bookkept or
   * skipped, read in one transaction.
   */
  @Override
  public Object queryAllActiveCarrierInvoicesNotAutoBookkeeping(final long afterInvoiceTimeStampInSeconds,
      Continuation<? super List<InvoiceEntity>> continuation) {
    // Selects rows with type 2, an invoice timestamp at or after the argument,
    // i_is_bookkept_or_skipped equal to 1, an i_invoice missing from rec_table's i_invoice_id
    // values, and an i_barcode found as bt_id in a barcode_table row with bt_is_disable 0. The IS
    // NOT NULL in the first subquery is needed: one NULL in a NOT IN list would make the test NULL
    // for every invoice, and nothing would be returned.
    final String _sql = "SELECT * FROM invoice_table WHERE i_invoice_type == 2 AND i_invoice_timestamp >= ? AND i_is_bookkept_or_skipped == 1 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL) AND i_barcode in (SELECT distinct bt_id FROM barcode_table WHERE bt_is_disable == 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The threshold is compared directly with i_invoice_timestamp, so it must use the stored
    // values' unit. >= includes an invoice stamped exactly at the threshold.
    _statement.bindLong(_argIndex, afterInvoiceTimeStampInSeconds);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is true although the query only reads, so it runs on the transaction executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // The explicit transaction lets the main query and both subqueries read one consistent
        // state of the three tables.
        __db.beginTransaction();
        try {
          // The query executes once; both subqueries are evaluated by SQLite within it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            // Pre-sized to the row count; an empty match gives an empty list.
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
              final int _tmpInvoiceTimestamp;
              _tmpInvoiceTimestamp = _cursor.getInt(_cursorIndexOfInvoiceTimestamp);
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBookkeptOrSkipped);
              // Every row here was stored with the flag at 1, so this decodes to true.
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
              // The entity is built in column order and appended in SQLite's row order, since the
              // query has no ORDER BY.
              _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimestamp,_tmpScannedTimestamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
              _result.add(_item);
            }
            // The success mark is set only after the whole cursor is mapped. An exception while
            // reading ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before the transaction ends.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The outer finally ends the transaction, which has written nothing, on every path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Groups pending carrier invoices with their items, in one transaction, as a map from invoice to
   * item list.
   */
  @Override
  public Object queryAllPendingBookkeepingInvoices(final long afterInvoiceTimeStampInSeconds,
      final Continuation<? super Map<InvoiceEntity, ? extends List<InvoiceItemEntity>>> continuation) {
    // Inner-joins each invoice to its invoice_item_table rows where i_item_parent_invoice equals
    // i_invoice, so an invoice with no items is not returned and one with three items produces
    // three rows. The other filters match the query above, except that i_is_bookkept_or_skipped
    // must be 0.
    final String _sql = "SELECT * FROM invoice_table JOIN invoice_item_table ON invoice_item_table.i_item_parent_invoice = i_invoice WHERE i_invoice_type == 2 AND i_invoice_timestamp >= ? AND i_is_bookkept_or_skipped == 0 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL) AND i_barcode in (SELECT distinct bt_id FROM barcode_table WHERE bt_is_disable == 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is the invoice timestamp lower bound, inclusive.
    _statement.bindLong(_argIndex, afterInvoiceTimeStampInSeconds);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result is a map built inside a transaction on the transaction executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Map<InvoiceEntity, List<InvoiceItemEntity>>>() {
      @Override
      public Map<InvoiceEntity, List<InvoiceItemEntity>> call() throws Exception {
        // The join and both subqueries read one consistent state inside this transaction.
        __db.beginTransaction();
        try {
          // One cursor carries the invoice columns and the item columns side by side on every row.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            // Item columns come from the same joined row. Their names all start with i_item_, so
            // SELECT * gives no clash with the invoice columns.
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_id");
            final int _cursorIndexOfItemRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_row_id");
            // The parent-invoice column is the join key. On every joined row it equals that row's
            // i_invoice.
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
            // LinkedHashMap keeps the invoices in the order of their first row, so the map
            // iterates in SQLite's row order.
            final Map<InvoiceEntity, List<InvoiceItemEntity>> _result = new LinkedHashMap<InvoiceEntity, List<InvoiceItemEntity>>();
            // One pass over the joined rows: each row contributes its invoice as a key and,
            // normally, one item to that key's list.
            while(_cursor.moveToNext()) {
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
              final int _tmpInvoiceTimeStamp;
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
              // A new InvoiceEntity is built for every joined row. Rows of one invoice gather
              // under a single key only if InvoiceEntity's equals and hashCode compare field
              // values; the repeated invoice columns give identical values on each of those rows.
              final InvoiceEntity _key = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimeStamp,_tmpScannedTimeStamp,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
              // Example: invoice A with items x and y yields rows (A,x) and (A,y). The first row
              // creates A's list, and the second finds it, ending as A -> [x, y].
              List<InvoiceItemEntity> _tmpList = _result.get(_key);
              // The first row for an invoice stores an empty list under its key, before its item
              // is considered.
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
                // With an inner join the item columns are filled on every row, so this branch runs
                // for each row. An invoice whose item columns were all NULL would be kept with an
                // empty list.
                final InvoiceItemEntity _item;
                final int _tmpItemId;
                // Item id and row id are read with getInt and no isNull check.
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
                // Amount, unit price and quantity are primitive doubles. A NULL in any of them
                // would read as 0.0.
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
                // The item's removed flag is passed on as a raw int, not decoded to a boolean.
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
                // The item constructor takes 19 values in item-table column order.
                _item = new InvoiceItemEntity(_tmpItemId,_tmpItemRowId,_tmpItemParentInvoice,_tmpName,_tmpAmount,_tmpUnitPrice,_tmpQuantity,_tmpCategoryMainSystemId_1,_tmpCategoryChildSystemId_1,_tmpIsRemoved,_tmpExtraText0_1,_tmpExtraText1_1,_tmpExtraText2_1,_tmpExtraInt0_1,_tmpExtraInt1_1,_tmpExtraInt2_1,_tmpExtraReal0_1,_tmpExtraReal1_1,_tmpExtraReal2_1);
                // Items are appended in row order, so each list follows SQLite's order of the
                // joined rows.
                _tmpList.add(_item);
              }
            }
            // The success mark is set only after every row is grouped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before the transaction ends.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The read-only transaction is always ended, so no transaction is left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Lists invoices of one barcode pattern that are already marked bookkept or skipped and have no
   * matching rec_table entry, read in one transaction.
   */
  @Override
  public Object queryAllSelectedCarrierInvoicesNotAutoBookkeeping(final String barcode,
      final long afterInvoiceTimeStampInSeconds,
      final Continuation<? super List<InvoiceEntity>> $completion) {
    // Like the all-carriers query, but limited to barcodes matching the LIKE pattern and without
    // the barcode_table check, so invoices of a disabled barcode are still returned.
    final String _sql = "SELECT * FROM invoice_table WHERE i_barcode Like ? AND i_invoice_type == 2 AND i_invoice_timestamp >= ? AND i_is_bookkept_or_skipped == 1 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null barcode binds NULL, the LIKE never holds, and the list is empty.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // _argIndex moves to 2 for the timestamp, following the order of the ? marks.
    _argIndex = 2;
    // The timestamp bound is inclusive, the same as in the other carrier queries.
    _statement.bindLong(_argIndex, afterInvoiceTimeStampInSeconds);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on the transaction executor, because the body opens a transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // The transaction keeps the main query and its subquery on one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            // Pre-sized to the row count; the rows come in SQLite's order, since there is no ORDER
            // BY.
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
              _item = new InvoiceEntity(_tmpId,_tmpBarcode,_tmpCarrierId,_tmpInvoice,_tmpInvoiceType,_tmpTotalAmount,_tmpInvoiceTimeStampInSeconds,_tmpScannedTimeStampInSeconds,_tmpNormalPrizeType,_tmpCloudPrizeType,_tmpRandomNo,_tmpGps,_tmpInvPeriod,_tmpPoints,_tmpSellerBan,_tmpQrcodeRaw,_tmpEinvoiceJson,_tmpEinvoiceDetailJson,_tmpSellerName,_tmpSellerAddress,_tmpBuyerBan,_tmpCardtype,_tmpDonateMark,_tmpNewflag,_tmpCategoryMainSystemId,_tmpCategoryChildSystemId,_tmpIsUploaded,_tmpIsVerified,_tmpIsBookkeptOrSkipped,_tmpIsDeleted,_tmpExtraText0,_tmpExtraText1,_tmpExtraText2,_tmpExtraInt0,_tmpExtraInt1,_tmpExtraInt2,_tmpExtraReal0,_tmpExtraReal1,_tmpExtraReal2);
              _result.add(_item);
            }
            // The success mark follows the complete mapping of the cursor.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Always ends the transaction, even though this read writes nothing.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one entity with the skipping adapter and completes with the new row id, or -1 when the
   * row was skipped because of a conflict.
   */
  @Override
  public Object insertOrIgnore(final InvoiceEntity entity,
      final Continuation<? super Long> $completion) {
    // Runs on the transaction executor and returns a boxed Long.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the INSERT OR IGNORE. An id of 0 becomes a generated key,
          // and the assigned id is returned.
          final long _result = __insertionAdapterOfInvoiceEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          // The id is returned only after the success mark, so a thrown exception never delivers
          // an id.
          return _result;
        } finally {
          // Closes the transaction on every path.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the superclass's insertOrUpdate for one entity inside a Room transaction.
   */
  @Override
  public Object insertOrUpdate(final InvoiceEntity entity,
      final Continuation<? super Unit> $completion) {
    // RoomDatabaseKt.withTransaction wraps the superclass's method, so every write it makes
    // through this database commits together or is rolled back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoiceDao_Impl.super.insertOrUpdate(entity, __cont), $completion);
  }

  /**
   * Writes one entity through __updateAdapterOfInvoiceEntity in its own transaction.
   */
  @Override
  public Object update(final InvoiceEntity entity, final Continuation<? super Unit> $completion) {
    // Runs on the transaction executor, and the update is committed only through the success mark.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped. An entity with no stored
          // row leaves the table unchanged, and the call still completes normally.
          __updateAdapterOfInvoiceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts a list with the skipping adapter in one transaction and completes with one id per
   * entity.
   */
  @Override
  public Object insertOrIgnore(final List<? extends InvoiceEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // All entities share one transaction, so an exception for any of them rolls back the whole
    // list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids follow the input order, with -1 for each entity that was skipped. An empty
          // input list yields an empty list of ids.
          final List<Long> _result = __insertionAdapterOfInvoiceEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the superclass's list insertOrUpdate inside a Room transaction.
   */
  @Override
  public Object insertOrUpdate(final List<? extends InvoiceEntity> entities,
      final Continuation<? super Unit> $completion) {
    // The superclass's list method runs inside withTransaction, so all its writes commit or roll
    // back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoiceDao_Impl.super.insertOrUpdate(entities, __cont), $completion);
  }

  /**
   * Updates a list of entities by id in one transaction.
   */
  @Override
  public Object update(final List<? extends InvoiceEntity> entities,
      final Continuation<? super Unit> $completion) {
    // All updates share one transaction on the transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple reuses one compiled statement for every entity. An exception part way
          // through discards the updates already made for earlier entities.
          __updateAdapterOfInvoiceEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction, committing only if the success mark was set.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
