/*
 * Drives a card reader over Bluetooth Low Energy and turns its replies into readable result text.
 * The constructor builds a BluetoothHandler and a receiver/transmitter pair over it, and registers
 * a connection callback and a packet listener. Callers connect with Open, then send commands
 * through the cmd methods, which pass a numeric index to the handler and record it in mCommand.
 * Each reply reaches recListener, which builds text through progressPacket and cmdResult, keeps
 * the packet for the D2/D3/D5 accessors and hands the text to the result listener. The timeout
 * runnable, the listener and stopTimer share mCardRederState, mIsTimeOut and m_ITimerTime; Close
 * and eventClose release the handler and set it to null.
 */
package zp.msm2000ksnet.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import zp.msm2000ksnet.library.ble.BluetoothHandler;
import zp.msm2000ksnet.library.ble.BluetoothReceiver;
import zp.msm2000ksnet.library.ble.BluetoothTransmitter;

/**
 * 외부 접속시 사용될 class입니다.
 * 카드단말기와 BLE접속 및 관련 명령을 내리고 속성제어 등을 수행합니다.
 * <p>
 * BLE에 대한 초기화, 연결, 타이머 제어 등을 수행합니다.
 */
public class ZepeNdk {

    private BluetoothHandler mZepeBleLib;
    private BluetoothReceiver protocol;
    private boolean isConnected;
    private Context mContext;

    public static long RcvStTime, RcvNowTime;

    private ZepeConstants.CardReaderInitListener mInitListener;
    private ZepeConstants.CardReaderResultListener mResultListener;

    enum CardReaderState {READY, STOP, WORKING}

    ;        //리더기 상태
    private CardReaderState mCardRederState;

    private Handler mTimeOutHandler;
    private Runnable mTimeOutRunable;
    /**
     * Cleared by stopTimer and by every received packet, so a timeout runnable that still fires
     * after a reply only resets state and reports nothing.
     */
    private boolean mIsTimeOut = true;                                   //타임아웃 검사할 것인지를 나타내는 변수
    private final String TAG = "ZepeNdk";

    private static char RespCode;                                        //결과 코드값
    private int CmdFrameLen;
    private Packet mPacket;
    /**
     * Uptime in milliseconds when the current timeout was armed; zero means no timeout is pending.
     */
    private long m_ITimerTime;
    /**
     * Holds the CMD_ value of the last command sent; each cmd method sets it after handing the
     * packet to the handler.
     */
    public int mCommand;
    public static final int CMD_STATUSINFO = 0;
    public static final int CMD_STATUSCHANGE = 1;
    public static final int CMD_ICCARDNUM = 2;
    public static final int CMD_IC2GENERATE = 3;
    public static final int CMD_INTEGRITY = 4;
    public static final int CMD_FALLBACK = 5;
    public static final int CMD_KEYHSARE = 6;
    public static final int CMD_BATTERY = 7;
    private boolean mIsResultCode = false;

    public String strMSRIC = "";

    private boolean debugLogging = true;

    private SharedPreferences prefs;

    int DevCount = -1;
    int currentIndex = -1;

    int openIndex = 0;


    boolean bToast = true;


    public ZepeNdk(Activity activity, ZepeConstants.CardReaderInitListener initListener, ZepeConstants.CardReaderResultListener resultListener) {

        this.activity = activity;
        mInitListener = initListener;
        mResultListener = resultListener;
        // Must come after the activity assignment, because ZptBleConnInit builds the handler,
        // receiver and transmitter from that field.
        ZptBleConnInit();
        // A Handler built without a Looper argument posts to the calling thread's looper, so the
        // constructor must run on a looper thread such as the UI thread.
        mTimeOutHandler = new Handler();
        mTimeOutRunable = new Runnable() {
            @Override
            public void run() {
                // The reader returns to READY whether or not a timeout is reported.
                mCardRederState = CardReaderState.READY;
                if (mIsTimeOut) { //타임아웃 체크를 한 경우일 때..
                    if (mResultListener != null) {
                        Log.v(TAG, "TimeOut!!!");
                        mResultListener.onErrorTimeOut();
                    }
                }
                stopTimer();
            }
        };

        mCardRederState = CardReaderState.READY;
    }

    public CardReaderState getCardRederState() {
        return mCardRederState;
    }

    /**
     * Arms only when no timer is pending, so a second call while one runs keeps the first deadline
     * instead of extending it.
     */
    private void startTimer(long time) {

        if (m_ITimerTime == 0) {
            m_ITimerTime = SystemClock.uptimeMillis();
            if (mTimeOutHandler != null) {
                mIsTimeOut = true;                          //타임아웃체크 유무 설정
                mTimeOutHandler.removeCallbacks(mTimeOutRunable);
                mTimeOutHandler.postDelayed(mTimeOutRunable, time);
            }
        }

    }


