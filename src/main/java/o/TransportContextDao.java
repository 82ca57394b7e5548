/*
 * Supplies the query for transport contexts and, in the nested controller, static helpers that
 * drive a route panel. The singleton answers the store's callback with a distinct list of contexts
 * that have events. The controller hands the store a writable database from its helper. Each
 * static helper reads the shared map type on every call and acts only on the RouteView for type 0
 * or the RouteMapView for type 3. inflateLayout assigns the fields the other helpers use, so it
 * runs first on a hidden view. After that, showOrder or showSelected fills the panel, hidePanel
 * dismisses it, and removePanel tears it down once it is gone.
 */
package o;

import android.content.Context;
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

public final class TransportContextDao implements TransportStore.DatabaseCallback {
    /**
     * Shared instance; the private constructor leaves it the only one.
     */
    public static final TransportContextDao INSTANCE = new TransportContextDao();

    private TransportContextDao() {
    }

    @Override
    public final Object queryContexts(Object db) {
        // Empty argument array, as the query has no placeholders.
        String[] byteStrings = new String[0];
        // The join with events keeps only contexts that at least one event references. distinct
        // drops the repeats that a context with many events would otherwise produce, and
        // TransportContextsReader turns the rows into the list.
        return (List) TransportStore.withCursor(((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", byteStrings), CursorReaders.TransportContextsReader.INSTANCE);
    }

    /* Static helpers dispatch to the panel that matches the active device type (0 or 3). */
    public static final class PanelController implements TransportStore.DatabaseProvider {
        private TransportDatabaseHelper fragment;

        public PanelController(TransportDatabaseHelper fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object getDatabase() {
            // Returns the helper's writable database each time the store asks.
            return this.fragment.getWritableDatabase();
        }

        public PanelController() {
        }

        /**
         * Shows an incoming order that awaits confirmation. It returns true whenever the map type
         * is 0 or 3, even when a step throws, and false for any other type, so a true result does
         * not prove the order was shown.
         */
        public static boolean showOrder(RouteView walkiTalkiView, RouteMapView walkiTalkiBleView, String param, String[] order) {
            // Copied into a local, so both tests see the same value.
            int i = AppConfig.ActiveActivityHolder.mapType;
            if (i == 0) {
                try {
                    // The route view handles the order itself, with mode 0.
                    walkiTalkiView.showRoute(param, 0);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            if (i == 3) {
                try {
                    // Opens the panel in list view, with the route section shown and details
                    // hidden. These are fields inflateLayout assigns; on a view never inflated
                    // they are null, and the catch below returns true.
                    walkiTalkiBleView.setVisibility(0);
                    walkiTalkiBleView.initMap();
                    walkiTalkiBleView.routeLayout.setVisibility(0);
                    walkiTalkiBleView.imgArrow.setImageResource(2131231002);
                    walkiTalkiBleView.tvToggle.setText("선택한 오더 숨기기");
                    walkiTalkiBleView.detailLayout.setVisibility(8);
                    walkiTalkiBleView.listLayout.setVisibility(0);
                    // The builder API needs API 21. Older releases use the constructor with the
                    // same cap of 10 streams and stream type 5.
                    if (Build.VERSION.SDK_INT >= 21) {
                        // Usage 5 and content type 4 are AudioAttributes.USAGE_NOTIFICATION and
                        // CONTENT_TYPE_SONIFICATION.
                        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                        walkiTalkiBleView.soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(10).build();
                    } else {
                        walkiTalkiBleView.soundPool = new SoundPool(10, 5, 0);
                    }
                    // The view itself is told when each sound finishes loading.
                    walkiTalkiBleView.soundPool.setOnLoadCompleteListener(walkiTalkiBleView);
                    // Unlike showSelected, this shows the notice section. hidePanel tests that
                    // section to decide whether a pending order is sent.
                    walkiTalkiBleView.noticeLayout.setVisibility(0);
                    // Keeps the whole order array. It must have at least 49 entries, since entry
                    // 48 is read next; a shorter array ends in the catch below.
                    walkiTalkiBleView.pendingParams = order;
                    walkiTalkiBleView.retryCount = RouteUtils.toInt(order[48]);
                    // The label uses the countdown the view already holds; showSelected resets it
                    // to 10.
                    walkiTalkiBleView.confirmButton.setText("확정(" + walkiTalkiBleView.countdown + ")");
                    // When the countdown is not above zero, no timer is started and any existing
                    // one is left running. Otherwise the old timer is cancelled first, so only one
                    // RouteRefreshTask ticks, once a second after a one-second delay.
                    if (walkiTalkiBleView.countdown > 0) {
                        Timer timer = walkiTalkiBleView.countdownTimer;
                        if (timer != null) {
                            timer.cancel();
                            walkiTalkiBleView.countdownTimer = null;
                        }
                        walkiTalkiBleView.countdownTimer = new Timer();
                        walkiTalkiBleView.countdownTimer.scheduleAtFixedRate(walkiTalkiBleView.new RouteRefreshTask(), 1000L, 1000L);
                    }
                    walkiTalkiBleView.selectedId = param;
                    walkiTalkiBleView.mode = 0;
                    walkiTalkiBleView.updateLayoutVisibility();
                    // Location updates come from both the GPS and network providers every 1000 ms
                    // with no minimum distance, delivered to the view. removePanel removes them.
                    walkiTalkiBleView.locationManager = (LocationManager) walkiTalkiBleView.context.getSystemService(Context.LOCATION_SERVICE);
                    walkiTalkiBleView.locationManager.requestLocationUpdates("gps", 1000L, 0.0f, walkiTalkiBleView);
                    walkiTalkiBleView.locationManager.requestLocationUpdates("network", 1000L, 0.0f, walkiTalkiBleView);
                    // Already bound: the command goes out at once. Otherwise the view binds and
                    // registers its receiver, and stateCode is not set on that path.
                    if (walkiTalkiBleView.connected) {
                        walkiTalkiBleView.stateCode = "1";
                        walkiTalkiBleView.requestRouteList();
                        return true;
                    }
                    walkiTalkiBleView.bindRouteService();
                    walkiTalkiBleView.registerResultReceiver();
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            }
            // Other map types are not handled here.
            return false;
        }

        /**
         * Shows a selected order with no confirmation pending. Like showOrder, it returns true for
         * types 0 and 3 even on failure, and false otherwise.
         */
        public static boolean showSelected(RouteView walkiTalkieView, RouteMapView walkietalkieBleView, String order, int countSelected) {
            int i = AppConfig.ActiveActivityHolder.mapType;
            if (i == 0) {
                try {
                    // countSelected goes to the route view as its mode, where showOrder passes 0.
                    walkiTalkieView.showRoute(order, countSelected);
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            } else if (i == 3) {
                try {
                    walkietalkieBleView.setVisibility(0);
                    walkietalkieBleView.initMap();
                    walkietalkieBleView.routeLayout.setVisibility(0);
                    walkietalkieBleView.imgArrow.setImageResource(2131231002);
                    walkietalkieBleView.tvToggle.setText("선택한 오더 숨기기");
                    walkietalkieBleView.detailLayout.setVisibility(8);
                    walkietalkieBleView.listLayout.setVisibility(0);
                    // No order is pending here. The notice is hidden, the kept order cleared,
                    // retries reset and the countdown put back to 10 for a later showOrder.
                    walkietalkieBleView.noticeLayout.setVisibility(8);
                    walkietalkieBleView.pendingParams = null;
                    walkietalkieBleView.retryCount = 0;
                    walkietalkieBleView.countdown = 10;
                    walkietalkieBleView.selectedId = order;
                    // The count passed in becomes the selection mode.
                    walkietalkieBleView.mode = countSelected;
                    walkietalkieBleView.updateLayoutVisibility();
                    walkietalkieBleView.locationManager = (LocationManager) walkietalkieBleView.context.getSystemService(Context.LOCATION_SERVICE);
                    walkietalkieBleView.locationManager.requestLocationUpdates("gps", 1000L, 0.0f, walkietalkieBleView);
                    walkietalkieBleView.locationManager.requestLocationUpdates("network", 1000L, 0.0f, walkietalkieBleView);
                    // Same choice between sending at once and binding first as in showOrder.
                    if (walkietalkieBleView.connected) {
                        walkietalkieBleView.stateCode = "1";
                        walkietalkieBleView.requestRouteList();
                        return true;
                    }
                    walkietalkieBleView.bindRouteService();
                    walkietalkieBleView.registerResultReceiver();
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Handles a dismiss step on the panel. It returns true only when a non-null, visible panel
         * of the active type was handled, and false otherwise.
         */
        public static boolean hidePanel(RouteView walkiTalkieView, RouteMapView walkietalkieBleView) {
            int i = AppConfig.ActiveActivityHolder.mapType;
            if (i != 0) {
                if (i == 3 && walkietalkieBleView != null && walkietalkieBleView.getVisibility() == 0) {
                    // A visible notice means an order is pending, so it is sent; otherwise the
                    // panel is reset.
                    if (walkietalkieBleView.noticeLayout.getVisibility() == 0) {
                        walkietalkieBleView.sendPending();
                    } else {
                        walkietalkieBleView.resetView();
                    }
                    return true;
                }
            } else if (walkiTalkieView != null && walkiTalkieView.getVisibility() == 0) {
                // A visible confirm section means an order is pending. Its route timer is stopped
                // and a cancel is sent for the first route part.
                if (walkiTalkieView.confirmPanel.getVisibility() == 0) {
                    Timer timer = walkiTalkieView.routeTimer;
                    if (timer != null) {
                        timer.cancel();
                        walkiTalkieView.routeTimer = null;
                    }
                    // Needs routeParts non-null with at least one entry; nothing here catches a
                    // failure.
                    walkiTalkieView.sendCancel(walkiTalkieView.routeParts[0]);
                } else {
                    // With no confirmation pending, only the drawn routes are cleared.
                    walkiTalkieView.clearRoutes();
                }
                return true;
            }
            // Also reached when the active view is null or not visible.
            return false;
        }

        /**
         * Tears down the panel of the active type, but only once the view is GONE; a null or
         * visible view is left untouched.
         */
        public static void removePanel(RouteView walkiTalkieView, RouteMapView walkietalkieBleView) {
            int i = AppConfig.ActiveActivityHolder.mapType;
            if (i != 0) {
                if (i == 3 && walkietalkieBleView != null && walkietalkieBleView.getVisibility() == View.GONE) {
                    // Runs outside the try, so an exception here reaches the caller and skips the
                    // cleanup below.
                    walkietalkieBleView.resetView();
                    try {
                        // Updates are removed whenever a location manager was obtained.
                        if (walkietalkieBleView.locationManager != null) {
                            walkietalkieBleView.locationManager.removeUpdates(walkietalkieBleView);
                        }
                        // The map view is detached and dropped, so the next inflate starts without
                        // it.
                        if (walkietalkieBleView.mapContainer != null) {
                            walkietalkieBleView.mapContainer.removeView(walkietalkieBleView.mapView);
                            walkietalkieBleView.mapView = null;
                        }
                        // The flag is cleared before unbinding, so a repeat call does not unbind
                        // again.
                        if (walkietalkieBleView.connected) {
                            walkietalkieBleView.connected = false;
                            walkietalkieBleView.context.unbindService(walkietalkieBleView.connection);
                        }
                        // The receiver is unregistered only if set, and the field is cleared, so
                        // this also happens at most once.
                        if (walkietalkieBleView.context != null && walkietalkieBleView.receiver != null) {
                            walkietalkieBleView.context.unregisterReceiver(walkietalkieBleView.receiver);
                            walkietalkieBleView.receiver = null;
                        }
                        // Removing every child, the inflated panel included, leaves the view GONE
                        // and empty, which is the state inflateLayout requires.
                        walkietalkieBleView.removeAllViews();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
            if (walkiTalkieView != null && walkiTalkieView.getVisibility() == View.GONE) {
                // Like resetView on the type-3 path, this runs before the try.
                walkiTalkieView.clearRoutes();
                try {
                    MapView mapView = walkiTalkieView.mapView;
                    if (mapView != null) {
                        // Location tracking and the current-location marker are switched off
                        // before the map view is removed.
                        mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOff);
                        walkiTalkieView.mapView.setShowCurrentLocationMarker(false);
                    }
                    if (walkiTalkieView.mapContainer != null) {
                        walkiTalkieView.mapContainer.removeView(walkiTalkieView.mapView);
                        walkiTalkieView.mapView = null;
                    }
                    // Same one-time unbind and unregister as on the type-3 path.
                    if (walkiTalkieView.bound) {
                        walkiTalkieView.bound = false;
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
         * Builds the panel inside a hidden view of the active type from one layout. The view
         * becomes the click listener of the panel's controls and keeps references that the show
         * and hide helpers use. A null or visible view, or another map type, is left alone.
         */
        public static void inflateLayout(RouteView walkiTalkieView, RouteMapView walkietalkieBleView) {
            int i = AppConfig.ActiveActivityHolder.mapType;
            if (i == 0) {
                if (walkiTalkieView != null && walkiTalkieView.getVisibility() == View.GONE) {
                    // Inflated without a parent, then added as the view's child.
                    View panel = ((LayoutInflater) walkiTalkieView.context.getSystemService("layout_inflater")).inflate(2131493068, (ViewGroup) null);
                    walkiTalkieView.addView(panel);
                    // Each inflate makes new lists, replacing any from an earlier panel.
                    walkiTalkieView.routeItems = new ArrayList<>();
                    walkiTalkieView.endMarkers = new ArrayList<>();
                    walkiTalkieView.startMarkers = new ArrayList<>();
                    walkiTalkieView.polylines = new ArrayList<>();
                    ((LinearLayout) panel.findViewById(2131297088)).setOnClickListener(walkiTalkieView);
                    ((ImageView) panel.findViewById(2131296597)).setOnClickListener(walkiTalkieView);
                    // Toggle icon and label that showOrder and showSelected later set.
                    walkiTalkieView.toggleIcon = (ImageView) panel.findViewById(2131297087);
                    walkiTalkieView.toggleText = (TextView) panel.findViewById(2131297089);
                    ImageView prevButton = (ImageView) panel.findViewById(2131297053);
                    walkiTalkieView.staticModeIcon = prevButton;
                    prevButton.setOnClickListener(walkiTalkieView);
                    ImageView nextButton = (ImageView) panel.findViewById(2131296872);
                    walkiTalkieView.liveModeIcon = nextButton;
                    nextButton.setOnClickListener(walkiTalkieView);
                    walkiTalkieView.selectedPanel = (LinearLayout) panel.findViewById(2131297092);
                    walkiTalkieView.selectedPanel.setOnClickListener(walkiTalkieView);
                    walkiTalkieView.titleText = (TextView) panel.findViewById(2131297095);
                    walkiTalkieView.subtitleText = (TextView) panel.findViewById(2131297096);
                    walkiTalkieView.startLabelText = (TextView) panel.findViewById(2131297090);
                    walkiTalkieView.endAddressText = (TextView) panel.findViewById(2131297084);
                    walkiTalkieView.endLabelText = (TextView) panel.findViewById(2131297094);
                    walkiTalkieView.memoText = (TextView) panel.findViewById(2131297085);
                    walkiTalkieView.extraText = (TextView) panel.findViewById(2131297091);
                    walkiTalkieView.detailPanel = (LinearLayout) panel.findViewById(2131297040);
                    // The panel starts in list view with details hidden, the same state the show
                    // helpers set.
                    walkiTalkieView.detailPanel.setVisibility(8);
                    walkiTalkieView.listPanel = (LinearLayout) panel.findViewById(2131296610);
                    walkiTalkieView.listPanel.setVisibility(0);
                    walkiTalkieView.listPanel.setOnClickListener(walkiTalkieView);
                    ((LinearLayout) panel.findViewById(2131296609)).setOnClickListener(walkiTalkieView);
                    androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) panel.findViewById(2131297015);
                    // The adapter is given the routeItems list object itself; no copy is made
                    // here.
                    walkiTalkieView.routeAdapter = new ColorListAdapter(walkiTalkieView.routeItems, walkiTalkieView);
                    recyclerView.setAdapter(walkiTalkieView.routeAdapter);
                    recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(walkiTalkieView.context));
                    // Container from which removePanel later detaches the map view.
                    walkiTalkieView.mapContainer = (RelativeLayout) panel.findViewById(2131296828);
                    // Confirm section whose visibility hidePanel tests.
                    walkiTalkieView.confirmPanel = (LinearLayout) panel.findViewById(2131296829);
                    walkiTalkieView.confirmButton = (Button) panel.findViewById(2131296492);
                    walkiTalkieView.confirmButton.setOnClickListener(walkiTalkieView);
                    ((Button) panel.findViewById(2131296493)).setOnClickListener(walkiTalkieView);
                }
            } else if (i == 3 && walkietalkieBleView != null && walkietalkieBleView.getVisibility() == View.GONE) {
                // Same layout and control ids as the type-0 branch, kept in the map view's own
                // fields.
                View panel = ((LayoutInflater) walkietalkieBleView.context.getSystemService("layout_inflater")).inflate(2131493068, (ViewGroup) null);
                walkietalkieBleView.addView(panel);
                // Only three lists are made here; this branch has no polyline list.
                walkietalkieBleView.routes = new ArrayList<>();
                walkietalkieBleView.deptMarkers = new ArrayList<>();
                walkietalkieBleView.arriMarkers = new ArrayList<>();
                ((LinearLayout) panel.findViewById(2131297088)).setOnClickListener(walkietalkieBleView);
                ((ImageView) panel.findViewById(2131296597)).setOnClickListener(walkietalkieBleView);
                walkietalkieBleView.imgArrow = (ImageView) panel.findViewById(2131297087);
                walkietalkieBleView.tvToggle = (TextView) panel.findViewById(2131297089);
                ImageView prevButton = (ImageView) panel.findViewById(2131297053);
                walkietalkieBleView.imgMode1 = prevButton;
                prevButton.setOnClickListener(walkietalkieBleView);
                ImageView nextButton = (ImageView) panel.findViewById(2131296872);
                walkietalkieBleView.imgMode0 = nextButton;
                nextButton.setOnClickListener(walkietalkieBleView);
                walkietalkieBleView.routeLayout = (LinearLayout) panel.findViewById(2131297092);
                walkietalkieBleView.routeLayout.setOnClickListener(walkietalkieBleView);
                walkietalkieBleView.tvName = (TextView) panel.findViewById(2131297095);
                walkietalkieBleView.tvAddress = (TextView) panel.findViewById(2131297096);
                walkietalkieBleView.tvMemo = (TextView) panel.findViewById(2131297090);
                walkietalkieBleView.tvAmount = (TextView) panel.findViewById(2131297084);
                walkietalkieBleView.tvPhone = (TextView) panel.findViewById(2131297094);
                walkietalkieBleView.tvTime = (TextView) panel.findViewById(2131297085);
                walkietalkieBleView.tvOrderTime = (TextView) panel.findViewById(2131297091);
                walkietalkieBleView.detailLayout = (LinearLayout) panel.findViewById(2131297040);
                walkietalkieBleView.detailLayout.setVisibility(8);
                walkietalkieBleView.listLayout = (LinearLayout) panel.findViewById(2131296610);
                walkietalkieBleView.listLayout.setVisibility(0);
                walkietalkieBleView.listLayout.setOnClickListener(walkietalkieBleView);
                ((LinearLayout) panel.findViewById(2131296609)).setOnClickListener(walkietalkieBleView);
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) panel.findViewById(2131297015);
                // As in the type-0 branch, the adapter gets the routes list object itself.
                walkietalkieBleView.adapter = new ColorListAdapter(walkietalkieBleView.routes, walkietalkieBleView);
                recyclerView.setAdapter(walkietalkieBleView.adapter);
                recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(walkietalkieBleView.context));
                walkietalkieBleView.mapContainer = (RelativeLayout) panel.findViewById(2131296828);
                // The notice section that showOrder shows and hidePanel tests.
                walkietalkieBleView.noticeLayout = (LinearLayout) panel.findViewById(2131296829);
                walkietalkieBleView.confirmButton = (Button) panel.findViewById(2131296492);
                walkietalkieBleView.confirmButton.setOnClickListener(walkietalkieBleView);
                ((Button) panel.findViewById(2131296493)).setOnClickListener(walkietalkieBleView);
            }
        }
    }
}
