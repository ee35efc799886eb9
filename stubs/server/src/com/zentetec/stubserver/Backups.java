// Part of the stand-in server (see StubServer): the members' cloud backups. An upload is stored as
// given and comes back byte for byte; its history entry counts the records, accounts and regular
// records in the SQLite file and takes the range of the record dates.
package com.zentetec.stubserver;

import com.zentetec.stubserver.StubServer.User;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

final class Backups {
    static final class Backup {
        int id, userId;
        String os, fileName, remoteIp;
        byte[] bytes;
        long createdAt, recCount, accCount, rrCount, firstTime, lastTime;

        Map<String, Object> entry() {
            return Req.obj("id", id, "user_id", userId, "os", os, "file_path", fileName, "filesize", bytes.length,
                    "rec_count", recCount, "acc_count", accCount, "rr_count", rrCount,
                    "rec_first_time", firstTime, "rec_last_time", lastTime, "created_at", createdAt, "remote_ip", remoteIp);
        }
    }

    private final StubServer s;
    private int nextBackupId = 1;

    Backups(StubServer s) {
        this.s = s;
        s.route("POST", "/moneykeeper/upload-db", this::upload);
        s.route("GET", "/moneykeeper/upload-history", r -> history(r, false));
        s.route("GET", "/moneykeeper/user-file-list", r -> history(r, true));
        s.route("POST", "/moneykeeper/download-db", this::download);
        // Backups of the sister app are kept by its own server, not this one: none are held here.
        s.route("GET", "/moneykeeper/cwmoney-upload-history", r -> s.user(r) == null ? StubServer.unauthorized()
                : Req.Reply.ok(Req.obj("statusCode", 200, "message", "OK",
                        "data", Req.obj("userId", String.valueOf(s.user(r).id), "uploadHistory", List.of()))));
        s.route("POST", "/moneykeeper/user-db-to-moneykeeper", r -> s.user(r) == null ? StubServer.unauthorized()
                : Req.Reply.status(404, "NotFound", "查無備份檔案"));
    }

    /** 405 when the file is not an SQLite database (for example empty): nothing to keep. */
    private Req.Reply upload(Req r) {
        User user = s.user(r);
        if (user == null) return StubServer.unauthorized();
        byte[] file = r.files.get("file");
        Sqlite db = file == null ? null : Sqlite.open(file);
        if (db == null) return Req.Reply.status(405, "EmptyData", "記帳資料為空");
        Backup backup = new Backup();
        backup.id = nextBackupId++;
        backup.userId = user.id;
        backup.os = r.p("os");
        String name = r.fileNames.get("file").replaceAll(".*[/\\\\]", "");
        backup.fileName = name.isBlank() || name.startsWith(".") ? "backup_" + backup.id + ".sqlite" : name;
        backup.bytes = file;
        backup.remoteIp = r.remoteIp;
        backup.createdAt = System.currentTimeMillis() / 1000;
        backup.recCount = db.count("rec_table");
        backup.accCount = db.count("acc_table");
        backup.rrCount = db.count("regular_record_history_table");
        long[] range = db.range("rec_table", 2); // i_date
        backup.firstTime = range[0];
        backup.lastTime = range[1];
        user.backups.add(0, backup);
        return Req.Reply.ok(Req.obj("statusCode", 200, "message", "上傳成功", "data", backup.entry()));
    }

    private Req.Reply history(Req r, boolean plainList) {
        User user = s.user(r);
        if (user == null) return StubServer.unauthorized();
        List<Map<String, Object>> entries = new ArrayList<>();
        user.backups.forEach(b -> entries.add(b.entry()));
        return Req.Reply.ok(Req.obj("statusCode", 200, "message", "OK",
                "data", plainList ? entries : Req.obj("userId", String.valueOf(user.id), "uploadHistory", entries)));
    }

    private Req.Reply download(Req r) {
        User user = s.user(r);
        if (user == null) return StubServer.unauthorized();
        Backup backup = user.backups.stream().filter(b -> String.valueOf(b.id).equals(r.p("historyId"))).findFirst().orElse(null);
        if (backup == null) return Req.Reply.status(404, "NotFound", "查無備份檔案");
        return new Req.Reply(200, "application/octet-stream", backup.bytes)
                .header("Content-Disposition", "attachment; filename=\"" + backup.fileName + "\"");
    }