    private void stopTimer() {
        mIsTimeOut = false;                          //타임아웃체크 유무 설정
        mTimeOutHandler.removeCallbacks(mTimeOutRunable);
        mCardRederState = CardReaderState.READY;
        m_ITimerTime = 0;
    }

    /**
     * The transmitter wraps the same handler, so outgoing commands and incoming replies share one
     * BLE link; replies are routed to recListener.
     */
    private void ZptBleConnInit() {

        mZepeBleLib = new BluetoothHandler(activity);
        mZepeBleLib.setOnConnectedListener(new BluetoothHandler.OnConnectedListener() {
            @Override
            public void onConnected(boolean connectStatus) {

                if (debugLogging)
                    Log.i(TAG, "onConnected");
                setConnectStatus(connectStatus);
            }
        });

        protocol = new BluetoothReceiver(activity, new BluetoothTransmitter(activity, mZepeBleLib));
        protocol.setOnReceivedBleDataListener(recListener);

    }

    /**
     * The timeout flag is cleared before the packet is processed, so a slow parse cannot be
     * reported as a timeout; the packet is stored before the listener runs, so the D-packet
     * accessors work inside the callback. The return value is always 0.
     */
    private BluetoothReceiver.OnReceivedBleDataListener recListener = new BluetoothReceiver.OnReceivedBleDataListener() {
        @Override          //받은 패킷을 처리하고 결과를 리스너에 전달한다
        public int onReceivedData(Packet packet) {
            mIsTimeOut = false;
            String result = progressPacket(packet);
            mPacket = packet;
            if (mResultListener != null)
                mResultListener.onCardReaderResult(result);

            return 0;
        }
    };


    public boolean isConnected() {
        return isConnected;
    }

    /**
     * On true, the READY reset runs only inside the init-listener check, so with no init listener
     * the state is left as it was. On false the link is torn down through eventClose.
     */
    public void setConnectStatus(boolean bConnect) {
        isConnected = bConnect;
        if (bConnect) {
            if (mInitListener != null) {
                mInitListener.onInitReaderState(true);
                mCardRederState = CardReaderState.READY;
            }
        } else {
            eventClose();
        }
    }

    /**
     * Returns false without trying when already connected or when the address is empty; a null
     * address throws NullPointerException.
     */
    public boolean Open(String sDevName, String sAddr) {
        boolean rst = false;
        if (!isConnected) {
            if (!sAddr.equals("")) {

                rst = mZepeBleLib.connect(sDevName, sAddr);
            }
        }
        return rst;
    }


    //블루투스 close
    public void Close() {
        // Close and eventClose differ only in whether stopTimer runs before or after pausing and
        // destroying the handler. Both notify the init listener with false even when the handler
        // is already null.
        if (mZepeBleLib != null) {
            mCardRederState = CardReaderState.STOP;
            mZepeBleLib.onPause();
            mZepeBleLib.onDestroy();
            stopTimer();
        }
        if (mInitListener != null)
            mInitListener.onInitReaderState(false);

        isConnected = false;
        mZepeBleLib = null;
    }


    public void eventClose() {
        if (mZepeBleLib != null) {
            stopTimer();
            mCardRederState = CardReaderState.STOP;
            mZepeBleLib.onPause();
            mZepeBleLib.onDestroy();
        }


        if (mInitListener != null)
            mInitListener.onInitReaderState(false);

        isConnected = false;
        mZepeBleLib = null;
    }


    /**
     * Each cmd method needs a live handler; after Close or eventClose the field is null. The index
     * passed equals the matching CMD_ constant.
     */
    public void cmdStatusInfo_C0(byte[] data) {
        mZepeBleLib.cmdPacket(0, data);
        mCommand = CMD_STATUSINFO;
    }

    public void cmdStatusChange_C1(byte[] data) {
        mZepeBleLib.cmdPacket(1, data);
        mCommand = CMD_STATUSCHANGE;
    }

    public void cmdICCardNum_C2(byte[] data) {
        mZepeBleLib.cmdPacket(2, data);
        mCommand = CMD_ICCARDNUM;
    }

    public void cmdIC2Generate_C3(byte[] data) {
        mZepeBleLib.cmdPacket(3, data);
        mCommand = CMD_IC2GENERATE;
    }

    public void cmdIntegrity_C4(byte[] data) {
        mZepeBleLib.cmdPacket(4, data);
        mCommand = CMD_INTEGRITY;
    }


    public void cmdFallback_C5(byte[] data) {
        mZepeBleLib.cmdPacket(5, data);
        mCommand = CMD_FALLBACK;
    }

