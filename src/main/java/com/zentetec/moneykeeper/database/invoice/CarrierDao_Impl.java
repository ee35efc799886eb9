/*
 * Implements the carrier DAO on Room, storing CarrierEntity objects in carrier_table keyed by
 * ct_id, which holds the entity's carrier code. Three statement adapters bind an entity's thirteen
 * fields to INSERT OR REPLACE, DELETE and UPDATE OR REPLACE statements. The insert, delete and
 * update methods each run their adapter inside a transaction through CoroutinesRoom. The three
 * read methods take a pooled RoomSQLiteQuery, bind any argument, and turn cursor rows back into
 * CarrierEntity objects. Each read method closes its cursor and releases its query in a finally
 * block. The column lists in the SQL, the bind positions and the entity constructor's argument
 * order all follow the same thirteen-column order, so a change to one must be made in all of them.
 */
package com.zentetec.moneykeeper.database.invoice;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CarrierDao_Impl implements CarrierDao {
    /**
     * Database shared by all three adapters and every method; it supplies the transactions and
     * runs the queries.
     */
    public final RoomDatabase __db;
    /**
     * Writes a whole entity; bind and createQuery inside it must agree on positions 1 to 13.
     */
    public final EntityInsertionAdapter<CarrierEntity> __insertionAdapterOfCarrierEntity;
    /**
     * Takes only the key from an entity, so fields other than the carrier code have no effect on
     * which row is deleted.
     */
    public final EntityDeletionOrUpdateAdapter<CarrierEntity> __deletionAdapterOfCarrierEntity;
    /**
     * Rewrites every column of the row whose ct_id equals the entity's carrier code.
     */
    public final EntityDeletionOrUpdateAdapter<CarrierEntity> __updateAdapterOfCarrierEntity;

    public CarrierDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCarrierEntity = new EntityInsertionAdapter<CarrierEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final CarrierEntity value) {
                if (value.getCarrierCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCarrierCode());
                }
                if (value.getBelongBarcode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBelongBarcode());
                }
                if (value.getCarrierName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCarrierName());
                }
                // The disable flag is bound unconditionally as a number; isDisable yields a
                // primitive, so this column never receives NULL from this adapter.
                statement.bindLong(4, value.isDisable());
                if (value.getCt_extra_text_0() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCt_extra_text_0());
                }
                if (value.getCt_extra_text_1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCt_extra_text_1());
                }
                if (value.getCt_extra_text_2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCt_extra_text_2());
                }
                // Integer extras are unboxed to int and widened to long for bindLong; a null
                // Integer is caught first, so unboxing cannot throw here.
                if (value.getCt_extra_int_0() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getCt_extra_int_0().intValue());
                }
                if (value.getCt_extra_int_1() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getCt_extra_int_1().intValue());
                }
                if (value.getCt_extra_int_2() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getCt_extra_int_2().intValue());
                }
                // Real extras follow the same null check, then bind as doubles.
                if (value.getCt_extra_real_0() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, value.getCt_extra_real_0().doubleValue());
                }
                if (value.getCt_extra_real_1() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, value.getCt_extra_real_1().doubleValue());
                }
                if (value.getCt_extra_real_2() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, value.getCt_extra_real_2().doubleValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes insert act as an upsert: a row that conflicts on a unique key
                // such as ct_id is removed and the new row written. Inserting code "A1" twice
                // therefore leaves one row holding the second entity's values.
                return "INSERT OR REPLACE INTO `carrier_table` (`ct_id`,`ct_barcode`,`ct_name`,`ct_is_disable`,`ct_extra_text_0`,`ct_extra_text_1`,`ct_extra_text_2`,`ct_extra_int_0`,`ct_extra_int_1`,`ct_extra_int_2`,`ct_extra_real_0`,`ct_extra_real_1`,`ct_extra_real_2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfCarrierEntity = new EntityDeletionOrUpdateAdapter<CarrierEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on ct_id alone, one placeholder.
                return "DELETE FROM `carrier_table` WHERE `ct_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CarrierEntity value) {
                if (value.getCarrierCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCarrierCode());
                }
            }
        };
        this.__updateAdapterOfCarrierEntity = new EntityDeletionOrUpdateAdapter<CarrierEntity>(__db) {
            @Override
            public String createQuery() {
                // Fourteen placeholders: thirteen in SET in the same order as the insert, and the
                // last in WHERE. OR REPLACE means that if the new values collide with a unique key
                // on another row, that other row is removed instead of the update failing.
                return "UPDATE OR REPLACE `carrier_table` SET `ct_id` = ?,`ct_barcode` = ?,`ct_name` = ?,`ct_is_disable` = ?,`ct_extra_text_0` = ?,`ct_extra_text_1` = ?,`ct_extra_text_2` = ?,`ct_extra_int_0` = ?,`ct_extra_int_1` = ?,`ct_extra_int_2` = ?,`ct_extra_real_0` = ?,`ct_extra_real_1` = ?,`ct_extra_real_2` = ? WHERE `ct_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CarrierEntity value) {
                if (value.getCarrierCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCarrierCode());
                }
                if (value.getBelongBarcode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBelongBarcode());
                }
                if (value.getCarrierName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCarrierName());
                }
                statement.bindLong(4, value.isDisable());
                if (value.getCt_extra_text_0() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCt_extra_text_0());
                }
                if (value.getCt_extra_text_1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCt_extra_text_1());
                }
                if (value.getCt_extra_text_2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCt_extra_text_2());
                }
                if (value.getCt_extra_int_0() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getCt_extra_int_0().intValue());
                }
                if (value.getCt_extra_int_1() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getCt_extra_int_1().intValue());
                }
                if (value.getCt_extra_int_2() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getCt_extra_int_2().intValue());
                }
                if (value.getCt_extra_real_0() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, value.getCt_extra_real_0().doubleValue());
                }
                if (value.getCt_extra_real_1() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, value.getCt_extra_real_1().doubleValue());
                }
                if (value.getCt_extra_real_2() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, value.getCt_extra_real_2().doubleValue());
                }
                // WHERE clause key
                if (value.getCarrierCode() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCarrierCode());
                }
            }
        };
    }

    @Override
    public Object insert(final CarrierEntity entity, final Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom the callable opens a write transaction, so Room picks
        // its transaction executor for it.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns normally;
                // endTransaction in finally then commits, or rolls back if the insert threw, and
                // the exception still reaches the caller.
                CarrierDao_Impl.this.__db.beginTransaction();
                try {
                    CarrierDao_Impl.this.__insertionAdapterOfCarrierEntity.insert(entity);
                    CarrierDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CarrierDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final CarrierEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CarrierDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows affected; it is discarded, so deleting a
                    // code that is not stored finishes silently.
                    CarrierDao_Impl.this.__deletionAdapterOfCarrierEntity.handle(entity);
                    CarrierDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CarrierDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final CarrierEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CarrierDao_Impl.this.__db.beginTransaction();
                try {
                    // When no row has that carrier code, zero rows change and no error is raised.
                    CarrierDao_Impl.this.__updateAdapterOfCarrierEntity.handle(entity);
                    CarrierDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CarrierDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCarrierByCode(final String carrierCode, final Continuation<? super CarrierEntity> continuation) {
        // Takes a pooled query with one argument slot; the query is bound here, before the
        // callable runs, and released only in the callable's finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM carrier_table WHERE ct_barcode like ?", 1);
        if (carrierCode == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, carrierCode);
        }
        // false marks a read outside a transaction; the cancellation signal ties the query to the
        // coroutine, so cancelling the caller can stop it.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<CarrierEntity>() {
            @Override
            public CarrierEntity call() throws Exception {
                Double valueOf;
                Cursor query = DBUtil.query(CarrierDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are located by name rather than by fixed position, so this reader
                    // does not rely on the column order of SELECT *; a missing column throws
                    // IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ct_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ct_barcode");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ct_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ct_is_disable");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_0");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_1");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_2");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_0");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_1");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_2");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_0");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_1");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_2");
                    // Stays null when the cursor is empty, which is what the caller receives for
                    // no match.
                    CarrierEntity carrierEntity = null;
                    // Only the first matching row is mapped. With no ORDER BY, which row comes
                    // first when several barcodes match is not defined.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // The disable flag is read straight as an int, matching the non-null
                        // binding used when writing.
                        int i = query.getInt(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // A NULL column becomes a null wrapper; otherwise the value is boxed, so
                        // absent extras survive the round trip.
                        Integer valueOf2 = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        Integer valueOf3 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        Integer valueOf4 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                        Double valueOf5 = query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11));
                        Double valueOf6 = query.isNull(columnIndexOrThrow12) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow12));
                        if (query.isNull(columnIndexOrThrow13)) {
                            valueOf = null;
                        } else {
                            valueOf = Double.valueOf(query.getDouble(columnIndexOrThrow13));
                        }
                        // Arguments follow the thirteen-column order: code, barcode, name, flag,
                        // three texts, three ints, three reals.
                        carrierEntity = new CarrierEntity(string, string2, string3, i, string4, string5, string6, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf);
                    }
                    return carrierEntity;
                } finally {
                    // Closing the cursor and returning the query to the pool happen on every path,
                    // including exceptions thrown while mapping rows.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<CarrierEntity>> continuation) {
        // No WHERE clause, so the query has zero argument slots.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM carrier_table", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<CarrierEntity>>() {
            @Override
            public List<CarrierEntity> call() throws Exception {
                Cursor query = DBUtil.query(CarrierDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ct_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ct_barcode");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ct_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ct_is_disable");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_0");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_1");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_2");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_0");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_1");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_2");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_0");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_1");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_2");
                    // Sized from the row count, so three rows give an initial capacity of three
                    // and the list does not need to grow.
                    ArrayList<CarrierEntity> arrayList = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and ends the loop after the last one.
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        int i = query.getInt(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        Integer valueOf = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        Integer valueOf3 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                        Double valueOf4 = query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11));
                        Double valueOf5 = query.isNull(columnIndexOrThrow12) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow12));
                        // The thirteenth column is read inline with the same null check as the
                        // others.
                        arrayList.add(new CarrierEntity(string, string2, string3, i, string4, string5, string6, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, query.isNull(columnIndexOrThrow13) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow13))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getListByBarcodeString(final String barcodeString, final Continuation<? super List<CarrierEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM carrier_table WHERE ct_barcode like ?", 1);
        // A null argument binds NULL, which makes the LIKE test unknown for every row, so the
        // result is an empty list.
        if (barcodeString == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, barcodeString);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<CarrierEntity>>() {
            @Override
            public List<CarrierEntity> call() throws Exception {
                Cursor query = DBUtil.query(CarrierDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ct_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ct_barcode");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ct_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ct_is_disable");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_0");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_1");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_text_2");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_0");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_1");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_int_2");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_0");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_1");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "ct_extra_real_2");
                    // Row mapping below repeats the getAll loop column for column; both must
                    // change together if the entity changes.
                    ArrayList<CarrierEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        int i = query.getInt(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        Integer valueOf = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        Integer valueOf3 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                        Double valueOf4 = query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11));
                        Double valueOf5 = query.isNull(columnIndexOrThrow12) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow12));
                        arrayList.add(new CarrierEntity(string, string2, string3, i, string4, string5, string6, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, query.isNull(columnIndexOrThrow13) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow13))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column is a string, integer or real that SQLite stores
     * directly, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
