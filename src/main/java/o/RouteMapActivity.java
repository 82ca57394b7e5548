/*
 * Shows a map around a destination passed as scaled integer LAT/LON extras, in a mode chosen by
 * MAPTYPE. onCreate wires the buttons and requests the map; all drawing waits for onMapReady,
 * which sets mapWrapper and destLatLng. In mode 1 onMapReady also places a moving marker and a
 * line to it, then starts a Timer whose RouteRefreshTask posts to handler on each tick. The
 * handler moves the marker to AppState's position, redraws the line and follows with the camera
 * while tracking is on; within 10 m of the destination it stops the timer and shows an arrival
 * alert. onDestroy cancels the timer.
 */
package o;

import android.view.WindowManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.maps.model.LatLng;

import java.util.Timer;

public class RouteMapActivity extends BaseActivity implements MapController.OnMapReadyListener {
    /**
     * Set only in onMapReady; the handler and the camera buttons all go through it, so they depend
     * on the map having arrived first.
     */
    private MapController mapWrapper;
    /**
     * Integer coordinates from the LAT/LON extras, which onMapReady divides by 360000 to get
     * degrees.
     */
    private int lat;
    private int lon;
    /**
     * The moving current-position marker; it is assigned only in mode 1, the only mode that starts
     * the timer whose handler moves it.
     */
    private MapMarker marker;
    private LatLng currentLatLng;
    private LatLng destLatLng;
    /**
     * Line from destination to current position; the handler removes it and adds a new one each
     * tick, and leaves it null on arrival.
     */
    private MapPolyline routeLine;
    /**
     * Whether each tick recentres the camera on the current position; it starts true and the
     * tracking button flips it.
     */
    private boolean tracking = true;
    /**
     * Runs RouteRefreshTask in mode 1; cancelled on arrival, before a new one is scheduled, and in
     * onDestroy.
     */
    private Timer timer;
    private int mapType;
    /**
     * Package-visible so RouteRefreshTask can post to it from the timer thread; created in the
     * constructor, it binds to the creating thread's looper, so all map calls below run on that
     * thread.
     */
    Handler handler;

