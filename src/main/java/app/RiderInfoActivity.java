/*
 * Shows rider information and sends authentication and registration requests carrying the session
 * user's details, exchanging packets with a bound SocketService. On creation the activity binds
 * the service and registers DataReceiver for its action string; once connected it immediately
 * requests the details shown in six text views. Replies arrive as broadcasts carrying a
 * ResponsePacket, and DataReceiver dispatches on the command: 111 fills the views, 146 answers
 * authentication and may trigger registration, and 147 answers registration. sender is set only
 * while the service is connected, and onDestroy releases the binding and the receiver.
 */
package app;

import o.SocketService;
import o.SocketConnection;
import o.ResponsePacket;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class RiderInfoActivity extends Activity
{
    private DataReceiver receiver;
    private boolean bound;
    private boolean bindRequested;
    private SocketConnection.BinderAdapter sender;
    /**
     * The same action string is passed with every packet sent and is the filter the receiver
     * listens on; onReceive checks it again.
     */
    private String action = "PRIRIMEX_FOODQUICK_RIDERINFORMATION";

    private ServiceConnection connection = new ServiceConnection(){
        @Override
        public final void onServiceConnected(ComponentName comp, IBinder binder){
            // Requests the rider details as soon as the connection exists; the reply, command 111,
            // is handled in DataReceiver. Exceptions while building or sending are swallowed, as
            // in the other send methods.
            sender = SocketConnection.BinderAdapter.asInterface(binder);
            bound = true;

            try{
                RequestPacket resource = new RequestPacket();
                resource.category = 101;
                resource.command = 111;
                resource.subCommand = 108;
                resource.build();
                sender.sendPacket(resource, action);
            }catch(Exception e){}
        }

        @Override
        public final void onServiceDisconnected(ComponentName comp){
            sender = null;
            bound = false;
        }
    };

    @Override
    protected void onDestroy() {
        // bindRequested is set when bindService succeeds in onCreate. It is cleared first so that a
        // second pass does not unbind again.
        if (bindRequested) {
            bindRequested = false;
            bound = false;
            unbindService(connection);
        }
        // Unregistered only if onCreate got far enough to create it.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // layout variant selected by the session flag
        if(AppState.SessionHolder.useAlternateLayout) setContentView(2131493066);
        else setContentView(2131493065);

        // The screen stays on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // With BIND_AUTO_CREATE the service is created if it is not already running.
        if (!bound) {
            bindRequested = bindService(new Intent(this, SocketService.class), connection, Context.BIND_AUTO_CREATE);
        }

        receiver = new DataReceiver();
        IntentFilter filter = new IntentFilter(action);
        // On API 33 and later the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(receiver, filter);

        // The left button only closes the activity.
        Button leftButton = (Button) findViewById(2131296470);

        leftButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    /**
     * Sends registration, command 147, with eight fields: three literal values, then the session
     * user's id, name, phone number, group id and group name, in that order. It is called only
     * from the 146 handler when the reply is "00" with no second record.
     */
    private void sendRegistration(){
        try {

            RequestPacket resource = new RequestPacket();
            resource.category = 101;
            resource.command = 147;
            resource.subCommand = 108;

            resource.addField("I");
            resource.addField("FOODQUICK");
            resource.addField("3");
            resource.addField(AppState.SessionHolder.user.id);
            resource.addField(AppState.SessionHolder.user.name);
            resource.addField(AppState.SessionHolder.phoneNumber);
            resource.addField(AppState.SessionHolder.user.groupId);
            resource.addField(AppState.SessionHolder.user.groupName);

            // build() runs after every field is added and before sending; the connect request
            // calls it with no fields.
            resource.build();

            sender.sendPacket(resource, action);

        }catch(Exception e)
        {
        }
    }

    /**
     * Sends the authentication request, command 146, with two literal values followed by the
     * user's id, name and phone number. Public and taking a View, so it can serve as a click
     * handler; the reply drives the 146 branch of DataReceiver.
     */
    public void OnSMSAuthentication(View view) {
        try{
            RequestPacket resource = new RequestPacket();
            resource.category = 101;
            resource.command = 146;
            resource.subCommand = 108;
            resource.addField("2");
            resource.addField("FOODQUICK");
            resource.addField(AppState.SessionHolder.user.id);
            resource.addField(AppState.SessionHolder.user.name);
            resource.addField(AppState.SessionHolder.phoneNumber);

            resource.build();
            sender.sendPacket(resource, action);

        }catch(Exception e){}
    }

    public final class DataReceiver extends BroadcastReceiver {
        /**
         * The enclosing activity, used for its action string, its views and as the dialogs'
         * context.
         */
        private RiderInfoActivity owner;

        public DataReceiver() {
            super();
            owner = RiderInfoActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The action is compared again even though the filter already restricts it; a missing
            // DATA extra ends handling silently.
            if(intent.getAction().equals(owner.action)) {
                ResponsePacket dataObject = (ResponsePacket) intent.getParcelableExtra("DATA");
                if (dataObject == null) return;
                // Commands other than 111, 146 and 147 are ignored.
                switch (dataObject.command) {
                    case 111:{
                        String[] array = dataObject.body.split("\u0018");
                        if (array.length < 6) break;
                        TextView text1 = (TextView) owner.findViewById(2131297259);
                        TextView text2 = (TextView) owner.findViewById(2131297260);
                        TextView text3 = (TextView) owner.findViewById(2131297261);
                        TextView text4 = (TextView) owner.findViewById(2131297262);
                        TextView text5 = (TextView) owner.findViewById(2131297263);
                        TextView text6 = (TextView) owner.findViewById(2131297264);
                        text1.setText(array[0]);
                        text2.setText(array[1]);
                        text3.setText(array[2]);
                        text4.setText(array[3]);
                        text5.setText(array[4]);
                        text6.setText(array[5]);
                        break;
                    }
                    case 146:{
                        String[] records = dataObject.body.split("\u0019");
                        if(records.length > 0) {
                            String[] header = records[0].split("\u0018");
                            // "00" in the first header field means success. Any other code shows
                            // header[1], when present, as the failure message.
                            if(header[0].equals("00")) {
                                if(records.length > 1) {
                                    // 인증된 사용자인 경우
                                    String[] detail = records[1].split("\u0018");
                                    // A second record whose first field trims to one character or
                                    // none shows nothing and sends nothing.
                                    if(detail[0].trim().length() > 1) {
                                        // The neutral button's listener is empty, so a click only
                                        // dismisses the dialog.
                                        new AlertDialog.Builder(owner)
                                                .setTitle("인증 확인")
                                                .setMessage("인증 된 사용자 입니다\n")
                                                .setNeutralButton("확인", new DialogInterface.OnClickListener(){
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which){
                                                    }
                                                }).create().show();
                                    }

                                } else {
                                    // 회원 등록여부 확인
                                    owner.sendRegistration();

                                }
                            }
                            else {
                                new AlertDialog.Builder(owner)
                                        .setTitle("인증 확인 실패")
                                        .setMessage(header.length > 1 ? header[1] : header[0])
                                        .setNeutralButton("확인", new DialogInterface.OnClickListener(){
                                            @Override
                                            public void onClick(DialogInterface dialog, int which){

                                            }
                                        }).create().show();
                            }
                        }
                        break;
                    }
                    case 147:{
                        // Registration replies put the code in the first field and the message in
                        // the second.
                        String[] array = dataObject.body.split("\u0018");
                        if(array.length > 1) {
                            // 실패 메시지 체크
                            if(array[0].equals("00")) {
                                // Code "00" shows the completion dialog; any other code shows the
                                // second field as the failure message.
                                new AlertDialog.Builder(owner)
                                        .setTitle("등록 완료")
                                        .setMessage("등록 되었습니다")
                                        .setNeutralButton("확인", new DialogInterface.OnClickListener(){
                                            @Override
                                            public void onClick(DialogInterface dialog, int which){
                                            }
                                        }).create().show();
                            }else{
                                new AlertDialog.Builder(owner)
                                        .setTitle("등록 실패")
                                        .setMessage(array[1])
                                        .setNeutralButton("확인", new DialogInterface.OnClickListener(){
                                            @Override
                                            public void onClick(DialogInterface dialog, int which){
                                            }
                                        }).create().show();
                            }
                        }else{
                            // A body with a single field is shown in the failure dialog with that
                            // field as the message, whatever its value.
                            new AlertDialog.Builder(owner)
                                    .setTitle("등록 실패")
                                    .setMessage(array[0])
                                    .setNeutralButton("확인", new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which){
                                        }
                                    }).create().show();
                        }
                        break;
                    }
                }
            }
        }
    }
}
