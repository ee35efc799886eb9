package com.zentetec.moneykeeper.lib_java.invoice_lib.helper;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Blocking HTTP calls of the invoice library (run them off the main thread). Each returns the
 * response body, or the error text when the call fails, which ApiHelper then reads as a failure.
 */
public class InvoiceServer {
    public static String getHttp(String url) {
        return call(new Request.Builder().url(url).get().build());
    }

    /**
     * Posts the map as a JSON object.
     */
    public static String postHttp(String url, HashMap jsonData) {
        RequestBody body = RequestBody.create(new JSONObject(jsonData).toString(), MediaType.get("application/json; charset=utf-8"));
        return call(new Request.Builder().url(url).post(body).build());
    }

    private static String call(Request request) {
        try (Response response = ApiHelper.getBuilder().build().newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            return e.toString();
        }
    }
}
