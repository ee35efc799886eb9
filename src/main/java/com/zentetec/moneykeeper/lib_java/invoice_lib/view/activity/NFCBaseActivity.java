/*
 * Reads the ID of a contactless card over NFC and submits it with a nickname and captcha to bind
 * it as an invoice carrier. onCreate takes the card type and name from the intent extras, fills
 * the form and loads a captcha for CWConstants.pendingUrl, then prepares foreground dispatch,
 * which onResume enables and onPause disables. A tag arriving through onNewIntent is turned into a
 * decimal number shown in cardNumText, and the bind button posts that text. Success, back press
 * and the back layout return RESULT_OK so the caller reloads its page; the alternate-way link
 * finishes without a result.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.lib_java.invoice_lib.CWConstants;
import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.ApiHelper;
import com.zentetec.moneykeeper.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;

public class NFCBaseActivity extends FragmentActivity {
    public NfcAdapter nfcAdapter; //NFC適配器
    public PendingIntent pendingIntent;
    public IntentFilter[] intentFilters;
    public String[][] techLists;
    public EditText nicknameEdit;
    public TextView cardNumText;
    public EditText captchaEdit;
    public Button aggregateButton;
    public ImageView captchaImage;
    public TextView titleText;
    public RelativeLayout backLayout;
    public TextView anotherWayText;
    /**
     * Decimal form of the last tag ID, kept in step with cardNumText by dumpTagData.
     */
    public String tagIdDec;
    public String tagInfo = "";
    /**
     * Supplied by the caller: the type is sent to the server as carrierCardType, and the name
     * prefixes the title and the default nickname.
     */
    public String carrierCardType = "";
    public String carrierCardName = "";
    public String cardTitle = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfcbase);
        Bundle bundle = getIntent().getExtras();
        carrierCardName = bundle.getString("carrierCardName");
        carrierCardType = bundle.getString("carrierCardType");
        // init reads carrierCardName, so the extras must be read first.
        init();
        initListener();
        try {
            // 初始化NfcAdapter
            setupNfcAdapter();
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
            // A malformed MIME type closes the screen without setting a result, which the caller
            // treats as cancelled and ignores.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through goToBarcodePage, so leaving this way still returns RESULT_OK and makes
        // the caller reload its info page.
        goToBarcodePage();
    }

    private void init() {
        backLayout = findViewById(R.id.rl_back);
        titleText = findViewById(R.id.tv_title);
        nicknameEdit = findViewById(R.id.et_carrier_nickname);
        captchaEdit = findViewById(R.id.et_captcha);
        cardNumText = findViewById(R.id.tv_card_inner_num);
        aggregateButton = findViewById(R.id.btn_aggregate);
        captchaImage = findViewById(R.id.iv_captcha);
        anotherWayText = findViewById(R.id.tv_another_way);
        titleText.setText(carrierCardName + "載具歸戶");
        nicknameEdit.setText(carrierCardName + "-");
        // This prompt text also serves as the "no card read yet" marker checked by the bind
        // button, so changing it here means changing that check too.
        cardNumText.setText("請靠近卡片感應");
        ApiHelper.installCaptcha(NFCBaseActivity.this,CWConstants.pendingUrl, captchaImage);
    }

    private void initListener() {
        // Refuses to post until a tag has replaced the prompt and a captcha has been typed. The
        // card code sent is whatever cardNumText shows, which is the decimal tag ID.
        aggregateButton.setOnClickListener(v -> {
            if (cardNumText.getText().toString().contains("請靠近卡片感應")) {
                Toast.makeText(getApplicationContext(), "未取得卡片內碼",Toast.LENGTH_SHORT).show();
                return;
            }
            if (captchaEdit.getText().toString().equals("")){
                Toast.makeText(getApplicationContext(),"請輸入圖形驗證碼",Toast.LENGTH_SHORT).show();
                return;
            }
            HashMap data = new HashMap();
            data.put("carrierCardName", nicknameEdit.getText().toString());
            data.put("carrierCardType", carrierCardType);
            data.put("carrierCardCode", cardNumText.getText().toString());
            data.put("captcha", captchaEdit.getText().toString());
            // Dialogs are built inside runOnUiThread, and toasts go through
            // Utils.showToastOnUiThread, so the callback need not run on the main thread for
            // those.
            ApiHelper.postAggregateData(CWConstants.pendingUrl, data, (isSuccessful, response) -> {
                if (isSuccessful) {
                    //連線成功且有response
                    if (response != null) {
                        runOnUiThread(()->{
                            try {
                                AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
                                infoDialog.setTitle("系統訊息");
                                infoDialog.setMessage(response.getString("msg"));
                                infoDialog.setNeutralButton("我知道了", (di, i) -> goToBarcodePage());
                                infoDialog.show();
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                                Utils.showToastOnUiThread(this, "綁定成功！");
                                goToBarcodePage();
                            }
                        });
                    } else { //連線成功 無response
                        Utils.showToastOnUiThread(this, "綁定成功！");
                        goToBarcodePage();
                    }
                } else {
                    //連線失敗且有response
                    if (response != null) {
                        runOnUiThread(()->{
                            try {
                                AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
                                infoDialog.setTitle("系統訊息");
                                infoDialog.setMessage(response.getString("msg"));
                                infoDialog.setNeutralButton("我知道了", NFCBaseActivity::ignoreDialog);
                                infoDialog.show();
                            } catch (JSONException jsonException1) {
                                jsonException1.printStackTrace();
                                Utils.showToastOnUiThread(this, "連線失敗，請稍後再試");
                            }
                        });
                    } else {
                        //連線失敗且無response
                        Utils.showToastOnUiThread(this, "連線失敗，請稍後再試");
                    }
                }
            });
        });

        backLayout.setOnClickListener(v -> {
            goToBarcodePage();
        });

        anotherWayText.setOnClickListener(v -> {
            // finish without setResult yields RESULT_CANCELED, which the caller ignores.
            finish();
        });

        // Tapping the image fetches a fresh captcha for the same pendingUrl.
        captchaImage.setOnClickListener(v ->ApiHelper.installCaptcha(getApplicationContext(),CWConstants.pendingUrl, captchaImage));

    }

    /**
     * RESULT_OK here is what makes the caller reload its page under request code 1001.
     */
    private void goToBarcodePage(){
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Listener for the failure dialog's button; the AlertDialog closes itself, so nothing else is
     * needed.
     */
    public static void ignoreDialog(DialogInterface dialog, int id) {
        //do nothing
    }

    /**
     * The pending intent targets this same activity with SINGLE_TOP, so while dispatch is on, a
     * tapped tag is delivered to this instance's onNewIntent rather than starting a new one.
     * Dispatch is registered for ACTION_TAG_DISCOVERED with a MifareClassic tech list.
     */
    private void setupNfcAdapter() throws IntentFilter.MalformedMimeTypeException {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        pendingIntent = PendingIntent.getActivity( this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),PendingIntent.FLAG_MUTABLE);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        ndef.addDataType("*/*");
        intentFilters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        techLists = new String[][] {new String[] { MifareClassic.class.getName() }};
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest tag intent.
        setIntent(intent);
        resolveIntent(intent);
    }
    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            // Only an intent without NDEF messages reaches dumpTagData; for a tag carrying NDEF
            // messages, the shown card number stays unchanged.
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null) {
                NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
            } else {
                // Unknown tag type
                byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
                // 取uid
                Parcelable tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                dumpTagData(tag);
            }
        }
    }
    //十進位 -->显示结果
    private String dumpTagData(Parcelable p) {
        StringBuilder sb = new StringBuilder();
        Tag tag = (Tag) p;
        byte[] id = tag.getId();
        long hex = getDec(id);
        tagIdDec = String.valueOf(getDec(id));
        cardNumText.setText(tagIdDec);
        sb.append("Tag ID (dec): ").append(hex).append("\n");
        return sb.toString();
    }


    //通過id得到十進制值
    private long getDec(byte[] bytes) {
        long result = 0;
        long factor = 1;
        for (int i = 0; i < bytes.length; ++i) {
            long value = bytes[i] & 0xffl;
            result += value * factor;
            factor *= 256l;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dispatch is on only while this screen is in the foreground; on devices without NFC the
        // adapter is null and no tag is ever read.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters,techLists);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume; Android requires foreground dispatch to be disabled before the
        // activity pauses.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
