/*
 * Shows delivery dispatch orders on a TMap map inside a FrameLayout, and runs the accept, cancel
 * and confirm exchange for an incoming dispatch. Requests go out as RequestPacket objects through
 * the bound SocketService, tagged with intentAction. Replies come back as broadcasts on that same
 * action to ResultReceiver, which switches on the packet command. A route-list reply in state "1"
 * rebuilds routes and markers, and when selectedId is set it switches to state "3" and asks for
 * that order's details. A countdown driven by RouteRefreshTask ticks through the main-thread
 * handler; when it reaches zero it sends a cancel or bundle request for pendingParams[0]. Before
 * use, the view needs initMap, registerResultReceiver and bindRouteService, and connecting the
 * service triggers the first list request.
 */
package o;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.skt.Tmap.TMapInfo;
import com.skt.Tmap.TMapMarkerItem2;
import com.skt.Tmap.TMapPoint;
import com.skt.Tmap.TMapPolyLine;
import com.skt.Tmap.TMapTapi;
import com.skt.Tmap.TMapView;

import pririmex.foodquick.R;
import pririmex.foodquick.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as its own listener for clicks, list-item taps, location fixes, callout taps and sound
 * loading, so every callback reads and writes the same fields below.
 */
public class RouteMapView extends FrameLayout implements View.OnClickListener, ColorListAdapter.OnItemClickListener, LocationListener, TMapView.OnCalloutMarker2ClickCallback, SoundPool.OnLoadCompleteListener {
    /**
     * Stays null until onServiceConnected and again after a disconnect; every send call sits
     * inside a try block, so sending while it is null throws there and the request is dropped.
     */
    private SocketConnection.BinderAdapter remoteService;
    public boolean connected;
    /**
     * Decides which extra field requestRouteList sends and which branch of the 0xa3 reply runs:
     * "1" loads the waiting list, "3" loads the detail of selectedId.
     */
    public String stateCode = "1";
    /**
     * Set by the my-location button and cleared by the next location fix, which centers the map
     * once.
     */
    private boolean moveToMyLocation = false;
    /**
     * Used both as the broadcast filter action and as the reply tag given to remoteService.send,
     * so replies to every request here reach ResultReceiver.
     */
    private String intentAction = "PRIRIMEX_FOODQUICK_RUN_LIST";
    private RouteItem selectedItem;
    private TMapMarkerItem2 selectedMarker;
    /**
     * While true, drawSelectLine refits the camera on every call; it turns false only once a fix
     * with nonzero coordinates has been included in the fit.
     */
    private boolean firstLocation = true;
    public ResultReceiver receiver;
    public ArrayList<RouteItem> routes;
    public ArrayList<TMapMarkerItem2> deptMarkers;
    /**
     * Filled by refreshArriMarkers with the marker each addMarker call returns; its index lines up
     * with routes only when selectedId is non-null, because no markers are added otherwise.
     */
    public ArrayList<TMapMarkerItem2> arriMarkers;
    /**
     * Mode 0 stops location updates after the first fix; updateLayoutVisibility shows imgMode0 for
     * mode 0 and imgMode1 for mode 1.
     */
    public int mode;
    public RelativeLayout mapContainer;
    public ColorListAdapter adapter;
    public LinearLayout listLayout;
    public LinearLayout detailLayout;
    /**
     * Fields of the last 0x66 dispatch body split on the field separator; element 0 is the order
     * id that the cancel, confirm and rider requests send, and null means nothing is pending.
     */
    public String[] pendingParams;
    /**
     * When non-null, this order is left out of routes, only then are route markers added, and a
     * list reply chains into a state-"3" detail request for it.
     */
    public String selectedId;
    /**
     * Seconds remaining in the dispatch countdown; it starts at 10, RouteRefreshTask lowers it by
     * one per run, and message 2000 puts it back to 10.
     */
    public int countdown = 10;
    /**
     * Every path that ends the countdown cancels this timer and sets it to null, so a later path
     * skips the cancel.
     */
    public Timer countdownTimer;
    /**
     * A value above zero switches the zero-countdown and pending paths to the 0xae rider request,
     * and switches the confirm button to 0xaf, instead of cancel and confirm; message 2000 resets
     * it to 0.
     */
    public int retryCount = 0;
    public LocationManager locationManager;
    /**
     * Last location fix, which stays 0 until onLocationChanged stores one; the camera fitting
     * treats a pair of zeros as no fix.
     */
    private double myLat, myLng;
    public TMapView mapView;
    /**
     * Id of the selection polyline now on the map, so drawSelectLine can remove it before drawing
     * again; resetView sets it back to null.
     */
    private String lastLineId;
    public Context context;

