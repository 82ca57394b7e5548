/*
 * Shows a popup for changing one order's cook time. onCreate binds to SocketService, registers a
 * CookTimeReceiver for cookTimeAction, and fills the shop, branch and current-time views from the
 * launching intent's extras. The next button or the keyboard's Done action runs submitCookTime.
 * submitCookTime checks the entered minutes and sends a request through binderAdapter, the binder
 * that the service connection stores once it connects. CookTimeReceiver handles the broadcast for
 * the same action: it closes the popup on result code "00" and otherwise shows the returned
 * message. onDestroy undoes the binding and the registration made in onCreate.
 */
package o;

import android.os.Build;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class CookTimeActivity extends Activity implements View.OnClickListener, TextView.OnEditorActionListener
{
    /**
     * Serves as the receiver's filter action and as the action passed with each request to the
     * binder, so both uses must stay equal.
     */
    private String cookTimeAction = "PRIRIMEX_FOODQUICK_COOK_TIME";
    private boolean bound;
    /**
     * Wraps the service's binder with BinderAdapter.asInterface; until onServiceConnected runs,
     * binderAdapter stays null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection()
    {
        public final void onServiceConnected(ComponentName paramAnonymousComponentName, IBinder paramAnonymousIBinder)
        {
            CookTimeActivity.this.binderAdapter = SocketConnection.BinderAdapter.asInterface(paramAnonymousIBinder);
            CookTimeActivity.this.bound = true;
        }

        public final void onServiceDisconnected(ComponentName paramAnonymousComponentName)
        {
            // Only the adapter is cleared here; bound stays true, so onDestroy still calls
            // unbindService.
            CookTimeActivity.this.binderAdapter = null;
        }
    };
    private CookTimeReceiver receiver;
    private String orderNumber;
    private String branch;
    private String shopName;
    private String currentCookTime;
    private TextView shopNameView;
    private TextView branchView;
    private TextView cookTimeLabel;
    private EditText cookTimeInput;
    private SocketConnection.BinderAdapter binderAdapter;

    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.popup_cook_time);

        // The bound flag turns true as soon as
        // bindService accepts the binding.
        if (!this.bound)
        this.bound = bindService(new Intent(this, SocketService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);

        this.receiver = new CookTimeReceiver();
        // From API 33 the receiver is registered as not exported, so only broadcasts from inside
        // the app reach it.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(this.receiver, new IntentFilter(this.cookTimeAction), Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(this.receiver, new IntentFilter(this.cookTimeAction));

        this.shopNameView = ((TextView)findViewById(R.id.shop_name));
        this.branchView = ((TextView)findViewById(R.id.order_number));
        this.cookTimeLabel = ((TextView)findViewById(R.id.popup_time_cook));
        this.cookTimeInput = ((EditText)findViewById(R.id.popup_time_et));
        this.cookTimeInput.setOnEditorActionListener(this);


        ((Button)findViewById(R.id.button_next)).setOnClickListener(this);
        ((Button)findViewById(R.id.button_cancel)).setOnClickListener(this);

        // An absent extra stays null; a null current cook time is formatted below as the text
        // null.
        Intent localIntent = getIntent();
        if (localIntent != null)
        {
            this.orderNumber = localIntent.getStringExtra("orderNumber");
            this.branch = localIntent.getStringExtra("branch");
            this.shopName = localIntent.getStringExtra("shopName");
            this.currentCookTime = localIntent.getStringExtra("currentCookTime");
        }

        this.shopNameView.setText(this.shopName);
        this.branchView.setText(this.branch);

        // "%1$s 에서"
        String str = String.format("%1$s \uc5d0\uc11c", new Object[] { this.currentCookTime });
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // Colors everything except the last two characters, which form the suffix after the time.
        // With currentCookTime "15" the string is five characters long, so indices 0 to 3 ("15"
        // and its space) get the color.
        builder.setSpan(new ForegroundColorSpan(-13732144), 0, -2 + builder.length(), 33);
        this.cookTimeLabel.setText(builder);

    }

    protected void onDestroy()
    {
        if (this.bound)
        {
            this.bound = false;
            unbindService(this.serviceConnection);
        }

        if (this.receiver != null) unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    public void onClick(View paramView)
    {
        switch (paramView.getId())
        {
            default:
                return;

            case R.id.button_cancel:
                finish();
                return;

            // The next button leaves the switch and reaches submitCookTime, while any other id
            // returns early.
            case R.id.button_next:
        }

        submitCookTime();
    }

    public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
    {
        // Returns true for every action, so the editor consumes them all, but only Done submits.
        if (paramInt == EditorInfo.IME_ACTION_DONE) submitCookTime();
        return true;
    }

    private void submitCookTime()
    {
        // Empty input shows a toast and sends nothing.
        if (this.cookTimeInput.length()>0){
            int time;
            try {
                // Text that is not an int, such as "abc" or a number beyond int range, becomes 0
                // and then fails the range check below.
                time = Integer.parseInt(this.cookTimeInput.getText().toString());
            } catch (NumberFormatException e) {
                time = 0;
            }

            // Accepts 5 to 40 inclusive: "4" and "41" show the alert, while "5" and "40" are sent.
            if(time >= 5 && time <=40) {
                try {
                    CookTimeRequest localCookTimeRequest = new CookTimeRequest();
                    localCookTimeRequest.command = 101;
                    localCookTimeRequest.kind = 170;
                    localCookTimeRequest.category = 122;
                    localCookTimeRequest.addParam("1");
                    localCookTimeRequest.addParam(this.orderNumber);
                    // Sends the typed text rather than the parsed number, so "007" passes the
                    // check as 7 but goes out as "007".
                    localCookTimeRequest.addParam(this.cookTimeInput.getText().toString());
                    localCookTimeRequest.addParam(ActiveActivityHolder.Holder.instance.serviceConnection);
                    localCookTimeRequest.seal();
                    // If the service has not connected yet, binderAdapter is null; the exception
                    // is caught and printed below, and no request goes out.
                    this.binderAdapter.transact(localCookTimeRequest, this.cookTimeAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                AlertHelper.showAlert(this, "\uc54c\ub9bc", "조리시간은 5분 이상 40분 이하로 입력하세요");
            }
        }else {
            Toast.makeText(this, "조리시간을 입력하세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registered in onCreate without a handler, so it runs on the main thread and can show alerts
     * and finish the activity directly.
     */
    final class CookTimeReceiver extends BroadcastReceiver
    {
        private CookTimeReceiver()
        {
        }

        public final void onReceive(Context paramContext, Intent paramIntent)
        {

            if (paramIntent.getAction().equals(CookTimeActivity.this.cookTimeAction))
            {
                Bundle localBundle = paramIntent.getExtras();
                ResponsePacket localServerMessage = (ResponsePacket)localBundle.getParcelable("DATA");

                // Handles only packets whose kind equals the 170 used in the request; a missing
                // DATA parcelable is ignored.
                if ((localServerMessage != null) && (localServerMessage.kind == 170))
                {
                    String[] localObject = localServerMessage.payload.split("\u0019");

                    for (int i = 0; i < localObject.length; i++)
                    {
                        String[] arrayOfString = localObject[i].split("\u0018");

                        // Status 105 shows the first record's second field and stops processing at
                        // once.
                        if (localServerMessage.status == 105) {
                            AlertHelper.showAlert(CookTimeActivity.this, "\uc54c\ub9bc", arrayOfString[1]);
                            return;
                        }else {
                            // Skips records whose first field is empty, including the single empty
                            // record that an empty payload splits into.
                            if(arrayOfString.length != 0 && !arrayOfString[0].isEmpty()) {

                                // Code "00" toasts and closes the popup, but the loop still
                                // continues over any remaining records; any other code shows its
                                // message.
                                if ("00".equals(arrayOfString[0])) {
                                    Toast.makeText(CookTimeActivity.this, "조리시간 변경을 요청하였습니다.", Toast.LENGTH_SHORT).show();
                                    CookTimeActivity.this.finish();
                                }
                                else {
                                    AlertHelper.showAlert(CookTimeActivity.this, "\uc54c\ub9bc", arrayOfString[1]);
                                }
                            }
                        }
                    }
                }

            }

        }
    }
}
