// Part of the stand-in server (see StubServer): the members' cloud backups. An upload is stored as
// given and comes back byte for byte; its history entry counts the records, accounts and regular
// records in the SQLite file (read with sqlite-jdbc) and takes the range of the record dates.
package com.zentetec.stubserver;

import com.zentetec.stubserver.StubServer.User;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.sqlite.SQLiteDataSource;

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
        s.route("POST", "/moneykeeper/upload-db", r -> s.withUser(r, user -> upload(r, user)));
        s.route("GET", "/moneykeeper/upload-history", r -> s.withUser(r, user -> history(user, false)));
        s.route("GET", "/moneykeeper/user-file-list", r -> s.withUser(r, user -> history(user, true)));
        s.route("POST", "/moneykeeper/download-db", r -> s.withUser(r, user -> download(r, user)));
        // Backups of the sister app are kept by its own server, not this one: none are held here.
        s.route("GET", "/moneykeeper/cwmoney-upload-history", r -> s.withUser(r, user -> Req.Reply.ok(Req.obj("statusCode", 200,
                "message", "OK", "data", Req.obj("userId", String.valueOf(user.id), "uploadHistory", List.of())))));
        s.route("POST", "/moneykeeper/user-db-to-moneykeeper", r -> s.withUser(r, user -> Req.Reply.status(404, "NotFound", "查無備份檔案")));
    }

    /** 405 when the file is not an SQLite database (for example empty): nothing to keep. */
    private Req.Reply upload(Req r, User user) {
        byte[] file = r.files.get("file");
        Backup backup = new Backup();
        if (file == null || file.length == 0 || !count(file, backup)) return Req.Reply.status(405, "EmptyData", "記帳資料為空");
        backup.id = nextBackupId++;
        backup.userId = user.id;
        backup.os = r.p("os");
        String name = r.fileNames.get("file").replaceAll(".*[/\\\\]", "");
        backup.fileName = name.isBlank() || name.startsWith(".") ? "backup_" + backup.id + ".sqlite" : name;
        backup.bytes = file;
        backup.remoteIp = r.remoteIp;
        backup.createdAt = System.currentTimeMillis() / 1000;
        user.backups.add(0, backup);
        return Req.Reply.ok(Req.obj("statusCode", 200, "message", "上傳成功", "data", backup.entry()));
    }

    /**
     * Counts the records, accounts and regular records in the SQLite file (none for a missing table)
     * and takes the range of the record dates (zeros without records); false when it can't be read.
     */
    private static boolean count(byte[] file, Backup backup) {
        Path temp = null;
        try {
            temp = Files.createTempFile("backup", ".sqlite");
            Files.write(temp, file);
            SQLiteDataSource source = new SQLiteDataSource();
            source.setUrl("jdbc:sqlite:" + temp);
            try (Connection db = source.getConnection(); Statement st = db.createStatement()) {
                Set<String> tables = new HashSet<>();
                try (ResultSet rs = st.executeQuery("select name from sqlite_master where type = 'table'")) {
                    while (rs.next()) tables.add(rs.getString(1));
                }
                backup.recCount = rows(st, tables, "rec_table");
                backup.accCount = rows(st, tables, "acc_table");
                backup.rrCount = rows(st, tables, "regular_record_history_table");
                if (tables.contains("rec_table")) {
                    try (ResultSet rs = st.executeQuery("select min(i_date), max(i_date) from rec_table")) {
                        backup.firstTime = rs.getLong(1);
                        backup.lastTime = rs.getLong(2);
                    }
                }
            }
            return true;
        } catch (IOException | SQLException e) {
            return false;
        } finally {
            if (temp != null) temp.toFile().delete();
        }
    }

    private static long rows(Statement st, Set<String> tables, String table) throws SQLException {
        if (!tables.contains(table)) return 0;
        try (ResultSet rs = st.executeQuery("select count(*) from " + table)) {
            return rs.getLong(1);
        }
    }

    private Req.Reply history(User user, boolean plainList) {
        List<Map<String, Object>> entries = new ArrayList<>();
        user.backups.forEach(b -> entries.add(b.entry()));
        return Req.Reply.ok(Req.obj("statusCode", 200, "message", "OK",
                "data", plainList ? entries : Req.obj("userId", String.valueOf(user.id), "uploadHistory", entries)));
    }

    private Req.Reply download(Req r, User user) {
        Backup backup = user.backups.stream().filter(b -> String.valueOf(b.id).equals(r.p("historyId"))).findFirst().orElse(null);
        if (backup == null) return Req.Reply.status(404, "NotFound", "查無備份檔案");
        return new Req.Reply(200, "application/octet-stream", backup.bytes)
                .header("Content-Disposition", "attachment; filename=\"" + backup.fileName + "\"");
    }
}
