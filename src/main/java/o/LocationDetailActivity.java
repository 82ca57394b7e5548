/*
 * Shows one location from a string array passed in the DATA extra (the START side or the other
 * side) and offers buttons to view it or route to it in a map, call its phone number, or open a
 * tracking screen. onCreate binds to SocketService and registers DataReceiver for the action
 * string. Once the binder connects, a request naming that action is sent, and the reply broadcast
 * fills the nearby-place list. SessionHolder's mapType and position decide which URL or activity
 * each button uses. PanelController receives the optional embedded map views on resume, pause and
 * back, and onDestroy unbinds and unregisters.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URLEncoder;
import java.util.ArrayList;

import o.AppGlobals.SessionHolder;
import o.MapLauncher.DebouncedClickListener;
import o.TransportContextDao.PanelController;
import core.RouteView;
import o.SocketConnection.BinderAdapter;

/**
 * Binder, broadcast and click callbacks all run on the main thread, so they read and write these
 * fields without locking.
 */
public class LocationDetailActivity extends Activity {
    /**
     * Store link set by the install check and read by MarketRedirectListener when the dialog's
     * positive button is pressed, which is why it is package-private.
     */
    String storeUrl;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; only used inside the connect
     * callback.
     */
    private BinderAdapter binderHandle;
    private ServiceConnection binderConnection;
    /**
     * Starts false, so onCreate always binds; it becomes true on the first connection and guards
     * the unbind in onDestroy.
     */
    private boolean isBound;
    /**
     * Record fields addressed by fixed index: 8 and 13 form the header line, 9 to 14 the START
     * side, 15 to 19 the other side, 48 the nearby count, and 0 and 21 go into the service
     * request.
     */
    private String[] data = null;
    private String storeName;
    /**
     * Integer coordinates in 1/360000 degree, 0 until onCreate parses them; a value of 0 or below
     * makes the track button refuse to route.
     */
    private int lng = 0;
    private int lat = 0;
    /**
     * items and adapter are created only when count > 0 and stay null otherwise.
     */
    private PlaceAdapter adapter;
    private ArrayList<PlaceItem> items;
    /**
     * Parsed from data[48] only for the non-START side, so for START it stays 0 and neither the
     * list nor the service request is set up.
     */
    private int count;
    private DataReceiver receiver;
    private RouteView mapView;
    private RouteMapView routeMap;
    /**
     * Used both as the receiver's filter and as the reply action handed to the service, so replies
     * come back to this screen's receiver.
     */
    private String action = "PRIRIMEX_FOODQUICK_LOCATION_DETAIL";
    /**
     * elapsedRealtime of the last accepted map-track click, used by the one-second guard.
     */
    private long lastClickTime = 0L;

    /**
     * Only builds the connection callback; the actual binding happens in onCreate.
     */
    public LocationDetailActivity() {
        this.binderConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                LocationDetailActivity.this.binderHandle = BinderAdapter.asInterface(binder);
                LocationDetailActivity.this.isBound = true;
                // count is set in onCreate after bindService returns, and this callback only runs
                // once the main thread is free, so the value read here is the parsed one.
                if (LocationDetailActivity.this.count > 0) {
                    // Ask the service for the entries shown in the place list; the reply arrives on this.action
                    try {
                        // DataReceiver only parses replies whose code is 177, the same value set
                        // as the channel here.
                        Packet p = new Packet();
                        p.type = 101;
                        p.channel = 177;
                        p.code = 123;
                        p.addParam("1");
                        p.addParam(SessionHolder.session.token);
                        p.addParam(LocationDetailActivity.this.data[21]);
                        p.addParam(LocationDetailActivity.this.data[0]);
                        p.send();
                        LocationDetailActivity.this.binderHandle.send(p, LocationDetailActivity.this.action);
                    } catch (Exception e) {
                        // Any failure, including a missing field in data, is only logged, and the
                        // place list stays empty.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                LocationDetailActivity.this.binderHandle = null;
                // The binding itself stays until it is unbound, so isBound is left set for
                // onDestroy.
            }
        };
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_location_detail);
        if (!this.isBound) {
            Intent serviceIntent = new Intent(this, SocketService.class);
            // BIND_AUTO_CREATE starts the service if it is not running; the
            // connection callback arrives later on the main thread.
            this.bindService(serviceIntent, this.binderConnection, Context.BIND_AUTO_CREATE);
        }

