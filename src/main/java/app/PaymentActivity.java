/*
 * Runs one card payment or cash-receipt transaction from start to finish. It drives a Bluetooth
 * card reader through a status check, a two-step integrity check, a battery check and a card read.
 * It then builds a fixed-layout approval packet, sends it off the main thread, and reports each
 * step to a bound socket service whose replies come back as broadcasts on actionName. Reader
 * replies arrive in resultListener, server replies in CardDataReceiver, and timeouts as
 * PaymentHandler messages 2001 to 2006; each one calls the sendCodeNNN method for the next step. A
 * card approval normally runs 185, ApprovalTask, an IC second-generation step for IC cards, 186,
 * 153 and 107 before ReceiptActivity opens, while a cancellation runs 187, ApprovalTask, 188 and
 * 153. The fields request, payRequest, responseBuffer, waitingResponse and retryCount carry state
 * between these steps, so each step relies on the earlier ones having filled them.
 */
package app;

import android.view.WindowManager;
import o.ReceiptActivity;
import o.SocketService;
import o.SocketConnection;
import o.ResponsePacket;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.garvelia.interfaces.Approval;

import pririmex.foodquick.activity.MainActivity;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import zp.msm2000ksnet.library.ZepeConstants;
import zp.msm2000ksnet.library.ZepeNdk;

