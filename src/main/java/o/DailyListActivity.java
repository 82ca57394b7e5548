/*
 * Shows today's settlement figures, fetched through a bound SocketService. onCreate registers a
 * receiver for the PRIRIMEX_FOODQUICK_DAYLIST action and binds to the service. Once bound, the
 * connection sends a request with command 101 and subcommand 113, tagged with that same action.
 * The receiver takes a ResponsePacket from the DATA extra of matching broadcasts, splits it into
 * fields and writes seven of them into the layout's text views. onDestroy undoes both the binding
 * and the registration.
 */
package o;

import android.view.WindowManager;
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
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DailyListActivity extends Activity {
    private boolean connected;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder boundService) {
            // The service field is null until this runs and is cleared again on disconnect.
            DailyListActivity.this.service = SocketConnection.BinderAdapter.asInterface(boundService);
            try {
                ServiceRequest rs = new ServiceRequest();
                rs.command = 101;
                rs.subcommand = 113;
                rs.send();
                // The second argument is the same action string the receiver is registered for.
                DailyListActivity.this.service.request(rs, "PRIRIMEX_FOODQUICK_DAYLIST");
            } catch (Exception e) {
                // If building or sending the request throws, an alert reports that the day's
                // settlement lookup failed and the screen closes.
                DialogHelper.showAlert(DailyListActivity.this, "알림", "당일 정산 조회 실패 했습니다.");
                DailyListActivity.this.finish();
            }
            // onCreate binds only while this flag is false.
            DailyListActivity.this.connected = true;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            DailyListActivity.this.service = null;
            DailyListActivity.this.connected = false;
        }
    };
    private DailyListReceiver receiver = null;
    SocketConnection.BinderAdapter service = null;

    public final class DailyListReceiver extends BroadcastReceiver {
        private DailyListActivity owner;

        public DailyListReceiver() {
            this.owner = DailyListActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("PRIRIMEX_FOODQUICK_DAYLIST")) {
                Bundle extras = intent.getExtras();
                // A missing extras bundle or DATA parcel gives null, and the broadcast is then
                // ignored.
                ResponsePacket command = extras == null ? null : (ResponsePacket) extras.getParcelable("DATA");
                // Only packets with code 113, the subcommand that was sent, are handled; others
                // are dropped without any message.
                if (command != null && command.code == 113) {
                    Activity activity = this.owner;
                    // Status 105 counts as failure: the same failure alert is shown and the screen
                    // closes.
                    if (command.status == 105) {
                        DialogHelper.showAlert(activity, "알림", "당일 정산 조회 실패 했습니다.");
                        activity.finish();
                    } else if (command.data != null) {
                        // Fields arrive separated by the 0x18 control character.
                        String[] temp = command.data.split("\u0018");
                        // With fewer than seven fields the views keep their old text; fields
                        // beyond the seventh are formatted but never shown.
                        if (temp.length < 7) {
                            return;
                        }
                        // Empty fields stay empty rather than being passed to formatValue. The
                        // fields then fill the views out of order: indices 0, 2 and 4 go to the
                        // first three views, 1, 3 and 5 to the next three, and 6 to the last.
                        for (int i = 0; i < temp.length; i++) {
                            if (temp[i].length() > 0) {
                                temp[i] = DialogHelper.formatValue(temp[i]);
                            }
                        }
                        ((TextView) activity.findViewById(2131297314)).setText(temp[0]);
                        ((TextView) activity.findViewById(2131297315)).setText(temp[2]);
                        ((TextView) activity.findViewById(2131297316)).setText(temp[4]);
                        ((TextView) activity.findViewById(2131297359)).setText(temp[1]);
                        ((TextView) activity.findViewById(2131297360)).setText(temp[3]);
                        ((TextView) activity.findViewById(2131297361)).setText(temp[5]);
                        ((TextView) activity.findViewById(2131297351)).setText(temp[6]);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492939);
        // Keeps the display awake while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.receiver = new DailyListReceiver();
        // From API 33 the receiver is registered as not exported, so other apps cannot deliver
        // this action to it.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(this.receiver, new IntentFilter("PRIRIMEX_FOODQUICK_DAYLIST"), Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(this.receiver, new IntentFilter("PRIRIMEX_FOODQUICK_DAYLIST"));
        // BIND_AUTO_CREATE starts SocketService if it is not already running.
        if (!this.connected) {
            bindService(new Intent(this, SocketService.class), this.connection, Context.BIND_AUTO_CREATE);
        }
        final DailyListActivity owner = this;
        ((Button) findViewById(2131296470)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                owner.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        this.connected = false;
        // Both calls undo the registrations made in onCreate; the null check covers a receiver
        // that was never created.
        unbindService(this.connection);
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }
}
