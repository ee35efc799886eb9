/*
 * Starts InvoicePageActivity for a result from a caller activity, either on its normal page or
 * straight into the scanner. Each call first stores the page delegate in InvoicePageActivity's
 * static field. It then sends the open request, test-server flag and scan flag as intent extras.
 * The outcome returns to the caller under REQUEST_CODE_INVOICE.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper;

import android.app.Activity;
import android.content.Intent;

import com.zentetec.moneykeeper.lib_java.invoice_lib.CWConstants;
import com.zentetec.moneykeeper.lib_java.invoice_lib.CustomPageDelegate;
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.InvoicePageActivity;

/**
 * 開啟發票相關頁面，皆由此類別執行。
 */
public class InvoiceAuthHelper {
    public static InvoiceAuthHelper helper;
    public static InvoiceAuthHelper getInstance(){
        // The instance is created on the first call and kept in the static field for later calls.
        if(helper == null)  helper = new InvoiceAuthHelper();
        return helper;
    }
    /**
     * 開啟發票頁面
     *
     * @param activity 呼叫的頁面
     * @param pageDelegate 自訂頁面回調
     * @param openRequest 要開啟的請求
     * @param isTestServer 是否測試機
     */
    public void presentInvoiceActivity (Activity activity, CustomPageDelegate pageDelegate, String openRequest, boolean isTestServer) {
        /* 自訂頁面回調 */
        InvoicePageActivity.pageDelegate = pageDelegate;
        /* 這邊activity開起來 */
        Intent intent = new Intent(activity, InvoicePageActivity.class);
        // false opens the normal invoice page. presentScanActivity sends true here to open the
        // scanner first.
        intent.putExtra(CWConstants.GO_SCAN_PAGE, false);
        intent.putExtra(CWConstants.OPEN_REQUEST, openRequest);
        intent.putExtra(CWConstants.IS_TEST_SERVER, isTestServer);
        activity.startActivityForResult(intent, CWConstants.REQUEST_CODE_INVOICE);
    }

    /**
     * 開啟發票頁面，一開始直接開啟掃描器
     *
     * @param activity 呼叫的頁面
     * @param pageDelegate 自訂頁面回調
     * @param openRequest 要開啟的請求
     * @param isTestServer 是否測試機
     */
    public void presentScanActivity (Activity activity, CustomPageDelegate pageDelegate, String openRequest, boolean isTestServer) {
        /* 自訂頁面回調 */
        InvoicePageActivity.pageDelegate = pageDelegate;
        /* 這邊activity開起來 */
        Intent intent = new Intent(activity, InvoicePageActivity.class);
        intent.putExtra(CWConstants.GO_SCAN_PAGE, true);
        intent.putExtra(CWConstants.OPEN_REQUEST, openRequest);
        intent.putExtra(CWConstants.IS_TEST_SERVER, isTestServer);
        activity.startActivityForResult(intent, CWConstants.REQUEST_CODE_INVOICE);
    }
}
