/*
 * Runs a camera scanner screen that reads QR codes, filters and throttles them, and uploads each
 * accepted code through ApiHelper under the ID passed in the "openRequest" extra. onCreate finds
 * the views and builds a ScanHelper with either the Vision or ZXing engine. It registers
 * processResult as the callback for both engines, then starts the camera at once or after the
 * camera permission is granted. The processing flag and the last accepted code and time are shared
 * across callbacks, so only one upload runs at a time and quick repeats are dropped. The back
 * button and back key both return a query URL to the caller.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.lib_java.invoice_lib.CWConstants;
import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.ApiHelper;
import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.CommonUtil;
import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.ScanHelper;
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.ScanView;
import com.zentetec.moneykeeper.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class ScanActivity extends FragmentActivity {
    /**
     * ID read from the launching intent; onCreate also copies it into CWConstants.pendingUrl,
     * which the listeners and backToMainPage read.
     */
    public String openRequest;
    public Handler handler;
    public ScanHelper scanHelper;
    public ScanView scanView;
    public TextView inputTextView;
    public ConstraintLayout scanLayout;
    public LinearLayout backLayout;
    public Activity activity;
    /**
     * useVision selects the scanner engine. processing is true from a code's acceptance until one
     * second after its upload response is shown, and any code arriving in that window is dropped.
     */
    public boolean useVision = true,processing = false;
    /**
     * lastResult and lastScanTime hold the last accepted code and its acceptance time, for the
     * two-second duplicate check.
     */
    public String lastResult;
    public long lastScanTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        CWConstants.pendingUrl = openRequest = getIntent().getStringExtra("openRequest");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Order matters: init finds the views, initView creates scanHelper, and initListener
        // registers callbacks on both, so it must run last.
        init();
        initView();
        initListener();
        // Without camera permission the request is sent with code 800, and initCamera waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 800);
        } else {
            initCamera();
        }
    }

    private void init() {
        activity = this;
        handler = new Handler();
        inputTextView = findViewById(R.id.tv_input);
        scanLayout = findViewById(R.id.cl_scan);
        backLayout = findViewById(R.id.ll_back);

        // 僅執行一次：若建議使用ZXing，則將掃描器切換為ZXing
        if (Utils.getBooleanSet(this, "scanner_force_switch", true)) {
            if (CommonUtil.isRecommendZxing()) {
                Utils.setStringSet(this, "Scanner", "Zxing");
            }
            Utils.setBooleanSet(this, "scanner_force_switch", false);
        }

        // Starts with no previous code, so the first scan can never count as a duplicate.
        lastResult = "";
        lastScanTime = 0;
    }

    private void initCamera() {
        scanHelper.initCamera();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Opens manual entry in InputWebActivity, passing the insert-invoice page URL with the
        // current ID as the GID query parameter.
        inputTextView.setOnClickListener(l->{
            Intent intent = new Intent(this,InputWebActivity.class);
            intent.putExtra("webUrl", CWConstants.baseUrl + CWConstants.INSERT_INVOICE_PATH + "?GID=" + CWConstants.pendingUrl);
            startActivity(intent);
        });
        // Darkens the text while pressed and restores white on release; returning false lets the
        // click listener still fire.
        inputTextView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                inputTextView.setTextColor(getResources().getColor(R.color.cw_text_dark_color));
            } else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                inputTextView.setTextColor(getResources().getColor(R.color.white));
            }
            return false;
        });
        backLayout.setOnClickListener(l -> backToMainPage());

        // Both engines report through processResult, so filtering is the same whichever engine
        // ScanHelper uses.
        scanHelper.setVisionCallback(this::processResult);
        scanHelper.setZXingCallback(this::processResult);
    }

    // 依設定選擇使用Vision或ZXing掃描器
    private void initView() {
        scanView = findViewById(R.id.scanView);
        // Any stored value other than exactly "Zxing" selects Vision; with nothing stored, the
        // default "Vision" applies.
        useVision = !Utils.getStringSet(this,"Scanner","Vision").equals("Zxing");
        scanHelper = new ScanHelper(this, scanView, useVision);
    }

    /***
     * 處理、上傳QRcode資訊
     * @param validQrCode QR碼的資訊
     * @return 是否成功送去上傳
     */
    private boolean processResult(String validQrCode) {
        String result = validQrCode.trim();
        if(result.startsWith("**")){
            return false;
        }
        // split drops trailing empty strings, so the array is empty only when the trimmed text is
        // made of colons alone; such text is rejected.
        String[] params = result.split(":");
        if(params.length <= 0 ) return false;

        // Anything under 76 characters is rejected; for example, a 50-character code returns false
        // before the processing flag is touched.
        if (result.length() < 76) return false;

        result = Utils.trimUTF8(result);
        // 發票處理中，不重送也不繼續接受新資料
        if(processing){
            return false;
        }else{
            processing = true;
        }

        // 掃描時間小於2秒，且與前一個編號相同時，不重送
        long timestamp = System.currentTimeMillis();
        // Same text within 2000 ms is dropped and the flag is cleared at once. For example,
        // accepted at t=10000 and repeated at t=11500 gives 1500 < 2000, so it is dropped; at
        // t=12100 it is sent again.
        if (result.equals(lastResult) && ( timestamp - lastScanTime < 2 * 1000)){
            processing = false;
            return false;
        }else{
            lastScanTime = timestamp;
            lastResult = result;
        }
        Utils.runVibrateMillis(this, 100);

        // The response handler is posted to the UI thread because it reads resources and shows
        // toasts.
        ApiHelper.uploadScanInvoice(this,CWConstants.pendingUrl,result, (isOK,response)->
                runOnUiThread(()->{
                    String title;
                    // On success, the title and msg fields come from the response, with default
                    // strings when either is missing. A msg starting with a specific prefix is
                    // also replaced by the default success text.
                    if (isOK) {
                        if(response != null) {
                            try{
                                title = response.getString("title");
                            } catch (JSONException e){
                                // 沒有title時使用預設標題
                                title = getResources().getString(R.string.cw_scan_ok_title);
                            }
                            String message;
                            try{
                                message = response.getString("msg");
                                if(message.startsWith("載入若您的發票")){
                                    message = getResources().getString(R.string.cw_scan_ok_msg);
                                }
                            } catch (JSONException e){
                                e.printStackTrace();
                                message = getResources().getString(R.string.cw_scan_ok_msg);
                            }
                            Utils.showCustomToast(activity, title, message);
                        } else {
                            // A success with no response body shows a fixed notice asking for
                            // manual entry.
                            Utils.showCustomToast(activity, "發票資料格式有誤，請手動輸入！", Toast.LENGTH_SHORT);
                        }
                    } else {
                        // On failure, the server's msg is shown under the fail title, falling back
                        // to the default fail message when there is no body or no msg.
                        if(response != null) {
                            try {
                                Utils.showCustomToast(activity,
                                        getResources().getString(R.string.cw_scan_fail_title), response.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Utils.showCustomToast(activity,
                                        getResources().getString(R.string.cw_scan_fail_title), getResources().getString(R.string.cw_scan_fail_msg));
                            }
                        } else {
                            Utils.showCustomToast(activity,
                                    getResources().getString(R.string.cw_scan_fail_title), getResources().getString(R.string.cw_scan_fail_msg));
                        }
                    }
                    // Calls the activity's onResume, which resumes the scanner through ScanHelper
                    // after the result is shown.
                    onResume();
                    // processing is cleared one second later on the Timer thread, so codes scanned
                    // during that second are still dropped.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            processing = false;
                        }
                    }, 1000);
        }));
        // True means only that the code was handed to the upload, not that the upload succeeded.
        return true;
    }

    private void backToMainPage() {
        final Intent intent = new Intent();
        // The caller receives the GID query URL for the current ID, with an "&os=Android" suffix,
        // as the "url" extra under RESULT_OK.
        intent.putExtra("url", CWConstants.baseUrl + CWConstants.GID_QUERY + CWConstants.pendingUrl + "&os=Android");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the back layout, so the caller gets the URL either
        // way.
        backToMainPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(scanHelper!=null) {
            scanHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keep-screen-on flag added in onCreate is cleared here, and the scanner is paused.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(scanHelper!=null) {
            scanHelper.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(scanHelper!=null) {
            scanHelper.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 800:
                // Only the first result is checked because one permission was requested; if it is
                // denied, the camera is not started and no message is shown.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initCamera();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