    public void cmdKeyShare_C7(byte[] data) {
        // Sends index 6 (CMD_KEYHSARE), although the method name says C7.
        mZepeBleLib.cmdPacket(6, data);
        mCommand = CMD_KEYHSARE;
    }


    public void cmdBattery() {
        // The battery query carries an empty payload.
        byte[] data = new byte[0];
        mZepeBleLib.cmdPacket(7, data);
        mCommand = CMD_BATTERY;
    }

    //리더기의 비활성 시간을 설정한다.
    public void cmdSetSleepTime(String timeSecond) {
        mZepeBleLib.doSetSleepTime(timeSecond);
    }

    //설정된 리더기 비활성 시간을 조회한다.
    public void cmdGetSleepTime() {
        mZepeBleLib.doGetSleepTime();
    }

    /**
     * 리더기의 전원을 OFF 한다.
     */
    public void cmdPowerOff() {
        mZepeBleLib.doPowerOff();
    }


    /**
     * Each D-packet that is present overwrites printString, so when several are present only the
     * highest-numbered result survives. A common packet is only logged.
     */
    private String progressPacket(Packet packet) {

        String printString = "";

        //D0
        if (packet.getD0Packet() != null) {
            printString = cmdResult(packet.getD0Packet().getCommandResult().toString()) + "\n";
            // Keeps the first 16 characters of the D0 ASCII data; shorter data throws
            // StringIndexOutOfBoundsException.
            strMSRIC = (packet.getD0Packet().getAsciiData().toString()).substring(0, 16);
            Log.v("", packet.getD0Packet().toString());
        }
        //D1
        if (packet.getD1Packet() != null) {
            printString = cmdResult(packet.getD1Packet().getCommandResult().toString()) + "\n";
            Log.v("", packet.getD1Packet().toString());
        }
        //D2
        if (packet.getD2Packet() != null) {
            printString = cmdResult(packet.getD2Packet().getCommandResult().toString()) + "\n";
            Log.v("", packet.getD2Packet().toString());
        }
        //D3
        if (packet.getD3Packet() != null) {
            printString = cmdResult(packet.getD3Packet().getCommandResult().toString()) + "\n";
            Log.v("", packet.getD3Packet().toString());
        }
        //D4
        if (packet.getD4Packet() != null) {
            printString = cmdResult(packet.getD4Packet().getCommandResult().toString()) + "\n";
            Log.v("", packet.getD4Packet().toString());
        }
        //D5
        if (packet.getD5Packet() != null) {
            printString = cmdResult(packet.getD5Packet().getCommandResult().toString()) + "\n";
            Log.v("", packet.getD5Packet().toString());
        }
        //D6
        if (packet.getD6Packet() != null) {
            printString = cmdResult(packet.getD6Packet().getCommandResult().toString()) + "\n";
            Log.v("", packet.getD6Packet().toString());
        }

        //D7
        if (packet.getD7Packet() != null) {
            printString = cmdResult(packet.getD7Packet().getCommandResult().toString()) + "\n";
            Log.v("", packet.getD7Packet().toString());

        }
        //공통
        if (packet.getCommonPacket() != null) {

            Log.v("", packet.getCommonPacket().toString());
        }


        // For example, a D1 reply with result "00" yields "[00] 성공\n" followed by the packet's own
        // text.
        return printString + packet.toString();
    }


    //결과 코드값 해설.
    public String cmdResult(String cmd) {
        String printString = "";
        // Upper-casing lets "ff" match "FF". A code with no entry still returns its bracketed
        // form, e.g. "1a" gives "[1A] " with no description.
        String string = cmd.toUpperCase();

        //__________성공___________
        if (string.equals("00")) printString = "성공";

        //_________암호화_오류_______
        else if (string.equals("20")) printString = "암호화 오류";
        else if (string.equals("21")) printString = "S/W 유효성 오류";


        //_________입출력_오류_______
        else if (string.equals("40")) printString = "타임아웃";
        else if (string.equals("50")) printString = "카드 미 입력(IC 미 삽입)";
        else if (string.equals("60")) printString = "2 Generation 에러 카드 거절";
        else if (string.equals("90")) printString = "리더 상태 변경 실패";
        else if (string.equals("91")) printString = "리더 인증 코드 불일치";

        //_________ic_오류_________
        else if (string.equals("01")) printString = "chip 미 응답";
        else if (string.equals("02")) printString = "application 미 존재";
        else if (string.equals("03")) printString = "chip 데이터 읽기 실패";
        else if (string.equals("04")) printString = "mandatory 데이터 미 포함";
        else if (string.equals("05")) printString = "CVM 커맨드 응답 실패";
        else if (string.equals("06")) printString = "EMV 커맨드 오 설정";
        else if (string.equals("07")) printString = "터미널(리더 오 동장";


        //_________카드블럭 오류________
        else if (string.equals("30")) printString = "chip block";
        else if (string.equals("31")) printString = "application  block";
        else if (string.equals("32")) printString = "카드 자체  block";


        //_________KEY_오류__________
        else if (string.equals("11")) printString = "키 유효기간 지남";
        else if (string.equals("12")) printString = "암호화 키 생성 실패";
        else if (string.equals("13")) printString = "이미 암호화 키 있음";
        else if (string.equals("14")) printString = "KEY 유효성 검증 오류";
        else if (string.equals("15")) printString = "IPEK KEY 없음";
        else if (string.equals("16")) printString = "사용될 IPEK의 년도 Data 없음";

        //_________기타_오류___________
        else if (string.equals("99")) printString = "기타에러";
        else if (string.equals("FF")) printString = "실패";


        return "[" + string + "] " + printString;
    }


