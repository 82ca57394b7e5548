/*
 * Screen for viewing and changing how many minutes from now an order's arrival is set to. On
 * creation it binds to SocketService, registers TimeReceiver for the action string, and reads the
 * order number, date, branch and shop name from the launching intent. Once the service connects,
 * it sends a command-160 query for the current setting. TimeReceiver handles replies by command: a
 * 160 reply fills in the current-time text and stores extraMinutes, and a 161 reply to submit()
 * closes the screen on success. As the user types, the preview shows extraMinutes plus the typed
 * minutes.
 */
package o;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Acts as its own click listener, text-change listener and editor-action listener for the minutes
 * field and the two buttons.
 */
public class ArrivalTimeActivity extends Activity implements View.OnClickListener, TextWatcher, EditText.OnEditorActionListener {

    private TextView noTimeText, shopText, branchText, infoText, reserveText;
    private EditText input;

    private String orderNumber, orderDate, shopName, branch;

    /**
     * Minutes already set for the order, taken from the first field of a successful 160 reply; it
     * stays 0 until then, or when the reply reports 0.
     */
    private int extraMinutes = 0;

    /**
     * Used as the filter of the receiver, as the second argument of every send, and again in the
     * comparison in onReceive.
     */
    private String action = "PRIRIMEX_FOODQUICK_ARRIVAL_TIME";

    /**
     * Set from the bindService result and again on connection; onDestroy unbinds only when it is
     * true.
     */
    private boolean bound = false;

    /**
     * Null until onServiceConnected, and null again after onServiceDisconnected.
     */
    private SocketConnection.BinderAdapter service;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = SocketConnection.BinderAdapter.asInterface(iBinder);
            bound = true;

            // ask for the arrival time currently set for the order
            try {
                // Query packet with type 101, command 160 and sub-command 115, carrying "1", the
                // order number and two empty strings; TimeReceiver handles the matching command
                // 160.
                RequestPacket request = new RequestPacket();
                request.packetType = 101;
                request.command = 160;
                request.subCommand = 115;
                request.addField("1");
                request.addField(orderNumber);
                request.addField("");
                request.addField("");
                request.build();
                // The connection callback runs on the main thread after onCreate has returned, so
                // orderNumber is already read from the intent here.
                service.send(request, action);
            } catch (Exception e) {
                // Failures are only printed, and the screen keeps its default texts.
                e.printStackTrace();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            // bound stays true here, so onDestroy still unbinds.
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrival_time);

        // 서비스 바인딩
        if(!bound) {
            // bindService returns false when the service cannot be bound, which leaves bound false
            // and service null.
            Intent intent = new Intent(this, SocketService.class);
            bound = bindService(intent, connection, BIND_AUTO_CREATE);
        }