/**
 * The activity is its own click and touch listener: onClick routes each clickable layout by its
 * view id, and onTouch draws on the signature pad.
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private TextView itemNameView;
    private TextView titleView;
    private TextView amountView;
    private LinearLayout normalPanel;
    private LinearLayout confirmButton;
    private TextView actionView;
    private LinearLayout receiptLayout;
    private LinearLayout cashOption;
    private LinearLayout phoneLayout;
    private LinearLayout numberLayout;
    private TextView readerModelView;
    private TextView versionView;
    private ImageView payTypeIconA;
    private ImageView checkIcon;
    private ImageView cardIcon;
    private ImageView radioB;
    private ImageView radioC;
    private EditText phoneInput;
    private TextView noticeView;

    /**
     * Holds the customer's signature. It is enabled only for amounts above 50000, and on confirm
     * its bytes are Base64-encoded into signatureData.
     */
    private SignatureView signaturePad;

    /**
     * A single progress dialog shared by the whole flow. Each alert helper dismisses it before
     * showing its own dialog, and showProgress only changes its text if it is already showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until connectReader runs. It is set back to null when the reader fails to connect, when
     * the receipt screen opens and in onDestroy, so the reader send helpers check it before use.
     */
    private ZepeNdk reader;
    private CardDataReceiver resultReceiver;

    /**
     * Set by onServiceConnected and cleared on disconnect. While it is null, each sendRequest call
     * throws inside its try block and only a stack trace is printed.
     */
    private SocketConnection.BinderAdapter serviceBridge;
    private PaymentHandler handler;
    /**
     * Holds the result of bindService and is set again on connect. onDestroy unbinds only when it
     * is true.
     */
    private boolean serviceBound;
    private GarveliaItem garveliaItem;

    private IntegrityDbHelper integrityDb;

    /**
     * The same action string registers CardDataReceiver and is passed with every service request,
     * so replies reach this receiver only while the two match.
     */
    private String actionName = "PRIRIMEX_FOODQUICK_GARVELIA";

    /**
     * 1 for a card payment read from the reader, 2 for a cash receipt keyed in as a phone or
     * business number. It is read from the intent and defaults to 1.
     */
    private int entryMode;
    /**
     * Set to 1, 2 or 3 by the three radio rows (and to 1 when a cash-receipt cancellation starts).
     * buildPacket writes it only for a cash-receipt cancellation.
     */
    private String menuCode;
    /**
     * "0" selects a phone number and "1" a business number. It is set in onCreate or by the two
     * option rows, and is sent with cash-receipt requests and validated on confirm.
     */
    private String payTypeCode;

    /**
     * Holds the approval reply parsed by parseRequestBuffer or, after a transport failure, a stub
     * built in dispatchMessage. Later steps branch on its messageType, status, cardType and
     * transactionNo.
     */
    private ApprovalResponse request;
    /**
     * Card data split out of the reader packet by prepareRequest, or built from the typed number
     * in cash mode. onDestroy overwrites its byte arrays.
     */
    private CardData payRequest;
    /**
     * Base64 text of the signature, taken on confirm. It is sent with 185, 186 and 187 and placed
     * in the packet only when the amount is above 50000.
     */
    private byte[] signatureData;

    /**
     * Approval.request writes the raw approval reply into this buffer. Its first four bytes are
     * the ASCII length that sendCode186 and sendCode188 read, and parseRequestBuffer reads fields
     * at fixed offsets from here, with IC data starting at offset 460.
     */
    private byte[] responseBuffer = new byte[4096];

    /**
     * The first 16 characters of the D0 status reply. It is shown on screen, saved with each
     * integrity record, and sent in 185, 187 and the approval packet.
     */
    private String pairingCode;
    private String bluetoothDevice;
    private String bluetoothAddress;

    /**
     * Set when the receipt screen opens, so a later reader disconnect does not raise an alert.
     */
    private boolean finished = false;

    /**
     * True while an approval is in flight. It blocks the back button and makes CardDataReceiver
     * ignore further 185 replies.
     */
    boolean busy = false;
    /**
     * True from each tracked server send until its reply handler runs. The 2006 timeout and the
     * override dialog act only while it is still true.
     */
    boolean waitingResponse = false;

    /**
     * The integrity mode last sent, K and then S. It decides whether a D4 reply triggers the
     * second check or the battery query, and which mode a 2001 resend repeats.
     */
    private String lastCommand;
    /**
     * Counts resends after 2006 timeouts. The 107, 153, 162, 185, 186 and 188 reply paths reset it
     * to 0, and after three resends the flow stops retrying and gives up.
     */
    private int retryCount = 0;

    /**
     * The reader's non-zero code from a failed D2. Values 1 to 7 mean a magnetic fallback is in
     * progress, which prepareRequest and the 2002 case both check.
     */
    private int resultCode;
    /**
     * Set when the card is pulled out during D2, so a later D0 reply stops before starting the
     * integrity check.
     */
    private boolean overrideSent = false;

    /**
     * Set when the second-generation command timed out and 186 was sent without a D3 reply. A late
     * D3 is then dropped, and the 186 and 188 handlers take their cancellation paths.
     */
    private boolean readerInserted = false;
    /**
     * The raw D3 reply when the reader rejected the second generation. The 186 and 188 handlers
     * show its text before the packet marker.
     */
    private String pendingResult;

    /**
     * One-shot guards. checkDone lets only the first D2 through unless idCardShown records that a
     * swiped IC card was asked to be inserted. fallbackDone does the same for D5, and forwardDone
     * stops a second 185 from being sent.
     */
    private boolean checkDone = false;
    private boolean fallbackDone = false;
    private boolean forwardDone = false;
    private boolean idCardShown = false;

    /**
     * Filled from errorCodes and errorTexts by index in fillErrorMessages, so both arrays must
     * keep the same length and order. ApprovalTask uses it to label result codes; a code not in
     * the table gives null.
     */
    private SparseArray<String> errorMessages = new SparseArray<>();
    private int[] errorCodes = {0,
            -1, -2, -3, -4, -5, -6, -7, -9,
            -100, -102, -103, -104, -105, -106};
    private String[] errorTexts = {"정상",
            "인자 오류", "암호화 실패", "연결 실패", "송신 실패", "수신 실패", "복호화 실패", "ACK 송신 실패",
            "망취소 상황이 발생하였으나 망취소 대상 전문이 아님. 정상으로 판단.",
            "망취소 정상. 서버에는 취소 되어 있음.",
            "망취소 시도 중 암호화 실패. 서버에는 승인 되어 있음.",
            "망취소 시도 중 연결 실패. 서버에는 승인 되어 있음.",
            "망취소 시도 중 송신 실패. 서버에는 승인 되어 있음.",
            "망취소 시도 중 수신 실패. 서버에는 취소 되어 있음.",
            "망취소 시도 중. 복호화 실패. 서버에는 취소 되어 있음."
    };

    /**
     * The binder arrives asynchronously after bindService, so any request sent before
     * onServiceConnected finds serviceBridge still null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceBridge = SocketConnection.BinderAdapter.asInterface(iBinder);
            serviceBound = true;
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            serviceBridge = null;
        }
    };

    /**
     * Handles each reader reply. A reply is acted on only when its tag matches reader.mCommand: 0
     * with [D0], 4 with [D4], 7 with [BA], 2 with [D2], 5 with [D5] and 3 with [D3]. The reply is
     * report text in which the ResultCode and asciiData labels each start a line.
     */
    private ZepeConstants.CardReaderResultListener resultListener = new ZepeConstants.CardReaderResultListener() {

        @Override  // zp.msm2000ksnet.library.ZepeConstants$CardReaderResultListener
        public final void onCardReaderResult(String s) {
            // If the activity is closing, the only action is to dismiss the progress dialog so it
            // does not outlive the window.
            if (PaymentActivity.this.isFinishing()) {
                PaymentActivity.this.progressDialog.dismiss();
                return;
            }
            if (PaymentActivity.getReader(PaymentActivity.this) == null) {
                return;
            }
            if (PaymentActivity.getReader(PaymentActivity.this).mCommand == 0 && s.contains("[D0]")) {
                // "00" with real data cancels the 2001 resend timer, keeps the pairing code and
                // starts the K integrity check. INS or DEL notices are ignored here.
                if ("00".equals(PaymentActivity.getResultCode(s))) {
                    if (!PaymentActivity.isInsOrDel(PaymentActivity.getAsciiData(s))) {
                        PaymentActivity.this.handler.removeMessages(2001);
                        if (PaymentActivity.this.overrideSent) {
                            return;
                        }
                        // Throws if the reply data is shorter than 16 characters. A 20-character
                        // reply keeps characters 0 to 15.
                        PaymentActivity.this.pairingCode = PaymentActivity.getAsciiData(s).substring(0, 16);
                        PaymentActivity.this.sendIntegrity("K");
                        PaymentActivity.this.lastCommand = "K";
                    }
                } else {
                    // extractErrorMessage throws when the packet marker or a later line break is
                    // missing, so the catch falls back to the bare result code.
                    try {
                        PaymentActivity.this.showAlert(PaymentActivity.extractErrorMessage(s));
                    } catch (Exception unused) {
                        PaymentActivity.this.showAlert(PaymentActivity.getResultCode(s));
                    }
                }
                // Runs for every D0 reply, passed or failed, so versionView shows whatever pairing
                // code is held at that moment.
                PaymentActivity.this.readerModelView.setText("ISTHINK-KS1101");
                PaymentActivity.this.versionView.setText(PaymentActivity.this.pairingCode);
            } else if (4 == PaymentActivity.getReader(PaymentActivity.this).mCommand && s.contains("[D4]")) {
                if ("00".equals(PaymentActivity.getResultCode(s))) {
                    if (!PaymentActivity.isInsOrDel(PaymentActivity.getAsciiData(s))) {
                        PaymentActivity.this.handler.removeMessages(2001);
                        // The integrity check runs twice: the K reply sends the S check, and the S
                        // reply moves on to the battery query.
                        if ("S".equals(PaymentActivity.this.lastCommand)) {
                            PaymentActivity.sendBatteryCheck(PaymentActivity.this);
                        } else {
                            PaymentActivity.this.sendIntegrity("S");
                            PaymentActivity.this.lastCommand = "S";
                        }
                    }
                } else {
                    try {
                        PaymentActivity.this.showAlert(PaymentActivity.extractErrorMessage(s));
                    } catch (Exception unused) {
                        PaymentActivity.this.showAlert(PaymentActivity.getResultCode(s));
                    }
                }
                // Every D4 reply, passed or failed, is saved as an integrity record.
                PaymentActivity.saveIntegrity(PaymentActivity.this, s);
            } else if (7 == PaymentActivity.getReader(PaymentActivity.this).mCommand && s.contains("[BA]")) {
                if (!"00".equals(PaymentActivity.getResultCode(s))) {
                    PaymentActivity.this.showAlert("리더기 배터리 확인에 실패하였습니다");
                } else if (!PaymentActivity.isInsOrDel(PaymentActivity.getAsciiData(s))) {
                    PaymentActivity.this.handler.removeMessages(2001);
                    // A reading of 15 or less stops the payment. For example, 15 stops it and 16
                    // lets it continue.
                    int battery = Utils.toInt(PaymentActivity.getAsciiData(s));
                    if (15 >= battery) {
                        PaymentActivity.this.showAlert("리더기 배터리를 충전하고 결제를 다시 진행하세요.");
                        return;
                    }
                    // With a reading of 80 the text gets "80%", and the card-read command C2
                    // follows at once.
                    String sb = String.format("리더기의 배터리 남은 용량은 %1$s 입니다.", String.valueOf(battery) + "%");
                    Toast.makeText(PaymentActivity.this, sb, 1).show();
                    PaymentActivity.showProgress(PaymentActivity.this, "리더기에 카드를 넣어주세요");
                    PaymentActivity.this.sendIcCardNum();
                }
            } else if (2 == PaymentActivity.getReader(PaymentActivity.this).mCommand && s.contains("[D2]")) {
                // Once a D2 has been handled, later ones are dropped unless prepareRequest asked
                // for a swiped IC card to be inserted, in which case the next D2 goes through.
                if (PaymentActivity.this.checkDone && !PaymentActivity.this.idCardShown) {
                    return;
                }
                PaymentActivity.markCheckDone(PaymentActivity.this);
                if (!"00".equals(PaymentActivity.getResultCode(s))) {
                    // The code is parsed from text, e.g. "03" gives 3. A non-numeric code would
                    // throw here.
                    PaymentActivity.this.resultCode = Integer.parseInt(PaymentActivity.getResultCode(s));
                    // Codes 1 to 7 switch to magnetic fallback: the user is asked to swipe and C5
                    // is sent. resultCode keeps the code, so prepareRequest later reads the D5
                    // packet.
                    if (PaymentActivity.this.resultCode > 0 && PaymentActivity.this.resultCode <= 7) {
                        PaymentActivity.showProgress(PaymentActivity.this, "IC 카드 오류입니다.\n카드 마그네틱을 읽을 수 있도록 카드를 스와이프하세요.");
                        PaymentActivity.sendFallback(PaymentActivity.this);
                        return;
                    }
                    // Any other code shows the report text before the packet marker, followed by
                    // the contact-the-administrator text, and the alert's button closes the
                    // screen.
                    String packetText = PaymentActivity.stripPacketTail(s);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(packetText);
                    sb2.append("결제를 진행할 수 없습니다. 관리자에게 문의하세요.");
                    PaymentActivity.this.showAlert(sb2.toString());
                } else if (!PaymentActivity.isInsOrDel(PaymentActivity.getAsciiData(s))) {
                    // prepareRequest returns false after a read error, or when a swiped IC card
                    // must be inserted, and then nothing more happens here.
                    if (PaymentActivity.this.prepareRequest()) {
                        // Above 50000 the user must sign first, and the confirm button sends the
                        // request. Otherwise 185 (payment) or 187 (cancellation) goes out at once.
                        // For example, 50000 goes straight on and 50001 waits for a signature.
                        if (50000 < Utils.toInt(PaymentActivity.this.garveliaItem.amount)) {
                            PaymentActivity.this.progressDialog.dismiss();
                            PaymentActivity.this.noticeView.setText("여기에 서명하세요.");
                            PaymentActivity.this.signaturePad.setEnabled(true);
                        } else if ("0200".equals(PaymentActivity.this.garveliaItem.messageType)) {
                            if (!PaymentActivity.this.forwardDone) {
                                PaymentActivity.this.sendCode185();
                            }
                        } else if ("0420".equals(PaymentActivity.this.garveliaItem.messageType)) {
                            PaymentActivity.this.sendCode187();
                        }
                    }
                } else if ("DEL".equals(PaymentActivity.getAsciiData(s))) {
                    PaymentActivity.markOverrideSent(PaymentActivity.this);
                    PaymentActivity.this.sendStatusInfo();
                    PaymentActivity.this.showAlert("카드가 제거되어 더 이상 진행할 수 없습니다. 결제를 다시 시작하세요.");
                }
            } else if (5 == PaymentActivity.getReader(PaymentActivity.this).mCommand && s.contains("[D5]")) {
                // A D5 is handled once; later D5 replies are dropped.
                if (PaymentActivity.this.fallbackDone) {
                    return;
                }
                PaymentActivity.markFallbackDone(PaymentActivity.this);
                // On a failed fallback the parsed error text is shown, or, if parsing throws, the
                // bare code followed by a fallback-not-possible message.
                if (!"00".equals(PaymentActivity.getResultCode(s))) {
                    try {
                        PaymentActivity.this.showAlert(PaymentActivity.extractErrorMessage(s));
                    } catch (Exception unused2) {
                        PaymentActivity paymentActivity = PaymentActivity.this;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(PaymentActivity.getResultCode(s));
                        sb3.append("폴백 거래를 진행할 수 없습니다. 관리자에게 문의하세요.");
                        paymentActivity.showAlert(sb3.toString());
                    }
                } else if (!PaymentActivity.isInsOrDel(PaymentActivity.getAsciiData(s)) && PaymentActivity.this.prepareRequest()) {
                    if (50000 < Utils.toInt(PaymentActivity.this.garveliaItem.amount)) {
                        PaymentActivity.this.progressDialog.dismiss();
                        PaymentActivity.this.noticeView.setText("여기에 서명하세요.");
                        PaymentActivity.this.signaturePad.setEnabled(true);
                    } else if ("0200".equals(PaymentActivity.this.garveliaItem.messageType)) {
                        if (!PaymentActivity.this.forwardDone) {
                            PaymentActivity.this.sendCode185();
                        }
                    } else if ("0420".equals(PaymentActivity.this.garveliaItem.messageType)) {
                        PaymentActivity.this.sendCode187();
                    }
                }
            } else if (3 == PaymentActivity.getReader(PaymentActivity.this).mCommand && s.contains("[D3]")) {
                // The timer is cancelled first. If it already fired, dispatchMessage set
                // readerInserted and sent 186, so this late reply is dropped.
                PaymentActivity.this.handler.removeMessages(2001);
                if (PaymentActivity.this.readerInserted) {
                    return;
                }
                // A successful second generation goes on to 186. A failed one is kept in
                // pendingResult before 186 is sent, so the 186 and 188 handlers can report the
                // rejection.
                if ("00".equals(PaymentActivity.getResultCode(s))) {
                    if (!PaymentActivity.isInsOrDel(PaymentActivity.getAsciiData(s))) {
                        PaymentActivity.startInit(PaymentActivity.this);
                    }
                } else {
                    PaymentActivity.this.pendingResult = s;
                    PaymentActivity.startInit(PaymentActivity.this);
                }
            }
        }

        // Raised when the reader does not answer. The alert's button closes the screen.
        @Override  // zp.msm2000ksnet.library.ZepeConstants$CardReaderResultListener
        public final void onErrorTimeOut() {
            PaymentActivity.this.showAlert("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.");
        }
    };

    /**
     * Reports the result of Open from connectReader.
     */
    private ZepeConstants.CardReaderInitListener initListener = new ZepeConstants.CardReaderInitListener() {

        @Override  // zp.msm2000ksnet.library.ZepeConstants$CardReaderInitListener
        public final void onInitReaderState(boolean connected) {
            // Cancels the 10-second open timeout armed in connectReader.
            PaymentActivity.this.handler.removeMessages(2004);
            if (PaymentActivity.this.isFinishing()) {
                PaymentActivity.this.progressDialog.dismiss();
                return;
            }
            // On a failed connect the reader is dropped. The alert is skipped once the receipt
            // screen has opened or when no reader address is stored.
            if (!connected) {
                PaymentActivity.this.reader = null;
                if (!PaymentActivity.isFinished(PaymentActivity.this) && !PaymentActivity.this.bluetoothAddress.isEmpty()) {
                    PaymentActivity.this.showAlert("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.");
                }
            } else {
                // A connected reader starts the chain: status C0, then integrity K and S, then
                // battery, then card read.
                PaymentActivity.showProgress(PaymentActivity.this, "리더기 무결성 확인중입니다");
                PaymentActivity.this.sendStatusInfo();
            }
        }
    };

    /**
     * Binds the socket service and registers the reply receiver, wires the views, then reads
     * entryMode and garveliaItem from the intent. It then sets up either the card screen, which
     * connects the stored reader or asks for one, or the cash-receipt screen.
     */
    @Override  // app.BaseActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492898);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.handler = new PaymentHandler(this);
        this.integrityDb = new IntegrityDbHelper(getApplicationContext());
        // The flag stays true only if bindService accepted the binding, and onDestroy relies on it
        // to decide whether to unbind.
        if (!this.serviceBound) {
            this.serviceBound = bindService(new Intent(this, SocketService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        }
        this.resultReceiver = new CardDataReceiver();
        // From Android 13 (TIRAMISU) a receiver registered at runtime must state whether it is
        // exported. RECEIVER_NOT_EXPORTED limits delivery to this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.resultReceiver, new IntentFilter(this.actionName), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.resultReceiver, new IntentFilter(this.actionName));
        }
        ((LinearLayout) findViewById(2131296429)).setOnClickListener(this);
        this.itemNameView = (TextView) findViewById(2131297114);
        this.titleView = (TextView) findViewById(2131297220);
        this.amountView = (TextView) findViewById(2131296941);
        this.normalPanel = (LinearLayout) findViewById(2131297120);
        LinearLayout linearLayout = (LinearLayout) findViewById(2131297018);
        linearLayout.setOnClickListener(this);
        this.noticeView = (TextView) findViewById(2131297119);
        this.signaturePad = (SignatureView) findViewById(2131297121);
        this.signaturePad.setOnTouchListener(this);
        // The pad starts empty and is redrawn so no earlier strokes remain.
        this.signaturePad.strokes.clear();
        this.signaturePad.invalidate();
        this.confirmButton = (LinearLayout) findViewById(2131296942);
        this.confirmButton.setOnClickListener(this);
        // Confirm stays disabled until the signature is finished in card mode; cash mode enables
        // it below.
        this.confirmButton.setEnabled(false);
        this.actionView = (TextView) findViewById(2131296943);
        this.readerModelView = (TextView) findViewById(2131296959);
        this.versionView = (TextView) findViewById(2131297005);
        this.receiptLayout = (LinearLayout) findViewById(2131296565);
        this.cashOption = (LinearLayout) findViewById(2131296948);
        this.cashOption.setOnClickListener(this);
        this.payTypeIconA = (ImageView) findViewById(2131296947);
        this.phoneLayout = (LinearLayout) findViewById(2131296716);
        this.phoneLayout.setOnClickListener(this);
        this.checkIcon = (ImageView) findViewById(2131296715);
        this.phoneInput = (EditText) findViewById(2131296566);
        this.numberLayout = (LinearLayout) findViewById(2131296564);
        ((LinearLayout) findViewById(2131297229)).setOnClickListener(this);
        this.cardIcon = (ImageView) findViewById(2131297228);
        ((LinearLayout) findViewById(2131296709)).setOnClickListener(this);
        this.radioB = (ImageView) findViewById(2131296708);
        ((LinearLayout) findViewById(2131296714)).setOnClickListener(this);
        this.radioC = (ImageView) findViewById(2131296713);
        this.progressDialog = new ProgressDialog(this, 2131820789);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
        Intent intent = getIntent();
        if (intent != null) {
            // When no entryMode extra is present, card mode (1) is used.
            this.entryMode = intent.getIntExtra("entryMode", 1);
            this.garveliaItem = (GarveliaItem) intent.getSerializableExtra("garveliaItem");
            GarveliaItem item = this.garveliaItem;
            if (item != null) {
                this.itemNameView.setText(item.itemName);
                this.amountView.setText(this.garveliaItem.amount);
                GarveliaItem item2 = this.garveliaItem;
                // Commas are removed after the amount is displayed, so the screen shows e.g.
                // 55,000 while later arithmetic and packets use 55000.
                item2.amount = item2.amount.replace(",", "");
                // At 50000 or below no signature is taken: the pad is disabled and the
                // no-signature notice is shown.
                if (50000 >= Utils.toInt(this.garveliaItem.amount)) {
                    this.noticeView.setText("5만원이하 거래는 무서명입니다.");
                    this.signaturePad.setEnabled(false);
                }
            }
        }
        int i = this.entryMode;
        // Card mode uses the reader address saved in preferences. If none is stored,
        // ReaderSelectActivity opens with request 1001, and onActivityResult connects after a
        // reader is chosen.
        if (i == 1) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            this.bluetoothDevice = defaultSharedPreferences.getString("GARVELIABluetoothDevice", "");
            this.bluetoothAddress = defaultSharedPreferences.getString("GARVELIABluetoothAddress", "");
            if (this.bluetoothAddress.equals("")) {
                startActivityForResult(new Intent(this, ReaderSelectActivity.class), 1001);
            } else {
                connectReader();
            }
            this.progressDialog.setMessage("리더기 상태를 확인중입니다");
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
            this.normalPanel.setVisibility(View.VISIBLE);
            this.receiptLayout.setVisibility(View.GONE);
            // Message type 0200 is a payment and 0420 a cancellation throughout this class, and
            // only these two set the button label.
            if ("0200".equals(this.garveliaItem.messageType)) {
                this.actionView.setText("결제하기");
            } else if ("0420".equals(this.garveliaItem.messageType)) {
                this.actionView.setText("결제 취소");
            }
            getWindow().setSoftInputMode(2);
        } else if (i == 2) {
            this.titleView.setText("현금영수증");
            this.normalPanel.setVisibility(View.GONE);
            this.receiptLayout.setVisibility(View.VISIBLE);
            this.confirmButton.setBackgroundColor(-38620);
            this.confirmButton.setEnabled(true);
            this.phoneInput.requestFocus();
            // Issuing defaults to a phone number ("0") and hides the number-type row.
            if ("0200".equals(this.garveliaItem.messageType)) {
                this.actionView.setText("현금영수증 발급");
                this.numberLayout.setVisibility(View.GONE);
                this.payTypeCode = "0";
            } else if ("0420".equals(this.garveliaItem.messageType)) {
                this.actionView.setText("현금영수증 취소");
                this.menuCode = "1";
                // Matches 010, 011, 016, 017, 018 or 019 followed by 3 or 4 digits and then 4
                // digits, e.g. "01012345678". A cancellation whose stored receipt number matches
                // is treated as a phone number ("0"); anything else is treated as a business
                // number ("1").
                if (this.garveliaItem.receiptNumber.matches("(01[016789])(\\d{3,4})(\\d{4})")) {
                    this.phoneLayout.setVisibility(View.GONE);
                    this.payTypeCode = "0";
                } else {
                    this.cashOption.setVisibility(View.GONE);
                    this.checkIcon.setImageResource(2131230867);
                    this.payTypeCode = "1";
                }
            }
        }
        // Must run before any ApprovalTask result is labelled.
        fillErrorMessages();
    }

    /**
     * Pairs the two arrays by position, e.g. errorCodes[9], which is -100, gets errorTexts[9].
     */
    private void fillErrorMessages() {
        int i = 0;
        while (true) {
            int[] codes = this.errorCodes;
            if (i >= codes.length) {
                return;
            }
            this.errorMessages.put(codes[i], this.errorTexts[i]);
            i++;
        }
    }

    /**
     * Unbinds, unregisters, removes every pending timer message so no timeout acts on a dead
     * screen, closes the reader, then overwrites the card data.
     */
    @Override  // android.app.Activity
    public void onDestroy() {
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
        }
        unregisterReceiver(this.resultReceiver);
        this.handler.removeMessages(2001);
        this.handler.removeMessages(2002);
        this.handler.removeMessages(2003);
        this.handler.removeMessages(2004);
        this.handler.removeMessages(2006);
        // If Close throws, reader keeps its value and the stack trace is printed.
        ZepeNdk cardReader = this.reader;
        if (cardReader != null) {
            try {
                cardReader.Close();
                this.reader = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Overwrite card data held in memory before leaving.
        CardData cardData = this.payRequest;
        if (cardData != null) {
            if (cardData.trackData != null) {
                // Each buffer is written with 0, then -1 (all bits set), then 0 again.
                Arrays.fill(this.payRequest.trackData, (byte) 0);
                Arrays.fill(this.payRequest.trackData, (byte) -1);
                Arrays.fill(this.payRequest.trackData, (byte) 0);
            }
            if (this.payRequest.encryptedData != null) {
                Arrays.fill(this.payRequest.encryptedData, (byte) 0);
                Arrays.fill(this.payRequest.encryptedData, (byte) -1);
                Arrays.fill(this.payRequest.encryptedData, (byte) 0);
            }
            if (this.payRequest.emvData != null) {
                Arrays.fill(this.payRequest.emvData, (byte) 0);
                Arrays.fill(this.payRequest.emvData, (byte) -1);
                Arrays.fill(this.payRequest.emvData, (byte) 0);
            }
            if (this.payRequest.keyData != null) {
                Arrays.fill(this.payRequest.keyData, (byte) 0);
                Arrays.fill(this.payRequest.keyData, (byte) -1);
                Arrays.fill(this.payRequest.keyData, (byte) 0);
            }
        }
        ApprovalResponse response = this.request;
        if (!(response == null || response.icData == null)) {
            Arrays.fill(this.request.icData, (byte) 0);
            Arrays.fill(this.request.icData, (byte) -1);
            Arrays.fill(this.request.icData, (byte) 0);
        }
        // The card number field is given placeholder strings in turn and finally null, so it no
        // longer refers to the card number string.
        CardData cardData2 = this.payRequest;
        if (cardData2 != null) {
            cardData2.cardNumber = "00";
            this.payRequest.cardNumber = "FF";
            this.payRequest.cardNumber = "00";
            this.payRequest.cardNumber = null;
        }
        super.onDestroy();
    }

    /**
     * Request 1001 returns from reader selection and 1002 from the receipt screen.
     */
    @Override  // android.app.Activity
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i == 1001) {
            // -1 is Activity.RESULT_OK. The chosen reader is reread from preferences before
            // connecting.
            if (i2 == -1) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                this.bluetoothDevice = defaultSharedPreferences.getString("GARVELIABluetoothDevice", "");
                this.bluetoothAddress = defaultSharedPreferences.getString("GARVELIABluetoothAddress", "");
                connectReader();
                return;
            }
            // Without a chosen reader the flow cannot go on; the alert's button closes the screen.
            this.progressDialog.dismiss();
            showAlert("리더기가 등록되지 않았습니다. 리더기를 등록하세요.");
        } else if (i == 1002) {
            // Closing the receipt screen always leads back to the main screen.
            openMainActivity();
        }
    }

    /**
     * Routes every clickable layout by its view id.
     */
    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            // This view closes the screen.
            case 2131296429:
                finish();
                return;
            case 2131296709:
            case 2131296714:
            // The three rows act as one radio group: the tapped row sets menuCode to 1, 2 or 3 and
            // gets the selected icon, while the other two get the unselected one.
            case 2131297229: {
                int id = view.getId();
                if (id == 2131297229) {
                    this.menuCode = "1";
                    this.cardIcon.setImageResource(2131230867);
                    this.radioB.setImageResource(2131230866);
                    this.radioC.setImageResource(2131230866);
                    return;
                } else if (id == 2131296709) {
                    this.menuCode = "2";
                    this.cardIcon.setImageResource(2131230866);
                    this.radioB.setImageResource(2131230867);
                    this.radioC.setImageResource(2131230866);
                    return;
                } else if (id == 2131296714) {
                    this.menuCode = "3";
                    this.cardIcon.setImageResource(2131230866);
                    this.radioB.setImageResource(2131230866);
                    this.radioC.setImageResource(2131230867);
                }
                return;
            }
            case 2131296716:
            // Switching between phone and business number clears the typed input so a number of
            // one kind is not kept for the other.
            case 2131296948: {
                int id2 = view.getId();
                this.phoneInput.setText(null);
                if (id2 == 2131296948) {
                    this.payTypeCode = "0";
                    this.payTypeIconA.setImageResource(2131230867);
                    this.checkIcon.setImageResource(2131230866);
                } else if (id2 == 2131296716) {
                    this.payTypeCode = "1";
                    this.payTypeIconA.setImageResource(2131230866);
                    this.checkIcon.setImageResource(2131230867);
                }
                return;
            }
            // The confirm button. In cash mode it first checks the typed number, then sends 185 or
            // 187.
            case 2131296942:
                // z records whether the typed number passed its check; a failed check shows a
                // dialog and returns without sending.
                boolean z = true;
                if (this.entryMode == 2) {
                    if ("0".equals(this.payTypeCode)) {
                        if (!this.phoneInput.getText().toString().matches("(01[016789])(\\d{3,4})(\\d{4})")) {
                            z = false;
                            showNeutralAlertTitle("PhoneNumber", "전화번호를 확인하세요");
                        }
                    } else if ("1".equals(this.payTypeCode) && (!Utils.isValidBusinessNumber(this.phoneInput.getText().toString()) || this.phoneInput.length() != 10)) {
                        // Business numbers must pass Utils.isValidBusinessNumber and be exactly 10
                        // characters long.
                        z = false;
                        showNeutralAlertTitle("BusinessNumber", "사업자번호를 확인하세요");
                    }
                    if (!z) {
                        return;
                    }
                    // Cash mode has no card, so the request is built by hand: entryType HK and
                    // inputFlag K go into 185 or 187 and the packet, and the track field is 40
                    // spaces.
                    this.payRequest = new CardData();
                    this.payRequest.entryType = "HK";
                    this.payRequest.inputFlag = "K";
                    this.payRequest.cardNumber = "";
                    this.payRequest.trackData = new byte[40];
                    Arrays.fill(this.payRequest.trackData, (byte) 32);
                    this.payRequest.keyData = new byte[37];
                    Arrays.fill(this.payRequest.keyData, (byte) 32);
                    // The typed number is left-aligned in the 37-byte key field filled with
                    // spaces, e.g. 11 digits followed by 26 spaces.
                    byte[] bytes = this.phoneInput.getText().toString().getBytes();
                    System.arraycopy(bytes, 0, this.payRequest.keyData, 0, bytes.length);
                }
                // Disabling confirm stops a second tap from sending again until a reply handler
                // turns it back on.
                this.confirmButton.setBackgroundColor(-14539479);
                this.confirmButton.setEnabled(false);
                // The signature is encoded even when no signature is needed, but it is only sent
                // above 50000.
                this.signatureData = Base64.encode(this.signaturePad.getSignatureBytes(), 0);
                // forwardDone keeps a payment from sending 185 twice when both the reader path and
                // this button reach it.
                if ("0200".equals(this.garveliaItem.messageType)) {
                    if (!this.forwardDone) {
                        sendCode185();
                    }
                } else if ("0420".equals(this.garveliaItem.messageType)) {
                    sendCode187();
                }
                return;
            // The clear-signature row shows the sign-here notice again and wipes the pad.
            case 2131297018:
                this.noticeView.setVisibility(View.VISIBLE);
                this.signaturePad.strokes.clear();
                this.signaturePad.invalidate();
                this.confirmButton.setBackgroundColor(-14539479);
                return;
            default:
                return;
        }
    }

    /**
     * Drives the signature pad: action 0 (DOWN) starts a stroke, 2 (MOVE) extends it, and 1 (UP)
     * enables confirm. Returning true consumes every event so the pad gets the whole gesture.
     */
    @Override  // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.noticeView.setVisibility(View.GONE);
        int action = motionEvent.getAction();
        if (action == 0) {
            this.signaturePad.lastPoint = new SignatureView.TouchPoint(motionEvent.getX(), motionEvent.getY());
        } else if (action != 1) {
            if (action == 2) {
                this.signaturePad.drawTo(motionEvent.getX(), motionEvent.getY());
            }
        } else {
            this.confirmButton.setBackgroundColor(-38620);
            this.confirmButton.setEnabled(true);
        }
        return true;
    }

    /**
     * Back is ignored while an approval is in flight.
     */
    @Override  // android.app.Activity
    public void onBackPressed() {
        if (!this.busy) {
            super.onBackPressed();
        }
    }

    /**
     * Creates the reader once and opens it half a second later. A 10-second 2004 timeout is armed,
     * and onInitReaderState cancels it.
     */
    private void connectReader() {
        if (this.reader != null) {
            return;
        }
        // The listeners given here receive every open result and every reader reply.
        this.reader = new ZepeNdk(this, this.initListener, this.resultListener);
        if (!this.reader.isConnected()) {
            new Handler().postDelayed(new Runnable() {

                @Override  // java.lang.Runnable
                public final void run() {
                    // The reader may be cleared during the 500 ms delay, e.g. by onDestroy, so the
                    // open is skipped then.
                    if (PaymentActivity.getReader(PaymentActivity.this) == null) {
                        return;
                    }
                    PaymentActivity.getReader(PaymentActivity.this).Open(PaymentActivity.this.bluetoothDevice, PaymentActivity.this.bluetoothAddress);
                    Message message = new Message();
                    message.what = 2004;
                    PaymentActivity.this.handler.sendMessageDelayed(message, 10000L);
                }
            }, 500L);
            return;
        }
        // An already connected reader only shows a short toast here.
        this.reader.midToast("이미 연결되었습니다.", 500);
    }

    /**
     * Shows a fragment-based message dialog. The first argument is its fragment tag, and container
     * 0 adds it without placing it in a view.
     */
    private void showNeutralAlertTitle(String str, String str2) {
        MessageDialogFragment dialogFragment = new MessageDialogFragment();
        dialogFragment.message = str2;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(0, dialogFragment, str);
        transaction.commit();
    }

    /**
     * Joins the text before "== Packet ==" with the one line that starts one character after the
     * 12-character marker. For example, "E1\n== Packet ==\nXY\n..." gives "E1\nXY". It throws when
     * the marker or a later line break is missing, so callers catch and fall back.
     */
    private static String extractErrorMessage(String str) {
        String substring = str.substring(0, str.indexOf("== Packet =="));
        int indexOf = str.indexOf("== Packet ==") + 12 + 1;
        StringBuilder sb = new StringBuilder();
        sb.append(substring);
        sb.append(str.substring(indexOf, str.indexOf("\n", indexOf)));
        return sb.toString();
    }

    /**
     * Returns the text before the packet marker, or "" when the marker is absent, because
     * substring(0, -1) throws and the catch returns "".
     */
    private static String stripPacketTail(String str) {
        try {
            return str.substring(0, str.indexOf("== Packet =="));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Alert whose only button finishes the activity with no result set.
     */
    private void showAlert(String str) {
        this.progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("알림");
        builder.setMessage(str);
        builder.setPositiveButton("예", new DialogInterface.OnClickListener() {

            @Override  // android.content.DialogInterface$OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                PaymentActivity.this.finish();
            }
        });
        builder.create().show();
    }

    /**
     * Like showAlert, but it sets result 0 (RESULT_CANCELED) so the caller sees a cancelled
     * payment.
     */
    private void showAlertAndCancel(String str) {
        this.progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("알림");
        builder.setMessage(str);
        builder.setPositiveButton("예", new DialogInterface.OnClickListener() {

            @Override  // android.content.DialogInterface$OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                PaymentActivity.this.setResult(0);
                PaymentActivity.this.finish();
            }
        });
        builder.create().show();
    }

    /**
     * A non-cancellable alert whose button goes back to MainActivity instead of finishing.
     */
    private void showNeutralAlert(String str) {
        this.progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("알림");
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setNeutralButton("확인", new DialogInterface.OnClickListener() {

            @Override  // android.content.DialogInterface$OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                PaymentActivity.returnToMain(PaymentActivity.this);
            }
        });
        builder.create().show();
    }

    /**
     * Shown after three failed resends of 186, 188, 153 or 107. The button retries the same step
     * by hand.
     */
    private void showOverrideDialog(final int code) {
        this.progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("알림");
        builder.setMessage("결제가 완료되었지만 오더 적용이 되지 않았습니다. 네트워크 연결 상태가 정상인지 확인하시고 오더 적용하기를 선택하여 다시 시도하세요.");
        builder.setCancelable(false);
        builder.setNeutralButton("오더 적용하기", new DialogInterface.OnClickListener() {

            @Override  // android.content.DialogInterface$OnClickListener
            public final void onClick(DialogInterface dialogInterface, int which) {
                PaymentActivity.showProgress(PaymentActivity.this, "오더 적용 중입니다");
                // If a reply arrived in the meantime, waitingResponse is false and the tap only
                // shows the progress text.
                if (PaymentActivity.this.waitingResponse) {
                    // startInit sends 186.
                    if (code == 186) {
                        PaymentActivity.startInit(PaymentActivity.this);
                    } else if (code == 188) {
                        PaymentActivity.this.sendCode188();
                    } else if (code == 153) {
                        PaymentActivity.retryCode153(PaymentActivity.this);
                    } else if (code == 107) {
                        PaymentActivity.retryCode107(PaymentActivity.this);
                    }
                }
            }
        });
        builder.create().show();
    }

    /**
     * Brings MainActivity forward with combined launch flags and marks the launch as a payment
     * result.
     */
    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(603979776);
        intent.putExtra("isPaymentResult", true);
        startActivity(intent);
    }

    /**
     * Opens the receipt screen and releases the reader. request must already be filled, since its
     * transaction number and remaining amount are passed on.
     */
    private void openCashReceiptActivity() {
        Intent intent = new Intent(this, ReceiptActivity.class);
        intent.putExtra("VANCODE", this.garveliaItem.vanCode);
        intent.putExtra("SID", this.garveliaItem.sid);
        intent.putExtra("REQUESTNO", this.request.transactionNo);
        intent.putExtra("ORDERNO", this.garveliaItem.orderNo);
        intent.putExtra("CALLER", "");
        intent.putExtra("remainAmount", this.request.remainAmount);
        // Cash receipts also pass M for an issue or C for a cancellation.
        if (this.entryMode == 2) {
            if ("0200".equals(this.garveliaItem.messageType)) {
                intent.putExtra("paymentType", "M");
            } else if ("0420".equals(this.garveliaItem.messageType)) {
                intent.putExtra("paymentType", "C");
            }
        }
        // Its result comes back as request 1002, which returns to MainActivity.
        startActivityForResult(intent, 1002);
        this.progressDialog.dismiss();
        // finished silences the disconnect alert, since the reader is closed right after.
        this.finished = true;
        ZepeNdk cardReader = this.reader;
        if (cardReader != null) {
            try {
                cardReader.Close();
                this.reader = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clears busy so back works again on return.
        this.busy = false;
    }

    /**
     * "ResultCode : " is 13 characters, so "ResultCode : 00\nasciiData : INS\n" gives "00". The
     * value ends at the first line break after the label.
     */
    static String getResultCode(String str) {
        int indexOf = str.indexOf("ResultCode : ");
        return str.substring(13 + indexOf, str.indexOf("\n", indexOf));
    }

    /**
     * Same scheme with the 12-character "asciiData : " label, e.g. "asciiData : INS\n" gives
     * "INS".
     */
    static String getAsciiData(String str) {
        int indexOf = str.indexOf("asciiData : ");
        return str.substring(12 + indexOf, str.indexOf("\n", indexOf));
    }

    /**
     * INS and DEL are card inserted and removed notices, not data, so the reply handlers skip
     * them.
     */
    static boolean isInsOrDel(String str) {
        return "INS".equals(str) || "DEL".equals(str);
    }

    /**
     * Static setters for the guard flags called from the reader listener.
     */
    static void markOverrideSent(PaymentActivity paymentActivity) {
        paymentActivity.overrideSent = true;
    }

    static void markCheckDone(PaymentActivity paymentActivity) {
        paymentActivity.checkDone = true;
    }

    static void markFallbackDone(PaymentActivity paymentActivity) {
        paymentActivity.fallbackDone = true;
    }

    /**
     * Sends status command C0 and arms a 3-second 2001 timer. While mCommand stays 0,
     * dispatchMessage resends it each time the timer fires, until a D0 reply cancels the timer.
     */
    private void sendStatusInfo() {
        if (this.reader != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("17");
            sb.append("1");
            this.reader.cmdStatusInfo_C0(sb.toString().getBytes());
            Message message = new Message();
            message.what = 2001;
            this.handler.sendMessageDelayed(message, 3000L);
        }
    }

    private void sendIntegrity(String str) {
        ZepeNdk cardReader = this.reader;
        if (cardReader != null) {
            StringBuilder sb = new StringBuilder();
            // The payload is the reader's strMSRIC value followed by the mode letter K or S. A
            // 2001 resend repeats the mode held in lastCommand.
            sb.append(cardReader.strMSRIC);
            sb.append(str);
            this.reader.cmdIntegrity_C4(sb.toString().getBytes());
            Message message = new Message();
            message.what = 2001;
            this.handler.sendMessageDelayed(message, 3000L);
        }
    }

    /**
     * Receives server replies broadcast on actionName and routes them by packet code to the
     * matching handler.
     */
    final class CardDataReceiver extends BroadcastReceiver {

        private PaymentActivity activity;

        /**
         * The receiver is tied to this activity instance for its whole life.
         */
        private CardDataReceiver() {
            this.activity = PaymentActivity.this;
        }

        @Override  // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            // Other actions are ignored, as are intents whose DATA extra is missing.
            if (PaymentActivity.getActionName(this.activity).equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    ResponsePacket parcelable = (ResponsePacket) extras.getParcelable("DATA");
                    if (parcelable != null) {
                        int i = parcelable.code;
                        if (i == 107) {
                            PaymentActivity.handleEasyPayResult(this.activity, parcelable);
                        } else if (i == 153) {
                            PaymentActivity.handlePaymentResult(this.activity, parcelable);
                        } else if (i != 162) {
                            switch (i) {
                                case 185:
                                    // A 185 reply that arrives while an approval is already in
                                    // flight is dropped.
                                    if (!this.activity.busy) {
                                        PaymentActivity.handleSingleResult(this.activity, parcelable);
                                        return;
                                    }
                                    return;
                                case 186:
                                    PaymentActivity.handleMultiResult(this.activity, parcelable);
                                    return;
                                case 187:
                                    PaymentActivity.handleSplitPayments(this.activity, parcelable);
                                    return;
                                case 188:
                                    PaymentActivity.handleSplitResult(this.activity, parcelable);
                                    return;
                                default:
                                    return;
                            }
                        } else {
                            // A 162 reply ends the transaction: it clears the timeout and retry
                            // state, shows the stored error text, then finishes with a cancelled
                            // result.
                            this.activity.waitingResponse = false;
                            PaymentActivity.resetRetryCount(this.activity);
                            this.activity.handler.removeMessages(2006);
                            PaymentActivity paymentActivity = this.activity;
                            paymentActivity.showAlertAndCancel(PaymentActivity.getRequest(paymentActivity).messageBody);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the 107 reply, the last server step of a payment. "00" in the first field means
     * success; anything else shows the second field and returns to the main screen.
     */
    static void handleEasyPayResult(final PaymentActivity paymentActivity, ResponsePacket result) {
        paymentActivity.waitingResponse = false;
        paymentActivity.retryCount = 0;
        paymentActivity.handler.removeMessages(2006);
        // Fields are separated by the U+0018 character.
        String[] split = result.data.split("\u0018");
        if (split[0].equals("00")) {
            // remainAmount is the 9-character field read by parseRequestBuffer.
            int remain = Utils.toInt(paymentActivity.request.remainAmount);
            // A remaining balance of 0 goes straight to the receipt screen after a short toast.
            if (remain == 0) {
                int i = paymentActivity.entryMode;
                if (i == 1) {
                    Toast.makeText(paymentActivity, "결제가 완료되었습니다.", 0).show();
                } else if (i == 2) {
                    Toast.makeText(paymentActivity, "현금영수증 발급이 완료되었습니다.", 0).show();
                }
                paymentActivity.openCashReceiptActivity();
                return;
            }
            // A non-zero balance is shown with grouping first, e.g. 12500 becomes "12,500", and
            // the dialog's button then opens the receipt screen.
            String text = String.format("결제가 완료되었습니다.\n선불카드 남은 금액은 %1$s 원입니다.",
                    new DecimalFormat("#,##0").format(remain));
            AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity);
            builder.setTitle("알림");
            builder.setMessage(text);
            builder.setCancelable(false);
            builder.setNeutralButton("확인", new DialogInterface.OnClickListener() {

                @Override  // android.content.DialogInterface$OnClickListener
                public final void onClick(DialogInterface dialogInterface, int i) {
                    PaymentActivity.openCashReceipt(paymentActivity);
                }
            });
            builder.create().show();
            return;
        }
        paymentActivity.showNeutralAlert(split[1]);
    }

    /**
     * Handles the 188 reply for a cancellation. Records are split on U+0019 and fields on U+0018;
     * a "0" in field 1 means the server accepted it.
     */
    static void handleSplitResult(PaymentActivity paymentActivity, ResponsePacket result) {
        paymentActivity.waitingResponse = false;
        paymentActivity.retryCount = 0;
        paymentActivity.handler.removeMessages(2006);
        for (String split : result.data.split("\u0019")) {
            String[] split2 = split.split("\u0018");
            if (split2[1].equals("0")) {
                // A stored reader rejection takes priority over the server outcome, then a reader
                // timeout; only when neither happened does the reply status decide.
                if (paymentActivity.pendingResult == null || paymentActivity.pendingResult.isEmpty()) {
                    if (!paymentActivity.readerInserted) {
                        // Status O goes on to 153; status X shows issuer, title and body on three
                        // lines.
                        if ("O".equals(paymentActivity.request.status)) {
                            paymentActivity.sendCode153();
                        } else if ("X".equals(paymentActivity.request.status)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(paymentActivity.request.issuerName);
                            sb.append("\n");
                            sb.append(paymentActivity.request.messageTitle);
                            sb.append("\n");
                            sb.append(paymentActivity.request.messageBody);
                            paymentActivity.showAlert(sb.toString());
                        }
                    } else {
                        paymentActivity.showAlert("리더기 전원이 꺼져 있거나 응답이 없어 거래가 취소되었으니 결제를 다시 진행하여 주세요.");
                    }
                } else {
                    paymentActivity.showAlert(stripPacketTail(paymentActivity.pendingResult));
                }
            } else {
                // On rejection the screen is left usable again: busy is cleared, confirm comes
                // back for signed amounts, and field 0 is shown, or field 1 if field 0 is blank.
                paymentActivity.busy = false;
                if (50000 < Utils.toInt(paymentActivity.garveliaItem.amount)) {
                    paymentActivity.confirmButton.setBackgroundColor(-38620);
                    paymentActivity.confirmButton.setEnabled(true);
                }
                if (!split2[0].replace(" ", "").isEmpty()) {
                    Utils.showDialog(paymentActivity, "알림", split2[0]);
                } else if (!split2[1].replace(" ", "").isEmpty()) {
                    Utils.showDialog(paymentActivity, "알림", split2[1]);
                }
            }
        }
    }

    /**
     * Handles the 153 reply. "000" means recorded: a 0430 cancellation finishes here, and a
     * payment goes on to 107.
     */
    static void handlePaymentResult(PaymentActivity paymentActivity, ResponsePacket result) {
        paymentActivity.waitingResponse = false;
        paymentActivity.retryCount = 0;
        paymentActivity.handler.removeMessages(2006);
        String[] split = result.data.split("\u0018");
        if (split[0].equals("000")) {
            if ("0430".equals(paymentActivity.request.messageType)) {
                if (paymentActivity.entryMode == 1) {
                    Toast.makeText(paymentActivity, "결제가 취소되었습니다.", 0).show();
                } else if (paymentActivity.entryMode == 2) {
                    Toast.makeText(paymentActivity, "현금영수증 발급이 취소되었습니다.", 0).show();
                }
                paymentActivity.openCashReceiptActivity();
                return;
            }
            paymentActivity.sendCode107();
        } else if (split[0].equals("999") && split[1].equals("성공")) {
            // "999" with the success text in field 1 is also treated as done, with the toast
            // chosen by entry mode and reply type.
            int i = paymentActivity.entryMode;
            if (i == 1) {
                if ("0210".equals(paymentActivity.request.messageType)) {
                    Toast.makeText(paymentActivity, "결제가 완료되었습니다.", 0).show();
                } else if ("0430".equals(paymentActivity.request.messageType)) {
                    Toast.makeText(paymentActivity, "결제가 취소되었습니다.", 0).show();
                }
            } else if (i == 2) {
                if ("0210".equals(paymentActivity.request.messageType)) {
                    Toast.makeText(paymentActivity, "현금영수증 발급이 완료되었습니다.", 0).show();
                } else if ("0430".equals(paymentActivity.request.messageType)) {
                    Toast.makeText(paymentActivity, "현금영수증 발급이 취소되었습니다.", 0).show();
                }
            }
            paymentActivity.openCashReceiptActivity();
        } else {
            // Any other code means the payment went through but the order was not completed. Field
            // 1 is shown, and the button returns to the main screen.
            StringBuilder sb = new StringBuilder();
            sb.append("결제가 완료되었지만 오더 완료가 되지 않았습니다. 관리자에게 문의하세요.");
            sb.append("\n");
            sb.append(split[1]);
            paymentActivity.showNeutralAlert(sb.toString());
        }
    }

    /**
     * Handles the 187 reply for a cancellation. A blank field 1 means refusal and field 2 is
     * shown; otherwise field 1 is the request number passed to ApprovalTask.
     */
    static void handleSplitPayments(PaymentActivity paymentActivity, ResponsePacket result) {
        for (String split : result.data.split("\u0019")) {
            String[] split2 = split.split("\u0018");
            // After a refusal, confirm comes back only for signed amounts so the user can retry.
            if (split2[1].replace(" ", "").isEmpty()) {
                Utils.showDialog(paymentActivity, "알림", split2[2]);
                paymentActivity.progressDialog.dismiss();
                if (50000 < Utils.toInt(paymentActivity.garveliaItem.amount)) {
                    paymentActivity.confirmButton.setBackgroundColor(-38620);
                    paymentActivity.confirmButton.setEnabled(true);
                }
                return;
            }
            paymentActivity.progressDialog.setMessage("결제를 처리 중입니다");
            if (!paymentActivity.progressDialog.isShowing()) {
                paymentActivity.progressDialog.show();
            }
            // busy blocks back and further 185 replies until the approval finishes.
            paymentActivity.busy = true;
            new ApprovalTask(paymentActivity).execute(new String[]{split2[1]});
        }
    }

    /**
     * Handles the 186 reply. It first checks whether the approval reply itself ends the
     * transaction; if not, it goes through the server records.
     */
    static void handleMultiResult(PaymentActivity paymentActivity, ResponsePacket result) {
        paymentActivity.waitingResponse = false;
        paymentActivity.retryCount = 0;
        paymentActivity.handler.removeMessages(2006);
        String str;
        // For a 0450 reply with status O, a stored reader rejection or reader timeout ends the
        // flow. With neither, str stays null and the records below decide.
        if ("0450".equals(paymentActivity.request.messageType)) {
            if ("O".equals(paymentActivity.request.status)) {
                if (paymentActivity.pendingResult != null && !paymentActivity.pendingResult.isEmpty()) {
                    str = stripPacketTail(paymentActivity.pendingResult);
                } else if (paymentActivity.readerInserted) {
                    str = "리더기 전원이 꺼져 있거나 응답이 없어 거래가 취소되었으니 결제를 다시 진행하여 주세요.";
                } else {
                    str = null;
                }
            } else if ("X".equals(paymentActivity.request.status)) {
                StringBuilder sb = new StringBuilder();
                sb.append(paymentActivity.request.messageTitle);
                sb.append(" ");
                sb.append(paymentActivity.request.messageBody);
                str = sb.toString();
            } else {
                str = null;
            }
        } else if ("0470".equals(paymentActivity.request.messageType)) {
            // A 0470 reply with status O always ends the flow with the cancelled-please-retry
            // message.
            if ("O".equals(paymentActivity.request.status)) {
                str = "거래가 취소되었으니 결제를 다시 진행하여 주세요.";
            } else if ("X".equals(paymentActivity.request.status)) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(paymentActivity.request.messageTitle);
                sb2.append(" ");
                sb2.append(paymentActivity.request.messageBody);
                str = sb2.toString();
            } else {
                str = null;
            }
        } else if ("K2JJ".equals(paymentActivity.request.replyGroup) && "8375".equals(paymentActivity.request.replyCode)) {
            // This one replyGroup and replyCode pair ends the flow with the reply title.
            str = paymentActivity.request.messageTitle;
        } else {
            str = null;
        }
        // When str is set the flow ends through showAlertAndCancel, and the records are not read.
        boolean shown = false;
        if (str != null) {
            paymentActivity.busy = false;
            paymentActivity.showAlertAndCancel(str);
            shown = true;
        }
        if (!shown) {
            for (String split : result.data.split("\u0019")) {
                String[] split2 = split.split("\u0018");
                // "0" in field 1 means the server accepted the 186 report.
                if (split2[1].equals("0")) {
                    // The server approved, but the reader rejected or timed out. With an approval
                    // number the payment is turned into a 0420 cancellation of itself via 187;
                    // without one but with status O, a 0440 request is sent through ApprovalTask.
                    if ((paymentActivity.pendingResult != null && !paymentActivity.pendingResult.isEmpty()) || paymentActivity.readerInserted) {
                        if (paymentActivity.request.approvalNo != null && !paymentActivity.request.approvalNo.isEmpty()) {
                            paymentActivity.garveliaItem.messageType = "0420";
                            paymentActivity.garveliaItem.originalApprovalNo = paymentActivity.request.approvalNo;
                            paymentActivity.garveliaItem.originalDate = paymentActivity.request.transactionDateTime;
                            paymentActivity.garveliaItem.originalRequestNo = paymentActivity.request.transactionNo;
                            paymentActivity.sendCode187();
                        } else if ("O".equals(paymentActivity.request.status)) {
                            // 0440 reuses the reply's transaction number as the request number
                            // written into the packet.
                            paymentActivity.garveliaItem.messageType = "0440";
                            new ApprovalTask(paymentActivity).execute(new String[]{paymentActivity.request.transactionNo});
                        } else if ("X".equals(paymentActivity.request.status)) {
                            paymentActivity.showAlert(paymentActivity.request.messageTitle);
                        }
                    } else if ("O".equals(paymentActivity.request.status)) {
                        // Normal path: an approved reply goes on to 153, and a declined one shows
                        // issuer, title and body.
                        paymentActivity.sendCode153();
                    } else if ("X".equals(paymentActivity.request.status)) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(paymentActivity.request.issuerName);
                        sb3.append("\n");
                        sb3.append(paymentActivity.request.messageTitle);
                        sb3.append("\n");
                        sb3.append(paymentActivity.request.messageBody);
                        paymentActivity.showAlert(sb3.toString());
                    }
                } else {
                    // A refused record leaves the screen usable again, as in handleSplitResult.
                    paymentActivity.busy = false;
                    if (50000 < Utils.toInt(paymentActivity.garveliaItem.amount)) {
                        paymentActivity.confirmButton.setBackgroundColor(-38620);
                        paymentActivity.confirmButton.setEnabled(true);
                    }
                    if (!split2[0].replace(" ", "").isEmpty()) {
                        Utils.showDialog(paymentActivity, "알림", split2[0]);
                    } else if (!split2[1].replace(" ", "").isEmpty()) {
                        Utils.showDialog(paymentActivity, "알림", split2[1]);
                    }
                }
            }
        }
    }

    /**
     * Handles the 185 reply. A blank field 1 means the server refused and field 2 is shown;
     * otherwise field 1 is the request number for the approval packet.
     */
    static void handleSingleResult(PaymentActivity paymentActivity, ResponsePacket result) {
        paymentActivity.waitingResponse = false;
        paymentActivity.retryCount = 0;
        paymentActivity.handler.removeMessages(2006);
        String[] split = result.data.split("\u0018");
        if (split[1].replace(" ", "").isEmpty()) {
            Utils.showDialog(paymentActivity, "알림", split[2]);
            paymentActivity.progressDialog.dismiss();
            // Only card payments above 50000 get confirm back, since they are the ones that wait
            // on a signature.
            if (paymentActivity.entryMode == 1 && 50000 < Utils.toInt(paymentActivity.garveliaItem.amount)) {
                paymentActivity.confirmButton.setBackgroundColor(-38620);
                paymentActivity.confirmButton.setEnabled(true);
                return;
            }
            return;
        }
        paymentActivity.progressDialog.setMessage("결제를 처리 중입니다");
        if (!paymentActivity.progressDialog.isShowing()) {
            paymentActivity.progressDialog.show();
        }
        paymentActivity.busy = true;
        // The approval runs on a background thread, and its result comes back as handler message
        // 2002 or 2003.
        new ApprovalTask(paymentActivity).execute(new String[]{split[1]});
    }

    /**
     * Saves one integrity check result, with the pairing code as the serial number and the time as
     * text.
     */
    static void saveIntegrity(PaymentActivity paymentActivity, String str) {
        IntegrityRecord record = new IntegrityRecord();
        record.serialNumber = paymentActivity.pairingCode;
        // This pattern matches the strftime pattern in the DELETE below, so plain text comparison
        // orders the rows by time.
        record.checkedAt = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        int indexOf = str.indexOf("ResultCode : ");
        // Same parsing as getResultCode, inlined.
        if ("00".equals(str.substring(indexOf + 13, str.indexOf("\n", indexOf)))) {
            record.result = "성공";
        } else {
            // On failure the parsed error text is stored, or the bare result code if parsing
            // throws.
            record.result = "실패";
            try {
                record.errorMessage = extractErrorMessage(str);
            } catch (Exception e) {
                record.errorMessage = getResultCode(str);
            }
        }
        // Keep only the last three days of integrity checks.
        paymentActivity.integrityDb.getWritableDatabase().execSQL("DELETE FROM integrity WHERE date < strftime(\"%Y.%m.%d %H:%M:%S\", 'now', '-3 day', 'localtime')");
        paymentActivity.integrityDb.insert(record);
    }

    /**
     * Sends battery query with a 3-second 2001 resend timer, matched to mCommand 7 in
     * dispatchMessage.
     */
    static void sendBatteryCheck(PaymentActivity paymentActivity) {
        ZepeNdk cardReader = paymentActivity.reader;
        if (cardReader != null) {
            cardReader.cmdBattery();
            Message message = new Message();
            message.what = 2001;
            paymentActivity.handler.sendMessageDelayed(message, 3000L);
        }
    }

    /**
     * Sends fallback command C5 with a 12-digit timestamp, the reader error code right-aligned in
     * 9 characters, and "99". For example, code 3 becomes eight spaces then "3", giving 23 bytes
     * in all. No resend timer is armed.
     */
    static void sendFallback(PaymentActivity paymentActivity) {
        if (paymentActivity.reader != null) {
            String format = new SimpleDateFormat("yyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
            StringBuilder sb = new StringBuilder();
            sb.append(format);
            sb.append(String.format("%9s", new Object[]{String.valueOf(paymentActivity.resultCode)}));
            sb.append("99");
            paymentActivity.reader.cmdFallback_C5(sb.toString().getBytes());
        }
    }

    /**
     * Sends the card-read command C2 with the timestamp, the amount right-aligned in 9 characters
     * and "99". For example, "15000" becomes "    15000", giving 23 bytes. A reply arrives as
     * [D2], or [D5] after fallback.
     */
    private void sendIcCardNum() {
        if (this.reader != null) {
            String format = new SimpleDateFormat("yyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
            StringBuilder sb = new StringBuilder();
            sb.append(format);
            sb.append(String.format("%9s", new Object[]{this.garveliaItem.amount.replace(",", "")}));
            sb.append("99");
            this.reader.cmdICCardNum_C2(sb.toString().getBytes());
        }
    }

    /**
     * Sends the payment request to the server. Fields are added in the order the service expects,
     * and it works for both card and cash modes.
     */
    private void sendCode185() {
        // Set before the send, so a second path that reaches 185 is stopped even if this send
        // throws.
        this.forwardDone = true;
        try {
            AppEngine engine = new AppEngine();
            engine.serviceType = 101;
            engine.commandCode = 185;
            engine.protocolCode = 124;
            engine.add(this.garveliaItem.vanCode);
            engine.add(this.garveliaItem.sid);
            engine.add(this.garveliaItem.messageType);
            StringBuilder sb = new StringBuilder();
            // Entry type followed by "01", e.g. "MS01", or "HK01" in cash mode.
            sb.append(this.payRequest.entryType);
            sb.append("01");
            engine.add(sb.toString());
            engine.add(AppGlobals.sessionHolder.loginUser.userId);
            engine.add(this.garveliaItem.orderNo);
            engine.add(this.garveliaItem.amount);
            engine.add(this.payRequest.inputFlag);
            engine.add(this.garveliaItem.paymentMethod);
            // Card mode sends "00" and the card number. Cash mode sends "00" or "01" for a phone
            // or business number when issuing, nothing for a cancellation, and then the typed
            // number.
            int i = this.entryMode;
            if (i == 1) {
                engine.add("00");
                engine.add(this.payRequest.cardNumber);
            } else if (i == 2) {
                if ("0200".equals(this.garveliaItem.messageType)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("0");
                    sb2.append(this.payTypeCode);
                    engine.add(sb2.toString());
                } else if ("0420".equals(this.garveliaItem.messageType)) {
                    // a cancellation adds no receipt type here
                }
                engine.add(this.phoneInput.getText().toString());
            }
            int i2 = this.entryMode;
            if (i2 == 1) {
                // No signature at 50000 or below sends "0" and an empty string. Above 50000, the
                // signature's byte length and its Base64 text are sent.
                if (50000 >= Utils.toInt(this.garveliaItem.amount)) {
                    engine.add("0");
                    engine.add("");
                } else {
                    engine.add(this.signatureData.length);
                    engine.add(new String(this.signatureData));
                }
            } else if (i2 == 2) {
                engine.add("0");
                engine.add("");
            }
            engine.add(this.garveliaItem.storeCode);
            engine.add(this.garveliaItem.storeName);
            engine.add(this.pairingCode);
            engine.build();
            // Replies come back as broadcasts on actionName.
            this.serviceBridge.sendRequest(engine, this.actionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even when the send threw. A 185 timeout is not resent: after 3 seconds,
        // dispatchMessage shows a network alert.
        this.waitingResponse = true;
        Message message = new Message();
        message.what = 2006;
        message.arg1 = 185;
        this.handler.sendMessageDelayed(message, 3000L);
    }

    /**
     * Forwards the raw approval reply to the server. For IC cards the IC data and 2 extra bytes
     * are left off the end.
     */
    private void sendCode186() {
        String str2 = "";
        byte[] lengthField = new byte[4];
        System.arraycopy(this.responseBuffer, 0, lengthField, 0, 4);
        // The first four bytes of responseBuffer are the reply length in ASCII digits. For
        // example, "0520" with 30 bytes of IC data forwards 520 - 32 = 488 bytes.
        int parseInt = Integer.parseInt(new String(lengthField));
        byte[] responseBytes = "IC".equals(this.request.cardType) ? new byte[(parseInt - (this.request.icData.length + 2))] : new byte[parseInt];
        System.arraycopy(this.responseBuffer, 0, responseBytes, 0, responseBytes.length);
        String str;
        try {
            str = new String(responseBytes, "EUC-KR");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = "";
        }
        // The signature text is included only above 50000; otherwise an empty string and length 0
        // are sent.
        if (50000 < Utils.toInt(this.garveliaItem.amount)) {
            str2 = new String(this.signatureData);
        }
        try {
            AppEngine engine = new AppEngine();
            engine.serviceType = 101;
            engine.commandCode = 186;
            engine.protocolCode = 124;
            engine.add(this.garveliaItem.vanCode);
            engine.add(AppGlobals.sessionHolder.loginUser.userId);
            engine.add(str2.length());
            engine.add(str2);
            engine.add(str);
            engine.build();
            this.serviceBridge.sendRequest(engine, this.actionName);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.waitingResponse = true;
        Message message = new Message();
        message.what = 2006;
        message.arg1 = 186;
        // Unlike 185, a 186 timeout is resent up to three times before the override dialog
        // appears.
        this.handler.sendMessageDelayed(message, 5000L);
    }

    /**
     * Reports a failed approval to the server using the stub request built in dispatchMessage. Its
     * title holds the numeric result code and its body the mapped error text.
     */
    private void sendCode162() {
        try {
            AppEngine engine = new AppEngine();
            engine.serviceType = 101;
            engine.commandCode = 162;
            engine.protocolCode = 124;
            engine.add(this.garveliaItem.orderNo);
            // Y for a payment, N for a cancellation.
            if ("0200".equals(this.garveliaItem.messageType)) {
                engine.add("Y");
            } else if ("0420".equals(this.garveliaItem.messageType)) {
                engine.add("N");
            }
            engine.add(this.request.transactionNo);
            engine.add("");
            engine.add("");
            engine.add(this.garveliaItem.amount);
            engine.add("");
            engine.add("");
            engine.add(this.request.terminalId);
            engine.add(AppGlobals.sessionHolder.loginUser.userId);
            engine.add(AppGlobals.sessionHolder.loginUser.userName);
            engine.add("N");
            engine.add("");
            engine.add(this.garveliaItem.vanCode);
            engine.add("");
            engine.add(this.request.messageTitle);
            engine.add(this.request.messageBody);
            // Up to three resends follow a timeout, after which the error is shown and the screen
            // finishes cancelled.
            engine.add("R");
            engine.add("3");
            engine.add("");
            engine.build();
            this.serviceBridge.sendRequest(engine, this.actionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.waitingResponse = true;
        Message message = new Message();
        message.what = 2006;
        message.arg1 = 162;
        this.handler.sendMessageDelayed(message, 5000L);
    }

    /**
     * Sends the cancellation request with the stored original request number. It sets neither
     * waitingResponse nor a 2006 timer, so no automatic resend covers it.
     */
    private void sendCode187() {
        try {
            AppEngine engine = new AppEngine();
            engine.serviceType = 101;
            engine.commandCode = 187;
            engine.protocolCode = 124;
            engine.add(this.garveliaItem.vanCode);
            engine.add(this.garveliaItem.sid);
            engine.add(this.garveliaItem.messageType);
            StringBuilder sb = new StringBuilder();
            sb.append(this.payRequest.entryType);
            sb.append("01");
            engine.add(sb.toString());
            engine.add(AppGlobals.sessionHolder.loginUser.userId);
            engine.add(this.garveliaItem.orderNo);
            // Cancellations refer to the earlier transaction by originalRequestNo, which
            // handleMultiResult sets when it cancels its own approval.
            engine.add(this.garveliaItem.originalRequestNo);
            int i = this.entryMode;
            if (i == 1) {
                if (50000 >= Utils.toInt(this.garveliaItem.amount)) {
                    engine.add("0");
                    engine.add("");
                } else {
                    engine.add(this.signatureData.length);
                    engine.add(new String(this.signatureData));
                }
            } else if (i == 2) {
                engine.add("0");
                engine.add("");
            }
            engine.add(this.payRequest.inputFlag);
            engine.add(this.garveliaItem.storeCode);
            engine.add(this.garveliaItem.storeName);
            engine.add(this.pairingCode);
            engine.build();
            this.serviceBridge.sendRequest(engine, this.actionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the raw cancellation reply to the server, using the same length rule as
     * sendCode186.
     */
    private void sendCode188() {
        byte[] lengthField = new byte[4];
        System.arraycopy(this.responseBuffer, 0, lengthField, 0, 4);
        int parseInt = Integer.parseInt(new String(lengthField));
        byte[] responseBytes;
        // For IC cards, the IC data and 2 bytes are taken off the length from the header.
        if ("IC".equals(this.request.cardType)) {
            int size = parseInt - (this.request.icData.length + 2);
            responseBytes = new byte[size];
            System.arraycopy(this.responseBuffer, 0, responseBytes, 0, size);
        } else {
            responseBytes = new byte[parseInt];
            System.arraycopy(this.responseBuffer, 0, responseBytes, 0, parseInt);
        }
        String str;
        try {
            str = new String(responseBytes, "EUC-KR");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = "";
        }
        try {
            AppEngine engine = new AppEngine();
            engine.serviceType = 101;
            engine.commandCode = 188;
            engine.protocolCode = 124;
            engine.add(this.garveliaItem.vanCode);
            engine.add(AppGlobals.sessionHolder.loginUser.userId);
            engine.add(str);
            engine.build();
            this.serviceBridge.sendRequest(engine, this.actionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.waitingResponse = true;
        Message message = new Message();
        message.what = 2006;
        message.arg1 = 188;
        this.handler.sendMessageDelayed(message, 5000L);
    }

    /**
     * Records the finished approval or cancellation against the order.
     */
    private void sendCode153() {
        try {
            AppEngine engine = new AppEngine();
            engine.serviceType = 101;
            engine.commandCode = 153;
            engine.protocolCode = 124;
            engine.add(this.garveliaItem.orderNo);
            int i = this.entryMode;
            // Card mode sends Y or N and cash mode M or C, chosen by the reply type 0210 or 0430.
            // A reply of any other type adds no field here.
            if (i == 1) {
                if ("0210".equals(this.request.messageType)) {
                    engine.add("Y");
                } else if ("0430".equals(this.request.messageType)) {
                    engine.add("N");
                }
            } else if (i == 2) {
                if ("0210".equals(this.request.messageType)) {
                    engine.add("M");
                } else if ("0430".equals(this.request.messageType)) {
                    engine.add("C");
                }
            }
            // The transaction number is sent twice, in two fields.
            engine.add(this.request.transactionNo);
            engine.add(this.request.transactionNo);
            engine.add(this.request.transactionDateTime);
            engine.add(this.garveliaItem.amount);
            engine.add(this.request.approvalNo);
            engine.add(this.request.acquirerName);
            engine.add(this.request.terminalId);
            engine.add(AppGlobals.sessionHolder.loginUser.userId);
            engine.add(AppGlobals.sessionHolder.loginUser.userName);
            int i2 = this.entryMode;
            // Card mode sends the card number and cash mode sends the typed phone or business
            // number.
            if (i2 == 1) {
                engine.add(this.payRequest.cardNumber);
            } else if (i2 == 2) {
                engine.add(this.phoneInput.getText().toString());
            }
            engine.add("N");
            engine.add("");
            engine.add(this.garveliaItem.vanCode);
            // Only a cancellation fills the original request number field.
            if ("0210".equals(this.request.messageType)) {
                engine.add("");
            } else if ("0430".equals(this.request.messageType)) {
                engine.add(this.garveliaItem.originalRequestNo);
            }
            engine.add("");
            engine.build();
            this.serviceBridge.sendRequest(engine, this.actionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.waitingResponse = true;
        Message message = new Message();
        message.what = 2006;
        message.arg1 = 153;
        this.handler.sendMessageDelayed(message, 5000L);
    }

    /**
     * The final server step of a payment; its reply goes to handleEasyPayResult.
     */
    private void sendCode107() {
        try {
            AppEngine engine = new AppEngine();
            engine.serviceType = 101;
            engine.commandCode = 107;
            engine.protocolCode = 124;
            engine.add(this.garveliaItem.orderNo);
            engine.add(AppGlobals.sessionHolder.loginUser.userId);
            engine.build();
            this.serviceBridge.sendRequest(engine, this.actionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.waitingResponse = true;
        Message message = new Message();
        message.what = 2006;
        message.arg1 = 107;
        this.handler.sendMessageDelayed(message, 5000L);
    }

    // Reads the fixed-position fields of the approval response.
    private void parseRequestBuffer() {
        // Offsets count from the start of responseBuffer, including the 4-byte length. Card type
        // is at 5, message type at 9, terminal id at 14 (10 bytes), transaction number at 28 (12
        // bytes), status at 40, then reply code at 41 and reply group at 45 (4 bytes each), and
        // date-time at 49 (12 bytes).
        this.request = new ApprovalResponse();
        // These ASCII fields use the platform default charset and keep their padding; the EUC-KR
        // text fields below have it removed.
        this.request.cardType = new String(this.responseBuffer, 5, 2);
        this.request.messageType = new String(this.responseBuffer, 9, 4);
        this.request.terminalId = new String(this.responseBuffer, 14, 10);
        this.request.transactionNo = new String(this.responseBuffer, 28, 12);
        this.request.status = new String(this.responseBuffer, 40, 1);
        this.request.replyCode = new String(this.responseBuffer, 41, 4);
        this.request.replyGroup = new String(this.responseBuffer, 45, 4);
        this.request.transactionDateTime = new String(this.responseBuffer, 49, 12);
        byte[] titleBytes = new byte[16];
        System.arraycopy(this.responseBuffer, 62, titleBytes, 0, titleBytes.length);
        try {
            // replace removes every space, not just padding, so e.g. "AB CD   " becomes "ABCD".
            this.request.messageTitle = new String(titleBytes, "EUC-KR").replace(" ", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] bodyBytes = new byte[16];
        System.arraycopy(this.responseBuffer, 78, bodyBytes, 0, bodyBytes.length);
        try {
            this.request.messageBody = new String(bodyBytes, "EUC-KR").replace(" ", "");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        // The approval number occupies 12 bytes at 94 with all spaces removed; an empty result
        // means no approval number.
        this.request.approvalNo = new String(this.responseBuffer, 94, 12).replace(" ", "");
        new String(this.responseBuffer, 106, 20).replace(" ", "");
        new String(this.responseBuffer, 126, 15).replace(" ", "");
        byte[] issuerBytes = new byte[16];
        System.arraycopy(this.responseBuffer, 143, issuerBytes, 0, issuerBytes.length);
        try {
            this.request.issuerName = new String(issuerBytes, "EUC-KR").replace(" ", "");
        } catch (UnsupportedEncodingException e3) {
            e3.printStackTrace();
        }
        byte[] acquirerBytes = new byte[16];
        System.arraycopy(this.responseBuffer, 161, acquirerBytes, 0, acquirerBytes.length);
        try {
            this.request.acquirerName = new String(acquirerBytes, "EUC-KR").replace(" ", "");
        } catch (UnsupportedEncodingException e4) {
            e4.printStackTrace();
        }
        // The 9 characters at 195 are kept unparsed; handleEasyPayResult converts them.
        this.request.remainAmount = new String(this.responseBuffer, 195, 9);
        byte[] field20 = new byte[20];
        System.arraycopy(this.responseBuffer, 231, field20, 0, field20.length);
        try {
            new String(field20, "EUC-KR").replace(" ", "");
        } catch (UnsupportedEncodingException e5) {
            e5.printStackTrace();
        }
        byte[] field40 = new byte[40];
        System.arraycopy(this.responseBuffer, 251, field40, 0, field40.length);
        try {
            new String(field40, "EUC-KR").replace(" ", "");
        } catch (UnsupportedEncodingException e6) {
            e6.printStackTrace();
        }
        // For IC cards, four ASCII digits at 456 give the IC data length. For example, "0030"
        // copies bytes 460 to 489.
        if ("IC".equals(this.request.cardType)) {
            byte[] icLength = new byte[4];
            System.arraycopy(this.responseBuffer, 456, icLength, 0, icLength.length);
            int parseInt = Integer.parseInt(new String(icLength));
            this.request.icData = new byte[parseInt];
            System.arraycopy(this.responseBuffer, 460, this.request.icData, 0, parseInt);
        }
    }

    /**
     * Builds and sends one approval packet off the main thread, then turns the result into handler
     * message 2002 for success or 2003 for failure.
     */
    static final class ApprovalTask extends AsyncTask {
        /**
         * A weak reference, so a pending task does not keep a destroyed activity in memory.
         */
        private WeakReference<PaymentActivity> activityRef;

        ApprovalTask(PaymentActivity activityIn) {
            this.activityRef = new WeakReference<>(activityIn);
        }

        // Builds the approval request packet; its first four bytes hold the length.
        private byte[] buildPacket(String str) {
            // Lays the fields end to end in a 4096-byte buffer filled with spaces. Each length
            // variable is the running offset after the field just written.
            PaymentActivity activity = this.activityRef.get();
            byte[] packet = new byte[4096];
            Arrays.fill(packet, (byte) 32);
            // Offsets 0 to 3 are reserved for the length, written last, and offset 4 holds byte 2.
            packet[4] = 2;
            int i = 0 + 5;
            // The header runs entry type, "01", message type, "N", sid and four spaces. For
            // example, "IC" gives "IC010200N" followed by the sid.
            System.arraycopy(PaymentActivity.getPayRequest(activity).entryType.getBytes(), 0, packet, i, PaymentActivity.getPayRequest(activity).entryType.getBytes().length);
            int length = i + PaymentActivity.getPayRequest(activity).entryType.getBytes().length;
            System.arraycopy("01".getBytes(), 0, packet, length, "01".getBytes().length);
            int length2 = length + "01".getBytes().length;
            System.arraycopy(activity.garveliaItem.messageType.getBytes(), 0, packet, length2, activity.garveliaItem.messageType.getBytes().length);
            int length3 = length2 + activity.garveliaItem.messageType.getBytes().length;
            System.arraycopy("N".getBytes(), 0, packet, length3, "N".getBytes().length);
            int length4 = length3 + "N".getBytes().length;
            System.arraycopy(activity.garveliaItem.sid.getBytes(), 0, packet, length4, activity.garveliaItem.sid.getBytes().length);
            int length5 = length4 + activity.garveliaItem.sid.getBytes().length;
            String format = String.format("%4s", new Object[]{" "});
            System.arraycopy(format.getBytes(), 0, packet, length5, format.getBytes().length);
            int length6 = length5 + format.getBytes().length;
            // str is the request number given by the server in the 185 or 187 reply, or the
            // transaction number for 0440 and 0460.
            System.arraycopy(str.getBytes(), 0, packet, length6, str.getBytes().length);
            int length7 = length6 + str.getBytes().length;
            System.arraycopy(PaymentActivity.getPayRequest(activity).inputFlag.getBytes(), 0, packet, length7, PaymentActivity.getPayRequest(activity).inputFlag.getBytes().length);
            int length8 = length7 + PaymentActivity.getPayRequest(activity).inputFlag.getBytes().length;
            String format2 = String.format("%20s", new Object[]{" "});
            System.arraycopy(format2.getBytes(), 0, packet, length8, format2.getBytes().length);
            int length9 = length8 + format2.getBytes().length;
            // The card number is left-aligned in a 20-byte field filled with spaces, after 20
            // blank bytes.
            byte[] cardNumberField = new byte[20];
            Arrays.fill(cardNumberField, (byte) 32);
            System.arraycopy(PaymentActivity.getPayRequest(activity).cardNumber.getBytes(), 0, cardNumberField, 0, PaymentActivity.getPayRequest(activity).cardNumber.getBytes().length);
            System.arraycopy(cardNumberField, 0, packet, length9, cardNumberField.length);
            int length10 = length9 + 20;
            // One mode byte: "1" for card and "9" for cash.
            if (PaymentActivity.getEntryMode(activity) == 1) {
                System.arraycopy("1".getBytes(), 0, packet, length10, "1".getBytes().length);
                length10 += "1".getBytes().length;
            } else if (PaymentActivity.getEntryMode(activity) == 2) {
                System.arraycopy("9".getBytes(), 0, packet, length10, "9".getBytes().length);
                length10 += "9".getBytes().length;
            }
            // The fixed model string is right-aligned in 16 characters with '#' as padding.
            String replace = String.format("%16s", new Object[]{"ISTHINK-KS1101"}).replace(" ", "#");
            System.arraycopy(replace.getBytes(), 0, packet, length10, replace.getBytes().length);
            int length11 = length10 + replace.getBytes().length;
            String replace2 = String.format("%16s", new Object[]{activity.pairingCode}).replace(" ", "#");
            // Cash mode has no reader, so this field becomes sixteen '#' characters.
            if (PaymentActivity.getEntryMode(activity) == 2) {
                replace2 = String.format("%16s", new Object[]{""}).replace(" ", "#");
            }
            System.arraycopy(replace2.getBytes(), 0, packet, length11, replace2.getBytes().length);
            int length12 = length11 + replace2.getBytes().length;
            // trackData is 40 bytes in every mode (space-filled in cash mode), followed by the
            // 37-byte key field.
            System.arraycopy(PaymentActivity.getPayRequest(activity).trackData, 0, packet, length12, PaymentActivity.getPayRequest(activity).trackData.length);
            int length13 = length12 + PaymentActivity.getPayRequest(activity).trackData.length;
            System.arraycopy(PaymentActivity.getPayRequest(activity).keyData, 0, packet, length13, PaymentActivity.getPayRequest(activity).keyData.length);
            int length14 = length13 + PaymentActivity.getPayRequest(activity).keyData.length;
            // A single byte 28 separates the card section from the amount section.
            packet[length14] = 28;
            int i2 = length14 + 1;
            // Card mode writes "00". Cash mode writes "0" when issuing or menuCode when
            // cancelling, then payTypeCode.
            if (PaymentActivity.getEntryMode(activity) == 1) {
                System.arraycopy("00".getBytes(), 0, packet, i2, "00".getBytes().length);
                i2 += "00".getBytes().length;
            } else if (PaymentActivity.getEntryMode(activity) == 2) {
                if ("0200".equals(activity.garveliaItem.messageType)) {
                    String str2 = "0";
                    System.arraycopy(str2.getBytes(), 0, packet, i2, str2.getBytes().length);
                    i2 += str2.getBytes().length;
                } else if ("0420".equals(activity.garveliaItem.messageType)) {
                    System.arraycopy(PaymentActivity.getMenuCode(activity).getBytes(), 0, packet, i2, PaymentActivity.getMenuCode(activity).getBytes().length);
                    i2 += PaymentActivity.getMenuCode(activity).getBytes().length;
                }
                System.arraycopy(PaymentActivity.getPayTypeCode(activity).getBytes(), 0, packet, i2, PaymentActivity.getPayTypeCode(activity).getBytes().length);
                i2 += PaymentActivity.getPayTypeCode(activity).getBytes().length;
            }
            // Amounts are zero-padded to 12 digits, e.g. "15000" becomes "000000015000".
            String replace3 = String.format("%12s", new Object[]{activity.garveliaItem.amount}).replace(" ", "0");
            System.arraycopy(replace3.getBytes(), 0, packet, i2, replace3.getBytes().length);
            int length15 = i2 + replace3.getBytes().length;
            String replace4 = String.format("%12s", new Object[]{"0"}).replace(" ", "0");
            System.arraycopy(replace4.getBytes(), 0, packet, length15, replace4.getBytes().length);
            int length16 = length15 + replace4.getBytes().length;
            // The amount must be plain digits (commas were removed in onCreate), or parseInt
            // throws here.
            int parseInt = Integer.parseInt(activity.garveliaItem.amount);
            // The amount is split into a supply part rounded from amount / 1.1 and the rest. For
            // example, 11000 gives 10000 and 1000, and 10000 gives 9091 and 909; the order written
            // is amount, zero, the rest, the supply part, zero.
            int round = (int) Math.round(((double) Integer.parseInt(activity.garveliaItem.amount)) / 1.1d);
            String replace5 = String.format("%12s", new Object[]{String.valueOf(parseInt - round)}).replace(" ", "0");
            System.arraycopy(replace5.getBytes(), 0, packet, length16, replace5.getBytes().length);
            int length17 = length16 + replace5.getBytes().length;
            String replace6 = String.format("%12s", new Object[]{String.valueOf(round)}).replace(" ", "0");
            System.arraycopy(replace6.getBytes(), 0, packet, length17, replace6.getBytes().length);
            int length18 = length17 + replace6.getBytes().length;
            String replace7 = String.format("%12s", new Object[]{"0"}).replace(" ", "0");
            System.arraycopy(replace7.getBytes(), 0, packet, length18, replace7.getBytes().length);
            int length19 = length18 + replace7.getBytes().length;
            System.arraycopy("AA".getBytes(), 0, packet, length19, "AA".getBytes().length);
            int length20 = length19 + "AA".getBytes().length;
            // Sixteen zeros follow "AA".
            String replace8 = String.format("%16s", new Object[]{"0"}).replace(" ", "0");
            System.arraycopy(replace8.getBytes(), 0, packet, length20, replace8.getBytes().length);
            int length21 = length20 + replace8.getBytes().length;
            // For a payment these fields are blank: 12 spaces for the approval number and 6 for
            // the date. Cancellations and 0460 reversals fill them.
            String format3 = String.format("%-12s", new Object[]{activity.garveliaItem.originalApprovalNo == null ? "" : activity.garveliaItem.originalApprovalNo});
            System.arraycopy(format3.getBytes(), 0, packet, length21, format3.getBytes().length);
            int length22 = length21 + format3.getBytes().length;
            // Only the first six characters of originalDate are sent.
            String format4 = String.format("%-6s", new Object[]{activity.garveliaItem.originalDate == null ? "" : activity.garveliaItem.originalDate.substring(0, 6)});
            System.arraycopy(format4.getBytes(), 0, packet, length22, format4.getBytes().length);
            int length23 = length22 + format4.getBytes().length;
            String format5 = String.format("%13s", new Object[]{" "});
            System.arraycopy(format5.getBytes(), 0, packet, length23, format5.getBytes().length);
            int length24 = length23 + format5.getBytes().length;
            String format6 = String.format("%2s", new Object[]{"TH"});
            System.arraycopy(format6.getBytes(), 0, packet, length24, format6.getBytes().length);
            int length25 = length24 + format6.getBytes().length;
            StringBuilder sb = new StringBuilder();
            sb.append("SAMPLECO");
            sb.append(activity.garveliaItem.orderNo);
            // A fixed prefix plus the order number, left-aligned in 30 characters.
            String format7 = String.format("%-30s", new Object[]{sb.toString()});
            System.arraycopy(format7.getBytes(), 0, packet, length25, format7.getBytes().length);
            int length26 = length25 + format7.getBytes().length;
            String format8 = String.format("%4s", new Object[]{" "});
            System.arraycopy(format8.getBytes(), 0, packet, length26, format8.getBytes().length);
            int length27 = length26 + format8.getBytes().length;
            String format9 = String.format("%20s", new Object[]{" "});
            System.arraycopy(format9.getBytes(), 0, packet, length27, format9.getBytes().length);
            int length28 = length27 + format9.getBytes().length;
            System.arraycopy("K".getBytes(), 0, packet, length28, "K".getBytes().length);
            int length29 = length28 + "K".getBytes().length;
            System.arraycopy("S".getBytes(), 0, packet, length29, "S".getBytes().length);
            int length30 = length29 + "S".getBytes().length;
            String format10 = String.format("%1s", new Object[]{" "});
            System.arraycopy(format10.getBytes(), 0, packet, length30, format10.getBytes().length);
            int length31 = length30 + format10.getBytes().length;
            String format11 = String.format("%1s", new Object[]{" "});
            System.arraycopy(format11.getBytes(), 0, packet, length31, format11.getBytes().length);
            int length32 = length31 + format11.getBytes().length;
            String format12 = String.format("%30s", new Object[]{" "});
            System.arraycopy(format12.getBytes(), 0, packet, length32, format12.getBytes().length);
            int length33 = length32 + format12.getBytes().length;
            // The center and staff numbers are left-aligned in 16 characters each, with four
            // spaces after each field. The converted user name is encoded as EUC-KR; if encoding
            // fails, the field is skipped and the offset does not move.
            String format13 = String.format("%-16d    %-16d    %s    ", new Object[]{Integer.valueOf(AppGlobals.sessionHolder.loginUser.centerNo), Integer.valueOf(AppGlobals.sessionHolder.loginUser.staffNo), Utils.convertText(AppGlobals.sessionHolder.loginUser.userName)});
            try {
                System.arraycopy(format13.getBytes("EUC-KR"), 0, packet, length33, format13.getBytes("EUC-KR").length);
                length33 += format13.getBytes("EUC-KR").length;
            } catch (Exception unused) {
            }
            // IC data, when present, is written as a zero-padded 4-digit length followed by the
            // bytes. For example, 150 bytes gives "0150".
            if (PaymentActivity.getPayRequest(activity).emvData != null) {
                String replace9 = String.format("%4s", new Object[]{String.valueOf(PaymentActivity.getPayRequest(activity).emvData.length)}).replace(" ", "0");
                System.arraycopy(replace9.getBytes(), 0, packet, length33, replace9.getBytes().length);
                int length34 = length33 + replace9.getBytes().length;
                System.arraycopy(PaymentActivity.getPayRequest(activity).emvData, 0, packet, length34, PaymentActivity.getPayRequest(activity).emvData.length);
                length33 = length34 + PaymentActivity.getPayRequest(activity).emvData.length;
            }
            if (PaymentActivity.getEntryMode(activity) == 1) {
                // Card mode writes "N" at 50000 or below. Above it writes "S", "83", 16 spaces,
                // the signature length as 4 digits (e.g. 88 gives "0088"), and then the signature
                // text.
                if (50000 >= Utils.toInt(activity.garveliaItem.amount)) {
                    System.arraycopy("N".getBytes(), 0, packet, length33, "N".getBytes().length);
                    length33 += "N".getBytes().length;
                } else {
                    System.arraycopy("S".getBytes(), 0, packet, length33, "S".getBytes().length);
                    int length35 = length33 + "S".getBytes().length;
                    System.arraycopy("83".getBytes(), 0, packet, length35, "83".getBytes().length);
                    int length36 = length35 + "83".getBytes().length;
                    String format14 = String.format("%16s", new Object[]{" "});
                    System.arraycopy(format14.getBytes(), 0, packet, length36, format14.getBytes().length);
                    int length37 = length36 + format14.getBytes().length;
                    String replace10 = String.format("%4s", new Object[]{Integer.valueOf(PaymentActivity.getSignatureData(activity).length)}).replace(" ", "0");
                    System.arraycopy(replace10.getBytes(), 0, packet, length37, replace10.getBytes().length);
                    length33 = length37 + replace10.getBytes().length;
                    if (50000 < Utils.toInt(activity.garveliaItem.amount)) {
                        System.arraycopy(PaymentActivity.getSignatureData(activity), 0, packet, length33, PaymentActivity.getSignatureData(activity).length);
                        length33 += PaymentActivity.getSignatureData(activity).length;
                    }
                }
            } else if (PaymentActivity.getEntryMode(activity) == 2) {
                System.arraycopy("N".getBytes(), 0, packet, length33, "N".getBytes().length);
                length33 += "N".getBytes().length;
            }
            // The packet ends with bytes 3 and 13.
            packet[length33] = 3;
            int i3 = length33 + 1;
            packet[i3] = 13;
            int i4 = i3 + 1;
            // The length excludes its own four bytes. For example, a 620-byte packet gets "0616".
            String replace11 = String.format("%4s", new Object[]{Integer.valueOf(i4 - 4)}).replace(" ", "0");
            System.arraycopy(replace11.getBytes(), 0, packet, 0, replace11.getBytes().length);
            // Only the filled part is returned, not the whole 4096-byte buffer.
            byte[] result = new byte[i4];
            System.arraycopy(packet, 0, result, 0, result.length);
            try {
                PaymentActivity.getReader(activity).HexToString(result, result.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Sends the packet with the fixed host, port and timeout arguments. The reply is written
         * into responseBuffer and the integer result is returned.
         */
        @Override
        protected final Object doInBackground(Object[] objArr) {
            byte[] packet = buildPacket(((String[]) objArr)[0]);
            PaymentActivity activity = this.activityRef.get();
            // Returns -1 without sending once the activity is gone or finishing.
            if (activity != null && !activity.isFinishing()) {
                return Integer.valueOf(new Approval().request("210.181.28.137", 9565, 5, packet, PaymentActivity.getResponseBuffer(activity), 10000));
            }
            return -1;
        }

        @Override
        protected final void onPostExecute(Object obj) {
            Integer num = (Integer) obj;
            PaymentActivity paymentActivity = this.activityRef.get();
            // A destroyed activity has no handler to notify, so the result is dropped.
            if (paymentActivity == null) {
                return;
            }
            try {
                PaymentActivity.getErrorMessages(paymentActivity).get(num.intValue());
                PaymentActivity.getReader(paymentActivity).HexToString(PaymentActivity.getResponseBuffer(paymentActivity), PaymentActivity.getResponseBuffer(paymentActivity).length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A positive result, or -9 (which the error table describes as counted as normal), is
            // treated as success.
            if (num.intValue() > 0 || num.intValue() == -9) {
                Message message = new Message();
                message.what = 2002;
                paymentActivity.handler.sendMessage(message);
                return;
            }
            Message message2 = new Message();
            message2.what = 2003;
            message2.arg1 = num.intValue();
            // Failures carry the code in arg1 and the mapped text in obj; codes not in the table
            // give null text.
            message2.obj = PaymentActivity.getErrorMessages(paymentActivity).get(num.intValue());
            paymentActivity.handler.sendMessage(message2);
        }
    }

    /**
     * Runs timer and result messages on the main thread through a weak reference, so queued
     * messages do not keep a destroyed activity.
     */
    static final class PaymentHandler extends Handler {

        private final WeakReference<PaymentActivity> activityRef;

        public PaymentHandler(PaymentActivity paymentActivity) {
            this.activityRef = new WeakReference<>(paymentActivity);
        }

        @Override  // android.os.Handler
        public final void handleMessage(Message message) {
            PaymentActivity paymentActivity = this.activityRef.get();
            if (paymentActivity != null) {
                PaymentActivity.dispatchMessage(paymentActivity, message);
            }
        }
    }

    /**
     * Handles the 2001 reader resend, 2002 approval success, 2003 approval failure, 2004 open
     * timeout and 2006 server timeout messages.
     */
    static void dispatchMessage(PaymentActivity paymentActivity, Message message) {
        switch (message.what) {
            // When a reader command times out, the command matching mCommand is sent again, and
            // the timer is armed again by that send.
            case 2001:
                if (paymentActivity.reader != null) {
                    if (paymentActivity.reader.mCommand == 0) {
                        paymentActivity.sendStatusInfo();
                        return;
                    }
                    if (4 == paymentActivity.reader.mCommand) {
                        if ("K".equals(paymentActivity.lastCommand)) {
                            paymentActivity.sendIntegrity("K");
                        } else {
                            paymentActivity.sendIntegrity("S");
                        }
                    } else if (7 == paymentActivity.reader.mCommand) {
                        sendBatteryCheck(paymentActivity);
                    } else if (3 == paymentActivity.reader.mCommand) {
                        // A missing D3 is not resent: the flow moves on to 186 and marks the
                        // reader as timed out, so a late D3 is dropped.
                        paymentActivity.readerInserted = true;
                        paymentActivity.sendCode186();
                    }
                }
                return;
            case 2002:
                // The reply is parsed first, since every branch below reads request.
                paymentActivity.parseRequestBuffer();
                int code = paymentActivity.resultCode;
                // A fallback (reader code 1 to 7) skips the IC step and sends 186 whatever the
                // reply type. Otherwise 0430 goes to 188, 0450 and 0470 go to 186, IC cards get
                // the second-generation step, and others go to 186.
                if (code <= 0 || code > 7) {
                    if ("0430".equals(paymentActivity.request.messageType)) {
                        paymentActivity.sendCode188();
                        return;
                    } else if ("0450".equals(paymentActivity.request.messageType) || "0470".equals(paymentActivity.request.messageType)) {
                        paymentActivity.sendCode186();
                        return;
                    } else if ("IC".equals(paymentActivity.request.cardType)) {
                        // Hand the issuer's answer back to the IC reader for the second generation.
                        byte[] buffer = new byte[4096];
                        // The C3 command is 12-character date-time, amount zero-padded to 9
                        // digits, "00" for an approved or "05" for a declined reply, 3-character
                        // reader code, then the IC data. For example, amount 15000 becomes
                        // "000015000".
                        byte[] bytes = paymentActivity.request.transactionDateTime.getBytes();
                        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
                        int length = bytes.length;
                        byte[] bytes2 = String.format("%9s", new Object[]{paymentActivity.garveliaItem.amount}).replace(" ", "0").getBytes();
                        System.arraycopy(bytes2, 0, buffer, length, bytes2.length);
                        int length2 = length + bytes2.length;
                        if ("O".equals(paymentActivity.request.status)) {
                            byte[] bytes3 = "00".getBytes();
                            System.arraycopy(bytes3, 0, buffer, length2, bytes3.length);
                            length2 += bytes3.length;
                        } else {
                            byte[] bytes4 = "05".getBytes();
                            System.arraycopy(bytes4, 0, buffer, length2, bytes4.length);
                            length2 += bytes4.length;
                        }
                        byte[] bytes5 = paymentActivity.payRequest.readerCode.getBytes();
                        System.arraycopy(bytes5, 0, buffer, length2, bytes5.length);
                        int length3 = length2 + bytes5.length;
                        System.arraycopy(paymentActivity.request.icData, 0, buffer, length3, paymentActivity.request.icData.length);
                        int length4 = length3 + paymentActivity.request.icData.length;
                        byte[] command = new byte[length4];
                        System.arraycopy(buffer, 0, command, 0, command.length);
                        ZepeNdk cardReader = paymentActivity.reader;
                        if (cardReader != null) {
                            cardReader.cmdIC2Generate_C3(command);
                            Message message2 = new Message();
                            message2.what = 2001;
                            // The 3-second timer covers a reader that never answers with D3.
                            paymentActivity.handler.sendMessageDelayed(message2, 3000L);
                            return;
                        }
                        return;
                    } else {
                        paymentActivity.sendCode186();
                        return;
                    }
                } else {
                    paymentActivity.sendCode186();
                    return;
                }
            case 2003:
                // Transport failures from -11 to -4 send a 0440 request for the last parsed
                // transaction. If nothing has been parsed yet, nothing happens here.
                if (message.arg1 <= -4 && message.arg1 >= -11) {
                    if (paymentActivity.request != null && paymentActivity.request.transactionNo != null) {
                        paymentActivity.garveliaItem.messageType = "0440";
                        new ApprovalTask(paymentActivity).execute(new String[]{paymentActivity.request.transactionNo});
                    }
                    return;
                }
                // Codes -104 to -102 come from an earlier reversal attempt whose text says the
                // server still holds an approval. The buffer is reparsed and a 0460 request is
                // sent with the approval number and date.
                if (message.arg1 >= -104 && message.arg1 <= -102) {
                    if (paymentActivity.request != null && paymentActivity.request.transactionNo != null) {
                        paymentActivity.parseRequestBuffer();
                        paymentActivity.garveliaItem.messageType = "0460";
                        paymentActivity.garveliaItem.originalApprovalNo = paymentActivity.request.approvalNo;
                        paymentActivity.garveliaItem.originalDate = paymentActivity.request.transactionDateTime;
                        new ApprovalTask(paymentActivity).execute(new String[]{paymentActivity.request.transactionNo});
                    }
                    return;
                }
                // Any other failure builds a stub reply holding the original request number, sid,
                // the code as title and the mapped text as body, then reports it with 162.
                paymentActivity.request = new ApprovalResponse();
                paymentActivity.request.transactionNo = paymentActivity.garveliaItem.originalRequestNo;
                paymentActivity.request.terminalId = paymentActivity.garveliaItem.sid;
                paymentActivity.request.messageTitle = String.valueOf(message.arg1);
                paymentActivity.request.messageBody = (String) message.obj;
                paymentActivity.sendCode162();
                return;
            // The reader did not finish opening within 10 seconds.
            case 2004:
                paymentActivity.showAlert("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.");
                return;
            case 2006:
                // A timeout counts only while no reply has arrived.
                if (paymentActivity.waitingResponse) {
                    // 185 is never resent; it ends the transaction with a network alert.
                    if (message.arg1 == 185) {
                        paymentActivity.showAlert("디바이스 네트워크가 응답이 없어 결제를 진행할 수 없습니다. 디바이스 네트워크의 일시적인 오류일 수 있으니 네트워크 상태를 확인하시고 결제를 다시 진행하세요.");
                    } else if (message.arg1 == 162) {
                        // Each tracked step is resent up to three times. For example, retryCount
                        // values 0, 1 and 2 resend, and the fourth timeout resets it and gives up.
                        if (3 > paymentActivity.retryCount) {
                            paymentActivity.sendCode162();
                            paymentActivity.retryCount++;
                            return;
                        }
                        // 162 gives up with the stored error text and a cancelled result; the
                        // other steps give up with the override dialog.
                        paymentActivity.retryCount = 0;
                        StringBuilder sb = new StringBuilder();
                        sb.append(paymentActivity.request.messageTitle);
                        sb.append(paymentActivity.request.messageBody);
                        paymentActivity.showAlertAndCancel(sb.toString());
                    } else if (message.arg1 == 186) {
                        if (3 > paymentActivity.retryCount) {
                            paymentActivity.sendCode186();
                            paymentActivity.retryCount++;
                            return;
                        }
                        paymentActivity.retryCount = 0;
                        paymentActivity.showOverrideDialog(message.arg1);
                    } else if (message.arg1 == 188) {
                        if (3 > paymentActivity.retryCount) {
                            paymentActivity.sendCode188();
                            paymentActivity.retryCount++;
                            return;
                        }
                        paymentActivity.retryCount = 0;
                        paymentActivity.showOverrideDialog(message.arg1);
                    } else if (message.arg1 == 153) {
                        if (3 > paymentActivity.retryCount) {
                            paymentActivity.sendCode153();
                            paymentActivity.retryCount++;
                            return;
                        }
                        paymentActivity.retryCount = 0;
                        paymentActivity.showOverrideDialog(message.arg1);
                    } else if (message.arg1 == 107) {
                        if (3 > paymentActivity.retryCount) {
                            paymentActivity.sendCode107();
                            paymentActivity.retryCount++;
                            return;
                        }
                        paymentActivity.retryCount = 0;
                        paymentActivity.showOverrideDialog(message.arg1);
                    }
                }
                return;
            default:
                return;
        }
    }

    // Splits the reader's D2/D5 packet into the card data sent for approval.
    private boolean prepareRequest() {
        // Must run while the reader still holds the packet, since it is cleared at the end.
        byte[] packet;
        try {
            // After a fallback the D5 packet is read; otherwise the D2 packet. A read error shows
            // an alert whose button closes the screen.
            if (this.resultCode > 0 && this.resultCode <= 7) {
                packet = this.reader.getD5PacketByteArray();
            } else {
                packet = this.reader.getD2PacketByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showAlert("결제 처리 중 오류가 발생했습니다. 결제를 다시 진행해 주세요.");
            return false;
        }
        // The first two bytes give the entry type, and reading then follows each length byte from
        // offset 21.
        this.payRequest = new CardData();
        this.payRequest.entryType = new String(packet, 0, 2);
        // A swiped magnetic card: the card field holds the number, '=', and a trailing code.
        if ("MS".equals(this.payRequest.entryType)) {
            this.payRequest.entryType = new String(packet, 0, 2);
            this.payRequest.readerCode = new String(packet, 2, 3);
            // For example, if byte 21 is 10, trackData[0] is 10, bytes 22 to 31 follow it, and the
            // encrypted-data length sits at offset 32.
            byte trackLength = packet[21];
            this.payRequest.trackData = new byte[40];
            Arrays.fill(this.payRequest.trackData, (byte) 32);
            System.arraycopy(packet, 21, this.payRequest.trackData, 0, 1);
            System.arraycopy(packet, 22, this.payRequest.trackData, 1, trackLength);
            int i = 22 + trackLength;
            byte encryptedLength = packet[i];
            int i2 = i + 1;
            this.payRequest.encryptedData = new byte[encryptedLength];
            System.arraycopy(packet, i2, this.payRequest.encryptedData, 0, encryptedLength);
            int i3 = i2 + encryptedLength;
            // The length byte counts the flag byte too, so 1 is taken off. For example, 20 means
            // one flag byte and 19 bytes of card text.
            int cardLength = packet[i3] - 1;
            int i4 = i3 + 1;
            byte[] flagBytes = new byte[1];
            System.arraycopy(packet, i4, flagBytes, 0, 1);
            this.payRequest.inputFlag = new String(flagBytes);
            int i5 = i4 + 1;
            byte[] cardBytes = new byte[cardLength];
            System.arraycopy(packet, i5, cardBytes, 0, cardLength);
            String str = new String(cardBytes);
            // The card number is the text before '='; a field without '=' makes indexOf return -1
            // and substring throw.
            int indexOf = str.indexOf("=");
            this.payRequest.cardNumber = str.substring(0, indexOf);
            String substring = str.substring(indexOf + 1, cardLength);
            // A code of 2 or 6 after '=' means the card must be inserted: C2 is sent again and
            // idCardShown lets the next D2 through the checkDone guard.
            if ("2".equals(substring) || "6".equals(substring)) {
                Toast.makeText(this, "IC 카드 인식을 위해 리더기에 카드를 넣어 주세요.", 0).show();
                sendIcCardNum();
                this.idCardShown = true;
                return false;
            }
            int i6 = i5 + cardLength;
            byte keyLength = packet[i6];
            this.payRequest.keyData = new byte[37];
            Arrays.fill(this.payRequest.keyData, (byte) 32);
            // The key field is copied with its length byte. For example, length 16 copies 17 bytes
            // and leaves 20 spaces.
            System.arraycopy(packet, i6, this.payRequest.keyData, 0, keyLength + 1);
            if (this.reader != null) {
                // Both packets are cleared so a later read cannot reuse this card's data.
                this.reader.clearD2Packet();
                this.reader.clearD5Packet();
            }
            return true;
        }
        // A fallback read is sent as IC.
        if ("FB".equals(this.payRequest.entryType)) {
            this.payRequest.entryType = "IC";
        }
        this.payRequest.readerCode = new String(packet, 2, 3);
        byte trackLength = packet[21];
        this.payRequest.trackData = new byte[40];
        Arrays.fill(this.payRequest.trackData, (byte) 32);
        System.arraycopy(packet, 21, this.payRequest.trackData, 0, 1);
        System.arraycopy(packet, 22, this.payRequest.trackData, 1, trackLength);
        int i = 22 + trackLength;
        byte encryptedLength = packet[i];
        int i2 = i + 1;
        this.payRequest.encryptedData = new byte[encryptedLength];
        System.arraycopy(packet, i2, this.payRequest.encryptedData, 0, encryptedLength);
        int i3 = i2 + encryptedLength;
        int cardLength = packet[i3] - 1;
        int i4 = i3 + 1;
        byte[] flagBytes = new byte[1];
        System.arraycopy(packet, i4, flagBytes, 0, 1);
        this.payRequest.inputFlag = new String(flagBytes);
        int i5 = i4 + 1;
        byte[] cardBytes = new byte[cardLength];
        System.arraycopy(packet, i5, cardBytes, 0, cardLength);
        // IC reads keep the whole card field as the number, without '=' splitting.
        this.payRequest.cardNumber = new String(cardBytes);
        int i6 = i5 + cardLength;
        // Everything from this offset to the end of the packet becomes the IC data sent in the
        // approval.
        this.payRequest.emvLength = packet.length - i6;
        this.payRequest.emvData = new byte[this.payRequest.emvLength];
        System.arraycopy(packet, i6, this.payRequest.emvData, 0, this.payRequest.emvLength);
        // The key field is found by skipping two length-prefixed fields. For example, a byte of 5
        // at i7 gives i8 = i7 + 10, and a byte of 3 at i8 gives i9 = i8 + 4.
        int i7 = i6 + 1;
        int i8 = i7 + 1 + packet[i7] + 2 + 2;
        int i9 = i8 + 1 + packet[i8];
        byte keyLength = packet[i9];
        this.payRequest.keyData = new byte[37];
        Arrays.fill(this.payRequest.keyData, (byte) 32);
        System.arraycopy(packet, i9, this.payRequest.keyData, 0, keyLength + 1);
        if (this.reader != null) {
            this.reader.clearD2Packet();
            this.reader.clearD5Packet();
        }
        return true;
    }

    /**
     * Used by the D3 handler and the override dialog to send 186.
     */
    static void startInit(PaymentActivity paymentActivity) {
        paymentActivity.sendCode186();
    }

    /**
     * Changes the progress text and shows the dialog if it is hidden.
     */
    static void showProgress(PaymentActivity paymentActivity, String str) {
        paymentActivity.progressDialog.setMessage(str);
        if (!paymentActivity.progressDialog.isShowing()) {
            paymentActivity.progressDialog.show();
        }
    }

    /**
     * Static bridges used from inner classes and dialog listeners.
     */
    static void returnToMain(PaymentActivity paymentActivity) {
        paymentActivity.openMainActivity();
    }

    static void openCashReceipt(PaymentActivity paymentActivity) {
        paymentActivity.openCashReceiptActivity();
    }

    static void retryCode107(PaymentActivity paymentActivity) {
        paymentActivity.sendCode107();
    }

    static void retryCode153(PaymentActivity paymentActivity) {
        paymentActivity.sendCode153();
    }

    static ZepeNdk getReader(PaymentActivity paymentActivity) {
        return paymentActivity.reader;
    }

    static String getActionName(PaymentActivity paymentActivity) {
        return paymentActivity.actionName;
    }

    static SparseArray getErrorMessages(PaymentActivity paymentActivity) {
        return paymentActivity.errorMessages;
    }

    /**
     * Always returns 0; the 162 reply path calls it to clear the retry counter.
     */
    static int resetRetryCount(PaymentActivity paymentActivity) {
        paymentActivity.retryCount = 0;
        return 0;
    }

    static CardData getPayRequest(PaymentActivity paymentActivity) {
        return paymentActivity.payRequest;
    }

    static ApprovalResponse getRequest(PaymentActivity paymentActivity) {
        return paymentActivity.request;
    }

    static byte[] getResponseBuffer(PaymentActivity paymentActivity) {
        return paymentActivity.responseBuffer;
    }

    static String getMenuCode(PaymentActivity paymentActivity) {
        return paymentActivity.menuCode;
    }

    static int getEntryMode(PaymentActivity paymentActivity) {
        return paymentActivity.entryMode;
    }

    /**
     * Read by the open listener to skip the disconnect alert once the receipt screen has opened.
     */
    static boolean isFinished(PaymentActivity paymentActivity) {
        return paymentActivity.finished;
    }

    static String getPayTypeCode(PaymentActivity paymentActivity) {
        return paymentActivity.payTypeCode;
    }

    static byte[] getSignatureData(PaymentActivity paymentActivity) {
        return paymentActivity.signatureData;
    }
}
