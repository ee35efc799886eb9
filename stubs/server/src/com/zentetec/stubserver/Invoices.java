// Part of the stand-in server (see StubServer): the invoice side. Carriers (mobile barcodes) with
// their invoices and items are seeded from data/carriers.json and grow by registration; the
// government platform's queries, the broker's, the invoice uploads, the prize numbers and cloud
// prize files (data/prizes.json), the wallet and achievements (data/bonuses.json) and the captcha
// images are answered from them.
package com.zentetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentetec.stubserver.StubServer.Carrier;
import com.zentetec.stubserver.StubServer.Invoice;
import com.zentetec.stubserver.StubServer.User;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

final class Invoices {
    static final Set<String> GOV_ACTIONS = Set.of("carrierInvChk", "carrierInvDetail", "qryInvHeader", "qryInvDetail", "qryCarrierAgg");
    static final String CARD_TYPE = "3J0002"; // the mobile barcode carrier
    private static final ZoneOffset TAIPEI = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter SLASHED = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final String BARCODE_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ+-.";

    private final StubServer s;
    private final List<Invoice> paperInvoices = new ArrayList<>(); // e-invoices printed without a carrier
    private final JsonObject periods, amounts; // from prizes.json
    private final JsonArray bonuses;

    Invoices(StubServer s) throws IOException {
        this.s = s;
        JsonObject prizeData = s.readData("prizes.json").getAsJsonObject();
        periods = prizeData.getAsJsonObject("periods");
        amounts = prizeData.getAsJsonObject("amounts");
        bonuses = s.readData("bonuses.json").getAsJsonArray();
        JsonObject seed = s.readData("carriers.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("carriers")) {
            JsonObject o = e.getAsJsonObject();
            Carrier c = new Carrier();
            c.mobile = o.get("mobile").getAsString();
            c.email = o.get("email").getAsString();
            c.barcode = o.get("barcode").getAsString();
            c.verifyCode = o.get("verifyCode").getAsString();
            c.createTime = System.currentTimeMillis();
            for (JsonElement a : o.getAsJsonArray("aggregated")) c.aggregated.add(StubServer.GSON.fromJson(a, Map.class));
            for (JsonElement i : o.getAsJsonArray("invoices")) c.invoices.add(invoice(i.getAsJsonObject()));
            s.carriers.add(c);
        }
        for (JsonElement i : seed.getAsJsonArray("paperInvoices")) paperInvoices.add(invoice(i.getAsJsonObject()));

        s.route("GET", "/einv/login-img", this::captcha);
        s.route("GET", "/einv/register-img", this::captcha);
        s.route("POST", "/einv/login", this::loginCarrier);
        s.route("POST", "/einv/mobile-check", r -> carrierByMobile(r.p("mobile")) != null
                ? Req.Reply.status(200, "Registered", "此號碼已註冊手機條碼") : Req.Reply.status(404, "NotFound", "此號碼尚未註冊手機條碼"));
        s.route("POST", "/einv/register-one", this::registerCarrier);
        s.route("POST", "/a/invraw-mnkeeper", r -> s.withUser(r, user -> uploadInvoice(r, user)));
        s.route("GET", "/a/wallet", r -> s.withUser(r, user -> Req.Reply.ok(Req.obj("statusCode", 200, "user_id", String.valueOf(user.id),
                "point", user.points, "invoice", user.uploadedInvoices.size()))));
        s.route("GET", "/a/bouns-list", r -> s.withUser(r, this::bonusList));
        s.route("POST", "/a/gain-bouns", r -> s.withUser(r, user -> gainBonus(r, user)));
        s.route("GET", "/cwmoney_home_ad", r -> Req.Reply.status(404, "NoAd", "沒有廣告")); // ads are not served
        s.route("GET", "/a/prize/*", r -> prizeNumbers(r.path.substring("/a/prize/".length())));
        s.route("GET", "/prize/prizecloud/*", this::cloudPrizeFile);
        s.route("POST", "/api-referral/inv-broker", this::brokerHeader);
        s.route("POST", "/api-referral/inv-detail-broker", this::brokerDetail);
    }

