// Part of the stand-in server (see StubServer): the dotnet invoice service that RetrofitDotnetNetwork
// calls. A carrier's barcode and verify code buy a token; with it the carrier's invoices, its
// status, the prize numbers and the cloud prize matching are answered from the same carriers and
// prize data as the government platform's queries.
package com.zentetec.stubserver;

import com.google.gson.JsonObject;
import com.zentetec.stubserver.StubServer.Carrier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Dotnet {
    private final StubServer s;
    private final Invoices invoices;
    private final Map<String, Carrier> tokens = new HashMap<>();
    private final Set<String> invitations = new HashSet<>(); // "eventId/inviteeBarcode"

    Dotnet(StubServer s, Invoices invoices) {
        this.s = s;
        this.invoices = invoices;
        s.route("POST", "/api/v1/token", this::token);
        s.route("GET", "/api/v1/invoices", r -> withCarrier(r, c -> {
            Map<String, Object> body = invoices.carrierHeaders(c.barcode, c.verifyCode, r.p("startDate"), r.p("endDate"), "Y".equals(r.p("onlyWinningInv")));
            return Req.Reply.json((int) body.get("code") == 200 ? 200 : 400, body);
        }));
        s.route("GET", "/api/v1/invoice", r -> withCarrier(r, c -> {
            Map<String, Object> body = Invoices.detail(Invoices.find(c.invoices.stream(), r.p("invNum"), r.p("invDate"),
                    r.p("randomNumber").isEmpty() ? null : r.p("randomNumber")));
            return Req.Reply.json((int) body.get("code") == 200 ? 200 : 404, body);
        }));
        s.route("GET", "/api/v1/barcode-status", r -> withCarrier(r, c -> Req.Reply.ok(
                Req.obj("barcode", c.barcode, "createTime", c.createTime, "acceptPrivacyPolicyTime", c.privacyAcceptedTime))));
        s.route("GET", "/api/v1/prize/*", r -> withCarrier(r, c -> invoices.prizeNumbers(r.path.substring("/api/v1/prize/".length()))));
        s.route("POST", "/api/v1/cloud-prize-match", r -> withCarrier(r, c -> cloudMatch(r)));
        s.route("POST", "/api/v1/privacy-policy", r -> withCarrier(r, c -> {
            c.privacyAcceptedTime = System.currentTimeMillis();
            return Req.Reply.status(200, "OK", "已記錄");
        }));
        s.route("POST", "/api/v1/mgm", r -> withCarrier(r, c -> {
            if (s.carrierByBarcode(r.p("sharerBarcode")) == null) return Req.Reply.status(404, "NotFound", "查無分享者條碼");
            if (!invitations.add(r.p("eventId") + "/" + r.p("inviteeBarcode"))) return Req.Reply.status(409, "AlreadyInvited", "已記錄過此邀請");
            return Req.Reply.status(200, "OK", "已記錄");
        }));
    }

    /** 403 when the verify code is not the barcode's own. */
    private Req.Reply token(Req r) {
        Carrier c = invoices.verified(r.p("barcode"), r.p("verifyCode"));
        if (c == null) return Req.Reply.status(403, "VerifyCodeError", "驗證碼錯誤");
        String token = StubServer.randomHex(20);
        tokens.put(token, c);
        return Req.Reply.ok(Req.obj("statusCode", 200, "token", token));
    }

    /** The winning cloud invoices among invoiceNumbers (comma-separated); 404 when the period's cloud prizes are not out. */
    private Req.Reply cloudMatch(Req r) throws Exception {
        JsonObject p = invoices.prizes(r.p("period"));
        if (p == null || !p.has("cloud")) return Req.Reply.status(404, "CloudPrizeUnavailable", "雲端發票尚未開獎");
        List<Map<String, Object>> winners = new ArrayList<>();
        for (String number : r.p("invoiceNumbers").split(",")) {
            long prize = Invoices.cloudPrizeOf(number.trim(), p);
            if (prize > 0) winners.add(Req.obj("prizeValue", prize, "receiptNumber", number.trim()));
        }
        return Req.Reply.ok(winners);
    }

    private interface CarrierRoute {
        Req.Reply handle(Carrier c) throws Exception;
    }

    private Req.Reply withCarrier(Req r, CarrierRoute route) throws Exception {
        Carrier c = tokens.get(r.token());
        return c == null ? StubServer.unauthorized() : route.handle(c);
    }
}
