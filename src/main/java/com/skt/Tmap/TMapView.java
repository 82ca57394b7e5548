/*
 * Shows a pannable, zoomable and rotatable map on a GLSurfaceView, keeping the center
 * latitude/longitude, a fractional zoom and a rotation in degrees as the shared state that every
 * conversion and draw reads. Screen points and coordinates are converted through MapUtils
 * projections at the rounded zoom, scaled by getTileScale and rotated with cached sine and cosine
 * values. Touches go first to MultiTouchEvent and otherwise to a GestureDetector, whose callbacks
 * drag, zoom, fling or rotate the map; animated moves run on DraggingAnimateThread, which calls
 * back into zoom, drag and rotate. onDraw takes a snapshot of the state under renderLock, lets
 * TMapRenderer paint tiles, then draws overlays, z-ordered layers, id-keyed markers and the logo.
 * initialize must create the tile origin before any conversion runs, and onLayout loads the icons
 * that onDraw and drawLogo read.
 */
package com.skt.Tmap;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the gesture, multi-touch, sensor and surface callbacks itself, so this one object
 * receives every input event and also the DraggingAnimateThread animation callbacks.
 */
public class TMapView extends GLSurfaceView implements DraggingAnimateThread.DraggingCallback, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, MultiTouchEvent.MultiTouchListener, SensorEventListener, SurfaceHolder.Callback {
    /**
     * Passed to the renderer on every draw; turning it off also clears visibleTiles.
     */
    private boolean slideMode;
    private Context context;
    private ResourceManager resourceManager;
    /**
     * While true, onDraw paints nothing and keeps posting redraws, just as it does when the app is
     * in the background.
     */
    boolean forceHidden;
    private ArrayList<TMapRenderer.Tile> visibleTiles;
    /**
     * Fractional zoom. Projections use Math.round of it, and getTileScale turns the fraction into
     * a scale, so 15.3 draws zoom-15 tiles enlarged and 15.7 draws zoom-16 tiles shrunk.
     */
    float zoomLevel;
    double centerLat;
    double centerLon;
    /**
     * Kept apart from the map center; only setLocationPoint writes these.
     */
    double locationLat;
    double locationLon;
    /**
     * Degrees. Set through rotate() so that sinRotation and cosRotation stay in step; every
     * screen/map conversion reads the cached pair, not this value.
     */
    public float rotation;
    private float sinRotation;
    private float cosRotation;
    /**
     * When 1, the map center sits three quarters of the way down the view instead of at mid-height
     * (see getCenterScreenY).
     */
    private int mapPosition;
    /**
     * Null until setMap runs; supplies the zoom bounds and the vertical index order that picks the
     * sign of every Y conversion.
     */
    public ITileOrigin tileOrigin;
    public MapUtils mapUtils;
    private List<TMapLayer> layers;
    /**
     * Z value of each layer, read by addLayer to keep the layers list in ascending order.
     */
    private Map<TMapLayer, Float> layerZOrders;
    private Handler handler;
    private DraggingAnimateThread draggingThread;
    private TrackingThread trackingThread;
    /**
     * Zoom at the start of a pinch or animated zoom; onZoom adds the pinch delta to it, and zoom()
     * re-clamps the center when the new zoom is below it.
     */
    private float previousZoom;
    private GestureDetector gestureDetector;
    private MultiTouchEvent multiTouch;
    private PointLocationLayer pointLocationLayer;
    private TMapPolyLineLayer polyLineLayer;
    TMapMarkerItemLayer markerItemLayer;
    private TMapPOILayer poiLayer;
    private TMapPathLayer pathLayer;
    private DisplayMetrics displayMetrics;
    private boolean compassMode;
    private boolean continueCompassMode;
    private int tileType;
    private Bitmap emptyIcon;
    private Bitmap poweredByIcon;
    /**
     * Set during a pinch; a tap that arrives while it is set is held back as singleTapPending and
     * handled in onSingleTapConfirmed.
     */
    private boolean zooming;
    private boolean singleTapPending;
    private TMapRenderer renderer;
    /**
     * 1 after a frame was skipped, 2 after the first frame drawn since then, 0 otherwise.
     */
    private int drawState;
    /**
     * Largest AT_MOST height seen by onMeasure; reused when a later limit is smaller.
     */
    private int measuredMaxHeight;
    private TMapLogoPositon logoPosition;
    private MapTileDownloader tileDownloader;
    private OnLongClickListenerCallback longClickCallback;
    private OnClickListenerCallback clickCallback;
    public OnCalloutRightButtonClickCallback rightButtonClickCallback;
    private OnEnableScrollWithZoomLevelCallback enableScrollListener;
    public OnDisableScrollWithZoomLevelCallback disableScrollCallback;
    public OnClickReverseLabelListenerCallback reverseLabelCallback;
    public OnApiKeyListenerCallback apiKeyCallback;
    boolean clusteringEnabled;
    private Bitmap clusteringIcon;
    Bitmap defaultIcon;
    private boolean scrollZoomDisabled;
    private SensorManager sensorManager;
    /**
     * Markers keyed by id in insertion order: onDraw paints them front to back in that order, and
     * onSingleTapUp tests them in reverse so the last-drawn marker gets the tap.
     */
    public Map<String, TMapOverlay> markerItems;
    /**
     * Copy-on-write, so the draw loop can iterate while other threads add or remove overlays.
     */
    private final CopyOnWriteArrayList<TMapOverlay> overlays;
    /**
     * Two offscreen buffers, one kept for portrait sizes and one for landscape or square sizes, so
     * a rotation back and forth reuses the earlier buffer (see onLayout).
     */
    private Bitmap offscreenBitmap0;
    private Bitmap offscreenBitmap1;
    private Canvas offscreenCanvas0;
    private Canvas offscreenCanvas1;
    private OnCalloutMarker2ClickCallback markerClickCallback;
    private ImageView imageView;
    private int cacheWidthA;
    private int cacheHeightA;
    private int cacheWidthB;
    private int cacheHeightB;
    private Bitmap drawnBitmap;
    /**
     * Passed to the renderer in each draw; -1 after a touch down, 0 after setZoomLevel.
     */
    private int shiftState;
    /**
     * Half the display density, never below 1; scales the bundled icons and the margin in
     * calculateMapInfo.
     */
    private float density;
    /**
     * Tile-size multiplier derived from the horizontal dpi in half steps; the on-screen tile edge
     * is 512 times this value.
     */
    private float scaleFactor;
    private boolean initialized;
    /**
     * Held by dragMap and by onDraw, so a center change from the fling or animation thread never
     * lands halfway through a frame.
     */
    private Object renderLock;
    private boolean trafficMode;
    /**
     * Zoom at which the traffic bounds were last computed; 0 means none yet.
     */
    private float trafficZoom;
    /**
     * Traffic query box: the visible area padded by a fifth of its span on each side.
     */
    private TMapPoint trafficTopLeft;
    private TMapPoint trafficBottomRight;
    /**
     * Pinch angle at the second finger down; rotation during a pinch is the change from this
     * value.
     */
    private float lastPinchAngle;
    private float pinchAngle;
    /**
     * Rotation left from earlier pinches, added to each new pinch so rotation carries on rather
     * than snapping back.
     */
    private float rotationOffset;
    private boolean rotateEnabled;
    /**
     * 0 idle, 1 one finger down, 3 multi-touch; onScroll drags only in state 1, and a release in
     * state 3 leaves compass mode on.
     */
    private int touchMode;
    /**
     * Time of the last finger release with scroll animation on; delayed threads compare it to skip
     * work when a newer touch has come.
     */
    private long lastTouchTime;
    /**
     * Center at the last anchor update; a different current center means the map moved and the
     * anchor pixel must be recomputed.
     */
    private double lastCenterLat;
    private double lastCenterLon;
    /**
     * Previous move position, with (0,0) meaning no previous sample.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Last per-move finger delta (previous minus current), used to fix the direction and minimum
     * step of a fling.
     */
    private float flingVelX;
    private float flingVelY;
    private Thread flingThread;
    /**
     * Set to stop the running fling loop; a new fling clears it after interrupting the old thread.
     */
    private boolean flingCancelled;
    private boolean multiTouchActive;
    private boolean flinging;
    /**
     * Accelerometer reading from the previous compass step, compared to decide whether the device
     * moved.
     */
    private float[] lastSensorValues;
    private float lastCompassAngle;
    /**
     * Minimum heading change in degrees before the compass rotates the map; it grows when the
     * device is still and resets to 10 when it moves.
     */
    private int compassThreshold;
    /**
     * Static, so a change made through setScrollAnimation affects every instance.
     */
    private static int flingStepDivisor = 5;
    private static int flingFrameCount = 60;
    private float[] accelValues;
    private float[] magnetValues;
    /**
     * anchorX holds a longitude and anchorY a latitude (see setZoomPosition).
     */
    private double anchorX;
    private double anchorY;
    /**
     * When true, anchorPixelX/anchorPixelY replace the view middle as the screen point of the map
     * center.
     */
    public boolean zoomAnchored;
    public int anchorPixelX;
    private int anchorPixelY;
    private boolean scrollAnimationEnabled;
    /**
     * Chooses sslTileUrl over tileUrl in setMap.
     */
    private boolean httpsMode;
    /**
     * Read from the bundled properties asset in initialize and shared by all instances.
     */
    private static String tileUrl;
    private static String sslTileUrl;

    /**
     * The three constructors set identical defaults and then call initialize, so a change to a
     * default must be made in all three.
     */
    public TMapView(Context context) {
        super(context);
        this.slideMode = false;
        this.context = null;
        this.resourceManager = null;
        this.forceHidden = false;
        this.visibleTiles = new ArrayList<TMapRenderer.Tile>();
        // Default zoom and default center coordinates.
        this.zoomLevel = 15.0f;
        this.centerLat = 37.566474;
        this.centerLon = 126.985022;
        this.locationLat = 37.566474;
        this.locationLon = 126.985022;
        this.rotation = 0.0f;
        this.sinRotation = 0.0f;
        this.cosRotation = 1.0f;
        this.mapPosition = 0;
        this.tileOrigin = null;
        this.mapUtils = null;
        this.layers = new ArrayList<TMapLayer>();
        this.layerZOrders = new HashMap<TMapLayer, Float>();
        this.handler = new Handler();
        this.draggingThread = null;
        this.trackingThread = null;
        this.previousZoom = 0.0f;
        this.gestureDetector = null;
        this.multiTouch = null;
        this.pointLocationLayer = null;
        this.polyLineLayer = null;
        this.markerItemLayer = null;
        this.poiLayer = null;
        this.pathLayer = null;
        this.displayMetrics = null;
        this.compassMode = false;
        this.continueCompassMode = false;
        this.tileType = 2;
        this.emptyIcon = null;
        this.poweredByIcon = null;
        this.zooming = false;
        this.singleTapPending = false;
        this.renderer = null;
        this.drawState = 0;
        this.measuredMaxHeight = 0;
        this.logoPosition = TMapLogoPositon.POSITION_BOTTOMRIGHT;
        this.tileDownloader = null;
        this.clusteringEnabled = false;
        this.clusteringIcon = null;
        this.defaultIcon = null;
        this.scrollZoomDisabled = false;
        this.sensorManager = null;
        this.markerItems = new LinkedHashMap<String, TMapOverlay>();
        this.overlays = new CopyOnWriteArrayList<TMapOverlay>();
        this.imageView = null;
        this.cacheWidthA = 0;
        this.cacheHeightA = 0;
        this.cacheWidthB = 0;
        this.cacheHeightB = 0;
        this.shiftState = -1;
        this.density = 0.0f;
        this.scaleFactor = 1.0f;
        this.initialized = false;
        this.renderLock = new Object();
        this.trafficMode = false;
        this.trafficZoom = 0.0f;
        this.trafficTopLeft = null;
        this.trafficBottomRight = null;
        this.lastPinchAngle = 0.0f;
        this.pinchAngle = 0.0f;
        this.rotationOffset = 0.0f;
        this.rotateEnabled = false;
        this.touchMode = 0;
        this.lastTouchTime = 0L;
        this.lastCenterLat = 0.0;
        this.lastCenterLon = 0.0;
        this.lastTouchX = 0.0f;
        this.lastTouchY = 0.0f;
        this.flingVelX = 0.0f;
        this.flingVelY = 0.0f;
        this.flingThread = null;
        this.flingCancelled = false;
        this.multiTouchActive = false;
        this.flinging = false;
        this.lastSensorValues = new float[] { 0.0f, 0.0f, 0.0f };
        this.lastCompassAngle = 0.0f;
        this.compassThreshold = 10;
        this.accelValues = null;
        this.magnetValues = null;
        this.anchorX = 0.0;
        this.anchorY = 0.0;
        this.zoomAnchored = false;
        this.anchorPixelX = 0;
        this.anchorPixelY = 0;
        this.scrollAnimationEnabled = false;
        this.httpsMode = false;
        // initialize must run last: it reads zoomLevel into previousZoom and overwrites
        // scaleFactor, density and displayMetrics.
        this.initialize(context);
    }
    
