package com.zentetec.stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's own rules: tokens, sessions and backups. */
public class StubServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Path.of("stubs/server/data"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<byte[]> send(String method, String path, String token, String contentType, byte[] body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
        if (token != null) request.header("X-Money", "Bearer " + token);
        if (contentType != null) request.header("Content-Type", contentType);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    private HttpResponse<byte[]> form(String path, String token, String form) throws Exception {
        return send("POST", path, token, "application/x-www-form-urlencoded", form.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject json(HttpResponse<byte[]> response) {
        return JsonParser.parseString(new String(response.body(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String login(String email, String password) throws Exception {
        HttpResponse<byte[]> response = form("/cwmoney-api/members/login", null, "email=" + email + "&password=" + password);
        assertEquals(200, response.statusCode());
        return json(response).get("id").getAsString();
    }

    @Test
    public void tokensGateTheCallsAndOnlyTheLatestSignInIsCurrent() throws Exception {
        assertEquals(200, form("/cwmoney-api/members", null, "email=ann@example.com&password=secret1").statusCode());
        assertEquals(401, form("/cwmoney-api/members/login", null, "email=ann@example.com&password=wrong1").statusCode());
        String first = login("ann@example.com", "secret1");

        assertEquals(401, send("GET", "/a/subscribe", null, null, null).statusCode());
        assertEquals(401, send("GET", "/a/subscribe", "not-a-token", null, null).statusCode());
        JsonObject subscription = json(send("GET", "/a/subscribe", first, null, null));
        assertEquals(0, subscription.getAsJsonArray("serials").size());
        assertEquals(1, json(send("GET", "/a/user-last", first, null, null)).get("status").getAsInt());

        String second = login("ann@example.com", "secret1");
        assertEquals(0, json(send("GET", "/a/user-last", first, null, null)).get("status").getAsInt());
        assertEquals(1, json(send("GET", "/a/user-last", second, null, null)).get("status").getAsInt());
        assertEquals(403, form("/app-buy/appbuycheck", second, "product_id=vip&packageName=p&os=android&data={}").statusCode());
    }

    @Test
    public void anUploadedBackupComesBackByteForByte() throws Exception {
        form("/cwmoney-api/members", null, "email=bob@example.com&password=secret2");
        String token = login("bob@example.com", "secret2");
        byte[] db = new byte[1024]; // an empty SQLite database: the header, then page 1 as an empty table leaf
        System.arraycopy("SQLite format 3\0".getBytes(StandardCharsets.ISO_8859_1), 0, db, 0, 16);
        db[16] = 4; // page size 1024
        db[100] = 0x0D;
        db[1000] = 7; // some content to compare

        assertEquals(405, upload(token, new byte[0]).statusCode());
        assertEquals(401, upload("not-a-token", db).statusCode());
        JsonObject stored = json(upload(token, db)).getAsJsonObject("data");
        assertEquals(1024, stored.get("filesize").getAsInt());

        String historyId = stored.get("id").getAsString();
        HttpResponse<byte[]> download = form("/moneykeeper/download-db", token, "historyId=" + historyId + "&os=android");
        assertEquals(200, download.statusCode());
        assertArrayEquals(db, download.body());
        assertTrue(download.headers().firstValue("Content-Disposition").orElse("").contains("moneykeeper_20261215.sqlite"));

        form("/cwmoney-api/members", null, "email=eve@example.com&password=secret3");
        assertEquals(404, form("/moneykeeper/download-db", login("eve@example.com", "secret3"), "historyId=" + historyId + "&os=android").statusCode());
    }

    private HttpResponse<byte[]> upload(String token, byte[] file) throws Exception {
        String boundary = "b0undary";
        byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"moneykeeper_20261215.sqlite\"\r\n"
                + "Content-Type: multipart/form-data\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] tail = ("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"os\"\r\n\r\nandroid\r\n--" + boundary + "--\r\n")
                .getBytes(StandardCharsets.UTF_8);
        byte[] body = Arrays.copyOf(head, head.length + file.length + tail.length);
        System.arraycopy(file, 0, body, head.length, file.length);
        System.arraycopy(tail, 0, body, head.length + file.length, tail.length);
        return send("POST", "/moneykeeper/upload-db", token, "multipart/form-data; boundary=" + boundary, body);
    }
}