        this.receiver = new DataReceiver();
        // The three-argument form with RECEIVER_NOT_EXPORTED exists from API 33, so other apps
        // cannot deliver this action there; older versions use the plain two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(this.receiver, new IntentFilter(this.action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.receiver, new IntentFilter(this.action));
        }
        Intent intent = this.getIntent();
        // Both extras must be present, because data and type are dereferenced right away.
        this.data = intent.getStringArrayExtra("DATA");
        final String type = intent.getStringExtra("LOCATION");
        ((TextView) this.findViewById(R.id.tvShipDate)).setText(this.data[8] + "/" + this.data[13]);
        // START selects the fields at 9 to 12 and 14. Any other value selects 15 to 19 and is the
        // only case that reads the nearby-place count.
        if (type.compareTo("START") == 0) {
            ((TextView) this.findViewById(R.id.tvPhone)).setText(this.data[9]);
            ((TextView) this.findViewById(R.id.tvName)).setText(this.data[10]);
            ((TextView) this.findViewById(R.id.tvAddress)).setText(this.data[14]);
            this.lng = MapLauncher.parseCoordinate(this.data[11], 0);
            this.lat = MapLauncher.parseCoordinate(this.data[12], 0);
        } else {
            ((TextView) this.findViewById(R.id.tvPhone)).setText(this.data[15]);
            ((TextView) this.findViewById(R.id.tvName)).setText(this.data[16]);
            ((TextView) this.findViewById(R.id.tvAddress)).setText(this.data[17]);
            this.lng = MapLauncher.parseCoordinate(this.data[18], 0);
            this.lat = MapLauncher.parseCoordinate(this.data[19], 0);
            this.count = MapLauncher.parseCount(this.data[48]);
            // The list block is made visible (0 is VISIBLE) and its adapter attached only here;
            // DataReceiver appends to items and relies on this having run.
            if (this.count > 0) {
                ((LinearLayout) this.findViewById(R.id.llNearBy)).setVisibility(0);
                this.items = new ArrayList();
                RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.rvPlaces);
                this.adapter = new PlaceAdapter(this.items);
                recyclerView.setAdapter(this.adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
            }
        }

        // Coordinates are stored as integers in units of 1/360000 degree
        ((Button) this.findViewById(R.id.btnRoute)).setOnClickListener(new Button.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String url;
                String appName;
                Intent viewIntent;
                if (SessionHolder.mapType == 0) {
                    try {
                        // Example: lat 13536000 gives 13536000 / 360000 = 37.6, and that double is
                        // added to the URL as text.
                        double latitude = (double) LocationDetailActivity.this.lat / 360000.0D;
                        double longitude = (double) LocationDetailActivity.this.lng / 360000.0D;
                        url = "daummaps://look?p=" + latitude + "," + longitude;
                        // Both are reset on every click so a result from an earlier check cannot
                        // raise the dialog; they are then set only if the app for the current
                        // mapType is missing.
                        LocationDetailActivity.this.storeName = null;
                        LocationDetailActivity.this.storeUrl = null;
                        int currentMapType = SessionHolder.mapType;
                        // mapType is read again: 0 tests for the daummaps app and 1 for the nmap
                        // app, and each missing app gets its own name and store link.
                        if (currentMapType != 0) {
                            if (currentMapType == 1 && !MapLauncher.isNaverInstalled(LocationDetailActivity.this)) {
                                LocationDetailActivity.this.storeName = "네이버지도가";
                                LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=com.nhn.android.nmap";
                            }
                        } else if (!MapLauncher.isDaumInstalled(LocationDetailActivity.this)) {
                            LocationDetailActivity.this.storeName = "카카오맵이";
                            LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=net.daum.android.map";
                        }

                        // When the app is missing, the dialog's positive button hands off to
                        // MarketRedirectListener, which reads storeUrl at click time. Otherwise
                        // the URL is opened with a VIEW intent.
                        if (LocationDetailActivity.this.storeName != null && LocationDetailActivity.this.storeUrl != null) {
                            appName = LocationDetailActivity.this.storeName;
                            AlertDialog dialog = new AlertDialog.Builder(LocationDetailActivity.this).setTitle("지도 없음").setMessage(appName + " 없습니다. 설치 페이지로 이동 하시겠습니까?").setPositiveButton("예", new MarketRedirectListener(LocationDetailActivity.this)).setNegativeButton("취소", new CancelClickListener()).create();
                            dialog.show();
                        } else {
                            viewIntent = new Intent("android.intent.action.VIEW");
                            viewIntent.addCategory("android.intent.category.DEFAULT");
                            viewIntent.addCategory("android.intent.category.BROWSABLE");
                            viewIntent.setData(Uri.parse(url));
                            LocationDetailActivity.this.startActivity(viewIntent);
                        }
                    } catch (Exception e) {
                        // Any exception, such as no installed activity handling the URL scheme,
                        // ends in a message box instead of a crash.
                        MapLauncher.showMessage(LocationDetailActivity.this, "알림", "카카오맵 요청에 실패 했습니다");
                    }
                } else if (SessionHolder.mapType == 1) {
                    try {
                        double latitude = (double) LocationDetailActivity.this.lat / 360000.0D;
                        double longitude = (double) LocationDetailActivity.this.lng / 360000.0D;
                        // %s prints each Double by its toString form, e.g. 37.6, so no rounding or
                        // fixed decimals are applied.
                        Object[] args = new Object[]{latitude, longitude};
                        url = String.format("nmap://place?lat=%s&lng=%s&name=&appname=com.example.app", args);
                        LocationDetailActivity.this.storeName = null;
                        LocationDetailActivity.this.storeUrl = null;
                        int currentMapType = SessionHolder.mapType;
                        if (currentMapType != 0) {
                            if (currentMapType == 1 && !MapLauncher.isNaverInstalled(LocationDetailActivity.this)) {
                                LocationDetailActivity.this.storeName = "네이버지도가";
                                LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=com.nhn.android.nmap";
                            }
                        } else if (!MapLauncher.isDaumInstalled(LocationDetailActivity.this)) {
                            LocationDetailActivity.this.storeName = "카카오맵이";
                            LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=net.daum.android.map";
                        }

                        if (LocationDetailActivity.this.storeName != null && LocationDetailActivity.this.storeUrl != null) {
                            appName = LocationDetailActivity.this.storeName;
                            AlertDialog dialog = new AlertDialog.Builder(LocationDetailActivity.this).setTitle("지도 없음").setMessage(appName + " 없습니다. 설치 페이지로 이동 하시겠습니까?").setPositiveButton("예", new MarketRedirectListener(LocationDetailActivity.this)).setNegativeButton("취소", new CancelClickListener()).create();
                            dialog.show();
                        } else {
                            viewIntent = new Intent("android.intent.action.VIEW");
                            viewIntent.addCategory("android.intent.category.DEFAULT");
                            viewIntent.addCategory("android.intent.category.BROWSABLE");
                            viewIntent.setData(Uri.parse(url));
                            LocationDetailActivity.this.startActivity(viewIntent);
                        }
                    } catch (Exception e) {
                        MapLauncher.showMessage(LocationDetailActivity.this, "알림", "네이버지도 요청에 실패 했습니다");
                    }
                } else if (SessionHolder.mapType == 2) {
                    // This path stays in the app and passes the raw integer coordinates, not
                    // degrees; MAPTYPE 0 here and 1 from the track button tell the two callers
                    // apart.
                    Intent mapIntent = new Intent(LocationDetailActivity.this, RouteMapActivity.class);
                    mapIntent.putExtra("LON", LocationDetailActivity.this.lng);
                    mapIntent.putExtra("LAT", LocationDetailActivity.this.lat);
                    mapIntent.putExtra("MAPTYPE", 0);
                    LocationDetailActivity.this.startActivity(mapIntent);
                }
            }
        });
        ((Button) this.findViewById(R.id.btnTrack)).setOnClickListener(new Button.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Both coordinates must be positive, or a toast is shown instead; for example, lat
                // 13536000 with lng 0 is rejected.
                if (LocationDetailActivity.this.lng > 0 && LocationDetailActivity.this.lat > 0) {
                    // The route starts from the current position, so no route is built
                    // until a current location exists.
                    if (!SessionHolder.hasLocation) {
                        Toast.makeText(LocationDetailActivity.this, "현재 위치를 검색중입니다. GPS를 확인해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        String url;
                        String appName;
                        Intent viewIntent;
                        if (SessionHolder.mapType == 0) {
                            try {
                                double latitude = (double) LocationDetailActivity.this.lat / 360000.0D;
                                double longitude = (double) LocationDetailActivity.this.lng / 360000.0D;
                                // The start point is the session's current position and the end
                                // point is this screen's coordinates in degrees; the route is
                                // requested by car.
                                url = "daummaps://route?sp=" + SessionHolder.latitude + "," + SessionHolder.longitude + "&ep=" + latitude + "," + longitude + "&by=CAR";
                                LocationDetailActivity.this.storeName = null;
                                LocationDetailActivity.this.storeUrl = null;
                                int currentMapType = SessionHolder.mapType;
                                if (currentMapType != 0) {
                                    if (currentMapType == 1 && !MapLauncher.isNaverInstalled(LocationDetailActivity.this)) {
                                        LocationDetailActivity.this.storeName = "네이버지도가";
                                        LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=com.nhn.android.nmap";
                                    }
                                } else if (!MapLauncher.isDaumInstalled(LocationDetailActivity.this)) {
                                    LocationDetailActivity.this.storeName = "카카오맵이";
                                    LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=net.daum.android.map";
                                }

                                if (LocationDetailActivity.this.storeName != null && LocationDetailActivity.this.storeUrl != null) {
                                    appName = LocationDetailActivity.this.storeName;
                                    AlertDialog dialog = new AlertDialog.Builder(LocationDetailActivity.this).setTitle("지도 없음").setMessage(appName + " 없습니다. 설치 페이지로 이동 하시겠습니까?").setPositiveButton("예", new MarketRedirectListener(LocationDetailActivity.this)).setNegativeButton("취소", new CancelClickListener()).create();
                                    dialog.show();
                                } else {
                                    viewIntent = new Intent("android.intent.action.VIEW");
                                    viewIntent.addCategory("android.intent.category.DEFAULT");
                                    viewIntent.addCategory("android.intent.category.BROWSABLE");
                                    viewIntent.setData(Uri.parse(url));
                                    LocationDetailActivity.this.startActivity(viewIntent);
                                }
                            } catch (Exception e) {
                                MapLauncher.showMessage(LocationDetailActivity.this, "알림", "카카오맵 요청에 실패 했습니다");
                            }
                        } else if (SessionHolder.mapType == 1) {
                            try {
                                double latitude = (double) LocationDetailActivity.this.lat / 360000.0D;
                                double longitude = (double) LocationDetailActivity.this.lng / 360000.0D;
                                // The destination name is the field for the side shown (10 for
                                // START, 16 otherwise), URL-encoded as UTF-8 so spaces and
                                // non-ASCII text survive in the query. encode declares a checked
                                // exception, which the catch turns into the failure message.
                                Object[] args = new Object[]{latitude, longitude, URLEncoder.encode(type.compareTo("START") == 0 ? LocationDetailActivity.this.data[10] : LocationDetailActivity.this.data[16], "UTF-8")};
                                url = String.format("nmap://route/car?dlat=%s&dlng=%s&dname=%s&appname=com.example.app", args);
                                LocationDetailActivity.this.storeName = null;
                                LocationDetailActivity.this.storeUrl = null;
                                int currentMapType = SessionHolder.mapType;
                                if (currentMapType != 0) {
                                    if (currentMapType == 1 && !MapLauncher.isNaverInstalled(LocationDetailActivity.this)) {
                                        LocationDetailActivity.this.storeName = "네이버지도가";
                                        LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=com.nhn.android.nmap";
                                    }
                                } else if (!MapLauncher.isDaumInstalled(LocationDetailActivity.this)) {
                                    LocationDetailActivity.this.storeName = "카카오맵이";
                                    LocationDetailActivity.this.storeUrl = "https://play.google.com/store/apps/details?id=net.daum.android.map";
                                }

                                if (LocationDetailActivity.this.storeName != null && LocationDetailActivity.this.storeUrl != null) {
                                    appName = LocationDetailActivity.this.storeName;
                                    AlertDialog dialog = new AlertDialog.Builder(LocationDetailActivity.this).setTitle("지도 없음").setMessage(appName + " 없습니다. 설치 페이지로 이동 하시겠습니까?").setPositiveButton("예", new MarketRedirectListener(LocationDetailActivity.this)).setNegativeButton("취소", new CancelClickListener()).create();
                                    dialog.show();
                                } else {
                                    viewIntent = new Intent("android.intent.action.VIEW");
                                    viewIntent.addCategory("android.intent.category.DEFAULT");
                                    viewIntent.addCategory("android.intent.category.BROWSABLE");
                                    viewIntent.setData(Uri.parse(url));
                                    LocationDetailActivity.this.startActivity(viewIntent);
                                }
                            } catch (Exception e) {
                                MapLauncher.showMessage(LocationDetailActivity.this, "알림", "네이버지도 요청에 실패 했습니다");
                            }
                        } else if (SessionHolder.mapType == 2) {
                            // In-app route with the raw integer coordinates; MAPTYPE 1 marks the
                            // track caller.
                            Intent mapIntent = new Intent(LocationDetailActivity.this, RouteMapActivity.class);
                            mapIntent.putExtra("LON", LocationDetailActivity.this.lng);
                            mapIntent.putExtra("LAT", LocationDetailActivity.this.lat);
                            mapIntent.putExtra("MAPTYPE", 1);
                            LocationDetailActivity.this.startActivity(mapIntent);
                        }
                    }
                } else {
                    Toast.makeText(LocationDetailActivity.this, "좌표가 없습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((Button) this.findViewById(R.id.btnOutCall)).setOnClickListener(new Button.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The number is read back from the displayed text, so it is whichever phone field
                // the START choice put there; dashes are removed, so "12-34" becomes "tel:1234".
                TextView phoneView = (TextView) LocationDetailActivity.this.findViewById(R.id.tvPhone);
                String phone = phoneView.getText().toString();
                phone = phone.replace("-", "");
                Uri telUri = Uri.parse("tel:" + phone);
                // ACTION_CALL places the call directly and needs the CALL_PHONE permission;
                // startActivity throws a SecurityException without it.
                Intent callIntent = new Intent("android.intent.action.CALL", telUri);
                LocationDetailActivity.this.startActivity(callIntent);
            }
        });
        ((Button) this.findViewById(R.id.btnBack)).setOnClickListener(new Button.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishing leads to onDestroy, which unbinds the service and unregisters the
                // receiver.
                LocationDetailActivity.this.finish();

            }
        });
        Button locationTrackButton = (Button) this.findViewById(R.id.btnMapTrack);
        locationTrackButton.setVisibility(0);
        // On top of whatever DebouncedClickListener does, clicks within one second of the last
        // accepted one are dropped.
        locationTrackButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick() {
                long now = SystemClock.elapsedRealtime();
                // Example: an accepted click at 5000 ms and another at 5600 ms give 600 < 1000, so
                // the second is ignored; a click at 6100 ms is accepted.
                if (now - LocationDetailActivity.this.lastClickTime < 1000L) {
                    return;
                }
                LocationDetailActivity.this.lastClickTime = SystemClock.elapsedRealtime();

                // Both map references are passed as they are. At most one of them is non-null,
                // depending on which one onCreate created for mapType.
                PanelController.showSelected(LocationDetailActivity.this.mapView, LocationDetailActivity.this.routeMap, LocationDetailActivity.this.data[0], 1);
                Intent trackIntent = null;
                // Only mapType 2 and 1 open a tracking screen, each given entryType 1 and data[0]
                // as the selected order number; for other types only the PanelController call
                // runs.
                if (SessionHolder.mapType == 2) {
                    trackIntent = new Intent(LocationDetailActivity.this, OrderDetailActivity.class);
                } else if (SessionHolder.mapType == 1) {
                    trackIntent = new Intent(LocationDetailActivity.this, DeliveryMapActivity.class);
                }

                if (trackIntent != null) {
                    trackIntent.putExtra("entryType", 1);
                    trackIntent.putExtra("selectedOrderNumber", LocationDetailActivity.this.data[0]);
                    LocationDetailActivity.this.startActivity(trackIntent);
                }

            }
        });
        // At most one embedded map is created: RouteView for mapType 0, RouteMapView for 3. It
        // fills the container and starts GONE; other types leave both references null.
        LinearLayout mapContainer = this.findViewById(R.id.llMapContainer);
        if (SessionHolder.mapType == 0) {
            this.mapView = new RouteView(this);
            ViewGroup.LayoutParams mapParams = new FrameLayout.LayoutParams(-1, -1);
            this.mapView.setLayoutParams(mapParams);
            this.mapView.setVisibility(View.GONE);
            mapContainer.addView(this.mapView);
        } else if (SessionHolder.mapType == 3) {
            this.routeMap = new RouteMapView(this);
            FrameLayout.LayoutParams routeParams = new FrameLayout.LayoutParams(-1, -1);
            this.routeMap.setLayoutParams(routeParams);
            this.routeMap.setVisibility(View.GONE);
            mapContainer.addView(this.routeMap);
        }

    }

    @Override
    protected void onResume() {
        // Both map references are passed whether or not mapType created them; for mapType 1 and 2
        // both are null.
        PanelController.inflateLayout(this.mapView, this.routeMap);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Mirrors onResume by handing the same pair to PanelController before the activity pauses.
        PanelController.removePanel(this.mapView, this.routeMap);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back goes to PanelController first; a true result means the press was consumed and the
        // activity stays open.
        boolean handled = PanelController.hidePanel(this.mapView, this.routeMap);
        if (!handled) {
            super.onBackPressed();
        }

    }

    /**
     * Parses reply broadcasts into PlaceItem rows. It is registered in onCreate and removed in
     * onDestroy, and it runs on the main thread, so it changes items and the adapter directly.
     */
    final class DataReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String receivedAction = intent.getAction();
            if (receivedAction.equals(LocationDetailActivity.this.action)) {
                Bundle extras = intent.getExtras();
                // The reply is a ResponsePacket parcelable under the DATA key, and only code 177
                // replies are parsed.
                ResponsePacket packet = (ResponsePacket) extras.getParcelable("DATA");
                if (packet != null && packet.code == 177) {
                    String body = packet.body;
                    String recordSeparator = "\u0019";
                    String[] records = body.split(recordSeparator);

                    for (int i = 0; i < records.length; ++i) {
                        String fieldSeparator = "\u0018";
                        String[] fields = records[i].split(fieldSeparator);
                        // A status 105 reply shows the second field of the first record as a
                        // message and stops. No rows are added and the adapter is not notified.
                        if (packet.status == 105) {
                            MapLauncher.showMessage(LocationDetailActivity.this, "알림", fields[1]);
                            return;
                        }

                        if (fields.length > 3) {
                            PlaceItem item = new PlaceItem();
                            // A fixed leading label is stripped from the title; replace removes
                            // every occurrence, not only the prefix.
                            if (fields[1].startsWith("도착:")) {
                                item.title = fields[1].replace("도착:", "");
                            } else {
                                item.title = fields[1];
                            }

                            item.address = fields[3];
                            LocationDetailActivity.this.items.add(item);
                        }
                    }

                    // One refresh after the loop shows all rows added from this reply; items is
                    // never cleared, so rows from earlier replies stay.
                    LocationDetailActivity.this.adapter.notifyDataSetChanged();
                }

            }
        }

        private DataReceiver() {
            super();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before unbinding so a repeated call does not unbind a second time.
        if (this.isBound) {
            this.isBound = false;
            this.unbindService(this.binderConnection);
        }

        // Unregistering matches the registration in onCreate; a receiver still registered when the
        // activity is destroyed is reported as leaked.
        if (this.receiver != null) {
            this.unregisterReceiver(this.receiver);
        }

        super.onDestroy();
    }
}
