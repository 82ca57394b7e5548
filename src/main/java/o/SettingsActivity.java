/*
 * Menu screen that toggles the user's work/rest state through a bound socket service and opens
 * other screens. onCreate binds to SocketService, whose connection callback supplies the sender,
 * and registers StatusReceiver for the action string. The workStatus button sends a command-197
 * packet with the user's id and token and shows a progress dialog. A matching reply broadcast is
 * stored in response and handed to ResultRunnable, which updates the labels, dismisses the dialog
 * and clears response. The screen also sets up a volume slider, re-applies the theme on each
 * resume, and unbinds and unregisters in onDestroy.
 */
package o;

import android.view.WindowManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class SettingsActivity extends Activity {
    /**
     * Set true by onServiceConnected and false on disconnect; onCreate binds only while it is
     * false.
     */
    private boolean registered;
    /**
     * Holds the bindService result; onDestroy unbinds only when it is true, so a failed bind is
     * never unbound.
     */
    private boolean bound;
    /**
     * The same string is the action StatusReceiver filters on and is passed to the sender with
     * each request; the receiver checks it again on arrival.
     */
    private String action = "PRIRIMEX_FOODQUICK_RIDER_LEAVE";
    private StatusReceiver receiver;
    /**
     * Shown while a request is pending; dismissed by ResultRunnable, by the send failure path, or
     * when handing off the reply fails.
     */
    ProgressDialog progressDialog;

    private ServiceConnection connection;
    /**
     * Null until the service connects; a tap before then throws inside the send try block and is
     * reported as a failed send.
     */
    private SocketConnection.BinderAdapter sender;
    /**
     * Hand-off slot: StatusReceiver stores a code-197 reply here, and ResultRunnable reads it and
     * then clears it.
     */
    public ResponsePacket response;

    public SettingsActivity() {
        super();
        this.connection = createConnection();
        this.response = null;
    }

    /**
     * The connection keeps the service's sender and whether it is connected; onDestroy unbinds
     * whenever bindService succeeded.
     */
    private ServiceConnection createConnection() {
        return new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName className, IBinder service) {
                SettingsActivity.this.sender = SocketConnection.BinderAdapter.asInterface(service);
                SettingsActivity.this.registered = true;
            }

            @Override
            public final void onServiceDisconnected(ComponentName className) {
                SettingsActivity.this.registered = false;
            }
        };
    }

    /**
     * Back does nothing, so the screen closes through its buttons instead, such as close, which
     * finishes with a result.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492974);
        // keep the screen on
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // registered becomes true only in onServiceConnected. BIND_AUTO_CREATE starts the
        // service if it is not running.
        if (!this.registered) {
            Intent inti = new Intent(this, SocketService.class);
            this.bound = this.bindService(inti, this.connection, Context.BIND_AUTO_CREATE);
        }

        this.receiver = new StatusReceiver();
        if (Build.VERSION.SDK_INT >= 33) {
            // receive only broadcasts sent from within this app
            this.registerReceiver(this.receiver, new IntentFilter(this.action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.receiver, new IntentFilter(this.action));
        }
        // Spinner-style (0) dialog that a touch outside cannot cancel, so it stays until a reply
        // or a failure dismisses it.
        this.progressDialog = new ProgressDialog(((Context) this), 2131820789);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setCanceledOnTouchOutside(false);
        ((Button) this.findViewById(R.id.workStatus)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // work/rest toggle (197): the reply goes to StatusReceiver and ResultRunnable
                try {
                    // Parameters go in the order user id, then token; build() is called once both
                    // are added and before the packet is sent.
                    RequestPacket packet = new RequestPacket();
                    packet.prefix = 101;
                    packet.command = 197;
                    packet.addParam(ActiveActivityHolder.AppState.user.userId);
                    packet.addParam(ActiveActivityHolder.AppState.user.token);
                    packet.build();
                    // Showing the dialog before sending means a fast reply cannot dismiss it
                    // before it appears.
                    SettingsActivity.this.progressDialog.show();
                    SettingsActivity.this.sender.send(packet, SettingsActivity.this.action);
                } catch (Exception e) {
                    SettingsActivity.this.progressDialog.dismiss();
                    Toast.makeText(SettingsActivity.this, "요청을 보내지 못했습니다. 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((Button) this.findViewById(R.id.first)).setOnClickListener(new OpenFirstActivityListener(this));
        ((Button) this.findViewById(R.id.settings)).setOnClickListener(new OpenSettingsListener(this));
        ((Button) this.findViewById(2131296497)).setOnClickListener(new OpenOptionListener(this));
        ((Button) this.findViewById(2131296499)).setOnClickListener(new OpenDetailListener(this));
        ((Button) this.findViewById(2131296516)).setOnClickListener(new OpenInfoListener(this));
        ((Button) this.findViewById(R.id.close)).setOnClickListener(new FinishWithResultListener(this));
        Button v3 = (Button) this.findViewById(R.id.ok);
        v3.setOnClickListener(new ExitConfirmListener(this));
        v3.setOnLongClickListener(new NoopLongClickListener());
        ((Button) this.findViewById(R.id.openSafe)).setOnClickListener(new OpenSafeListener(this));
        // The volume slider is set up only if an audio service is returned.
        AudioManager audio = ((AudioManager) this.getSystemService("audio"));
        if (audio != null) {
            // music stream by default, notification stream for audio mode 1
            int stream = 3;
            // Only audioMode 1 selects stream 5; every other value, including 0, keeps stream 3.
            if (ActiveActivityHolder.AppState.audioMode != 0 && ActiveActivityHolder.AppState.audioMode == 1) {
                stream = 5;
            }

            int current = audio.getStreamVolume(stream);
            int volumeMax = audio.getStreamMaxVolume(stream);
            SeekBar sb = (SeekBar) this.findViewById(R.id.volume);
            // Max and progress come from the chosen stream, so e.g. a stream at 7 of 15 puts the
            // thumb near the middle; VolumeSeekListener handles changes.
            sb.setMax(volumeMax);
            sb.setProgress(current);
            sb.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        }

        ((TextView) this.findViewById(R.id.version)).setText("현재 버전:342");
    }

    @Override
    protected void onDestroy() {
        // Both flags are cleared here because onServiceDisconnected is not called for a deliberate
        // unbind.
        if (this.bound) {
            this.bound = false;
            this.registered = false;
            this.unbindService(this.connection);
        }

        StatusReceiver rec = this.receiver;
        // onCreate always sets receiver, so after a normal create it is always unregistered here.
        if (rec != null) {
            this.unregisterReceiver(rec);
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so a theme flag changed on another screen is applied when the user
        // comes back; dark uses #333333 backgrounds with white text.
        LinearLayout ll = (LinearLayout) this.findViewById(R.id.container);
        TextView tvVersion = (TextView) this.findViewById(R.id.version);
        TextView tvTitle = (TextView) this.findViewById(R.id.title);
        if (ActiveActivityHolder.AppState.darkTheme) {
            ll.setBackgroundColor(Color.parseColor("#333333"));
            tvVersion.setTextColor(Color.parseColor("#ffffff"));
            tvTitle.setBackgroundColor(Color.parseColor("#333333"));
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
        } else {
            ll.setBackgroundColor(Color.parseColor("#ffffff"));
            tvVersion.setTextColor(Color.parseColor("#000000"));
            // setBackground exists from API 16; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                tvTitle.setBackground(ResourceHelper.getDrawable(this, 2131231057));
            } else {
                tvTitle.setBackgroundDrawable(ResourceHelper.getDrawable(this, 2131231057));
            }

            tvTitle.setTextColor(Color.parseColor("#000000"));
        }

        super.onResume();
    }

    final class StatusReceiver extends BroadcastReceiver {
        private final SettingsActivity activity = SettingsActivity.this;

        private StatusReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Accepts only this activity's action carrying a DATA ResponsePacket with code 197;
            // anything else is ignored.
            if (this.activity.action.equals(intent.getAction())) {
                Bundle b = intent.getExtras();
                if (b != null) {
                    ResponsePacket res = b.getParcelable("DATA");
                    if (res != null) {
                        if (res.code == 197) {
                            try {
                                // The reply is stored before the runnable is posted so
                                // ResultRunnable finds it; if posting throws, the dialog is
                                // dismissed and the slot cleared.
                                this.activity.response = res;
                                this.activity.runOnUiThread(new ResultRunnable(this.activity));
                            } catch (Exception e) {
                                this.activity.progressDialog.dismiss();
                                this.activity.response = null;
                            }
                        }
                    }
                }
            }

        }
    }
}