    public RouteMapActivity() {
        super();
        this.handler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                // Each tick rebuilds the position from AppState's latitude and longitude, which
                // are already degrees, unlike the scaled intent extras.
                RouteMapActivity.this.currentLatLng = new LatLng(ActiveActivityHolder.AppState.latitude, ActiveActivityHolder.AppState.longitude);
                MapMarker current = RouteMapActivity.this.marker;
                LatLng position = RouteMapActivity.this.currentLatLng;
                if (position == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                try {
                    current.delegate.setPosition(position);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
                // The old line is removed before the arrival check, so once the destination is
                // reached no line remains on the map.
                if (RouteMapActivity.this.routeLine != null) {
                    try {
                        RouteMapActivity.this.routeLine.delegate.remove();
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                    RouteMapActivity.this.routeLine = null;
                }

                try {
                    float[] results = new float[1];
                    // distanceBetween writes the distance in metres to results[0]; e.g. 8 m away
                    // gives 8.0 <= 10, which stops the timer, shows the alert and returns without
                    // drawing a line or moving the camera.
                    Location.distanceBetween(RouteMapActivity.this.currentLatLng.latitude,
                                             RouteMapActivity.this.currentLatLng.longitude,
                                             RouteMapActivity.this.destLatLng.latitude,
                                             RouteMapActivity.this.destLatLng.longitude,
                                             results);
                    if (results[0] <= 10.0f) {
                        if (RouteMapActivity.this.timer != null) {
                            RouteMapActivity.this.timer.cancel();
                            RouteMapActivity.this.timer = null;
                        }

                        Notifier.showArrivalAlert(RouteMapActivity.this, "목적지에 도착하셨습니다.", "알림");
                        return;
                    }
                } catch (Exception e) {
                    // A failure in the distance check is only logged; the tick still redraws the
                    // line and may move the camera.
                    e.printStackTrace();
                }

                // The line always joins exactly two points, destination first, with width 5.
                MapPolylineOptions opts = new MapPolylineOptions();
                opts.points.add(RouteMapActivity.this.destLatLng);
                opts.points.add(RouteMapActivity.this.currentLatLng);
                opts.width = 5.0f;
                opts.color = -12303292;
                RouteMapActivity.this.routeLine = RouteMapActivity.this.mapWrapper.addPolyline(opts);
                // With tracking off the marker and line still update, but the camera stays where
                // the user left it.
                if (RouteMapActivity.this.tracking) {
                    MapTypes.CameraMove update = MapFactory.centerOn(RouteMapActivity.this.currentLatLng);
                    try {
                        RouteMapActivity.this.mapWrapper.delegate.moveCamera(update.wrapped);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492900);
        // keep the screen on
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Missing extras default to 0, so an intent without MAPTYPE gets the single-marker mode
        // and missing LAT/LON put the destination at 0,0.
        Intent inti = this.getIntent();
        this.lon = inti.getIntExtra("LON", 0);
        this.lat = inti.getIntExtra("LAT", 0);
        this.mapType = inti.getIntExtra("MAPTYPE", 0);
        MapInitializer.initialize(this);
        PlayServicesChecker.isGooglePlayServicesAvailable(this);

        // The map arrives later through onMapReady; if the fragment is not found that call never
        // comes and no markers, line or timer are set up.
        MapHostFragment fragment = (MapHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        if (fragment != null) {
            fragment.requestMap(this);
        }
        // Outside mode 1 the tracking and current-position buttons are made invisible (4), which
        // still keeps their layout space.
        boolean isVoice = this.mapType == 1;
        Button btn = (Button) this.findViewById(R.id.tracking);
        btn.setText("중지");
        if (!isVoice) {
            btn.setVisibility(4);
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Only flips the flag the handler reads on its next tick; the label is then set to
                // match the new state.
                RouteMapActivity.this.tracking = !RouteMapActivity.this.tracking;
                Button ibtn = (Button) RouteMapActivity.this.findViewById(R.id.tracking);
                if (RouteMapActivity.this.tracking) {
                    ibtn.setText("중지");
                } else {
                    ibtn.setText("시작");
                }

            }
        });
        Button btnCurrent = (Button) this.findViewById(R.id.current);
        if (!isVoice) {
            btnCurrent.setVisibility(4);
        }

        btnCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Does nothing until a current position exists, which only mode 1 sets in
                // onMapReady.
                if (RouteMapActivity.this.currentLatLng != null) {
                    MapTypes.CameraMove update = MapFactory.centerOn(RouteMapActivity.this.currentLatLng);
                    try {
                        RouteMapActivity.this.mapWrapper.delegate.moveCamera(update.wrapped);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }

            }
        });
        Button btnDest = (Button) this.findViewById(R.id.destination);
        btnDest.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Does nothing before onMapReady has set the destination.
                if (RouteMapActivity.this.destLatLng != null) {
                    MapTypes.CameraMove update = MapFactory.centerOn(RouteMapActivity.this.destLatLng);
                    try {
                        RouteMapActivity.this.mapWrapper.delegate.moveCamera(update.wrapped);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }

            }
        });
        Button btnClose = (Button) this.findViewById(R.id.close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Finishing leads to onDestroy, which stops the timer.
                RouteMapActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the timer thread from posting to the handler after the activity is
        // destroyed.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onMapReady(MapController googleMap) {
        this.mapWrapper = googleMap;
        // Despite its name this is the destination: each extra divided by 360000, e.g. a LAT of
        // 13,320,000 becomes 37.0 degrees.
        LatLng currentLatLng = new LatLng((double) this.lat / 360000.0, (double) this.lon / 360000.0);
        // Mode 0 shows a fixed marker at the destination with the camera animated to zoom 15; it
        // creates no moving marker and no timer, so the handler never runs.
        if (this.mapType == 0) {
            this.destLatLng = currentLatLng;
            MapTypes.CameraMove update = MapFactory.zoomTo(currentLatLng, 15.0f);
            try {
                this.mapWrapper.delegate.animateCamera(update.wrapped);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            Bitmap bubbleBitmap = BitmapFactory.decodeResource(this.getResources(), 2131231043);
            MapMarkerOptions markerOptions2 = new MapMarkerOptions();
            if (this.destLatLng == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            markerOptions2.position = this.destLatLng;
            markerOptions2.icon = MapFactory.fromBitmap(bubbleBitmap);
            this.mapWrapper.addMarker(markerOptions2);
        } else if (this.mapType == 1) {
            // Mode 1 draws destination and current-position markers and the first line between
            // them, and zooms to the current position before starting the refresh; any other
            // mapType value adds nothing to the map.
            this.destLatLng = currentLatLng;
            this.currentLatLng = new LatLng(ActiveActivityHolder.AppState.latitude, ActiveActivityHolder.AppState.longitude);
            Bitmap baseMarkerBitmap = BitmapFactory.decodeResource(this.getResources(), 2131231043);
            Bitmap subMarkerBitmap = BitmapFactory.decodeResource(this.getResources(), 2131231044);
            MapMarkerOptions baseMarkerOptions = new MapMarkerOptions();
            if (this.destLatLng == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            baseMarkerOptions.position = this.destLatLng;
            baseMarkerOptions.icon = MapFactory.fromBitmap(baseMarkerBitmap);
            this.mapWrapper.addMarker(baseMarkerOptions);
            MapMarkerOptions subMarkerOptions = new MapMarkerOptions();
            if (this.currentLatLng == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            subMarkerOptions.position = this.currentLatLng;
            subMarkerOptions.icon = MapFactory.fromBitmap(subMarkerBitmap);
            // Kept in the field so the handler can move this marker on each tick.
            this.marker = this.mapWrapper.addMarker(subMarkerOptions);
            try {
                this.marker.delegate.showInfoWindow();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            try {
                // Centres the icon on the position.
                this.marker.delegate.setAnchor(0.5f, 0.5f);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            MapPolylineOptions opts = new MapPolylineOptions();
            opts.points.add(this.destLatLng);
            opts.points.add(this.currentLatLng);
            opts.width = 5.0f;
            opts.color = -12303292;
            this.routeLine = this.mapWrapper.addPolyline(opts);
            MapTypes.CameraMove update = MapFactory.zoomTo(this.currentLatLng, 15.0f);
            try {
                this.mapWrapper.delegate.animateCamera(update.wrapped);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            // Cancelling any existing timer first keeps a repeated onMapReady from leaving two
            // timers posting ticks.
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }

            // refresh the current position and route every 2 seconds
            this.timer = new Timer();
            RouteRefreshTask task = new RouteRefreshTask(this);
            // The first tick also waits 2000 ms, so the line drawn above stays unchanged until
            // then.
            this.timer.schedule(task, 2000L, 2000L);
        }
    }
}
