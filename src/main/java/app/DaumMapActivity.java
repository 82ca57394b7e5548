/*
 * Shows delivery orders on a Daum map embedded in the activity, with a route list, per-order lines
 * and markers, and a panel for one selected order. Once the bound socket service connects,
 * requestRouteData sends a full-route request. DataReceiver parses the broadcast reply into
 * routeItems and redraws markers and lines. If an order number came with the launching intent, the
 * receiver then switches requestType to "3" and requests that order. The second reply fills
 * selectedItem, drops it from the list, marks it on the map and turns on location tracking. After
 * that, each location update feeds drawRoute while entryType is 0, and requestType is the shared
 * state that tells the receiver how to parse each reply.
 */
package app;

import o.SocketService;
import o.SocketConnection;
import o.ResponsePacket;
import o.ColorListAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import net.daum.mf.map.api.CameraPosition;
import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

/**
 * 다음 지도에 오더 경로와 마커를 표시하는 액티비티
 */
public class DaumMapActivity extends Activity implements View.OnClickListener, ColorListAdapter.OnItemClickListener, MapView.CurrentLocationEventListener {

    /**
     * Registered in onCreate and unregistered in finish or onDestroy; it is set to null after
     * unregistering so onDestroy can tell whether it is still registered.
     */
    private DataReceiver dataReceiver;
    /**
     * Used both as the IntentFilter action for DataReceiver and as the action passed with each
     * request, so the receiver listens for the same action the requests carry.
     */
    private String routeAction = "PRIRIMEX_FOODQUICK_RUN_LIST";
    /**
     * DataReceiver reads this to choose how to parse a reply, so it has to match the request in
     * flight; every service connection resets it to "1".
     */
    private String requestType = "1"; // 1: 전체 경로 요청, 3: 선택된 오더 요청

    private LinearLayout poiSelectLayout;
    private LinearLayout navButton;
    private LinearLayout currentLocationButton;
    private LinearLayout routeListLayout;
    private LinearLayout mapToggleLayout;

    private TextView titleText;
    private TextView latitudeText;
    private TextView longitudeText;
    private TextView timeText;
    private TextView distanceText;
    private TextView addressText;
    private TextView phoneText;
    private TextView toggleText;

    private ImageView toggleArrowImage;

    private RelativeLayout mapContainer;

    private ColorListAdapter routeAdapter;
    private ArrayList<OrderData> routeItems;

    private ServiceConnection serviceConnection;
    private Handler cameraHandler;

    /**
     * Set from the bindService result and cleared on unbind, so finish and onDestroy unbind at
     * most once between them.
     */
    private boolean isBound;
    /**
     * Null until onServiceConnected and again after a disconnect; in that state sendRequest throws
     * inside requestRouteData, which prints the exception and drops the request.
     */
    private SocketConnection.BinderAdapter remoteService;

    /**
     * Read from the launching intent. When it is null, the receiver adds no start or end markers
     * and never sends the type "3" request.
     */
    private String selectedOrderNumber; // 선택한 주문번호
    /**
     * Taken from the intent: 0 shows the current-location button and redraws the device-to-order
     * line on each location update, and 1 shows the navigation button instead. Any other value
     * changes neither button.
     */
    private int entryType = 0;

    /**
     * Set only by a type "3" reply. Until then it is null, which makes drawRoute and the
     * navigation and panel clicks return early.
     */
    private OrderData selectedItem; // 선택한 오더 데이터
    /**
     * End marker of the selected order, kept so a click on the panel can select it again.
     */
    private MapPOIItem selectedMarker; // 선택한 마커

    private MapView mapView;
    /**
     * Line from the device position through the selected order's start to its end. drawRoute
     * removes it before drawing the next one, so at most one such line is on the map.
     */
    private MapPolyline routePolyline; // 현재 경로 LINE
    /**
     * Lines for the listed orders from the last full-route reply, removed before the next reply
     * adds new ones.
     */
    private ArrayList<MapPolyline> previousPolylines; // 다시 그리기 전에 지울 선 목록

    /**
     * Start markers of the non-selected orders, kept so the next full-route reply can remove them
     * before adding new ones.
     */
    private ArrayList<MapPOIItem> startMarkers; // 시작 마커들 저장
    /**
     * End markers of the non-selected orders in routeItems order. Once the selected order is
     * removed from routeItems, index i here matches list row i, which onItemClick relies on.
     */
    private ArrayList<MapPOIItem> endMarkers; // 도착 마커들 저장