    private static Invoice invoice(JsonObject o) {
        Invoice inv = new Invoice();
        inv.invNum = o.get("invNum").getAsString();
        inv.date = LocalDateTime.parse(o.get("date").getAsString());
        inv.randomNumber = o.get("randomNumber").getAsString();
        inv.sellerBan = o.get("sellerBan").getAsString();
        inv.sellerName = o.get("sellerName").getAsString();
        inv.sellerAddress = o.get("sellerAddress").getAsString();
        inv.donateMark = o.has("donateMark") ? o.get("donateMark").getAsInt() : 0;
        for (JsonElement item : o.getAsJsonArray("items")) inv.items.add(StubServer.GSON.fromJson(item, Map.class));
        return inv;
    }

    // Carrier login and registration (the SMS is not rebuilt).

    private Carrier carrierByMobile(String mobile) {
        return s.carriers.stream().filter(c -> c.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** Each image draws a new 4-digit captcha for the device uuid; the next login or registration uses it up. */
    private Req.Reply captcha(Req r) throws IOException {
        if (r.p("uuid").isBlank()) return Req.Reply.status(400, "MissingUuid", "缺少裝置識別碼");
        String code = StubServer.randomDigits(4);
        s.captchas.put(r.p("uuid"), code);
        String[] glyphs = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        BufferedImage image = new BufferedImage(120, 50, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 50; y++) image.setRGB(x, y, 0xF2F2F2);
        for (int d = 0; d < 4; d++) {
            String glyph = glyphs[code.charAt(d) - '0'];
            for (int i = 0; i < 15; i++) {
                if (glyph.charAt(i) == '0') continue;
                for (int x = 0; x < 6; x++) for (int y = 0; y < 6; y++) image.setRGB(12 + d * 26 + i % 3 * 6 + x, 10 + i / 3 * 6 + y, 0x202060);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Req.Reply(200, "image/png", png.toByteArray());
    }

    private boolean takeCaptcha(Req r) {
        String expected = s.captchas.remove(r.p("uuid"));
        return expected != null && expected.equals(r.p("captcha").trim());
    }

    private Req.Reply loginCarrier(Req r) {
        if (!takeCaptcha(r)) return Req.Reply.status(408, "CaptchaError", "圖形驗證碼錯誤");
        Carrier c = carrierByMobile(r.p("mobile"));
        if (c == null) return Req.Reply.status(401, "NotRegistered", "此號碼尚未註冊手機條碼");
        if (!c.verifyCode.equals(r.p("verifyCode"))) return Req.Reply.status(403, "VerifyCodeError", "驗證碼錯誤");
        if (c.user == null) c.user = s.newUser("");
        return Req.Reply.ok(Req.obj("statusCode", 200, "access_token", s.issueToken(c.user), "barcode", c.barcode,
                "carriers", c.aggregated, "email", c.email, "is_email_verified", 1, "login_path", 0, "mobile", c.mobile,
                "public_carrier_id", c.barcode, "ttl", 1209600, "user_id", c.user.id));
    }

    /** Registers a mobile barcode and "sends" its verify code. */
    private Req.Reply registerCarrier(Req r) {
        if (!takeCaptcha(r)) return Req.Reply.status(403, "CaptchaError", "圖形驗證碼錯誤");
        String email = r.p("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Req.Reply.status(405, "InvalidEmail", "Email 格式錯誤");
        if (!r.p("mobile").matches("09\\d{8}")) return Req.Reply.status(402, "InvalidMobile", "手機號碼格式錯誤");
        if (carrierByMobile(r.p("mobile")) != null) return Req.Reply.status(402, "Registered", "此號碼已註冊手機條碼");
        Carrier c = new Carrier();
        c.mobile = r.p("mobile");
        c.email = email;
        c.createTime = System.currentTimeMillis();
        do {
            StringBuilder barcode = new StringBuilder("/");
            for (int i = 0; i < 7; i++) barcode.append(BARCODE_CHARS.charAt(StubServer.RANDOM.nextInt(BARCODE_CHARS.length())));
            c.barcode = barcode.toString();
        } while (s.carrierByBarcode(c.barcode) != null);
        c.verifyCode = StubServer.randomDigits(6);
        s.carriers.add(c);
        return Req.Reply.status(200, "OK", "驗證碼已傳送至 " + c.mobile);
    }

    // The invoice back end: uploads, wallet and achievements.

    /** Keeps a scanned or synced invoice for the user; mac is 5 characters of the MD5 of raw (5th, 4th, 1st, 6th, 8th). */
    private Req.Reply uploadInvoice(Req r, User user) {
        String raw = r.p("raw"), md5 = StubServer.hash("MD5", raw.getBytes(StandardCharsets.UTF_8));
        String mac = "" + md5.charAt(4) + md5.charAt(3) + md5.charAt(0) + md5.charAt(5) + md5.charAt(7);
        if (!mac.equals(r.p("mac"))) return Req.Reply.status(403, "MacMismatch", "資料驗證失敗");
        LocalDate date;
        long amount;
        try {
            date = LocalDate.of(Integer.parseInt(raw.substring(10, 13)) + 1911, Integer.parseInt(raw.substring(13, 15)), Integer.parseInt(raw.substring(15, 17)));
            amount = Long.parseLong(raw.substring(29, 37), 16);
        } catch (RuntimeException e) {
            return Req.Reply.status(422, "InvalidRaw", "發票資料格式錯誤");
        }
        String invNum = raw.substring(0, 10);
        boolean exists = user.uploadedInvoices.put(invNum, raw) != null;
        return Req.Reply.ok(Req.obj("statusCode", 200, "userId", String.valueOf(user.id), "invNum", invNum,
                "invDate", date.format(PLAIN), "invPeriod", period(date), "sellerBan", raw.substring(45, 53),
                "amount", amount, "is_exist", exists ? 1 : 0, "is_barcode", !r.p("barcode").isEmpty(), "point", 0));
    }

    private Req.Reply bonusList(User user) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : bonuses) {
            JsonObject bonus = e.getAsJsonObject().deepCopy();
            bonus.addProperty("used_times", user.bonusUses.getOrDefault(bonus.get("id").getAsString(), 0));
            list.add(bonus);
        }
        return Req.Reply.ok(Req.obj("statusCode", 200, "bouns", list, "Diamond", Req.obj("statusCode", 200, "bouns", List.of())));
    }

    /** Awards an achievement's points, at most person_use_times times per user. */
    private Req.Reply gainBonus(Req r, User user) {
        for (JsonElement e : bonuses) {
            JsonObject bonus = e.getAsJsonObject();
            String id = bonus.get("id").getAsString();
            if (!id.equals(r.p("bouns_id"))) continue;
            int used = user.bonusUses.getOrDefault(id, 0), point = bonus.get("point").getAsInt();
            if (used >= bonus.get("person_use_times").getAsInt()) return Req.Reply.status(405, "AlreadyGained", "已領取過此成就");
            user.bonusUses.put(id, used + 1);
            user.points += point;
            return Req.Reply.ok(Req.obj("statusCode", 200, "bouns", Req.obj("message", "獲得 " + point + " 點",
                    "point", point, "title", bonus.get("title").getAsString(), "used_times", used + 1)));
        }
        return Req.Reply.status(404, "NotFound", "查無此成就");
    }

    // Prize numbers and cloud prize files.

    private static final String[] NUMBER_KEYS = {"superPrizeNo", "spcPrizeNo", "spcPrizeNo2", "spcPrizeNo3",
            "firstPrizeNo1", "firstPrizeNo2", "firstPrizeNo3", "firstPrizeNo4", "firstPrizeNo5", "firstPrizeNo6",
            "firstPrizeNo7", "firstPrizeNo8", "firstPrizeNo9", "firstPrizeNo10", "sixthPrizeNo1", "sixthPrizeNo2",
            "sixthPrizeNo3", "sixthPrizeNo4", "sixthPrizeNo5", "sixthPrizeNo6", "cre_date", "cre_time"};

    JsonObject prizes(String period) {
        JsonElement p = periods.get(period);
        return p == null ? null : p.getAsJsonObject();
    }

    /** The period's numbers in the government's shape; 404 with code 901 before the draw. */
    Req.Reply prizeNumbers(String period) {
        JsonObject p = prizes(period);
        if (p == null) return Req.Reply.json(404, Req.obj("statusCode", 404, "code", 901, "v", "0.2", "msg", "無此期別資料", "invoYm", period));
        Map<String, Object> body = Req.obj("statusCode", 200, "code", 200, "v", "0.2", "msg", "執行成功", "invoYm", period);
        for (String key : NUMBER_KEYS) body.put(key, p.has(key) ? p.get(key).getAsString() : "");
        amounts.entrySet().forEach(e -> body.put(e.getKey(), e.getValue().getAsString()));
        return Req.Reply.ok(body);
    }

    /** "{period}_{value}_per_50": the winning cloud invoice numbers of one prize value, a line each, with an ETag. */
    private Req.Reply cloudPrizeFile(Req r) {
        String[] name = r.path.substring("/prize/prizecloud/".length()).split("_");
        JsonObject p = name.length == 4 ? prizes(name[0]) : null;
        JsonObject cloud = p == null ? null : p.getAsJsonObject("cloud");
        if (cloud == null || !cloud.has(name[1])) return Req.Reply.status(404, "NotFound", "無此雲端發票中獎清單");
        StringBuilder text = new StringBuilder();
        cloud.getAsJsonArray(name[1]).forEach(n -> text.append(n.getAsString()).append('\n'));
        byte[] body = text.toString().getBytes(StandardCharsets.UTF_8);
        return new Req.Reply(200, "text/plain; charset=utf-8", body).header("ETag", "\"" + StubServer.hash("SHA-1", body) + "\"");
    }

    /** The prize an invoice number wins in its period: the normal prize or the cloud prize, whichever is higher. */
    long prizeOf(String invNum, String period) {
        JsonObject p = prizes(period);
        if (p == null || invNum.length() != 10) return 0;
        String n = invNum.substring(2);
        long best = cloudPrizeOf(invNum, p);
        if (n.equals(str(p, "superPrizeNo"))) best = Math.max(best, amounts.get("super_prize_amt").getAsLong());
        for (String key : new String[]{"spcPrizeNo", "spcPrizeNo2", "spcPrizeNo3"}) {
            if (n.equals(str(p, key))) best = Math.max(best, amounts.get("spc_prize_amt").getAsLong());
        }
        String[] byDigits = {"sixth_prize_amt", "fifth_prize_amt", "fourth_prize_amt", "third_prize_amt", "second_prize_amt", "first_prize_amt"};
        for (int i = 1; i <= 10; i++) {
            String first = str(p, "firstPrizeNo" + i);
            for (int digits = 8; first.length() == 8 && digits >= 3; digits--) {
                if (n.endsWith(first.substring(8 - digits))) {
                    best = Math.max(best, amounts.get(byDigits[digits - 3]).getAsLong());
                    break;
                }
            }
        }
        for (int i = 1; i <= 6; i++) {
            if (!str(p, "sixthPrizeNo" + i).isEmpty() && n.endsWith(str(p, "sixthPrizeNo" + i))) {
                best = Math.max(best, amounts.get("sixth_prize_amt").getAsLong());
            }
        }
        return best;
    }

    static long cloudPrizeOf(String invNum, JsonObject p) {
        JsonObject cloud = p.getAsJsonObject("cloud");
        if (cloud == null) return 0;
        return cloud.entrySet().stream().filter(e -> e.getValue().getAsJsonArray().contains(new com.google.gson.JsonPrimitive(invNum)))
                .mapToLong(e -> Long.parseLong(e.getKey())).max().orElse(0);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    // The government platform, queried by "action" (the paths are the platform's to name).

    Req.Reply government(Req r) {
        // The action alone picks the answer here: appID, timeStamp, expTimeStamp and uuid are
        // never read, whereas the public e-invoice platform refuses a request whose appID it has
        // not issued.
        switch (r.p("action")) {
            case "carrierInvChk":
                return Req.Reply.ok(carrierHeaders(r.p("cardNo"), r.p("cardEncrypt"), r.p("startDate"), r.p("endDate"), "Y".equals(r.p("onlyWinningInv"))));
            case "carrierInvDetail": {
                Carrier c = verified(r.p("cardNo"), r.p("cardEncrypt"));
                if (c == null) return Req.Reply.ok(govCode(919));
                return Req.Reply.ok(detail(find(c.invoices.stream(), r.p("invNum"), r.p("invDate"), null)));
            }
            case "qryInvHeader":
            case "qryInvDetail": {
                Invoice inv = find(allInvoices(), r.p("invNum"), r.p("invDate"), r.p("action").equals("qryInvDetail") ? r.p("randomNumber") : null);
                Map<String, Object> body = detail(inv);
                if (inv != null && r.p("action").equals("qryInvHeader")) body.remove("details");
                return Req.Reply.ok(body);
            }
            default: {
                Carrier c = verified(r.p("cardNo"), r.p("cardEncrypt"));
                if (c == null) return Req.Reply.ok(govCode(919));
                Map<String, Object> body = govCode(200);
                body.putAll(Req.obj("cardNo", c.barcode, "cardType", CARD_TYPE, "hashSerial", StubServer.hash("SHA-1", c.barcode.getBytes(StandardCharsets.UTF_8)), "carriers", c.aggregated));
                return Req.Reply.ok(body);
            }
        }
    }

    /** The carrier with this barcode if the verify code is its own. */
    Carrier verified(String barcode, String verifyCode) {
        Carrier c = s.carrierByBarcode(barcode);
        return c != null && c.verifyCode.equals(verifyCode) ? c : null;
    }

    private Stream<Invoice> allInvoices() {
        return Stream.concat(s.carriers.stream().flatMap(c -> c.invoices.stream()), paperInvoices.stream());
    }

    /** The invoice with this number issued on date ("yyyy/MM/dd"), and this random number when one is asked for. */
    static Invoice find(Stream<Invoice> invoices, String invNum, String date, String randomNumber) {
        return invoices.filter(i -> i.invNum.equals(invNum) && i.date.toLocalDate().format(SLASHED).equals(date)
                && (randomNumber == null || i.randomNumber.equals(randomNumber))).findFirst().orElse(null);
    }

    static Map<String, Object> govCode(int code) {
        String msg = code == 200 ? "執行成功" : code == 919 ? "參數驗證碼錯誤" : code == 915 ? "查無此發票詳細資料" : "參數錯誤";
        return Req.obj("v", "0.5", "code", code, "msg", msg);
    }

    /** The carrier's invoices issued from startDate to endDate ("yyyy/MM/dd", both included); code 919 for a wrong verify code. */
    Map<String, Object> carrierHeaders(String barcode, String verifyCode, String startDate, String endDate, boolean onlyWinning) {
        Carrier c = verified(barcode, verifyCode);
        if (c == null) return govCode(919);
        LocalDate start, end;
        try {
            start = LocalDate.parse(startDate, SLASHED);
            end = LocalDate.parse(endDate, SLASHED);
        } catch (RuntimeException e) {
            return govCode(903);
        }
        List<Map<String, Object>> details = new ArrayList<>();
        for (Invoice inv : c.invoices.stream().sorted((a, b) -> a.date.compareTo(b.date)).collect(Collectors.toList())) {
            LocalDate day = inv.date.toLocalDate();
            if (day.isBefore(start) || day.isAfter(end)) continue;
            if (onlyWinning && prizeOf(inv.invNum, period(day)) == 0) continue;
            LocalDateTime t = inv.date;
            details.add(Req.obj("rowNum", details.size() + 1, "invNum", inv.invNum, "cardType", CARD_TYPE, "cardNo", c.barcode,
                    "sellerName", inv.sellerName, "invStatus", "已確認", "invDonatable", inv.donateMark == 0,
                    "amount", String.valueOf(inv.amount()), "invPeriod", period(day), "donateMark", inv.donateMark,
                    "sellerBan", inv.sellerBan, "sellerAddress", inv.sellerAddress, "invoiceTime", t.format(TIME),
                    "buyerBan", "", "currency", "",
                    // time is the issue day's midnight in Taipei; hours, minutes and seconds are the time of day
                    "invDate", Req.obj("year", t.getYear() - 1911, "month", t.getMonthValue(), "date", t.getDayOfMonth(),
                            "day", t.getDayOfWeek().getValue() % 7, "hours", t.getHour(), "minutes", t.getMinute(), "seconds", t.getSecond(),
                            "time", day.atStartOfDay().toInstant(TAIPEI).toEpochMilli(), "timezoneOffset", -480)));
        }
        Map<String, Object> body = govCode(200);
        body.put("onlyWinningInv", onlyWinning ? "Y" : "N");
        body.put("details", details);
        return body;
    }

    /** An invoice with its items; code 915 when there is none. */
    static Map<String, Object> detail(Invoice inv) {
        if (inv == null) return govCode(915);
        Map<String, Object> body = govCode(200);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : inv.items) {
            items.add(Req.obj("rowNum", String.valueOf(items.size() + 1), "description", item.get("description"),
                    "quantity", String.valueOf(item.get("quantity")), "unitPrice", String.valueOf(item.get("unitPrice")),
                    "amount", String.valueOf(item.get("amount"))));
        }
        body.putAll(Req.obj("invNum", inv.invNum, "invDate", inv.date.toLocalDate().format(PLAIN),
                "invoiceTime", inv.date.format(TIME), "invStatus", "已確認", "invPeriod", period(inv.date.toLocalDate()),
                "sellerName", inv.sellerName, "sellerBan", inv.sellerBan, "sellerAddress", inv.sellerAddress,
                "buyerBan", "", "currency", "", "amount", String.valueOf(inv.amount()), "details", items));
        return body;
    }

    /** The draw period of a date: ROC year and the even month of its two-month period, e.g. 2026-09-14 is 11510. */
    static String period(LocalDate day) {
        int month = day.getMonthValue() + day.getMonthValue() % 2;
        return String.format("%d%02d", day.getYear() - 1911, month);
    }

    // The broker wraps the platform's answers with the request it made for them.

    private Req.Reply brokerHeader(Req r) {
        Map<String, Object> respond = carrierHeaders(r.p("cardNo"), r.p("cardEncrypt"), r.p("startDate"), r.p("endDate"), "Y".equals(r.p("onlyWinningInv")));
        return Req.Reply.ok(Req.obj("statusCode", 200, "code", respond.get("code"), "msg", respond.get("msg"),
                "request", Req.obj("action", "carrierInvChk", "appID", "", "cardEncrypt", r.p("cardEncrypt"), "cardNo", r.p("cardNo"),
                        "cardType", CARD_TYPE, "endDate", r.p("endDate"), "expTimeStamp", "2147483647", "onlyWinningInv", r.p("onlyWinningInv"),
                        "startDate", r.p("startDate"), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "uuid", "", "version", "0.5"),
                "respond", respond));
    }

    private Req.Reply brokerDetail(Req r) {
        Carrier c = verified(r.p("cardNo"), r.p("cardEncrypt"));
        Map<String, Object> response = c == null ? govCode(919) : detail(find(c.invoices.stream(), r.p("invNum"), r.p("invDate"), null));
        Map<String, Object> request = Req.obj();
        for (String key : new String[]{"action", "appID", "cardEncrypt", "cardNo", "cardType", "expTimeStamp", "invDate", "invNum", "timeStamp", "uuid", "version"}) {
            request.put(key, r.p(key));
        }
        return Req.Reply.ok(Req.obj("statusCode", 200, "code", response.get("code"), "msg", response.get("msg"), "request", request, "response", response));
    }
}
