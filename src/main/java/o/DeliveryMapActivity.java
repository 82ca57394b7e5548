/*
 * Shows a delivery map screen: it loads an order list and one selected order from a bound socket
 * service, draws start and destination markers and straight route lines on a Naver map, and, in
 * MapAllow mode, runs a ten-second confirm countdown. onCreate sets up views, location updates and
 * the map fragment. onMapReady then binds the service and registers RouteReceiver, and the
 * connection callback sends the first list request. Every request goes through serviceProxy tagged
 * with routeAction, and RouteReceiver dispatches each reply by message type, chaining a second
 * request for the selected order when selectedOrderNo is set. Location fixes and clicks redraw the
 * route line or move the camera, while the shared handler carries countdown ticks from the timer
 * thread to the thread that created it.
 */
package o;

import android.view.WindowManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.LocationSource;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.NaverMapOptions;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.overlay.PolylineOverlay;

import pririmex.foodquick.R;
import pririmex.foodquick.activity.MainActivity;
import pririmex.foodquick.activity.LogoutCountdownStopper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the map-ready, location, click, list-row and sound-load callbacks itself, so each of
 * those sources calls straight back into this activity's methods below.
 */
public class DeliveryMapActivity extends BaseActivity implements OnMapReadyCallback, LocationListener, View.OnClickListener, ColorListAdapter.OnRowClickListener, SoundPool.OnLoadCompleteListener {
    /**
     * One info window is shared by all markers, so opening it on one marker moves it off any
     * other.
     */
    private InfoWindow infoWindow;
    private LinearLayout routeListLayout;
    private LinearLayout routeListToggle;
    private LinearLayout locateButton;
    private LinearLayout naviButton;
    private LinearLayout orderPanel;
    /**
     * The current route line for the selected order; updateRouteLine removes it before drawing a
     * new one, and while it is null the state-3 reply draws the first one.
     */
    private PolylineOverlay routeLine;
    private Animator circleAnimator;
    /**
     * Lets updateRouteLine fit the camera to the route only once; after the first fit it is
     * cleared, and later location fixes leave the camera where the user put it.
     */
    private boolean autoFitPending = true;
    private TextView statusText;
    public LinearLayout countdownLayout;
    /**
     * Selected order built from the state-3 reply; it is null until then, and the navigation
     * button, the order panel click and updateRouteLine all do nothing while it is null.
     */
    private RouteItem selectedRoute;
    /**
     * Markers for the rows other than the selected order, rebuilt on each state-1 reply;
     * onRowClick indexes destMarkers by counting rows.
     */
    private ArrayList<Marker> startMarkers;
    private ArrayList<Marker> destMarkers;
    /**
     * The selected order's destination marker; the order panel click reopens the info window on
     * it.
     */
    private Marker destMarker;
    /**
     * Seconds left in the confirm countdown; RouteTimerTask lowers it by one per tick, so from the
     * start value of 10 the automatic action fires on the tenth tick.
     */
    private int countdown = 10;
    /**
     * Non-null only while the countdown runs; every confirm, cancel and timeout path cancels it
     * and sets it to null.
     */
    private Timer countdownTimer;
    private Button confirmButton;
    /**
     * Order fields passed in the ORDER extra in MapAllow mode; index 0 is sent as the order number
     * in every confirm and cancel request and in the command-174 and command-175 requests, and
     * index 48 sets routeType. Reply type 102 replaces the array.
     */
    String[] orderFields;
    /**
     * Chooses the branch for confirm, cancel and timeout: above 0, confirm sends command 175 and
     * cancel or timeout sends command 174; at 0 or below, confirm sends command 121 and cancel or
     * timeout sends command 112.
     */
    private int routeType = 0;
    /**
     * True only when the launching intent set MapAllow; it shows the countdown panel and turns
     * back and exit into the cancel path instead of a plain finish.
     */
    private boolean mapAllowed;
    /**
     * Created only in MapAllow mode; the tick handler checks it for null before loading a sample.
     */
    SoundPool soundPool;
    /**
     * Raw sound resource ids; the countdown tick loads index 3 into soundPool when soundMode is 1.
     */
    int[] soundIds = {2131689478, 2131689473, 2131689476, 2131689472};

    /**
     * Minimal LocationSource handed to the map: the map supplies its listener through activate,
     * and onLocationChanged forwards each platform fix to that listener while it is set.
     */
    public static final class LocationSourceImpl implements LocationSource {
        public OnLocationChangedListener listener;

        @Override
        public final void activate(OnLocationChangedListener listener) {
            this.listener = listener;
        }

        /**
         * Cleared on deactivate, so onLocationChanged stops forwarding fixes once the map has
         * released the source.
         */
        @Override
        public final void deactivate() {
            this.listener = null;
        }
    }

    /**
     * Countdown tick that runs once per second on the Timer's own thread; it touches no views and
     * instead posts message 1000 to handler for the sound and the label update.
     */
    final class RouteTimerTask extends TimerTask {

        RouteTimerTask() {
        }

        @Override
        public final void run() {
            // The decrement comes first: from 10, the tick after one second leaves 9, and the
            // tenth tick brings the count to 0 and takes the else branch.
            DeliveryMapActivity.this.countdown = DeliveryMapActivity.this.countdown - 1;
            if (DeliveryMapActivity.this.countdown > 0) {
                DeliveryMapActivity.this.handler.sendEmptyMessage(1000);
            } else {
                // The timer is cancelled from inside its own task, so no further ticks run after
                // the automatic action.
                if (DeliveryMapActivity.this.countdownTimer != null) {
                    DeliveryMapActivity.this.countdownTimer.cancel();
                    DeliveryMapActivity.this.countdownTimer = null;
                }
                // Same choice as onCancelClicked: the command-174 request when routeType is above
                // 0, otherwise the cancel request for orderFields[0].
                if (DeliveryMapActivity.this.routeType > 0) {
                    DeliveryMapActivity.this.sendArrive();
                } else {
                    DeliveryMapActivity.this.sendCancelOrder(DeliveryMapActivity.this.orderFields[0]);
                }
            }
        }
    }

