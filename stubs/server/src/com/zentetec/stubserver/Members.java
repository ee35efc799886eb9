// Part of the stand-in server (see StubServer): the member server's accounts, sessions, guests,
// subscriptions, purchase check, version check, exchange rates, messaging tokens and the
// password-reset verify code.
package com.zentetec.stubserver;

import com.google.gson.JsonObject;
import com.zentetec.stubserver.StubServer.User;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

final class Members {
    private final StubServer s;

    Members(StubServer s) {
        this.s = s;
        s.route("POST", "/cwmoney-api/members", this::register);
        s.route("POST", "/cwmoney-api/members/login", this::login);
        s.route("POST", "/a/auth", this::thirdPartyLogin);
        s.route("GET", "/a/user-last", r -> s.withUser(r, user -> userLast(r, user)));
        // Billing is not rebuilt: no member has a subscription.
        s.route("GET", "/a/subscribe", r -> s.withUser(r, user -> Req.Reply.ok(Req.obj("statusCode", 200,
                "serials", List.of(), "expiredSerials", List.of()))));
        s.route("POST", "/app-buy/appbuycheck", r -> Req.Reply.status(403, "PurchaseRefused", "無法驗證此筆購買"));
        s.route("GET", "/a/version", this::version);
        s.route("GET", "/fisc/api/currency", r -> Req.Reply.ok(Req.obj("appRepBody", Req.obj("exchangeRates", s.readData("rates.json")))));
        s.route("POST", "/a/messagingtoken", r -> s.withUser(r, user -> r.p("token").isBlank()
                ? Req.Reply.status(422, "MissingToken", "缺少推播權杖") : Req.Reply.status(200, "OK", "推播權杖已更新")));
        s.route("POST", "/a/verify-code", r -> s.withUser(r, this::requestResetCode));
        s.route("POST", "/a/verify-code/check", r -> s.withUser(r, user -> checkResetCode(r, user)));
        s.route("POST", "/a/crumbs/picking", this::pickGuest);
        s.route("POST", "/a/crumbs/disable", r -> s.withUser(r, user -> disableGuest(r)));
    }

    private Req.Reply register(Req r) {
        String email = r.p("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Req.Reply.status(422, "InvalidEmail", "Email 格式錯誤");
        if (r.p("password").length() < 6) return Req.Reply.status(422, "InvalidPassword", "密碼至少需要 6 個字元");
        User existing = s.userByEmail(email);
        if (existing != null && !existing.passwordHash.isEmpty()) return Req.Reply.status(409, "EmailTaken", "此 Email 已註冊");
        User user = existing != null ? existing : s.newUser(email);
        user.salt = StubServer.randomHex(16);
        user.passwordHash = passwordHash(user.salt, r.p("password"));
        return Req.Reply.ok(Req.obj("statusCode", 200, "userId", user.id, "email", email));
    }

    private Req.Reply login(Req r) {
        User user = s.userByEmail(r.p("email").trim());
        if (user == null || user.passwordHash.isEmpty() || !user.passwordHash.equals(passwordHash(user.salt, r.p("password")))) {
            return Req.Reply.status(401, "LoginFailed", "帳號或密碼錯誤");
        }
        return session(user);
    }

    /** The provider's token can't be checked here (sign-in is not rebuilt): the user is taken by e-mail. */
    private Req.Reply thirdPartyLogin(Req r) {
        String email = r.p("email").trim();
        if (email.isEmpty() || r.p("auth_token").isEmpty()) return Req.Reply.status(422, "MissingFields", "缺少登入資料");
        User user = s.userByEmail(email);
        if (user == null) user = s.newUser(email);
        user.avatar = r.p("avatar");
        return session(user);
    }

    private Req.Reply session(User user) {
        String token = s.issueToken(user);
        return Req.Reply.ok(Req.obj("statusCode", 200, "id", token, "userId", user.id, "ttl", 1209600, "picture", user.avatar));
    }

    /** status 1 while the token is the user's latest sign-in, 0 once the user signed in again elsewhere. */
    private Req.Reply userLast(Req r, User user) {
        return Req.Reply.ok(Req.obj("statusCode", 200, "status", r.token().equals(user.latestToken) ? 1 : 0));
    }

    /** isNeedUpdate is "1" when the given version is older than the latest one listed in versions.json. */
    private Req.Reply version(Req r) throws Exception {
        JsonObject os = s.readData("versions.json").getAsJsonObject().getAsJsonObject(r.p("os"));
        if (os == null || !os.has(r.p("package"))) return Req.Reply.status(404, "NotFound", "未知的 App");
        boolean older = compareVersions(r.p("ver"), os.get(r.p("package")).getAsString()) < 0;
        return Req.Reply.ok(Req.obj("statusCode", 200, "isNeedUpdate", older ? "1" : "0"));
    }

    /** Sends a reset code to the member (the e-mail is not rebuilt); 405 while one is pending. */
    private Req.Reply requestResetCode(User user) {
        if (user.resetCode != null) return Req.Reply.status(405, "AlreadySent", "驗證碼已寄出");
        user.resetCode = StubServer.randomDigits(6);
        return Req.Reply.status(200, "OK", "驗證碼已寄出");
    }

    private Req.Reply checkResetCode(Req r, User user) {
        if (user.resetCode == null) return Req.Reply.status(404, "RequestNotFound", "請先取得驗證碼");
        if (!user.resetCode.equals(r.p("verifyCode"))) return Req.Reply.status(405, "CodeMismatch", "驗證碼錯誤");
        user.resetCode = null;
        return Req.Reply.status(200, "OK", "驗證成功");
    }

    /** The guest identity of a device: the same guest (and a fresh token) for the same uuid. */
    private Req.Reply pickGuest(Req r) {
        String uuid = r.p("uuid");
        if (uuid.isBlank()) return Req.Reply.status(422, "MissingUuid", "缺少裝置識別碼");
        User guest = s.users.stream().filter(u -> uuid.equals(u.deviceUuid)).findFirst().orElse(null);
        if (guest == null) {
            guest = s.newUser("");
            guest.deviceUuid = uuid;
        }
        return Req.Reply.ok(Req.obj("statusCode", 200, "accessToken", s.issueToken(guest), "userId", guest.id));
    }

    /** A signed-in member retires the guest identity of the device; the guest's tokens stop working. */
    private Req.Reply disableGuest(Req r) {
        List<User> guests = s.users.stream().filter(u -> r.p("uuid").equals(u.deviceUuid)).collect(Collectors.toList());
        if (guests.isEmpty()) return Req.Reply.status(404, "NotFound", "此裝置沒有訪客身分");
        s.users.removeAll(guests);
        s.tokens.values().removeAll(guests);
        return Req.Reply.status(200, "OK", "訪客身分已停用");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String passwordHash(String salt, String password) {
        return StubServer.hash("SHA-256", (salt + password).getBytes(StandardCharsets.UTF_8));
    }
}
