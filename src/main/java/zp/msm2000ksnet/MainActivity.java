/*
 * Drives a Bluetooth card reader through ZepeNdk: it connects to the reader that BleActivity
 * saved, sends one command per button, and shows replies and timeouts in text views. A ZepeNdk is
 * created only while zptNdk is null; zptStop and a failed reader init both clear the field. The
 * Open call runs 500 ms later and is dropped if its session was stopped or replaced in the
 * meantime. onStop and onDestroy both close the session, so leaving the screen, for example to
 * pick a reader in BleActivity, ends the connection until the start button is pressed.
 */
package zp.msm2000ksnet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zp.msm2000ble.garvelia.R;
import zp.msm2000ksnet.library.ZepeConstants;
import zp.msm2000ksnet.library.ZepeNdk;

public class MainActivity extends Activity {
    private static String TAG = "MainActivity";

    private SharedPreferences prefs;
    /**
     * The current reader session, where null means there is none; OnGarveliaClick returns early
     * while it is null or not connected.
     */
    private ZepeNdk zptNdk;
    private RadioButton option1 = null;
    private RadioButton option2 = null;

    private String PhoneModel;
    /**
     * Loaded from the default preferences in zptBLEStart just before opening.
     */
    private String btdevice, btaddress;
    private TextView viewPhoneModel/*Build.Model*/, txt_Result/*결과데이터*/, txt_Data/*송신명령시 응답 Data*/, txt_PacketMsg/*응답데이터*/;
    private Spinner spVol, spParam1;
    private EditText edt_cardnum, edt_time;
    private boolean gbVersion = false;
    private TextView Version;
    /**
     * Created in onCreate before zptStart, so it is ready before any command can be built.
     */
    private SimpleDateFormat formatter;

    boolean isPlay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything touches the text views, because this is where they are looked
        // up.
        initVariable();

        // Every command built below starts with this timestamp, which is always 12 digits in
        // yyMMddHHmmss order. The lengths counted below rely on it.
        formatter = new SimpleDateFormat("yyMMddHHmmss", Locale.KOREA);