    /**
     * Runs off the main thread, so UI work goes through handler message 1000. With countdown 10,
     * runs one to nine post a tick showing 9 down to 1, and the tenth run reaches 0, cancels the
     * timer and sends the request directly.
     */
    public final class RouteRefreshTask extends TimerTask {
        @Override
        public final void run() {
            // Decrements before testing, so the label shows the seconds left after this run rather
            // than before it.
            countdown--;
            if (countdown > 0) {
                handler.sendEmptyMessage(1000);
            } else {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                // The timer is already cancelled here, so with no dispatch pending the countdown
                // simply ends with nothing sent.
                if (pendingParams == null) return;
                // Picks the same request sendPending would: the rider request when a retry is
                // active, otherwise a cancel (0x70) of the pending order id.
                if (retryCount > 0) {
                    sendWithRider();
                } else {
                    sendRequest(pendingParams[0]);
                }
            }
        }
    }

    /**
     * In sound mode 1 each tick loads the ring sample; loading is asynchronous, so playback
     * happens in onLoadComplete once the sample is ready.
     */
    public SoundPool soundPool;
    /**
     * Index 3 is the ring sound, the only entry the tick handler loads.
     */
    int[] soundIds = new int[]{R.raw.callback_p_arr, R.raw.callback_p_call,
            R.raw.callback_p_dept, R.raw.callback_p_ring};

    /**
     * Built without an explicit Looper, so it binds to the thread that creates the view; that lets
     * timer-thread messages touch views here. Message 1000 is a countdown tick and 2000 resets the
     * dispatch state.
     */
    final Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: // TimerTask fired
                    // The quiet flag only silences the tick; the label update below still runs.
                    if (!SessionStore.ActiveActivityHolder.quiet) {
                        if (SessionStore.ActiveActivityHolder.soundMode == 0) {
                            try {
                                // Creates a fresh player for each tick and releases it when
                                // playback ends; any failure, including a null from
                                // MediaPlayer.create, is caught so the label still updates.
                                MediaPlayer player = MediaPlayer.create(getContext(), R.raw.callback_p_ring);
                                player.setVolume(10, 10);
                                player.setOnCompletionListener(MediaPlayer::release);
                                player.start();
                            } catch (Exception e) {
                            }
                        } else if (SessionStore.ActiveActivityHolder.soundMode == 1) {
                            // With no SoundPool in mode 1 the tick is silent.
                            if (soundPool != null)
                                soundPool.load(getContext(), soundIds[3], 1);
                        }
                    }

                    // For example, countdown 7 shows "확정(7)" on the confirm button.
                    confirmButton.setText("확정(" + countdown + ")");
                    break;
                case 2000:
                    ((MainActivity) MainActivity.getInstance()).scheduleRefresh(5000);

