package pririmex.foodquick.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.insungdata.foodmessenger.model.MessageData;

import io.socket.client.Socket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Timer;

import common.ChatGroupInfo;
import common.PaymentResult;
import common.SocketMessage;

import o.AsyncService;
import o.ChatService;
import o.DismissLoadingTask;
import o.ItemAdapter;
import o.ItemRequest;
import o.ListItem;
import o.NotificationHelper;
import o.OutgoingPacket;
import o.RequestParams;
import o.ResponsePacket;
import o.RiderApplication;
import o.SessionHolder;
import o.SocketConnection;
import o.SocketService;
import o.SuggestionAdapter;
import pririmex.foodquick.R;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.ChoiceListDialog;
import app.GarveliaItem;
import o.NicePaymentsItem;
import o.PayInfo;
import o.PayUriBuilder;

/**
 * The launcher and main screen: logs in to the dispatch server through SocketService, lists the
 * rider's orders and the open ones (today / reserved / open, text filter with address
 * suggestions), opens an order's screen, takes an open order, and opens the screen a server
 * packet names. Timers: login retry, list refresh with location report, keep-alive, auto-logout
 * progress. Accident hot spots are downloaded into SQLite and spoken when near.
 */
public class MainActivity extends FragmentActivity {
    static final String ACTION_MAIN = "PRIRIMEX_FOODQUICK_MAIN";
    static final String ACTION_FCM = "PRIRIMEX_FOODQUICK_FCM";
    private static final int REQUEST_MENU = 1;
    private static final int REQUEST_SPLIT = 2;
    private static final int REQUEST_CANCEL = 3;
    /** The actions on one of the rider's orders (a long press on its row). */
    static final String[] ORDER_ACTIONS = {"위치 상세", "조리시간", "도착시간", "고객 문자", "채팅", "카드결제", "분할결제", "앱포스 결제", "카드취소", "취소요청", "이체"};
    /** The screen each action asks the server for: its status-996 reply opens it (0: opened here). */
    private static final int[] ACTION_SCREENS = {123, 122, 115, 117, 126, 0, 0, 121, 102, 0, 112};
    /** The card payment screen of each card module of the options (cardset: 체크빌, 스와이프, 블루투스 G7, 수기결제). */
    private static final int[] CARD_SCREENS = {103, 103, 124, 127};

    private static MainActivity mainActivity;
    public static Context appContext;
    /** The body of the last order list the server sent. */
    private static String cachedList;

    public RiderApplication app;
    public Timer checkTimer;
    public Timer progressTimer;
    private Timer refreshTimer;
    public ProgressBar progressBar;
    public PacketSender requestHelper;
    public PacketSender packetSender;
    public final Connection connection = new Connection();
    public Socket socket;
    public Handler handler;
    public ServiceConnection serviceConnection;
    public boolean serviceBound;
    public ArrayList items = new ArrayList();
    public OrderAdapter listAdapter;
    public String phoneNumber;
    public String downloadUrl;
    public String fileVersion;
    public String searchRadius = "500";
    public String timeLimit = "3600";
    public String speechText = "사고 다발 지역입니다. 안전 운전하세요.";
    public TextToSpeech tts;
    public AlarmManager alarmManager;
    public PendingIntent alarmIntent;
    public HashMap<String, String> kisResult;
    public AsyncService.BinderAdapter chatBinder;
    public String userId = "";
    public ProgressDialog loadingDialog;
    public boolean dispatchReceived;
    public boolean refreshPending;
    public boolean refreshRequested;
    public boolean resumePending;
    /** The chat groups the rider is in (chat server 105 invite / 107 leave), by group id. */
    public static final LinkedHashMap<String, ChatGroupInfo> chatGroups = new LinkedHashMap<>();
    private static boolean groupsChanged;
    private ChatGroupInfo lastGroupEvent;