        zptStart();
    }

    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed");
        finish();
    }

    @Override
    public void onDestroy() {
        // zptStop can run twice in a row, first from onStop and then from here; the second call
        // finds zptNdk null and skips Close.
        zptStop();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        Log.i(TAG, "onStop");
        zptStop();
        super.onStop();
    }

    private void zptStart() {
        // Closes any held session first; zptBLEStart then returns early if zptNdk is still set, so
        // a new session is built only after zptNdk has been cleared.
        zptBLEStop();
        zptBLEStart();
    }

    public void zptStop() {
        zptBLEStop();
        // Clearing the field after Close lets the next zptBLEStart build a new ZepeNdk and makes
        // any pending delayed Open give up.
        zptNdk = null;
    }

    private void zptBLEStart() {
        if (zptNdk != null) return;

        // Both listeners are field initializers, so they already exist when onCreate reaches this
        // line.
        zptNdk = new ZepeNdk(this, mCardReaderInitListener, mResultListener);

        // Checked right after construction; the else branch does nothing but report that the
        // reader is already connected.
        if (zptNdk.isConnected() == false) {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            btdevice = prefs.getString("btdevice", "");
            btaddress = prefs.getString("btaddress", "");
            Log.e("main address", btaddress);

            // With no saved address the user is asked to register a reader first, and nothing is
            // opened.
            if (btaddress.equals("")) {
                zptNdk.midToast("블루투스 리더기를 먼저 등록해 주십시요..", 500);
            } else {
                final Handler mHandler = new Handler();
                // Captures this session so the delayed task can tell whether zptNdk was cleared or
                // replaced during the 500 ms wait.
                final ZepeNdk startedNdk = zptNdk;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, pressing stop within 500 ms sets zptNdk to null, so this
                        // task returns without calling Open.
                        if (zptNdk == null || zptNdk != startedNdk) return;
                        Log.i(TAG, "open");
                        zptNdk.Open(btdevice, btaddress);
                    }
                }, 500);
            }
        } else {
            zptNdk.midToast("이미 연결되었습니다", 500);
        }
    }

    public void zptBLEStop() {
        if (zptNdk != null) {
            // A failure in Close is only logged, so the stop still finishes and zptStop still
            // clears the field.
            try {
                zptNdk.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initVariable() {
        LinearLayout LinearMainLayout = new LinearLayout(this);
        LinearMainLayout.setBackgroundColor(Color.BLACK);
        LinearMainLayout.setOrientation(LinearLayout.VERTICAL);

        setContentView(LinearMainLayout);
        setContentView(R.layout.main);

        // 모델명을 View 에 추가!!
        viewPhoneModel = (TextView) findViewById(R.id.textPhoneModel);
        viewPhoneModel.setTextSize(18);
        txt_Result = (TextView) findViewById(R.id.textResult);
        txt_Data = (TextView) findViewById(R.id.textData);
        txt_PacketMsg = (TextView) findViewById(R.id.textPacketMsg);
        edt_time = (EditText) findViewById(R.id.edt_time);

        txt_Result.setText("");
        txt_Data.setText("");
        txt_PacketMsg.setText("");

        PhoneModel = Build.MODEL;
        // The reader device and address come from the default preferences in zptBLEStart, which
        // overwrites this reference.
        prefs = getSharedPreferences("Presetparam", Context.MODE_PRIVATE);

        viewPhoneModel.setText("Model: " + PhoneModel + " [Ver." + Build.VERSION.RELEASE + "::" + Build.VERSION.SDK_INT + "]");
    }

    public void OnStartClick(View v) {
        viewDataInit();

        if (v.getId() == R.id.bleButton) {
            // The session is closed before BleActivity opens, so a newly picked reader is used the
            // next time the start button is pressed.
            zptStop();
            doBLEView();

        } else if (v.getId() == R.id.btnBleStart) {
            zptStart();

        } else if (v.getId() == R.id.btnBleStop) {
            zptStop();

        }

    }

    public void OnGarveliaClick(View v) {
        viewDataInit();

        // Buttons do nothing without a session or while it is not connected.
        if (zptNdk == null) return;
        if (zptNdk.isConnected() == false) return;

        // Get Info 명령을 먼저 수행하여 MSRIC 을 구해야 한다.
        if (v.getId() != R.id.btnGetInfo) {
            // For example, pressing Fallback before Get Info shows the prompt but still sends the
            // command, because only the four buttons below return here.
            if (zptNdk.strMSRIC.equals("")) {
                txt_PacketMsg.setText("Get Info 실행부터 해주십시요!!");
                // Set Info, Integrity and Key Share put the MSRIC in their packet.
                if (v.getId() == R.id.btnSetInfo || v.getId() == R.id.btnIntegrityK
                        || v.getId() == R.id.btnIntegrityS || v.getId() == R.id.btnKeyShare) return;
            }
        }

        // 명령수행
        if (v.getId() == R.id.btnGetInfo) {                // Get Info
            doGetInfo_C0();

        } else if (v.getId() == R.id.btnSetInfo) {        // Set Info
            doSetInfo_C1();

        } else if (v.getId() == R.id.btnGetCardnum) {    // Get Card Num
            doICCardNum_C2();

        } else if (v.getId() == R.id.btnIC2thGenerate) {
            doIC2Generate_C3();

        } else if (v.getId() == R.id.btnIntegrityK) {        // Integrity K
            doIntegrity_C4("K");

        } else if (v.getId() == R.id.btnIntegrityS) {        // Integrity S
            doIntegrity_C4("S");

        } else if (v.getId() == R.id.btnFallback) {        // Fallback 명령
            doFallback_C5();

        } else if (v.getId() == R.id.btnKeyShare) {        // Key Share
            doKeyShare_C7();

        } else if (v.getId() == R.id.btnBattery) {        // Battery
            doBattery();

        } else if (v.getId() == R.id.btnPowerOff) {        // Power OFF
            doPowerOff();

        } else if (v.getId() == R.id.btnSetSleepTime) {    // Set Sleep Time
            doSetSleepTime();

        } else if (v.getId() == R.id.btnGetSleepTime) {    // Get Sleep Time
            doGetSleepTime();

        }
    }

    private void doBLEView() {

        Intent dialog = new Intent(this, BleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("reqStr", "TEST");
        dialog.putExtras(bundle);
        startActivity(dialog);
    }

    private void doStart() {
        if (zptNdk != null) {
            zptStop();
        }

        zptStart();
    }

    // Get Info: Reader 정보
    private void doGetInfo_C0() {
        String ksncat = "17";
        String separator = "1";
        // Sends the three characters "171" as the Get Info request.
        String request = ksncat + separator;

        // On Android getBytes() uses UTF-8, where digits and spaces take one byte each, so the
        // byte counts below equal the character counts.
        byte[] sndData = request.getBytes();
        zptNdk.cmdStatusInfo_C0(sndData);
    }

    // Set Info: Reader Status 변경
    private void doSetInfo_C1() {

        String msric = zptNdk.strMSRIC;
        Date currentTime = new Date();
        String dTime = formatter.format(currentTime);

        // The packet is the MSRIC, then the 12-digit timestamp, then the six characters "384" and
        // three spaces, so it is 18 bytes longer than the MSRIC.
        String response = msric + dTime;

        response += "384   ";

        byte[] sndData = response.getBytes();
        zptNdk.cmdStatusChange_C1(sndData);
    }

    // Get Card Num
    private void doICCardNum_C2() {
        Date currentTime = new Date();
        String dTime = formatter.format(currentTime);

        // 12 timestamp digits plus "000050000" (9) plus "99" (2) give a 23-byte request.
        String response = dTime;
        response += "000050000";
        response += "99";

        byte[] sndData = response.getBytes();
        zptNdk.cmdICCardNum_C2(sndData);
    }

    private void doIC2Generate_C3() {
        Date currentTime = new Date();
        String dTime = formatter.format(currentTime);

        String sndData = dTime;
        sndData += "000050000";
        sndData += "00";
        sndData += "001";
        // The three padding fields add 26, 17 and 256 spaces; with the 12 + 9 + 2 + 3 characters
        // before them, the request is 325 bytes.
        sndData += String.format("%26s", "");
        sndData += String.format("%17s", "");
        sndData += String.format("%256s", "");

        byte[] sndBytes = sndData.getBytes();
        zptNdk.cmdIC2Generate_C3(sndBytes);
    }

    // Fallback 명령
    private void doFallback_C5() {
        Date currentTime = new Date();
        String dTime = formatter.format(currentTime);

        String response = dTime;
        // Seven spaces sit between the timestamp and "01" and "99", giving 12 + 7 + 2 + 2 = 23
        // bytes.
        response += String.format("%7s", "");
        response += "01";

        response += "99";

        byte[] sndBytes = response.getBytes();
        zptNdk.cmdFallback_C5(sndBytes);
    }

    // Integrity: MSRIC + K 또는 S
    private void doIntegrity_C4(String ks) {
        // One letter, K or S, follows the MSRIC, so the request is one byte longer than the MSRIC.
        String response = zptNdk.strMSRIC + ks;
        byte[] sndBytes = response.getBytes();
        zptNdk.cmdIntegrity_C4(sndBytes);
    }

    // Key Share
    private void doKeyShare_C7() {
        Date currentTime = new Date();
        String dTime = formatter.format(currentTime);

        String response = zptNdk.strMSRIC;
        response += dTime;
        // The MSRIC, the timestamp and three trailing spaces make a request 15 bytes longer than
        // the MSRIC.
        response += "   ";

        byte[] sndBytes = response.getBytes();
        zptNdk.cmdKeyShare_C7(sndBytes);
    }

    // Battery Check Command
    private void doBattery() {
        zptNdk.cmdBattery();
    }

    // Power Off Command
    private void doPowerOff() {
        zptNdk.cmdPowerOff();
    }

    // Sleep Time 을 설정한다.
    private void doSetSleepTime() {
        // The sleep time is passed as the raw text of edt_time, with no check here.
        zptNdk.cmdSetSleepTime(edt_time.getText().toString());
    }

    // Sleep Time 값을 read 한다.
    private void doGetSleepTime() {
        zptNdk.cmdGetSleepTime();
    }

    /**
     * Called at the start of each button handler, so the views show only the output of the latest
     * command.
     */
    private void viewDataInit() {
        txt_Result.setText("");
        txt_Data.setText("");
        txt_PacketMsg.setText("");
    }

    /**
     * Card Reader Result 처리 함수
     *
     * @param response
     */
    private void progressPacket(String response) {
        // Replies are shown unchanged in the data view; no parsing happens here.
        txt_Data.setText(response);

    }

    /**
     * CardReader Init Listener
     */
    private ZepeConstants.CardReaderInitListener mCardReaderInitListener = new ZepeConstants.CardReaderInitListener() {
        @Override
        public void onInitReaderState(boolean status) {
            // A false state drops the session, so OnGarveliaClick ignores buttons and zptBLEStart
            // can build a new one.
            if (status == false) {
                zptNdk = null;
                Toast.makeText(getBaseContext(), "블루투스 리더기가 정지되었습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getBaseContext(), "블루투스 리더기가 연결되었습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * CardReader Response Result Listener
     */
    private ZepeConstants.CardReaderResultListener mResultListener = new ZepeConstants.CardReaderResultListener() {
        /**
         * Response Result 처리 함수
         * @param response
         */
        @Override
        public void onCardReaderResult(String response) {
            // Each reply from the reader is passed to progressPacket.
            progressPacket(response);
        }

        /**
         * 일정 시간이 지난 경우 처리 함수
         */
        @Override
        public void onErrorTimeOut() {
            Log.v("onTimeOut", "명령어에 대한 응답이 없습니다.");
            // Timeouts go to the packet-message view rather than the data view, so a reply already
            // shown there stays in place.
            txt_PacketMsg.setText("onTimeOut 명령어에 대한 응답이 없습니다.");
        }
    };
}
