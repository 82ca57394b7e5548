package o;

import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import core.RouteView;
import net.daum.mf.map.api.MapView;

/**
 * Singleton callback that lists transport contexts; its nested PanelController drives the order
 * panels for device types 0 and 3.
 */
public final class TransportContextDao implements TransportStore.DatabaseCallback {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final TransportContextDao INSTANCE = new TransportContextDao();

    private TransportContextDao() {
    }

    @Override
    public final Object queryContexts(Object db) {
        // The query has no placeholders, so the argument array is empty.
        String[] byteStrings = new String[0];
        // The join keeps only contexts referenced by at least one event, and DISTINCT collapses
        // contexts that have several events to one row each.
        return (List) TransportStore.withCursor(((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", byteStrings), CursorReaders.TransportContextsReader.INSTANCE);
    }

    /* Static helpers dispatch to the panel that matches the active device type (0 or 3). */
    public static final class PanelController implements TransportStore.DatabaseProvider {
        /**
         * Helper that supplies the writable database; it is set only by the one-argument
         * constructor.
         */
        private TransportDatabaseHelper fragment;

        public PanelController(TransportDatabaseHelper fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object getDatabase() {
            // Needs an instance built with a helper; with the no-argument constructor the field is
            // null and this throws.
            return this.fragment.getWritableDatabase();
        }

        public PanelController() {
        }

        /**
         * Shows an order with a confirm prompt on the panel for the active device type. Returns
         * false only for types other than 0 and 3; for those two it returns true even when a step
         * throws. For type 3, order must have at least 49 entries.
         */
        public static boolean showOrder(RouteView walkiTalkiView, RouteMapView walkiTalkiBleView, String param, String[] order) {
            int i = AppConfig.ActiveActivityHolder.deviceType;
            if (i == 0) {
                try {
                    walkiTalkiView.showOrder(param, 0);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            if (i == 3) {
                try {
                    walkiTalkiBleView.setVisibility(0);
                    walkiTalkiBleView.expandPanel();
                    walkiTalkiBleView.selectedLayout.setVisibility(0);
                    walkiTalkiBleView.toggleIcon.setImageResource(2131231002);
                    walkiTalkiBleView.toggleText.setText("선택한 오더 숨기기");
                    walkiTalkiBleView.detailLayout.setVisibility(8);
                    walkiTalkiBleView.listLayout.setVisibility(0);
                    // SoundPool.Builder and AudioAttributes exist only from API 21.
                    if (Build.VERSION.SDK_INT >= 21) {
                        // Usage 5 is USAGE_NOTIFICATION and content type 4 is
                        // CONTENT_TYPE_SONIFICATION.
                        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                        walkiTalkiBleView.soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(10).build();
                    } else {
                        // Older constructor: at most 10 streams, stream type 5
                        // (STREAM_NOTIFICATION), quality 0.
                        walkiTalkiBleView.soundPool = new SoundPool(10, 5, 0);
                    }
                    // Load-complete events go to the panel view itself.
                    walkiTalkiBleView.soundPool.setOnLoadCompleteListener(walkiTalkiBleView);
                    walkiTalkiBleView.confirmLayout.setVisibility(0);
                    walkiTalkiBleView.orderFields = order;
                    // Index 48 throws on shorter arrays; the catch below swallows that and the
                    // method still returns true.
                    walkiTalkiBleView.orderType = NumberUtils.toInt(order[48]);
                    // The label shows the current countdown value before the first tick.
                    walkiTalkiBleView.confirmButton.setText("확정(" + walkiTalkiBleView.countdown + ")");
                    if (walkiTalkiBleView.countdown > 0) {
                        // Any earlier timer is cancelled first so only one countdown task ticks at
                        // a time.
                        Timer timer = walkiTalkiBleView.countdownTimer;
                        if (timer != null) {
                            timer.cancel();
                            walkiTalkiBleView.countdownTimer = null;
                        }
                        walkiTalkiBleView.countdownTimer = new Timer();
                        // The first tick comes after one second, then once per second at a fixed
                        // rate.
                        walkiTalkiBleView.countdownTimer.scheduleAtFixedRate(walkiTalkiBleView.new CountdownTask(), 1000L, 1000L);
                    }
                    walkiTalkiBleView.currentOrder = param;
                    walkiTalkiBleView.selectionMode = 0;
                    walkiTalkiBleView.loadRoute();
                    walkiTalkiBleView.locationManager = (LocationManager) walkiTalkiBleView.context.getSystemService("location");
                    // A 1000 ms interval with 0 m distance asks for an update about every second
                    // even when stationary, from both GPS and network. Without location permission
                    // this throws SecurityException, which the catch absorbs.
                    walkiTalkiBleView.locationManager.requestLocationUpdates("gps", 1000L, 0.0f, walkiTalkiBleView);
                    walkiTalkiBleView.locationManager.requestLocationUpdates("network", 1000L, 0.0f, walkiTalkiBleView);
                    // Already bound: the command goes out at once. Otherwise the view binds and
                    // registers its receiver, and pendingCommand is not set on that path.
                    if (walkiTalkiBleView.serviceBound) {
                        walkiTalkiBleView.pendingCommand = "1";
                        walkiTalkiBleView.sendCommand();
                        return true;
                    }
                    walkiTalkiBleView.connectService();
                    walkiTalkiBleView.registerStateReceiver();
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Shows the selection list without a confirm prompt. Returns the same way as showOrder:
         * true for device types 0 and 3 even on failure, false otherwise.
         */
        public static boolean showSelected(RouteView walkiTalkieView, RouteMapView walkietalkieBleView, String order, int countSelected) {
            int i = AppConfig.ActiveActivityHolder.deviceType;
            if (i == 0) {
                try {
                    walkiTalkieView.showOrder(order, countSelected);
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            } else if (i == 3) {
                try {
                    walkietalkieBleView.setVisibility(0);
                    walkietalkieBleView.expandPanel();
                    walkietalkieBleView.selectedLayout.setVisibility(0);
                    walkietalkieBleView.toggleIcon.setImageResource(2131231002);
                    walkietalkieBleView.toggleText.setText("선택한 오더 숨기기");
                    walkietalkieBleView.detailLayout.setVisibility(8);
                    walkietalkieBleView.listLayout.setVisibility(0);
                    // Confirm state is cleared: no order fields, order type 0, countdown back to
                    // 10.
                    walkietalkieBleView.confirmLayout.setVisibility(8);
                    walkietalkieBleView.orderFields = null;
                    walkietalkieBleView.orderType = 0;
                    walkietalkieBleView.countdown = 10;
                    walkietalkieBleView.currentOrder = order;
                    // The count passed in becomes the selection mode; removePanel stops location
                    // updates only when it is 1.
                    walkietalkieBleView.selectionMode = countSelected;
                    walkietalkieBleView.loadRoute();
                    walkietalkieBleView.locationManager = (LocationManager) walkietalkieBleView.context.getSystemService("location");
                    walkietalkieBleView.locationManager.requestLocationUpdates("gps", 1000L, 0.0f, walkietalkieBleView);
                    walkietalkieBleView.locationManager.requestLocationUpdates("network", 1000L, 0.0f, walkietalkieBleView);
                    if (walkietalkieBleView.serviceBound) {
                        walkietalkieBleView.pendingCommand = "1";
                        walkietalkieBleView.sendCommand();
                        return true;
                    }
                    walkietalkieBleView.connectService();
                    walkietalkieBleView.registerStateReceiver();
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Returns true only when a visible panel for the active device type was handled. Otherwise
         * it returns false so the caller can do its own back handling.
         */
        public static boolean hidePanel(RouteView walkiTalkieView, RouteMapView walkietalkieBleView) {
            int i = AppConfig.ActiveActivityHolder.deviceType;
            if (i != 0) {
                if (i == 3 && walkietalkieBleView != null && walkietalkieBleView.getVisibility() == 0) {
                    // With a confirm prompt showing, the pending order is declined; otherwise the
                    // panel just closes.
                    if (walkietalkieBleView.confirmLayout.getVisibility() == 0) {
                        walkietalkieBleView.declineOrder();
                    } else {
                        walkietalkieBleView.closePanel();
                    }
                    return true;
                }
            } else if (walkiTalkieView != null && walkiTalkieView.getVisibility() == 0) {
                if (walkiTalkieView.confirmLayout.getVisibility() == 0) {
                    // The countdown is stopped before the order is declined.
                    Timer timer = walkiTalkieView.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        walkiTalkieView.countdownTimer = null;
                    }
                    // Needs orderFields non-null with at least one entry; nothing here catches a
                    // failure.
                    walkiTalkieView.declineOrder(walkiTalkieView.orderFields[0]);
                } else {
                    walkiTalkieView.closePanel();
                }
                return true;
            }
            return false;
        }

        /**
         * Tears down a panel that is already GONE: location updates, map, service binding,
         * receiver, then child views. Exceptions inside the try end the teardown quietly, which
         * can skip the later steps.
         */
        public static void removePanel(RouteView walkiTalkieView, RouteMapView walkietalkieBleView) {
            int i = AppConfig.ActiveActivityHolder.deviceType;
            if (i != 0) {
                if (i == 3 && walkietalkieBleView != null && walkietalkieBleView.getVisibility() == 8) {
                    // closePanel runs outside the try, so its exceptions reach the caller.
                    walkietalkieBleView.closePanel();
                    try {
                        // Updates are removed only in selection mode 1.
                        if (walkietalkieBleView.selectionMode == 1) {
                            walkietalkieBleView.locationManager.removeUpdates(walkietalkieBleView);
                        }
                        if (walkietalkieBleView.mapContainer != null) {
                            walkietalkieBleView.mapContainer.removeView(walkietalkieBleView.mapView);
                            walkietalkieBleView.mapView = null;
                        }
                        if (walkietalkieBleView.serviceBound) {
                            // The flag is cleared before unbinding, so a repeated call skips
                            // unbindService even if this one throws.
                            walkietalkieBleView.serviceBound = false;
                            walkietalkieBleView.context.unbindService(walkietalkieBleView.serviceConnection);
                        }
                        if (walkietalkieBleView.context != null && walkietalkieBleView.receiver != null) {
                            walkietalkieBleView.context.unregisterReceiver(walkietalkieBleView.receiver);
                            // Nulling the receiver keeps a second call from unregistering it
                            // again, which would throw IllegalArgumentException.
                            walkietalkieBleView.receiver = null;
                        }
                        walkietalkieBleView.removeAllViews();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
            if (walkiTalkieView != null && walkiTalkieView.getVisibility() == 8) {
                walkiTalkieView.closePanel();
                try {
                    MapView mapView = walkiTalkieView.mapView;
                    if (mapView != null) {
                        // Tracking and the location marker are switched off before the map view is
                        // detached.
                        mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOff);
                        walkiTalkieView.mapView.setShowCurrentLocationMarker(false);
                    }
                    if (walkiTalkieView.mapContainer != null) {
                        walkiTalkieView.mapContainer.removeView(walkiTalkieView.mapView);
                        walkiTalkieView.mapView = null;
                    }
                    if (walkiTalkieView.serviceBound) {
                        walkiTalkieView.serviceBound = false;
                        walkiTalkieView.context.unbindService(walkiTalkieView.serviceConnection);
                    }
                    if (walkiTalkieView.context != null && walkiTalkieView.receiver != null) {
                        walkiTalkieView.context.unregisterReceiver(walkiTalkieView.receiver);
                        walkiTalkieView.receiver = null;
                    }
                    walkiTalkieView.removeAllViews();
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Builds the panel only while the host view is GONE, then wires every clickable child back
         * to the host view as its listener.
         */
        public static void inflateLayout(RouteView walkiTalkieView, RouteMapView walkietalkieBleView) {
            int i = AppConfig.ActiveActivityHolder.deviceType;
            if (i == 0) {
                if (walkiTalkieView != null && walkiTalkieView.getVisibility() == 8) {
                    // With a null parent, layout params on the XML root are ignored.
                    View panel = ((LayoutInflater) walkiTalkieView.context.getSystemService("layout_inflater")).inflate(2131493068, (ViewGroup) null);
                    walkiTalkieView.addView(panel);
                    // Each inflation replaces these lists, dropping whatever the host held before.
                    walkiTalkieView.orders = new ArrayList<>();
                    walkiTalkieView.selectedOrders = new ArrayList<>();
                    walkiTalkieView.routePoints = new ArrayList<>();
                    walkiTalkieView.markers = new ArrayList<>();
                    ((LinearLayout) panel.findViewById(2131297088)).setOnClickListener(walkiTalkieView);
                    ((ImageView) panel.findViewById(2131296597)).setOnClickListener(walkiTalkieView);
                    walkiTalkieView.toggleIcon = (ImageView) panel.findViewById(2131297087);
                    walkiTalkieView.toggleText = (TextView) panel.findViewById(2131297089);
                    ImageView prevButton = (ImageView) panel.findViewById(2131297053);
                    walkiTalkieView.prevButton = prevButton;
                    prevButton.setOnClickListener(walkiTalkieView);
                    ImageView nextButton = (ImageView) panel.findViewById(2131296872);
                    walkiTalkieView.nextButton = nextButton;
                    nextButton.setOnClickListener(walkiTalkieView);
                    walkiTalkieView.selectedLayout = (LinearLayout) panel.findViewById(2131297092);
                    walkiTalkieView.selectedLayout.setOnClickListener(walkiTalkieView);
                    walkiTalkieView.startText = (TextView) panel.findViewById(2131297095);
                    walkiTalkieView.destinationText = (TextView) panel.findViewById(2131297096);
                    walkiTalkieView.distanceText = (TextView) panel.findViewById(2131297090);
                    walkiTalkieView.feeText = (TextView) panel.findViewById(2131297084);
                    walkiTalkieView.timeText = (TextView) panel.findViewById(2131297094);
                    walkiTalkieView.memoText = (TextView) panel.findViewById(2131297085);
                    walkiTalkieView.typeText = (TextView) panel.findViewById(2131297091);
                    walkiTalkieView.detailLayout = (LinearLayout) panel.findViewById(2131297040);
                    walkiTalkieView.detailLayout.setVisibility(8);
                    walkiTalkieView.listLayout = (LinearLayout) panel.findViewById(2131296610);
                    walkiTalkieView.listLayout.setVisibility(0);
                    walkiTalkieView.listLayout.setOnClickListener(walkiTalkieView);
                    ((LinearLayout) panel.findViewById(2131296609)).setOnClickListener(walkiTalkieView);
                    androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) panel.findViewById(2131297015);
                    // The adapter is given the orders list created just above.
                    walkiTalkieView.orderAdapter = new RouteAdapter(walkiTalkieView.orders, walkiTalkieView);
                    recyclerView.setAdapter(walkiTalkieView.orderAdapter);
                    recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(walkiTalkieView.context));
                    walkiTalkieView.mapContainer = (RelativeLayout) panel.findViewById(2131296828);
                    walkiTalkieView.confirmLayout = (LinearLayout) panel.findViewById(2131296829);
                    walkiTalkieView.confirmButton = (Button) panel.findViewById(2131296492);
                    walkiTalkieView.confirmButton.setOnClickListener(walkiTalkieView);
                    ((Button) panel.findViewById(2131296493)).setOnClickListener(walkiTalkieView);
                }
            } else if (i == 3 && walkietalkieBleView != null && walkietalkieBleView.getVisibility() == 8) {
                // Same panel layout and wiring as the type 0 branch, here for the type 3 view.
                View panel = ((LayoutInflater) walkietalkieBleView.context.getSystemService("layout_inflater")).inflate(2131493068, (ViewGroup) null);
                walkietalkieBleView.addView(panel);
                walkietalkieBleView.orders = new ArrayList<>();
                walkietalkieBleView.selectedOrders = new ArrayList<>();
                walkietalkieBleView.routePoints = new ArrayList<>();
                ((LinearLayout) panel.findViewById(2131297088)).setOnClickListener(walkietalkieBleView);
                ((ImageView) panel.findViewById(2131296597)).setOnClickListener(walkietalkieBleView);
                walkietalkieBleView.toggleIcon = (ImageView) panel.findViewById(2131297087);
                walkietalkieBleView.toggleText = (TextView) panel.findViewById(2131297089);
                ImageView prevButton = (ImageView) panel.findViewById(2131297053);
                walkietalkieBleView.prevButton = prevButton;
                prevButton.setOnClickListener(walkietalkieBleView);
                ImageView nextButton = (ImageView) panel.findViewById(2131296872);
                walkietalkieBleView.nextButton = nextButton;
                nextButton.setOnClickListener(walkietalkieBleView);
                walkietalkieBleView.selectedLayout = (LinearLayout) panel.findViewById(2131297092);
                walkietalkieBleView.selectedLayout.setOnClickListener(walkietalkieBleView);
                walkietalkieBleView.startText = (TextView) panel.findViewById(2131297095);
                walkietalkieBleView.destinationText = (TextView) panel.findViewById(2131297096);
                walkietalkieBleView.distanceText = (TextView) panel.findViewById(2131297090);
                walkietalkieBleView.feeText = (TextView) panel.findViewById(2131297084);
                walkietalkieBleView.timeText = (TextView) panel.findViewById(2131297094);
                walkietalkieBleView.memoText = (TextView) panel.findViewById(2131297085);
                walkietalkieBleView.typeText = (TextView) panel.findViewById(2131297091);
                walkietalkieBleView.detailLayout = (LinearLayout) panel.findViewById(2131297040);
                walkietalkieBleView.detailLayout.setVisibility(8);
                walkietalkieBleView.listLayout = (LinearLayout) panel.findViewById(2131296610);
                walkietalkieBleView.listLayout.setVisibility(0);
                walkietalkieBleView.listLayout.setOnClickListener(walkietalkieBleView);
                ((LinearLayout) panel.findViewById(2131296609)).setOnClickListener(walkietalkieBleView);
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) panel.findViewById(2131297015);
                // The adapter is given the orders list created just above.
                walkietalkieBleView.orderAdapter = new RouteAdapter(walkietalkieBleView.orders, walkietalkieBleView);
                recyclerView.setAdapter(walkietalkieBleView.orderAdapter);
                recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(walkietalkieBleView.context));
                walkietalkieBleView.mapContainer = (RelativeLayout) panel.findViewById(2131296828);
                walkietalkieBleView.confirmLayout = (LinearLayout) panel.findViewById(2131296829);
                walkietalkieBleView.confirmButton = (Button) panel.findViewById(2131296492);
                walkietalkieBleView.confirmButton.setOnClickListener(walkietalkieBleView);
                ((Button) panel.findViewById(2131296493)).setOnClickListener(walkietalkieBleView);
            }
        }
    }
}