    /**
     * Zero until the map delivers its first location update, so the current-position button and
     * the navigation start point use 0,0 before then.
     */
    private double currentLat, currentLng;
    /**
     * Stays null until the first location update; the type "3" reply checks it to decide whether
     * to draw the route line itself.
     */
    private MapPoint currentLocation;

    /**
     * Cleared after drawRoute first fits the camera, so later location updates redraw the line
     * without moving the camera again.
     */
    private boolean shouldMoveCamera = true;

    /**
     * Builds the service connection and camera handler here so both exist before onCreate binds
     * the service; they reach the activity's fields through self or the outer instance.
     */
    public DaumMapActivity() {
        final DaumMapActivity self = this;
        this.serviceConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                // Wraps the binder so requests can be sent through it, then starts the two-step
                // sequence with a full-route request. A reconnect restarts the sequence from type
                // "1".
                self.remoteService = SocketConnection.BinderAdapter.asInterface(binder);
                self.isBound = true;
                self.requestType = "1";
                self.requestRouteData();
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                // Only the reference is cleared; isBound keeps its value, so finish or onDestroy
                // still unbinds.
                self.remoteService = null;
            }
        };
        // The no-argument Handler runs handleMessage on the looper of the thread that creates the
        // activity. It gets one delayed message from each type "3" reply while autoFitRoute is on.
        this.cameraHandler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                // 선택한 오더의 경로선에 카메라 맞추기
                for (int i = 0; i < mapView.getPolylines().length; i++) {
                    // Matches on the polyline tag, which the full-route reply sets to the order
                    // number parsed as an integer. For example, order "1042" gets tag 1042, whose
                    // string form equals selectedOrderNumber. If several lines match, each one
                    // moves the camera and the last one wins.
                    if (selectedOrderNumber.equals(String.valueOf(mapView.getPolylines()[i].getTag()))) {
                        MapPointBounds mapPointBounds = new MapPointBounds(mapView.getPolylines()[i].getMapPoints());
                        // Fits the camera to every point of the matched line with a padding of
                        // 200.
                        mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(mapPointBounds, 200));
                    }
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewer_daummaps);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // These lists must exist before the adapter is built on routeItems and before any reply
        // reaches the receiver.
        routeItems = new ArrayList<>();
        startMarkers = new ArrayList<>();
        endMarkers = new ArrayList<>();
        previousPolylines = new ArrayList<>();

        // 리스너
        {
            if (!isBound) {
                Intent service = new Intent(this, SocketService.class);
                // A failed bind leaves isBound false, so nothing is unbound later.
                isBound = bindService(service, serviceConnection, BIND_AUTO_CREATE);
            }

            dataReceiver = new DataReceiver();
            // Not exported, so broadcasts from other apps do not reach DataReceiver.
            ContextCompat.registerReceiver(this, dataReceiver, new IntentFilter(routeAction), ContextCompat.RECEIVER_NOT_EXPORTED);

            LinearLayout poiSelect = findViewById(R.id.layout_route_list_show);
            poiSelect.setOnClickListener(DaumMapActivity.this);

            LinearLayout routeItemSelect = findViewById(R.id.viewer_top_route_list);
            routeItemSelect.setOnClickListener(DaumMapActivity.this);
        }

        toggleArrowImage = findViewById(R.id.image_toggle_arrow);
        toggleText = findViewById(R.id.text_route_list_toggle);

        // 버튼
        {
            navButton = findViewById(R.id.layout_menu_display_route_line);
            navButton.setOnClickListener(DaumMapActivity.this);
            currentLocationButton = findViewById(R.id.layout_menu_display_current_pos);
            currentLocationButton.setOnClickListener(DaumMapActivity.this);

            poiSelectLayout = findViewById(R.id.layout_selected_order);
            poiSelectLayout.setOnClickListener(DaumMapActivity.this);
        }

        // 상세정보 텍스트
        {
            titleText = findViewById(R.id.text_route_list_shop_name);
            latitudeText = findViewById(R.id.text_route_list_shop_latitude);
            longitudeText = findViewById(R.id.text_route_list_shop_longitude);
            timeText = findViewById(R.id.text_route_list_shop_eta);
            distanceText = findViewById(R.id.text_route_list_shop_route_distance);
            addressText = findViewById(R.id.text_route_list_shop_address);
            phoneText = findViewById(R.id.text_route_list_shop_phone);
        }

        // 리스트 표시
        routeListLayout = findViewById(R.id.layout_route_list);
        // The route list starts hidden with the map-toggle button visible; onClick swaps the two.
        routeListLayout.setVisibility(View.GONE);

        // 지도 토글
        {
            mapToggleLayout = findViewById(R.id.layout_map_toggle);
            mapToggleLayout.setVisibility(View.VISIBLE);
            mapToggleLayout.setOnClickListener(DaumMapActivity.this);
            LinearLayout mapToggleIcon = findViewById(R.id.image_map_toggle);
            mapToggleIcon.setOnClickListener(DaumMapActivity.this);
        }

        // 리스트 뷰 동적 할당
        RecyclerView routeRecyclerView = findViewById(R.id.list_route_items);
        // The adapter is given routeItems and this activity as its item click listener; the
        // receiver calls notifyDataSetChanged after each change to the list.
        routeAdapter = new ColorListAdapter(routeItems, this);
        routeRecyclerView.setAdapter(routeAdapter);
        routeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Zoom
        ImageView zoomInImage = findViewById(R.id.image_zoom_in);
        zoomInImage.setOnClickListener((View.OnClickListener) this);
        ImageView zoomOutImage = findViewById(R.id.image_zoom_out);
        zoomOutImage.setOnClickListener(DaumMapActivity.this);

        // 지도 초기화
        try {
            mapContainer = findViewById(R.id.container_mapview);

            mapView = new MapView(this);
            // Marker callout balloons come from MapBalloonAdapter, and location events come back
            // to this activity's CurrentLocationEventListener methods.
            mapView.setCalloutBalloonAdapter(new MapBalloonAdapter(this));
            mapView.setCurrentLocationEventListener(this);

            mapContainer.addView(mapView);
        } catch (Exception e) {
            // If building the map fails, the error text is shown in a short toast and the activity
            // is finished.
            String toastMessage = "다음맵 초기화에 실패하였습니다: " + e.toString();
            Toast.makeText(DaumMapActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
            finish();
        }

        // 전달받은 데이터 처리
        {
            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra leaves selectedOrderNumber null and entryType 0.
                selectedOrderNumber = intent.getStringExtra("selectedOrderNumber");
                entryType = intent.getIntExtra("entryType", 0);
            }

            if (entryType == 0) {
                navButton.setVisibility(View.GONE);
                currentLocationButton.setVisibility(View.VISIBLE);
            } else if (entryType == 1) {
                navButton.setVisibility(View.VISIBLE);
                currentLocationButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        // Cleanup runs here when finish() is called, and onDestroy releases whatever is still held. If
        // one step throws, the remaining steps are skipped and the exception is swallowed.
        super.finish();

        try {
            if (mapView != null) {
                // Tracking is turned off and the location marker hidden before the view is
                // detached from its container.
                mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOff);
                mapView.setShowCurrentLocationMarker(false);
            }

            if (mapContainer != null) {
                mapContainer.removeView(mapView);
            }

            if (isBound) {
                unbindService(serviceConnection);
                isBound = false;
            }

            unregisterReceiver(dataReceiver);
            dataReceiver = null;
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Releases only what finish has not already released: isBound and a non-null dataReceiver
        // show what is still held.
        try {
            if (isBound) {
                unbindService(serviceConnection);
                isBound = false;
            }

            if (dataReceiver != null) {
                unregisterReceiver(dataReceiver);
                dataReceiver = null;
            }
        } catch (Exception e) {
        }
        // Runs outside the try, so the superclass is destroyed even when a release step throws.
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // One handler serves every clickable view in the layout, dispatched on the view id.
        switch (view.getId()) {
            case R.id.viewer_top_route_list:
                finish();
                break;

            case R.id.layout_map_toggle:
            case R.id.image_map_toggle: {
                // 전체 정보 보기 or 숨기기
                if (routeListLayout.getVisibility() == View.VISIBLE) {
                    routeListLayout.setVisibility(View.GONE);
                    mapToggleLayout.setVisibility(View.VISIBLE);
                } else {
                    routeListLayout.setVisibility(View.VISIBLE);
                    mapToggleLayout.setVisibility(View.GONE);
                }
            }
            break;

            case R.id.layout_menu_display_current_pos: {
                // 지도 현재 위치 중심 요청
                double latitude = currentLat;
                double longitude = currentLng;

                // Centers on the last known device position at zoom level 2; before any location
                // update this is 0,0.
                MapPoint mapPoint = MapPoint.mapPointWithGeoCoord(latitude, longitude);
                CameraPosition cameraPosition = new CameraPosition(mapPoint, 2.0f);
                mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            break;

            case R.id.layout_menu_display_route_line: {
                // 선택한 오더가 없으면 무시
                if (selectedItem == null || (selectedItem.endPoint == null)) {
                    return;
                }

                // 도착 좌표가 없으면 무시
                if (selectedItem.endPoint.latitude == 0 || selectedItem.endPoint.longitude == 0) {
                    return;
                }

                if (Utils.isKakaoMapInstalled(this)) {
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW);
                    mapIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    mapIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    mapIntent.setData(Uri.parse("daummaps://route?"
                        + "sp=" + currentLat + "," + currentLng // map start point
                        + "&ep=" + selectedItem.endPoint.latitude + "," + selectedItem.endPoint.longitude // map end point
                        + "&by=CAR")); // map route type
                    startActivity(mapIntent);
                } else {
                    // Without the app, a dialog asks whether to open its install page;
                    // KakaoMapInstallOpener is the listener for the confirm button.
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);

                    alert.setTitle("지도 없음");
                    alert.setMessage("카카오맵이 없습니다. 설치 페이지로 이동 하시겠습니까?");

                    alert.setPositiveButton("예",
                        new KakaoMapInstallOpener(this));
                    alert.setNegativeButton("취소",
                        new KakaoMapInstallCancelListener());

                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                }
            }
            break;

            case R.id.layout_route_list_show: {
                // 선택한 정보 보기
                if (poiSelectLayout.getVisibility() == View.VISIBLE) {
                    poiSelectLayout.setVisibility(View.GONE);

                    toggleArrowImage.setImageResource(R.drawable.icon_arrow_up);

                    toggleText.setText("선택한 오더 보기");
                } else {
                    poiSelectLayout.setVisibility(View.VISIBLE);

                    toggleArrowImage.setImageResource(R.drawable.icon_arrow_down);

                    toggleText.setText("선택한 오더 숨기기");
                }
            }
            break;

            case R.id.layout_selected_order: {
                // 선택한 오더의 도착 마커 선택
                {
                    if (selectedItem == null || (selectedItem.endPoint == null)) {
                        return;
                    }

                    if (selectedItem.endPoint.latitude == 0 || selectedItem.endPoint.longitude == 0) {
                        return;
                    }
                    // Selects the stored end marker of the selected order again, with animation.
                    mapView.selectPOIItem(selectedMarker, true);
                }
            }
            break;

            case R.id.image_zoom_in: {
                mapView.zoomIn(true);
                mapView.getZoomLevel();
            }
            break;

            case R.id.image_zoom_out: {
                mapView.zoomOut(true);
                mapView.getZoomLevel();
            }
            break;
        }
    }

    @Override
    public final void onItemClick(View v, int position) {
        int now = v.getId();
        if (now == R.id.color_item) {
            OrderData item = routeItems.get(position);

            // A row is handled only when its end point has a non-zero coordinate and it is not the
            // selected order.
            if ((item.endPoint.latitude != 0 || item.endPoint.longitude != 0) && !item.orderNumber.equals(selectedOrderNumber)) {
                // endMarkers skips the selected order, so rows before this one that are not the
                // selected order are counted. Example: the full reply [A, S, B] with S selected
                // gives endMarkers [A, B]. After the type "3" reply removes S, the list is [A, B],
                // and a click on row 1 counts one row, so endMarkers[1], which is B, is selected.
                int markerIndex = 0;
                for (int i = 0; i < position; i++) {
                    if (!routeItems.get(i).orderNumber.equals(selectedOrderNumber)) {
                        markerIndex++;
                    }
                }
                // Guards the case where no end markers exist, such as when selectedOrderNumber is
                // null.
                if (markerIndex < endMarkers.size()) {
                    MapPOIItem drawMarker = endMarkers.get(markerIndex);
                    mapView.selectPOIItem(drawMarker, true);
                }
            }
        }
    }

    /*
    다음 지도 현재 위치
     */
    @Override
    public void onCurrentLocationUpdate(MapView view, MapPoint point, float accuracy) {
        // Keeps the point both as a MapPoint and as plain coordinates; the coordinates feed
        // drawRoute, the current-position button and the navigation URI.
        MapPoint.GeoCoordinate getPoint = point.getMapPointGeoCoord();
        currentLocation = point;
        currentLat = getPoint.latitude;
        currentLng = getPoint.longitude;

        // Redraws the device-to-order line on every update while entryType is 0; drawRoute returns
        // early until selectedItem is set.
        if (entryType == 0) {
            drawRoute(currentLat, currentLng);
        }
    }

    @Override
    public void onCurrentLocationDeviceHeadingUpdate(MapView view, float heading) {
    }

    @Override
    public void onCurrentLocationUpdateFailed(MapView view) {
    }

    @Override
    public void onCurrentLocationUpdateCancelled(MapView view) {
    }

    /*
    다음 지도 마커 추가
     */
    private MapPOIItem addMarker(double lat, double lng, int imgId, String orderNumber, String name) {
        // Creates a custom-image marker anchored at the image's bottom center (0.5, 1) without
        // autoscaling. It adds the marker to the map at once and returns it so callers can keep it
        // for later removal or selection.
        MapPOIItem marker = new MapPOIItem();
        // Callers pass the order title as orderNumber, so a title "Shop" and a name "Gate" give
        // the item name "Shop_Gate".
        marker.setItemName(orderNumber + "_" + name);
        marker.setMapPoint(MapPoint.mapPointWithGeoCoord(lat, lng));
        marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        marker.setCustomImageResourceId(imgId);
        marker.setCustomImageAutoscale(false);
        marker.setCustomImageAnchor(0.5f, 1f);
        mapView.addPOIItem(marker);
        return marker;
    }

    /*
    다음 지도 라인 그리기
     */
    private void drawRoute(double cLat, double cLng) {
        // Nothing is drawn, and any old line stays, until a type "3" reply has set selectedItem.
        if (selectedItem == null) {
            return;
        }

        // 기존 선 지우기
        if (routePolyline != null) {
            // The previous line is removed before the coordinate checks, so a selected order with
            // a missing start or end is left with no line at all.
            mapView.removePolyline(routePolyline);
        }

        // 출발 좌표가 없으면 그리지 않음
        if (selectedItem.startPoint.latitude == 0) {
            // Only the latitude is tested here; a start point at latitude 0 counts as missing.
            return;
        }

        // 도착 좌표가 없으면 그리지 않음
        if (selectedItem.endPoint.latitude == 0) {
            return;
        }

        MapPolyline polyline = new MapPolyline();
        polyline.setLineColor(0xFF626262);

        // Points are added in order: device position, order start, order end.
        polyline.addPoint(MapPoint.mapPointWithGeoCoord(cLat, cLng));
        polyline.addPoint(MapPoint.mapPointWithGeoCoord(selectedItem.startPoint.latitude, selectedItem.startPoint.longitude));
        polyline.addPoint(MapPoint.mapPointWithGeoCoord(selectedItem.endPoint.latitude, selectedItem.endPoint.longitude));
        mapView.addPolyline(polyline);

        routePolyline = polyline;

        // The camera fits this line only once, the first time autoFitRoute and shouldMoveCamera
        // are both true.
        if (AppState.instance.autoFitRoute && shouldMoveCamera) {
            MapPointBounds mapPointBounds = new MapPointBounds(polyline.getMapPoints());
            mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(mapPointBounds, 200));
            shouldMoveCamera = false;
        }
    }

    /*
    라우트 데이터 요청
     */
    private void requestRouteData() {
        // Fields are added in order: the request type first, then the user id for type "1" or the
        // selected order number for type "3". build() runs after all fields are added and before
        // sending, and any failure is printed and the request dropped.
        try {
            RequestPacket eventLog = new RequestPacket();
            eventLog.serviceCode = 101;
            eventLog.command = 163;
            eventLog.subCommand = 116;

            // 전체 경로 SHOW 또는 선택된 오더 SHOW
            eventLog.add(requestType);

            // 전체 경로 SHOW
            if (requestType.equals("1")) {
                eventLog.add(AppState.instance.loginInfo.userId);
            }

            // 선택된 오더 SHOW
            else if (requestType.equals("3")) {
                eventLog.add(selectedOrderNumber);
            }

            eventLog.build();

            // routeAction travels with the request, and DataReceiver is registered for that same
            // action.
            remoteService.sendRequest(eventLog, routeAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses replies broadcast under routeAction and updates the activity's list, markers, lines
     * and panel. It reads requestType to tell a full-route reply from a selected-order reply.
     */
    final class DataReceiver extends BroadcastReceiver {
        private DaumMapActivity activity;

        private DataReceiver() {
            this.activity = DaumMapActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(this.activity.routeAction)) {
                ResponsePacket parcel = (ResponsePacket) intent.getExtras().getParcelable("DATA");

                // Only replies to command 163, the command requestRouteData sends, are handled.
                if (parcel != null && parcel.command == 163) {
                    // Records are split on one control character here, and each record's fields
                    // are split on another below.
                    String[] data = parcel.data.split("\u0019");

                    // 전체 경로 데이터 수신
                    if (this.activity.requestType.equals("1")) {
                        // The list is cleared before parsing, so a reply that ends early leaves it
                        // empty.
                        this.activity.routeItems.clear();

                        int recordCount = data.length;

                        for (int r = 0; recordCount > r; ++r) {
                            String record = data[r];
                            String[] parsedData = record.split("\u0018");

                            // 예외 처리
                            if (parcel.resultCode == 105) {
                                Utils.showAlert(this.activity, "알림", parsedData[1]);
                                return;
                            }

                            // 데이터 적용
                            if (parsedData.length > 12 && !parsedData[0].isEmpty()) {
                                OrderData order = new OrderData();
                                order.orderNumber = parsedData[0];
                                order.title = parsedData[1];
                                order.info = parsedData[2];
                                order.distance = parsedData[3];
                                order.startName = parsedData[4];
                                order.endName = parsedData[5];
                                order.address = parsedData[6];
                                order.endLongitude = Utils.toInt(parsedData[7]);
                                order.endLatitude = Utils.toInt(parsedData[8]);
                                order.phone = parsedData[9];
                                order.startLongitude = Utils.toInt(parsedData[10]);
                                order.startLatitude = Utils.toInt(parsedData[11]);
                                Utils.toInt(parsedData[12]);
                                // 좌표는 1/360000도 단위
                                order.startPoint = new LatLng((double) order.startLatitude / 360000.0d, (double) order.startLongitude / 360000.0d);
                                order.endPoint = new LatLng((double) order.endLatitude / 360000.0d, (double) order.endLongitude / 360000.0d);

                                // 아이템 추가
                                this.activity.routeItems.add(order);
                            }
                        }

                        // The adapter is refreshed once, after the whole list has been rebuilt.
                        this.activity.routeAdapter.notifyDataSetChanged();

                        {
                            // 시작 마커 추가
                            for (MapPOIItem oldMarker : this.activity.startMarkers) {
                                this.activity.mapView.removePOIItem(oldMarker);
                            }
                            this.activity.startMarkers.clear();

                            int size = this.activity.routeItems.size();

                            for (int i = 0; size > i; ++i) {
                                OrderData getOrderData = this.activity.routeItems.get(i);

                                // Markers are added only when an order is selected, and only for
                                // the other orders; the selected order gets its own markers from
                                // the type "3" reply.
                                if (this.activity.selectedOrderNumber != null && !this.activity.selectedOrderNumber.equals(getOrderData.orderNumber)) {
                                    MapPOIItem marker = this.activity.addMarker(
                                        getOrderData.startPoint.latitude,
                                        getOrderData.startPoint.longitude,
                                        R.drawable.marker_start,
                                        getOrderData.title,
                                        getOrderData.startName);

                                    this.activity.startMarkers.add(marker);
                                }
                            }

                            // 마지막 마커 추가
                            for (MapPOIItem oldMarker : this.activity.endMarkers) {
                                this.activity.mapView.removePOIItem(oldMarker);
                            }
                            this.activity.endMarkers.clear();

                            int size1 = this.activity.routeItems.size();

                            for (int i = 0; size1 > i; ++i) {
                                OrderData getOrderData = this.activity.routeItems.get(i);

                                if (this.activity.selectedOrderNumber != null && !this.activity.selectedOrderNumber.equals(getOrderData.orderNumber)) {
                                    MapPOIItem marker = this.activity.addMarker(
                                        getOrderData.endPoint.latitude,
                                        getOrderData.endPoint.longitude,
                                        R.drawable.marker_end,
                                        getOrderData.title,
                                        getOrderData.endName);

                                    this.activity.endMarkers.add(marker);
                                }
                            }
                        }

                        {
                            // 선 추가 로직
                            {
                                // 기존에 있던 선들 지우기
                                for (int i = 0; i < this.activity.previousPolylines.size(); ++i) {
                                    MapPolyline polyline = this.activity.previousPolylines.get(i);
                                    this.activity.mapView.removePolyline(polyline);
                                }

                                this.activity.previousPolylines.clear(); // 초기화
                            }

                            // 새로운 선 추가
                            int itemCount = this.activity.routeItems.size();

                            if (itemCount > 0) {
                                int lineCount = this.activity.routeItems.size();

                                for (int i = 0; lineCount > i; ++i) {
                                    OrderData item = this.activity.routeItems.get(i);

                                    // A line needs non-zero start and end latitudes; orders
                                    // without them still get markers but no line.
                                    if (item.startPoint.latitude != 0.0d) {
                                        if (item.endPoint.latitude != 0.0d) {
                                            // 라인 추가
                                            MapPolyline polyline = new MapPolyline();
                                            // All lines use the adapter's first color.
                                            polyline.setLineColor(this.activity.routeAdapter.colors[0]); // 전체 경로 라인 색깔 설정

                                            polyline.addPoint(MapPoint.mapPointWithGeoCoord(item.startPoint.latitude, item.startPoint.longitude));
                                            polyline.addPoint(MapPoint.mapPointWithGeoCoord(item.endPoint.latitude, item.endPoint.longitude));

                                            // 태그 붙이기
                                            if (AppState.instance.autoFitRoute) {
                                                try {
                                                    polyline.setTag(Integer.parseInt(item.orderNumber));
                                                } catch (Exception e) {
                                                    polyline.setTag(0);
                                                }
                                            }

                                            // 뷰에 추가
                                            this.activity.mapView.addPolyline(polyline);
                                            this.activity.previousPolylines.add(polyline);
                                        }
                                    }
                                }
                            }
                        }

                        // 선택된 오더가 있으면 이어서 요청
                        if (this.activity.selectedOrderNumber != null) {
                            // The return keeps the type "3" block below from parsing this same
                            // reply, since requestType now equals "3".
                            this.activity.requestType = "3";
                            this.activity.requestRouteData();
                            return;
                        }
                    }

                    // 선택된 오더 데이터 수신
                    if (this.activity.requestType.equals("3")) {
                        int recordCount = data.length;

                        // Each valid record replaces selectedItem, so the last valid record wins.
                        for (int i = 0; recordCount > i; ++i) {
                            String record = data[i];

                            String[] parsedData = record.split("\u0018");

                            // 예외 처리
                            if (parcel.resultCode == 105) {
                                Utils.showAlert(this.activity, "알림", parsedData[1]);
                                return;
                            }

                            // 데이터 적용
                            if (parsedData.length > 12 && !parsedData[0].isEmpty()) {
                                this.activity.selectedItem = new OrderData();
                                this.activity.selectedItem.orderNumber = parsedData[0];
                                this.activity.selectedItem.title = parsedData[1];
                                this.activity.selectedItem.info = parsedData[2];
                                this.activity.selectedItem.distance = parsedData[3];
                                this.activity.selectedItem.startName = parsedData[4];
                                this.activity.selectedItem.endName = parsedData[5];
                                this.activity.selectedItem.address = parsedData[6];
                                this.activity.selectedItem.endLongitude = Utils.toInt(parsedData[7]);
                                this.activity.selectedItem.endLatitude = Utils.toInt(parsedData[8]);
                                this.activity.selectedItem.phone = parsedData[9];
                                this.activity.selectedItem.startLongitude = Utils.toInt(parsedData[10]);
                                this.activity.selectedItem.startLatitude = Utils.toInt(parsedData[11]);
                                Utils.toInt(parsedData[12]);

                                OrderData selected = this.activity.selectedItem;
                                selected.startPoint = new LatLng((double) selected.startLatitude / 360000.0d, (double) selected.startLongitude / 360000.0d);
                                selected.endPoint = new LatLng((double) selected.endLatitude / 360000.0d, (double) selected.endLongitude / 360000.0d);

                                String selectedOrder = this.activity.selectedItem.orderNumber;

                                int index = -1;

                                int size = this.activity.routeItems.size();

                                for (int i2 = 0; size > i2; ++i2) {
                                    OrderData item = this.activity.routeItems.get(i2);

                                    // The first list entry with the same order number is removed,
                                    // so the list lines up with endMarkers, which already skips
                                    // that order.
                                    if (item.orderNumber.equals(selectedOrder)) {
                                        index = i2;
                                        break;
                                    }
                                }

                                // 전체 리스트에서 해당 오더 제거
                                if (index != -1) {
                                    this.activity.routeItems.remove(index);
                                    this.activity.routeAdapter.notifyDataSetChanged(); // 리스트 업데이트
                                }
                            }
                        }

                        // 선택된 오더 패널에 데이터 적용
                        if (this.activity.selectedItem != null) {
                            // The panel's views take the title, info, start name, end name,
                            // distance, address and phone, in that order.
                            this.activity.titleText.setText(this.activity.selectedItem.title);
                            this.activity.latitudeText.setText(this.activity.selectedItem.info);
                            this.activity.longitudeText.setText(this.activity.selectedItem.startName);
                            this.activity.timeText.setText(this.activity.selectedItem.endName);
                            this.activity.distanceText.setText(this.activity.selectedItem.distance);
                            this.activity.addressText.setText(this.activity.selectedItem.address);
                            this.activity.phoneText.setText(this.activity.selectedItem.phone);
                        }

                        // 선택된 마커 추가
                        if (this.activity.selectedItem != null) {
                            // 시작 마커
                            this.activity.addMarker(
                                this.activity.selectedItem.startPoint.latitude,
                                this.activity.selectedItem.startPoint.longitude,
                                R.drawable.marker_start,
                                this.activity.selectedItem.title,
                                this.activity.selectedItem.startName);

                            // 도착 마커
                            this.activity.selectedMarker = this.activity.addMarker(
                                this.activity.selectedItem.endPoint.latitude,
                                this.activity.selectedItem.endPoint.longitude,
                                R.drawable.marker_end,
                                this.activity.selectedItem.title,
                                this.activity.selectedItem.endName);

                            // Without autoFitRoute, the map zooms to level 1, centers on the end
                            // point and selects the marker with animation. With it, the marker is
                            // selected without animation and cameraHandler fits the selected
                            // order's line after 100 ms.
                            if (!AppState.instance.autoFitRoute) {
                                this.activity.mapView.setZoomLevel(1, false);
                                this.activity.mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(this.activity.selectedItem.endPoint.latitude, this.activity.selectedItem.endPoint.longitude), true);
                                this.activity.mapView.selectPOIItem(this.activity.selectedMarker, true);
                            } else {
                                // 선택 후 카메라를 경로선에 맞춤
                                this.activity.mapView.selectPOIItem(this.activity.selectedMarker, false);
                                this.activity.cameraHandler.sendEmptyMessageDelayed(0, 100);
                            }
                        }

                        // 현재 위치를 받았는데 경로선이 아직 없으면 그리기
                        if (this.activity.routePolyline == null && this.activity.currentLocation != null && this.activity.entryType == 0) {
                            // Covers a location update that arrived before selectedItem was set,
                            // when drawRoute returned without drawing anything.
                            this.activity.drawRoute(this.activity.currentLat, this.activity.currentLng);
                        }

                        // 현재 위치 추적 마커 설정
                        this.activity.mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeadingWithoutMapMoving);
                        // Location tracking is turned on without moving the map, so later updates
                        // reach onCurrentLocationUpdate while the camera stays where this reply
                        // put it; the tracking marker uses a custom image offset by (38, 39).
                        this.activity.mapView.setCustomCurrentLocationMarkerTrackingImage(R.drawable.marker_current_location, new MapPOIItem.ImageOffset(38, 39));
                    }
                }
            }
        }
    }

}