    public TMapView(final Context context, final AttributeSet set) {
        super(context, set);
        this.slideMode = false;
        this.context = null;
        this.resourceManager = null;
        this.forceHidden = false;
        this.visibleTiles = new ArrayList<TMapRenderer.Tile>();
        this.zoomLevel = 15.0f;
        this.centerLat = 37.566474;
        this.centerLon = 126.985022;
        this.locationLat = 37.566474;
        this.locationLon = 126.985022;
        this.rotation = 0.0f;
        this.sinRotation = 0.0f;
        this.cosRotation = 1.0f;
        this.mapPosition = 0;
        this.tileOrigin = null;
        this.mapUtils = null;
        this.layers = new ArrayList<TMapLayer>();
        this.layerZOrders = new HashMap<TMapLayer, Float>();
        this.handler = new Handler();
        this.draggingThread = null;
        this.trackingThread = null;
        this.previousZoom = 0.0f;
        this.gestureDetector = null;
        this.multiTouch = null;
        this.pointLocationLayer = null;
        this.polyLineLayer = null;
        this.markerItemLayer = null;
        this.poiLayer = null;
        this.pathLayer = null;
        this.displayMetrics = null;
        this.compassMode = false;
        this.continueCompassMode = false;
        this.tileType = 2;
        this.emptyIcon = null;
        this.poweredByIcon = null;
        this.zooming = false;
        this.singleTapPending = false;
        this.renderer = null;
        this.drawState = 0;
        this.measuredMaxHeight = 0;
        this.logoPosition = TMapLogoPositon.POSITION_BOTTOMRIGHT;
        this.tileDownloader = null;
        this.clusteringEnabled = false;
        this.clusteringIcon = null;
        this.defaultIcon = null;
        this.scrollZoomDisabled = false;
        this.sensorManager = null;
        this.markerItems = new LinkedHashMap<String, TMapOverlay>();
        this.overlays = new CopyOnWriteArrayList<TMapOverlay>();
        this.imageView = null;
        this.cacheWidthA = 0;
        this.cacheHeightA = 0;
        this.cacheWidthB = 0;
        this.cacheHeightB = 0;
        this.shiftState = -1;
        this.density = 0.0f;
        this.scaleFactor = 1.0f;
        this.initialized = false;
        this.renderLock = new Object();
        this.trafficMode = false;
        this.trafficZoom = 0.0f;
        this.trafficTopLeft = null;
        this.trafficBottomRight = null;
        this.lastPinchAngle = 0.0f;
        this.pinchAngle = 0.0f;
        this.rotationOffset = 0.0f;
        this.rotateEnabled = false;
        this.touchMode = 0;
        this.lastTouchTime = 0L;
        this.lastCenterLat = 0.0;
        this.lastCenterLon = 0.0;
        this.lastTouchX = 0.0f;
        this.lastTouchY = 0.0f;
        this.flingVelX = 0.0f;
        this.flingVelY = 0.0f;
        this.flingThread = null;
        this.flingCancelled = false;
        this.multiTouchActive = false;
        this.flinging = false;
        this.lastSensorValues = new float[] { 0.0f, 0.0f, 0.0f };
        this.lastCompassAngle = 0.0f;
        this.compassThreshold = 10;
        this.accelValues = null;
        this.magnetValues = null;
        this.anchorX = 0.0;
        this.anchorY = 0.0;
        this.zoomAnchored = false;
        this.anchorPixelX = 0;
        this.anchorPixelY = 0;
        this.scrollAnimationEnabled = false;
        this.httpsMode = false;
        this.initialize(context);
    }

    /**
     * The third argument is not used; only context and attributes reach the superclass.
     */
    public TMapView(final Context context, final AttributeSet set, final int n) {
        super(context, set);
        this.slideMode = false;
        this.context = null;
        this.resourceManager = null;
        this.forceHidden = false;
        this.visibleTiles = new ArrayList<TMapRenderer.Tile>();
        this.zoomLevel = 15.0f;
        this.centerLat = 37.566474;
        this.centerLon = 126.985022;
        this.locationLat = 37.566474;
        this.locationLon = 126.985022;
        this.rotation = 0.0f;
        this.sinRotation = 0.0f;
        this.cosRotation = 1.0f;
        this.mapPosition = 0;
        this.tileOrigin = null;
        this.mapUtils = null;
        this.layers = new ArrayList<TMapLayer>();
        this.layerZOrders = new HashMap<TMapLayer, Float>();
        this.handler = new Handler();
        this.draggingThread = null;
        this.trackingThread = null;
        this.previousZoom = 0.0f;
        this.gestureDetector = null;
        this.multiTouch = null;
        this.pointLocationLayer = null;
        this.polyLineLayer = null;
        this.markerItemLayer = null;
        this.poiLayer = null;
        this.pathLayer = null;
        this.displayMetrics = null;
        this.compassMode = false;
        this.continueCompassMode = false;
        this.tileType = 2;
        this.emptyIcon = null;
        this.poweredByIcon = null;
        this.zooming = false;
        this.singleTapPending = false;
        this.renderer = null;
        this.drawState = 0;
        this.measuredMaxHeight = 0;
        this.logoPosition = TMapLogoPositon.POSITION_BOTTOMRIGHT;
        this.tileDownloader = null;
        this.clusteringEnabled = false;
        this.clusteringIcon = null;
        this.defaultIcon = null;
        this.scrollZoomDisabled = false;
        this.sensorManager = null;
        this.markerItems = new LinkedHashMap<String, TMapOverlay>();
        this.overlays = new CopyOnWriteArrayList<TMapOverlay>();
        this.imageView = null;
        this.cacheWidthA = 0;
        this.cacheHeightA = 0;
        this.cacheWidthB = 0;
        this.cacheHeightB = 0;
        this.shiftState = -1;
        this.density = 0.0f;
        this.scaleFactor = 1.0f;
        this.initialized = false;
        this.renderLock = new Object();
        this.trafficMode = false;
        this.trafficZoom = 0.0f;
        this.trafficTopLeft = null;
        this.trafficBottomRight = null;
        this.lastPinchAngle = 0.0f;
        this.pinchAngle = 0.0f;
        this.rotationOffset = 0.0f;
        this.rotateEnabled = false;
        this.touchMode = 0;
        this.lastTouchTime = 0L;
        this.lastCenterLat = 0.0;
        this.lastCenterLon = 0.0;
        this.lastTouchX = 0.0f;
        this.lastTouchY = 0.0f;
        this.flingVelX = 0.0f;
        this.flingVelY = 0.0f;
        this.flingThread = null;
        this.flingCancelled = false;
        this.multiTouchActive = false;
        this.flinging = false;
        this.lastSensorValues = new float[] { 0.0f, 0.0f, 0.0f };
        this.lastCompassAngle = 0.0f;
        this.compassThreshold = 10;
        this.accelValues = null;
        this.magnetValues = null;
        this.anchorX = 0.0;
        this.anchorY = 0.0;
        this.zoomAnchored = false;
        this.anchorPixelX = 0;
        this.anchorPixelY = 0;
        this.scrollAnimationEnabled = false;
        this.httpsMode = false;
        this.initialize(context);
    }
    
    /**
     * Reapplies the fixed background color whenever a drawable state is built, so state changes
     * cannot replace it.
     */
    @Override
    protected int[] onCreateDrawableState(final int n) {
        this.setBackgroundColor(-3355444);
        return super.onCreateDrawableState(n);
    }
    
    @Override
    protected void drawableStateChanged() {
        this.setBackgroundColor(-3355444);
        super.drawableStateChanged();
    }

    
    /**
     * Order matters: display metrics feed density and scaleFactor, setCallback creates the tile
     * origin, and only then can setMinZoomForSize and the layers run.
     */
    private void initialize(final Context context) {
        this.context = context;
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        // Screen state receiver; it is created but never registered.
        new BroadcastReceiver() {
            @Override
            public void onReceive(final Context receiverContext, final Intent intent) {
            }
        };
        final SurfaceHolder holder = this.getHolder();
        holder.addCallback((SurfaceHolder.Callback)this);
        this.setFocusable(true);
        // On API 28 and later tiles start on the SSL URL.
        if (Build.VERSION.SDK_INT >= 28) {
            this.httpsMode = true;
        }
        // The properties asset must be readable; loadProperties returns null otherwise and these
        // calls cannot proceed.
        tileUrl = loadProperties(context).getProperty("tileUrl");
        sslTileUrl = loadProperties(context).getProperty("sslTileUrl");
        Display defaultDisplay = null;
        // displayMetrics is still null here in every constructor, so this block always runs and
        // defaultDisplay is set for the size lookup further down.
        if (this.displayMetrics == null) {
            this.displayMetrics = new DisplayMetrics();
            final WindowManager windowManager = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
            defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(this.displayMetrics);
        }
        this.scaleFactor = 1.0f;
        // Example: density 3.0 gives 1.5; density 1.5 gives 0.75, raised to 1.
        this.density = this.displayMetrics.density / 2.0f;
        this.density = ((this.density < 1.0f) ? 1.0f : this.density);
        // Rounds xdpi/256 down to a half step: xdpi 420 gives 1.64, whose fraction 0.64 is at
        // least 0.5, so 1.5; xdpi 320 gives 1.25, so 1; xdpi 160 gives 0.625, so 1.
        final float n = this.displayMetrics.xdpi / 256.0f;
        if (n >= 1.0f) {
            if (n - (int)n >= 0.5) {
                this.scaleFactor = (int)n + 0.5f;
            }
            else {
                this.scaleFactor = (int)n;
            }
        }
        else {
            this.scaleFactor = 1.0F;
        }
        this.scaleFactor = ((this.scaleFactor < 1.0f) ? 1.0f : this.scaleFactor);
        MapUtils.init(context);
        this.tileDownloader = new MapTileDownloader();
        this.resourceManager = new ResourceManager(this.context, this.context.getPackageName(), this.tileDownloader);
        this.renderer = new TMapRenderer(this, this.tileDownloader, this.resourceManager);
        this.setClickable(true);
        this.setLongClickable(true);
        this.setFocusable(true);
        (this.draggingThread = new DraggingAnimateThread(this)).listener = this;
        this.gestureDetector = new GestureDetector(this.getContext(), (GestureDetector.OnGestureListener)this);
        this.getContext();
        this.multiTouch = new MultiTouchEvent(this);
        this.gestureDetector.setOnDoubleTapListener((GestureDetector.OnDoubleTapListener)this);
        final WindowManager windowManager2 = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.displayMetrics = new DisplayMetrics();
        windowManager2.getDefaultDisplay().getMetrics(this.displayMetrics);
        this.previousZoom = this.zoomLevel;
        // Creates tileOrigin and mapUtils; setMinZoomForSize and everything that reads zoom bounds
        // depend on it.
        this.setCallback();
        this.setWillNotDraw(false);
        // Preset 2 sets fling steps of one eighth of the swipe over 40 frames.
        this.setScrollAnimation(2);
        this.setBufferStep(1);
        final String model = Build.MODEL;
        // Hardware layer (2) on API 27 and later unless the model name contains "LM-G7"; software
        // layer (1) otherwise. MapUtils.defaultSize is set to match.
        if (Build.VERSION.SDK_INT >= 27 && model.indexOf("LM-G7") < 0) {
            this.setLayerType(2, null);
            MapUtils.defaultSize = 400;
        }
        else {
            this.setLayerType(1, null);
            MapUtils.defaultSize = 200;
        }
        // Sets the first minimum zoom from the full display size; onLayout calls setMinZoomForSize
        // again with the laid-out size.
        if (Build.VERSION.SDK_INT >= 13) {
            final Point sizeMapView = new Point();
            defaultDisplay.getSize(sizeMapView);
            this.setMinZoomForSize(sizeMapView.x, sizeMapView.y);
        }
        else {
            this.setMinZoomForSize(defaultDisplay.getWidth(), defaultDisplay.getHeight());
        }
        // Z values 5 to 11 fix the draw order: location point at the bottom, then circles,
        // polygons, polylines, path, markers and POIs on top.
        this.addLayer((TMapLayer)(this.pointLocationLayer = new PointLocationLayer()), 5.0f);
        this.addLayer(new TMapCircleLayer(), 6.0f);
        this.addLayer(new TMapPolygonLayer(), 7.0f);
        this.addLayer((TMapLayer)(this.polyLineLayer = new TMapPolyLineLayer()), 8.0f);
        this.addLayer((TMapLayer)(this.pathLayer = new TMapPathLayer(this.context)), 9.0f);
        this.addLayer((TMapLayer)(this.markerItemLayer = new TMapMarkerItemLayer(this.context)), 10.0f);
        this.addLayer((TMapLayer)(this.poiLayer = new TMapPOILayer()), 11.0f);
        this.sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        // Each callback is taken from the context when it implements that interface; otherwise the
        // cast fails, the exception is swallowed and the field stays null until a setter assigns
        // it.
        try {
            this.longClickCallback = (OnLongClickListenerCallback)context;
        }
        catch (Exception ex) {}
        try {
            this.clickCallback = (OnClickListenerCallback)context;
        }
        catch (Exception ex2) {}
        try {
            this.rightButtonClickCallback = (OnCalloutRightButtonClickCallback)context;
        }
        catch (Exception ex3) {}
        try {
            this.enableScrollListener = (OnEnableScrollWithZoomLevelCallback)context;
        }
        catch (Exception ex4) {}
        try {
            this.disableScrollCallback = (OnDisableScrollWithZoomLevelCallback)context;
        }
        catch (Exception ex5) {}
        try {
            this.reverseLabelCallback = (OnClickReverseLabelListenerCallback)context;
        }
        catch (Exception ex6) {}
        try {
            this.apiKeyCallback = (OnApiKeyListenerCallback)context;
        }
        catch (Exception ex7) {}
    }
    
    /**
     * Turning slide mode on asks for a redraw; turning it off drops the visible tile list.
     */
    public void setSlideMode(final boolean slideMode) {
        this.slideMode = slideMode;
        if (slideMode) {
            this.postInvalidate();
        }
        else {
            this.visibleTiles.clear();
        }
    }
    
    /**
     * Raises the minimum zoom until two to the power (zoom minus 2) tiles of 512*scaleFactor
     * pixels cover both sides. Example at scale 1, 1080x2340: 2 and 4 tiles across; i starts at 2,
     * 2 < 4, so zoom becomes 4 with i = 4 and the loop ends, minimum zoom 4. If 2 tiles already
     * cover both sides the minimum is left unchanged.
     */
    private void setMinZoomForSize(final int n, final int n2) {
        final int n3 = (int)(this.scaleFactor * 512.0f);
        final int n4 = n / n3;
        final int n5 = n2 / n3;
        int i = (int)Math.pow(2.0, 1.0);
        int n6 = 3;
        while (i < n4 || i < n5) {
            ++n6;
            i = (int)Math.pow(2.0, n6 - 2);
            this.tileOrigin.setMinimumZoom(n6);
        }
    }
    