        receiver = new TimeReceiver();
        // From Android 13 (TIRAMISU) onward the receiver is registered as not exported, so
        // broadcasts from other apps cannot reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(action));
        }

        noTimeText = (TextView)findViewById(R.id.noTimeText);
        shopText = (TextView)findViewById(R.id.shopText);
        branchText = (TextView)findViewById(R.id.branchText);
        infoText = (TextView)findViewById(R.id.infoText);
        reserveText = (TextView)findViewById(R.id.reserveText);
        input = (EditText)findViewById(R.id.input);
        input.addTextChangedListener(this);
        input.setOnEditorActionListener(this);

        ((Button)findViewById(R.id.okButton)).setOnClickListener(this);
        ((Button)findViewById(R.id.cancleButton)).setOnClickListener(this);

        // A missing extra leaves its field null, and shopText and branchText then show empty text.
        Intent intent = getIntent();
        if(intent != null) {
            orderNumber = intent.getStringExtra("orderNumber");
            orderDate = intent.getStringExtra("orderDate");
            branch = intent.getStringExtra("branch");
            shopName = intent.getStringExtra("shopName");
        }

        // Default message until a 160 reply with a non-zero time replaces it with the reply's
        // second field.
        noTimeText.setText("도착시간이 설정되어 있지 않습니다. 도착시간을 설정하세요.");
        shopText.setText(shopName);
        branchText.setText(branch);

        // Both lines start at 0 minutes until the server reply and the first keystroke update
        // them.
        showCurrentTime("0");
        showReserveTime("0");
    }

    @Override
    protected void onDestroy() {

        if(bound){
            bound = false;
            unbindService(connection);
        }

        if(receiver != null)
            unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okButton:
                submit();
                break;

            case R.id.cancleButton:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field shows 0, not extraMinutes.
        if (s.length() == 0) {
            showReserveTime("0");

        } else {
            int typed;
            try {
                // Non-numeric input, or input outside int range, counts as 0, so the preview then
                // shows extraMinutes alone.
                typed = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                typed = 0;
            }
            // Example: extraMinutes 10 and typed "15" show 25; only the preview uses the sum,
            // while submit() sends the typed text as entered.
            showReserveTime(String.valueOf(extraMinutes + typed));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action submits, but returning true consumes every editor action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submit();
        }
        return true;
    }

    private void showCurrentTime(String minutes) {

        // The minutes value starts at character 3, after the two-letter prefix and a space.
        String text = String.format("현재 %1$s분 후 도착시간으로 설정되어 있습니다.", minutes);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The colour span covers characters 3 to 7; for "0" that is the digit and the four
        // characters after it.
        ssb.setSpan(new ForegroundColorSpan(0xFF2E76D0), 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        infoText.setText(ssb);
    }

    private void showReserveTime(String minutes) {

        String text = String.format("가맹점에 %1$s분 후 도착시간으로 설정됩니다.", minutes);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Same colour, with the span at 5 to 9 because the prefix here is four characters plus a
        // space.
        ssb.setSpan(new ForegroundColorSpan(0xFF2E76D0), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        reserveText.setText(ssb);
    }

    private void submit() {
        // An empty field shows a toast instead of sending anything.
        if (input.length() > 0) {

            try {
                // Update packet with command 161 and sub-command 115, carrying the order number,
                // order date, typed minutes, and then the user id and key from the session holder;
                // TimeReceiver handles the 161 reply.
                RequestPacket request = new RequestPacket();
                request.packetType = 101;
                request.command = 161;
                request.subCommand = 115;
                request.addField(orderNumber);
                request.addField(orderDate);
                request.addField(input.getText().toString());
                request.addField(AppSession.ActiveActivityHolder.instance.userId);
                request.addField(AppSession.ActiveActivityHolder.instance.userKey);
                request.build();
                // Any exception here, including one from a null service before the connection
                // exists, is printed and the screen stays open.
                service.send(request, action);

            } catch(Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, "도착시간을 입력하세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles replies broadcast with the activity's action string, reaching the activity's private
     * fields through the stored outer instance.
     */
    final class TimeReceiver extends BroadcastReceiver {

        private ArrivalTimeActivity activity = null;

        private TimeReceiver() {
            activity = ArrivalTimeActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(activity.action)) {

                Bundle extra = intent.getExtras();

                // Replies carry a ResponsePacket parcelable under "DATA"; a broadcast without one
                // is ignored.
                ResponsePacket response = extra.getParcelable("DATA");
                if(response == null)
                    return;

                String[] result;
                switch (response.command) {
                    case 160:
                        result = response.body.split("\u0018");
                        if (response.status == 105) {
                            DialogHelper.showAlert(activity, "알림", result[1]);
                        } else {
                            // A fifth field of "0" marks success, and then the first field is the
                            // minutes already set and the second a message; a time of "0" changes
                            // nothing.
                            if (result[4].equals("0")) {
                                if (!result[0].equals("0")) {
                                    activity.noTimeText.setText(result[1]);
                                    activity.showCurrentTime(result[0]);

                                    // Stored after display so that later keystrokes add it to the
                                    // typed minutes.
                                    activity.extraMinutes = Integer.parseInt(result[0]);
                                }
                            } else {
                                // On failure, the fifth and sixth fields are shown together.
                                DialogHelper.showAlert(activity, "알림", result[4] + ", " + result[5]);
                            }
                        }
                        break;

                    case 161 :
                        result = response.body.split("\u0018");
                        if (response.status == 105) {
                            DialogHelper.showAlert(activity, "알림", result[1]);
                        } else {
                            // Here the second field is the result code: "0" closes the screen
                            // after a toast, and any other value shows the second and third
                            // fields.
                            if (result[1].equals("0")) {
                                Toast.makeText(activity, "도착시간이 설정되었습니다.", Toast.LENGTH_SHORT).show();
                                activity.finish();
                            } else
                                DialogHelper.showAlert(activity, "알림", result[1] + ", " + result[2]);
                        }
                        break;
                }
            }
        }

    } private TimeReceiver receiver = null;
}
