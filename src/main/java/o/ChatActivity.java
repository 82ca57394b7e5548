/*
 * Runs a chat screen between the signed-in user and one contact named by the launching intent. It
 * binds SocketService, requests the history as subtype 10005, and merges that reply with failed
 * messages saved in SharedPreferences, sorted by date. Each sent text goes out as subtype 30001
 * under a local key held in pendingMessages. A 30001 reply with that return value marks it sent or
 * failed, and a failed row can be deleted or resent from an item menu. Incoming subtype 30002
 * messages are acknowledged and then shown or notified, and preset phrases come from the intent or
 * from subtype 145 broadcasts.
 */
package o;

import android.os.Build;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.insungdata.foodmessenger.R;
import com.insungdata.foodmessenger.content.BroadcastManager;
import com.insungdata.foodmessenger.model.MessageData;
import com.insungdata.foodmessenger.model.Request;
import com.insungdata.foodmessenger.model.Response;
import com.insungdata.foodmessenger.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ChatActivity extends BaseActivity implements View.OnClickListener, PresetMessageFragment.OnPresetSelectedListener,
BroadcastManager.OnReceiveFromBackendListener, MessageListAdapter.ItemClickListener, ChatItemMenuDialog.OnDialogItemClickListener {
    /**
     * Binder to SocketService, set in onServiceConnected and cleared in onServiceDisconnected; in
     * this screen it is used only to request preset phrases.
     */
    private SocketConnection.BinderAdapter messageSender;
    /**
     * Type, code and center of the contact on the other side, read from the launching intent;
     * userType plus userCode also names the preference entry that holds failed messages.
     */
    private String userType;
    private String userCode;
    private String centerCode;
    private PresetMessageFragment presetFragment;
    private EditText inputField;
    private TextView categoryView;
    private TextView nameView;
    private Button sendButton;
    private MessageListAdapter adapter;
    private androidx.recyclerview.widget.LinearLayoutManager layoutManager;
    /**
     * Rows shown by the adapter, sorted by mDate after each bulk load or received message;
     * outgoing rows are appended at the end without sorting.
     */
    private ArrayList<MessageData> messages;
    /**
     * Messages whose send failed (mState "2"), mirrored as JSON in preferences by
     * saveFailedMessages so they survive a restart.
     */
    private ArrayList<MessageData> failedMessages;
    /**
     * Outgoing messages awaiting a 30001 reply, keyed by the local key that was sent as the
     * request's return value.
     */
    private HashMap<String, MessageData> pendingMessages;
    /**
     * 1 makes the send button open the preset picker, 2 makes it send the input text; the input
     * watcher switches between them.
     */
    private int mode = 1;
    /**
     * Position of the failed row picked in the item menu; the resend reply handlers read it again,
     * so it must still point at that row when the reply arrives.
     */
    private int selectedIndex;
    // 1 while sendTextMessage is to send a failed message again
    private int pendingAction;
    // Local key of the resend awaiting its 30001 reply
    private String resendKey;
    /**
     * Counter appended to dateKey to build local message keys; initViews resets it to 0.
     */
    private int messageCounter;
    /**
     * Two-digit day of month taken at initViews time, used as the prefix of local message keys.
     */
    private String dateKey;
    private boolean bound;
    private RiderApplication app;
    private MessageDateComparator dateComparator;
    private SoundPool soundPool;
    private ArrayList<String> presetMessages;
    /**
     * Broadcast action used both as the receiver's filter and as the action passed with the preset
     * request in onServiceConnected.
     */
    private String action = "PRIRIMEX_FOODQUICK_CHAT";
    private ChatActivity.MessageReceiver messageReceiver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_chat);
        this.app = (RiderApplication)this.getApplicationContext();
        // Backend packets are delivered to onReceiveFromBackend from here on; finish removes the
        // registration.
        BroadcastManager.setOnReceiveFromBackendListener(this);
        new ChatActivity.MessageHandler(this);
        this.messages = new ArrayList<MessageData>();
        this.failedMessages = new ArrayList<MessageData>();
        this.pendingMessages = new HashMap<String, MessageData>();
        this.dateComparator = new MessageDateComparator();
        // bindService returns at once; messageSender becomes usable only when onServiceConnected
        // runs later.
        if(!this.bound) {
            this.bindService(new Intent(this, SocketService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        }

        this.messageReceiver = new ChatActivity.MessageReceiver();
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // don't reach it.
        if (Build.VERSION.SDK_INT >= 33) this.registerReceiver(this.messageReceiver, new IntentFilter(this.action), Context.RECEIVER_NOT_EXPORTED);
        else this.registerReceiver(this.messageReceiver, new IntentFilter(this.action));
        this.initViews();
        Intent intent = this.getIntent();
        if(intent != null) {
            this.userType = intent.getStringExtra("userType");
            this.nameView.setText(intent.getStringExtra("userName"));
            this.userCode = intent.getStringExtra("userCode");
            this.centerCode = intent.getStringExtra("centerCode");
            this.presetMessages = intent.getStringArrayListExtra("presetMessageList");
            String s = this.userType;
            byte index = -1;
            // Matches the contact type to a label: CC center, GM franchise store, RD driver; any
            // other value leaves the label as laid out.
            switch(s.hashCode()) {
                case 2144:
                    if(s.equals("CC")) {
                        index = 0;
                    }
                    break;
                case 2278:
                    if(s.equals("GM")) {
                        index = 1;
                    }
                    break;
                case 2610:
                    if(s.equals("RD")) {
                        index = 2;
                    }
            }

            switch(index) {
                case 0:
                    this.categoryView.setText("센터");
                    break;
                case 1:
                    this.categoryView.setText("가맹점");
                    break;
                case 2:
                    this.categoryView.setText("기사");
            }
        }

        // Asks for the history; the reply arrives as subtype 10005 in onReceiveFromBackend.
        this.requestMessageList();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.app = (RiderApplication)this.getApplicationContext();
        // Rebuilds the lists and views for the contact in the new intent; the receiver and backend
        // listener registered in onCreate stay in place, and pendingMessages is kept.
        this.messages = new ArrayList<MessageData>();
        this.failedMessages = new ArrayList<MessageData>();
        this.dateComparator = new MessageDateComparator();
        if(!this.bound) {
            this.bindService(new Intent(this, SocketService.class), this.serviceConnection, BIND_AUTO_CREATE);
        }

        // initViews creates a new adapter over the fresh messages list, so it must come after the
        // list assignment above.
        this.initViews();
        if(intent != null) {
            this.userType = intent.getStringExtra("userType");
            this.nameView.setText(intent.getStringExtra("userName"));
            this.userCode = intent.getStringExtra("userCode");
            this.centerCode = intent.getStringExtra("centerCode");
            this.presetMessages = intent.getStringArrayListExtra("presetMessageList");
            String s = this.userType;
            byte index = -1;
            switch(s.hashCode()) {
                case 2144:
                    if(s.equals("CC")) {
                        index = 0;
                    }
                    break;
                case 2278:
                    if(s.equals("GM")) {
                        index = 1;
                    }
                    break;
                case 2610:
                    if(s.equals("RD")) {
                        index = 2;
                    }
            }

            switch(index) {
                case 0:
                    this.categoryView.setText("센터");
                    break;
                case 1:
                    this.categoryView.setText("가맹점");
                    break;
                case 2:
                    this.categoryView.setText("기사");
            }
        }

        this.requestMessageList();
    }

    @Override
    public void finish() {
        // Unregistering when finishing stops further backend packets from reaching this screen.
        BroadcastManager.removeOnReceiveFromBackendListener(this);
        this.messages.clear();
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Unbinding is always done, since the binding stays registered before the service connects
        // and after onServiceDisconnected cleared the flag.
        this.bound = false;
        this.unbindService(this.serviceConnection);

        if(this.messageReceiver != null) {
            this.unregisterReceiver(this.messageReceiver);
        }

        if(this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.cancel:
                this.finish();
                break;
            case R.id.send:
                // Mode 1 opens the preset picker unless it is already showing; mode 2 sends what
                // is typed.
                switch(this.mode) {
                    case 1:
                        if(!this.presetFragment.isAdded()) {
                            this.presetFragment.presetList = this.presetMessages;
                            this.presetFragment.showDialog(this.getSupportFragmentManager(), "PresetMassageFragment");
                            this.sendButton.setText("메시지문구");
                        }
                        break;
                    case 2:
                        this.sendTextMessage();
                }
            default:
        }
    }

    /**
     * Receives broadcasts with this screen's action and appends the preset phrases carried by
     * subtype 145 packets.
     */
    final class MessageReceiver extends BroadcastReceiver {
        private ChatActivity outer;

        private MessageReceiver() {
            this.outer= ChatActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if(outer.action.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                if(bundle != null) {
                    ResponsePacket data = (ResponsePacket)bundle.getParcelable("DATA");
                    if(data != null && data.subType == 145) {
                        String[] commend = data.body.split("\u0019");

                        for(int k = 1; k < commend.length; ++k) {
                            String[] fields = commend[k].split("\u0018");
                            // presetMessages must be non-null here; onServiceConnected creates it
                            // when the intent gave none.
                            outer.presetMessages.add(fields[0]);
                        }
                    }
                }
            }

        }
    }

    @Override
    public final void onItemClick(int index) {
        // Only rows in state "2" (failed) open the item menu whose choices onMenuItemSelected
        // handles; taps on other rows do nothing.
        String s = this.messages.get(index).mState;
        byte state = -1;
        switch(s.hashCode()) {
            case 50:
                if(s.equals("2")) {
                    state = 0;
                }
            default:
                switch(state) {
                    case 0:
                        this.selectedIndex = index;
                        String[] menu = this.getResources().getStringArray(R.array.chat_itemmenus);
                        ChatItemMenuDialog menuView = new ChatItemMenuDialog();
                        menuView.items = menu;
                        menuView.onDialogItemClickListener = this;
                        menuView.showDialog(this.getSupportFragmentManager(), "ChatItemMenu");
                    default:
                }
        }
    }

    @Override
    public final void onItemSelected(int index) {
        // Puts the chosen preset in the input with the cursor at its end; the text watcher also
        // switches to mode 2 once the text is non-empty.
        this.inputField.setText(this.presetMessages.get(index));
        Selection.setSelection(this.inputField.getText(), this.inputField.getText().length());
        this.inputField.requestFocus();
        this.mode = 2;
    }

    @Override
    public void onReceiveFromBackend(Response packet) {
        // Packets addressed to another package are ignored.
        if(packet != null && this.getApplicationContext().getPackageName().equals(packet.mPackageName)) {
            switch (packet.mSubType) {
                case 10005:
                    if (packet.mError == 106) {
                        String[] i = packet.mCommand.split("\u0019", -1);
                        // clear keeps the same list object that was handed to the adapter.
                        this.messages.clear();
                        int k = 0;

                        while (true) {
                            if (k >= i.length -1) {
                                this.layoutManager.scrollToPosition(this.messages.size() - 1);
                                Collections.sort(this.messages, this.dateComparator);
                                this.adapter.notifyDataSetChanged();
                                // Failed messages saved for this contact are read back and added
                                // after the server rows, then everything is re-sorted by date.
                                SharedPreferences sharedPreferences = this.getSharedPreferences("fail_message_pref", 0);
                                String localObject = sharedPreferences.getString(this.userType + this.userCode, "");
                                Gson gson = new Gson();
                                Type type = new ChatMessageListType().getType();
                                if (localObject != null && !localObject.isEmpty()) {
                                    // Replaces failedMessages with the stored list, so later saves
                                    // write back these objects.
                                    this.failedMessages = gson.fromJson(localObject, type);
                                    this.messages.addAll(this.messages.size(), this.failedMessages);
                                    this.layoutManager.scrollToPosition(this.messages.size() - 1);
                                    Collections.sort(this.messages, this.dateComparator);
                                    this.adapter.notifyDataSetChanged();
                                }
                                break;
                            }

                            // Each record needs at least 14 fields in this order, or toMessageData
                            // throws.
                            String[] fields = i[k].split("\u0018", -1);
                            MessageData data = toMessageData(fields);
                            this.messages.add(data);
                            ++k;
                        }
                    } else if (packet.mError == 107) {
                        if (NetworkUtils.getConnectivityStatus(this) == NetworkUtils.TYPE_NOT_CONNECTED) {
                            Toast.makeText(this, "서버에 연결할 수 없습니다. 네트워크 상태를 확인하세요.", Toast.LENGTH_SHORT).show();
                        } else if (packet.mCommand != null && packet.mCommand.length() != 0) {
                            Toast.makeText(this, "보내고 받은 대화목록이 없습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "서비스 연결 상태가 좋지 않습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 30001:
                    if (packet.mError == 106) {
                        // A reply whose return value equals resendKey answers the resend of a
                        // failed row; any other reply answers an ordinary send.
                        if (String.valueOf(packet.mReturnValue).equals(this.resendKey)) {
                            this.resendKey = null;
                            String[] data = packet.mCommand.split("\u0018", -1);
                            // Field 0 of the reply is the server key and field 11 the date, the
                            // same positions toMessageData reads. selectedIndex must still name
                            // the resent row, since that row is read and removed by position.
                            MessageData prev_data = this.messages.get(this.selectedIndex);
                            prev_data.mMessageKey = data[0];
                            prev_data.mDate = data[11];
                            prev_data.mState = "1";
                            this.messages.remove(this.selectedIndex);
                            this.failedMessages.remove(prev_data);
                            this.saveFailedMessages();
                            // sendTextMessage appended a fresh row for the resend. The original
                            // row, now updated with the server key and date, replaces that row,
                            // so one copy remains.
                            int at = this.messages.indexOf(this.pendingMessages.remove(String.valueOf(packet.mReturnValue)));
                            if (at >= 0) this.messages.set(at, prev_data);
                            this.adapter.notifyDataSetChanged();
                        } else {
                            // Marks the pending row sent, using the server's key and date; a reply
                            // for a key that is no longer pending only refreshes the list.
                            this.pendingAction = 0;
                            String[] data = packet.mCommand.split("\u0018", -1);
                            MessageData key_data = this.pendingMessages.get(String.valueOf(packet.mReturnValue));
                            if (key_data != null) {
                                key_data.mMessageKey = data[0];
                                key_data.mDate = data[11];
                                key_data.mState = "1";
                            }

                            this.adapter.notifyDataSetChanged();
                            this.pendingMessages.remove(String.valueOf(packet.mReturnValue));
                        }

                        // Both success paths acknowledge the reply under its own subtype.
                        this.acknowledge(packet);
                    } else if (packet.mError == 107) {
                        if (String.valueOf(packet.mReturnValue).equals(this.resendKey)) {
                            this.resendKey = null;
                            MessageData fail_data = this.messages.get(this.selectedIndex);
                            this.messages.remove(fail_data);
                            // On a failed resend, the original row again replaces the freshly
                            // appended copy. The message keeps its failed state and moves to that
                            // copy's position.
                            int at = this.messages.indexOf(this.pendingMessages.remove(String.valueOf(packet.mReturnValue)));
                            if (at >= 0) this.messages.set(at, fail_data);
                        } else {
                            // A failed ordinary send keeps its row, marks it "2" and stores it
                            // with the other failed messages so it can be resent or deleted later.
                            this.pendingAction = 0;
                            MessageData key_data = this.pendingMessages.get(String.valueOf(packet.mReturnValue));
                            if (key_data != null) {
                                key_data.mState = "2";
                                this.failedMessages.add(key_data);
                                this.saveFailedMessages();
                            }
                            this.pendingMessages.remove(String.valueOf(packet.mReturnValue));
                        }

                        this.adapter.notifyDataSetChanged();

                        // The toast says whether the device has no network or whether the service
                        // connection is poor.
                        Toast.makeText(this, NetworkUtils.getConnectivityStatus(this) == NetworkUtils.TYPE_NOT_CONNECTED ? "서버에 연결할 수 없습니다. 네트워크 상태를 확인하세요." : "서비스 연결 상태가 좋지 않습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 30002:
                    if (packet.mCommand != null) {
                        String[] i = packet.mCommand.split("\u0018", -1);
                        if (i.length > 0) {
                            MessageData data = toMessageData(i);
                            // The message is acknowledged before it is shown or notified.
                            this.acknowledge(packet);

                            // Messages from this screen's contact (userCode) join the list;
                            // messages from anyone else raise a notification and sound instead.
                            if (this.userCode.equals(data.mUserCode)) {
                                this.messages.add(data);
                                Collections.sort(this.messages, this.dateComparator);
                                this.layoutManager.scrollToPosition(this.messages.size() - 1);
                                this.adapter.notifyDataSetChanged();
                            } else {
                                NotificationHelper.showNotification(this, data);
                                NotificationHelper.notifySound(this, data.mUserName, data.mMessageContent);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /** A received chat record, its 14 fields split at the field separator, as a sent-or-received message. */
    public static MessageData toMessageData(String[] i) {
        MessageData data = new MessageData();
        data.mMessageKey = i[0];
        data.mProgramType = i[1];
        data.mUserType = i[2];
        data.mMemberCode = i[3];
        data.mCenterCode = i[4];
        data.mMobile = i[5];
        data.mUserCode = i[6];
        data.mUserName = i[7];
        data.mContactUserType = i[8];
        data.mContactCenterCode = i[9];
        data.mContactUserCode = i[10];
        data.mDate = i[11];
        data.mMessageContent = i[12];
        data.mRead = i[13];
        // Every parsed record counts as sent ("1"); only rows made locally start as "0" or become
        // "2".
        data.mState = "1";
        return data;
    }

    @Override
    public final void onMenuItemSelected(BaseDialogFragment MenuView, int which) {
        // Handles only the item menu opened by onItemClick for the row at selectedIndex: choice 0
        // deletes it, choice 1 resends it.
        if("ChatItemMenu".equals(MenuView.getTag())) {
            switch(which) {
                case 0:
                    // Deleting drops the row from the screen and from the saved failed list;
                    // pendingAction is reset so the next send is not treated as a resend.
                    this.pendingAction = 0;
                    MessageData fail_data = this.messages.get(this.selectedIndex);
                    this.failedMessages.remove(fail_data);
                    this.saveFailedMessages();
                    this.messages.remove(fail_data);
                    this.adapter.notifyDataSetChanged();
                    break;
                case 1:
                    // pendingAction 1 makes sendTextMessage copy the failed row's text instead of
                    // the input; sendTextMessage resets it.
                    this.pendingAction = 1;
                    this.sendTextMessage();
            }
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // Runs on the main thread after onCreate has returned, so presetMessages already holds
            // any list passed in the intent.
            messageSender = SocketConnection.BinderAdapter.asInterface(service);
            bound = true;
            // Only when the intent supplied no presets: an empty list is made first, then
            // MessageReceiver fills it from the subtype 145 packets.
            if(presetMessages == null) {
                presetMessages = new ArrayList<String>();

                try {
                    ServiceRequest req = new ServiceRequest();
                    req.type = 101;
                    req.subType = 145;
                    req.returnValue = 126;
                    req.addString(String.valueOf(Session.Holder.user.centerCode));
                    req.addString("5");
                    req.commit();
                    messageSender.sendRequest(req, action);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            messageSender = null;
            bound = false;
        }
    };
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable s) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty input returns the button to preset mode; any text makes it send.
            if(inputField.length() > 0) {
                mode = 2;
                ChatActivity.this.sendButton.setText("보내기");
            } else {
                mode = 1;
                ChatActivity.this.sendButton.setText("메시지문구");
            }

        }
    };

    private void initViews() {
        this.nameView = (TextView) this.findViewById(R.id.text_name);
        this.categoryView = (TextView) this.findViewById(R.id.text_store_type);
        ((RelativeLayout) this.findViewById(R.id.cancel)).setOnClickListener(this);
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) this.findViewById(R.id.conversation);
        // The adapter is given the current messages list, so later changes to it need a notify
        // call to appear.
        this.adapter = new MessageListAdapter(this.messages, this);
        recyclerView.setAdapter(this.adapter);
        this.layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        // Rows fill from the bottom, so a short conversation sits next to the input.
        this.layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(this.layoutManager);
        this.presetFragment = new PresetMessageFragment(this);
        this.inputField = (EditText) this.findViewById(R.id.inputMessage);
        this.inputField.addTextChangedListener(this.inputWatcher);
        this.sendButton = (Button) this.findViewById(R.id.send);
        this.sendButton.setOnClickListener(this);
        this.messageCounter = 0;
        // Two-digit day of month, e.g. "07"; it prefixes the local message keys built in
        // sendTextMessage.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        this.dateKey = dayFormat.format(new Date());
    }

    /**
     * Writes the whole failedMessages list as JSON under userType + userCode, the same entry the
     * 10005 handler reads; apply saves asynchronously.
     */
    private void saveFailedMessages() {
        Gson gson = new Gson();
        String json = gson.toJson(this.failedMessages);
        SharedPreferences.Editor editor = this.getSharedPreferences("fail_message_pref", 0).edit();
        editor.putString(this.userType + this.userCode, json);
        editor.apply();
    }

    private void sendTextMessage() {
        MessageData newMessage = new MessageData();
        ++this.messageCounter;
        // Key = day + counter parsed as an int, e.g. day "07" and counter 3 give "073", stored as
        // "73". It must fit in an int because sendToServer passes it as the request's return
        // value, and 30001 replies are matched through String.valueOf of that value, which equals
        // this form with no leading zero.
        newMessage.mMessageKey = String.valueOf(Integer.parseInt(this.dateKey + this.messageCounter));
        newMessage.mProgramType = "FOOD";
        newMessage.mUserType = "RD";
        newMessage.mMemberCode = String.valueOf(Session.Holder.user.memberCode);
        newMessage.mCenterCode = String.valueOf(Session.Holder.user.centerCode);
        newMessage.mMobile = Session.Holder.mobile;
        newMessage.mUserCode = Session.Holder.user.userCode;
        newMessage.mUserName = Session.Holder.user.userName;
        newMessage.mContactUserType = "CC";
        newMessage.mContactCenterCode = this.centerCode;
        newMessage.mContactUserCode = this.userCode;
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // Fixed-width yyyyMMddHHmmss strings sort in time order under MessageDateComparator's
        // string compare.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        newMessage.mDate = dateFormat.format(date);
        newMessage.mRead = "1";
        // State "0" marks a row still waiting for its 30001 reply.
        newMessage.mState = "0";
        // A resend takes its text from the failed row and records its key in resendKey, so the
        // reply is routed to the resend branches.
        if(this.pendingAction == 1) {
            newMessage.mMessageContent = messages.get(selectedIndex).mMessageContent;
            this.pendingMessages.put(newMessage.mMessageKey, newMessage);
            this.resendKey = newMessage.mMessageKey;
            this.pendingAction = 0;
            this.sendToServer(newMessage.mMessageContent, newMessage.mMessageKey);
        } else {
            newMessage.mMessageContent = this.inputField.getText().toString();
            this.pendingMessages.put(newMessage.mMessageKey, newMessage);
            this.sendToServer(this.inputField.getText().toString(), newMessage.mMessageKey);
        }

        // Both paths add a new row; for a resend, the 30001 handler later puts the original row in
        // its place.
        this.messages.add(newMessage);
        this.adapter.notifyItemInserted(this.messages.size() - 1);
        this.layoutManager.scrollToPosition(this.messages.size() - 1);
        // Clearing the input also switches mode back to 1 through the text watcher.
        this.inputField.setText("");
    }

    private void sendToServer(String message, String msgKey) {
        try {
            Request req = new Request();
            // The local key travels as the return value, which is how the 30001 reply finds the
            // pending row.
            req.addType(101, 30001, Integer.parseInt(msgKey));
            req.addString("1");
            req.addString(this.userType);
            req.addString(this.centerCode);
            req.addString(this.userCode);
            req.addString(message);
            req.commit();
            this.app.backEnd.sendToBackEnd(req);
        } catch (Exception ex) {
            // A failure to build or send is only logged; the row stays in state "0".
            ex.printStackTrace();
        }

    }

    private void acknowledge(Response packet) {
        String temp = packet.mCommand.replace("\u0019", "");

        try {
            Request req = new Request();
            req.addType(200, packet.mSubType, 0);
            req.addString("1");
            req.addString(temp);
            req.commit();
            this.app.backEnd.sendToBackEnd(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Requests the conversation with this contact as subtype 10005; the reply is handled in
     * onReceiveFromBackend.
     */
    private void requestMessageList() {
        try {
            Request req = new Request();
            req.addType(101, 10005, 0);
            req.addString("1");
            req.addString(userType);
            req.addString(centerCode);
            req.addString(userCode);
            req.addString("500");
            req.commit();
            app.backEnd.sendToBackEnd(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Holds the activity through a weak reference so a queued message does not keep a destroyed
     * activity alive; what 1001 reloads the message list.
     */
    static final class MessageHandler extends Handler {
        private final WeakReference<ChatActivity> activityRef;

        public MessageHandler(ChatActivity activity) {
            this.activityRef = new WeakReference<ChatActivity>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            ChatActivity chatActivity = this.activityRef.get();
            if(chatActivity != null && msg.what == 1001) {
                chatActivity.requestMessageList();
            }

        }
    }

    final static class MessageDateComparator implements Comparator {
        private MessageDateComparator() {
        }

        @Override
        public final int compare(Object data1, Object data2) {
            MessageData item1 = (MessageData) data1;
            MessageData item2 = (MessageData) data2;
            // String order of the 14-digit mDate values is time order; Collections.sort is stable,
            // so rows with equal dates keep their order.
            return item1.mDate.compareTo(item2.mDate);
        }
    }

}
