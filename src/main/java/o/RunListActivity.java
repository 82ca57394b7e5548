/*
 * Shows a delivery map. Once the map is ready, it tracks the device location, binds to
 * SocketService and listens for replies tagged with the action string. A first request in mode "1"
 * loads every route row into routeItems, then rebuilds the list, the start and end markers and one
 * line per item. If an order number was passed in, a second request in mode "3" loads that order
 * as selectedItem, removes it from the list, fills the info panel and moves the camera to it.
 * Location fixes move the current-position marker and, in entry type 0, draw a line from the
 * device through the selected order's start to its end.
 */
package o;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public class RunListActivity extends BaseActivity
        implements InfoWindowToggleListener, View.OnClickListener, ColorListAdapter.OnItemClickListener,
        LocationListener, MapController.OnMapReadyListener
{
    /**
     * Used as the receiver's broadcast filter and passed to runService.send with every request;
     * the receiver only handles broadcasts carrying this action.
     */
    private String action = "PRIRIMEX_FOODQUICK_RUN_LIST";

    private TextView     nameView, addressText, timeText, distanceText, phoneText, memoText, categoryText;

    /* 경로 */

    private LinearLayout routeButton, routeListView, listToggleView;
    /**
     * This is the same list instance handed to routeAdapter in onCreate, so each change here needs
     * notifyDataSetChanged before the visible list matches.
     */
    private ArrayList<RouteItem> routeItems;
    private ColorListAdapter routeAdapter;

    /* 현재위치 */
    private double currentLatitude  = 0.0;
    private double currentLongitude = 0.0;

    /* 맵관련 */
    private int entryType;
    private LinearLayout locateButton;
    private MapController googleMap;
    private MapMarker currentMarker;
    /**
     * Holds the single line drawn by drawRoute for the selected order. It is removed before a new
     * one is drawn, and the receiver calls drawRoute only while it is null.
     */
    private MapPolyline routePolyline;
    private LocationManager locationManager;
    /**
     * Set by the locate button so that the next location fix centers the camera; onLocationChanged
     * clears it again.
     */
    private boolean locateRequested = false;

    /* 선택항목 */
    private TextView toggleText;
    private ImageView toggleIcon;
    /**
     * Set only from a mode 3 reply; until then the navigation button, the panel click and
     * drawRoute do nothing.
     */
    private RouteItem selectedItem;
    private LinearLayout offerPanel;
    /**
     * End marker of the selected order, created by the mode 3 reply; the panel click reopens its
     * info window.
     */
    private MapMarker endMarker;
    /**
     * Order number from the launching intent. When it is null, no mode 3 request is sent and the
     * marker loops add no start or end markers.
     */
    private String selectedOrderNumber;
    /**
     * Holds one line per route item, running from its start to its end, rebuilt from scratch on
     * each mode 1 reply.
     */
    private ArrayList<MapPolyline> routePolylines;

    /**
     * Mode "1" asks for all route rows using the session code, and "3" asks for the one selected
     * order. The receiver reads this value to decide how to parse a reply, so it must match the
     * request in flight.
     */
    private String mode = "1";
    /**
     * Start and end markers of list items are kept here so that the next mode 1 reply can remove
     * them from the map.
     */
    private ArrayList<MapMarker> startMarkers;
    private ArrayList<MapMarker> endMarkers;


    /* 서비스 */
    private boolean serviceBound;
    private SocketConnection.BinderAdapter runService;
    private RunListReceiver receiver;

    /**
     * On connect, the binder is wrapped and the first request goes out in mode 1. The mode 3
     * request is sent only from the mode 1 reply handler, so the list always loads before the
     * selected order.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder)
        {
            runService  = SocketConnection.BinderAdapter.asInterface(binder);
            serviceBound = true;

            mode = "1";
            sendRequest();
        }

        @Override
        public final void onServiceDisconnected(ComponentName name)
        {
            // After a disconnect, a later sendRequest call fails inside its try block, which only
            // prints the stack trace.
            runService  = null;
            serviceBound = false;
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_run_list);

        // Keeps the display on while this screen is shown.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 데이터
        routeItems    = new ArrayList<>();
        startMarkers = new ArrayList<>();
        endMarkers = new ArrayList<>();
        routePolylines = new ArrayList<>();

        /* 1. 지도 */
        MapHostFragment mapFragment = (MapHostFragment)getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Setup continues asynchronously in onMapReady, where the location updates, the service
        // binding and the receiver are created.
        mapFragment.requestMap(this);

        /* 2. 타이틀 */
        ((LinearLayout)findViewById(R.id.btn_close)).setOnClickListener(this);

        /* 3. 선택한 오더보기 / 슬라이드업 */
        /* 3.1 - 슬라이드업 버튼 */
        ((LinearLayout)findViewById(R.id.btn_slide_up)).setOnClickListener(this);

        toggleIcon    = (ImageView) findViewById(R.id.toggle_icon);
        toggleText    = (TextView) findViewById(R.id.toggle_text);

        /* 3.2 - [버튼] 길안내 */
        routeButton  = (LinearLayout)findViewById(R.id.btn_route);
        routeButton.setOnClickListener(this);

        /* 3.3 - [버튼] 현재위치 찾기 */
        locateButton = (LinearLayout)findViewById(R.id.btn_reset_route);
        locateButton.setOnClickListener(this);

        /* 3.4 - [패널] 오더정보 */
        offerPanel = (LinearLayout)findViewById(R.id.panel_offer_info);
        offerPanel.setOnClickListener(this);

        nameView = (TextView)findViewById(R.id.text_name);
        addressText = (TextView)findViewById(R.id.text_address);
        timeText = (TextView)findViewById(R.id.text_arrival_time);
        distanceText = (TextView)findViewById(R.id.text_order_distance);
        phoneText = (TextView)findViewById(R.id.text_phone);
        memoText = (TextView)findViewById(R.id.text_memo);
        categoryText = (TextView)findViewById(R.id.text_category);

        /* 3.5 - [패널] 배달목록 */
        routeListView  = (LinearLayout)findViewById(R.id.panel_route_list);
        routeListView.setVisibility(View.GONE);

        /* 3.5 - [버튼] 배달목록 껐다키기 */
        listToggleView = (LinearLayout)findViewById(R.id.btn_toggle_route_list);
        listToggleView.setVisibility(View.VISIBLE);
        listToggleView.setOnClickListener(this);

        ((LinearLayout)findViewById(R.id.btn_hide_route_panel)).setOnClickListener(this);

        /* 3.5 - [리스트] 배달목록 */
        RecyclerView routeRV = (RecyclerView) findViewById(R.id.rv_route_list);
        // The adapter receives this activity as its click listener, so row taps arrive in
        // onItemClick.
        routeRV.setAdapter(routeAdapter = new ColorListAdapter(routeItems, this));
        routeRV.setLayoutManager(new LinearLayoutManager(this));

        // 초기화 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
        /* 전달받기 */
        Intent intent = getIntent();
        // Without an intent, selectedOrderNumber stays null and entryType stays 0.
        if(intent != null) {
            selectedOrderNumber     = intent.getStringExtra("selectedOrderNumber");
            entryType = intent.getIntExtra("entryType", 0);
        }

        /* 구동타입 */
        if(entryType == 0) {
            // Entry type 0 shows only the locate button and is the only type that draws the live
            // route. Type 1 shows only the external navigation button. Any other value keeps the
            // layout's default visibility.
            routeButton.setVisibility(View.GONE);
            locateButton.setVisibility(View.VISIBLE);

        } else if(entryType == 1) {
            routeButton.setVisibility(View.VISIBLE);
            locateButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy()
    {
        // bindService is called only in onMapReady, which sets googleMap first. Unbinding a
        // connection that was never bound throws IllegalArgumentException.
        if (googleMap != null) {
            unbindService(serviceConnection);
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        // Updates are registered only once the map is ready, so locationManager is null before
        // that. Any updates still registered are removed here.
        if(locationManager != null) {
            locationManager.removeUpdates(this);
        }

        super.onDestroy();
    }

    @Override
    public final void onMapReady(MapController map){
        /* 기본구성 */
        googleMap = map;

        try {
            // The bridge gets this activity as its InfoWindowToggleListener, whose
            // toggleInfoWindow shows or hides a marker's info window.
            googleMap.delegate.setInfoWindowListener(new InfoWindowListenerBridge(googleMap, this));
        }
        catch(RemoteException remoteException) {
            // RemoteException is checked, so each map call wraps it in RemoteCallException, which
            // leaves onMapReady unchecked.
            throw new RemoteCallException(remoteException);
        }

        /* 현위치 확인 설정 */
        try {
            googleMap.delegate.setMyLocationEnabled(true);
        }
        catch(RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }

        /* 현위치 버튼 표시 */
        MapTypes.UiSettingsWrapper uiSettings = googleMap.getUiSettings();
        try {
            uiSettings.delegate.setMyLocationButtonEnabled(true);
        }
        catch(RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Both providers report every 1000 ms with no minimum distance, so fixes from either one
        // reach onLocationChanged. Entry type 0 removes the updates after its first fix.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this);

        // Binds only when no connection is live. BIND_AUTO_CREATE starts SocketService if needed,
        // and onServiceConnected then sends the first request.
        if (!serviceBound) {
            bindService(new Intent(this, SocketService.class), serviceConnection, BIND_AUTO_CREATE);
        }

        receiver = new RunListReceiver();
        // Registered as not exported, so only broadcasts from within this app that carry the
        // action reach the receiver.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(action),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_close:									// 1. 종료 버튼
            {
                finish();
                break;
            }
            case R.id.btn_slide_up:									// 2. 슬라이드업 버튼
            {
                // Flips the order panel and swaps the arrow icon and label to describe what the
                // next press will do.
                if(offerPanel.getVisibility() == View.VISIBLE) {
                    offerPanel.setVisibility(View.GONE);
                    toggleIcon.setImageResource(R.drawable.arrow_up);
                    toggleText.setText("선택한 오더 보기");
                } else {
                    offerPanel.setVisibility(View.VISIBLE);
                    toggleIcon.setImageResource(R.drawable.arrow_down);
                    toggleText.setText("선택한 오더 숨기기");
                }
                break;
            }
            case R.id.btn_route:									// 3.1. 길안내
            {
                // Navigation needs a selected order whose end latitude and longitude are both
                // non-zero; otherwise the press does nothing.
                if(selectedItem != null && selectedItem.endPoint != null &&
                        selectedItem.endPoint.latitude != 0
                        && selectedItem.endPoint.longitude != 0) {

                    boolean isdaumapsInstalled =
                            AppUtils.isKakaoMapInstalled(RunListActivity.this);

                    if(isdaumapsInstalled) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // The route starts at the last position stored by onLocationChanged, which
                        // is 0.0,0.0 until the first fix arrives. It ends at the selected order's
                        // end point and travels by car.
                        intent.setData(Uri.parse("daummaps://route?sp=" + currentLatitude +
                                "," + currentLongitude + "&ep=" +
                                selectedItem.endPoint.latitude + "," +
                                selectedItem.endPoint.longitude + "&by=CAR"));
                        startActivity(intent);
                    } else {
                        // When the map app is missing, the dialog's positive button hands off to
                        // InstallMapClickListener.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder.setTitle("지도 없음")
                                .setMessage("카카오맵이 없습니다. 설치 페이지로 이동 하시겠습니까?")
                                .setPositiveButton("예", new InstallMapClickListener(this))
                                .setNegativeButton("취소", new CancelClickListener()).create().show();
                    }
                }
                break;
            }
            case R.id.btn_reset_route:								// 3.2. 현위치 찾기
            {
                // Re-registering restarts the updates that entry type 0 removed after its first
                // fix. The next fix then recenters the camera and, in type 0, redraws the route.
                locateRequested = true;

                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this);
                break;
            }
            case R.id.panel_offer_info:								// 4. 오퍼정보 이동
            {
                if(selectedItem != null && selectedItem.endPoint != null &&
                        selectedItem.endPoint.latitude != 0
                        && selectedItem.endPoint.longitude != 0) {
                    // Centers on the end point without fitting (fitPolyline false), then reopens
                    // the info window of endMarker, which the mode 3 reply set.
                    moveCamera(selectedItem.endPoint.latitude, selectedItem.endPoint.longitude, false);
                    try {
                        endMarker.delegate.showInfoWindow();
                    }
                    catch(RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                }
                break;
            }
            case R.id.btn_toggle_route_list:						// 5. 도착지 리스트 표시/숨김
            case R.id.btn_hide_route_panel:
            {
                // The list panel and its open button are always shown opposite each other, and
                // both the open and the hide button flip the same state.
                if(routeListView.getVisibility() == View.VISIBLE) {
                    routeListView.setVisibility(View.GONE);
                    listToggleView.setVisibility(View.VISIBLE);
                } else {
                    routeListView.setVisibility(View.VISIBLE);
                    listToggleView.setVisibility(View.GONE);
                }
                break;
            }
            default:
            {
                break;
            }
        }
    }

    @Override
    public void onLocationChanged(Location location)
    {
        location.getLatitude();
        location.getLongitude();

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // Only one current-position marker exists, because the previous one is removed before a
        // new one is added at each fix.
        if(currentMarker != null) {
            try {
                currentMarker.delegate.remove();
            }
            catch(RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }
        }

        MapMarkerOptions markerOptions = new MapMarkerOptions();
        markerOptions.position = new LatLng(latitude, longitude);
        markerOptions.icon = MapFactory.iconFromResource(R.drawable.ic_current);
        currentMarker = googleMap.addMarker(markerOptions);

        // In entry type 0, the route is drawn from the first fix and updates then stop, so the
        // line does not follow the device afterwards. If the selected order has not loaded yet,
        // drawRoute does nothing and the receiver draws the route later.
        if(this.entryType == 0){
            drawRoute(location.getLatitude(), location.getLongitude());

            locationManager.removeUpdates(this);
        }

        if(locateRequested) {
            moveCamera(location.getLatitude(), location.getLongitude(), false);
            locateRequested = false;
        }

        // Stored for the navigation link and for the receiver, which draws the route from these
        // values when the selected order arrives after the first fix.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
    }

    @Override
    public void onProviderDisabled(String provider) { }
    @Override
    public void onProviderEnabled(String provider) { }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    @Override
    public final void toggleInfoWindow(MapMarker marker) {
        // Flips the marker's info window between shown and hidden.
        if (marker.isInfoWindowShown()) {
            try {
                marker.delegate.hideInfoWindow();
            } catch (RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }
        } else {
            try {
                marker.delegate.showInfoWindow();
            } catch (RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        if (view.getId() == R.id.color_item) {
            RouteItem routeItem = this.routeItems.get(position);
            // Here a single non-zero coordinate is enough to focus the item, unlike the stricter
            // check used by the buttons above.
            // endMarkers stays empty when no order number was passed in.
            if ((routeItem.endPoint.latitude != 0.0 || routeItem.endPoint.longitude != 0.0)
                    && position < this.endMarkers.size()) {
                moveCamera(routeItem.endPoint.latitude, routeItem.endPoint.longitude, false);
                // endMarkers skips the selected order, and the mode 3 reply removes that order
                // from routeItems. Once that reply is handled, the marker at a position belongs to
                // the list row at the same position.
                MapMarker marker = this.endMarkers.get(position);
                try {
                    marker.delegate.showInfoWindow();
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
            }
        }
    }
    private MapMarker addMarker(double latitude, double longitude, int iconResource, String caption,
                             String captionSubText) {
        // Adds a marker and opens its info window. Title and snippet are set only when
        // captionSubText is non-null. A marker at exactly 0,0 is hidden and removed from the map,
        // yet the object is still returned, so the callers' lists keep one entry per item.
        MapMarkerOptions markerOptions = new MapMarkerOptions();
        markerOptions.position = new LatLng(latitude, longitude);
        markerOptions.icon = MapFactory.iconFromResource(iconResource);

        if(captionSubText != null) {
            markerOptions.title = caption;
            markerOptions.snippet = captionSubText;
        }

        MapMarker marker = googleMap.addMarker(markerOptions);
        try {
            marker.delegate.showInfoWindow();
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }

        // 좌표가 없는 마커는 감추고 제거
        if(latitude == 0 && longitude == 0) {
            try {
                marker.delegate.hideInfoWindow();
            } catch (RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }

            try {
                marker.delegate.remove();
            } catch (RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }
        }
        return marker;
    }

    /* 카메라 이동 */
    private void moveCamera(double latitude, double longitude, boolean fitPolyline) {
        // There are three outcomes. Without fitPolyline, the camera is centered on the point. With
        // fitPolyline and fitRouteBounds off, it zooms to level 17 on the point. With both, it
        // frames selectedItem's start and end, the passed coordinates are not used, and
        // selectedItem must be set.
        if(!fitPolyline) {
            MapController map = this.googleMap;
            MapTypes.CameraMove cameraUpdate = MapFactory.centerOn(new LatLng(latitude, longitude));
            try {
                map.delegate.moveCamera(cameraUpdate.wrapped);
                return;
            } catch (RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }
        }
        if (!AppState.ActiveActivityHolder.fitRouteBounds) {
            MapController googleMap = this.googleMap;
            MapTypes.CameraMove cameraUpdate = MapFactory.zoomTo(new LatLng(latitude, longitude), 17.0F);
            try {
                googleMap.delegate.moveCamera(cameraUpdate.wrapped);
                return;
            } catch (RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }
        }
        // Example: a start of (37.5, 127.0) and an end of (37.6, 127.1) give bounds 0.1 degrees
        // wide each way, and the camera fits that box.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(this.selectedItem.startPoint);
        builder.include(this.selectedItem.endPoint);
        LatLngBounds latLngBounds = builder.build();
        MapController map = this.googleMap;
        MapTypes.CameraMove cameraUpdate1 = MapFactory.fitBounds(latLngBounds);
        try {
            map.delegate.moveCamera(cameraUpdate1.wrapped);
            return;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /* 경로 그리기 */
    private void drawRoute(double latitude, double longitude) {
        // 선택항목핸들링
        if(selectedItem != null) {
            // Does nothing until a mode 3 reply has set selectedItem. Any previous route line is
            // removed first, so at most one exists.
            if(routePolyline != null) {
                try {
                    routePolyline.delegate.remove();
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
            }

            LatLng centerPoint = new LatLng(latitude, longitude);
            LatLng curPoint = selectedItem.startPoint;
            LatLng nextPoint = selectedItem.endPoint;

            // A zero latitude at either end means no line is drawn, and since the old line was
            // already removed, the map shows no route.
            if(curPoint.latitude == 0 || nextPoint.latitude == 0) {
                return;
            }

            MapPolylineOptions polylineOptions = new MapPolylineOptions();
            // The points run device position, then start point, then end point, giving two joined
            // segments.
            polylineOptions.points.add(centerPoint);
            polylineOptions.points.add(curPoint);
            polylineOptions.points.add(nextPoint);
            polylineOptions.color = 0xFF626262;
            polylineOptions.width = 10.0F;

            routePolyline = googleMap.addPolyline(polylineOptions);

            // When fitRouteBounds is set, the camera frames all three points; otherwise it stays
            // where it is.
            if(AppState.ActiveActivityHolder.fitRouteBounds) {
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                boundsBuilder.include(curPoint);
                boundsBuilder.include(nextPoint);
                boundsBuilder.include(centerPoint);
                LatLngBounds latLngBounds = boundsBuilder.build();
                MapController map = googleMap;
                MapTypes.CameraMove cameraUpdate = MapFactory.fitBounds(latLngBounds);
                try {
                    map.delegate.moveCamera(cameraUpdate.wrapped);
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
            }
        }
    }

    /**
     * Builds a packet with type 101, command 163 and sub-command 116, whose first field is the
     * mode. Mode 1 adds the session code, mode 3 adds selectedOrderNumber, and other modes send
     * the mode alone. Any exception, including a call made while runService is null, is printed
     * and swallowed.
     */
    private void sendRequest() {
        try {
            RequestPacket cRequest = new RequestPacket();
            cRequest.type = 101;
            cRequest.command = 163;
            cRequest.subCommand = 116;
            cRequest.addField(mode);
            if(this.mode.equals("1")) {
                cRequest.addField(AppState.ActiveActivityHolder.session.code);

            } else if(this.mode.equals("3")) {
                cRequest.addField(selectedOrderNumber);
            }
            cRequest.build();

            this.runService.send(cRequest, action);
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Handles replies whose action matches and whose command is 163. What it does depends on the
     * activity's mode when the reply arrives, and a mode 1 reply can itself switch to mode 3 and
     * send the next request.
     */
    final class RunListReceiver extends BroadcastReceiver {

        private RunListActivity activity;

        private RunListReceiver() {
            super();
            // Being an inner class, this holds the same object as RunListActivity.this.
            activity = RunListActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent)
        {
            String s = intent.getAction();
            if (s.equals(activity.action)) {
                ResponsePacket parcelable = (ResponsePacket) intent.getExtras().getParcelable("DATA");
                // Replies without a packet, or for another command, are ignored.
                if (parcelable == null || parcelable.command != 163) {
                    return;
                }
                // 행은 \u0019, 항목은 \u0018 로 구분
                String[] split = parcelable.body.split("\u0019");
                if (activity.mode.equals("1")) {
                    // The list is rebuilt from scratch on every mode 1 reply.
                    activity.routeItems.clear();
                    for (int i = 0; i < split.length; i++) {
                        final String[] split1 = split[i].split("\u0018");
                        // Result code 105 shows field 1 of the first row as an alert and skips the
                        // rest of the reply, including the marker and line updates.
                        if (parcelable.resultCode == 105) {
                            AppUtils.showAlert(activity, "알림", split1[1]);
                            return;
                        }
                        // Rows with fewer than 13 fields or an empty order number are skipped.
                        // Field 12 is parsed and its value is not kept.
                        if (split1.length > 12 && !split1[0].isEmpty()) {
                            final RouteItem routeItem = new RouteItem();
                            routeItem.orderNumber      = split1[0];
                            routeItem.name      = split1[1];
                            routeItem.address          = split1[2];
                            routeItem.phone         = split1[3];
                            routeItem.startLabel = split1[4];
                            routeItem.endLabel      = split1[5];
                            routeItem.memo       = split1[6];
                            // Coordinates arrive as integers, longitude before latitude. Dividing
                            // by 360000.0 gives degrees: for example, 45720000 becomes 127.0 and
                            // 13500000 becomes 37.5.
                            routeItem.endLng = AppUtils.toInt(split1[7]);
                            routeItem.endLat = AppUtils.toInt(split1[8]);
                            routeItem.category      = split1[9];
                            routeItem.startLng = AppUtils.toInt(split1[10]);
                            routeItem.startLat = AppUtils.toInt(split1[11]);
                            AppUtils.toInt(split1[12]);
                            routeItem.startPoint = new LatLng(routeItem.startLat / 360000.0, routeItem.startLng / 360000.0);
                            routeItem.endPoint = new LatLng(routeItem.endLat / 360000.0, routeItem.endLng / 360000.0);
                            activity.routeItems.add(routeItem);
                        }
                    }
                    activity.routeAdapter.notifyDataSetChanged();

                    // Old start markers are removed from the map before the list is cleared, so
                    // repeated replies do not stack markers.
                    for (MapMarker oldMarker : activity.startMarkers) {
                        try {
                            oldMarker.delegate.remove();
                        }
                        catch(RemoteException remoteException){
                            throw new RemoteCallException(remoteException);
                        }
                    }
                    activity.startMarkers.clear();
                    for(int i = 0; i < activity.routeItems.size(); i++) {
                        final RouteItem routeItem = activity.routeItems.get(i);
                        // Skips the selected order, since the mode 3 reply adds its own markers
                        // for it.
                        if (activity.selectedOrderNumber == null || activity.selectedOrderNumber.equals(routeItem.orderNumber)) continue;
                        MapMarker startMarker = activity.addMarker(routeItem.startPoint.latitude,
                                routeItem.startPoint.longitude,
                                R.drawable.marker_start, routeItem.name, routeItem.startLabel);
                        activity.startMarkers.add(startMarker);
                    }

                    for (MapMarker oldMarker : activity.endMarkers) {
                        try {
                            oldMarker.delegate.remove();
                        }
                        catch(RemoteException remoteException){
                            throw new RemoteCallException(remoteException);
                        }
                    }
                    activity.endMarkers.clear();
                    for(int i = 0; i < activity.routeItems.size(); i++) {
                        final RouteItem routeItem = activity.routeItems.get(i);
                        if (activity.selectedOrderNumber == null || activity.selectedOrderNumber.equals(routeItem.orderNumber)) continue;
                        MapMarker marker = activity.addMarker(routeItem.endPoint.latitude,
                                routeItem.endPoint.longitude,
                                R.drawable.marker_end, routeItem.name, routeItem.endLabel);
                        activity.endMarkers.add(marker);
                    }

                    // All item lines are removed and redrawn on each reply.
                    for(int i = 0; i < activity.routePolylines.size(); i++) {
                        MapPolyline polyline = activity.routePolylines.get(i);
                        try {
                            polyline.delegate.remove();
                        }
                        catch(RemoteException remoteException){
                            throw new RemoteCallException(remoteException);
                        }
                    }
                    activity.routePolylines.clear();

                    if(activity.routeItems.size() > 0) {
                        for (int i = 0; i < activity.routeItems.size(); i++) {
                            final RouteItem routeItem = activity.routeItems.get(i);
                            LatLng curPoint = routeItem.startPoint;
                            LatLng nextPoint = routeItem.endPoint;

                            // Items with a zero start or end latitude get no line.
                            if (curPoint.latitude == 0 || nextPoint.latitude == 0) {
                                continue;
                            }

                            MapPolylineOptions polylineOptions = new MapPolylineOptions();
                            polylineOptions.points.add(curPoint);
                            polylineOptions.points.add(nextPoint);

                            // Every item line uses the adapter's first color at width 7, narrower
                            // than the width-10 line of the selected route.
                            polylineOptions.color = activity.routeAdapter.colors[0];
                            polylineOptions.width = 7.0F;
                            MapPolyline polyline = activity.googleMap.addPolyline(polylineOptions);
                            activity.routePolylines.add(polyline);
                        }
                    }

                    // The second request goes out only after the list is in place, so the mode 3
                    // handler can find the selected order in routeItems and remove it.
                    if(activity.selectedOrderNumber != null) {
                        activity.mode = "3";
                        activity.sendRequest();
                    }

                } else if (activity.mode.equals("3")) {
                    for (int i = 0; i < split.length; i++) {

                        final String[] split1 = split[i].split("\u0018");
                        if (parcelable.resultCode == 105) {
                            AppUtils.showAlert(activity, "알림", split1[1]);
                            return;
                        }
                        if (split1.length > 12 && !split1[0].isEmpty()) {
                            // Each valid row replaces selectedItem, so when there are several rows
                            // the last one wins.
                            activity.selectedItem = new RouteItem();
                            activity.selectedItem.orderNumber      = split1[0];
                            activity.selectedItem.name      = split1[1];
                            activity.selectedItem.address          = split1[2];
                            activity.selectedItem.phone         = split1[3];
                            activity.selectedItem.startLabel = split1[4];
                            activity.selectedItem.endLabel      = split1[5];
                            activity.selectedItem.memo       = split1[6];
                            activity.selectedItem.endLng = AppUtils.toInt(split1[7]);
                            activity.selectedItem.endLat = AppUtils.toInt(split1[8]);
                            activity.selectedItem.category      = split1[9];
                            activity.selectedItem.startLng = AppUtils.toInt(split1[10]);
                            activity.selectedItem.startLat = AppUtils.toInt(split1[11]);
                            AppUtils.toInt(split1[12]);
                            activity.selectedItem.startPoint = new LatLng(activity.selectedItem.startLat / 360000.0, activity.selectedItem.startLng / 360000.0);
                            activity.selectedItem.endPoint = new LatLng(activity.selectedItem.endLat / 360000.0, activity.selectedItem.endLng / 360000.0);

                            String orderNumber = activity.selectedItem.orderNumber;
                            int size = activity.routeItems.size();
                            int index = -1;
                            // Removes the first list entry with the same order number, so the
                            // selected order appears only in the panel. An index of -1 means the
                            // order was not in the list, and nothing changes.
                            for(int j = 0; j < size; j++) {
                                if(activity.routeItems.get(j).orderNumber.equals(orderNumber)) {
                                    index = j;
                                    break;
                                }
                            }
                            if(index != -1) {
                                activity.routeItems.remove(index);
                                activity.routeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // 선택한 오더표시
                    if(activity.selectedItem != null) {
                        activity.nameView.setText(activity.selectedItem.name);
                        activity.addressText.setText(activity.selectedItem.address);
                        activity.timeText.setText(activity.selectedItem.startLabel);
                        activity.distanceText.setText(activity.selectedItem.endLabel);
                        activity.phoneText.setText(activity.selectedItem.phone);
                        activity.memoText.setText(activity.selectedItem.memo);
                        activity.categoryText.setText(activity.selectedItem.category);
                    }

                    if(activity.selectedItem != null) {
                        // The start marker is not kept. Only the end marker is stored, so that the
                        // panel click can reopen its info window.
                        activity.addMarker(activity.selectedItem.startPoint.latitude,
                                activity.selectedItem.startPoint.longitude,
                                R.drawable.marker_start, activity.selectedItem.name,
                                activity.selectedItem.startLabel);

                        activity.endMarker = activity.addMarker(activity.selectedItem.endPoint.latitude,
                                activity.selectedItem.endPoint.longitude, R.drawable.marker_end,
                                activity.selectedItem.name, activity.selectedItem.endLabel);

                        try {
                            activity.endMarker.delegate.showInfoWindow();
                        }
                        catch(RemoteException remoteException){
                            throw new RemoteCallException(remoteException);
                        }

                        // Passing fitPolyline true makes moveCamera either zoom to 17 on the end
                        // point or frame the start and end, depending on fitRouteBounds.
                        activity.moveCamera(activity.selectedItem.endPoint.latitude,
                                activity.selectedItem.endPoint.longitude, true);
                    }

                    // 선택한 오더의 경로를 표시
                    if(activity.routePolyline == null && activity.currentLatitude != 0 &&
                            activity.currentLongitude != 0 && activity.entryType == 0) {

                        // Covers a fix that arrived before the selected order. In entry type 0,
                        // that first fix already stopped updates, so the route is drawn here from
                        // the stored position, and only when no route line exists yet.
                        activity.drawRoute(activity.currentLatitude, activity.currentLongitude);
                    }
                }
            }
        }
    }
}
