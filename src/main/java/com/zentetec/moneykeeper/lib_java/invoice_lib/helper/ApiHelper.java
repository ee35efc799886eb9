/*
 * Sends invoice requests to the server on background threads and reports each outcome through
 * IApiCallback. postAggregateData and uploadScanInvoice build a URL from CWConstants.baseUrl, a
 * path and the GID, and pass it to InvoiceServer. They then log the URL and response, and
 * parseResponseAndTriggerCallback turns the JSON reply into a success flag. installCaptcha loads
 * the captcha image for a GID with Glide. A single OkHttpClient.Builder with 60-second timeouts is
 * cached in a static field.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.lib_java.invoice_lib.CWConstants;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * 發票相關的API請求輔助方法
 */
public class ApiHelper {
    public static OkHttpClient.Builder builder;

    /**
     * getBuilder請求連結
     */
    public static OkHttpClient.Builder getBuilder() {
        // Created on the first call. Later calls return the same Builder object, so any setting a
        // caller adds to it also applies to every later caller.
        if(builder != null){
            return builder;
        }
        builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        return builder;
    }


    /**
     * 載入後台提供的captcha圖片
     * @param gid GID
     * @param ivCaptcha 驗證碼圖片
     */
    public static void installCaptcha(Context context, String gid, ImageView ivCaptcha) {
        // Both caches are skipped, so every call fetches a fresh captcha image for the GID. On
        // failure the view shows the fallback drawable.
        Glide.with(context).load(CWConstants.baseUrl + CWConstants.CAPTCHA_IMAGE_PATH + gid)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.cw_icon_flashlight_img)
                .into(ivCaptcha);
    }

    /**
     * log
     * @param func function name
     * @param url url
     * @param response response
     */
    private static void logApi (String func, String url, String response) {
        // Both lines go to the error log level, using the function name as the tag.
        Log.e(func, url);
        Log.e(func, response);
    }

    /**
     * 處理回應並且回調
     * @param response 回應內容
     * @param callback 回調函數
     */
    private static void parseResponseAndTriggerCallback (String response, IApiCallback callback) {
        try {
            // Success means the JSON field statusCode is the string "200", compared ignoring case.
            // A null or non-JSON response, or a missing statusCode, lands in the catch and reports
            // false with a null object. If the callback itself throws, it is called a second time
            // with false.
            JSONObject jsonObjectResp = new JSONObject(response);
            callback.onPostResult(jsonObjectResp.getString("statusCode").equalsIgnoreCase("200"), jsonObjectResp);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onPostResult(false, null);
        }
    }

    /**
     * 處理回應狀態碼並且回調
     * @param responseCode 回應狀態碼，200視為成功
     * @param callback 回調函數
     */
    private static void parseResponseCodeAndTriggerCallback (int responseCode, IApiCallback callback) {
        boolean ok = responseCode == 200;
        try {
            callback.onPostResult(ok, null);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onPostResult(false, null);
        }
    }

    /**
     * 上傳彙整資料
     * @param jsonData 資料
     * @param callback 回調函數
     */
    public static void postAggregateData (final String gid, final HashMap jsonData, final IApiCallback callback) {
        // This runs on a new thread, so the callback fires on that background thread and not on
        // the UI thread. Callers must switch threads before touching views.
        new Thread() {
            @Override
            public void run() {
                // NFC_PATH already ends with the GID query, so appending gid completes it.
                String url = CWConstants.baseUrl + CWConstants.NFC_PATH + gid;
                String response = InvoiceServer.postHttp(url, jsonData);
                logApi("postAggregateData", url, response);
                parseResponseAndTriggerCallback(response, callback);
            }
        }.start();
    }

    /**
     * 上傳掃描的qr code
     * @param qrCode qr code
     * @param callback 回調函數
     */
    public static void uploadScanInvoice (final Context context, final String gid, final String qrCode, final IApiCallback callback) {
        new Thread() {
            @Override
            public void run() {
                // The URL is baseUrl + "qr-code.do?qrcode=" + encoded qrCode + "&GID=" + gid.
                String url = CWConstants.baseUrl + CWConstants.QR_CODE_PATH + Uri.encode(qrCode) + "&GID=" + gid;
                String response = InvoiceServer.getHttp(url);
                logApi("uploadScanInvoice", url, response);
                parseResponseAndTriggerCallback(response, callback);
            }
        }.start();
    }

    /**
     * 回調函數
     */
    public interface IApiCallback {
        void onPostResult(boolean success, @Nullable JSONObject response);
    }
}