    /**
     * Reads characters in pairs, high nibble first: "0A1F" gives {0x0A, 0x1F}. An odd length
     * throws StringIndexOutOfBoundsException on the last pair, and a non-hex character makes
     * Character.digit return -1, which is folded into the byte without an error.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }


    /**
     * Null input returns null. A trailing odd character is dropped because the byte count is
     * length/2, so "ABC" gives {0xAB}. Non-hex pairs throw NumberFormatException.
     */
    public static byte[] HexToBytes(String hex) {
        if (hex != null) {
            int nByte = hex.length() / 2;
            byte[] bHex = new byte[nByte];
            for (int i = 0; i < nByte; i++) {
                int nIdx = i * 2;
                String tmp = hex.substring(nIdx, nIdx + 2);
                bHex[i] = (byte) Integer.parseInt(tmp, 16);
            }
            return bHex;
        }
        return null;
    }

    /**
     * Converts only the first nNum bytes; the mask keeps negative bytes as 00–FF, so {0x0A, (byte)
     * 0xFF} with nNum 2 gives "0AFF". An nNum larger than the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public String HexToString(byte[] bArray, int nNum) {
        StringBuilder sb = new StringBuilder(bArray.length * 2);
        for (int nIdx = 0; nIdx < nNum; nIdx++) {
            String sHex = String.format("%02X", bArray[nIdx] & 0xFF);
            sb.append(sHex.substring((sHex.length() - 2)));
        }
        return sb.toString();
    }


    //Hex 문자열을 ASCII 문자열로 변환하는 코드
    public static String hexToASCII(String hexValue) {
        StringBuilder output = new StringBuilder("");
        for (int i = 0; i < hexValue.length(); i += 2) {
            // A lone trailing character is skipped, so "41424" gives "AB"; the result is also
            // printed to standard output.
            if ((i + 2) <= hexValue.length()) {
                String str = hexValue.substring(i, i + 2);
                output.append((char) Integer.parseInt(str, 16));
            }
        }
        System.out.println(output.toString());
        return output.toString();
    }


    /**
     * Set in the constructor and used for the BLE objects, toasts and preferences.
     */
    Activity activity;

    /**
     * The toast is always built, but bToast decides whether it is shown; the text is made yellow
     * only when the toast still has a view.
     */
    public void midToast(String msg, int duration) {
        Toast toast = Toast.makeText(activity, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);

        // Text toasts have no view for apps targeting API 30 and above; they are shown unstyled.
        if (toast.getView() != null) {
            TextView toastTV = (TextView) toast.getView().findViewById(android.R.id.message);
            toastTV.setTextColor(Color.YELLOW);
        }

        if (bToast) {
            toast.show();
        }

    }


    /**
     * Reads the application's default shared preferences; a missing key gives an empty string.
     */
    public String getPreferences(String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        return pref.getString(key, "");
    }


    /**
     * The D-packet accessors decode the hex data of the last stored reply, so a reply containing
     * that packet must have arrived first; otherwise mPacket or the packet is null.
     */
    public byte[] getD2PacketByteArray() {
        return hexStringToByteArray(mPacket.getD2Packet().getHexData());
    }

    public byte[] getD3PacketByteArray() {
        return hexStringToByteArray(mPacket.getD3Packet().getHexData());
    }

    public byte[] getD5PacketByteArray() {
        return hexStringToByteArray(mPacket.getD5Packet().getHexData());
    }

    public void clearD2Packet() {
        // Does nothing when no reply is stored or it holds no D2 packet; clearD5Packet follows the
        // same rule for D5.
        if (mPacket != null && mPacket.getD2Packet() != null)
            mPacket.getD2Packet().clearD2Packet();
    }

    public void clearD5Packet() {
        if (mPacket != null && mPacket.getD5Packet() != null)
            mPacket.getD5Packet().clearD5Packet();
    }
}
