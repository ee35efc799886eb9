/*
 * Holds shared constants and a few changeable static settings for the invoice screens. These cover
 * the server base URL and test flag, request paths, intent extra keys, activity request and result
 * codes, the preview size and field names. Several paths are built by string concatenation when
 * the class is initialised. ApiHelper appends them to baseUrl to form request URLs.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib;

import com.zentetec.moneykeeper.ServerUrls;

/**
 * 用來存放全域常數
 */
public class CWConstants {
    public static boolean testServer = false;
    public static final String IS_TEST_SERVER = " isTestServer";
    /* 初始化時，設定成正式環境 */
    public static String baseUrl = ServerUrls.resolve("https://einvoice.example/einv/");
    public static final String TEST_BASE_URL = "https://einvoice-test.example/einv/";
    /**
     * 正式環境
     */
    public static final String PROD_BASE_URL = "https://einvoice.example/einv/";

    /**
     * GID parameter key
     */
    public static final String GID_PARAM = "GID";

    /**
     * Evaluates to "?GID=". NFC_PATH and INFO_PATH copy this value when the class is initialised,
     * so reassigning this field later does not change them.
     */
    public static String GID_QUERY = "?" + GID_PARAM + "=";
    public static final String QR_READER_PATH = "/qr-reader";
    public static String INSERT_INVOICE_PATH = "/insert-invoice";

    public static final String NFC_BASE_URL = "https://lab.example/NFC";
    /**
     * These paths are joined directly after baseUrl, so they rely on baseUrl ending with a slash.
     */
    public static String QR_CODE_PATH = "qr-code.do?qrcode=";
    public static String CAPTCHA_IMAGE_PATH = "get-einv-img.do?type=nfc&GID=";
    public static String NFC_PATH = "einv-nfc.do" + GID_QUERY;
    public static String INFO_PATH = "einv-info" + GID_QUERY;

    public static final String OPEN_REQUEST = "openRequest";
    public static final String GO_SCAN_PAGE = "goScanPage";
    /**
     * InvoiceAuthHelper passes this request code to startActivityForResult. The result codes are
     * separate values.
     */
    public static final int RESULT_CODE_INVOICE = 1001;
    public static final int REQUEST_CODE_INVOICE = 999;
    public static final int RESULT_CODE_SCAN = 899;
    public static final String WEB_URL = "webUrl";
    public static String pendingUrl = "";

    public static final int PREVIEW_WIDTH = 800;
    public static final int PREVIEW_HEIGHT = 533;

    /* carrier_Code 欄位名 */
    public static final String CARRIER_CARD_CODE = "carrierCardCode";
    /* carrier_Code_name 欄位名 */
    public static final String CARRIER_CARD_NAME = "carrierCardName";

    /* carrier_card_type 欄位名 */
    public static final String CARRIER_CARD_TYPE = "carrierCardType";

    /* 驗證碼 欄位名 */
    public static final String CAPTCHA = "captcha";

    public static final String QUERY_TIME = "queryTime";
    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_MESSAGE = "errorMessage";
}