    /** Just enough of the SQLite file format to count a table's rows and read one integer column. */
    static final class Sqlite {
        private final byte[] b;
        private final int pageSize, usable;
        private final Map<String, Integer> roots = new HashMap<>();

        private Sqlite(byte[] bytes) {
            b = bytes;
            int size = u16(16);
            pageSize = size == 1 ? 65536 : size;
            usable = pageSize - (b[20] & 0xff);
            cells(1, cell -> {
                Object[] row = record(cell, 4);
                if ("table".equals(row[0]) && row[3] instanceof Long) roots.put((String) row[1], ((Long) row[3]).intValue());
            });
        }

        static Sqlite open(byte[] bytes) {
            if (bytes.length < 512 || !new String(bytes, 0, 16, StandardCharsets.ISO_8859_1).equals("SQLite format 3\0")) return null;
            try {
                return new Sqlite(bytes);
            } catch (RuntimeException e) {
                return null;
            }
        }

        long count(String table) {
            long[] n = {0};
            if (roots.containsKey(table)) cells(roots.get(table), cell -> n[0]++);
            return n[0];
        }

        /** The smallest and largest integer in a column, or zeros for an empty table. */
        long[] range(String table, int column) {
            long[] r = {Long.MAX_VALUE, Long.MIN_VALUE};
            if (roots.containsKey(table)) cells(roots.get(table), cell -> {
                Object v = record(cell, column + 1)[column];
                if (v instanceof Long) {
                    r[0] = Math.min(r[0], (Long) v);
                    r[1] = Math.max(r[1], (Long) v);
                }
            });
            return r[0] > r[1] ? new long[]{0, 0} : r;
        }

        /** Visits the offset of every leaf cell of the table b-tree rooted at page. */
        private void cells(int page, IntConsumer visit) {
            int base = (page - 1) * pageSize, header = base + (page == 1 ? 100 : 0), n = u16(header + 3);
            if (b[header] == 0x0D) {
                for (int i = 0; i < n; i++) visit.accept(base + u16(header + 8 + 2 * i));
            } else if (b[header] == 0x05) {
                for (int i = 0; i < n; i++) cells((int) u32(base + u16(header + 12 + 2 * i)), visit);
                cells((int) u32(header + 8), visit);
            }
        }

        /** The first columns of the record in a leaf cell; values beyond the page's part of the payload are null. */
        private Object[] record(int cell, int columns) {
            long[] v = varint(cell);
            long payload = v[0];
            int p = cell + (int) v[1];
            p += (int) varint(p)[1]; // rowid
            int max = usable - 35, min = (usable - 12) * 32 / 255 - 23;
            long local = payload <= max ? payload : (min + (payload - min) % (usable - 4) <= max ? min + (payload - min) % (usable - 4) : min);
            int end = p + (int) local;
            long[] h = varint(p);
            int typeAt = p + (int) h[1], valueAt = p + (int) h[0];
            Object[] row = new Object[columns];
            for (int c = 0; c < columns && typeAt < p + h[0]; c++) {
                long[] t = varint(typeAt);
                typeAt += (int) t[1];
                long type = t[0];
                int len = type >= 12 ? (int) (type - 12) / 2 : new int[]{0, 1, 2, 3, 4, 6, 8, 8, 0, 0}[(int) type];
                if (valueAt + len > end) break;
                if (type >= 13 && type % 2 == 1) row[c] = new String(b, valueAt, len, StandardCharsets.UTF_8);
                else if (type >= 1 && type <= 6) {
                    long x = b[valueAt]; // sign-extended big-endian
                    for (int i = 1; i < len; i++) x = (x << 8) | (b[valueAt + i] & 0xff);
                    row[c] = x;
                } else if (type == 8 || type == 9) row[c] = type - 8;
                valueAt += len;
            }
            return row;
        }

        private long[] varint(int p) {
            long x = 0;
            for (int i = 0; i < 9; i++) {
                int c = b[p + i] & 0xff;
                if (i == 8) return new long[]{(x << 8) | c, 9};
                x = (x << 7) | (c & 0x7f);
                if (c < 0x80) return new long[]{x, i + 1};
            }
            return new long[]{x, 9};
        }

        private int u16(int p) {
            return ((b[p] & 0xff) << 8) | (b[p + 1] & 0xff);
        }

        private long u32(int p) {
            return ((long) u16(p) << 16) | u16(p + 2);
        }
    }
}