    private SocketConnection.BinderAdapter binder;
    private RadioGroup tabGroup;
    private ListView orderList;
    private EditText filterField;
    private ListView suggestionList;
    private int loginRetries;
    /** The order of the split payment under way, and the amount ReceiveMoneyActivity returned for it. */
    private String splitOrder;
    private String splitMoney;
    private final BroadcastReceiver receiver = new MainReceiver();
    private final ServiceConnection chatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof AsyncService.BinderAdapter) {
                chatBinder = (AsyncService.BinderAdapter) service;
                chatBinder.reconnect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            chatBinder = null;
        }
    };

    public static MainActivity getInstance() {
        return mainActivity;
    }

    public static MainActivity instance() {
        return mainActivity;
    }

    public static MainActivity currentActivity() {
        return mainActivity;
    }

    /** The screens that set a toolbar of their own take the window without a title bar. */
    public static void ensureToolbar(Activity activity) {
        try {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        appContext = getApplicationContext();
        this.app = (RiderApplication) getApplication();
        loadSettings(PreferenceManager.getDefaultSharedPreferences(this));
        this.handler = new MainHandler(this);
        this.requestHelper = this.packetSender = new PacketSender();
        this.alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        setContentView(buildContent());

        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = SocketConnection.BinderAdapter.asInterface(service);
                serviceBound = true;
                try {
                    binder.startConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                serviceBound = false;
                binder = null;
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_MAIN);
        filter.addAction(ACTION_FCM);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.receiver, filter);
        }
        this.tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(Locale.KOREAN);
                }
            }
        });
        showDialog(0);
        this.handler.post(new DispatchServiceStarter(this));
        this.checkTimer = new Timer();
        this.checkTimer.schedule(new LoginRetryTask(this), 10000L, 10000L);
        onNewIntent(getIntent());
    }

    /** The options SettingActivity saved (same keys and types), back into the session holder, also under the names other screens read them by. */
    static void loadSettings(SharedPreferences p) {
        SessionHolder.fontSize = p.getInt("FontSize", SessionHolder.fontSize);
        SessionHolder.mapType = p.getInt("MapType", SessionHolder.mapType);
        SessionHolder.sortType = p.getInt("SortType", SessionHolder.sortType);
        SessionHolder.disView = p.getBoolean("DisView", SessionHolder.disView);
        SessionHolder.endView = p.getBoolean("EndView", SessionHolder.endView);
        SessionHolder.sharedColor = p.getInt("SharedColor", SessionHolder.sharedColor);
        SessionHolder.allocationSetting = p.getInt("allocationSetting", SessionHolder.allocationSetting);
        SessionHolder.vibrateSetting = p.getInt("vibrateSetting", SessionHolder.vibrateSetting);
        SessionHolder.lockSetting = p.getInt("lockSetting", SessionHolder.lockSetting);
        SessionHolder.mapButtonSetting = p.getInt("mapButtonSetting", SessionHolder.mapButtonSetting);
        SessionHolder.destinationTypeSetting = p.getInt("destinationTypeSetting", SessionHolder.destinationTypeSetting);
        SessionHolder.messageTypeSetting = p.getInt("messageTypeSetting", SessionHolder.messageTypeSetting);
        SessionHolder.playSoundSetting = SessionHolder.soundMode = SessionHolder.audioMode = p.getInt("playSoundSetting", SessionHolder.playSoundSetting);
        SessionHolder.orderSound = p.getInt("OrderSound", SessionHolder.orderSound);
        SessionHolder.cardSet = p.getInt("cardset", SessionHolder.cardSet);
        SessionHolder.orderPopup = p.getBoolean("orderpopup", SessionHolder.orderPopup);
        SessionHolder.hasPrinter = SessionHolder.usePrinter = p.getBoolean("HasPrinter", SessionHolder.hasPrinter);
        // "MoneyView" is saved twice, the int last: that is the value it holds
        SessionHolder.moneyViewType = p.getInt("MoneyView", SessionHolder.moneyViewType);
        SessionHolder.nightMode = SessionHolder.darkMode = SessionHolder.darkTheme = p.getBoolean("NightMode", SessionHolder.nightMode);
        SessionHolder.mapMode = p.getBoolean("MapMode", SessionHolder.mapMode);
        SessionHolder.allocPosition = p.getBoolean("AllocPosition", SessionHolder.allocPosition);
        SessionHolder.mapAlloc = p.getBoolean("MapAlloc", SessionHolder.mapAlloc);
        SessionHolder.myFoodAmt = p.getBoolean("MyFoodAmt", SessionHolder.myFoodAmt);
        SessionHolder.qrcode = p.getBoolean("Qrcode", SessionHolder.qrcode);
        SessionHolder.pushMsg = p.getBoolean("PushMsg", SessionHolder.pushMsg);
        SessionHolder.refresh = p.getBoolean("Refresh", SessionHolder.refresh);
        SessionHolder.newAddrColor = p.getString("NewaddrColor", SessionHolder.newAddrColor);
        SessionHolder.fullAddrColor = p.getString("FulladdrColor", SessionHolder.fullAddrColor);
        SessionHolder.newAddrColorNight = p.getString("NewaddrColorNight", SessionHolder.newAddrColorNight);
        SessionHolder.fullAddrColorNight = p.getString("FulladdrColorNight", SessionHolder.fullAddrColorNight);
        SessionHolder.runMemoColor = SessionHolder.memoColor = p.getString("RunMemoColor", SessionHolder.runMemoColor);
        SessionHolder.noSoundSetting = SessionHolder.muted = SessionHolder.quiet = p.getBoolean("NoSoundSetting", SessionHolder.noSoundSetting);
        SessionHolder.otherDriverPopup = p.getBoolean("OtherDriverPopup", SessionHolder.otherDriverPopup);
        SessionHolder.orderDetailMap = p.getBoolean("OrderDetailMap", SessionHolder.orderDetailMap);
        SessionHolder.fontView = p.getInt("FontView", SessionHolder.fontView);
        SessionHolder.orderMemo = SessionHolder.showMemo = p.getBoolean("OrderMemo", SessionHolder.orderMemo);
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView timerText = new TextView(this);
        timerText.setId(R.id.logoutTimerText);
        timerText.setText("자동 로그아웃");
        root.addView(timerText);
        this.progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setMax(100);
        root.addView(this.progressBar);
        LinearLayout buttons = new LinearLayout(this);
        addButton(buttons, R.id.menuButton, "메뉴", "o.SettingsActivity");
        addButton(buttons, R.id.messageButton, "메시지", "o.MessageListActivity");
        addButton(buttons, R.id.boardButton, "게시판", "app.BoardActivity");
        addButton(buttons, R.id.riderControlButton, "기사관제", "o.RiderControlActivity");
        addButton(buttons, R.id.readerButton, "리더기", "o.ReaderActivity");
        root.addView(buttons);
        this.tabGroup = new RadioGroup(this);
        this.tabGroup.setOrientation(LinearLayout.HORIZONTAL);
        addTab(R.id.todayOrderRadio, "오늘");
        addTab(R.id.reservedOrderRadio, "예약");
        addTab(View.generateViewId(), "배차대기");
        this.tabGroup.check(R.id.todayOrderRadio);
        root.addView(this.tabGroup);
        this.filterField = new EditText(this);
        this.filterField.setId(R.id.deliaddrField);
        this.filterField.setHint("주소 검색");
        this.filterField.setSingleLine(true);
        this.filterField.addTextChangedListener(new OrderFilterWatcher(this));
        root.addView(this.filterField);
        this.suggestionList = new ListView(this);
        this.suggestionList.setOnItemClickListener(new AddressSuggestionPicker(this.filterField));
        root.addView(this.suggestionList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.orderList = new ListView(this);
        root.addView(this.orderList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /** A button that opens a screen; the rider menu is opened for its EXIT result. */
    private void addButton(LinearLayout bar, int id, String label, final String screen) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent().setClassName(MainActivity.this, screen), v.getId() == R.id.menuButton ? REQUEST_MENU : 0);
            }
        });
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * The rider menu's result: EXIT=true ends the session (the menu disconnected the socket), EXIT=false goes back to
     * the list. A split amount goes on to the card payment; a cancel request that completed reloads the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MENU && data.getBooleanExtra("EXIT", false)) {
            finish();
        } else if (requestCode == REQUEST_SPLIT) {
            this.splitMoney = data.getStringExtra("MONEY");
            requestScreen(this.splitOrder, 103);
        } else if (requestCode == REQUEST_MENU || data.getBooleanExtra("complete", false)) {
            reload(0);
        }
    }

    /** A long press on one of the rider's orders: the actions on it. */
    void showOrderActions(final ListItem item) {
        ChoiceListDialog dialog = new ChoiceListDialog(new ChoiceListDialog.SelectionListener() {
            @Override
            public void onSelected(int position) {
                onOrderAction(item, position);
            }
        });
        dialog.items = new ArrayList<>(Arrays.asList(ORDER_ACTIONS));
        dialog.showDialog(getSupportFragmentManager(), "orderActions");
    }

    void onOrderAction(ListItem item, int action) {
        this.splitMoney = null;
        if (action == 6) {
            this.splitOrder = item.id;
            startActivityForResult(new Intent().setClassName(this, "o.ReceiveMoneyActivity").putExtra("RemainMoney", item.price).putExtra("TotalMoney", item.price), REQUEST_SPLIT);
        } else if (action == 9) {
            startActivityForResult(new Intent().setClassName(this, "o.CancelWebActivity").putExtra("ordernum", item.id).putExtra("b2bnum", item.partnerNo), REQUEST_CANCEL);
        } else {
            requestScreen(item.id, action == 5 ? CARD_SCREENS[SessionHolder.cardSet] : ACTION_SCREENS[action]);
        }
    }

    /** Asks the server for the screen of an order; its status-996 reply carries the fields openScreen hands on. */
    void requestScreen(String orderNo, int screen) {
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.service = 101;
            requestParams.command = 996;
            requestParams.action = screen;
            requestParams.addParam(orderNo);
            requestParams.prepare();
            this.requestHelper.sendRequest(requestParams, ACTION_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTab(int id, String label) {
        RadioButton button = new RadioButton(this);
        button.setId(id);
        button.setText(label);
        this.tabGroup.addView(button);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 0) {
            this.loadingDialog = new ProgressDialog(this);
            this.loadingDialog.setMessage("접속 중입니다...");
            this.loadingDialog.setCancelable(true);
            return this.loadingDialog;
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // status 996: the server names a screen to open
        ResponsePacket packet = intent.getParcelableExtra("DATA");
        if (packet != null) {
            openScreen(packet);
        }
        if (intent.getBooleanExtra("isPaymentResult", false)) {
            reload(0);
        }
    }

    @Override
    protected void onDestroy() {
        if (this.checkTimer != null) {
            this.checkTimer.cancel();
        }
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
        }
        try {
            unregisterReceiver(this.receiver);
        } catch (Exception e) {
        }
        if (this.serviceBound) {
            this.serviceBound = false;
            getApplicationContext().unbindService(this.serviceConnection);
        }
        try {
            getApplicationContext().unbindService(this.chatConnection);
        } catch (Exception e) {
        }
        if (this.socket != null) {
            this.socket.close();
            this.socket = null;
        }
        if (this.tts != null) {
            this.tts.shutdown();
        }
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    /** $4: the token is still empty; the service connects and logs in again. */
    static void retryLogin(MainActivity activity) {
        activity.loginRetries++;
        if (activity.loginRetries > 3) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(mainActivity).setTitle("알림").setMessage("서버에 접속할 수 없습니다.").setPositiveButton("재시도", new ConnectRetryListener(mainActivity)).setNeutralButton("취소", new ConnectFailedCancelListener()).setNegativeButton("종료", new ConnectFailedExitListener(mainActivity)).show();
                }
            });
            if (activity.checkTimer != null) {
                activity.checkTimer.cancel();
                activity.checkTimer = null;
            }
            return;
        }
        retryConnection(activity);
    }

    /** $56: connects again, binding the service first when it is not bound. */
    static void retryConnection(MainActivity activity) {
        if (activity.binder == null) {
            activity.handler.post(new DispatchServiceStarter(activity));
            return;
        }
        try {
            activity.binder.startConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sign-in result ($7): the dispatch session is started once signed in. */
    public void onSignInSuccess() {
        if (!this.serviceBound) {
            this.handler.post(new DispatchServiceStarter(this));
        }
    }

    public void onSocketConnected() {
        if (this.socket != null) {
            this.socket.emit("join", this.userId);
        }
    }

    /** A group invite or leave arrived: the chat list is out of date until refreshChatList. */
    public static void refreshGroupState() {
        groupsChanged = true;
    }

    /** 105/107: an invite adds the group; a leave names the member who left, and the rider's own leave drops the group. */
    public void handleGroupEvent(ChatGroupInfo groupInfo) {
        String left = groupInfo.leftMemberId.trim();
        if (left.length() == 0) {
            chatGroups.put(groupInfo.groupId, groupInfo);
        } else if (left.equals(this.userId)) {
            chatGroups.remove(groupInfo.groupId);
        }
        this.lastGroupEvent = groupInfo;
    }

    /** Shows the group change that handleGroupEvent recorded. */
    public void refreshChatList() {
        if (!groupsChanged || this.lastGroupEvent == null) {
            return;
        }
        groupsChanged = false;
        ChatGroupInfo groupInfo = this.lastGroupEvent;
        String text = groupInfo.leftMemberId.trim().length() == 0 ? groupInfo.inviterName + "님이 대화방에 초대했습니다." : groupInfo.leftMemberName + "님이 대화방을 나갔습니다.";
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** 106: a chat message (the 14 fields of a message record) raises a notification that opens the chat with its sender. */
    public static void handleSocketMessage(SocketMessage message) {
        String[] i = message.content.split("\u0018", -1);
        if (mainActivity == null || i.length < 14) {
            return;
        }
        MessageData data = o.ChatActivity.toMessageData(i);
        NotificationHelper.showNotification(mainActivity, data);
        NotificationHelper.notifySound(mainActivity, data.mUserName, data.mMessageContent);
    }

    public void onOverlayClosed() {
        SessionHolder.overlayRunning = false;
    }

    public void handleKisResult() {
        if (this.kisResult != null) {
            Toast.makeText(this, "승인번호 " + this.kisResult.get("outAuthNo"), Toast.LENGTH_SHORT).show();
        }
    }

    /** A KIS card or cash-receipt result, reported to the server (request 190). */
    public void sendPaymentResult(PaymentResult result) {
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.service = 101;
            requestParams.command = 190;
            requestParams.action = 100;
            requestParams.addParam(result.uuidFirst);
            requestParams.addParam(result.uuidSecond);
            requestParams.addParam(result.uuidThird);
            requestParams.addParam(result.uuidFourth);
            requestParams.addParam(result.uuidFifth);
            requestParams.addParam(result.mode);
            requestParams.addParam(result.type);
            requestParams.addParam(result.paymentCode);
            requestParams.addParam(result.cardOrPhoneNo);
            requestParams.addParam(String.valueOf(result.amount));
            requestParams.addParam(result.authNo);
            requestParams.addParam(result.authDate);
            requestParams.addParam(result.accepterName);
            requestParams.addParam(result.memberId);
            requestParams.addParam(result.userCode);
            requestParams.addParam(result.userSerial);
            requestParams.addParam(result.requestCode);
            requestParams.addParam(result.statusFlag);
            requestParams.addParam(result.sourceType);
            requestParams.prepare();
            this.requestHelper.sendRequest(requestParams, ACTION_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A dispatch arrived (route panel): the list is refreshed, the overlay shown when the screen is not in front. */
    public void handleDispatch(ResponsePacket packet) {
        this.refreshRequested = true;
        if (!hasWindowFocus() && !SessionHolder.overlayRunning) {
            SessionHolder.overlayRunning = true;
            startService(new Intent().setClassName(this, "pririmex.foodquick.app.BackgroundReceiveService"));
        }
        reload(0);
    }

    public void onRouteReceived(ResponsePacket packet) {
        this.refreshPending = false;
        reload(0);
    }

    public void scheduleFinish(long delay) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchReceived = false;
                reload(0);
            }
        }, delay);
    }

    public void scheduleRefresh(long delay) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reload(0);
            }
        }, delay);
    }

    public void scheduleRefresh(int delay) {
        scheduleRefresh((long) delay);
    }

    /** Asks the server for the order list (answered on the main screen code). */
    public void reload(int delay) {
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.service = 101;
            requestParams.command = 122;
            requestParams.action = 100;
            requestParams.prepare();
            this.requestHelper.sendCommand(requestParams);
        } catch (Exception e) {
        }
    }

    public void selectTab(int index) {
        this.tabGroup.check(this.tabGroup.getChildAt(index).getId());
    }

    /** Reports the position and checks it: a mock location ends the app, else nearby hot spots are spoken. */
    public void requestLocation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            if (location.isFromMockProvider()) {
                                runOnUiThread(new MockLocationToast(MainActivity.this));
                                finish();
                                return;
                            }
                            SessionHolder.latitude = location.getLatitude();
                            SessionHolder.longitude = location.getLongitude();
                            SessionHolder.hasLocation = true;
                            new Thread(new HotSpotProximityChecker(MainActivity.this)).start();
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        @Override
                        public void onProviderEnabled(String provider) {
                        }

                        @Override
                        public void onProviderDisabled(String provider) {
                        }
                    }, Looper.getMainLooper());
                } catch (SecurityException e) {
                }
            }
        });
    }

    static String getCachedList() {
        return cachedList;
    }

    /** The cached order list as ListItems: no, date, shop id, shop name, address, phone, amount, pay type, state, memo, distance. */
    static ArrayList loadItems() {
        ArrayList list = new ArrayList();
        if (cachedList == null || cachedList.length() == 0) {
            return list;
        }
        for (String record : cachedList.split("\u0019")) {
            String[] f = record.split("\u0018", -1);
            if (f.length < 11) {
                continue;
            }
            ListItem item = new ListItem();
            item.id = f[0];
            item.date = f[1];
            item.code = f[3];
            item.name = f[4];
            item.price = f[6];
            item.type = f[7];
            item.status = f[8];
            item.memo = f[9];
            item.quantity = f[10];
            item.partnerNo = f.length > 11 ? f[11] : "";
            list.add(item);
        }
        return list;
    }

    /** Fills the list for the tab that is checked and applies the text filter. */
    static void showItems(MainActivity activity) {
        activity.tabGroup.setOnCheckedChangeListener(new OrderTabChangeListener(activity, activity.items, activity.orderList));
        ArrayList list = new ArrayList();
        int checked = activity.tabGroup.getCheckedRadioButtonId();
        activity.fillItems(activity.items, list, checked == R.id.todayOrderRadio ? 1 : checked == R.id.reservedOrderRadio ? 3 : 5);
        activity.orderList.setAdapter(activity.listAdapter);
        if (activity.filterField.getText().length() > 0) {
            activity.listAdapter.getFilter().filter(activity.filterField.getText());
        }
    }

    /** Kind 1: the rider's orders due today or earlier, 3: reserved for a later day, 5: open orders. */
    public void fillItems(ArrayList source, ArrayList target, int kind) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        for (Object o : source) {
            ListItem item = (ListItem) o;
            boolean open = "0".equals(item.status);
            if ((kind == 1 && !open && item.date.compareTo(today) <= 0) || (kind == 3 && !open && item.date.compareTo(today) > 0) || (kind == 5 && open)) {
                target.add(item);
            }
        }
        this.listAdapter = new OrderAdapter(target);
        if (kind == 5) {
            this.orderList.setOnItemClickListener(new OpenOrderRequester(this));
            this.orderList.setOnItemLongClickListener(null);
        } else {
            this.orderList.setOnItemClickListener(new OrderMapOpener(this));
            this.orderList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    showOrderActions((ListItem) parent.getItemAtPosition(position));
                    return true;
                }
            });
        }
    }

    /** $60: opens the order's route screen on the map the rider chose. */
    static void showItemDetail(MainActivity activity, String code, String name, String price, String status, String memo, String quantity, String id, String type, String date) {
        String screen = SessionHolder.mapType == 1 ? "o.DeliveryMapActivity" : SessionHolder.mapType == 2 ? "o.RunListActivity" : "app.DaumMapActivity";
        Intent intent = new Intent().setClassName(activity, screen);
        intent.putExtra("entryType", 1);
        intent.putExtra("selectedOrderNumber", id);
        activity.startActivity(intent);
    }

    /** $62: asks the server to assign the open order to this rider. */
    static void submitItem(MainActivity activity, ItemRequest itemRequest) {
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.service = 101;
            requestParams.command = 121;
            requestParams.action = 100;
            requestParams.addParam(itemRequest.id);
            requestParams.addParam(itemRequest.type);
            requestParams.prepare();
            activity.requestHelper.sendRequest(requestParams, ACTION_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** $69: the rider's reply to a pushed message. */
    static void sendMessage(MainActivity activity, MessageData message, String text) {
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.service = 101;
            requestParams.command = 126;
            requestParams.action = 126;
            requestParams.addParam(message.mUserCode);
            requestParams.addParam(text);
            requestParams.prepare();
            activity.requestHelper.sendRequest(requestParams, "PRIRIMEX_FOODQUICK_CHAT");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the screen of a packet's screen code with the extras that screen reads, taken from the packet's fields in order. */
    void openScreen(ResponsePacket packet) {
        String[] f = packet.body.split("\u0018", -1);
        String screen;
        String[] names;
        switch (packet.screenCode) {
            case 102:
                screen = "o.CardCancelActivity";
                names = new String[]{"AMOUNT", "ORDERNO", "TUID", "ORGAPPYMD", "SID", "CARDORDERNO", "SHOPNAME", "BUSINESSNUMBER", "INSUNGVANCODE", "INSUNGPGGBN", "INSUNGPGKIND", "KGOTP", "ORDERCCCODE"};
                break;
            case 103:
                screen = "o.CardPaymentActivity";
                names = new String[]{"MONEY", "ORDERNO", "SHOPNAME", "VAN_ID", "PG_ID", "INSUNGVANCODE", "INSUNGPGGBN", "INSUNGPGKIND", "KGOTP", "BUSINESSNUMBER", "CUSTOMERCONTACT", "ORDERCCCODE"};
                if (this.splitMoney != null) {
                    f[0] = this.splitMoney;
                }
                break;
            case 104:
                screen = "o.DailyListActivity";
                names = new String[0];
                break;
            case 105:
                screen = "o.MessageListActivity";
                names = new String[0];
                break;
            case 108:
                screen = "app.RiderInfoActivity";
                names = new String[0];
                break;
            case 112:
                screen = "o.TransChargeActivity";
                names = new String[]{"CENTERCODE", "CENTERNAME", "SHOPCODE", "SHOPNAME", "MYCHARGE"};
                break;
            case 113:
                screen = "o.TransferActivity";
                names = new String[0];
                break;
            case 114:
                screen = "o.ReceiptActivity";
                names = new String[]{"VANCODE", "REQUESTNO", "CALLER", "paymentType", "remainAmount"};
                break;
            case 115:
                screen = "o.ArrivalTimeActivity";
                names = new String[]{"orderNumber", "orderDate", "branch", "shopName"};
                break;
            case 116:
                showItemDetail(this, "", "", "", "", "", "", f[0], "", "");
                return;
            case 117:
                screen = "app.SmsActivity";
                names = new String[]{"orderNumber", "customerMobile"};
                break;
            case 118:
            case 119:
            case 120:
                screen = "app.BoardActivity";
                names = new String[0];
                break;
            case 121: {
                // NICE AppPOS: an outside app; its result comes back through NiceAppPosResult's deep link
                PayInfo info = new PayInfo();
                info.gubun = f[0];
                info.price = f[1];
                info.orderId = f[2];
                info.approvalNo = f[3];
                info.approvalDate = f[4];
                info.appCode = f[5];
                info.appCatId = f[6];
                info.reservedValue = f[7];
                info.sequence = f[8];
                info.hasSequence = f[8].length() > 0;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new PayUriBuilder(info).buildUri())));
                } catch (Exception e) {
                    Toast.makeText(this, "NICE AppPOS 앱이 없습니다.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 122:
                screen = "o.CookTimeActivity";
                names = new String[]{"orderNumber", "branch", "shopName", "currentCookTime"};
                break;
            case 123: {
                Intent intent = new Intent().setClassName(this, "o.LocationDetailActivity");
                intent.putExtra("DATA", f);
                intent.putExtra("LOCATION", "1");
                startActivity(intent);
                return;
            }
            case 124: {
                GarveliaItem item = new GarveliaItem();
                item.amount = f[0];
                item.messageType = f[1];
                item.itemName = f[2];
                item.receiptNumber = f[3];
                item.vanCode = f[4];
                item.sid = f[5];
                item.orderNo = f[6];
                item.paymentMethod = f[7];
                item.storeCode = f[8];
                item.storeName = f[9];
                if (f[10].length() > 0) {
                    // a cancel names the approval it cancels; an approval has none
                    item.originalApprovalNo = f[10];
                    item.originalDate = f[11].isEmpty() ? null : f[11]; // no original sale: PaymentActivity checks for null
                    item.originalRequestNo = f[12];
                }
                startActivity(new Intent().setClassName(this, "app.PaymentActivity").putExtra("garveliaItem", item).putExtra("entryMode", Integer.parseInt(f[13])));
                return;
            }
            case 126:
                screen = "o.ChatActivity";
                names = new String[]{"userType", "userName", "userCode", "centerCode"};
                break;
            case 127: {
                NicePaymentsItem item = new NicePaymentsItem();
                item.productName = f[0];
                item.amount = f[1];
                item.payType = f[2];
                item.tid = f[3];
                item.originalTid = f[4];
                item.orderNo = f[5];
                item.requestNo = f[6];
                startActivity(new Intent().setClassName(this, "o.OrderDetailActivity").putExtra("nicePaymentsItem", item));
                return;
            }
            case 128:
                screen = "o.SettingsActivity";
                names = new String[0];
                break;
            default:
                return;
        }
        Intent intent = new Intent().setClassName(this, screen);
        for (int i = 0; i < names.length && i < f.length; i++) {
            intent.putExtra(names[i], f[i]);
        }
        if (packet.screenCode == 102) {
            intent.putExtra("ISPG", f.length > names.length && "Y".equals(f[names.length]));
        } else if (packet.screenCode == 103) {
            intent.putExtra("DUTCHPAY", this.splitMoney != null);
        }
        startActivity(intent);
    }

    /** A main-screen packet: the login reply, the order list, an order taken, a forced screen. */
    void onPacket(ResponsePacket packet) {
        String[] f = packet.body.split("\u0018", -1);
        if (packet.senderCode == 101) {
            if (packet.status == 102 && "00".equals(f[0])) {
                onLogin(f);
            } else if (f.length > 1 && "98".equals(f[0])) {
                new AlertDialog.Builder(this).setTitle("알림").setMessage(f[1]).setCancelable(false).setPositiveButton("확인", new DuplicateLoginCloser(this)).show();
            } else {
                if (this.checkTimer != null) {
                    this.checkTimer.cancel();
                    this.checkTimer = null;
                }
                new AlertDialog.Builder(this).setTitle("알림").setMessage(f.length > 1 ? f[1] : packet.body).setCancelable(false).setPositiveButton("확인", new LoginRejectedCloser(this)).setNeutralButton("지점 전화", new BranchPhoneCaller(this)).setNegativeButton("고객센터", new CustomerCenterCaller(this)).show();
            }
            return;
        }
        if (packet.senderCode == 122) {
            int open = countOpen(cachedList);
            cachedList = packet.body;
            if (countOpen(cachedList) > open) {
                playSound();
            }
            this.handler.post(new OrderListRefresher(this));
            this.handler.post(new LogoutCountdownStopper(this));
            updateSuggestions();
            return;
        }
        if (packet.senderCode == 121 || packet.senderCode == 112) {
            Toast.makeText(this, f.length > 1 ? f[1] : packet.body, Toast.LENGTH_SHORT).show();
            reload(0);
            return;
        }
        if (packet.status == 996) {
            openScreen(packet);
        }
    }

    private static int countOpen(String list) {
        int count = 0;
        if (list != null) {
            for (String record : list.split("\u0019")) {
                String[] f = record.split("\u0018", -1);
                if (f.length > 8 && "0".equals(f[8])) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A new open order: the notification sound. */
    private void playSound() {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            player.setOnPreparedListener(new NotificationSoundStarter());
            player.setOnCompletionListener(new NotificationSoundReleaser());
            player.prepareAsync();
        } catch (Exception e) {
        }
    }

    private void onLogin(String[] f) {
        // 00, rider id, name, center, group id, group name, token, working, merchant id, merchant key, VAN code, center no, staff no,
        // then the options: auto logout, GPS check, GPS required, socket.io on, its host, its port, share group, sort order, queue, reload on resume
        SessionHolder.user.userId = SessionHolder.user.id = SessionHolder.user.code = SessionHolder.user.userCode = this.userId = SessionHolder.userId = SessionHolder.id = f[1];
        SessionHolder.session.userId = SessionHolder.session.code = SessionHolder.extraInfo = SessionHolder.currentRoute.customerName = f[1];
        SessionHolder.user.userName = SessionHolder.user.name = SessionHolder.session.userName = f[2];
        SessionHolder.user.centerCode = SessionHolder.companyCode = SessionHolder.sessionCode = f[3];
        SessionHolder.user.groupId = f[4];
        SessionHolder.user.groupName = f[5];
        SessionHolder.loggedIn = true;
        SessionHolder.user.token = SessionHolder.session.token = SessionHolder.userKey = RiderApplication.token = f[6];
        // the work/rest button's flag is "Y" while resting
        SessionHolder.user.flag = "1".equals(f[7]) ? "N" : "Y";
        SessionHolder.session.mid = f[8];
        SessionHolder.session.merchantKey = f[9];
        RiderApplication.isActive = f[10];
        SessionHolder.user.centerNo = f[11];
        SessionHolder.user.staffNo = f[12];
        SessionHolder.config.autoLogin = f[13];
        SessionHolder.config.checkGps = f[14];
        SessionHolder.gpsRequired = "Y".equals(f[15]);
        SessionHolder.config.useSocket = "Y".equals(f[16]);
        SessionHolder.config.host = f[17];
        SessionHolder.config.port = Integer.parseInt(f[18]);
        SessionHolder.config.flag = f[19];
        SessionHolder.config.sortOrder = Integer.parseInt(f[20]);
        SessionHolder.config.queueEnabled = "Y".equals(f[21]);
        SessionHolder.config.resumeFlag = f[22];
        this.phoneNumber = SessionHolder.mobile = SessionHolder.phoneNumber;
        // the chat login carries the rider's id, phone and name: it follows this one
        getApplicationContext().bindService(new Intent(this, ChatService.class), this.chatConnection, Context.BIND_AUTO_CREATE);
        if (SessionHolder.config.autoLogin.startsWith("T") && this.progressTimer == null) {
            this.progressTimer = new Timer();
            this.progressTimer.schedule(new LogoutCountdownTicker(this), 1000L, 1000L);
        }
        if (this.refreshTimer == null) {
            this.refreshTimer = new Timer();
            this.refreshTimer.schedule(new MainActivity$35(this), 0L, 30000L);
            this.refreshTimer.schedule(new HeartbeatTask(this), 60000L, 60000L);
        }
        // the hot-spot file is fetched once a day
        this.fileVersion = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        if (!this.fileVersion.equals(PreferenceManager.getDefaultSharedPreferences(this).getString("DeathNightFileVersion", ""))) {
            new Thread(new MainActivity$73(this)).start();
        }
    }

    /** The addresses of the listed orders that contain the filter text, under the filter field. */
    private void updateSuggestions() {
        ArrayList<String> suggestions = new ArrayList<>();
        String text = this.filterField.getText().toString().trim();
        if (text.length() > 0) {
            for (Object o : this.items) {
                ListItem item = (ListItem) o;
                if (item.name.contains(text) && !item.name.equals(text) && !suggestions.contains(item.name)) {
                    suggestions.add(item.name);
                }
            }
        }
        this.suggestionList.setAdapter(new SuggestionAdapter(this, suggestions));
    }

    /** A pushed message: an update address offers the new version, other text is shown with a reply field. */
    void onPushMessage(String text) {
        if (text == null) {
            return;
        }
        if (text.startsWith("https://") && text.endsWith(".apk")) {
            this.downloadUrl = text;
            new AlertDialog.Builder(this).setTitle("업데이트").setMessage("새 버전이 있습니다. 설치하시겠습니까?").setPositiveButton("예", new UpdateDownloadStarter(this)).setNegativeButton("아니요", new UpdateDeclineListener()).show();
            return;
        }
        MessageData message = new MessageData();
        message.mMessageContent = text;
        EditText replyField = new EditText(this);
        new AlertDialog.Builder(this).setTitle("메시지").setMessage(text).setView(replyField).setPositiveButton("답장", new MessageReplySender(this, replyField, message)).setNegativeButton("닫기", new MessageCloseListener()).show();
    }

    final class MainReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_FCM.equals(intent.getAction())) {
                onPushMessage(intent.getStringExtra("message"));
                return;
            }
            ResponsePacket packet = intent.getParcelableExtra("DATA");
            if (packet != null) {
                onPacket(packet);
            }
        }
    }

    static final class MainHandler extends Handler {
        private final MainActivity activity;

        MainHandler(MainActivity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2000) {
                this.activity.runOnUiThread(new DismissLoadingTask(this.activity));
            }
        }
    }

    /** Sends packets through the bound SocketService; the replies come back as broadcasts. */
    public final class PacketSender {
        public void send(OutgoingPacket packet, Connection connection) throws Exception {
            sendRequest(packet, ACTION_MAIN);
        }

        public void postRequest(OutgoingPacket packet, String action) throws Exception {
            sendRequest(packet, action);
        }

        public void sendRequest(OutgoingPacket packet, String action) throws Exception {
            if (binder != null) {
                binder.sendRequest(packet, action);
            }
        }

        public void sendCommand(OutgoingPacket packet) throws Exception {
            sendRequest(packet, ACTION_MAIN);
        }
    }

    /** The dispatch connection; disconnect ends the session without reconnecting. */
    public final class Connection {
        public void disconnect() throws Exception {
            if (binder != null) {
                binder.stopConnection();
            }
        }
    }

    /** Posted when a dispatch arrives: the list shows today's orders. */
    public static final class DispatchRunnable implements Runnable {
        private final MainActivity activity;

        public DispatchRunnable(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (this.activity.dispatchReceived) {
                this.activity.selectTab(0);
            }
        }
    }

    /** The order list: a filterable list adapter over ListItems (text filter on address, shop, memo and order number). */
    public final class OrderAdapter extends ItemAdapter implements ListAdapter, Filterable {
        private final ArrayList all;
        private ArrayList shown;
        private final DataSetObservable observers = new DataSetObservable();

        OrderAdapter(ArrayList list) {
            this.all = list;
            this.shown = list;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object getItem(int position) {
            return this.shown.get(position);
        }

        @Override
        public int getCount() {
            return this.shown.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(MainActivity.this);
            ListItem item = (ListItem) this.shown.get(position);
            view.setPadding(16, 16, 16, 16);
            view.setText(item.id + "  " + item.code + "\n" + item.name + "  " + item.price + "원 " + item.type + (item.memo.length() > 0 ? "\n" + item.memo : ""));
            return view;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return this.shown.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            this.observers.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            this.observers.unregisterObserver(observer);
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String text = constraint == null ? "" : constraint.toString().trim();
                    ArrayList result = new ArrayList();
                    for (Object o : all) {
                        ListItem item = (ListItem) o;
                        if (text.length() == 0 || item.name.contains(text) || item.code.contains(text) || item.memo.contains(text) || item.id.contains(text)) {
                            result.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = result;
                    results.count = result.size();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    shown = (ArrayList) results.values;
                    observers.notifyChanged();
                    updateSuggestions();
                }
            };
        }
    }

    /** $41: downloads the new version to external storage and opens the installer. */
    final class ApkDownloadTask extends AsyncTask<Integer, Integer, File> {
        private final String url;
        private final String fileName;

        ApkDownloadTask(String url, String fileName) {
            this.url = url;
            this.fileName = fileName;
        }

        @Override
        protected File doInBackground(Integer... params) {
            try {
                File file = new File(Environment.getExternalStorageDirectory(), this.fileName);
                HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            if (file == null) {
                Toast.makeText(MainActivity.this, "업데이트를 받지 못했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }
    }
}