                    noticeLayout.setVisibility(View.GONE);
                    pendingParams = null;
                    retryCount = 0;
                    countdown = 10;
                    resetView();
                    break;
            }
        }
    };

    /**
     * Connecting wraps the binder, marks the view connected and resets stateCode to "1" before
     * requesting the list, so every new binding starts from the waiting list.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            remoteService = SocketConnection.BinderAdapter.asInterface(service);
            connected = true;
            stateCode = "1";
            requestRouteList();
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // Later sends then fail inside their try blocks until the service connects again.
            remoteService = null;
            connected = false;
        }
    };

    /**
     * Any mode other than 0 or 1 leaves both images as they are.
     */
    public final void updateLayoutVisibility() {
        if (mode == 0) {
            imgMode1.setVisibility(View.GONE);
            imgMode0.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            imgMode1.setVisibility(View.VISIBLE);
            imgMode0.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once when a map already exists, so repeated calls add only one TMapView;
     * mapContainer must be set beforehand. A failure shows the exception text in a toast and calls
     * resetView, which hides this view.
     */
    public final void initMap() {
        if (mapView != null) return;

        try {
            mapView = new TMapView(context);
            mapView.setSKTMapApiKey("YOUR_TMAP_API_KEY");
            mapView.setLanguage(0);
            // Registers this view for callout marker taps, which onCalloutMarker2ClickEvent
            // receives and ignores.
            mapView.setOnMarkerClickEvent(this);
            mapContainer.addView(mapView);
        } catch (Exception ex) {
            Toast.makeText(context, "TMAP 초기화에 실패하였습니다: " + ex.toString(), Toast.LENGTH_SHORT).show();
            resetView();
        }
    }

    /**
     * The connected check skips binding again while a connection is live; BIND_AUTO_CREATE starts
     * SocketService if it is not already running.
     */
    public final void bindRouteService() {
        if (!connected) {
            Intent serviceIntent = new Intent(context, SocketService.class);
            context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Unregistering the previous receiver first means repeated calls leave exactly one receiver
     * registered for intentAction.
     */
    public final void registerResultReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = new ResultReceiver();
        // From API 33 the receiver is registered as not exported, so only broadcasts sent from
        // within this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(intentAction), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(intentAction));
        }
    }

    /**
     * Draws one straight two-point line from start to end for each route, all in the adapter's
     * first color, under the id "run_" plus the route index.
     */
    private void drawRouteLines() {
        // Removes the old lines by the indices of the current routes before drawing them again.
        for (int i = 0; i < routes.size(); i++) {
            mapView.removePolyLine("run_" + i);
        }
        if (routes.size() > 0) {
            for (int i = 0; i < routes.size(); i++) {
                RouteItem item = routes.get(i);

                // A latitude of 0 at either end counts as a missing coordinate, and that route
                // gets no line.
                if (item.startPoint.latitude != 0 && item.endPoint.latitude != 0) {
                    TMapPolyLine pl_Default = new TMapPolyLine();

                    pl_Default.color = adapter.colors[0];
                    pl_Default.borderWidth = 0.0f;

                    TMapPoint point = new TMapPoint(item.startPoint.latitude, item.startPoint.longitude);
                    pl_Default.points.add(point);
                    TMapPoint point2 = new TMapPoint(item.endPoint.latitude, item.endPoint.longitude);
                    pl_Default.points.add(point2);

                    mapView.putPolyLine("run_" + i, pl_Default);
                }
            }
        }
    }

    /**
     * Sends command 0xa3 with stateCode as the first field, then the user id in state "1" or
     * selectedId in state "3"; any other state sends the state alone. Exceptions, for example
     * before the service is bound, are only printed.
     */
    public final void requestRouteList() {
        try {
            RequestPacket p = new RequestPacket();
            p.type = 0x65;
            p.command = 0xa3;
            p.service = 116;
            p.addField(stateCode);
            if (stateCode.equals("1")) {
                p.addField(SessionStore.ActiveActivityHolder.session.userId);
            } else if (stateCode.equals("3")) {
                p.addField(selectedId);
            }
            p.build();
            remoteService.send(p, intentAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCalloutMarker2ClickEvent(String id, TMapMarkerItem2 item) {
    }

    /**
     * Handles every reply tagged with intentAction by command: 0x66 dispatch, 0x70 cancel, 0x79
     * confirm, 0xa3 route list, 0xae and 0xaf rider results.
     */
    final class ResultReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent recvIntent) {
            if (recvIntent.getAction().equals(intentAction)) {
                // The reply packet travels as the "DATA" extra; without it the broadcast is
                // ignored.
                ResponsePacket resPacket = recvIntent.getExtras().getParcelable("DATA");
                if (resPacket == null) return;
                switch (resPacket.command) {
                    case 0x66: {    // 배차 지시 수신
                        // Keeps the dispatch fields, queues the reset message, flags the activity
                        // as having a dispatch, queues its DispatchRunnable on this thread, and
                        // then hands the raw packet to handleDispatch.
                        pendingParams = resPacket.body.split("\u0018");
                        handler.sendEmptyMessage(2000);
                        MainActivity activity = (MainActivity) MainActivity.getInstance();
                        activity.dispatchReceived = true;
                        new Handler().post(new MainActivity.DispatchRunnable(activity));

                        ((MainActivity) MainActivity.getInstance()).handleDispatch(resPacket);
                        break;
                    }

                    case 0x70: {                // 배차취소 결과
                        String[] colums = resPacket.body.split("\u0018");
                        // A first field of "00", compared ignoring case, means success and
                        // triggers the same reset as message 2000; any other code shows field 1 as
                        // the message.
                        if (colums[0].compareToIgnoreCase("00") == 0) {
                            Toast.makeText(RouteMapView.this.context, "배차취소 성공", Toast.LENGTH_LONG).show();
                            handler.sendEmptyMessage(2000);
                        } else {
                            Toast.makeText(RouteMapView.this.context, colums[1], Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

                    case 0x79: {                // 배차확정 결과, 실패 시 배차취소 요청
                        String[] colums = resPacket.body.split("\u0018");
                        // Field 1 is shown whatever the result; on a code other than "00" the
                        // pending order is cancelled with 0x70 if its id is still held.
                        Toast.makeText(RouteMapView.this.context, colums[1], Toast.LENGTH_LONG).show();

                        if (!colums[0].equals("00")) {
                            if (pendingParams != null && pendingParams.length > 0)
                                sendRequest(pendingParams[0]);
                        }
                    }
                    break;

                    case 0xa3: {                 // 배차목록 요청 처리
                        // Records are split on one control character and their fields on another,
                        // the same separator the other replies use.
                        String[] elements = resPacket.body.split("\u0019");

                        try {
                            // State "1" empties routes first, so the list shows only what this
                            // reply contains.
                            if (stateCode.equals("1")) {
                                routes.clear();
                                for (int i = 0; i < elements.length; i++) {
                                    String[] colums = elements[i].split("\u0018");
                                    // A status of 0x69 marks the reply as a notice: field 1 goes
                                    // to a notification and the handler returns, leaving routes
                                    // empty and the adapter and map not refreshed.
                                    if (resPacket.status == 0x69) {
                                        RouteUtils.showNotification(RouteMapView.this.context, "알림", colums[1]);
                                        return;
                                    }

                                    // A record with fewer than 13 fields is skipped.
                                    if (colums.length > 12 && !colums[0].isEmpty()) {
                                        RouteItem item = new RouteItem();
                                        item.id = colums[0];
                                        item.name = colums[1];
                                        item.addr = colums[2];
                                        item.tel = colums[3];
                                        item.memo = colums[4];
                                        item.time = colums[5];
                                        item.amount = colums[6];
                                        // Field order is end longitude (7), end latitude (8), flag
                                        // (9), start longitude (10), start latitude (11); field 12
                                        // is parsed and the result is discarded.
                                        item.endLng = RouteUtils.parseCoordinate(colums[7]);
                                        item.endLat = RouteUtils.parseCoordinate(colums[8]);
                                        item.flag = colums[9];
                                        item.startLng = RouteUtils.parseCoordinate(colums[10]);
                                        item.startLat = RouteUtils.parseCoordinate(colums[11]);
                                        RouteUtils.parseCoordinate(colums[12]);

                                        // Raw coordinates are divided by 360000 to give degrees; a
                                        // raw latitude of 13500000 becomes 13500000 / 360000 =
                                        // 37.5.
                                        item.startPoint = new LatLng(item.startLat / 360000.0, item.startLng / 360000.0);
                                        item.endPoint = new LatLng(item.endLat / 360000.0, item.endLng / 360000.0);

                                        // 선택된 아이템은 목록에 표시하지 않음
                                        if (selectedId != null && selectedId.equals(item.id)) continue;

                                        // Only records with at least 13 fields and a non-empty id,
                                        // other than the selected order, reach routes, so indices
                                        // here can differ from record positions in the reply.
                                        routes.add(item);
                                    }
                                }

                                adapter.notifyDataSetChanged();

                                deptMarkers.clear();
                                // Start markers are named "dept_" plus the routes index and are
                                // added only when an order is selected, matching the arrival
                                // markers from refreshArriMarkers.
                                for (int i = 0; i < routes.size(); i++) {
                                    RouteItem item = routes.get(i);
                                    if (selectedId != null) {
                                        if (selectedId.equals(item.id)) continue;
                                        addMarker(item.startPoint.latitude, item.startPoint.longitude,
                                                R.drawable.complete_depa, item.name, item.memo,
                                                "dept_" + i);
                                    }
                                }

                                refreshArriMarkers();
                                drawRouteLines();
                                // With a selection, the view switches to state "3" and requests
                                // its details; that reply lands in the branch below.
                                if (selectedId != null) {
                                    stateCode = "3";
                                    requestRouteList();
                                }
                            } else if (stateCode.equals("3")) {
                                // Each valid record overwrites selectedItem, so when several
                                // arrive the last valid one is kept; a reply with none leaves the
                                // previous selection in place.
                                for (int i = 0; i < elements.length; i++) {
                                    String[] colums = elements[i].split("\u0018");
                                    if (resPacket.status == 0x69) {
                                        RouteUtils.showNotification(RouteMapView.this.context, "알림", colums[1]);
                                        return;
                                    }
                                    if (colums.length > 12 && !colums[0].isEmpty()) {
                                        selectedItem = new RouteItem();
                                        selectedItem.id = colums[0];
                                        selectedItem.name = colums[1];
                                        selectedItem.addr = colums[2];
                                        selectedItem.tel = colums[3];
                                        selectedItem.memo = colums[4];
                                        selectedItem.time = colums[5];
                                        selectedItem.amount = colums[6];
                                        selectedItem.endLng = RouteUtils.parseCoordinate(colums[7]);
                                        selectedItem.endLat = RouteUtils.parseCoordinate(colums[8]);
                                        selectedItem.flag = colums[9];
                                        selectedItem.startLng = RouteUtils.parseCoordinate(colums[10]);
                                        selectedItem.startLat = RouteUtils.parseCoordinate(colums[11]);
                                        RouteUtils.parseCoordinate(colums[12]);

                                        selectedItem.startPoint = new LatLng(selectedItem.startLat / 360000.0, selectedItem.startLng / 360000.0);
                                        selectedItem.endPoint = new LatLng(selectedItem.endLat / 360000.0, selectedItem.endLng / 360000.0);
                                    }
                                }

                                if (selectedItem != null) {
                                    tvName.setText(selectedItem.name);
                                    tvAddress.setText(selectedItem.addr);
                                    tvMemo.setText(selectedItem.memo);
                                    tvPhone.setText(selectedItem.time);
                                    tvTime.setText(selectedItem.tel);
                                    tvAmount.setText(selectedItem.amount);
                                    tvOrderTime.setText(selectedItem.flag);
                                }

                                // 출발, 도착 마커 등록
                                if (selectedItem != null) {
                                    // selectedMarker keeps the plain marker that addMarker
                                    // returns; its position matches the arrival marker on the map,
                                    // and the selected-layout click centers on it.
                                    addMarker(selectedItem.startPoint.latitude, selectedItem.startPoint.longitude,
                                            R.drawable.complete_depa, selectedItem.name, selectedItem.memo,
                                            "dept_selectOrder");
                                    selectedMarker = addMarker(selectedItem.endPoint.latitude, selectedItem.endPoint.longitude,
                                            R.drawable.complete_arri, selectedItem.name, selectedItem.time,
                                            "arri_selectOrder");

                                    // 도착 마커를 지도 중심으로 위치시킴
                                    if (!SessionStore.ActiveActivityHolder.centerOnRoute) {
                                        mapView.setCenterPoint(selectedItem.endPoint.longitude, selectedItem.endPoint.latitude, true);
                                        hideSelectMarkers();
                                        mapView.toggleMarkerItem2("arri_selectOrder");
                                    } else {
                                        ArrayList<TMapPoint> tmapPoints = new ArrayList<TMapPoint>();

                                        // Zero coordinates mean no fix has arrived yet, so my
                                        // location is left out of the fit.
                                        if (myLat != 0 && myLng != 0) {
                                            tmapPoints.add(new TMapPoint(myLat, myLng));
                                        }

                                        tmapPoints.add(new TMapPoint(selectedItem.startPoint.latitude, selectedItem.startPoint.longitude));
                                        tmapPoints.add(new TMapPoint(selectedItem.endPoint.latitude, selectedItem.endPoint.longitude));

                                        TMapInfo info = mapView.calculateMapInfo(tmapPoints);
                                        mapView.setCenterPoint(info.point.longitude, info.point.latitude);
                                        hideSelectMarkers();
                                        mapView.toggleMarkerItem2("arri_selectOrder");

                                        mapView.setZoomLevel(info.level);
                                    }
                                }

                                // Draws the selection line from the last stored fix, myLat and
                                // myLng.
                                drawSelectLine(myLat, myLng);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;

                    case 0xae: {                // 묶음 오더 배차 처리
                        String[] colums = resPacket.body.split("\u0018");
                        // "00" means the bundle order dispatch was cancelled; any other code shows
                        // field 1 as the message.
                        if ("00".equals(colums[0])) {
                            Toast.makeText(RouteMapView.this.context, "묶음 오더 배차가 취소되었습니다.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(RouteMapView.this.context, colums[1], Toast.LENGTH_LONG).show();
                        }
                        break;
                    }

                    case 0xaf: {
                        String[] colums = resPacket.body.split("\u0018");
                        Toast.makeText(RouteMapView.this.context, colums[1], Toast.LENGTH_LONG).show();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ends the countdown early and sends what the timer would have sent at zero; unlike the timer
     * task it also returns on an empty parameter array, which would otherwise have no element 0.
     */
    public final void sendPending() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (pendingParams == null || pendingParams.length == 0) return;

        if (retryCount > 0) {
            sendWithRider();
        } else {
            sendRequest(pendingParams[0]);
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Plays each sample once at full volume on both channels with no loop, without checking
        // the load status.
        soundPool.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * Sends cancel command 0x70 for the given order id; any failure is swallowed with no message.
     */
    public final void sendRequest(String deliveryId) {
        try {
            RequestPacket p = new RequestPacket();
            p.type = 0X65;
            p.command = 0x70;
            p.service = 116;
            p.addField(deliveryId);
            p.build();
            remoteService.send(p, intentAction);
        } catch (Exception e) {
        }
    }

    /**
     * Sends 0xae with the pending order id and the rider's user id; a null pendingParams throws
     * inside the try and is only printed.
     */
    private void sendWithRider() {
        try {
            RequestPacket p = new RequestPacket();
            p.type = 0x65;
            p.command = 0xae;
            p.service = 116;
            p.addField(pendingParams[0]);                      // id
            p.addField(SessionStore.ActiveActivityHolder.session.userId);  // 라이더 아이디
            p.build();
            remoteService.send(p, intentAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fields as sendWithRider but command 0xaf, which the confirm button uses while a retry
     * is active.
     */
    private void sendWithRiderFail() {
        try {
            RequestPacket p = new RequestPacket();
            p.type = 0x65;
            p.command = 0xaf;
            p.service = 116;
            p.addField(pendingParams[0]);                      // id
            p.addField(SessionStore.ActiveActivityHolder.session.userId);  // 라이더 아이디
            p.build();
            remoteService.send(p, intentAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the view, then removes the selection markers, the my-location marker and the
     * "dept_"/"arri_" marker pair for each current route index, and clears every polyline.
     */
    public final void resetView() {
        setVisibility(View.GONE);

        if (mapView != null) {
            String markerId = "dept_" + "selectOrder";
            // Each removal holds the markerItems lock and then calls postInvalidate, which may be
            // called from any thread, so the map redraws without the marker.
            synchronized (mapView.markerItems) {
                mapView.markerItems.remove(markerId);
                mapView.postInvalidate();
            }

            markerId = "arri_" + "selectOrder";
            synchronized (mapView.markerItems) {
                mapView.markerItems.remove(markerId);
                mapView.postInvalidate();
            }

            markerId = "my_location";
            synchronized (mapView.markerItems) {
                mapView.markerItems.remove(markerId);
                mapView.postInvalidate();
            }

            for (int i = 0; i < routes.size(); i++) {
                markerId = "dept_" + i;
                synchronized (mapView.markerItems) {
                    mapView.markerItems.remove(markerId);
                    mapView.postInvalidate();
                }

                markerId = "arri_" + i;
                synchronized (mapView.markerItems) {
                    mapView.markerItems.remove(markerId);
                    mapView.postInvalidate();
                }
            }

            mapView.clearPolyLines();
        }
        lastLineId = null;
        // routes is cleared only after the loop because the loop uses its size to know which
        // marker indices to remove.
        routes.clear();
    }

    /**
     * Rebuilds arrival markers named "arri_" plus the routes index, but only while an order is
     * selected; otherwise the list stays empty.
     */
    private void refreshArriMarkers() {
        arriMarkers.clear();
        for (int i = 0; i < routes.size(); i++) {
            RouteItem item = routes.get(i);
            if (selectedId != null) {
                if (selectedId.equals(item.id)) continue;
                arriMarkers.add(addMarker(item.endPoint.latitude, item.endPoint.longitude,
                        R.drawable.complete_arri, item.name, item.time,
                        "arri_" + i));
            }
        }
    }

    /**
     * Decodes the pin bitmap and places a CalloutMarkerItem with the title and second line on the
     * map under id. It returns a separate plain marker holding the same icon and position; on any
     * exception it returns an empty marker, so callers never get null.
     */
    private TMapMarkerItem2 addMarker(double lat, double lng, int pin, String title, String addr, String id) {
        try {
            TMapMarkerItem2 tMarker = new TMapMarkerItem2();
            TMapPoint tp = new TMapPoint(lat, lng);
            Bitmap mReadyIcon = BitmapFactory.decodeResource(getResources(), pin);

            tMarker.setIcon(mReadyIcon);
            tMarker.setPosition(tp);

            TMapMarkerItem2 tMark = new CalloutMarkerItem(context, title, addr, null);
            // 내 위치 마커는 중앙, 그 외 마커는 하단 중앙을 기준점으로 둠
            if (pin == R.drawable.complete_my) {
                tMark.setOffset(0.5f, 0.5f);
            } else {
                tMark.setOffset(0.5f, 1f);
            }
            tMark.id = id;
            tMark.setIcon(mReadyIcon);
            tMark.setPosition(tp);

            mapView.putMarkerItem(id, tMark);
            return tMarker;
        } catch (Exception ex) {
            return new TMapMarkerItem2();
        }
    }

    /**
     * The parameters shadow the fields, so the line starts at the location passed in, which
     * onLocationChanged gives before it stores the fix.
     */
    private void drawSelectLine(double myLat, double myLng) {
        if (selectedItem == null) return;
        // Removes the previous selection line first, so only one line named "selectOrderLine" is
        // ever shown.
        if (lastLineId != null) mapView.removePolyLine(lastLineId);

        // A start or end latitude of 0 is taken as missing, and no line is drawn.
        if (selectedItem.startPoint.latitude != 0 && selectedItem.endPoint.latitude != 0) {
            TMapPolyLine pl_Default = new TMapPolyLine();
            pl_Default.borderWidth = 0.0f;
            getResources();
            pl_Default.color = -10329502;

            // 현재좌표 - 출발좌표 - 도착좌표 폴리라인
            TMapPoint point = new TMapPoint(myLat, myLng);
            pl_Default.points.add(point);
            TMapPoint point2 = new TMapPoint(selectedItem.startPoint.latitude, selectedItem.startPoint.longitude);
            pl_Default.points.add(point2);
            TMapPoint point3 = new TMapPoint(selectedItem.endPoint.latitude, selectedItem.endPoint.longitude);
            pl_Default.points.add(point3);

            lastLineId = "selectOrderLine";
            mapView.putPolyLine("selectOrderLine", pl_Default);

            // The fit repeats on each call until a call includes a nonzero fix; after that, only
            // location-driven redraws of the line happen, with no camera change.
            if (SessionStore.ActiveActivityHolder.centerOnRoute && firstLocation) {
                ArrayList<TMapPoint> tmapPoints = new ArrayList<TMapPoint>();
                if (myLat != 0 && myLng != 0) {
                    tmapPoints.add(new TMapPoint(myLat, myLng));
                    firstLocation = false;
                }
                tmapPoints.add(new TMapPoint(selectedItem.startPoint.latitude, selectedItem.startPoint.longitude));
                tmapPoints.add(new TMapPoint(selectedItem.endPoint.latitude, selectedItem.endPoint.longitude));

                TMapInfo info = mapView.calculateMapInfo(tmapPoints);
                mapView.setCenterPoint(info.point.longitude, info.point.latitude);
                mapView.setZoomLevel(info.level);
            }
        }
    }

    /**
     * Callers run this right before toggleMarkerItem2 on a single id, so the flag is reset on every
     * route and selection marker first.
     */
    private void hideSelectMarkers() {
        // Walks the same routes indices that markers were named by, clearing the visible flag on
        // any that exist.
        for (int i = 0; i < routes.size(); i++) {
            TMapMarkerItem2 startMarker = mapView.findMarkerItem2("dept_" + i);
            TMapMarkerItem2 endMarker = mapView.findMarkerItem2("arri_" + i);

            if (startMarker != null) startMarker.visible = false;
            if (endMarker != null) endMarker.visible = false;
        }

        TMapMarkerItem2 selectedStartMarker = mapView.findMarkerItem2("dept_selectOrder");
        TMapMarkerItem2 selectedEndMarker = mapView.findMarkerItem2("arri_selectOrder");
        if (selectedStartMarker != null) selectedStartMarker.visible = false;
        if (selectedEndMarker != null) selectedEndMarker.visible = false;
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public final void onItemClick(View view, int position) {
        // Only the list item view id is handled; taps on other child views do nothing.
        switch (view.getId()) {
            case R.id.color_item:
                // 배차대기 리스트 아이템을 클릭시 해당 오더의 도착지 위치로 이동
                if (routes != null && routes.size() > position) {
                    RouteItem item = routes.get(position);
                    // arriMarkers.get(position) matches routes.get(position) only while
                    // refreshArriMarkers added one marker per route; without selectedId it adds none.
                    if ((item.endPoint.latitude != 0 || item.endPoint.longitude != 0) && arriMarkers.size() > position) {
                        hideSelectMarkers();
                        mapView.toggleMarkerItem2("arri_" + position);
                        mapView.setCenterPoint(arriMarkers.get(position).getPosition().longitude,
                                arriMarkers.get(position).getPosition().latitude, true);
                    }
                }
                break;
        }
    }


    public LinearLayout routeLayout;
    public LinearLayout noticeLayout;
    public ImageView imgMode0, imgMode1, imgArrow;
    public TextView tvName, tvAddress, tvMemo, tvPhone, tvTime, tvToggle, tvOrderTime, tvAmount;
    public Button confirmButton;

    /**
     * The constructors only keep the context; routes, arriMarkers, adapter, the layouts, text
     * views, buttons and locationManager are not set here, so they must be assigned before the
     * methods that use them run.
     */
    public RouteMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    public RouteMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public RouteMapView(Context context) {
        super(context);

        this.context = context;
    }

    /**
     * Places or replaces the my-location marker, redraws the selection line from this fix, and
     * stores the fix last; a failure in drawing the line is ignored so the later steps still run.
     */
    @Override
    public void onLocationChanged(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();

        addMarker(location.getLatitude(), location.getLongitude(), R.drawable.complete_my, "", "", "my_location");

        try {
            drawSelectLine(location.getLatitude(), location.getLongitude());
        } catch (Exception ex) {
        }

        // In mode 0 updates stop after a single fix, so the marker is not moved again until the
        // button requests updates once more.
        if (mode == 0) {
            locationManager.removeUpdates(this);
        }

        // Centers the map without animation only for the fix that follows a my-location request,
        // then clears the request.
        if (moveToMyLocation) {
            if (mapView != null) mapView.setCenterPoint(lng, lat, false);
            moveToMyLocation = false;
        }

        myLat = location.getLatitude();
        myLng = location.getLongitude();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids switch between the detail panel and the list panel, so exactly one of them
            // is visible after each tap.
            case R.id.route_button_161:  // 출발/도착 토글 끄기
            case R.id.list_layout:  // 출발/도착 토글 끄기
                if (detailLayout.getVisibility() == View.VISIBLE) {
                    detailLayout.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.route_button_340:
                // Collapses or expands the selected-order panel, updating the arrow icon and
                // toggle label to match.
                if (routeLayout.getVisibility() == View.VISIBLE) {    // collapse routeview
                    routeLayout.setVisibility(View.GONE);
                    imgArrow.setImageResource(R.drawable.btn_arrow_down);
                    tvToggle.setText("선택한 오더 보기");
                } else {                                              // expand routeview
                    routeLayout.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.btn_arrow_up);
                    tvToggle.setText("선택한 오더 숨기기");
                }
                break;

            case R.id.prev_button:    // 도착지 길안내
                // Navigation needs a selected order whose end point has a nonzero latitude and
                // longitude; otherwise the tap does nothing.
                if (selectedItem != null && selectedItem.endPoint != null &&
                        selectedItem.endPoint.latitude != 0 && selectedItem.endPoint.longitude != 0) {
                    if (RouteUtils.isTmapInstalled(context)) {
                        TMapTapi tmaptapi = new TMapTapi(context);
                        // Passes longitude before latitude as floats; near 127 degrees a float
                        // steps by about 0.0000076 degrees, which is under one meter.
                        tmaptapi._access$300("길안내", (float) selectedItem.endPoint.longitude,
                                (float) selectedItem.endPoint.latitude);
                    } else {
                        // Without the TMap app installed, a dialog offers to open its store page;
                        // "취소" only closes the dialog.
                        new AlertDialog.Builder(context).setTitle("지도 없음")
                                .setMessage("TMAP 앱이 없습니다. 설치 페이지로 이동 하시겠습니까?")
                                .setPositiveButton("예", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=com.skt.Tmap"));
                                        context.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).create().show();
                    }
                }
                break;

            case R.id.selected_layout:   // 도착지 탐색
                if (selectedItem != null && selectedItem.endPoint != null &&
                        selectedItem.endPoint.latitude != 0 && selectedItem.endPoint.longitude != 0) {

                    // Shows only the selected arrival marker and animates to selectedMarker, which
                    // the state-"3" reply must already have set.
                    hideSelectMarkers();
                    mapView.toggleMarkerItem2("arri_selectOrder");
                    mapView.setCenterPoint(selectedMarker.getPosition().longitude,
                            selectedMarker.getPosition().latitude, true);
                }

                break;

            case R.id.next_button: // 지도 위치 이동
                // Requests GPS and network fixes every 1000 ms with no minimum distance; the next
                // fix centers the map because moveToMyLocation is set. Without location
                // permission, requestLocationUpdates throws a SecurityException.
                moveToMyLocation = true;
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this);
                break;

            case R.id.route_button_0ed:
                sendPending();
                break;

            case R.id.route_button_155:
                // While the dispatch notice is showing, this button ends the countdown at once;
                // otherwise it closes the view.
                if (noticeLayout.getVisibility() == View.VISIBLE) {
                    sendPending();
                } else {
                    resetView();
                }
                break;

            case R.id.route_confirm_button:
                // Confirming stops the countdown first, so the timer cannot also send a cancel for
                // the same order.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }

                RouteUtils.clearRoutes();

                // During a retry, confirm sends the 0xaf rider request instead of 0x79 and stops
                // here.
                if( retryCount > 0 ) {
                    sendWithRiderFail();
                    return;
                }

                SessionStore.State state = SessionStore.ActiveActivityHolder.session;
                // Sets the shared session state to 0 before the confirm request goes out.
                state.state = 0;

                try {
                    RequestPacket p = new RequestPacket();
                    p.type = 0X65;
                    p.command = 0X79;
                    p.service = 116;
                    p.addField(pendingParams[0]);

                    long now = System.currentTimeMillis();
                    Date date = new Date(now);
                    // The pattern writes, in order, seconds, hour, month, year, day of month and
                    // minutes, so the result is not in natural date order.
                    SimpleDateFormat format = new SimpleDateFormat("ssHHMMyyyyddmm", Locale.getDefault());
                    String loginTime = format.format(date);

                    // The formatted time is encrypted with the application's key and IV and sent
                    // as the second field after the order id.
                    String enc = CipherUtil.encrypt(RiderApplication.key, RiderApplication.iv, loginTime);
                    p.addField(enc);
                    p.build();

                    remoteService.send(p, intentAction);
                } catch (Exception e) { }
                break;
        }
    }
}
