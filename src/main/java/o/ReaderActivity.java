/*
 * Runs an integrity check on a saved Bluetooth card reader and logs each integrity reply. Tapping
 * verify creates a ZepeNdk reader, and ReaderOpenTask opens it 500 ms later. The init listener
 * then sends a status query. The result listener drives a two-step integrity exchange, a "K"
 * request followed by an "S" request, tracked through pendingState, and closes the reader when the
 * "S" step succeeds. A WeakHandler message retries the status query once if no status reply has
 * come. TransactionLogger stores one entry per integrity reply.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ReaderSelectActivity;
import zp.msm2000ksnet.library.ZepeConstants;
import zp.msm2000ksnet.library.ZepeNdk;

public class ReaderActivity extends Activity implements View.OnClickListener {

    /**
     * These are package-private so ReaderOpenTask can read them; they are loaded from default
     * shared preferences in onCreate and again after a successful registration.
     */
    String deviceName, deviceAddress;
    /**
     * Holds the integrity step last sent: null before any, "K" after the first request and "S"
     * after the second. A "00" reply while "S" is pending ends the check.
     */
    private String pendingState;
    /**
     * Set by the first status reply; once true, the delayed 2001 message no longer resends the
     * status query.
     */
    private boolean authStarted = false;
    /**
     * Set when the "S" step succeeds; after that, a failed connection callback shows no alert.
     */
    private boolean finished = false;

    private TransactionLogger logger;
    /**
     * Shared with ReaderOpenTask. Null means there is no reader session, and it is cleared on a
     * failed connection, on completion and when no address is saved, so the next verify tap builds
     * a new one.
     */
    ZepeNdk reader;
    ProgressDialog progressDialog;

    private WeakHandler handler;
    /**
     * Holds the reader's MSRIC value, captured each time an integrity command is sent; it is
     * written as readerInfo in every log entry.
     */
    private String lastResponse;

    private ZepeConstants.CardReaderInitListener initListener = isConnected -> {
        if (this.isFinishing()) {
            progressDialog.dismiss();
            return;
        }
        if (!isConnected) {
            String previousDeviceName = deviceName;
            reader = null;
            progressDialog.dismiss();
            // No alert is shown after a completed check or when no device address is saved.
            if (!finished && !deviceAddress.isEmpty()) {
                showMessage("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.");
            }
            return;
        }
        sendStatusQuery();
        // Re-sends the status query if the reader has not answered within 3 seconds
        Message msg = new Message();
        msg.what = 2001;
        handler.sendMessageDelayed(msg, 3000);
    };

    /**
     * mCommand tells which request a reply answers: 0 is the status query and 4 is an integrity
     * command. Replies with any other value are ignored.
     */
    private ZepeConstants.CardReaderResultListener resultListener = new ZepeConstants.CardReaderResultListener() {
        @Override
        public void onCardReaderResult(String result) {
            if (ReaderActivity.this.isFinishing()) {
                progressDialog.dismiss();
                return;
            }
            if (reader == null) return;

            if (reader.mCommand == 0) {
                // Set before the result code is checked, so even a failed status reply stops the 3
                // second retry.
                authStarted = true;
                int paramIndex = result.indexOf("ResultCode : ");
                // "ResultCode : " is 13 characters long, so a line "ResultCode : 00\n" yields
                // "00".
                String resultCode = result.substring(paramIndex + 13, result.indexOf("\n", paramIndex));
                if ("00".equals(resultCode)) {
                    if (reader != null) {
                        String payload = reader.strMSRIC + "K";
                        reader.cmdIntegrity_C4(payload.getBytes());
                        lastResponse = reader.strMSRIC;
                    }
                    pendingState = "K";
                } else {
                    // extractPacket throws when the reply has no "== Packet ==" marker; the catch
                    // then shows only the result code.
                    try {
                        String errorPacket = extractPacket(result);
                        showMessage(errorPacket);
                    } catch (Exception e) {
                        paramIndex = result.indexOf("ResultCode : ");
                        showMessage(result.substring(paramIndex + 13, result.indexOf("\n", paramIndex)));
                    }
                }
            } else if (4 == reader.mCommand) {
                int paramIndex = result.indexOf("ResultCode : ");
                String resultCode = result.substring(paramIndex + 13, result.indexOf("\n", paramIndex));
                if ("00".equals(resultCode)) {
                    // A "00" reply to "K" leads to the else branch, which sends "S"; a "00" reply
                    // to "S" completes the check.
                    if ("S".equals(pendingState)) {
                        progressDialog.dismiss();
                        finished = true;
                        Toast.makeText(ReaderActivity.this, "리더기 무결성 검증이 완료되었습니다.", Toast.LENGTH_SHORT).show();
                        if (reader != null) {
                            try {
                                // Closing here ends the session; a later verify tap creates a new
                                // reader.
                                reader.Close();
                                reader = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (reader != null) {
                            String payload = reader.strMSRIC + "S";
                            reader.cmdIntegrity_C4(payload.getBytes());
                            lastResponse = reader.strMSRIC;
                        }
                        pendingState = "S";
                    }
                } else {
                    try {
                        String errorPacket = extractPacket(result);
                        showMessage(errorPacket);
                    } catch (Exception e) {
                        showMessage(resultCode);
                    }
                }

                // Every integrity reply is logged, including the intermediate "K" step, and
                // failures keep the packet text, or the result code when there is none.
                LogEntry entry = new LogEntry();
                entry.readerInfo = lastResponse;
                long currentTime = System.currentTimeMillis();
                Date date = new Date(currentTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
                entry.time = sdf.format(date);
                paramIndex = result.indexOf("ResultCode : ");
                // The result code is parsed again here, so the log records exactly the same
                // success or failure decision as the branch above.
                if ("00".equals(result.substring(paramIndex + 13, result.indexOf("\n", paramIndex)))) {
                    entry.resultText = "성공";
                } else {
                    entry.resultText = "실패";
                    try {
                        entry.errorDetail = extractPacket(result);
                    } catch (Exception e) {
                        // The fallback uses the code parsed at the start of this branch.
                        entry.errorDetail = resultCode;
                    }
                }
                logger.addEntry(entry);
            }
        }

        @Override
        public void onErrorTimeOut() {
            // showMessage also dismisses the progress spinner, so the verify flow stops here until
            // the next tap.
            showMessage("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_reader_activity);

        // The handler holds the activity through a WeakReference, so the pending 3 second retry
        // does not keep a destroyed activity alive.
        handler = new WeakHandler(this);
        logger = new TransactionLogger(getApplicationContext());

        LinearLayout backButton = findViewById(R.id.back_container);
        backButton.setOnClickListener(this);

        LinearLayout btnRegister = findViewById(R.id.register);
        btnRegister.setOnClickListener(this);

        LinearLayout btnVerify = findViewById(R.id.verify);
        btnVerify.setOnClickListener(this);

        LinearLayout btnStatus = findViewById(R.id.device_status);
        btnStatus.setOnClickListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        deviceName = prefs.getString("GARVELIABluetoothDevice", "");
        deviceAddress = prefs.getString("GARVELIABluetoothAddress", "");

        // The spinner shows during verification and is dismissed by showMessage, by completion or
        // by the finishing checks in both listeners.
        progressDialog = new ProgressDialog(this, R.style.MyProgressBar);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        if (reader != null) {
            reader.Close();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.back_container) {
            finish();
        } else if (viewId == R.id.register) {
            Intent intent = new Intent(this, ReaderSelectActivity.class);
            // Request code 1001 is matched in onActivityResult, which reloads the saved device on
            // success.
            startActivityForResult(intent, 1001);
        } else if (viewId == R.id.verify) {
            progressDialog.setMessage("리더기 무결성 확인중입니다");
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            // A tap while a reader exists starts no second connection; a reader left connected
            // by a failed reply is checked again from the status query.
            if (reader == null) {
                // Both listeners are bound here, so every connect and result callback for this
                // session lands in this activity.
                reader = new ZepeNdk(this, initListener, resultListener);
                if (!reader.isConnected()) {
                    // Open is deferred 500 ms through ReaderOpenTask rather than called directly,
                    // and ReaderOpenTask first checks that an address is saved.
                    new Handler().postDelayed(new ReaderOpenTask(this), 500);
                } else {
                    reader.midToast("이미 연결되었습니다.", 500);
                }
            } else if (reader.isConnected()) {
                sendStatusQuery();
            }
        } else if (viewId == R.id.device_status) {
            Intent statusIntent = new Intent(this, IntegrityLogActivity.class);
            startActivity(statusIntent);
        }
    }

    /**
     * Joins the text before the "== Packet ==" marker with the single line after it. The
     * 12-character marker and one following character are skipped. For example, "A\n== Packet
     * ==\nXYZ\nB" returns "A\nXYZ". A missing marker makes substring throw, and callers catch
     * that.
     */
    private static String extractPacket(String responseData) {
        int startIndex = responseData.indexOf("== Packet ==");
        String headerPart = responseData.substring(0, startIndex);
        int payloadStart = startIndex + 12 + 1;
        int payloadEnd = responseData.indexOf("\n", payloadStart);
        String payloadPart = responseData.substring(payloadStart, payloadEnd);
        return headerPart + payloadPart;
    }

    /**
     * The spinner is dismissed first so the alert is not shown over it; the "예" button only closes
     * the dialog.
     */
    final void showMessage(String message) {
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("알림");
        builder.setMessage(message);
        builder.setPositiveButton("예", new AlertOkListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                deviceName = prefs.getString("GARVELIABluetoothDevice", "");
                deviceAddress = prefs.getString("GARVELIABluetoothAddress", "");
            } else {
                // Cancelling registration leaves the stored device unchanged and reports that no
                // reader is registered.
                progressDialog.dismiss();
                showMessage("리더기가 등록되지 않았습니다. 리더기를 등록하세요.");
            }
        }
    }

    private void sendStatusQuery() {
        // The 3 second retry can fire after the reader was cleared, so a null reader sends
        // nothing.
        if (reader == null) return;
        String statusCommand = "17" + "1";
        reader.cmdStatusInfo_C0(statusCommand.getBytes());
    }

    static final class WeakHandler extends Handler {
        private final WeakReference<ReaderActivity> activityRef;

        public WeakHandler(ReaderActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ReaderActivity activity = activityRef.get();
            if (activity == null) return;

            // Only message 2001 is handled, and only before any status reply. It is never
            // rescheduled, so the query is retried at most once per connection.
            if (msg.what == 2001 && !activity.authStarted) {
                activity.sendStatusQuery();
            }
        }
    }
}
