/*
 * Screen for texting a customer: it shows a saved message template, lets the user pick another or
 * attach a photo, then hands off to a messaging app. onCreate binds SocketService and registers a
 * receiver for a custom action, and onDestroy undoes both. The chosen template persists in default
 * SharedPreferences under "selectSmsMsg". An attachmentUri set in onActivityResult switches
 * sending from a plain sms: VIEW intent to a SEND intent that carries the image.
 */
package app;

import android.os.Build;
import o.SocketService;
import o.SocketConnection;
import o.MessageListDialogFragment;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

public class SmsActivity extends BaseActivity implements View.OnClickListener, MessageListDialogFragment.Callback {

    /**
     * 메시지 브로드캐스트 수신을 위한 receiver
     */
    private SmsReceiver receiver;

    /**
     * Service 연결 여부 변수
     */
    private boolean bound;

    /**
     * Holds bindService's return value. onDestroy relies on it rather than on bound, which only
     * reflects a live connection.
     */
    private boolean bindRequested;

    /**
     * 사진촬영 후 uri를 위한 변수
     */
    public Uri cameraUri;

    /**
     * 첨부할 Uri를 저장할 변수
     */
    private Uri attachmentUri;

    /**
     * Shows the attached photo. Tapping it opens the photo source chooser.
     */
    private ImageView photoView;

    /**
     * 문자 내용 TextView
     */
    private TextView messageView;

    /**
     * 브로드캐스트 액션
     */
    private String messageAction = "PRIRIMEX_FOODQUICK_CUSTOMER_MESSAGE";

    /**
     * Preferences 설정을 위한 변수
     */
    private SharedPreferences preferences;

    /**
     * 고객 핸드폰 번호
     */
    private String customerMobile;

    public String picturesDir = Environment.getExternalStorageDirectory() + File.separator + "Pictures/";

    /**
     * The interface returned by asInterface is not kept. These callbacks only update bound.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {

            SocketConnection.BinderAdapter.asInterface(service);
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            bound = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        // bindRequested lets onDestroy unbind only after a successful request. unbindService on a
        // connection that was never bound throws IllegalArgumentException.
        if (!bound)
            bindRequested = bindService(new Intent(this, SocketService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        receiver = new SmsReceiver();
        // From API 33 an export flag can be passed. RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering this action to the receiver.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, new IntentFilter(messageAction), Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(receiver, new IntentFilter(messageAction));
        Intent intent = getIntent();
        if (intent != null){
            intent.getStringExtra("orderNumber");
            // The send button uses this as the recipient.
            customerMobile = intent.getStringExtra("customerMobile");
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        messageView = findViewById(R.id.sms_selected_msg);
        messageView.setOnClickListener(this);

        photoView = findViewById(R.id.qt_photo_imageview);
        photoView.setOnClickListener(this);

        Button sendButton = findViewById(R.id.sms_send_button);
        sendButton.setOnClickListener(this);

        // This button acts as cancel, and onClick finishes the activity.
        Button cancelButton = findViewById(R.id.sms_make_button);
        cancelButton.setOnClickListener(this);

        // A default Korean template is shown until the user picks one through onMessageSelected.
        String message = preferences.getString("selectSmsMsg",
                "* 배달기사입니다. 잠시후 도착합니다.");

        messageView.setText(message);

    }

    @Override
    public void onDestroy() {
        if (bindRequested) {
            // Cleared here because onServiceDisconnected is not called for an unbind the client
            // starts itself.
            bound = false;
            bindRequested = false;
            unbindService(serviceConnection);
        }

        if (receiver != null)
            unregisterReceiver(receiver);

        super.onDestroy();
    }

    /**
     * Inner receiver bound to the outer activity. It ignores any action other than messageAction.
     */
    final class SmsReceiver extends BroadcastReceiver {

        private SmsActivity activity;

        private SmsReceiver() {
            activity = SmsActivity.this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (!action.equals(activity.messageAction))
                return;

            Bundle bundle = intent.getExtras();
            bundle.getParcelable("DATA");
        }
    }

    @Override
    public void onClick(View v) {
        Intent smsIntent;
        // Each view registered as a click listener in onCreate is routed here by its id.
        switch (v.getId()){
            case R.id.sms_selected_msg:
                MessageListDialogFragment smsFragment = new MessageListDialogFragment();
                smsFragment.callback = this;
                smsFragment.show(getSupportFragmentManager(), "SmsMsg");
                break;
            case R.id.qt_photo_imageview:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("사진첨부");
                String[] fileArray = getResources().getStringArray(R.array.file_select_type);
                // The choices come from the file_select_type array. The outcome returns through
                // onActivityResult with request code 1 or 2.
                alertDialog.setItems(fileArray, new PhotoSourceListener(this));
                alertDialog.create().show();
                break;
            case R.id.sms_make_button:
                finish();
                break;
            case R.id.sms_send_button:

                StringBuilder uri = new StringBuilder();
                uri.append("sms:").append(customerMobile);

                // With an attachment, a SEND intent carries the body, image stream and address
                // through a chooser. The read-URI grant lets the chosen app open attachmentUri.
                if (attachmentUri != null){
                    smsIntent = new Intent("android.intent.action.SEND");
                    smsIntent.putExtra("sms_body", messageView.getText().toString());
                    smsIntent.putExtra("android.intent.extra.STREAM", attachmentUri);
                    smsIntent.putExtra("address", customerMobile);
                    smsIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    smsIntent.setType("image/*");
                    startActivity(Intent.createChooser(smsIntent, "send"));
                    return;
                }
                // Without an attachment, this opens the sms:<number> URI with the body prefilled,
                // e.g. number 01012345678 gives "sms:01012345678".
                smsIntent = new Intent("android.intent.action.VIEW", Uri.parse(uri.toString()));
                smsIntent.putExtra("sms_body", messageView.getText().toString());
                startActivity(smsIntent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Request 1 reads cameraUri rather than data, so data may be null here.
            case 1:
                if (resultCode == RESULT_OK){
                    Glide.with(this).load(cameraUri).into(photoView);
                    attachmentUri = cameraUri;
                }
                break;
            case 2:
                // Request 2 takes the picked Uri from data and clears the view background so only
                // the picture shows.
                if (resultCode == RESULT_OK && data != null) {
                    attachmentUri = data.getData();
                    Glide.with(this).load(attachmentUri).into(photoView);
                    photoView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageSelected(String selectSms) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("selectSmsMsg", selectSms);
        // commit writes synchronously, so the choice is stored before the view updates and the
        // next onCreate reads it back as the default.
        editor.commit();
        messageView.setText(selectSms);
    }
}