    /**
     * Handles broadcasts under routeAction and dispatches on msgType: 102 closes the screen, 112,
     * 121, 174 and 175 report the results of this screen's own requests, and 163 carries either
     * the order list or the selected order, depending on requestState.
     */
    final class RouteReceiver extends BroadcastReceiver {
        private RouteReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context ctx, Intent intent) {
            // The filter registered in onMapReady already limits delivery to this action; the
            // check ignores any other action.
            if (intent.getAction().equals(DeliveryMapActivity.this.routeAction)) {
                Bundle bundle = intent.getExtras();
                // The packet arrives as the Parcelable extra DATA; if it is missing, handling ends
                // and nothing changes.
                ResponsePacket response = (ResponsePacket) bundle.getParcelable("DATA");
                if (response == null) {
                    return;
                }
                int type = response.msgType;
                if (type == 102) {
                    // Replaces the order fields with the payload split on the 0x18 character, then
                    // posts message 2000, which hides the countdown panel and finishes this
                    // activity.
                    DeliveryMapActivity.this.orderFields = response.payload.split("\u0018");
                    DeliveryMapActivity.this.handler.sendEmptyMessage(2000);
                    // With sessionState 0, MainActivity is flagged for refresh, a
                    // LogoutCountdownStopper is posted for it, and the packet is passed to its
                    // onRouteReceived. Otherwise only scheduleFinish(5000L) is called on it.
                    if (AppState.holder.sessionState == 0) {
                        MainActivity activity = (MainActivity) MainActivity.getInstance();
                        activity.refreshRequested = true;
                        new Handler().post(new LogoutCountdownStopper(activity));
                        ((MainActivity) MainActivity.getInstance()).onRouteReceived(response);
                    } else {
                        ((MainActivity) MainActivity.getInstance()).scheduleFinish(5000L);
                    }
                } else if (response.msgType == 112) {
                    // Reply to the cancel request: field 0 equal to 00, compared ignoring case,
                    // counts as success and the screen is finished through message 2000. Any other
                    // code shows field 1 and keeps the screen open.
                    final String[] SP_DATA = response.payload.split("\u0018");
                    if (SP_DATA[0].compareToIgnoreCase("00") == 0) {
                        Toast.makeText(DeliveryMapActivity.this, "배차취소 성공", Toast.LENGTH_LONG).show();
                        DeliveryMapActivity.this.handler.sendEmptyMessage(2000);
                    } else {
                        Toast.makeText(DeliveryMapActivity.this, SP_DATA[1], Toast.LENGTH_LONG).show();
                    }
                } else if (response.msgType == 121) {
                    // Reply to the command-121 confirm: field 1 is always shown, and any code
                    // other than 00 falls back to sending the cancel request for orderFields[0].
                    final String[] result = response.payload.split("\u0018");
                    Toast.makeText(DeliveryMapActivity.this, result[1], Toast.LENGTH_LONG).show();
                    if (!result[0].equals("00")) {
                        DeliveryMapActivity.this.sendCancelOrder(DeliveryMapActivity.this.orderFields[0]);
                    }
                } else if (response.msgType == 163) {
                    // The payload holds records separated by 0x19, and each record's fields are
                    // separated by 0x18. requestState decides whether the records fill the list
                    // (1) or the selected order (3); any other state ignores the reply.
                    String[] orders = response.payload.split("\u0019");
                    if (DeliveryMapActivity.this.requestState.equals("1")) {
                        // The list is rebuilt from scratch on every state-1 reply, so rows from an
                        // earlier reply never linger.
                        DeliveryMapActivity.this.routeItems.clear();
                        for (int i = 0; i < orders.length; i++) {
                            final String[] ORDER = orders[i].split("\u0018");
                            // Result code 105 shows field 1 of the first record as a notice and
                            // stops at once, before the adapter, the markers or the lines are
                            // refreshed.
                            if (response.resultCode == 105) {
                                RouteUtils.showNotice(DeliveryMapActivity.this, "알림", ORDER[1]);
                                return;
                            } else if (ORDER.length > 12 && !ORDER[0].isEmpty()) {
                                RouteItem item = new RouteItem();
                                item.orderId = ORDER[0];
                                item.customerName = ORDER[1];
                                item.address = ORDER[2];
                                item.memo = ORDER[3];
                                item.phone = ORDER[4];
                                item.destName = ORDER[5];
                                item.status = ORDER[6];
                                // For example, a field of 13500000 becomes 37.5 degrees once it is
                                // divided by 360000.0 where the map points are built.
                                item.destLng = RouteUtils.parseInt(ORDER[7]);
                                item.destLat = RouteUtils.parseInt(ORDER[8]);
                                item.extra = ORDER[9];
                                item.startLng = RouteUtils.parseInt(ORDER[10]);
                                item.startLat = RouteUtils.parseInt(ORDER[11]);
                                RouteUtils.parseInt(ORDER[12]);
                                DeliveryMapActivity.this.routeItems.add(item);
                            }
                        }
                        DeliveryMapActivity.this.routeAdapter.notifyDataSetChanged();
                        // Markers from the previous reply are taken off the map before the list is
                        // emptied; clearing the list alone would leave them drawn.
                        for (Marker old : DeliveryMapActivity.this.startMarkers) old.setMap(null);
                        DeliveryMapActivity.this.startMarkers.clear();
                        // A start marker is made only when selectedOrderNo is set and the row is a
                        // different order, so the selected order's own markers come from the
                        // state-3 reply instead.
                        for (int i2 = 0; i2 < DeliveryMapActivity.this.routeItems.size(); i2++) {
                            final RouteItem route = DeliveryMapActivity.this.routeItems.get(i2);
                            if (!(DeliveryMapActivity.this.selectedOrderNo == null || DeliveryMapActivity.this.selectedOrderNo.equals(route.orderId))) {
                                Marker marker = DeliveryMapActivity.this.createMarker(route.startLat, route.startLng, R.drawable.ic_map_rider_marker_start, route.customerName, route.phone);
                                DeliveryMapActivity.this.startMarkers.add(marker);
                            }
                        }
                        // Destination markers use the same filter, which keeps destMarkers in the
                        // same order as the non-selected rows; onRowClick relies on that to find a
                        // row's marker.
                        for (Marker old : DeliveryMapActivity.this.destMarkers) old.setMap(null);
                        DeliveryMapActivity.this.destMarkers.clear();
                        for (int i3 = 0; i3 < DeliveryMapActivity.this.routeItems.size(); i3++) {
                            final RouteItem route2 = DeliveryMapActivity.this.routeItems.get(i3);
                            if (!(DeliveryMapActivity.this.selectedOrderNo == null || DeliveryMapActivity.this.selectedOrderNo.equals(route2.orderId))) {
                                Marker marker2 = DeliveryMapActivity.this.createMarker(route2.destLat, route2.destLng, R.drawable.ic_map_rider_marker_end, route2.customerName, route2.destName);
                                DeliveryMapActivity.this.destMarkers.add(marker2);
                            }
                        }
                        // Draws one straight line per row from start to destination in the
                        // adapter's first colour. A row whose start or destination latitude is 0
                        // gets no line, and these lines are not kept in any field.
                        if (DeliveryMapActivity.this.naverMap != null && DeliveryMapActivity.this.routeItems.size() > 0) {
                            for (int i4 = 0; i4 < DeliveryMapActivity.this.routeItems.size(); i4++) {
                                RouteItem route3 = DeliveryMapActivity.this.routeItems.get(i4);
                                LatLng p1 = new LatLng(((double) route3.startLat) / 360000.0, ((double) route3.startLng) / 360000.0);
                                LatLng p2 = new LatLng(((double) route3.destLat) / 360000.0, ((double) route3.destLng) / 360000.0);
                                List<LatLng> points = Arrays.asList(p1, p2);
                                if (p1.latitude != 0.0d && p2.latitude != 0.0d) {
                                    PolylineOverlay line = new PolylineOverlay();
                                    line.setWidth(DeliveryMapActivity.this.getResources().getDimensionPixelSize(R.dimen.route_line_width));
                                    line.setCoords(points);
                                    line.setColor(DeliveryMapActivity.this.routeAdapter.colors[0]);
                                    line.setMap(DeliveryMapActivity.this.naverMap);
                                }
                            }
                        }
                        // When a selected order exists, a second request in state 3 fetches its
                        // details; its reply comes back through this same receiver and takes the
                        // branch below.
                        if (DeliveryMapActivity.this.selectedOrderNo != null) {
                            DeliveryMapActivity.this.requestState = "3";
                            DeliveryMapActivity.this.sendRouteRequest();
                            return;
                        }
                        return;
                    } else if (DeliveryMapActivity.this.requestState.equals("3")) {
                        // Each valid record overwrites selectedRoute, so when several records
                        // arrive the last valid one becomes the selected order.
                        for (int i5 = 0; i5 < orders.length; i5++) {
                            final String[] ORDER = orders[i5].split("\u0018");
                            if (response.resultCode == 105) {
                                RouteUtils.showNotice(DeliveryMapActivity.this, "알림", ORDER[1]);
                                return;
                            } else if (ORDER.length > 12 && !ORDER[0].isEmpty()) {
                                DeliveryMapActivity.this.selectedRoute = new RouteItem();
                                DeliveryMapActivity.this.selectedRoute.orderId = ORDER[0];
                                DeliveryMapActivity.this.selectedRoute.customerName = ORDER[1];
                                DeliveryMapActivity.this.selectedRoute.address = ORDER[2];
                                DeliveryMapActivity.this.selectedRoute.memo = ORDER[3];
                                DeliveryMapActivity.this.selectedRoute.phone = ORDER[4];
                                DeliveryMapActivity.this.selectedRoute.destName = ORDER[5];
                                DeliveryMapActivity.this.selectedRoute.status = ORDER[6];
                                DeliveryMapActivity.this.selectedRoute.destLng = RouteUtils.parseInt(ORDER[7]);
                                DeliveryMapActivity.this.selectedRoute.destLat = RouteUtils.parseInt(ORDER[8]);
                                DeliveryMapActivity.this.selectedRoute.extra = ORDER[9];
                                DeliveryMapActivity.this.selectedRoute.startLng = RouteUtils.parseInt(ORDER[10]);
                                DeliveryMapActivity.this.selectedRoute.startLat = RouteUtils.parseInt(ORDER[11]);
                                RouteUtils.parseInt(ORDER[12]);
                                // Both points are also kept as Google Maps LatLng copies; the
                                // navigation button checks destGms before launching a route.
                                LatLng startPos = new LatLng(((double) DeliveryMapActivity.this.selectedRoute.startLat) / 360000.0, ((double) DeliveryMapActivity.this.selectedRoute.startLng) / 360000.0);
                                DeliveryMapActivity.this.selectedRoute.startGms = new com.google.android.gms.maps.model.LatLng(startPos.latitude, startPos.longitude);
                                LatLng destPos = new LatLng(((double) DeliveryMapActivity.this.selectedRoute.destLat) / 360000.0, ((double) DeliveryMapActivity.this.selectedRoute.destLng) / 360000.0);
                                DeliveryMapActivity.this.selectedRoute.destGms = new com.google.android.gms.maps.model.LatLng(destPos.latitude, destPos.longitude);
                                // Removes the first row with the same order id, so that order
                                // appears only in the detail panel. When the id equals
                                // selectedOrderNo, the list then matches destMarkers position for
                                // position.
                                String id = DeliveryMapActivity.this.selectedRoute.orderId;
                                int idx = -1;
                                int idx2 = 0;
                                while (true) {
                                    if (idx2 >= DeliveryMapActivity.this.routeItems.size()) {
                                        break;
                                    } else if (DeliveryMapActivity.this.routeItems.get(idx2).orderId.equals(id)) {
                                        idx = idx2;
                                        break;
                                    } else {
                                        idx2++;
                                    }
                                }
                                if (idx != -1) {
                                    DeliveryMapActivity.this.routeItems.remove(idx);
                                    DeliveryMapActivity.this.routeAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // The detail panel is filled only when at least one valid record arrived;
                        // otherwise it keeps whatever it showed before.
                        RouteItem r = DeliveryMapActivity.this.selectedRoute;
                        if (r != null) {
                            DeliveryMapActivity.this.customerText.setText(r.customerName);
                            DeliveryMapActivity.this.addressText.setText(r.address);
                            DeliveryMapActivity.this.phoneText.setText(r.phone);
                            DeliveryMapActivity.this.destNameText.setText(r.destName);
                            DeliveryMapActivity.this.memoText.setText(r.memo);
                            DeliveryMapActivity.this.statusText.setText(r.status);
                            DeliveryMapActivity.this.extraText.setText(r.extra);
                        }
                        if (DeliveryMapActivity.this.selectedRoute != null) {
                            // The start marker is not stored. The destination marker is kept in
                            // destMarker so the order panel click can reopen its info window.
                            DeliveryMapActivity.this.createMarker(DeliveryMapActivity.this.selectedRoute.startLat, DeliveryMapActivity.this.selectedRoute.startLng, R.drawable.ic_map_rider_marker_start, DeliveryMapActivity.this.selectedRoute.customerName, DeliveryMapActivity.this.selectedRoute.phone);
                            Marker marker4 = DeliveryMapActivity.this.createMarker(DeliveryMapActivity.this.selectedRoute.destLat, DeliveryMapActivity.this.selectedRoute.destLng, R.drawable.ic_map_rider_marker_end, DeliveryMapActivity.this.selectedRoute.customerName, DeliveryMapActivity.this.selectedRoute.destName);
                            DeliveryMapActivity.this.destMarker = marker4;
                            DeliveryMapActivity.this.infoWindow.open(marker4);
                            LatLng destPos2 = new LatLng(((double) DeliveryMapActivity.this.selectedRoute.destLat) / 360000.0, ((double) DeliveryMapActivity.this.selectedRoute.destLng) / 360000.0);
                            // Without followRoute the camera only centres on the destination. With
                            // it, showRoute draws the line through the current position, the start
                            // and the destination and fits the camera to that line.
                            if (!AppState.holder.followRoute) {
                                DeliveryMapActivity.this.naverMap.moveCamera(CameraUpdate.scrollTo(destPos2));
                            } else {
                                DeliveryMapActivity.this.showRoute(destPos2, false, true);
                            }
                        }
                        // For entry type 0 with no route line yet, one is drawn from the location
                        // overlay's position. While that position is still the (0, 0) set in
                        // onMapReady, updateRouteLine falls back to the stored AppState
                        // coordinates.
                        if (DeliveryMapActivity.this.routeLine == null && DeliveryMapActivity.this.entryType == 0) {
                            DeliveryMapActivity.this.updateRouteLine(DeliveryMapActivity.this.locationOverlay.getPosition().latitude, DeliveryMapActivity.this.locationOverlay.getPosition().longitude);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else if (response.msgType == 174) {
                    // Reply to the command-174 request: code 00 shows a fixed success message and
                    // any other code shows field 1. Neither branch closes the screen.
                    String[] orders2 = response.payload.split("\u0018");
                    if ("00".equals(orders2[0])) {
                        Toast.makeText(DeliveryMapActivity.this, "묶음 오더 배차가 취소되었습니다.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Toast.makeText(DeliveryMapActivity.this, orders2[1], Toast.LENGTH_LONG).show();
                } else if (response.msgType == 175) {
                    // Reply to the command-175 request: field 1 is shown whatever code field 0
                    // holds.
                    Toast.makeText(DeliveryMapActivity.this, response.payload.split("\u0018")[1], Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Proxy to the bound socket service; it is null until onServiceConnected and again after a
     * disconnect. Each send method calls it inside a try, so a null proxy ends in that method's
     * catch.
     */
    private SocketConnection.BinderAdapter serviceProxy;
    /**
     * Set from bindService's result in onMapReady and again on connect; onDestroy unbinds only
     * when it is true.
     */
    private boolean serviceBound;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // The first list request is sent only once the binder is available, because every
            // request goes through serviceProxy.
            DeliveryMapActivity.this.serviceProxy = SocketConnection.BinderAdapter.asInterface(service);
            DeliveryMapActivity.this.serviceBound = true;
            DeliveryMapActivity.this.requestState = "1";
            DeliveryMapActivity.this.sendRouteRequest();
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName name) {
            DeliveryMapActivity.this.serviceProxy = null;
        }
    };

    {
        // This listener is created but never registered anywhere.
        new LocationSource.OnLocationChangedListener() {
            @Override
            public final void onLocationChanged(Location location) {
                if (location != null && DeliveryMapActivity.this.entryType == 0) {
                    DeliveryMapActivity.this.updateRouteLine(location.getLatitude(), location.getLongitude());
                }
            }
        };
    }

    private RouteReceiver receiver;
    /**
     * The action string sent with every request, and the only action RouteReceiver accepts.
     */
    private String routeAction = "PRIRIMEX_FOODQUICK_RUN_LIST";
    /**
     * Read from the entryType extra, default 0. With 0 the locate button is shown and the state-3
     * reply may draw the route line; with 1 the navigation button is shown instead.
     */
    private int entryType;
    /**
     * Order number from the selectedOrderNumber extra; while it is null, no markers are drawn for
     * list rows and no state-3 request is made.
     */
    private String selectedOrderNo;
    /**
     * Decides which request sendRouteRequest sends and how a type-163 reply is read: 1 for the
     * order list, 3 for the selected order.
     */
    private String requestState = "1";
    private TextView customerText;
    private TextView addressText;
    private TextView phoneText;
    private TextView destNameText;
    private TextView memoText;
    private TextView extraText;
    private ImageView orderPanelIcon;
    private TextView orderPanelText;
    /**
     * Filled by RouteReceiver, shown by routeAdapter, and indexed by row position in onRowClick.
     */
    private ArrayList<RouteItem> routeItems;
    /**
     * Its colors array also gives the colour of the per-row route lines drawn on a list reply.
     */
    private ColorListAdapter routeAdapter;
    private NaverMap naverMap;
    private LocationOverlay locationOverlay;
    private LocationSourceImpl locationSource;
    private LocationManager locationManager;

    /**
     * Builds the views and the starting state. The map, the service and the receiver are set up
     * later in onMapReady, so naverMap is still null throughout this method.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_map);
        // Keeps the screen on while the map is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.routeItems = new ArrayList<>();
        this.startMarkers = new ArrayList<>();
        this.destMarkers = new ArrayList<>();
        // An existing fragment is reused if the layout or a restored state already holds one;
        // otherwise a new one starts at zoom 17 over the SDK's default target, with no tilt or
        // bearing.
        MapFragment mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance(new NaverMapOptions().camera(new com.naver.maps.map.CameraPosition(NaverMap.DEFAULT_CAMERA_POSITION.target, 17.0, 0.0, 0.0)));
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.map, mapFragment, null);
            beginTransaction.commit();
        }
        // onMapReady is called once the map is ready; until then naverMap stays null.
        mapFragment.getMapAsync(this);
        this.locationSource = new LocationSourceImpl();
        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network fixes are requested every 1000 ms with no minimum distance, so
        // onLocationChanged may receive fixes from either provider in turn.
        this.locationManager.requestLocationUpdates("gps", 1000L, 0.0f, this);
        this.locationManager.requestLocationUpdates("network", 1000L, 0.0f, this);
        ((LinearLayout) findViewById(R.id.order_panel_bar)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.btnExitMap)).setOnClickListener(this);
        this.orderPanelIcon = (ImageView) findViewById(R.id.order_panel_icon);
        this.orderPanelText = (TextView) findViewById(R.id.order_panel_text);
        this.naviButton = (LinearLayout) findViewById(R.id.navi_up);
        this.naviButton.setOnClickListener(this);
        this.locateButton = (LinearLayout) findViewById(R.id.locate_back);
        this.locateButton.setOnClickListener(this);
        this.orderPanel = (LinearLayout) findViewById(R.id.order_panel);
        this.orderPanel.setOnClickListener(this);
        this.customerText = (TextView) findViewById(R.id.tv_order_customer);
        this.addressText = (TextView) findViewById(R.id.tv_order_address);
        this.phoneText = (TextView) findViewById(R.id.tv_order_phone);
        this.destNameText = (TextView) findViewById(R.id.tv_order_dong);
        this.memoText = (TextView) findViewById(R.id.tv_order_memo);
        this.statusText = (TextView) findViewById(R.id.tv_order_status);
        this.extraText = (TextView) findViewById(R.id.tv_order_time);
        // The stop list starts hidden with only its toggle shown; onClick always switches the two
        // views together.
        this.routeListLayout = (LinearLayout) findViewById(R.id.queue_layout);
        this.routeListLayout.setVisibility(View.GONE);
        this.routeListToggle = (LinearLayout) findViewById(R.id.btn_toggle_stop_list);
        this.routeListToggle.setVisibility(View.VISIBLE);
        this.routeListToggle.setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.btn_cancel_queue)).setOnClickListener(this);
        RecyclerView routeListForRouteView = (RecyclerView) findViewById(R.id.rv_stop_list);
        this.routeAdapter = new ColorListAdapter(this.routeItems, this);
        routeListForRouteView.setAdapter(this.routeAdapter);
        routeListForRouteView.setLayoutManager(new LinearLayoutManager(this));
        // Extras are read only when an intent is present; without one the screen runs with
        // entryType 0, no selected order and MapAllow off.
        Intent intent = getIntent();
        if (intent != null) {
            this.selectedOrderNo = intent.getStringExtra("selectedOrderNumber");
            this.entryType = intent.getIntExtra("entryType", 0);
            this.mapAllowed = intent.getBooleanExtra("MapAllow", false);
            if (this.mapAllowed) {
                this.orderFields = intent.getStringArrayExtra("ORDER");
                this.countdownLayout = (LinearLayout) findViewById(R.id.stop_info_panel);
                this.confirmButton = (Button) findViewById(R.id.btnOk);
                this.confirmButton.setOnClickListener(this);
                ((Button) findViewById(R.id.btnYes)).setOnClickListener(this);
                // On API 21 and later the pool uses notification usage and sonification content;
                // older devices use the legacy constructor on stream type 5. Both allow up to 10
                // streams.
                if (Build.VERSION.SDK_INT >= 21) {
                    AudioAttributes attrs = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                    this.soundPool = new android.media.SoundPool.Builder().setAudioAttributes(attrs).setMaxStreams(10).build();
                } else {
                    this.soundPool = new SoundPool(10, 5, 0);
                }
                // Loading is asynchronous; onLoadComplete plays each sample once it is ready.
                this.soundPool.setOnLoadCompleteListener(this);
                this.countdownLayout.setVisibility(View.VISIBLE);
                // routeType comes from field 48, so in MapAllow mode the ORDER extra needs at
                // least 49 entries.
                this.routeType = RouteUtils.parseInt(this.orderFields[48]);
                confirmButton.setText("확정(" + countdown + ")");
                // The first tick comes after 1000 ms and then every 1000 ms; the label already
                // shows the full count before the first tick.
                if (this.countdown > 0) {
                    this.countdownTimer = new Timer();
                    this.countdownTimer.scheduleAtFixedRate(new RouteTimerTask(), 1000L, 1000L);
                }
            }
        }
        // Any other entryType leaves both buttons as the layout defines them.
        if (this.entryType == 0) {
            this.naviButton.setVisibility(View.GONE);
            this.locateButton.setVisibility(View.VISIBLE);
        } else if (this.entryType == 1) {
            this.naviButton.setVisibility(View.VISIBLE);
            this.locateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Releases what onCreate and onMapReady took: the service binding, the location updates, the
     * receiver (which exists only once the map was ready) and the countdown timer.
     */
    @Override // android.app.Activity
    public void onDestroy() {
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
        }
        this.locationManager.removeUpdates(this);
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Stores the map, then binds the service and registers the receiver here rather than in
     * onCreate, because reply handling moves the camera and adds overlays on naverMap without a
     * null check.
     */
    @Override // com.naver.maps.map.OnMapReadyCallback
    public void onMapReady(NaverMap naverMap) {
        this.naverMap = naverMap;
        this.locationOverlay = this.naverMap.getLocationOverlay();
        // The overlay starts at (0, 0); showRoute treats that as no fix because neither coordinate
        // is above 0.
        this.locationOverlay.setPosition(new LatLng(0.0, 0.0));
        // The custom source lets onLocationChanged feed the map's location dot, and NoFollow keeps
        // the camera from following it.
        this.naverMap.setLocationSource(this.locationSource);
        this.naverMap.setLocationTrackingMode(LocationTrackingMode.NoFollow);
        this.naverMap.setLayerGroupEnabled("building", true);
        this.naverMap.getUiSettings().setLogoClickEnabled(false);
        this.naverMap.getUiSettings().setScaleBarEnabled(false);
        this.infoWindow = new InfoWindow();
        this.infoWindow.setAdapter(new MarkerInfoAdapter(this));
        // The guard stops a repeated call from binding a second time.
        if (!this.serviceBound) {
            this.serviceBound = bindService(new Intent(this, SocketService.class), this.serviceConnection, BIND_AUTO_CREATE);
        }
        this.receiver = new RouteReceiver();
        ContextCompat.registerReceiver(this, this.receiver, new IntentFilter(routeAction), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Each fix goes first to the map's location dot, if the map has activated the source, and then
     * to updateRouteLine, which ignores it until both the map and a selected order exist.
     */
    @Override // android.location.LocationListener
    public void onLocationChanged(Location location) {
        if (this.locationSource.listener != null) {
            this.locationSource.listener.onLocationChanged(location);
        }
        updateRouteLine(location.getLatitude(), location.getLongitude());
    }

    @Override // android.location.LocationListener
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override // android.location.LocationListener
    public void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public void onProviderDisabled(String provider) {
    }

    /**
     * Dispatches every clickable view of the screen by id; each case returns at once, and the
     * cancel-queue and stop-list toggle buttons share one case.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            // In MapAllow mode, leaving the map counts as cancelling, the same as pressing back.
            case R.id.btnExitMap:
                if (this.mapAllowed) {
                    onCancelClicked();
                    return;
                } else {
                    finish();
                    return;
                }
            case R.id.locate_back:
                // Both branches centre on the current position and pulse the circle. With
                // followRoute the move goes through showRoute with resetAutoFit false, which does
                // the same scroll.
                if (!AppState.holder.followRoute) {
                    this.naverMap.moveCamera(CameraUpdate.scrollTo(this.locationOverlay.getPosition()));
                    pulseCircle();
                    return;
                } else {
                    showRoute(this.locationOverlay.getPosition(), true, false);
                    return;
                }
            case R.id.btn_cancel_queue:
            case R.id.btn_toggle_stop_list:
                // Showing the list hides the toggle and hiding it brings the toggle back, so only
                // one of the two is visible at a time.
                if (this.routeListLayout.getVisibility() == View.VISIBLE) {
                    this.routeListLayout.setVisibility(View.GONE);
                    this.routeListToggle.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.routeListLayout.setVisibility(View.VISIBLE);
                    this.routeListToggle.setVisibility(View.GONE);
                    return;
                }
            // Confirm stops the countdown before sending, so the timeout cannot send its own
            // request afterwards.
            case R.id.btnOk:
                if (this.countdownTimer != null) {
                    this.countdownTimer.cancel();
                    this.countdownTimer = null;
                }
                RouteUtils.clearState();
                if (this.routeType > 0) {
                    sendDepart();
                    return;
                }
                // When routeType is 0 or below, the current route's destination longitude is reset
                // to 0 before the command-121 confirm; RouteReceiver handles its reply under type
                // 121.
                AppState.holder.currentRoute.destLng = 0;
                try {
                    RequestPacket req = new RequestPacket();
                    req.category = 101;
                    req.command = 121;
                    req.target = 116;
                    req.addParam(this.orderFields[0]);
                    Date now = new Date(System.currentTimeMillis());
                    // The pattern orders the parts as seconds, hour, month, year, day and minute,
                    // giving a 14-digit string that goes into the token together with the two
                    // keys.
                    String time = new SimpleDateFormat("ssHHMMyyyyddmm", Locale.getDefault()).format(now);
                    req.addParam(TokenUtils.createToken(AuthKeys.key1, AuthKeys.key2, time));
                    // seal comes after the last parameter and before send, as in every other
                    // request here.
                    req.seal();
                    serviceProxy.send(req, routeAction);
                } catch (Exception e) {
                }
                return;
            case R.id.btnYes:
                onCancelClicked();
                return;
            // Navigation needs a selected order whose destination coordinates are both non-zero;
            // otherwise the click does nothing.
            case R.id.navi_up:
                if (this.selectedRoute != null && selectedRoute.destGms != null
                        && selectedRoute.destGms.latitude != 0 && selectedRoute.destGms.longitude != 0) {
                    // If the map app is present, it opens with a car-route URI to the destination,
                    // with the name URL-encoded as UTF-8. Otherwise a dialog offers its store
                    // page, and the negative button only closes the dialog.
                    if (RouteUtils.isNaverMapInstalled(this)) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.addCategory("android.intent.category.BROWSABLE");
                            int destLat = selectedRoute.destLat;
                            int destLng = selectedRoute.destLng;
                            LatLng destPos = new LatLng(((double) destLat) / 360000.0, ((double) destLng) / 360000.0);
                            intent.setData(Uri.parse("nmap://route/car?dlat="
                                    + destPos.latitude + "&dlng=" + destPos.longitude + "&dname="
                                    + URLEncoder.encode(this.selectedRoute.destName, "UTF-8") + "&appname=com.example.app"));
                            startActivity(intent);
                            return;
                        } catch (UnsupportedEncodingException e) {
                            return;
                        }
                    }
                    new AlertDialog.Builder(this).setTitle("지도 없음").setMessage("네이버지도가 없습니다. 설치 페이지로 이동 하시겠습니까?")
                            .setPositiveButton("예", new DialogInterface.OnClickListener() {

                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent("android.intent.action.VIEW",
                                            Uri.parse("market://details?id=com.nhn.android.nmap"));
                                    DeliveryMapActivity.this.startActivity(intent);
                                }
                            }).setNegativeButton("취소", new DialogInterface.OnClickListener() {

                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();
                }
                return;
            // Toggles the detail panel and swaps the bar's icon and label to match its new state.
            case R.id.order_panel_bar:
                if (this.orderPanel.getVisibility() == View.VISIBLE) {
                    this.orderPanel.setVisibility(View.GONE);
                    this.orderPanelIcon.setImageResource(2131231000);
                    this.orderPanelText.setText("선택한 오더 보기");
                    return;
                } else {
                    this.orderPanel.setVisibility(View.VISIBLE);
                    this.orderPanelIcon.setImageResource(2131231002);
                    this.orderPanelText.setText("선택한 오더 숨기기");
                    return;
                }
            // Tapping the panel recentres the map on the selected destination and reopens the info
            // window on destMarker.
            case R.id.order_panel:
                if (this.selectedRoute != null && this.selectedRoute.destLat != 0 && this.selectedRoute.destLng != 0) {
                    LatLng destPos = new LatLng(((double) this.selectedRoute.destLat) / 360000.0, ((double) this.selectedRoute.destLng) / 360000.0);
                    if (!AppState.holder.followRoute) {
                        this.naverMap.moveCamera(CameraUpdate.scrollTo(destPos));
                    } else {
                        showRoute(destPos, false, false);
                    }
                    this.infoWindow.open(this.destMarker);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Recentres the map on a tapped row's destination and opens the info window on that
     * destination's marker.
     */
    @Override
    public final void onRowClick(View v, int pos) {
        if (v.getId() == R.id.color_item) {
            RouteItem item = this.routeItems.get(pos);
            // Here a row is skipped only when both coordinates are 0, or when it has no marker:
            // destMarkers leaves out the selected order and stays empty without one.
            int markerIndex = 0;
            // Counts the rows before pos that are not the selected order, which gives the row's
            // index in destMarkers. Example: with selectedOrderNo A and rows [B, A, C], tapping C
            // (pos 2) gives markerIndex 1, the second destination marker.
            for (int i = 0; i < pos; i++) {
                if (!this.routeItems.get(i).orderId.equals(this.selectedOrderNo)) {
                    markerIndex++;
                }
            }
            // The size check keeps get within destMarkers when it holds fewer markers than were
            // counted.
            if ((item.destLat != 0 || item.destLng != 0) && !item.orderId.equals(this.selectedOrderNo) && markerIndex < this.destMarkers.size()) {
                LatLng destPos = new LatLng(((double) item.destLat) / 360000.0, ((double) item.destLng) / 360000.0);
                if (!AppState.holder.followRoute) {
                    this.naverMap.moveCamera(CameraUpdate.scrollTo(destPos));
                } else {
                    showRoute(destPos, false, false);
                }
                Marker marker = this.destMarkers.get(markerIndex);
                this.infoWindow.open(marker);
            }
        }
    }

    // Coordinates are stored as integers in units of 1/360000 degree.
    private Marker createMarker(int lat, int lng, int iconRes, String info1, String info2) {
        // The marker is attached to naverMap at once; this method is reached only through the
        // receiver, which is registered in onMapReady, so naverMap is set by then.
        Marker marker = new Marker();
        marker.setPosition(new LatLng(((double) lat) / 360000.0, ((double) lng) / 360000.0));
        marker.setIcon(OverlayImage.fromResource(iconRes));
        // The tag joins the two strings with an underscore; for example, name and place become
        // name_place.
        marker.setTag(info1 + "_" + info2);
        marker.setOnClickListener(this.markerClickListener);
        marker.setMap(this.naverMap);
        return marker;
    }

    /**
     * Toggles the shared info window: a marker without the open window gets it, and tapping the
     * marker that has it closes it. Returning true consumes the tap.
     */
    private final Overlay.OnClickListener markerClickListener = new Overlay.OnClickListener() {
        @Override // com.naver.maps.map.overlay.Overlay.OnClickListener
        public final boolean onClick(Overlay overlay) {
            Marker marker = (Marker) overlay;
            if (marker.getInfoWindow() == null) {
                DeliveryMapActivity.this.infoWindow.open(marker);
                return true;
            }
            DeliveryMapActivity.this.infoWindow.close();
            return true;
        }
    };

    /**
     * With resetAutoFit true it redraws the route line and fits the camera to it, ignoring destPos
     * and needing a non-null selectedRoute; otherwise it only scrolls to destPos. animate adds the
     * location pulse in both cases.
     */
    private void showRoute(LatLng destPos, boolean animate, boolean resetAutoFit) {
        if (resetAutoFit) {
            LatLng me = new LatLng(this.locationOverlay.getPosition().latitude, this.locationOverlay.getPosition().longitude);
            LatLng p1 = new LatLng(((double) this.selectedRoute.startLat) / 360000.0, ((double) this.selectedRoute.startLng) / 360000.0);
            LatLng p2 = new LatLng(((double) this.selectedRoute.destLat) / 360000.0, ((double) this.selectedRoute.destLng) / 360000.0);
            List<LatLng> points;
            // A position with both coordinates at or below 0, such as the initial (0, 0), counts
            // as no fix: the location dot is hidden and the line runs only from start to
            // destination.
            if (me.latitude <= 0.0 && me.longitude <= 0.0) {
                if (this.locationOverlay != null) {
                    this.locationOverlay.setVisible(false);
                }
                points = Arrays.asList(p1, p2);
            } else {
                if (this.locationOverlay != null) {
                    this.locationOverlay.setVisible(true);
                }
                points = Arrays.asList(me, p1, p2);
            }
            // A zero start or destination latitude leaves no usable point, so no line is drawn and
            // the camera stays put. Otherwise the camera fits the line's bounds with 200 pixels of
            // padding.
            if (!(p1.latitude == 0.0 || p2.latitude == 0.0)) {
                this.routeLine = new PolylineOverlay();
                this.routeLine.setWidth(getResources().getDimensionPixelSize(R.dimen.route_line_width));
                this.routeLine.setCoords(points);
                this.routeLine.setColor(0xFF626262);
                this.routeLine.setMap(this.naverMap);
                this.naverMap.moveCamera(CameraUpdate.fitBounds(this.routeLine.getBounds(), 200));
            }
        } else {
            this.naverMap.moveCamera(CameraUpdate.scrollTo(destPos));
        }
        if (animate) {
            pulseCircle();
        }
    }

    /**
     * Redraws the selected order's line through the given position. It runs on every location fix
     * and once after the state-3 reply, and does nothing before both the map and a selected order
     * exist.
     */
    private void updateRouteLine(double lat, double lng) {
        if (this.naverMap == null) {
            return;
        }
        if (this.selectedRoute != null) {
            if (this.routeLine != null) {
                // The old line is taken off the map first, so repeated fixes never stack more than
                // one line.
                this.routeLine.setMap(null);
            }
            LatLng p1 = new LatLng(((double) this.selectedRoute.startLat) / 360000.0, ((double) this.selectedRoute.startLng) / 360000.0);
            LatLng p2 = new LatLng(((double) this.selectedRoute.destLat) / 360000.0, ((double) this.selectedRoute.destLng) / 360000.0);
            // Without a usable fix the stored AppState coordinates are used instead; if those are
            // not both above 0 either, the line leaves out the current position.
            if (lat <= 0.0 && lng <= 0.0) {
                lng = AppState.holder.longitude;
                lat = AppState.holder.latitude;
            }
            LatLng me = new LatLng(lat, lng);
            if (this.locationOverlay != null) {
                this.locationOverlay.setVisible(true);
            }
            List<LatLng> points;
            if (lat > 0.0 && lng > 0.0) {
                points = Arrays.asList(me, p1, p2);
            } else {
                points = Arrays.asList(p1, p2);
            }
            if (!(p1.latitude == 0.0 || p2.latitude == 0.0)) {
                this.routeLine = new PolylineOverlay();
                this.routeLine.setWidth(getResources().getDimensionPixelSize(R.dimen.route_line_width));
                this.routeLine.setCoords(points);
                this.routeLine.setColor(0xFF626262);
                this.routeLine.setMap(this.naverMap);
                // In followRoute mode the camera fits only the first line drawn. For example,
                // fixes arriving every second redraw the line each time but move the camera just
                // once.
                if (AppState.holder.followRoute && this.autoFitPending) {
                    this.naverMap.moveCamera(CameraUpdate.fitBounds(this.routeLine.getBounds(), 200));
                    this.autoFitPending = false;
                }
            }
        }
    }

    /**
     * Pulses a translucent circle around the location dot; any running pulse is cancelled first,
     * so two never drive the overlay's circle at once.
     */
    private void pulseCircle() {
        if (this.circleAnimator != null) {
            this.circleAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // The radius grows from 0 to a dimension resource while the colour fades from
        // half-transparent to fully transparent, both through the overlay's circleRadius and
        // circleColor setters.
        ObjectAnimator circleRadiusAnimator = ObjectAnimator.ofInt(this.locationOverlay, "circleRadius", new int[]{0, getResources().getDimensionPixelSize(2131165342)});
        // A repeat count of 2 plays each animation three times, so at 1000 ms per run the pulse
        // lasts about 3 seconds.
        circleRadiusAnimator.setRepeatCount(2);
        ObjectAnimator circleColorAnimator = ObjectAnimator.ofInt(this.locationOverlay, "circleColor", new int[]{Color.argb(127, 148, 186, 250), Color.argb(0, 148, 186, 250)});
        circleColorAnimator.setEvaluator(new ArgbEvaluator());
        circleColorAnimator.setRepeatCount(2);
        set.setDuration(1000L);
        set.playTogether(new Animator[]{circleRadiusAnimator, circleColorAnimator});
        // At the end, including after a cancel, the radius is reset to 0 so no circle is left on
        // screen.
        set.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animator) {
                DeliveryMapActivity.this.locationOverlay.setCircleRadius(0);
            }
        });
        set.start();
        this.circleAnimator = set;
    }

    /**
     * Sends the command-163 request for the current requestState: state 1 adds the current route's
     * customerName field, state 3 adds selectedOrderNo, and any other state sends the state alone.
     * RouteReceiver handles the reply under type 163.
     */
    private void sendRouteRequest() {
        try {
            RequestPacket req = new RequestPacket();
            req.category = 101;
            req.command = 163;
            req.target = 116;
            req.addParam(this.requestState);
            if (this.requestState.equals("1")) {
                req.addParam(AppState.holder.currentRoute.customerName);
            } else if (this.requestState.equals("3")) {
                req.addParam(this.selectedOrderNo);
            }
            req.seal();
            serviceProxy.send(req, routeAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In MapAllow mode back does not close the screen by itself; it sends the cancel request or
     * the command-174 request instead.
     */
    @Override
    public void onBackPressed() {
        if (this.mapAllowed) {
            onCancelClicked();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Plays each sample as soon as it finishes loading, at full volume on both channels, with
     * priority 0, no loop and normal rate.
     */
    @Override
    public void onLoadComplete(SoundPool pool, int i, int i2) {
        pool.play(i, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * Shared by exit, back and the Yes button: it stops the countdown so the timeout cannot send a
     * second request, then sends the same request the timeout would.
     */
    private void onCancelClicked() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
        if (this.routeType > 0) {
            sendArrive();
        } else {
            sendCancelOrder(this.orderFields[0]);
        }
    }

    /**
     * Sends command 112 with the order number; it is public because RouteTimerTask and
     * RouteReceiver call it. An exception ends the call with no message to the user.
     */
    public final void sendCancelOrder(String orderNo) {
        try {
            RequestPacket req = new RequestPacket();
            req.category = 101;
            req.command = 112;
            req.target = 116;
            req.addParam(orderNo);
            req.seal();
            serviceProxy.send(req, routeAction);
        } catch (Exception e) {
        }
    }

    /**
     * Sends command 174 with orderFields[0] and the current route's customerName field; reply type
     * 174 in RouteReceiver shows the result.
     */
    private void sendArrive() {
        try {
            RequestPacket req = new RequestPacket();
            req.category = 101;
            req.command = 174;
            req.target = 116;
            req.addParam(this.orderFields[0]);
            req.addParam(AppState.holder.currentRoute.customerName);
            req.seal();
            serviceProxy.send(req, routeAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends command 175 with the same two parameters as sendArrive; reply type 175 shows its
     * message.
     */
    private void sendDepart() {
        try {
            RequestPacket req = new RequestPacket();
            req.category = 101;
            req.command = 175;
            req.target = 116;
            req.addParam(this.orderFields[0]);
            req.addParam(AppState.holder.currentRoute.customerName);
            req.seal();
            serviceProxy.send(req, routeAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the activity on the main thread, so messages posted from the Timer thread run
     * here, where views may be touched. Message 1000 is a countdown tick and 2000 closes the
     * screen.
     */
    final Handler handler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // A tick makes sound only when not muted. soundMode 0 plays a new MediaPlayer
                    // that releases itself on completion, mode 1 loads the sample into soundPool
                    // for onLoadComplete to play, and any other mode stays silent.
                    boolean muted = AppState.holder.muted;
                    if (!muted) {
                        if (AppState.holder.soundMode == 0) {
                            try {
                                MediaPlayer mPlayer = MediaPlayer.create(DeliveryMapActivity.this, 2131689472);
                                mPlayer.setVolume(10.0f, 10.0f);
                                mPlayer.setOnCompletionListener(MediaPlayer::release);
                                mPlayer.start();
                            } catch (Exception e) {
                            }
                        } else if (AppState.holder.soundMode == 1 && DeliveryMapActivity.this.soundPool != null) {
                            DeliveryMapActivity.this.soundPool.load(DeliveryMapActivity.this, DeliveryMapActivity.this.soundIds[3], 1);
                        }
                    }
                    // The label follows the count, for example (9) after the first tick; the final
                    // tick never gets here because the count is 0 by then.
                    DeliveryMapActivity.this.confirmButton.setText("확정(" + DeliveryMapActivity.this.countdown + ")");
                    return;
                // Posted for reply 102 and for a successful reply 112; it calls
                // scheduleFinish(5000L) on MainActivity and then closes this activity.
                case 2000:
                    ((MainActivity) MainActivity.getInstance()).scheduleFinish(5000L);
                    // The countdown panel is looked up only in MapAllow mode.
                    if (DeliveryMapActivity.this.countdownLayout != null) {
                        DeliveryMapActivity.this.countdownLayout.setVisibility(View.GONE);
                    }
                    DeliveryMapActivity.this.finish();
                    return;
                default:
                    return;
            }
        }
    };
}