    /**
     * Opens an asset in buffer access mode and scales it by density, so a 40 px icon becomes 60 px
     * at density 1.5. The asset must exist: a failed decode leaves bitmap null and the scale call
     * cannot run.
     */
    public final Bitmap loadScaledBitmap(final String s) {
        final AssetManager assets = this.getResources().getAssets();
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = assets.open(s, 3);
            bitmap = BitmapFactory.decodeStream(in);
        }
        catch (Exception ex) {}
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ex) {}
            }
        }
        return Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * this.density), (int)(bitmap.getHeight() * this.density), true);
    }
    
    /**
     * Returns the middle of the points' bounding box and the largest zoom that fits it. The maxima
     * start at 0, so coordinates are expected to be positive.
     */
    public final TMapInfo calculateMapInfo(final ArrayList<TMapPoint> list) {
        double minLat = 99999999.0;
        double maxLat = 0.0;
        double minLon = 99999999.0;
        double maxLon = 0.0;
        for (int i = 0; i < list.size(); ++i) {
            final double lat = list.get(i).latitude;
            final double lon = list.get(i).longitude;
            minLon = Math.min(minLon, lon);
            maxLon = Math.max(maxLon, lon);
            minLat = Math.min(minLat, lat);
            maxLat = Math.max(maxLat, lat);
        }
        final float n6 = this.density;
        final double midLat = (minLat + maxLat) / 2.0;
        final double midLon = (minLon + maxLon) / 2.0;
        final double widthDistance = MapUtils.distanceBetween(minLat, minLon, minLat, maxLon);
        // Margin added to both spans: 5 times density.
        final double margin = n6 * 5.0f;
        final double heightDistance = MapUtils.distanceBetween(minLat, minLon, maxLat, minLon);
        final float tileSize = this.scaleFactor * 256.0f;
        // Whole tiles across and down; 1080/256 = 4.2 gives 4, 2200/256 = 8.6 gives 9.
        final double tilesX = Math.round(this.getWidth() / tileSize);
        final double tilesY = Math.round(this.getHeight() / tileSize);
        int maximumZoom = this.tileOrigin.getMaximumZoom();
        int i = 0;
        int lastZoom = 12;
        // Steps down from the maximum zoom until the bounds fit on screen.
        while (maximumZoom >= this.tileOrigin.getMinimumZoom()) {
            final double pow = Math.pow(2.0, i);
            ++i;
            // At step i each screen tile covers 30 * 2^i distance units. Example with 4 tiles
            // across, width 500 and margin 5: 120, 240, 480 fall short and 960 fits, so the result
            // is the maximum zoom minus 3 if the height fits too.
            if (heightDistance + margin < pow * (tilesY * 30.0) && widthDistance + margin < pow * (30.0 * tilesX)) {
                return new TMapInfo(new TMapPoint(midLat, midLon), maximumZoom);
            }
            lastZoom = maximumZoom;
            --maximumZoom;
        }
        // Reached when nothing fits: lastZoom then holds the minimum zoom, or 12 if the minimum is
        // above the maximum.
        return new TMapInfo(new TMapPoint(midLat, midLon), lastZoom);
    }
    
    public void setCallback() {
        this.setMap();
    }
    
    /**
     * Locks the layer's marker map, the same lock its other users take.
     */
    public final TMapMarkerItem findMarkerItem(final String s) {
        synchronized (this.markerItemLayer.markerItems) {
            return this.markerItemLayer.markerItems.get(s);
        }
    }
    
    /**
     * Returns null for an empty map; entries are cast to TMapMarkerItem2.
     */
    public final TMapMarkerItem2 findMarkerItem2(final String s) {
        synchronized (this.markerItems) {
            return (this.markerItems.size() > 0) ? (TMapMarkerItem2)this.markerItems.get(s) : null;
        }
    }
    
    public void setPOIRotate(final boolean access$400) {
        this.poiLayer.rotationEnabled = access$400;
    }
    
    public void setMarkerRotate(final boolean access$200) {
        this.markerItemLayer.rotationEnabled = access$200;
    }
    
    public void setPathRotate(final boolean access$200) {
        this.pathLayer.rotateMarkers = access$200;
    }
    
    public void setOnClickListenerCallBack(final OnClickListenerCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
    
    public void setOnLongClickListenerCallback(final OnLongClickListenerCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }
    
    public void setOnEnableScrollWithZoomLevelListener(final OnEnableScrollWithZoomLevelCallback enableScrollListener) {
        this.enableScrollListener = enableScrollListener;
    }
    
    public void setOnDisableScrollWithZoomLevelListener(final OnDisableScrollWithZoomLevelCallback disableScrollCallback) {
        this.disableScrollCallback = disableScrollCallback;
    }
    
    public void setOnCalloutRightButtonClickListener(final OnCalloutRightButtonClickCallback rightButtonClickCallback) {
        this.rightButtonClickCallback = rightButtonClickCallback;
    }
    
    public void setOnClickReverseLabelListener(final OnClickReverseLabelListenerCallback reverseLabelCallback) {
        this.reverseLabelCallback = reverseLabelCallback;
    }
    
    public void setOnApiKeyListener(final OnApiKeyListenerCallback apiKeyCallback) {
        this.apiKeyCallback = apiKeyCallback;
    }
    
    public void setTMapPathIcon(final Bitmap bitmap, final Bitmap bitmap2) {
        this.pathLayer.startBitmap = bitmap;
        this.pathLayer.endBitmap = bitmap2;
    }
    
    public void setTMapPathIcon(final Bitmap bitmap, final Bitmap bitmap2, final Bitmap bitmap3) {
        this.pathLayer.startBitmap = bitmap;
        this.pathLayer.endBitmap = bitmap2;
        this.pathLayer.passBitmap = bitmap3;
    }
    
    /**
     * Runs only while MapUtils is not yet authenticated; the key is stored statically before the
     * check. "OK" reports success and redraws; any other result string goes to the failure
     * callback.
     */
    public void setSKTMapApiKey(final String access$200) {
        if (!MapUtils.authenticated) {
            MapUtils.appKey = access$200;
            final TMapView mapView = this;
            TMapData.checkApiKey(new TMapData.CheckKeyResultListenerCallback() {
                @Override
                public void onCheckKeyResult(final String s) {
                    if (s.equals("OK")) {
                        if (mapView.apiKeyCallback != null) {
                            mapView.apiKeyCallback.SKTMapApikeySucceed();
                        }
                        mapView.postInvalidate();
                    }
                    else if (mapView.apiKeyCallback != null) {
                        mapView.apiKeyCallback.SKTMapApikeyFailed(s);
                    }
                }
            });
        }
    }
    
    /**
     * Both branches create the tracking object on first use. Enabling resets its running flag and
     * thread field and starts a new Thread on it when the thread field is null; disabling sets
     * running and clears the thread field.
     */
    public void setTrackingMode(final boolean enabled) {
        if (enabled) {
            if (this.trackingThread == null) {
                this.trackingThread = new TrackingThread(this);
            }
            final TrackingThread trackingThread = this.trackingThread;
            trackingThread.running = true;
            trackingThread.thread = null;
            trackingThread.running = false;
            if (trackingThread.thread == null) {
                new Thread(trackingThread).start();
            }
        }
        else {
            if (this.trackingThread == null) {
                this.trackingThread = new TrackingThread(this);
            }
            final TrackingThread trackingThread2 = this.trackingThread;
            trackingThread2.running = true;
            trackingThread2.thread = null;
        }
    }
    
    /**
     * Both branches come down to tileType != n, so the cache is rebuilt only when the type
     * actually changes.
     */
    public void setTileType(final int n) {
        boolean b = false;
        if (n != 2) {
            if (this.tileType != n) {
                MapUtils.reserved();
                b = true;
            }
        }
        else if (this.tileType != 2) {
            MapUtils.reserved();
            b = true;
        }
        if (b) {
            this.tileType = n;
            // Reloads the resource cache, trims the bitmap cache when it holds entries, then
            // rebuilds the tile origin for the new type.
            this.resourceManager.reloadCache();
            if (this.resourceManager.bitmapCache.size() > 0) {
                this.resourceManager.bitmapCache.trimToSize(-1);
            }
            this.setMap();
            this.postInvalidate();
        }
    }
    
    /**
     * Locks the layer's map, which is also what the traffic updater writes through; an existing id
     * is replaced.
     */
    public final void putPolyLine(final String s, final TMapPolyLine tMapPolyLine) {
        synchronized (this.polyLineLayer.polyLines) {
            this.polyLineLayer.polyLines.put(s, tMapPolyLine);
            this.postInvalidate();
        }
    }
    
    public final void removePolyLine(final String s) {
        synchronized (this.polyLineLayer.polyLines) {
            this.polyLineLayer.polyLines.remove(s);
            this.postInvalidate();
        }
    }
    
    public final void clearPolyLines() {
        synchronized (this.polyLineLayer.polyLines) {
            this.polyLineLayer.polyLines.clear();
            this.postInvalidate();
        }
    }
    
    /**
     * Sensor types 1 and 2 are the accelerometer and the magnetic field, registered at UI rate
     * only when both exist; without them the flag is still set but no events arrive.
     */
    public void setCompassMode(final boolean compassMode) {
        this.compassMode = compassMode;
        if (compassMode) {
            final Sensor defaultSensor = this.sensorManager.getDefaultSensor(1);
            final Sensor defaultSensor2 = this.sensorManager.getDefaultSensor(2);
            if (defaultSensor != null && defaultSensor2 != null) {
                this.sensorManager.registerListener((SensorEventListener)this, defaultSensor, 2);
                this.sensorManager.registerListener((SensorEventListener)this, defaultSensor2, 2);
            }
            final int orientation = this.getResources().getConfiguration().orientation;
        }
        else {
            final Sensor defaultSensor3 = this.sensorManager.getDefaultSensor(1);
            final Sensor defaultSensor4 = this.sensorManager.getDefaultSensor(2);
            if (defaultSensor3 != null) {
                this.sensorManager.unregisterListener((SensorEventListener)this, defaultSensor3);
            }
            if (defaultSensor4 != null) {
                this.sensorManager.unregisterListener((SensorEventListener)this, defaultSensor4);
            }
            // Switching off animates the map back to north-up.
            this.setRotate(0.0f);
        }
    }
    
    /**
     * Longitude comes first here, and both values are clamped for the rounded zoom before use.
     */
    public void setCenterPoint(final double n, final double n2) {
        this.centerLon = MapUtils.clampLongitude(Math.round(this.zoomLevel), n);
        this.centerLat = MapUtils.clampLatitude(Math.round(this.zoomLevel), n2);
        this.postInvalidate();
    }
    
    /**
     * With b the move is animated from the current center at an unchanged zoom, rounded up for the
     * thread; without it the clamped center is set at once.
     */
    public void setCenterPoint(final double longitude, final double latitude, final boolean b) {
        final double lon = MapUtils.clampLongitude(Math.round(this.zoomLevel), longitude);
        final double lat = MapUtils.clampLatitude(Math.round(this.zoomLevel), latitude);
        if (b) {
            this.draggingThread.startMove(this.centerLat, this.centerLon, lat, lon, (int)Math.ceil(this.zoomLevel), (int)Math.ceil(this.zoomLevel), (int)this.getTileScale(), this.getRotateData(), true);
        }
        else {
            this.centerLon = lon;
            this.centerLat = lat;
            this.postInvalidate();
        }
    }
    
    public void setLocationPoint(final double locationLon, final double locationLat) {
        this.locationLon = locationLon;
        this.locationLat = locationLat;
    }
    
    /**
     * Shows or hides the location point layer and redraws.
     */
    public void setIconVisibility(final boolean b) {
        if (b) {
            this.pointLocationLayer.visible = true;
            this.postInvalidate();
        }
        else {
            this.pointLocationLayer.visible = false;
            this.postInvalidate();
        }
    }
    
    public void setSightVisible(final boolean b) {
        if (b) {
            this.pointLocationLayer.showBeam = true;
            this.postInvalidate();
        }
        else {
            this.pointLocationLayer.showBeam = false;
            this.postInvalidate();
        }
    }
    
    public void setIcon(final Bitmap access$400) {
        this.pointLocationLayer.icon = access$400;
    }
    
    /**
     * Clamps into the tile origin's range, e.g. 22 with a maximum of 19 becomes 19, then animates
     * from the current fractional zoom. The anchor is checked first so a zoom never pivots on an
     * off-screen point.
     */
    public void setZoomLevel(int level) {
        if (this.zoomAnchored) {
            this.zoomAnchored = this.isAnchorVisible();
        }
        if (level > this.tileOrigin.getMaximumZoom()) {
            level = this.tileOrigin.getMaximumZoom();
        }
        else if (level < this.tileOrigin.getMinimumZoom()) {
            level = this.tileOrigin.getMinimumZoom();
        }
        this.shiftState = 0;
        if (this.draggingThread != null) {
            this.draggingThread.startZoom(this.zoomLevel, level);
        }
        else {
            this.zoomLevel = level;
            this.postInvalidate();
        }
    }
    
    /**
     * Clears the renderer's access$300 flag and gives the color to its onPause object; no redraw
     * is requested.
     */
    public void setTMapBackgroundColor(final int color) {
        this.renderer.access$300 = false;
        this.renderer.onPause.setColor(color);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // Tears down in this order: sensor listeners, downloader, overlays, animation and tracking
        // threads, resource cache, then bitmaps. An IllegalArgumentException skips the remaining steps.
        super.onDetachedFromWindow();
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener((SensorEventListener)this);
        }
        try {
            if (this.tileDownloader != null) {
                this.tileDownloader.executor.shutdown();
                this.tileDownloader = null;
            }
            synchronized (this.overlays) {
                if (this.overlays.size() > 0) {
                    for (int i = 0; i < this.overlays.size(); ++i) {
                        this.overlays.get(i);
                    }
                    this.overlays.clear();
                }
            }
            if (this.draggingThread != null) {
                this.draggingThread.stopRequested = true;
                this.draggingThread = null;
            }
            // The tracking loop is told to stop only when its running flag is still false.
            if (this.trackingThread != null && !this.trackingThread.running) {
                this.trackingThread.running = true;
                this.trackingThread.thread = null;
                this.trackingThread = null;
            }
            if (this.resourceManager != null) {
                this.resourceManager.trimCache();
            }
            if (this.offscreenBitmap1 != null) {
                this.offscreenBitmap1.recycle();
                this.offscreenBitmap1 = null;
            }
            if (this.offscreenBitmap0 != null) {
                this.offscreenBitmap0.recycle();
                this.offscreenBitmap0 = null;
            }
            // drawnBitmap is set only in onLayout, where the three icons are also loaded, so this
            // check also gates their recycling.
            if (this.drawnBitmap != null) {
                this.drawnBitmap.recycle();
                this.defaultIcon.recycle();
                this.clusteringIcon.recycle();
                this.poweredByIcon.recycle();
                this.defaultIcon = null;
                this.poweredByIcon = null;
                this.clusteringIcon = null;
                this.drawnBitmap = null;
            }
            if (this.emptyIcon != null) {
                this.emptyIcon.recycle();
            }
            // Drops pending messages of type 1 so nothing runs against the torn-down view.
            if (this.handler.hasMessages(1)) {
                this.handler.removeMessages(1);
            }
            if (this.imageView != null) {
                final Drawable drawable = this.imageView.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable)drawable).getBitmap().recycle();
                    drawable.setCallback((Drawable.Callback)null);
                }
                this.imageView = null;
            }
            this.context = null;
        }
        catch (IllegalArgumentException ex) {}
    }
    
    /**
     * Finds the first layer with a greater z and inserts before it, keeping the list sorted.
     * Example: existing z [5, 6, 8] and new z 7 gives index 2. Equal z values go after the
     * existing ones, since the test uses <=.
     */
    private void addLayer(final TMapLayer tMapLayer, final float n) {
        int n2 = 0;
        while (n2 < this.layers.size() && this.layerZOrders.get(this.layers.get(n2)) <= n) {
            ++n2;
        }
        // The layer is initialised with this view before onDraw can reach it.
        tMapLayer.initLayer(this);
        this.layers.add(n2, tMapLayer);
        this.layerZOrders.put(tMapLayer, n);
    }
    
    /**
     * Screen pixels per projection unit. With scale 1: zoom 15.0 gives 512; 15.3 gives 512*1.3 =
     * 665.6, drawn over zoom-15 tiles; 15.7 gives 512*(0.35+0.5) = 435.2, drawn over zoom-16
     * tiles, because projections round the zoom. At .5 the value halves while the tile zoom
     * doubles: 1.5 at 15 matches 0.75 at 16.
     */
    public final float getTileScale() {
        float n = 512.0f * this.scaleFactor;
        float n2 = this.zoomLevel - (int)this.zoomLevel;
        if (n2 > 0.0f) {
            float n3;
            if (n2 < 0.5) {
                n3 = 1.0f;
            }
            else {
                n2 /= 2.0f;
                n3 = 0.5f;
            }
            n *= n2 + n3;
        }
        return n;
    }
    
    /**
     * Out-of-range values are ignored. Stops any animation but does not redraw.
     */
    public void setZoom(final float zoomLevel) {
        if (zoomLevel <= this.tileOrigin.getMaximumZoom() && zoomLevel >= this.tileOrigin.getMinimumZoom()) {
            if (this.zoomAnchored) {
                this.zoomAnchored = this.isAnchorVisible();
            }
            if (this.draggingThread != null) {
                this.draggingThread.stopRequested = true;
            }
            this.zoomLevel = zoomLevel;
        }
    }
    
    /**
     * Callback for pinch and animated zoom. When zooming out below previousZoom the center is
     * re-clamped, since the allowed range depends on zoom.
     */
    public void zoom(final float n, final boolean b) {
        if (n <= this.tileOrigin.getMaximumZoom() && n >= this.tileOrigin.getMinimumZoom()) {
            this.zoomLevel = n;
            if (this.previousZoom > n) {
                this.centerLon = MapUtils.clampLongitude(Math.round(n), this.centerLon);
                this.centerLat = MapUtils.clampLatitude(Math.round(this.zoomLevel), this.centerLat);
            }
            this.postInvalidate();
        }
    }
    
    /**
     * The traffic refresh sits inside the callback check, so it runs only when a disable-scroll
     * listener is set.
     */
    public void zoomEnd(final float n) {
        this.zoomLevel = n;
        if (this.disableScrollCallback != null) {
            this.disableScrollCallback.onDisableScrollWithZoomLevelEvent(n, new TMapPoint(this.centerLat, this.centerLon));
            this.trafficUpdate();
        }
        if (this.draggingThread != null) {
            this.draggingThread.stopRequested = true;
        }
    }
    
    public void zoomStart(final int n, final int n2) {
        this.previousZoom = n;
    }
    
    /**
     * Animates only when the shortest angular gap exceeds 5 degrees. Example: rotation 350, target
     * 10: gap -340; (20) % 360 = 20 and |-700 % 360| = 340, so min is 20 and it animates. Targets
     * within 5 degrees are dropped without setting anything. A worker already running takes up the
     * new target; otherwise a new rotate thread starts.
     */
    public void setRotate(final float n) {
        final float n2 = n - this.rotation;
        if (Math.min(Math.abs((n2 + 360.0f) % 360.0f), Math.abs((n2 - 360.0f) % 360.0f)) > 5.0f && this.draggingThread != null) {
            this.draggingThread.threadState = 0;
            this.draggingThread.targetRotation = n;
            if (this.draggingThread.worker == null) {
                this.draggingThread.stopRequested = true;
                this.draggingThread.animType = -1;
                new Thread(this.draggingThread, "Animatable rotate").start();
            }
        }
    }
    
    public float getRotateData() {
        return this.rotation;
    }
    
    /**
     * Picks the base URL by httpsMode, builds a new tile origin and gives it to mapUtils and the
     * renderer.
     */
    public void setMap() {
        final ITileOrigin origin;
        if (this.tileType == 2) {
            if (this.httpsMode) {
                TileSourceManager.setBaseUrl(sslTileUrl);
            }
            else {
                TileSourceManager.setBaseUrl(tileUrl);
            }
            origin = TileSourceManager.createTileOrigin();
            MapUtils.reserved();
        }
        else {
            if (this.httpsMode) {
                TileSourceManager.setBaseUrl(sslTileUrl);
            }
            else {
                TileSourceManager.setBaseUrl(tileUrl);
            }
            origin = TileSourceManager.createTileOrigin();
            MapUtils.reserved();
        }
        this.tileOrigin = origin;
        this.mapUtils = origin.getMapUtils();
        this.renderer.getDebugFlags = this.tileOrigin;
    }
    
    /**
     * Latitude comes first here, the reverse of setCenterPoint, and no clamping is done.
     */
    public void setTMapPoint(final double centerLat, final double centerLon) {
        this.draggingThread.stopRequested = true;
        this.centerLat = centerLat;
        this.centerLon = centerLon;
        this.postInvalidate();
    }
    
    /**
     * Example at height 1000: 500 normally, 750 when mapPosition is 1, the anchor's Y when
     * anchored.
     */
    public final int getCenterScreenY() {
        int n;
        if (this.zoomAnchored) {
            n = this.anchorPixelY;
        }
        else if (this.mapPosition == 1) {
            n = this.getHeight() * 3 / 4;
        }
        else {
            n = this.getHeight() / 2;
        }
        return n;
    }
    
    public void setMapPosition(final int mapPosition) {
        this.mapPosition = mapPosition;
    }
    
    /**
     * Turns the screen rect into a box in projection units: each corner is taken relative to the
     * screen center (n, n2), rotated back by the map rotation and divided by the tile scale, then
     * offset by the center projection (n3, n4). Example, no rotation, 1080x1920 about (540, 960)
     * at scale 512: x spans -1.05..1.05 and y -1.875..1.875 around the center.
     */
    public final void computeRectBounds(final Rect rect, final float n, final float n2, final float n3, final float n4, final RectF rectF) {
        final float n5 = rect.left - n;
        final float n6 = rect.top - n2;
        final float n7 = (this.cosRotation * n5 + this.sinRotation * n6) / this.getTileScale();
        final float n8 = rect.left - n;
        final float n9 = rect.bottom - n2;
        final float n10 = (this.cosRotation * n8 + this.sinRotation * n9) / this.getTileScale();
        final float n11 = rect.right - n;
        final float n12 = rect.top - n2;
        final float n13 = (this.cosRotation * n11 + this.sinRotation * n12) / this.getTileScale();
        final float n14 = rect.right - n;
        final float n15 = rect.bottom - n2;
        final float n16 = (this.cosRotation * n14 + this.sinRotation * n15) / this.getTileScale();
        final float n17 = rect.left - n;
        final float n18 = rect.top - n2;
        final float n19 = (-this.sinRotation * n17 + this.cosRotation * n18) / this.getTileScale();
        final float n20 = rect.left - n;
        final float n21 = rect.bottom - n2;
        final float n22 = (-this.sinRotation * n20 + this.cosRotation * n21) / this.getTileScale();
        final float n23 = rect.right - n;
        final float n24 = rect.top - n2;
        final float n25 = (-this.sinRotation * n23 + this.cosRotation * n24) / this.getTileScale();
        final float n26 = rect.right - n;
        final float n27 = rect.bottom - n2;
        final float n28 = (-this.sinRotation * n26 + this.cosRotation * n27) / this.getTileScale();
        final float min = Math.min(Math.min(n7, n10), Math.min(n13, n16));
        final float max = Math.max(Math.max(n7, n10), Math.max(n13, n16));
        float n29 = 0.0f;
        float n30 = 0.0f;
        // With vertical order <= 0 projection Y runs opposite to screen Y, so the Y extremes are
        // negated and swapped; top stays at or below bottom in both branches.
        if (this.tileOrigin != null && this.tileOrigin.getVIndexOrder() <= 0) {
            n29 = -Math.min(Math.min(n19, n22), Math.min(n25, n28)) + n4;
            n30 = -Math.max(Math.max(n19, n22), Math.max(n25, n28)) + n4;
        }
        else {
            final float min2 = Math.min(Math.min(n19, n22), Math.min(n25, n28));
            n29 = Math.max(Math.max(n19, n22), Math.max(n25, n28)) + n4;
            n30 = n4 + min2;
        }
        rectF.set(min + n3, n30, max + n3, n29);
    }
    
    /**
     * Inverse of latLonToScreenX/Y: offset from the screen center, rotated back, divided by the
     * tile scale, added to the center projection, then unprojected. Example: 100 px right of
     * center at scale 512 with no rotation adds 0.195 units to X.
     */
    private TMapPoint screenToMapPoint(final float n, final float n2) {
        final float n3 = n - (this.zoomAnchored ? this.anchorPixelX : (this.getWidth() / 2));
        final float n4 = n2 - this.getCenterScreenY();
        final float n5 = (-this.sinRotation * n3 + this.cosRotation * n4) / this.getTileScale();
        final float n6 = (this.cosRotation * n3 + this.sinRotation * n4) / this.getTileScale();
        double lat = 0.0;
        double lon = 0.0;
        if (this.tileOrigin != null && this.tileOrigin.getVIndexOrder() <= 0) {
            final float zoom = Math.round(this.zoomLevel);
            lat = MapUtils.pixelYToLat(zoom, (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat) - n5);
            final float zoom2 = Math.round(this.zoomLevel);
            final double lonPixel = (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon) + n6;
            lon = MapUtils.pixelXToLon(zoom2, lonPixel);
        }
        else {
            final float zoom = Math.round(this.zoomLevel);
            lat = MapUtils.pixelYToLat(zoom, (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat) + n5);
            final float zoom2 = Math.round(this.zoomLevel);
            final double lonPixel = (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon) + n6;
            lon = MapUtils.pixelXToLon(zoom2, lonPixel);
        }
        return new TMapPoint(lat, lon);
    }
    
    /**
     * Ignores rotation; setZoomPosition and updateAnchor use it to place the anchor.
     */
    public final int lonToScreenX(final double n) {
        return (int)((MapUtils.lonToPixelX(Math.round(this.zoomLevel), n) - (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon)) * this.getTileScale() + (this.zoomAnchored ? this.anchorPixelX : (this.getWidth() / 2)));
    }
    
    /**
     * Also ignores rotation; the sign of the offset follows the vertical index order.
     */
    public final int latToScreenY(final double n) {
        final double pixelY = MapUtils.latToPixelY(Math.round(this.zoomLevel), n);
        double n2;
        int centerScreenY;
        if (this.tileOrigin != null && this.tileOrigin.getVIndexOrder() <= 0) {
            n2 = -(pixelY - (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat)) * this.getTileScale();
            centerScreenY = this.getCenterScreenY();
        }
        else {
            n2 = (pixelY - (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat)) * this.getTileScale();
            centerScreenY = this.getCenterScreenY();
        }
        return (int)(n2 + centerScreenY);
    }
    
    public final int latLonToScreenX(final double lat, final double lon) {
        final int n3 = this.zoomAnchored ? this.anchorPixelX : (this.getWidth() / 2);
        final double pixelX = MapUtils.lonToPixelX(Math.round(this.zoomLevel), lon);
        final double pixelY = MapUtils.latToPixelY(Math.round(this.zoomLevel), lat);
        // Rounds the projection to four decimals; Locale.US keeps a '.' separator so parseFloat
        // reads it on any device locale.
        final float parseFloat = Float.parseFloat(String.format(Locale.US, "%.4f", Double.valueOf(pixelX)));
        final float parseFloat2 = Float.parseFloat(String.format(Locale.US, "%.4f", Double.valueOf(pixelY)));
        float n4 = 0.0f;
        float n5 = 0.0f;
        if (this.tileOrigin != null && this.tileOrigin.getVIndexOrder() <= 0) {
            final float n6 = parseFloat - (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon);
            final float n7 = -(parseFloat2 - (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat));
            // Forward rotation of the center offset; at 90 degrees a point one unit east lands one
            // tile-scale below the center.
            n4 = this.cosRotation * n6 - this.sinRotation * n7;
            n5 = this.getTileScale();
        }
        else {
            final float n8 = parseFloat - (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon);
            final float n9 = parseFloat2 - (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat);
            n4 = this.cosRotation * n8 - this.sinRotation * n9;
            n5 = this.getTileScale();
        }
        return (int)(n4 * n5 + n3);
    }
    
    public final int latLonToScreenY(final double lat, final double lon) {
        final int centerScreenY = this.getCenterScreenY();
        final double pixelX = MapUtils.lonToPixelX(Math.round(this.zoomLevel), lon);
        final double pixelY = MapUtils.latToPixelY(Math.round(this.zoomLevel), lat);
        final float parseFloat = Float.parseFloat(String.format(Locale.US, "%.4f", Double.valueOf(pixelX)));
        final float parseFloat2 = Float.parseFloat(String.format(Locale.US, "%.4f", Double.valueOf(pixelY)));
        float n3 = 0.0f;
        float n4 = 0.0f;
        if (this.tileOrigin != null && this.tileOrigin.getVIndexOrder() <= 0) {
            final float n5 = parseFloat - (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon);
            final float n6 = -(parseFloat2 - (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat));
            n3 = this.sinRotation * n5 + this.cosRotation * n6;
            n4 = this.getTileScale();
        }
        else {
            final float n7 = parseFloat - (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon);
            final float n8 = parseFloat2 - (float)MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat);
            n3 = this.sinRotation * n7 + this.cosRotation * n8;
            n4 = this.getTileScale();
        }
        return (int)(n3 * n4 + centerScreenY);
    }
    
    /**
     * Moves the map by the previous minus the current position and stops tracking so the user's
     * drag wins.
     */
    public void drag(final float n, final float n2, final float n3, final float n4, final boolean b) {
        this.dragMap(n - n3, n2 - n4);
        if (this.trackingThread != null && !this.trackingThread.running) {
            this.trackingThread.running = true;
            this.trackingThread.thread = null;
        }
    }
    
    /**
     * All conversions read the cached cos/sin, so a rotation set any other way would not take
     * effect.
     */
    public void rotate(final float rotation) {
        this.rotation = rotation;
        final double n = (float)Math.toRadians(rotation);
        this.cosRotation = (float)Math.cos(n);
        this.sinRotation = (float)Math.sin(n);
        this.postInvalidate();
    }
    
    public void setTMapPoint(final double centerLat, final double centerLon, final boolean b) {
        this.centerLat = centerLat;
        this.centerLon = centerLon;
        this.postInvalidate();
    }
    
    /**
     * Moves the center by a screen delta: rotated back, divided by the tile scale, added to the
     * center projection, unprojected and clamped. Example: 512 px to the right at scale 512 with
     * no rotation moves the center one unit east.
     */
    public final void dragMap(final float n, final float n2) {
        synchronized (this.renderLock) {
            final double dy = (-this.sinRotation * n + this.cosRotation * n2) / this.getTileScale();
            final double dx = (this.cosRotation * n + this.sinRotation * n2) / this.getTileScale();
            double lat = 0.0;
            double lon = 0.0;
            if (this.tileOrigin != null && this.tileOrigin.getVIndexOrder() <= 0) {
                final float zoom = Math.round(this.zoomLevel);
                lat = MapUtils.pixelYToLat(zoom, MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat) - dy);
                final float zoom2 = Math.round(this.zoomLevel);
                final double lonPixel = MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon) + dx;
                lon = MapUtils.pixelXToLon(zoom2, lonPixel);
            }
            else {
                final float zoom = Math.round(this.zoomLevel);
                lat = MapUtils.pixelYToLat(zoom, MapUtils.latToPixelY(Math.round(this.zoomLevel), this.centerLat) + dy);
                lon = MapUtils.pixelXToLon(Math.round(this.zoomLevel), MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon) + dx);
            }
            this.centerLon = MapUtils.clampLongitude(Math.round(this.zoomLevel), lon);
            this.centerLat = MapUtils.clampLatitude(Math.round(this.zoomLevel), lat);
            this.postInvalidate();
        }
    }
    
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        // Masked action: 0 down, 1 up, 2 move, 5 extra pointer down, 6 pointer up; 5 and 6 are
        // handled in the nested switch.
        final int n = motionEvent.getAction() & 0xFF;
        if (n != 0) {
            switch (n) {
                default: {
                    switch (n) {
                        case 5: {
                            this.multiTouchActive = true;
                            this.touchMode = 3;
                            // An anchor that has gone off screen is dropped here; a visible one is
                            // refreshed if the map moved since its last update.
                            if (this.zoomAnchored && (this.zoomAnchored = this.isAnchorVisible())) {
                                if (this.lastCenterLon != this.centerLon || this.lastCenterLat != this.centerLat) {
                                    this.updateAnchor();
                                }
                            }
                            if (this.rotateEnabled && motionEvent.getPointerCount() == 2) {
                                this.lastPinchAngle = getPinchAngle(motionEvent);
                                break;
                            }
                            break;
                        }
                        case 6: {
                            this.multiTouchActive = true;
                            this.touchMode = 3;
                            if (this.rotateEnabled && motionEvent.getPointerCount() == 2) {
                                // Keeps the rotation this pinch added so the next pinch continues
                                // from it.
                                this.rotationOffset += this.pinchAngle - this.lastPinchAngle;
                                break;
                            }
                            break;
                        }
                    }
                    break;
                }
                case 1: {
                    // Only a one-finger touch ends compass mode, and only when continue mode is
                    // off.
                    if (this.touchMode != 3 && this.compassMode && !this.continueCompassMode) {
                        this.compassMode = false;
                        this.setRotate(0.0f);
                    }
                    this.touchMode = 0;
                    final PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                    final TMapPoint screenToMapPoint = this.screenToMapPoint(pointF.x, pointF.y);
                    if (this.clickCallback != null) {
                        this.clickCallback.onPressUpEvent(this.markerItemLayer.getItemsAt(pointF), this.poiLayer.getItemsAt(pointF), screenToMapPoint, pointF);
                    }
                    // With scroll animation the listener call waits 400 ms and is skipped when a
                    // fling is running or a newer release happened. lastTouchTime is written after
                    // the thread starts; the 400 ms sleep lets the thread read the new value.
                    if (this.scrollAnimationEnabled) {
                        final TMapView mapView = this;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(400L);
                                }
                                catch (InterruptedException ex) {
                                    ex.printStackTrace();
                                }
                                if (!mapView.flinging && mapView.lastTouchTime != 0L && System.currentTimeMillis() - mapView.lastTouchTime >= 400L) {
                                    if (mapView.disableScrollCallback != null) {
                                        mapView.disableScrollCallback.onDisableScrollWithZoomLevelEvent((int)Math.ceil(mapView.zoomLevel), new TMapPoint(mapView.centerLat, mapView.centerLon));
                                    }
                                    if (System.currentTimeMillis() - mapView.lastTouchTime >= 700L) {
                                        mapView.trafficUpdate();
                                    }
                                }
                            }
                        }).start();
                        this.lastTouchTime = System.currentTimeMillis();
                    }
                    else {
                        if (this.disableScrollCallback != null) {
                            this.disableScrollCallback.onDisableScrollWithZoomLevelEvent((int)Math.ceil(this.zoomLevel), new TMapPoint(this.centerLat, this.centerLon));
                        }
                        this.trafficUpdate();
                    }
                    if (this.zoomAnchored && (this.lastCenterLon != this.centerLon || this.lastCenterLat != this.centerLat)) {
                        this.updateAnchor();
                    }
                    if (!this.scrollZoomDisabled) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    final TMapRenderer tMapRenderer = this.renderer;
                    final double lon = this.centerLon;
                    final double lat = this.centerLat;
                    final int round = Math.round(this.zoomLevel);
                    // Stores the release center and rounded zoom in the renderer's GLSurfaceView,
                    // access$800 and setEGLConfigChooser fields and checks the tile board only
                    // when one of them changed.
                    if (tMapRenderer.GLSurfaceView != lat || tMapRenderer.access$800 != lon || tMapRenderer.setEGLConfigChooser != round) {
                        tMapRenderer.GLSurfaceView = lat;
                        tMapRenderer.access$800 = lon;
                        tMapRenderer.setEGLConfigChooser = round;
                        if (!tMapRenderer.access$200) {
                            // The tile board is rebuilt when the center leaves its inner part.
                            boolean rebuild = true;
                            final TMapRenderer.MapTileBoardInfo info = tMapRenderer.access$600;
                            if (info != null) {
                                rebuild = false;
                                final float x = (float)lon;
                                final float y = (float)lat;
                                if (info.access$500.contains(x, y)) {
                                    final float centerX = info.access$500.centerX();
                                    final float centerY = info.access$500.centerY();
                                    // Rebuilds when width over the offset from the board center
                                    // falls below 3. Example: width 10, center 5, x 1.5 gives
                                    // 10/3.5 = 2.86, so rebuild; x 4 gives 10. Positions right of
                                    // or below the center give a negative ratio, which is below 3.
                                    if (info.access$500.width() / (centerX - x) < 3.0f || info.access$500.height() / (centerY - y) < 3.0f) {
                                        rebuild = true;
                                    }
                                }
                                else {
                                    rebuild = true;
                                }
                            }
                            if (rebuild) {
                                // The previous board thread is flagged through access$200 and
                                // replaced before the new one starts.
                                if (tMapRenderer.checkRenderThreadState != null) {
                                    tMapRenderer.checkRenderThreadState.access$200 = true;
                                    tMapRenderer.checkRenderThreadState = null;
                                }
                                final TMapRenderer.MapTileBoardInfo boardInfo = new TMapRenderer.MapTileBoardInfo();
                                final TMapRenderer.MakeTileBoardThread boardThread = tMapRenderer.new MakeTileBoardThread(tMapRenderer, boardInfo, tMapRenderer.GLSurfaceView, tMapRenderer.access$800, tMapRenderer.setEGLConfigChooser);
                                tMapRenderer.checkRenderThreadState = boardThread;
                                if (boardThread.access$300 == null) {
                                    new Thread(boardThread).start();
                                }
                            }
                        }
                    }
                    // Resets to the (0,0) marker so the next move does not measure velocity
                    // against this gesture's last point.
                    this.lastTouchX = 0.0f;
                    this.lastTouchY = 0.0f;
                    break;
                }
                case 2: {
                    // Velocity is the last move delta, skipped on the first move after a reset.
                    if (this.lastTouchX != 0.0f || this.lastTouchY != 0.0f) {
                        this.flingVelX = this.lastTouchX - motionEvent.getX();
                        this.flingVelY = this.lastTouchY - motionEvent.getY();
                    }
                    this.lastTouchX = motionEvent.getX();
                    this.lastTouchY = motionEvent.getY();
                    if (this.enableScrollListener != null) {
                        this.enableScrollListener.onEnableScrollWithZoomLevelEvent((int)Math.ceil(this.zoomLevel), new TMapPoint(this.centerLat, this.centerLon));
                    }
                    if (this.rotateEnabled && motionEvent.getPointerCount() == 2) {
                        this.pinchAngle = getPinchAngle(motionEvent);
                        // Rotation is the carried offset plus how far the finger line has turned
                        // since the pinch began.
                        this.rotate(this.rotationOffset + (this.pinchAngle - this.lastPinchAngle));
                        break;
                    }
                    break;
                }
            }
        }
        else {
            this.multiTouchActive = false;
            this.touchMode = 1;
            final PointF pointF2 = new PointF(motionEvent.getX(), motionEvent.getY());
            final TMapPoint screenToMapPoint2 = this.screenToMapPoint(pointF2.x, pointF2.y);
            if (this.clickCallback != null) {
                this.clickCallback.onPressEvent(this.markerItemLayer.getItemsAt(pointF2), this.poiLayer.getItemsAt(pointF2), screenToMapPoint2, pointF2);
            }
            if (!this.scrollZoomDisabled) {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // A new touch stops a running fling at once.
            if (this.flingThread != null && this.flingThread.isAlive()) {
                this.flingCancelled = true;
                this.flingThread.interrupt();
            }
        }
        // Compares the unmasked action, so this runs only for the first finger going down.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.draggingThread != null) {
                this.draggingThread.stopRequested = true;
            }
            this.shiftState = -1;
        }
        // The gesture detector sees only events that the multi-touch handler did not consume.
        if (!this.multiTouch.onTouchEvent(motionEvent)) {
            this.gestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }
    
    public boolean onDown(final MotionEvent motionEvent) {
        return false;
    }
    
    public void onShowPress(final MotionEvent motionEvent) {
    }
    
    public void onEndZoom(final float n, final float n2) {
        this.zooming = false;
    }
    
    public void onStartZoom(final float n, final PointF pointF) {
        this.previousZoom = this.zoomLevel;
    }
    
    public void onZoom(final float n, final float n2) {
        this.zooming = true;
        if (!this.scrollZoomDisabled) {
            // Adds 0.6 times log2 of the pinch scale to the start zoom: scale 2 gives +0.6 and
            // scale 0.5 gives -0.6. Changes under 0.02 are ignored, and results outside the range
            // are pinned to the nearer bound.
            final float n3 = (float)(Math.log(n2) / Math.log(2.0) * 0.6);
            final float n4 = this.previousZoom + n3;
            if (Math.abs(n4 - this.zoomLevel) > 0.02) {
                if (n4 > this.tileOrigin.getMaximumZoom() || n4 < this.tileOrigin.getMinimumZoom()) {
                    if (n4 > this.tileOrigin.getMaximumZoom()) {
                        this.zoom(this.tileOrigin.getMaximumZoom(), false);
                    }
                    else {
                        this.zoom(this.tileOrigin.getMinimumZoom(), false);
                    }
                }
                else {
                    this.zoom(n4, false);
                }
            }
        }
    }
    
    public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float velocityX, final float velocityY) {
        if (this.scrollAnimationEnabled) {
            // Per-frame step is the swipe distance over the divisor: a 400 px swipe with divisor 8
            // moves 50 px per frame.
            float n = (motionEvent.getX() - motionEvent2.getX()) / TMapView.flingStepDivisor;
            float n2 = (motionEvent.getY() - motionEvent2.getY()) / TMapView.flingStepDivisor;
            final float abs = Math.abs(velocityX);
            final float abs2 = Math.abs(velocityY);
            final float max = Math.max(abs, abs2);
            int n3 = TMapView.flingFrameCount;
            // Frame count grows with speed above 10000 px/s: 25000 gives (int)2.5 = 2, so 40
            // frames become 80.
            if (max > 10000.0f) {
                n3 *= (int)(max / 10000.0f);
            }
            // Only fast single-finger swipes, at least 2000 px/s on one axis, start a fling.
            if (!this.multiTouchActive && (abs >= 2000.0f || abs2 >= 2000.0f)) {
                if (this.flingThread != null && this.flingThread.isAlive()) {
                    this.flingCancelled = true;
                    this.flingThread.interrupt();
                }
                // Signs follow the last move delta so the fling keeps the finger's final
                // direction.
                if ((this.flingVelX > 0.0f && n < 0.0f) || (this.flingVelX < 0.0f && n > 0.0f)) {
                    n = (float)(-n);
                }
                if ((this.flingVelY > 0.0f && n2 < 0.0f) || (this.flingVelY < 0.0f && n2 > 0.0f)) {
                    n2 = (float)(-n2);
                }
                float n4;
                // Uses the larger of the swipe step and the last move delta over half the divisor
                // (integer: 8/2 = 4). A move delta of 30 gives 7.5, below 50, so 50 is kept.
                if (Math.abs(this.flingVelX / (TMapView.flingStepDivisor / 2)) > Math.abs(n)) {
                    n4 = this.flingVelX / (TMapView.flingStepDivisor / 2);
                }
                else {
                    n4 = n;
                }
                float n5;
                if (Math.abs(this.flingVelY / (TMapView.flingStepDivisor / 2)) > Math.abs(n2)) {
                    n5 = this.flingVelY / (TMapView.flingStepDivisor / 2);
                }
                else {
                    n5 = n2;
                }
                final float n6 = n4;
                final float n7 = n5;
                this.flinging = true;
                this.flingThread = null;
                this.flingCancelled = false;
                final TMapView mapView = this;
                final int n8 = n3;
                (this.flingThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int i;
                        // Ends when cancelled, when a newer fling has replaced this thread, or
                        // after all frames.
                        for (i = 1; !TMapView.this.flingCancelled && TMapView.this.flingThread == Thread.currentThread() && i <= n8; ++i) {
                            final long currentTimeMillis = System.currentTimeMillis();
                            // Factor runs from 1 down to 1/N; while it is at least 0.7 full steps
                            // are taken, then steps shrink. With N = 40 frames 1 to 13 are full
                            // (13 gives 28/40 = 0.7).
                            final float n = (float)(n8 - (i - 1)) / n8;
                            if (n < 0.7) {
                                TMapView.this.dragMap(n6 * n, n7 * n);
                            }
                            else {
                                TMapView.this.dragMap(n6, n7);
                            }
                            // Each sleep is 10 ms minus the frame's work time plus up to 10 ms
                            // more as frames go on, so later frames come slower.
                            final float n2 = 10L - (System.currentTimeMillis() - currentTimeMillis);
                            final float n3 = i / (float)n8 * 10.0f;
                            try {
                                final long n4 = (long)(n2 + n3);
                                if (n4 >= 0L) {
                                    Thread.sleep(n4);
                                }
                            }
                            catch (InterruptedException ex) {}
                        }
                        // Only a run that finished every frame reports the final position, and
                        // only when no release came in the last 400 ms.
                        if (i > n8) {
                            TMapView.this.flinging = false;
                            if (TMapView.this.lastTouchTime != 0L && System.currentTimeMillis() - TMapView.this.lastTouchTime >= 400L) {
                                if (mapView.disableScrollCallback != null) {
                                    mapView.disableScrollCallback.onDisableScrollWithZoomLevelEvent((int)Math.ceil(mapView.zoomLevel), new TMapPoint(mapView.centerLat, mapView.centerLon));
                                }
                                if (mapView.zoomAnchored) {
                                    mapView.updateAnchor();
                                }
                                if (System.currentTimeMillis() - mapView.lastTouchTime >= 700L) {
                                    mapView.trafficUpdate();
                                }
                            }
                        }
                        else if (TMapView.this.flingThread == Thread.currentThread()) {
                            TMapView.this.flinging = false;
                        }
                    }
                })).start();
            }
        }
        return true;
    }
    
    public void onLongPress(final MotionEvent motionEvent) {
        final PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        final TMapPoint screenToMapPoint = this.screenToMapPoint(pointF.x, pointF.y);
        // Long presses are ignored during a pinch.
        if (this.longClickCallback != null && !this.multiTouch.zooming) {
            this.longClickCallback.onLongPressEvent(this.markerItemLayer.getItemsAt(pointF), this.poiLayer.getItemsAt(pointF), screenToMapPoint);
        }
    }
    
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        // Single-finger scrolls only; passing current plus distance as the old point makes drag
        // move by the scroll distance.
        if (!this.multiTouch.zooming && this.touchMode == 1 && !this.scrollZoomDisabled) {
            this.drag(motionEvent2.getX() + n, motionEvent2.getY() + n2, motionEvent2.getX(), motionEvent2.getY(), true);
        }
        return true;
    }
    
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        // The reverse-label lookup is asynchronous and runs for any non-multi-touch tap, before
        // marker handling.
        if (this.touchMode != 3 && this.reverseLabelCallback != null) {
            final TMapView mapView = this;
            TMapData.findReverseLabel(this.screenToMapPoint(motionEvent.getX(), motionEvent.getY()), (int)Math.ceil(this.zoomLevel), new TMapData.findReverseLabelCallBack() {
                @Override
                public void onReverseLabelCallBack(final TMapLabelInfo tMapLabelInfo) {
                    mapView.reverseLabelCallback.onClickReverseLabelEvent(tMapLabelInfo);
                }
            });
        }
        // A tap during a pinch is deferred to onSingleTapConfirmed and not consumed here.
        if (this.zooming) {
            this.zooming = false;
            this.singleTapPending = true;
            return false;
        }
        if (!this.zooming) {
            this.singleTapPending = false;
            final PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
            this.markerItemLayer.selectAt(pointF);
            final int n = (int)motionEvent.getX();
            final int n2 = (int)motionEvent.getY();
            synchronized (this.markerItems) {
                final ArrayList<String> list = new ArrayList<String>(this.markerItems.keySet());
                // First pass: the topmost visible marker whose bounds contain the tap gets the
                // click callback and ends the search.
                for (int i = list.size() - 1; i >= 0; --i) {
                    final TMapMarkerItem2 tMapMarkerItem2 = (TMapMarkerItem2)this.markerItems.get(list.get(i));
                    if (tMapMarkerItem2.visible) {
                        if (tMapMarkerItem2.bounds != null && tMapMarkerItem2.bounds.contains(n, n2)) {
                            if (this.markerClickCallback != null) {
                                this.markerClickCallback.onCalloutMarker2ClickEvent(tMapMarkerItem2.id, tMapMarkerItem2);
                            }
                            return true;
                        }
                    }
                }
                // Second pass, icon hit test. Offsets are fractions of the icon size, 0 meaning
                // centered. Example: 40x60 icon, offsets 0.5 and 1.0 give an anchor at (20, 60),
                // so the box spans x-20..x+20 and y-60..y.
                for (int j = list.size() - 1; j >= 0; --j) {
                    final TMapMarkerItem2 tMapMarkerItem3 = (TMapMarkerItem2)this.markerItems.get(list.get(j));
                    if (tMapMarkerItem3 != null && tMapMarkerItem3.getIcon() != null) {
                        final int screenX = this.latLonToScreenX(tMapMarkerItem3.getPosition().latitude, tMapMarkerItem3.getPosition().longitude);
                        final int screenY = this.latLonToScreenY(tMapMarkerItem3.getPosition().latitude, tMapMarkerItem3.getPosition().longitude);
                        final float anchorRatioX = tMapMarkerItem3.offsetX;
                        final float anchorRatioY = tMapMarkerItem3.offsetY;
                        final int width = tMapMarkerItem3.getIcon().getWidth();
                        final int height = tMapMarkerItem3.getIcon().getHeight();
                        int width2 = (int)(anchorRatioX * width);
                        int height2 = (int)(anchorRatioY * height);
                        if (width2 == 0) {
                            width2 = width / 2;
                        }
                        if (height2 == 0) {
                            height2 = height / 2;
                        }
                        final int n3 = screenX - width2;
                        final int n4 = screenY - height2;
                        if (n3 <= n && n4 <= n2 && n <= width + n3 && n2 <= height + n4) {
                            this.markerItems.get(list.get(j)).onTouchEvent(this);
                            // A hit hides every other visible marker, so one at a time is shown.
                            for (int k = 0; k < list.size(); ++k) {
                                final TMapMarkerItem2 tMapMarkerItem4 = (TMapMarkerItem2)this.markerItems.get(list.get(k));
                                if (!tMapMarkerItem3.id.equals(tMapMarkerItem4.id) && tMapMarkerItem4.visible) {
                                    tMapMarkerItem4.visible = false;
                                }
                            }
                            this.postInvalidate();
                            return true;
                        }
                    }
                }
                // Not-zooming taps are always consumed, hit or not.
                return true;
            }
        }
        return false;
    }
    
    public boolean onDoubleTap(final MotionEvent motionEvent) {
        if (this.scrollZoomDisabled) {
            return false;
        }
        // Zooms in one level centered on the tapped point; ignored once the rounded-up zoom
        // reaches the maximum.
        if ((int)Math.ceil(this.zoomLevel) < this.tileOrigin.getMaximumZoom()) {
            if (this.zoomAnchored) {
                this.zoomAnchored = this.isAnchorVisible();
            }
            final TMapPoint screenToMapPoint = this.screenToMapPoint(motionEvent.getX(), motionEvent.getY());
            this.draggingThread.startMove(this.centerLat, this.centerLon, screenToMapPoint.latitude, screenToMapPoint.longitude, Math.round(this.zoomLevel), Math.round(this.zoomLevel) + 1, (int)this.getTileScale(), this.getRotateData(), true);
        }
        return true;
    }
    
    /**
     * Applies only a tap deferred by onSingleTapUp during a pinch.
     */
    public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        final boolean singleTapPending = this.singleTapPending;
        if (!singleTapPending) {
            return false;
        }
        if (singleTapPending) {
            this.markerItemLayer.selectAt(new PointF(motionEvent.getX(), motionEvent.getY()));
            this.singleTapPending = false;
        }
        return false;
    }
    
    @Override
    public boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        return false;
    }
    
    @Override
    public void onAccuracyChanged(final Sensor sensor, final int n) {
    }
    
    /**
     * Heading from the accelerometer and magnetic field: azimuth in degrees in [0, 360), plus 90
     * in landscape. Until both sensors have reported, array2[0] stays -1 and nothing happens.
     */
    public void onSensorChanged(final SensorEvent sensorEvent) {
        if (this.compassMode) {
            final int type = sensorEvent.sensor.getType();
            final float[] values = sensorEvent.values;
            final float[] array = new float[9];
            final float[] array2 = { -1.0f, -1.0f, -1.0f };
            if (type == 1) {
                this.accelValues = values.clone();
            }
            else if (type == 2) {
                this.magnetValues = values.clone();
            }
            if (this.accelValues != null && this.magnetValues != null) {
                SensorManager.getRotationMatrix(array, (float[])null, this.accelValues, this.magnetValues);
                SensorManager.getOrientation(array, array2);
                array2[0] = (float)Math.toDegrees(array2[0]);
                if (array2[0] < 0.0f) {
                    final float[] array3 = array2;
                    final int n = 0;
                    array3[n] += 360.0f;
                }
                if (this.getResources().getConfiguration().orientation == 2) {
                    final float[] array4 = array2;
                    final int n2 = 0;
                    array4[n2] += 90.0f;
                }
            }
            if (array2[0] != -1.0f) {
                // The map turns by minus the heading only when the change exceeds the threshold.
                // If the accelerometer reading changed the threshold resets to 10; otherwise a
                // change between the threshold and 20 raises it to that change plus 1.
                if (angleDifference(this.lastCompassAngle, array2[0]) > this.compassThreshold) {
                    this.setRotate(-array2[0]);
                    boolean b;
                    if (this.accelValues != null && this.lastSensorValues != null && (Math.abs(this.accelValues[0] - this.lastSensorValues[0]) > 0.0f || Math.abs(this.accelValues[1] - this.lastSensorValues[1]) > 0.0f || Math.abs(this.accelValues[2] - this.lastSensorValues[2]) > 0.0f)) {
                        b = true;
                    }
                    else {
                        b = false;
                    }
                    if (b) {
                        this.compassThreshold = 10;
                    }
                    else {
                        final float angleDifference = angleDifference(this.lastCompassAngle, array2[0]);
                        if (angleDifference < 20.0f && angleDifference > this.compassThreshold) {
                            this.compassThreshold = (int)angleDifference + 1;
                        }
                    }
                    this.lastCompassAngle = array2[0];
                }
                // Keeps a reference, not a copy; each accelerometer event stores a new clone, so
                // the next comparison is between two different readings.
                this.lastSensorValues = this.accelValues;
            }
        }
    }
    
    /**
     * Circular gap in degrees. Example: 350 and 10: |10-350| = 340 > 180, and 10 < 350, so 360 -
     * 350 + 11 = 21.
     */
    private static float angleDifference(final float n, final float n2) {
        float n3 = Math.abs(n2 - n);
        if (n3 > 180.0f) {
            if (n2 > n) {
                n3 = 360.0f - n2 + (n + 1.0f);
            }
            else {
                n3 = 360.0f - n + (n2 + 1.0f);
            }
        }
        return n3;
    }
    
    public void setEnableClustering(final boolean clusteringEnabled) {
        this.clusteringEnabled = clusteringEnabled;
    }
    
    public void setClusteringIcon(final Bitmap clusteringIcon) {
        this.clusteringIcon = clusteringIcon;
    }
    
    public void setDefaultIcon(final Bitmap defaultIcon) {
        this.defaultIcon = defaultIcon;
    }
    
    protected void onDraw(final Canvas canvas) {
        // Skips drawing while hidden or in the background and keeps posting redraws; the first
        // visible frame after that posts one more.
        if (!this.isAppInBackground(this.context) && !this.forceHidden) {
            if (this.drawState == 1) {
                this.postInvalidate();
                this.drawState = 2;
            }
            else {
                this.drawState = 0;
            }
            final TMapRenderer sizedRenderer = this.renderer;
            final int width = this.getWidth();
            final int n = this.getHeight();
            sizedRenderer.requestRender = width;
            sizedRenderer.getRenderMode = n;
            synchronized (this.renderLock) {
                final TMapRenderer.DrawParams drawParams = new TMapRenderer.DrawParams();
                // Snapshot of center, rounded zoom, rotation, screen center and tile scale, taken
                // under renderLock so it cannot change during the draw.
                drawParams.GLSurfaceView = this.centerLat;
                drawParams.access$800 = this.centerLon;
                drawParams.access$600 = Math.round(this.zoomLevel);
                drawParams.onPause = this.shiftState;
                drawParams.checkRenderThreadState = this.rotation;
                drawParams.access$500 = false;
                drawParams.access$400 = this.previousZoom;
                drawParams.access$200 = (this.zoomAnchored ? this.anchorPixelX : (this.getWidth() / 2));
                drawParams.access$300 = this.getCenterScreenY();
                drawParams.access$700 = this.getTileScale();
                if (this.tileOrigin != null) {
                    this.tileOrigin.getTileSizeValue();
                }
                drawParams.access$802 = this.slideMode;
                final TMapRenderer tMapRenderer = this.renderer;
                canvas.drawColor(Color.rgb(236, 235, 233));
                // The visible box is built around the center last stored in the renderer, which
                // may differ from this view's current center, and is then converted to a
                // latitude/longitude rectangle for the layers.
                final float n2 = (float)MapUtils.lonToPixelX(drawParams.access$600, tMapRenderer.access$800);
                final float n3 = (float)MapUtils.latToPixelY(drawParams.access$600, tMapRenderer.GLSurfaceView);
                final float screenX = drawParams.access$200;
                final float screenY = drawParams.access$300;
                final Rect rect = new Rect();
                rect.set(0, 0, tMapRenderer.requestRender, tMapRenderer.getRenderMode);
                final RectF rectF = new RectF();
                tMapRenderer.access$802.computeRectBounds(rect, screenX, screenY, n2, n3, rectF);
                final RectF rectF2 = new RectF();
                final float zoom = drawParams.access$600;
                rectF2.top = (float)MapUtils.pixelYToLat(zoom, rectF.top);
                rectF2.left = (float)MapUtils.pixelXToLon(zoom, (double)rectF.left);
                rectF2.bottom = (float)MapUtils.pixelYToLat(zoom, rectF.bottom);
                rectF2.right = (float)MapUtils.pixelXToLon(zoom, (double)rectF.right);
                // With no tile board yet, or the renderer's access$200 flag set, tiles are drawn
                // directly and a fresh cache thread replaces the previous one.
                if (tMapRenderer.access$200 || tMapRenderer.access$600 == null) {
                    tMapRenderer._access$500_2(canvas, drawParams);
                    if (tMapRenderer.onDetachedFromWindow != null) {
                        tMapRenderer.onDetachedFromWindow.access$400 = true;
                    }
                    final TMapRenderer.MakeTileCacheThread cacheThread = tMapRenderer.new MakeTileCacheThread(tMapRenderer.GLSurfaceView, tMapRenderer.access$800, tMapRenderer.setEGLConfigChooser);
                    tMapRenderer.onDetachedFromWindow = cacheThread;
                    if (cacheThread.access$300 == null) {
                        new Thread(cacheThread).start();
                    }
                }
                else {
                    TMapRenderer.MapTileBoardInfo mapTileBoardInfo = tMapRenderer.access$600;
                    // Prefers a finer board (access$500) when the current one has a lower zoom, or
                    // a coarser one (onResume) when it has a higher zoom.
                    if (tMapRenderer.access$600.checkRenderThreadState < drawParams.access$600 && tMapRenderer.access$500 != null) {
                        mapTileBoardInfo = tMapRenderer.access$500;
                    }
                    else if (tMapRenderer.access$600.checkRenderThreadState > drawParams.access$600 && tMapRenderer.onResume != null) {
                        mapTileBoardInfo = tMapRenderer.onResume;
                    }
                    // If the chosen board does not cover the view, a covering board is drawn first
                    // so gaps stay filled under it.
                    if (!TMapRenderer._access$300(mapTileBoardInfo.access$500, rectF2)) {
                        final TMapRenderer.MapTileBoardInfo visibleBoard = tMapRenderer._access$200(rectF2);
                        if (visibleBoard != null) {
                            tMapRenderer._access$400(canvas, drawParams, visibleBoard);
                        }
                    }
                    tMapRenderer._access$400(canvas, drawParams, mapTileBoardInfo);
                }
                tMapRenderer.setEGLConfigChooser = drawParams.access$600;
                final int n7 = this.zoomAnchored ? this.anchorPixelX : (this.getWidth() / 2);
                final int centerScreenY = this.getCenterScreenY();
                if (canvas != null && TMapRenderer.access$400) {
                    canvas.restore();
                }
                synchronized (this.overlays) {
                    for (int i = 0; i < this.overlays.size(); ++i) {
                        canvas.save();
                        // Overlays, map-space layers and markers are rotated about the map center;
                        // layers that draw in screen pixels are not.
                        canvas.rotate(this.rotation, (float)n7, (float)centerScreenY);
                        this.overlays.get(i).draw(canvas, this, false);
                        canvas.restore();
                    }
                }
                for (int j = 0; j < this.layers.size(); ++j) {
                    try {
                        final TMapLayer tMapLayer = this.layers.get(j);
                        canvas.save();
                        if (!tMapLayer.drawInScreenPixels()) {
                            canvas.rotate(this.rotation, (float)n7, (float)centerScreenY);
                        }
                        tMapLayer.draw(canvas, rectF2, false);
                        canvas.restore();
                    }
                    catch (IndexOutOfBoundsException ex) {}
                }
                synchronized (this.markerItems) {
                    final ArrayList<String> list = new ArrayList<String>(this.markerItems.keySet());
                    for (int k = 0; k < list.size(); ++k) {
                        canvas.save();
                        canvas.rotate(this.rotation, (float)n7, (float)centerScreenY);
                        final TMapMarkerItem2 tMapMarkerItem2 = (TMapMarkerItem2)this.markerItems.get(list.get(k));
                        if (tMapMarkerItem2 != null) {
                            this.markerItems.get(list.get(k)).draw(canvas, this, tMapMarkerItem2.visible);
                        }
                        canvas.restore();
                    }
                }
                // The logo is drawn last and never rotated.
                this.drawLogo(canvas);
            }
        }
        else {
            this.drawState = 1;
            this.postInvalidate();
        }
    }
    
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
    }
    
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int n, final int n2, final int n3) {
        super.surfaceChanged(surfaceHolder, n, n2, n3);
    }
    
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
    }
    
    /**
     * Bottom-left leaves x at 0; unknown positions fall back to bottom-right. Needs poweredByIcon
     * from onLayout.
     */
    private void drawLogo(final Canvas canvas) {
        int n = 0;
        if (this.logoPosition == TMapLogoPositon.POSITION_BOTTOMRIGHT) {
            n = (this.getWidth() - this.poweredByIcon.getWidth());
        }
        else if (this.logoPosition == TMapLogoPositon.POSITION_BOTTOMMIDDLE) {
            n = (this.getWidth() / 2 - this.poweredByIcon.getWidth() / 2);
        }
        else if (this.logoPosition != TMapLogoPositon.POSITION_BOTTOMLEFT) {
            n = (this.getWidth() - this.poweredByIcon.getWidth());
        }
        canvas.drawBitmap(this.poweredByIcon, (float)n, (float)(this.getHeight() - this.poweredByIcon.getHeight()), null);
    }
    
    public void setTMapLogoPosition(TMapLogoPositon logoPosition) {
        // Null falls back to bottom-right.
        if (logoPosition == null) {
            logoPosition = TMapLogoPositon.POSITION_BOTTOMRIGHT;
        }
        this.logoPosition = logoPosition;
        this.postInvalidate();
    }
    
    /**
     * true blocks scroll, pinch and double-tap zoom and stops the parent from being told to leave
     * touches alone.
     */
    public void setUserScrollZoomEnable(final boolean scrollZoomDisabled) {
        this.scrollZoomDisabled = scrollZoomDisabled;
    }

    /**
     * Replacing an existing id keeps its place in the LinkedHashMap order.
     */
    public final void putMarkerItem(final String s, final TMapMarkerItem2 tMapMarkerItem2) {
        try  {
            synchronized (this.markerItems) {
                this.markerItems.put(s, tMapMarkerItem2);
                this.postInvalidate();
            }
        }
        catch (Exception ex) {}
    }
    
    public void setOnMarkerClickEvent(final OnCalloutMarker2ClickCallback markerClickCallback) {
        this.markerClickCallback = markerClickCallback;
    }
    
    /**
     * Removing and putting again moves the marker to the end of the order, so after toggling it is
     * drawn last and tapped first. The inner lock on the same map is reentrant.
     */
    public final void toggleMarkerItem2(final String s) {
        synchronized (this.markerItems) {
            if (this.markerItems.size() > 0) {
                final TMapMarkerItem2 tMapMarkerItem2 = (TMapMarkerItem2)this.markerItems.get(s);
                if (tMapMarkerItem2 != null) {
                    synchronized (this.markerItems) {
                        this.markerItems.remove(s);
                        this.postInvalidate();
                    }
                    tMapMarkerItem2.visible ^= true;
                    this.putMarkerItem(tMapMarkerItem2.id, tMapMarkerItem2);
                    this.postInvalidate();
                }
            }
        }
    }
    
    /**
     * Modes: 0 unspecified, 1073741824 exactly, MIN_VALUE at most. For height under at most, the
     * largest limit seen is kept: after 1800 a later 1200 still measures 1800.
     */
    protected void onMeasure(final int n, int n2) {
        super.onMeasure(n, n2);
        final int mode = View.MeasureSpec.getMode(n2);
        switch (mode) {
            default: {
                n2 = 0;
                break;
            }
            case 0:
            case 1073741824: {
                n2 = View.MeasureSpec.getSize(n2);
                break;
            }
            case Integer.MIN_VALUE: {
                if (this.measuredMaxHeight > View.MeasureSpec.getSize(n2)) {
                    n2 = this.measuredMaxHeight;
                    break;
                }
                this.measuredMaxHeight = View.MeasureSpec.getSize(n2);
                n2 = View.MeasureSpec.getSize(n2);
                break;
            }
        }
        final int mode2 = View.MeasureSpec.getMode(n);
        int size = 0;
        switch (mode2) {
            default: {
                size = 0;
                break;
            }
            case 0:
            case 1073741824: {
                size = View.MeasureSpec.getSize(n);
                break;
            }
            case Integer.MIN_VALUE: {
                size = View.MeasureSpec.getSize(n);
                break;
            }
        }
        this.setMeasuredDimension(size, n2);
    }
    
    public void setLanguage(final int n) {
    }
    
    public void setMapType(final int n) {
    }
    
    /**
     * Arguments are right and bottom and are used as width and height. The first changed layout
     * sets up a GL ES 2 renderer that draws on demand, loads the icons and sets the minimum zoom
     * for the real size.
     */
    protected void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        if (b) {
            if (!this.initialized) {
                this.initialized = true;
                this.setEGLContextClientVersion(2);
                this.setRenderer(new TMapGLRenderer());
                this.setRenderMode(0);
                this.emptyIcon = this.loadScaledBitmap("empty.png");
                this.poweredByIcon = this.loadScaledBitmap("poweredby.png");
                this.clusteringIcon = this.loadScaledBitmap("clustering.png");
                this.defaultIcon = this.loadScaledBitmap("point.png");
                this.setMinZoomForSize(n3, n4);
                this.postInvalidate();
            }
            if (n3 > 0 && n4 > 0) {
                // Portrait sizes use buffer 0 and others buffer 1; a buffer is rescaled only when
                // its size changed, and drawnBitmap points at the one in use.
                if (n3 < n4) {
                    if (this.cacheWidthA != n3 || this.cacheHeightA != n4) {
                        if (this.offscreenBitmap0 != null) {
                            this.offscreenBitmap0 = Bitmap.createScaledBitmap(this.offscreenBitmap0, n3, n4, true);
                        }
                        else {
                            this.offscreenBitmap0 = Bitmap.createBitmap(n3, n4, Bitmap.Config.RGB_565);
                        }
                        this.offscreenCanvas0 = new Canvas(this.offscreenBitmap0);
                    }
                    if (this.offscreenBitmap0 != null) {
                        this.offscreenCanvas0.save();
                        this.drawnBitmap = this.offscreenBitmap0;
                    }
                    this.cacheWidthA = n3;
                    this.cacheHeightA = n4;
                }
                else {
                    if (this.cacheWidthB != n3 || this.cacheHeightB != n4) {
                        if (this.offscreenBitmap1 != null) {
                            this.offscreenBitmap1 = Bitmap.createScaledBitmap(this.offscreenBitmap1, n3, n4, true);
                        }
                        else {
                            this.offscreenBitmap1 = Bitmap.createBitmap(n3, n4, Bitmap.Config.RGB_565);
                        }
                        this.offscreenCanvas1 = new Canvas(this.offscreenBitmap1);
                    }
                    if (this.offscreenBitmap1 != null) {
                        this.offscreenCanvas1.save();
                        this.drawnBitmap = this.offscreenBitmap1;
                    }
                    this.cacheWidthB = n3;
                    this.cacheHeightB = n4;
                }
                this.postInvalidate();
            }
        }
    }
    
    /**
     * Longitude comes first. The anchor's screen point is computed before the center moves onto
     * it, so the anchor stays where it was while later conversions use that point as the center.
     */
    public void setZoomPosition(final double n, final double n2) {
        this.anchorX = MapUtils.clampLongitude(Math.round(this.zoomLevel), n);
        this.anchorY = MapUtils.clampLatitude(Math.round(this.zoomLevel), n2);
        if (this.isAnchorVisible()) {
            this.anchorPixelX = this.lonToScreenX(this.anchorX);
            this.anchorPixelY = this.latToScreenY(this.anchorY);
            this.centerLon = this.anchorX;
            this.centerLat = this.anchorY;
            this.zoomAnchored = true;
        }
        else {
            this.zoomAnchored = false;
        }
    }
    
    /**
     * Anchors need positive coordinates and are tested against the unrotated top-left and
     * bottom-right corners. When a held anchor is lost, the center becomes the point under the
     * view middle so the map does not jump as the origin returns there.
     */
    private boolean isAnchorVisible() {
        if (this.anchorX > 0.0 && this.anchorY > 0.0) {
            final TMapPoint screenToMapPoint = this.screenToMapPoint(0.0f, 0.0f);
            final TMapPoint screenToMapPoint2 = this.screenToMapPoint((float)this.getWidth(), (float)this.getHeight());
            if (screenToMapPoint.latitude >= this.anchorY && screenToMapPoint2.latitude <= this.anchorY && screenToMapPoint.longitude <= this.anchorX && screenToMapPoint2.longitude >= this.anchorX) {
                return true;
            }
        }
        if (this.zoomAnchored) {
            final TMapPoint screenToMapPoint3 = this.screenToMapPoint((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
            this.centerLon = screenToMapPoint3.longitude;
            this.centerLat = screenToMapPoint3.latitude;
        }
        return false;
    }
    
    /**
     * Shifts the anchor pixel by how far the center moved from the anchor, then snaps the center
     * back to the anchor and records it.
     */
    private void updateAnchor() {
        this.anchorPixelX = (int)((MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.anchorX) - (float)MapUtils.lonToPixelX(Math.round(this.zoomLevel), this.centerLon)) * this.getTileScale() + (this.zoomAnchored ? this.anchorPixelX : (this.getWidth() / 2)));
        this.anchorPixelY = this.latToScreenY(this.anchorY);
        this.centerLon = (this.lastCenterLon = this.anchorX);
        this.centerLat = (this.lastCenterLat = this.anchorY);
        this.postInvalidate();
    }
    
    /**
     * Always stops a running fling. 0 turns animation off, 1 to 3 choose divisor and frame count,
     * and other values leave the settings as they were.
     */
    public void setScrollAnimation(final int n) {
        if (this.flingThread != null && this.flingThread.isAlive()) {
            this.flingCancelled = true;
            this.flingThread.interrupt();
        }
        switch (n) {
            case 0: {
                this.scrollAnimationEnabled = false;
                break;
            }
            case 1: {
                TMapView.flingStepDivisor = 10;
                TMapView.flingFrameCount = 30;
                this.scrollAnimationEnabled = true;
                break;
            }
            case 2: {
                TMapView.flingStepDivisor = 8;
                TMapView.flingFrameCount = 40;
                this.scrollAnimationEnabled = true;
                break;
            }
            case 3: {
                TMapView.flingStepDivisor = 5;
                TMapView.flingFrameCount = 50;
                this.scrollAnimationEnabled = true;
                break;
            }
        }
    }
    
    /**
     * Also resets the tile type to 2 and rebuilds caches and origin so new tiles use the chosen
     * URL.
     */
    public void setHttpsMode(final boolean httpsMode) {
        this.httpsMode = httpsMode;
        MapUtils.reserved();
        this.tileType = 2;
        this.resourceManager.reloadCache();
        if (this.resourceManager.bitmapCache.size() > 0) {
            this.resourceManager.bitmapCache.trimToSize(-1);
        }
        this.setMap();
        this.postInvalidate();
    }
    
    /**
     * Returns null when the asset cannot be read; the stream is closed either way.
     */
    private static Properties loadProperties(final Context context) {
        InputStream open = null;
        Properties properties;
        try {
            open = context.getAssets().open("properties/config.properties");
            properties = new Properties();
            properties.load(open);
        }
        catch (IOException ex) {
            return null;
        }
        finally {
            if (open != null) {
                try {
                    open.close();
                }
                catch (IOException ex2) {}
            }
        }
        return properties;
    }
    
    public void setBufferStep(final int n) {
        TMapRenderer.GLSurfaceView(n);
    }
    
    /**
     * Pads the visible box by a fifth of its span on each side. Example: latitudes 37.60 to 37.50
     * give 37.62 to 37.48.
     */
    public void setTrafficInfoActive(final boolean trafficMode) {
        this.trafficMode = trafficMode;
        if (trafficMode) {
            final TMapPoint screenToMapPoint = this.screenToMapPoint(0.0f, 0.0f);
            final TMapPoint screenToMapPoint2 = this.screenToMapPoint((float)this.getWidth(), (float)this.getHeight());
            this.trafficTopLeft = new TMapPoint(screenToMapPoint.latitude + (screenToMapPoint.latitude - screenToMapPoint2.latitude) / 5.0, screenToMapPoint.longitude - (screenToMapPoint2.longitude - screenToMapPoint.longitude) / 5.0);
            this.trafficBottomRight = new TMapPoint(screenToMapPoint2.latitude - (screenToMapPoint.latitude - screenToMapPoint2.latitude) / 5.0, screenToMapPoint2.longitude + (screenToMapPoint2.longitude - screenToMapPoint.longitude) / 5.0);
            this.trafficUpdate();
        }
        else {
            this.trafficZoom = 0.0f;
            this.trafficTopLeft = null;
            this.trafficBottomRight = null;
            this.removeTrafficLines();
        }
    }
    
    /**
     * Above zoom 6 the traffic box is recomputed when the zoom changed or the view left it, then
     * clamped to fixed limits and queried. The async result replaces all "_traffic_" lines; at
     * zoom 6 or below they are removed.
     */
    private void trafficUpdate() {
        if (this.trafficMode) {
            if (Math.round(this.zoomLevel) > 6) {
                final TMapData tmapData = new TMapData();
                final TMapPoint screenToMapPoint = this.screenToMapPoint(0.0f, 0.0f);
                final TMapPoint screenToMapPoint2 = this.screenToMapPoint((float)this.getWidth(), (float)this.getHeight());
                boolean b = false;
                if (this.trafficZoom != this.zoomLevel) {
                    b = true;
                    this.trafficTopLeft = new TMapPoint(screenToMapPoint.latitude + (screenToMapPoint.latitude - screenToMapPoint2.latitude) / 5.0, screenToMapPoint.longitude - (screenToMapPoint2.longitude - screenToMapPoint.longitude) / 5.0);
                    this.trafficBottomRight = new TMapPoint(screenToMapPoint2.latitude - (screenToMapPoint.latitude - screenToMapPoint2.latitude) / 5.0, screenToMapPoint2.longitude + (screenToMapPoint2.longitude - screenToMapPoint.longitude) / 5.0);
                    this.trafficZoom = this.zoomLevel;
                }
                else if (screenToMapPoint.latitude > this.trafficTopLeft.latitude || screenToMapPoint.longitude < this.trafficTopLeft.longitude || screenToMapPoint2.latitude < this.trafficBottomRight.latitude || screenToMapPoint2.longitude > this.trafficBottomRight.longitude) {
                    b = true;
                    this.trafficTopLeft = new TMapPoint(screenToMapPoint.latitude + (screenToMapPoint.latitude - screenToMapPoint2.latitude) / 5.0, screenToMapPoint.longitude - (screenToMapPoint2.longitude - screenToMapPoint.longitude) / 5.0);
                    this.trafficBottomRight = new TMapPoint(screenToMapPoint2.latitude - (screenToMapPoint.latitude - screenToMapPoint2.latitude) / 5.0, screenToMapPoint2.longitude + (screenToMapPoint2.longitude - screenToMapPoint.longitude) / 5.0);
                }
                if (b) {
                    if (this.trafficBottomRight.latitude < 33.18367780003911) {
                        this.trafficBottomRight.latitude = 33.18367780003911;
                    }
                    if (this.trafficBottomRight.longitude > 129.594863) {
                        this.trafficBottomRight.longitude = 129.594863;
                    }
                    if (this.trafficTopLeft.latitude > 38.245591) {
                        this.trafficTopLeft.latitude = 38.245591;
                    }
                    if (this.trafficTopLeft.longitude < 125.36728620529175) {
                        this.trafficTopLeft.longitude = 125.36728620529175;
                    }
                    try {
                        final TMapView mapView = this;
                        tmapData.findTrafficData(this.trafficBottomRight.latitude, this.trafficTopLeft.longitude, this.trafficTopLeft.latitude, this.trafficBottomRight.longitude, Math.round(this.zoomLevel), new TMapData.findTrafficDataCallBack() {
                            @Override
                            public void onTrafficDataCallBack(final ArrayList<TMapPolyLine> list) {
                                mapView.removeTrafficLines();
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); ++i) {
                                        mapView.putPolyLine("_traffic_" + i, list.get(i));
                                    }
                                }
                            }
                        });
                    }
                    catch (Exception ex) {}
                }
            }
            else {
                this.removeTrafficLines();
            }
        }
    }
    
    /**
     * Removes keys _traffic_0, _traffic_1 and so on until the first gap or 20000.
     */
    private void removeTrafficLines() {
        int n = 0;
        while (n < 20000 && this.polyLineLayer.polyLines.get("_traffic_" + n) != null) {
            this.removePolyLine("_traffic_" + n);
            ++n;
        }
    }
    
    /**
     * API 21 and later: foreground means a process of importance 100 lists this package. Earlier:
     * the top task's package is compared. Any exception counts as foreground, so drawing goes on.
     */
    private boolean isAppInBackground(final Context context) {
        try {
            final ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT > 20) {
                for (final ActivityManager.RunningAppProcessInfo appProcessInfo : activityManager.getRunningAppProcesses()) {
                    if (appProcessInfo.importance == 100) {
                        final String[] pkgList = appProcessInfo.pkgList;
                        for (int length = pkgList.length, i = 0; i < length; ++i) {
                            if (pkgList[i].equals(context.getPackageName())) {
                                return false;
                            }
                        }
                    }
                }
                return true;
            }
            else {
                final String packageName = ((ActivityManager.RunningTaskInfo)activityManager.getRunningTasks(1).get(0)).topActivity.getPackageName();
                return packageName.equals(context.getPackageName()) ^ true;
            }
        }
        catch (Exception ex) {
            this.forceHidden = false;
        }
        return false;
    }
    
    public void setContinueCompassMode(final boolean continueCompassMode) {
        this.continueCompassMode = continueCompassMode;
    }
    
    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, in (-180, 180].
     */
    private static float getPinchAngle(final MotionEvent motionEvent) {
        return (float)Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
    }
    
    /**
     * Clears carried pinch rotation and animates back to north.
     */
    public void setInitRotate() {
        this.rotationOffset = 0.0f;
        this.setRotate(0.0f);
    }
    
    public void setRotateEnable(final boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }
    
    /**
     * false unregisters the sensors and clears compass mode without resetting the rotation, unlike
     * setCompassMode(false).
     */
    public void setCompassModeFix(final boolean b) {
        this.setContinueCompassMode(b);
        if (b) {
            this.setCompassMode(true);
        }
        else {
            final Sensor defaultSensor = this.sensorManager.getDefaultSensor(1);
            final Sensor defaultSensor2 = this.sensorManager.getDefaultSensor(2);
            if (defaultSensor != null) {
                this.sensorManager.unregisterListener((SensorEventListener)this, defaultSensor);
            }
            if (defaultSensor2 != null) {
                this.sensorManager.unregisterListener((SensorEventListener)this, defaultSensor2);
            }
            this.compassMode = false;
        }
    }
    
    public interface OnLongClickListenerCallback
    {
        void onLongPressEvent(final ArrayList<TMapMarkerItem> p0, final ArrayList<TMapPOIItem> p1, final TMapPoint p2);
    }
    
    public interface OnClickListenerCallback
    {
        /**
         * The view ignores both return values.
         */
        boolean onPressEvent(final ArrayList<TMapMarkerItem> p0, final ArrayList<TMapPOIItem> p1, final TMapPoint p2, final PointF p3);
        
        boolean onPressUpEvent(final ArrayList<TMapMarkerItem> p0, final ArrayList<TMapPOIItem> p1, final TMapPoint p2, final PointF p3);
    }
    
    public interface OnEnableScrollWithZoomLevelCallback
    {
        void onEnableScrollWithZoomLevelEvent(final float p0, final TMapPoint p1);
    }
    
    public interface OnDisableScrollWithZoomLevelCallback
    {
        void onDisableScrollWithZoomLevelEvent(final float p0, final TMapPoint p1);
    }
    
    public interface OnCalloutRightButtonClickCallback
    {
        void onCalloutRightButton(final TMapMarkerItem p0);
    }
    
    public interface OnClickReverseLabelListenerCallback
    {
        void onClickReverseLabelEvent(final TMapLabelInfo p0);
    }
    
    public interface OnApiKeyListenerCallback
    {
        void SKTMapApikeyFailed(final String p0);
        
        void SKTMapApikeySucceed();
    }
    
    public interface OnCalloutMarker2ClickCallback
    {
        void onCalloutMarker2ClickEvent(final String p0, final TMapMarkerItem2 p1);
    }
    
    /**
     * drawLogo maps these to left, centered and right placement along the bottom edge.
     */
    public enum TMapLogoPositon
    {
        POSITION_BOTTOMLEFT, 
        POSITION_BOTTOMMIDDLE, 
        POSITION_BOTTOMRIGHT;
    }
    
    public interface MapCaptureImageListenerCallback
    {
        void onMapCaptureImage(final Bitmap p0);
    }
}
