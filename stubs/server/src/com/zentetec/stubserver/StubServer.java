// Stand-in for the remote servers the app calls, which can't be reached here: the member server
// (accounts, sessions, backups, exchange rates), the invoice back end (carrier login and register,
// invoice upload, prizes, wallet and achievements), the invoice broker, the government e-invoice
// platform, the cloud prize files, the captcha images and the dotnet invoice service. One server on
// 127.0.0.1 answers for all of their hosts from its own state: registered users, tokens, stored
// backups and carriers with their invoices in memory, and the exchange rates, prize numbers, seed
// carriers and achievements in its data folder (stubs/server/data).
// Sign-in, billing and the subscription check are not rebuilt: a third-party sign-in is taken on
// trust, every user has no subscription (no VIP), and the purchase check always refuses. Home ads
// are not served.
// Start: StubServer PORT DATA_DIR, then run the app with MONEYKEEPER_SERVER=http://127.0.0.1:PORT.
package com.zentetec.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    interface Route {
        Req.Reply handle(Req r) throws Exception;
    }

    final Path data;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Invoices invoices;

    // The state, guarded by this server's lock.
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final List<Carrier> carriers = new ArrayList<>();
    final Map<String, String> captchas = new HashMap<>();
    int nextId = 1;

    static final class User {
        int id;
        String email = "", avatar = "", salt = "", passwordHash = "";
        String deviceUuid; // set for a guest, the device it was picked for
        String latestToken = "", resetCode;
        int points;
        final List<Backups.Backup> backups = new ArrayList<>();
        final Map<String, Integer> bonusUses = new HashMap<>();
        final Map<String, String> uploadedInvoices = new HashMap<>(); // invNum -> raw
    }

    static final class Carrier {
        String mobile = "", email = "", barcode = "", verifyCode = "";
        long createTime, privacyAcceptedTime;
        User user; // the account its barcode logins sign in to
        final List<Invoice> invoices = new ArrayList<>();
        final List<Map<String, Object>> aggregated = new ArrayList<>();
    }

    static final class Invoice {
        String invNum, randomNumber = "", sellerBan = "", sellerName = "", sellerAddress = "";
        LocalDateTime date;
        int donateMark;
        final List<Map<String, Object>> items = new ArrayList<>();

        long amount() {
            return items.stream().mapToLong(i -> Math.round(Double.parseDouble(String.valueOf(i.get("amount"))))).sum();
        }
    }

    private StubServer(int port, Path dataDir) throws IOException {
        data = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        new Members(this);
        new Backups(this);
        invoices = new Invoices(this);
        new Dotnet(this, invoices);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) with the data files of dataDir. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        StubServer server = new StubServer(port, dataDir);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("Stand-in server on " + server.url() + " (set MONEYKEEPER_SERVER=" + server.url() + ")");
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // Calls for tests.

    /** The captcha last drawn for a device uuid, as a person would read it off the image. */
    public synchronized String captchaOf(String uuid) {
        return captchas.get(uuid);
    }

    /** The verify code that registering a mobile number sent it by SMS, as its owner would read it. */
    public synchronized String smsOf(String mobile) {
        return carriers.stream().filter(c -> c.mobile.equals(mobile)).findFirst().map(c -> c.verifyCode).orElse(null);
    }

    /** The barcode that registering a mobile number gave it. */
    public synchronized String barcodeOf(String mobile) {
        return carriers.stream().filter(c -> c.mobile.equals(mobile)).findFirst().map(c -> c.barcode).orElse(null);
    }

    // Plumbing for the handler families.

    /** Registers a handler for "METHOD /path"; a path ending in "*" matches every path it begins. */
    void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Req.Reply reply;
        try {
            Req r = new Req(exchange);
            Route route = routes.get(r.method + " " + r.path);
            if (route == null) {
                route = routes.entrySet().stream()
                        .filter(e -> e.getKey().endsWith("*") && (r.method + " " + r.path).startsWith(e.getKey().substring(0, e.getKey().length() - 1)))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
            }
            if (route == null && Invoices.GOV_ACTIONS.contains(r.p("action"))) route = invoices::government;
            if (route == null) {
                reply = Req.Reply.status(404, "NotFound", "No such path: " + r.path);
            } else {
                synchronized (this) {
                    reply = route.handle(r);
                }
            }
        } catch (Exception e) {
            reply = Req.Reply.status(500, "ServerError", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Answers with handler for the user a token was issued to; 401 without one. */
    Req.Reply withUser(Req r, Function<User, Req.Reply> handler) {
        User user = tokens.get(r.token());
        return user == null ? unauthorized() : handler.apply(user);
    }

    static Req.Reply unauthorized() {
        return Req.Reply.status(401, "Unauthorized", "登入已失效，請重新登入");
    }

    String issueToken(User user) {
        String token = randomHex(20);
        tokens.put(token, user);
        user.latestToken = token;
        return token;
    }

    User newUser(String email) {
        User user = new User();
        user.id = nextId++;
        user.email = email;
        users.add(user);
        return user;
    }

    User userByEmail(String email) {
        return users.stream().filter(u -> !u.email.isEmpty() && u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    Carrier carrierByBarcode(String barcode) {
        return carriers.stream().filter(c -> c.barcode.equals(barcode)).findFirst().orElse(null);
    }

    JsonElement readData(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name))) {
            return GSON.fromJson(reader, JsonElement.class);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String randomDigits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    static String hash(String algorithm, byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
