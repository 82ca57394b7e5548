/*
 * Runs one card payment or cancellation for a single order, from entering the card to showing the
 * receipt. The order item comes in with the launch intent, and card fields are typed into six
 * inputs. Each step sends a coded request through a bound socket service, and each reply comes
 * back as a broadcast that `PaymentResultReceiver` routes by code to a handler. The steps run in
 * this order: register (193), remote pay or cancel over HTTPS, report status (194), card detail
 * (153), then order complete (107). Every send arms a 5-second timeout message in
 * `MessageHandler`, and any reply clears it; each timed-out stage after the first is resent up to
 * three times.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import pririmex.foodquick.R;
import pririmex.foodquick.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Serves as click listener, card-field watcher, result-dialog callback and HTTP result callback,
 * so most control flow re-enters through these interfaces.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, CardTextWatcher.CardInputListener, PaymentDialogFragment.PaymentCallback, NetworkRequest.ResultCallback {
    /**
     * Stays null until `onServiceConnected` runs, so a request sent before the bind completes
     * throws inside the caller's try block and only its timeout reports the failure.
     */
    private SocketConnection.BinderAdapter paymentService;
    /**
     * The same string is the broadcast action the receiver filters on and the reply action passed
     * with every `sendRequest`, so both uses must stay equal.
     */
    private String actionName = "PRIRIMEX_FOODQUICK_NICE_PAYMENTS";
    private boolean serviceBound;
    /**
     * Records whether `bindService` returned true, so `onDestroy` unbinds only a connection that
     * was actually bound; `unbindService` throws `IllegalArgumentException` for one that was not.
     */
    private boolean bindRequested;

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the raw binder so requests can be sent through it; the flag below lets
            // `onCreate` skip binding again.
            paymentService = SocketConnection.BinderAdapter.asInterface(service);
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Cleared on disconnect so later sends fail inside their try blocks instead of using a
            // dead binder.
            paymentService = null;
            serviceBound = false;
        }

    };

    private ProgressDialog progressDialog;
    private PaymentResultReceiver resultReceiver;
    /**
     * Holds the delayed timeout messages; every request method posts to it, and every reply
     * handler removes what is pending.
     */
    private MessageHandler handler;

    private TextView productNameText;
    private TextView amountText;

    private EditText cardNo1;
    private EditText cardNo2;
    private EditText cardNo3;
    private EditText cardNo4;
    private EditText expiryMonth;
    private EditText expiryYear;
    private LinearLayout payButton;
    private TextView payButtonText;

    /**
     * The order being paid or cancelled, read from the launch intent; `requestNo` is overwritten
     * later with the third field of the 193 reply.
     */
    private NicePaymentsItem item;
    /**
     * Built in `onResult` from the remote reply, then reused by the status, card-detail and
     * cancel-result steps, so those steps must not run before `onResult` has filled it.
     */
    private PaymentResponse response;

    /**
     * One counter shared by the 194, 153 and 107 timeout retries; each reply handler resets it to
     * 0, so a new stage starts with a full three retries.
     */
    private int retryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        handler = new MessageHandler(this);

        // `serviceBound` is always false on a new instance, so this bind runs on every create.
        if(!serviceBound) {
            Intent service = new Intent(this, SocketService.class);
            bindRequested = bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        resultReceiver = new PaymentResultReceiver();
        // From API 33, a runtime receiver must declare whether it is exported;
        // `RECEIVER_NOT_EXPORTED` accepts broadcasts only from this app.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(resultReceiver, new IntentFilter(actionName), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(resultReceiver, new IntentFilter(actionName));
        }

        LinearLayout backBtn = findViewById(R.id.linear_goBack);
        backBtn.setOnClickListener(this);

        productNameText = findViewById(R.id.tv_productName);
        amountText = findViewById(R.id.tv_amount);

        cardNo1 = findViewById(R.id.et_cardNum1);
        cardNo1.addTextChangedListener(new CardTextWatcher(cardNo1, this));

        cardNo2 = findViewById(R.id.et_cardNum2);
        cardNo2.addTextChangedListener(new CardTextWatcher(cardNo2, this));

        cardNo3 = findViewById(R.id.et_cardNum3);
        cardNo3.addTextChangedListener(new CardTextWatcher(cardNo3, this));

        cardNo4 = findViewById(R.id.et_cardNum4);
        cardNo4.addTextChangedListener(new CardTextWatcher(cardNo4, this));

        expiryMonth = findViewById(R.id.et_monthA2);
        expiryMonth.addTextChangedListener(new CardTextWatcher(expiryMonth, this));

        expiryYear = findViewById(R.id.et_monthA3);
        expiryYear.addTextChangedListener(new CardTextWatcher(expiryYear, this));

        payButton = findViewById(R.id.ll_payButton);
        payButton.setOnClickListener(this);
        // Starts disabled; `onTextChanged` enables it once every card field has a valid length.
        payButton.setEnabled(false);

        payButtonText = findViewById(R.id.tv_payButton);

        Intent intent = getIntent();

        if(intent != null) {
            // If the extra is missing, `item` stays null and later request methods throw inside
            // their try blocks.
            item = (NicePaymentsItem) intent.getSerializableExtra("nicePaymentsItem");

            if(item != null) {
                productNameText.setText(item.productName);
                amountText.setText(item.amount);
                // The amount is shown with its grouping commas and then stripped of them, so the
                // value sent and hashed is digits only; for example, "12,000" becomes "12000".
                item.amount = item.amount.replace(",", "");

                // Only PY0 (pay) and CL0 (cancel) are handled throughout; any other `payType`
                // keeps the layout's default button text and adds no type-specific request fields.
                if("PY0".equals(item.payType)) {
                    payButtonText.setText("결제하기");
                } else if("CL0".equals(item.payType)) {
                    payButtonText.setText("결제 취소");
                }
            }
        }

        progressDialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        // Not cancelable by back press or outside touch, so the user waits until a reply, a
        // timeout or an error dismisses it.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        if(bindRequested) {
            bindRequested = false;
            unbindService(serviceConnection);
        }

        // The receiver is registered on every `onCreate`, so unregistering it unconditionally here
        // is balanced.
        unregisterReceiver(resultReceiver);

        // Drops pending timeouts so a late one does not open a dialog on a destroyed activity; the
        // weak reference in `MessageHandler` covers anything that still slips through.
        handler.removeMessages(2001);
        handler.removeMessages(2002);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.linear_goBack) {
            finish();
        } else if(v.getId() == R.id.ll_payButton) {
            // Disabled and set to the inactive color right away, so a double tap cannot start a
            // second 193 request; reply and error paths turn it back on.
            payButton.setBackgroundColor(0xFF222529);
            payButton.setEnabled(false);

            progressDialog.setMessage("결제를 처리 중입니다");

            if(!progressDialog.isShowing()) {
                progressDialog.show();
            }

            String param = "";

            try {
                // The first step: a 193 request carrying the terminal id, pay type, method,
                // merchant id, product, amount, the card number joined from its four groups, the
                // expiry, the original transaction id for CL0 (blank for PY0) and the order
                // number. Parameters are added in a fixed order, and `seal()` is called after the
                // last one.
                PaymentRequest request = new PaymentRequest();
                request.commandCode = 101;
                request.requestCode = 193;
                request.terminator = 127;
                request.addParam(item.tid);
                request.addParam(item.payType);
                request.addParam("CARD");
                request.addParam(SessionHolder.Store.sessionInfo.mid);
                request.addParam(item.productName);
                request.addParam(item.amount);

                param = cardNo1.getText().toString();
                param += cardNo2.getText().toString();
                param += cardNo3.getText().toString();
                param += cardNo4.getText().toString();

                request.addParam(param);
                request.addParam(expiryMonth.getText().toString());
                request.addParam(expiryYear.getText().toString());
                if("PY0".equals(item.payType)) {
                    request.addParam("");
                } else if("CL0".equals(item.payType)) {
                    request.addParam(item.originalTid);
                }
                request.addParam(item.orderNo);
                request.seal();

                // Any exception here, including a null service or item, is only logged, and the
                // timeout posted below still fires, so the user always gets a dialog after 5
                // seconds when no reply arrives.
                paymentService.sendRequest(request, actionName);
            } catch(Exception e) {
                e.printStackTrace();
            }

            // `what` 2001 marks a request timeout, and `arg1` records which request code timed out
            // so `handleTimeout` can choose what to resend.
            Message message = new Message();
            message.what = 2001;
            message.arg1 = 193;
            handler.sendMessageDelayed(message, 5000);
        }
    }

    /**
     * Called by each field's `CardTextWatcher` on every edit. A full field moves focus to the next
     * one, and the pay button state is then recomputed from all six fields.
     */
    @Override
    public void onTextChanged(View v) {

        EditText editText = (EditText) v;

        switch(editText.getId()) {
            case R.id.et_cardNum1:
                if(editText.length() == 4) {
                    cardNo2.requestFocus();
                }

                break;
            case R.id.et_cardNum2:
                if(editText.length() == 4) {
                    cardNo3.requestFocus();
                }

                break;
            case R.id.et_cardNum3:
                if(editText.length() == 4) {
                    cardNo4.requestFocus();
                }

                break;
            case R.id.et_cardNum4:
                if(editText.length() == 4) {
                    expiryMonth.requestFocus();
                }

                break;
            case R.id.et_monthA2:
                // The year field is the last input, so it has no focus-advance case.
                if(editText.length() == 2) {
                    expiryYear.requestFocus();
                }

                break;
        }

        // Three 4-digit groups, a final group of at least 3 digits, a 2-digit month and a 2-digit
        // year are required; for example, 4+4+4+3 digits for a 15-digit card enables the button,
        // while 4+4+4+2 does not.
        if(cardNo1.length() == 4 && cardNo2.length() == 4 && cardNo3.length() == 4 && cardNo4.length() >= 3 && expiryMonth.length() == 2 && expiryYear.length() == 2) {
            payButton.setBackgroundColor(0xFFFF6924);
            payButton.setEnabled(true);
        } else {
            payButton.setBackgroundColor(0xFF222529);
            payButton.setEnabled(false);
        }
    }

    /**
     * Dispatches on the tag given in `showPaymentResult`: the three retry tags resend their stage,
     * "FinishPayment" only closes, and "Finish&Main" closes while returning `RESULT_OK` with the
     * launch intent.
     */
    @Override
    public final void onPaymentDialogResult(ResultFragment fragment) {
        if("FinishPayment".equals(fragment.getTag())) {
            finish();
        } else if("ResponsePayment".equals(fragment.getTag())) {
            queryPaymentStatus();
        } else if("ResponseCardDetail".equals(fragment.getTag())) {
            queryCardDetail();
        } else if("ResponseOrderComplete".equals(fragment.getTag())) {
            queryOrderComplete();
        } else if("Finish&Main".equals(fragment.getTag())) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * The three retry dialogs end the activity when dismissed without choosing retry, so a stalled
     * stage is not left open.
     */
    @Override
    public final void onPaymentDialogDismiss(ResultFragment fragment) {
        if("ResponsePayment".equals(fragment.getTag()) || "ResponseCardDetail".equals(fragment.getTag()) || "ResponseOrderComplete".equals(fragment.getTag())) {
            finish();
        }
    }

    /**
     * Called when the HTTPS pay or cancel call finishes. On status 200 it turns the JSON reply
     * into `response` and always continues with the 194 status report, even for decline codes, so
     * the socket side learns the outcome either way.
     */
    @Override
    public final void onResult(ApiResponse result) {
        progressDialog.dismiss();

        // Status -1 shows the body text with the status; any other non-200 status gets a generic
        // contact-the-administrator message. Both close the activity through "FinishPayment".
        if(result.status == 200) {
            String response = result.body;

            Gson gson = new Gson();

            PaymentReply reply = gson.fromJson(response, PaymentReply.class);

            this.response = new PaymentResponse();

            if("PY0".equals(item.payType)) {
                // For PY0, only reply code 3001 is treated as carrying an encrypted `data`
                // payload, decrypted with the merchant key as EUC-KR.
                if("3001".equals(reply.code)) {
                    try {
                        String decrypted = CryptoUtil.decrypt(reply.data, SessionHolder.Store.sessionInfo.merchantKey, "EUC-KR");

                        DecryptedPay decryptedPay = gson.fromJson(decrypted, DecryptedPay.class);

                        this.response.code = reply.code;
                        this.response.message = reply.message;
                        this.response.approvalDate = decryptedPay.approvalDate;
                        this.response.approvalNo = decryptedPay.approvalNo;
                        this.response.cardNumber = decryptedPay.cardNumber;
                        this.response.cardCode = decryptedPay.cardCode;
                        this.response.installment = decryptedPay.installment;
                        this.response.cardType = decryptedPay.cardType;
                    } catch(Exception e) {
                        // A decrypt or parse failure is turned into code 9999 with blank fields,
                        // so the status report still goes out with a well-formed `response`.
                        e.printStackTrace();

                        this.response.code = "9999";
                        this.response.message = "예기치 못한 오류가 발생하여 결제를 진행할 수 없습니다. 결제를 다시 진행하세요.";
                        this.response.approvalDate = "";
                        this.response.approvalNo = "";
                        this.response.cardNumber = "";
                        this.response.cardCode = "";
                        this.response.installment = "";
                        this.response.cardType = "";
                    }
                } else {
                    // Other codes keep the server's code and message, with the card fields blanked
                    // so no null reaches `addParam`.
                    this.response.code = reply.code;
                    this.response.message = reply.message;
                    this.response.approvalDate = "";
                    this.response.approvalNo = "";
                    this.response.cardNumber = "";
                    this.response.cardCode = "";
                    this.response.installment = "";
                    this.response.cardType = "";
                }
            } else if("CL0".equals(item.payType)) {
                // For CL0, reply code 2001 is the one that carries an encrypted payload, here
                // parsed as `CompletedPay`.
                if("2001".equals(reply.code)) {
                    try {
                        String decrypted = CryptoUtil.decrypt(reply.data, SessionHolder.Store.sessionInfo.merchantKey, "EUC-KR");

                        CompletedPay completedPay = gson.fromJson(decrypted, CompletedPay.class);

                        this.response.code = reply.code;
                        this.response.message = reply.message;
                        this.response.approvalDate = completedPay.approvalDate;
                        this.response.approvalNo = "";
                        this.response.cardNumber = (completedPay.approvalNo == null ? "" : completedPay.approvalNo);
                        this.response.cardCode = completedPay.cardCode;
                        this.response.installment = "";
                        this.response.cardType = "";
                    } catch(Exception e) {
                        e.printStackTrace();

                        this.response.code = "9999";
                        this.response.message = "예기치 못한 오류가 발생하여 결제를 진행할 수 없습니다. 결제를 다시 진행하세요.";
                        this.response.approvalDate = "";
                        this.response.approvalNo = "";
                        this.response.cardNumber = "";
                        this.response.cardCode = "";
                        this.response.installment = "";
                        this.response.cardType = "";
                    }
                } else {
                    this.response.code = reply.code;
                    this.response.message = reply.message;
                    this.response.approvalDate = "";
                    this.response.approvalNo = "";
                    this.response.cardNumber = "";
                    this.response.cardCode = "";
                    this.response.installment = "";
                    this.response.cardType = "";
                }
            }

            // Runs for every 200 reply; if `payType` was neither PY0 nor CL0, `response` still has
            // null fields at this point.
            queryPaymentStatus();
        } else {
            String message = "";

            if(result.status == -1)
                message = result.status + "\n" + result.body;
            else
                message = result.status + "오류로 인해 진행할 수 없습니다. 관리자에게 문의하세요.";

            showPaymentResult("FinishPayment", message, 0);
        }
    }

    /**
     * An empty tag makes a cancelable dialog with no follow-up action, and a non-empty tag makes
     * it modal so the user must pick the action that `onPaymentDialogResult` maps to that tag.
     * `retry` is passed through to the dialog.
     */
    private void showPaymentResult(String tag, String message, int retry) {
        PaymentDialogFragment paymentDialog = new PaymentDialogFragment();
        paymentDialog.message = message;
        paymentDialog.retry = retry;

        if(!tag.isEmpty()) paymentDialog.setCancelable(false);

        paymentDialog.listener = this;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Container id 0 adds the fragment without placing it in a view, which is how a dialog
        // fragment is shown. `commitAllowingStateLoss` lets this run from a broadcast or timeout
        // even after state was saved.
        ft.add(0, paymentDialog, tag);

        ft.commitAllowingStateLoss();
    }

    /**
     * Builds the encrypted body for the remote pay call. It fills a `PayRequestData`, adds a hash
     * over the timestamp, merchant id, amount and merchant key, serializes it with Gson, and
     * encrypts it with the merchant key. It returns null if encryption throws.
     */
    private String buildPayData(String requestNo) {
        PayRequestData payRequestData = new PayRequestData();
        payRequestData.amount = item.amount;
        payRequestData.address = "1 Sample-ro, Sample-gu, Sample City";
        payRequestData.birthDate = "880101";
        payRequestData.email = "test@test.com";
        payRequestData.company = "SAMPLE-SHOP";
        payRequestData.reserved = "";
        payRequestData.phone = "0000-0000";
        // The timestamp is the 14-digit `yyyyMMddHHmmss` form, for example 20240131235959, and it
        // is reused in the hash below, so both must come from this one value.
        payRequestData.ediDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        payRequestData.cardFields = "CardNo,CardExpire,CardPwd";
        payRequestData.goodsType = "S10";
        payRequestData.flag1 = "1";
        payRequestData.flag2 = "1";
        payRequestData.deliveryType = "DELIVERY";
        payRequestData.clientIp = "172.0.0.1";
        payRequestData.extra1 = "";
        payRequestData.mid = SessionHolder.Store.sessionInfo.mid;
        payRequestData.orderNo = item.orderNo;
        payRequestData.payMethod = "CARD";
        payRequestData.extra2 = "";

        String temp = payRequestData.ediDate + SessionHolder.Store.sessionInfo.mid + payRequestData.amount + SessionHolder.Store.sessionInfo.merchantKey;

        // The hash is the MD5 digest in hex, then Base64-encoded: ediDate+mid+amount+key becomes
        // 32 hex characters, which become 44 Base64 characters.
        temp = new String(HexUtil.toHex(DigestFactory.getInstance("MD5").digest(temp.getBytes())));
        temp = new String(Base64Util.encode(temp.getBytes()));

        payRequestData.encHash = temp;
        payRequestData.serverIp = "172.0.0.1";
        payRequestData.extra3 = "";
        payRequestData.resultFlag = "0";
        payRequestData.requestNo = requestNo;
        payRequestData.extra4 = "";
        payRequestData.count = "2";

        temp = cardNo1.getText().toString();
        temp += cardNo2.getText().toString();
        temp += cardNo3.getText().toString();
        temp += cardNo4.getText().toString();

        payRequestData.cardNo = temp;
        // Expiry is sent as year then month; for example, month "07" and year "26" become "2607".
        payRequestData.expiry = expiryYear.getText().toString() + expiryMonth.getText().toString();
        payRequestData.extra5 = "";
        payRequestData.flag3 = "0";
        payRequestData.flag4 = "0";
        payRequestData.code = "00";

        Gson gson = new Gson();
        String encrypt = gson.toJson(payRequestData);

        try {
            encrypt = CryptoUtil.encrypt(encrypt, SessionHolder.Store.sessionInfo.merchantKey);
            return encrypt;
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the encrypted body for the remote cancel call, signed the same way as the pay body:
     * Base64 of hex MD5 over ediDate, merchant id, `cancelData.tid` and merchant key. It returns
     * null if encryption throws.
     */
    private String buildCancelData() {
        CancelData cancelData = new CancelData();
        cancelData.tid = item.amount;
        cancelData.ip = "172.0.0.1";
        cancelData.description = "Cancel purchase";
        cancelData.merchantName = SessionHolder.Store.sessionInfo.cardInfo;
        cancelData.mid = SessionHolder.Store.sessionInfo.mid;
        cancelData.orderNo = item.orderNo;
        cancelData.cancelFlag = "0";
        cancelData.originalTid = item.originalTid;
        cancelData.ediDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));

        String temp = cancelData.ediDate + SessionHolder.Store.sessionInfo.mid + cancelData.tid + SessionHolder.Store.sessionInfo.merchantKey;

        temp = new String(HexUtil.toHex(DigestFactory.getInstance("MD5").digest(temp.getBytes())));
        temp = new String(Base64Util.encode(temp.getBytes()));

        cancelData.signature = temp;

        Gson gson = new Gson();
        String cancelString = gson.toJson(cancelData);

        try {
            cancelString = CryptoUtil.encrypt(cancelString, SessionHolder.Store.sessionInfo.merchantKey);
            return cancelString;
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Final step on success: opens the receipt for this order with request code 1001, whose result
     * then sends the user back to the main screen.
     */
    private void startPaymentResultActivity() {
        progressDialog.dismiss();

        Intent intent = new Intent(OrderDetailActivity.this, ReceiptActivity.class);
        intent.putExtra("VANCODE", item.tid);
        intent.putExtra("SID", SessionHolder.Store.sessionInfo.mid);
        intent.putExtra("REQUESTNO", item.requestNo);
        intent.putExtra("ORDERNO", item.orderNo);
        intent.putExtra("CALLER", "");
        intent.putExtra("remainAmount", "");

        // The 1001 request code is what `onActivityResult` checks to route back to `MainActivity`.
        OrderDetailActivity.this.startActivityForResult(intent, 1001);
    }

    /**
     * Sends 194, reporting the remote result (code, message, approval and card fields from
     * `response`) along with the order identifiers. Its reply is handled by `handleCancelResult`,
     * and its timeout is retried up to three times.
     */
    private void queryPaymentStatus() {
        try {
            PaymentRequest request = new PaymentRequest();
            request.commandCode = 101;
            request.requestCode = 194;
            request.terminator = 127;
            request.addParam(item.tid);
            request.addParam(item.payType);
            // `item.requestNo` is added twice, in the third and ninth positions; both use the
            // value taken from the 193 reply.
            request.addParam(item.requestNo);
            request.addParam("CARD");
            request.addParam(SessionHolder.Store.sessionInfo.mid);
            request.addParam(response.approvalNo);
            request.addParam(response.code);
            request.addParam(response.message);
            request.addParam(item.requestNo);
            request.addParam(response.cardNumber);
            request.addParam(response.cardCode);
            request.addParam(response.installment);
            request.addParam(response.cardType);
            request.addParam(response.approvalDate);
            request.addParam(item.orderNo);
            request.seal();

            paymentService.sendRequest(request, actionName);
        } catch(Exception e) {
            e.printStackTrace();
        }

        Message message = new Message();
        message.what = 2001;
        message.arg1 = 194;
        handler.sendMessageDelayed(message, 5000);
    }

    /**
     * Sends 153 with the order, a Y/N flag (Y for PY0, N for CL0), approval data, merchant card
     * settings and the card number. For CL0 it also sends the original transaction id. Its reply
     * goes to `handleCardDetailResult`.
     */
    private void queryCardDetail() {
        String param = "";

        try {
            PaymentRequest request = new PaymentRequest();
            request.commandCode = 101;
            request.requestCode = 153;
            request.terminator = 127;
            request.addParam(item.orderNo);
            if("PY0".equals(item.payType)) {
                request.addParam("Y");
            } else if("CL0".equals(item.payType)) {
                request.addParam("N");
            }
            request.addParam(item.requestNo);
            request.addParam(item.requestNo);
            request.addParam(response.approvalDate);
            request.addParam(item.amount);
            request.addParam(response.approvalNo);
            request.addParam(response.cardCode);
            request.addParam(SessionHolder.Store.sessionInfo.mid);
            request.addParam(SessionHolder.Store.sessionInfo.cardType);
            request.addParam(SessionHolder.Store.sessionInfo.cardCode);

            param = cardNo1.getText().toString();
            param += cardNo2.getText().toString();
            param += cardNo3.getText().toString();
            param += cardNo4.getText().toString();

            request.addParam(param);
            request.addParam("Y");
            request.addParam("");
            request.addParam(item.tid);
            if("PY0".equals(item.payType)) {
                request.addParam("");
            } else if("CL0".equals(item.payType)) {
                request.addParam(item.originalTid);
            }
            request.addParam("");
            request.seal();

            paymentService.sendRequest(request, actionName);
        } catch(Exception e) {
            e.printStackTrace();
        }

        Message message = new Message();
        message.what = 2001;
        message.arg1 = 153;
        handler.sendMessageDelayed(message, 5000);
    }

    /**
     * Sends 107 with only the order number and the merchant card type; a reply of "00" leads to
     * the receipt.
     */
    private void queryOrderComplete() {
        try {
            PaymentRequest request = new PaymentRequest();
            request.commandCode = 101;
            request.requestCode = 107;
            request.terminator = 127;
            request.addParam(item.orderNo);
            request.addParam(SessionHolder.Store.sessionInfo.cardType);
            request.seal();

            paymentService.sendRequest(request, actionName);
        } catch(Exception e) {
            e.printStackTrace();
        }

        Message message = new Message();
        message.what = 2001;
        message.arg1 = 107;
        handler.sendMessageDelayed(message, 5000);
    }

    /**
     * Handles the 193 reply. A first field of "0" with at least three fields means registration
     * worked: the third field becomes `requestNo`, and the encrypted pay or cancel body is posted
     * as an EUC-KR form to the matching remote endpoint. Any other reply with two or more fields
     * ends the attempt with a dialog.
     */
    private void handlePaymentResult(ResponsePacket data) {
        retryCount = 0;

        // A reply for any stage clears every pending 2001 timeout, not only the one for this
        // request code.
        handler.removeMessages(2001);

        // result fields are separated by the CAN (0x18) control character
        String[] returnData = data.data.split("\u0018");

        // A reply with a single field matches neither branch, so nothing is shown and the progress
        // dialog stays up.
        if (returnData.length > 1) {
            // With a first field of "0" but only two fields, control falls to the else branch and
            // shows "0" as the message.
            if ("0".equals(returnData[0]) && returnData.length > 2) {
                String TID = returnData[2];
                item.requestNo = TID;

                String returnHash = TID;
                String sendMsg = "";

                if("PY0".equals(item.payType)) {
                    sendMsg = buildPayData(returnHash);
                } else if("CL0".equals(item.payType)) {
                    sendMsg = buildCancelData();
                }

                NiceRequest niceRequest = new NiceRequest();
                niceRequest.mid = SessionHolder.Store.sessionInfo.mid;
                niceRequest.moid = item.orderNo;
                niceRequest.ediDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                niceRequest.data = sendMsg;

                String param = null;

                try {
                    // Each value is URL-encoded as EUC-KR to match the charset passed to the fetch
                    // task; an encoding exception leaves `param` null.
                    param = "MID=" + URLEncoder.encode(niceRequest.mid, "EUC-KR") +
                            "&Moid=" + URLEncoder.encode(niceRequest.moid, "EUC-KR") +
                            "&EdiDate=" + URLEncoder.encode(niceRequest.ediDate, "EUC-KR") +
                            "&Data=" + URLEncoder.encode(niceRequest.data, "EUC-KR");
                } catch(Exception e) {
                    e.printStackTrace();
                }

                if("PY0".equals(item.payType)) {
                    new NetworkRequest.SecureFetchTask("https://webapi.nicepay.co.kr/api/payProcessAPI.jsp", this).execute(param, "EUC-KR");
                } else if("CL0".equals(item.payType)) {
                    new NetworkRequest.SecureFetchTask("https://webapi.nicepay.co.kr/api/cancelProcessAPI.jsp", this).execute(param, "EUC-KR");
                }

                // The progress dialog stays showing here; `onResult` dismisses it when the HTTP
                // call returns.
                return;
            } else {
                progressDialog.dismiss();

                // Re-enables the pay button in its active color so the user can try again after a
                // rejected registration.
                payButton.setBackgroundColor(0xFFFF6924);
                payButton.setEnabled(true);

                // "99" puts its second field in a "Finish&Main" dialog, which returns `RESULT_OK`
                // to the caller; any other code is shown as-is in a plain dialog.
                if ("99".equals(returnData[0])) {
                    showPaymentResult("Finish&Main", returnData[1], 0);
                } else {
                    showPaymentResult("", returnData[0], 0);
                }
            }
        }
    }

    /**
     * Handles the reply to the 194 status report, although its name says cancel. Its second field
     * decides success, and `response.code` decides whether the card-detail step runs next.
     */
    private void handleCancelResult(ResponsePacket data) {
        retryCount = 0;

        handler.removeMessages(2001);

        String[] returnData = data.data.split("\u0018");

        // Reads the second field with no length check, unlike `handlePaymentResult`.
        if ("0".equals(returnData[1])) {
            // Only the two success codes from `onResult` (3001 for pay, 2001 for cancel) move on
            // to card detail; a declined or errored remote result is shown with its code and
            // message.
            if ("3001".equals(response.code) || "2001".equals(response.code)) {
                queryCardDetail();
            } else {
                showPaymentResult("", response.code + "\n" + response.message, 0);
            }
        } else {
            progressDialog.dismiss();

            // When the report fails after a successful payment (3001), the activity is closed with
            // a notice that the payment went through but the order was not completed.
            if ("3001".equals(response.code)) {
                showPaymentResult("FinishPayment", "결제가 완료되었지만 오더 완료가 되지 않았습니다. 관리자에게 문의하여 오더 완료를 진행하세요.", 0);
            } else {
                showPaymentResult("", returnData[1], 0);
            }
        }
    }

    /**
     * Handles the 153 reply. "000" ends a cancel at the receipt but sends a payment on to order
     * completion (107). "999" with a second field of "성공" goes straight to the receipt for either
     * type, and anything else closes with a failure notice.
     */
    private void handleCardDetailResult(ResponsePacket data) {
        retryCount = 0;

        handler.removeMessages(2001);

        String[] returnData = data.data.split("\u0018");

        if (returnData[0].equals("000")) {
            if ("CL0".equals(item.payType)) {
                Toast.makeText(OrderDetailActivity.this, "결제가 취소되었습니다.", Toast.LENGTH_SHORT).show();
                startPaymentResultActivity();
                return;
            }
            queryOrderComplete();
        } else if (returnData[0].equals("999") && returnData[1].equals("성공")) {
            if ("PY0".equals(item.payType)) {
                Toast.makeText(OrderDetailActivity.this, "결제가 완료되었습니다.", Toast.LENGTH_SHORT).show();
            } else if ("CL0".equals(item.payType)) {
                Toast.makeText(OrderDetailActivity.this, "결제가 취소되었습니다.", Toast.LENGTH_SHORT).show();
            }

            startPaymentResultActivity();
        } else {
            showPaymentResult("FinishPayment", "결제가 완료되었지만 오더 완료가 되지 않았습니다. 관리자에게 문의하세요." + "\n" + returnData[1], 0);
        }
    }

    private void handleOrderCompleteResult(ResponsePacket data) {
        retryCount = 0;

        handler.removeMessages(2001);

        String[] returnData = data.data.split("\u0018");

        // Only "00" counts as success; any other code shows the second field and closes the
        // activity.
        if (returnData[0].equals("00")) {
            Toast.makeText(OrderDetailActivity.this, "결제가 완료되었습니다.", Toast.LENGTH_SHORT).show();
            startPaymentResultActivity();
        } else {
            showPaymentResult("FinishPayment", returnData[1], 0);
        }
    }

    /**
     * Runs 5 seconds after a send when no reply has arrived. A 193 timeout ends the attempt at
     * once. The 194, 153 and 107 stages are resent while `retryCount` is below 3, for example
     * counts 0, 1 and 2 resend, and at 3 a retry dialog appears, so each stage is sent four times
     * at most.
     */
    private void handleTimeout(Message message) {
        if(message.what == 2001) {
            if(message.arg1 == 193) {
                progressDialog.dismiss();

                showPaymentResult("FinishPayment", "네트워크 응답이 없습니다. 디바이스 네트워크의 일시적인 오류일 수 있으니 네트워크 상태를 확인하시고 결제를 다시 진행하세요.", 0);
            } else if(message.arg1 == 194) {
                if(3 > retryCount) {
                    queryPaymentStatus();
                    // Incremented after the resend, which has already posted its own new timeout.
                    retryCount++;
                } else {
                    // Reset before the dialog so that choosing retry in it starts again with three
                    // resends.
                    retryCount = 0;

                    // `retry` 1 with the "ResponsePayment" tag makes the dialog offer a retry,
                    // which calls `queryPaymentStatus` again through `onPaymentDialogResult`.
                    showPaymentResult("ResponsePayment", "결제가 완료되었지만 오더 적용이 되지 않았습니다. 네트워크 연결 상태가 정상인지 확인하시고 오더 적용하기를 선택하여 다시 시도하세요.", 1);
                }
            } else if(message.arg1 == 153) {
                if(3 > retryCount) {
                    queryCardDetail();
                    retryCount++;
                } else {
                    retryCount = 0;

                    showPaymentResult("ResponseCardDetail", "결제가 완료되었지만 오더 적용이 되지 않았습니다. 네트워크 연결 상태가 정상인지 확인하시고 오더 적용하기를 선택하여 다시 시도하세요.", 1);
                }
            } else if(message.arg1 == 107) {
                if(3 > retryCount) {
                    queryOrderComplete();
                    retryCount++;
                } else {
                    retryCount = 0;

                    showPaymentResult("ResponseOrderComplete", "결제가 완료되었지만 오더 적용이 되지 않았습니다. 네트워크 연결 상태가 정상인지 확인하시고 오더 적용하기를 선택하여 다시 시도하세요.", 1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // `CLEAR_TOP` with `SINGLE_TOP` reuses an existing `MainActivity` and finishes the screens
        // above it; the extra tells it the user came from a finished payment.
        if(requestCode == 1001) {
            Intent mainActivity = new Intent(this, MainActivity.class);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mainActivity.putExtra("isPaymentResult", true);
            startActivity(mainActivity);
        }
    }

    /**
     * A static handler class with a weak reference, so delayed timeout messages do not keep a
     * finished activity alive; messages for an already collected activity are dropped.
     */
    static final class MessageHandler extends Handler {
        private final WeakReference<OrderDetailActivity> activityRef;

        public MessageHandler(OrderDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message message) {
            OrderDetailActivity activity = activityRef.get();

            if (activity != null) {
                activity.handleTimeout(message);
            }
        }
    }

    /**
     * An inner receiver bound to the enclosing activity. It routes each broadcast to a handler by
     * the reply's request code; unknown codes and broadcasts missing the "DATA" parcel are
     * ignored.
     */
    final class PaymentResultReceiver extends BroadcastReceiver {
        private OrderDetailActivity activity;

        private PaymentResultReceiver() {
            activity = OrderDetailActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Checked again even though the filter already limits the action, so only this app's
            // payment action is handled.
            if(activity.actionName.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();

                if(bundle != null) {
                    ResponsePacket data = (ResponsePacket) bundle.getParcelable("DATA");

                    if(data != null) {
                        int code = data.code;

                        // Each case matches the `requestCode` of the request that produced the
                        // reply: 193 register, 194 status report, 107 order complete, 153 card
                        // detail.
                        switch(code) {
                            case 193:
                                activity.handlePaymentResult(data);

                                break;
                            case 194:
                                activity.handleCancelResult(data);

                                break;
                            case 107:
                                activity.handleOrderCompleteResult(data);

                                break;
                            case 153:
                                activity.handleCardDetailResult(data);

                                break;
                        }
                    }
                }
            }
        }
    }
}
