/*
 * Shows a map panel for dispatch orders that talks to a bound socket service by sending numbered
 * request commands and receiving replies through a broadcast receiver filtered on routeAction.
 * showRoute resets the panels, then either requests the list at once or binds the service and
 * registers the receiver, and onServiceConnected sends the first type "1" list request.
 * handleRouteResult rebuilds routeItems, their markers and straight lines, and when selectedId is
 * set it follows with a type "3" request that loads selectedRoute into the detail texts and
 * focuses the map on it. Device location updates keep currentLat and currentLng and, in mode 0,
 * redraw a line from the device through the selected order's start and end points. Confirm and
 * cancel clicks send commands built from routeParts, and handler message 2000 resets that state
 * and hides the view.
 */
package core;

import o.ResponsePacket;
import o.SocketService;
import o.SocketConnection;
import o.ColorListAdapter;
import o.RiderApplication;
import o.RouteItem;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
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

import pririmex.foodquick.activity.MainActivity;
import pririmex.foodquick.activity.LogoutCountdownStopper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import net.daum.mf.map.api.CameraPosition;
import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

/**
 * A FrameLayout that serves as click listener for its own buttons, child-click listener for the
 * list adapter, location listener for the map and load listener for the sound pool. showRoute
 * dereferences the panel, icon and text fields, so they must be non-null before it is called.
 */
public class RouteView
  extends FrameLayout
  implements View.OnClickListener, ColorListAdapter.OnChildClickListener, MapView.CurrentLocationEventListener, SoundPool.OnLoadCompleteListener
{
  public ImageView liveModeIcon;
  public ImageView toggleIcon;
  public MapView mapView;
  public TextView titleText;
  public TextView subtitleText;
  public TextView startLabelText;
  public TextView endLabelText;
  public TextView memoText;
  public TextView endAddressText;
  public Button confirmButton;
  public TextView extraText;
  public ImageView staticModeIcon;
  public TextView toggleText;
  public LinearLayout listPanel;
  public LinearLayout confirmPanel;
  public LinearLayout selectedPanel;
  public LinearLayout detailPanel;
  public RelativeLayout mapContainer;
  public ColorListAdapter routeAdapter;
  /**
   * Cancelled and set to null before a confirm or cancel is sent.
   */
  public Timer routeTimer;
  public RouteReceiver receiver;
  /**
   * Fields of a code 102 reply, split on \030. Index 0 is the part sent by the confirm and cancel
   * commands, and showRoute and message 2000 set this back to null.
   */
  public String[] routeParts;

  SoundPool soundPool;
  /**
   * Resource ids of sounds; only index 3 is read, when sound mode 1 loads it into the pool.
   */
  int[] soundIds = { 2131689478, 2131689473, 2131689476, 2131689472 };

  /**
   * Last device location in degrees. Both stay 0.0 until the first location update, so a recenter
   * click before any fix targets 0,0.
   */
  private double currentLat;
  private double currentLng;

  /**
   * Destination marker of selectedRoute, set by the type "3" reply and reselected by a click.
   */
  private MapPOIItem selectedMarker;
  private RouteItem selectedRoute;
  /**
   * Must be non-null, since clearRoutes and handleRouteResult clear it without a check.
   * startMarkers and endMarkers hold the markers added for list rows so the next list reply can
   * remove them.
   */
  public ArrayList<RouteItem> routeItems;
  public ArrayList<MapPOIItem> endMarkers;
  public ArrayList<MapPOIItem> startMarkers;
  /**
   * Straight start-to-end lines drawn for list rows, kept so the next list reply can remove them.
   */
  public ArrayList<MapPolyline> polylines;
  /**
   * The line drawn from the device position; null means none is drawn, which lets the type "3"
   * handler draw it once a location is known.
   */
  private MapPolyline routeLine;

  /**
   * Used both as the action of the receiver's IntentFilter and as the reply action passed to
   * service.send, so replies reach this view through it.
   */
  private String routeAction = "PRIRIMEX_FOODQUICK_RUN_LIST";
  /**
   * "1" asks for the list, "3" for the single order in selectedId. handleRouteResult branches on
   * the value at the moment a reply arrives, not the value when it was sent.
   */
  private String requestType = "1";

  /**
   * 0 shows the live icon and enables the live line, 1 shows the static icon; other values leave
   * both icons as they were.
   */
  private int mode;
  private int selectedIndex = 0;
  /**
   * Shown in the confirm button label by message 1000 and reset to 10 by showRoute and message
   * 2000.
   */
  private int confirmCount = 10;

  public boolean bound;
  /**
   * The camera is fitted to the live line only on the first draw with tagging enabled; nothing in
   * this class sets this back to true.
   */
  private boolean firstMove = true;

  /**
   * Non-null once a location update has arrived; the type "3" handler checks it before drawing the
   * live line.
   */
  private MapPoint currentPoint;
  /**
   * Order id passed to showRoute. It is compared with row ids and with polyline tags in
   * moveHandler, and null skips the type "3" request.
   */
  private String selectedId;
  /**
   * Null before connection and after disconnection. Sends made while it is null throw and are
   * caught by their try blocks, so the request is dropped.
   */
  private SocketConnection.BinderAdapter service;

  // 1000: play the alert sound and refresh the confirm label; 2000: reset the view after an assignment
  final Handler uiHandler = new Handler() {
    // A Handler built with no Looper runs on the thread that created this view. Codes other than
    // 1000 and 2000 do nothing.
    @Override
    public final void handleMessage(Message paramAnonymousMessage) {
      switch (paramAnonymousMessage.what)
      {
      case 2000:
        ((MainActivity)MainActivity.getInstance()).scheduleRefresh(5000L);
        // clearRoutes also hides the whole view and empties the map, so after this the panel needs
        // a new showRoute.
        RouteView.this.confirmPanel.setVisibility(8);
        RouteView.this.routeParts = null;
        RouteView.this.selectedIndex = 0;
        RouteView.this.confirmCount = 10;
        RouteView.this.clearRoutes();
        return;
      case 1000:
        // Muted settings skip the sound but still update the label. Sound modes other than 0 and 1
        // play nothing.
        if (!ActiveActivityHolder.Settings.muted)
        {
          if (ActiveActivityHolder.Settings.soundMode == 0) {
            try
            {
              // Each message creates a new MediaPlayer, and the completion listener releases it so
              // players do not pile up.
              MediaPlayer localMediaPlayer = MediaPlayer.create(RouteView.this.getContext(), 2131689472);
              localMediaPlayer.setVolume(10.0F, 10.0F);
              localMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer paramAnonymousMediaPlayer) {
                  paramAnonymousMediaPlayer.release();
                }
              });
              localMediaPlayer.start();
            }
            catch (Exception localException)
            {
            }
          } else if ((ActiveActivityHolder.Settings.soundMode == 1) && (RouteView.this.soundPool != null)) {
            // SoundPool.load returns before loading finishes; playback starts in onLoadComplete.
            // The sample is loaded again on every message.
            RouteView.this.soundPool.load(RouteView.this.getContext(), RouteView.this.soundIds[3], 1);
          }
        }
        // With confirmCount at 10 the button reads "확정(10)".
        RouteView.this.confirmButton.setText("확정(" + RouteView.this.confirmCount + ")");
        return;
      }
    }
  };
  /**
   * Connection to SocketService. Binding is requested by bindRouteService, and these callbacks
   * arrive later on the main thread.
   */
  public ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName paramAnonymousComponentName, IBinder paramAnonymousIBinder)
    {
      // Wraps the binder in the proxy used for every send, after which the first list request goes
      // out at once.
      RouteView.this.service = SocketConnection.BinderAdapter.asInterface(paramAnonymousIBinder);
      RouteView.this.bound = true;
      RouteView.this.requestType = "1";
      RouteView.this.requestRoutes();
    }

    @Override
    public final void onServiceDisconnected(ComponentName paramAnonymousComponentName) {
      // The receiver stays registered; only sends stop until a new connection arrives.
      RouteView.this.service = null;
      RouteView.this.bound = false;
    }
  };

  // Fits the camera to the polyline tagged with the selected order id
  private Handler moveHandler = new Handler() {
    @Override
    public final void handleMessage(Message paramAnonymousMessage) {
      // Compares every polyline's tag as a string with selectedId, so tag 1234 matches selectedId
      // "1234"; if several match, the camera ends on the last one. A padding of 200 keeps the
      // points off the edges, and any exception, such as a null selectedId, is ignored.
      try {
        for (int j = 0; j < RouteView.this.mapView.getPolylines().length; j++) {
          if (RouteView.this.selectedId.equals(String.valueOf(RouteView.this.mapView.getPolylines()[j].getTag()))) {
            MapPointBounds localObject = new MapPointBounds(RouteView.this.mapView.getPolylines()[j].getMapPoints());
            RouteView.this.mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(localObject, 200));
          }
        }
      } catch (Exception localException) {
      }
    }
  };

  /**
   * Every constructor stores it. Binding, receiver registration, toasts and activity starts all go
   * through it, so unbind and unregister in onDetachedFromWindow use the same context.
   */
  public Context context;

  /**
   * The three standard View constructors; each stores the context and does nothing else.
   */
  public RouteView(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
  }

  public RouteView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
  }

  public RouteView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.context = paramContext;
  }

  /**
   * Opens the panel for routeId with the given mode, resetting confirm state. If the service is
   * already bound the receiver is already registered from an earlier call, so only the list
   * request is sent. Otherwise the request waits for onServiceConnected.
   */
  public final void showRoute(String routeId, int mode)
  {
    // 0 is VISIBLE and 8 is GONE.
    setVisibility(0);
    // Creates the map only on the first call. If creation fails, clearRoutes hides the view again.
    this.initMapView();

    this.selectedPanel.setVisibility(0);
    this.toggleIcon.setImageResource(2131231002);
    this.toggleText.setText("선택한 오더 숨기기");

    this.detailPanel.setVisibility(8);
    this.listPanel.setVisibility(0);
    this.confirmPanel.setVisibility(8);

    // Drops confirm state from an earlier order so a stale routeParts is not reused.
    this.routeParts = null;
    this.selectedIndex = 0;
    this.confirmCount = 10;

    this.selectedId = routeId;
    this.mode = mode;

    this.updateModeIcons();

    if (this.bound) {
      this.requestType = "1";
      this.requestRoutes();
      return;
    }

    this.bindRouteService();
    this.registerReceiver();
  }

  /**
   * The bound check prevents a second bind while one is active. BIND_AUTO_CREATE starts the
   * service if needed.
   */
  private void bindRouteService()
  {
    if (!this.bound){
      Intent intent = new Intent(this.context, SocketService.class);
      // BIND_AUTO_CREATE creates the service if it is not running.
      this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }
  }

  /**
   * Undoes showRoute: unregisters the receiver and unbinds. unbindService throws
   * IllegalArgumentException when nothing is bound, and that is ignored, so detaching before any
   * bind is harmless. Clearing bound makes the next showRoute bind and register again.
   */
  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    if (this.receiver != null) {
      this.context.unregisterReceiver(this.receiver);
      this.receiver = null;
    }
    try {
      this.context.unbindService(this.serviceConnection);
    } catch (IllegalArgumentException localIllegalArgumentException) {
    }
    this.bound = false;
    this.service = null;
  }

  /**
   * Unregisters any earlier receiver first so only one is registered at a time. From API 33,
   * registration needs an export flag, and RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
   * out.
   */
  private void registerReceiver()
  {
    if (this.receiver != null) {
      this.context.unregisterReceiver(this.receiver);
    }
    this.receiver = new RouteReceiver();
    if (Build.VERSION.SDK_INT >= 33) {
      this.context.registerReceiver(this.receiver, new IntentFilter(this.routeAction), Context.RECEIVER_NOT_EXPORTED);
    } else {
      this.context.registerReceiver(this.receiver, new IntentFilter(this.routeAction));
    }
  }

  /**
   * Dispatches on the id of the clicked view; unknown ids do nothing.
   */
  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId()) {
    // Sends command 121, whose reply code 121 the receiver handles. It stops the timer and resets
    // shared route state first.
    case 2131296492:
      if (this.routeTimer != null)
      {
        this.routeTimer.cancel();
        this.routeTimer = null;
      }

      RouteUtils.resetState();

      ActiveActivityHolder.Settings.session.index = 0;

      try
      {
        RouteRequest localCommand = new RouteRequest();

        localCommand.prefix = 101;
        localCommand.command = 121;
        localCommand.suffix = 116;
        // When routeParts is null this throws, the catch swallows it, and nothing is sent.
        localCommand.addPart(this.routeParts[0]);

        Date localDate = new Date(System.currentTimeMillis());
        // The pattern puts seconds, hours, month, year, day and minutes in that order.
        String str = new SimpleDateFormat("ssHHMMyyyyddmm", Locale.getDefault()).format(localDate);
        localCommand.addPart(RequestEncoder.buildRequest(RiderApplication.startCode, RiderApplication.endCode, str));

        // end() is called after all parts are added and before the command is handed to the
        // service.
        localCommand.end();
        this.service.send(localCommand, this.routeAction);
      }
      catch (Exception localException1)
      {
      }
      return;
    case 2131296493:
      this.cancelRoute();
      return;
    // While the confirm panel is shown this cancels the assignment; otherwise it hides the view
    // and empties the map.
    case 2131296597:
      if (this.confirmPanel.getVisibility() == View.VISIBLE){
        this.cancelRoute();
      }else{
        this.clearRoutes();
      }
      return;
    // Both ids toggle between the detail panel and the list panel, so exactly one of them is shown
    // after each click.
    case 2131296609:
    case 2131296610:
      if (this.detailPanel.getVisibility() == View.VISIBLE){
        this.detailPanel.setVisibility(8);
        this.listPanel.setVisibility(View.VISIBLE);
      }
      else{
        this.detailPanel.setVisibility(0);
        this.listPanel.setVisibility(View.GONE);
      }
      return;
    case 2131296872:
      // Recenters on the last device location at zoom level 2, animated.
      CameraPosition localCameraPosition = new CameraPosition(MapPoint.mapPointWithGeoCoord(this.currentLat, this.currentLng), 2.0F);
      this.mapView.animateCamera(CameraUpdateFactory.newCameraPosition(localCameraPosition));
      return;
    case 2131297053:
      // Acts only when a selected order has non-zero destination coordinates; otherwise the click
      // does nothing.
      if ((this.selectedRoute != null) && (this.selectedRoute.end != null) && (this.selectedRoute.end.latitude != 0.0D) && (this.selectedRoute.end.longitude != 0.0D)) {
        if (RouteUtils.isMapInstalled(this.context)) {
          Intent localIntent = new Intent("android.intent.action.VIEW");
          localIntent.addCategory("android.intent.category.DEFAULT");
          localIntent.addCategory("android.intent.category.BROWSABLE");
          // Opens an external map app with a car route from the device to the destination, for
          // example sp=37.5,127.0&ep=37.6,127.1.
          Uri localUri = Uri.parse("daummaps://route?sp=" + this.currentLat + "," + this.currentLng + "&ep=" + this.selectedRoute.end.latitude + "," + this.selectedRoute.end.longitude + "&by=CAR");
          localIntent.setData(localUri);
          this.context.startActivity(localIntent);
          return;
        }
        // When the map app is missing, a dialog offers its store page; the negative button only
        // dismisses the dialog.
        new AlertDialog.Builder(this.context).setTitle("지도 없음").setMessage("카카오맵이 없습니다. 설치 페이지로 이동 하시겠습니까?").setPositiveButton("예", new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
            RouteView.this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=net.daum.android.map")));
          }
        }).setNegativeButton("취소", new DialogInterface.OnClickListener()
        {
          @Override
          public final void onClick(final DialogInterface dialog, final int paramAnonymousInt) {}
        }).create().show();
      }
      return;
    case 2131297088:
      // Toggles the selected-order panel and swaps its icon and label to match.
      if (this.selectedPanel.getVisibility() == View.VISIBLE){
        this.selectedPanel.setVisibility(8);
        this.toggleIcon.setImageResource(2131231000);
        this.toggleText.setText("선택한 오더 보기");
      }else{
        this.selectedPanel.setVisibility(0);
        this.toggleIcon.setImageResource(2131231002);
        this.toggleText.setText("선택한 오더 숨기기");
      }
      return;
    case 2131297092:
      // Reselects the destination marker so its balloon opens, under the same coordinate check as
      // the route button.
      if ((this.selectedRoute != null) && (this.selectedRoute.end != null) && (this.selectedRoute.end.latitude != 0.0D) && (this.selectedRoute.end.longitude != 0.0D)) {
        this.mapView.selectPOIItem(this.selectedMarker, true);
      }
      return;
    default:
      return;
    }
  }

  /**
   * Reacts only to taps on the color_item child of a list row; paramInt is the row index.
   */
  @Override
  public final void onChildClick(View paramView, int paramInt)
  {
    if (paramView.getId() == pririmex.foodquick.R.id.color_item)
    {
      // The marker is selected if either coordinate is non-zero, and only when the index is within
      // routeItems and endMarkers.
      if ((this.routeItems != null) && (this.routeItems.size() > paramInt) && (this.endMarkers.size() > paramInt))  if ((this.routeItems.get(paramInt).end.latitude != 0.0D) || (this.routeItems.get(paramInt).end.longitude != 0.0D)) {
        this.mapView.selectPOIItem((MapPOIItem)this.endMarkers.get(paramInt), true);
      }
    }
  }

  @Override
  public void onCurrentLocationDeviceHeadingUpdate(MapView paramMapView, float paramFloat) {
  }

  /**
   * Called by the map for each device location fix. Coordinates are stored before the draw so
   * later clicks and the type "3" handler use the newest position.
   */
  @Override
  public void onCurrentLocationUpdate(MapView paramMapView, MapPoint paramMapPoint, float paramFloat)
  {
    net.daum.mf.map.api.MapPoint.GeoCoordinate mapPointGeoCoord = paramMapPoint.getMapPointGeoCoord();
    this.currentPoint = paramMapPoint;
    this.currentLat = mapPointGeoCoord.latitude;
    this.currentLng = mapPointGeoCoord.longitude;

    // In mode 0 the line is redrawn on every fix; drawRouteLine removes the previous line, so only
    // one remains.
    if (this.mode == 0){
       drawRouteLine(this.currentLat, this.currentLng);
    }
  }

  @Override
  public void onCurrentLocationUpdateCancelled(MapView paramMapView) {
  }

  @Override
  public void onCurrentLocationUpdateFailed(MapView paramMapView) {
  }

  /**
   * Plays the sample loaded by uiHandler at full volume on both channels, priority 0, no loop and
   * normal rate. paramInt1 is the sample id, and the load status in paramInt2 is not checked.
   */
  @Override
  public void onLoadComplete(SoundPool paramSoundPool, int paramInt1, int paramInt2) {
    paramSoundPool.play(paramInt1, 1.0F, 1.0F, 0, 0, 1.0F);
  }

  /**
   * Creates the map once, wires the balloon adapter and location listener, and adds it to
   * mapContainer; later calls reuse it.
   */
  private void initMapView()
  {
    if (this.mapView != null)
      return;
    try
    {
      this.mapView = new MapView(this.context);
      this.mapView.setCalloutBalloonAdapter(new RouteBalloonAdapter(this.context));
      this.mapView.setCurrentLocationEventListener(this);
      this.mapContainer.addView(this.mapView);
      return;
    } catch (Exception localException) {
      Toast.makeText(this.context, "다음맵 초기화에 실패하였습니다: " + localException.toString(), 0).show();
      clearRoutes();
    }
  }

  /**
   * Requires routeParts to have been set by a code 102 reply, since index 0 is read outside any
   * try block.
   */
  public final void cancelRoute()
  {
    if (this.routeTimer != null)
    {
      this.routeTimer.cancel();
      this.routeTimer = null;
    }

    sendCancel(this.routeParts[0]);
  }

  /**
   * Sends command 112 for the given part. The receiver's 112 case handles the reply, and a "00"
   * result resets the view through message 2000.
   */
  public final void sendCancel(final String paramString)
  {
    try
    {
      RouteRequest localCommand = new RouteRequest();
      localCommand.prefix = 101;
      localCommand.command = 112;
      localCommand.suffix = 116;
      localCommand.addPart(paramString);
      localCommand.end();
      this.service.send(localCommand, this.routeAction);
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Hides the view and removes every marker and line from the map. Setting routeLine to null lets
   * the next location update in mode 0 draw a fresh line.
   */
  public final void clearRoutes()
  {
    setVisibility(8);

    if (this.mapView != null)
    {
      this.mapView.removeAllPOIItems();
      this.mapView.removeAllPolylines();
    }

    this.routeLine = null;
    this.routeItems.clear();
  }

  /**
   * Receives the service's replies for routeAction on the main thread and routes each by its code.
   */
  final class RouteReceiver extends BroadcastReceiver
  {
    private RouteReceiver()
    {

    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent)
    {
      String str = paramIntent.getAction();
      // Other actions are ignored.
      if (str.equals(RouteView.this.routeAction))
      {
        // The reply arrives as a ResponsePacket parcel under the "DATA" extra. A missing parcel is
        // ignored.
        ResponsePacket localRouteMessage = (ResponsePacket)paramIntent.getExtras().getParcelable("DATA");
        if (localRouteMessage != null) {
          // 163 goes to handleRouteResult, 174 to showFailure, 175 to showError, 121, 112 and 102
          // are handled inline, and other codes are ignored.
          switch (localRouteMessage.code)
          {
          default:
            break;
          case 163:
            RouteView.handleRouteResult(RouteView.this, localRouteMessage);
            break;
          case 174:
            RouteView.showFailure(RouteView.this, localRouteMessage);
            break;
          case 121:
            // Field 0 is a result code and field 1 a message. For example, "00\030text" shows the
            // text and sends nothing more; any other code also cancels the assignment.
            String[] deniedParts = localRouteMessage.payload.split("\030");
            Toast.makeText(RouteView.this.context, deniedParts[1], Toast.LENGTH_LONG).show();
            if (!deniedParts[0].equals("00"))
              RouteView.this.sendCancel(RouteView.this.routeParts[0]);
            break;
          case 112:
            String[] cancelParts = localRouteMessage.payload.split("\030");
            // For a digit string, compareToIgnoreCase with "00" is the same as equals.
            if (cancelParts[0].compareToIgnoreCase("00") == 0){
              Toast.makeText(RouteView.this.context, "배차취소 성공", Toast.LENGTH_LONG).show();
              RouteView.this.uiHandler.sendEmptyMessage(2000);
              break;
            }
            Toast.makeText(RouteView.this.context, cancelParts[1], Toast.LENGTH_LONG).show();
            break;
          case 102:
            // The fields are stored first, then message 2000 is queued and runs after this
            // receiver returns.
            RouteView.this.routeParts = localRouteMessage.payload.split("\030");
            RouteView.this.uiHandler.sendEmptyMessage(2000);

            // Marks a refresh as pending on the main activity before the packet is passed to its
            // handleDispatch.
            MainActivity localMainActivity = (MainActivity)MainActivity.getInstance();
            localMainActivity.refreshPending = true;

            // Posting defers this work until after handleDispatch below has run and onReceive
            // has returned.
            new Handler().post(new LogoutCountdownStopper(localMainActivity));
            ((MainActivity)MainActivity.getInstance()).handleDispatch(localRouteMessage);

            break;
          case 175:
            // Shows field 1 of the reply as a toast.
            RouteView.showError(RouteView.this, localRouteMessage);
            break;
          }
        }
      }
    }
  }

  // Coordinates arrive in units of 1/360000 degree
  static  void handleRouteResult(RouteView paramRouteView, ResponsePacket routeMessage)
  {
    String[] items = routeMessage.payload.split("\u0019");
    try
    {
      // Type "1" rebuilds the list; routeItems is emptied before any row is read.
      if (paramRouteView.requestType.equals("1"))
      {
        paramRouteView.routeItems.clear();
        for (int j = 0; j < items.length; j++)
        {
          String row = items[j];
          String[] columns = row.split("\030");

          // A packet with status 105 stops at its first row: column 1 is shown as a notice and
          // nothing else is updated, leaving routeItems empty.
          if (routeMessage.status == 105)
          {
            String name = columns[1];
            RouteUtils.showNotice(paramRouteView.context, "알림", name);
            return;
          }
                     
          // Rows with fewer than 13 columns or an empty id are skipped.
          if ((columns.length > 12) && (!columns[0].isEmpty())) {
            RouteItem item = new RouteItem();
            item.id = columns[0];
            item.title = columns[1];
            item.subtitle = columns[2];
            item.memo = columns[3];
            item.startLabel = columns[4];
            item.endLabel = columns[5];
            item.endAddress = columns[6];
            // Columns 7 and 8 are destination longitude and latitude, and 10 and 11 are start
            // longitude and latitude. Column 12 is parsed and its result discarded.
            item.endLng = RouteUtils.parseCoordinate(columns[7]);
            item.endLat = RouteUtils.parseCoordinate(columns[8]);
            item.extra = columns[9];
            item.startLng = RouteUtils.parseCoordinate(columns[10]);
            item.startLat = RouteUtils.parseCoordinate(columns[11]);
            RouteUtils.parseCoordinate(columns[12]);
            // For example, a start latitude of 13320000 becomes 13320000 / 360000 = 37.0 degrees.
            item.start = new LatLng(item.startLat / 360000.0D, item.startLng / 360000.0D);
            item.end = new LatLng(item.endLat / 360000.0D, item.endLng / 360000.0D);
            paramRouteView.routeItems.add(item);
          }
        }

        paramRouteView.routeAdapter.notifyDataSetChanged();

        // Previous markers are removed before new ones are added, so repeated list replies do not
        // stack markers.
        for (MapPOIItem oldMarker : paramRouteView.startMarkers) {
          paramRouteView.mapView.removePOIItem(oldMarker);
        }
        paramRouteView.startMarkers.clear();

        for (int j = 0; ; j++){
          if (j >= paramRouteView.routeItems.size()) {
            break;
          }

          RouteItem item = paramRouteView.routeItems.get(j);

          // Markers are added only when an order is selected and the row is a different order;
          // with selectedId null, no row gets a start marker.
          if ((paramRouteView.selectedId == null) || (paramRouteView.selectedId.equals(item.id))){
            continue;
          }
          
          MapPOIItem startMarker = paramRouteView.addMarker(item.start.latitude, item.start.longitude, 2131230987, item.title, item.startLabel);
          paramRouteView.startMarkers.add(startMarker);
        }

        for (MapPOIItem oldMarker : paramRouteView.endMarkers) {
          paramRouteView.mapView.removePOIItem(oldMarker);
        }
        paramRouteView.endMarkers.clear();
        for (int j = 0; ; j++){
            if (j >= paramRouteView.routeItems.size()) {
                break;
            }
            RouteItem item = paramRouteView.routeItems.get(j);

            // Same filter as the start markers: only rows other than the selected order get a
            // destination marker.
            if ((paramRouteView.selectedId == null) || (paramRouteView.selectedId.equals(item.id))){
            continue;
            }

            MapPOIItem endMarker = paramRouteView.addMarker(item.end.latitude, item.end.longitude, 2131230986, item.title, item.endLabel);
            paramRouteView.endMarkers.add(endMarker);
        }

        // Removes the lines drawn by the previous list reply.
        for (int j = 0; j < paramRouteView.polylines.size(); j++)
        {
          MapPolyline localMapPolyline = paramRouteView.polylines.get(j);
          paramRouteView.mapView.removePolyline(localMapPolyline);
        }
        paramRouteView.polylines.clear();
        if (paramRouteView.routeItems.size() > 0)
        {
          for (int i1 = 0; ; i1++){
            if (i1 >= paramRouteView.routeItems.size()) {
              break;
            }
            RouteItem item = paramRouteView.routeItems.get(i1);

            // A line is drawn only when both latitudes are non-zero; longitudes are not checked.
            // Every line uses the adapter's first color.
            if ((item.start.latitude != 0.0D) && (item.end.latitude != 0.0D)){
              MapPolyline mapPolyline = new MapPolyline();
              mapPolyline.setLineColor(paramRouteView.routeAdapter.colors[0]);
              mapPolyline.addPoint(MapPoint.mapPointWithGeoCoord(item.start.latitude, item.start.longitude));
              mapPolyline.addPoint(MapPoint.mapPointWithGeoCoord(item.end.latitude, item.end.longitude));

              // With tagging on, the numeric id becomes the tag that moveHandler matches; a
              // non-numeric id such as "A12" gets tag 0.
              if (ActiveActivityHolder.Settings.routeTagged) {
                try {
                  int i2 = Integer.parseInt(item.id);
                  mapPolyline.setTag(i2);
                }catch (Exception localException1)
                {
                  mapPolyline.setTag(0);
                }
              }
              paramRouteView.mapView.addPolyline(mapPolyline);
              paramRouteView.polylines.add(mapPolyline);
            }
          }
        }
        // Chains the single-order request. requestType then stays "3" until showRoute or
        // onServiceConnected sets it back to "1".
        if (paramRouteView.selectedId != null)
        {
          paramRouteView.requestType = "3";
          paramRouteView.requestRoutes();
        }
      }
      else if (paramRouteView.requestType.equals("3"))
      {
        // Each valid row overwrites selectedRoute, so the last valid row wins. selectedRoute is
        // not reset first, so a reply with no valid row keeps the previous one.
        for (int i = 0; i < items.length; i++){
          String row = items[i];
          String[] columns = row.split("\030");

          if (routeMessage.status == 105)
          {
            String name = columns[1];
            RouteUtils.showNotice(paramRouteView.context, "알림", name);
            return;
          }

          if ((columns.length > 12) && (!columns[0].isEmpty())) {
            paramRouteView.selectedRoute = new RouteItem();
            paramRouteView.selectedRoute.id = columns[0];
            paramRouteView.selectedRoute.title = columns[1];
            paramRouteView.selectedRoute.subtitle = columns[2];
            paramRouteView.selectedRoute.memo = columns[3];
            paramRouteView.selectedRoute.startLabel = columns[4];
            paramRouteView.selectedRoute.endLabel = columns[5];
            paramRouteView.selectedRoute.endAddress = columns[6];
            paramRouteView.selectedRoute.endLng = RouteUtils.parseCoordinate(columns[7]);
            paramRouteView.selectedRoute.endLat = RouteUtils.parseCoordinate(columns[8]);
            paramRouteView.selectedRoute.extra = columns[9];
            paramRouteView.selectedRoute.startLng = RouteUtils.parseCoordinate(columns[10]);
            paramRouteView.selectedRoute.startLat = RouteUtils.parseCoordinate(columns[11]);
            RouteUtils.parseCoordinate(columns[12]);
            paramRouteView.selectedRoute.start = new LatLng(paramRouteView.selectedRoute.startLat / 360000.0D, paramRouteView.selectedRoute.startLng / 360000.0D);
            paramRouteView.selectedRoute.end = new LatLng(paramRouteView.selectedRoute.endLat / 360000.0D, paramRouteView.selectedRoute.endLng / 360000.0D);
            String str = paramRouteView.selectedRoute.id;
            // Removes the first list row with the same id so the selected order is not shown
            // twice.
            int index = -1;
            for (int j = 0; j < paramRouteView.routeItems.size(); j++)
              if (((RouteItem)paramRouteView.routeItems.get(j)).id.equals(str))
              {
                index = j;
                break;
              }
            if (index != -1) {
              paramRouteView.routeItems.remove(index);
              paramRouteView.routeAdapter.notifyDataSetChanged();
            }
          } 
        }
        if (paramRouteView.selectedRoute != null) {
          paramRouteView.titleText.setText(paramRouteView.selectedRoute.title);
          paramRouteView.subtitleText.setText(paramRouteView.selectedRoute.subtitle);
          paramRouteView.startLabelText.setText(paramRouteView.selectedRoute.startLabel);
          paramRouteView.endLabelText.setText(paramRouteView.selectedRoute.endLabel);
          paramRouteView.memoText.setText(paramRouteView.selectedRoute.memo);
          paramRouteView.endAddressText.setText(paramRouteView.selectedRoute.endAddress);
          paramRouteView.extraText.setText(paramRouteView.selectedRoute.extra);
        }

        if (paramRouteView.selectedRoute != null) {
          // The start marker is not kept; only the destination marker is stored in selectedMarker.
          paramRouteView.addMarker(paramRouteView.selectedRoute.start.latitude, paramRouteView.selectedRoute.start.longitude, 2131230987, paramRouteView.selectedRoute.title, paramRouteView.selectedRoute.startLabel);
          paramRouteView.selectedMarker = paramRouteView.addMarker(paramRouteView.selectedRoute.end.latitude, paramRouteView.selectedRoute.end.longitude, 2131230986, paramRouteView.selectedRoute.title, paramRouteView.selectedRoute.endLabel);
          if (!ActiveActivityHolder.Settings.routeTagged)
          {
            paramRouteView.mapView.setZoomLevel(1, false);
            paramRouteView.mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(paramRouteView.selectedRoute.end.latitude, paramRouteView.selectedRoute.end.longitude), true);
            paramRouteView.mapView.selectPOIItem(paramRouteView.selectedMarker, true);
          }
          else
          {
            paramRouteView.mapView.selectPOIItem(paramRouteView.selectedMarker, false);
            paramRouteView.moveHandler.sendEmptyMessageDelayed(0, 100L);
          }
        }
        // Draws the live line once if none exists yet, a location is known and mode is 0.
        if ((paramRouteView.routeLine == null) && (paramRouteView.currentPoint != null) && (paramRouteView.mode == 0)) {
          paramRouteView.drawRouteLine(paramRouteView.currentLat, paramRouteView.currentLng);
        }
        // Turns on location tracking without heading or map movement, using a custom marker offset
        // by 38 and 39 pixels.
        paramRouteView.mapView.setCurrentLocationTrackingMode(net.daum.mf.map.api.MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeadingWithoutMapMoving);
        paramRouteView.mapView.setCustomCurrentLocationMarkerTrackingImage(2131230988, new MapPOIItem.ImageOffset(38, 39));
      }
    }
    catch (Exception exception) {
    }
  }

  /**
   * Names the marker "title_label" and anchors the custom image at bottom center, so its tip sits
   * on the point. The marker is added to the map and returned so callers can remove it later.
   */
  private MapPOIItem addMarker(double paramDouble1, double paramDouble2, int paramInt, String paramString1, String paramString2)
  {
    MapPOIItem mapPOIItem = new MapPOIItem();
    mapPOIItem.setItemName(paramString1 + "_" + paramString2);
    mapPOIItem.setMapPoint(MapPoint.mapPointWithGeoCoord(paramDouble1, paramDouble2));
    mapPOIItem.setMarkerType(net.daum.mf.map.api.MapPOIItem.MarkerType.CustomImage);
    mapPOIItem.setCustomImageResourceId(paramInt);
    mapPOIItem.setCustomImageAutoscale(false);
    mapPOIItem.setCustomImageAnchor(0.5F, 1.0F);
    this.mapView.addPOIItem(mapPOIItem);
    return mapPOIItem;
  }

  /**
   * Shows exactly one of the two mode icons for mode 0 or 1; any other value changes neither.
   */
  private void updateModeIcons()
  {
    if (this.mode == 0){
      this.staticModeIcon.setVisibility(8);
      this.liveModeIcon.setVisibility(0);
    }else if (this.mode == 1) {
      this.staticModeIcon.setVisibility(0);
      this.liveModeIcon.setVisibility(8);
    }
  }

  // Draws current position -> pickup -> destination for the selected order
  private void drawRouteLine(double paramDouble1, double paramDouble2)
  {
    // Without a selected order or a map there is nothing to draw, and the existing line is left in
    // place.
    if (this.selectedRoute == null) return ;
    if (this.mapView == null) {
        return;
    }
    // The old line is removed before the latitude check, so a zero latitude leaves no line on the
    // map.
    if (this.routeLine != null)
    {
      this.mapView.removePolyline(this.routeLine);
    }
    if ((this.selectedRoute.start.latitude == 0.0D) || (this.selectedRoute.end.latitude == 0.0D)) {
      return;
    }
    MapPolyline localMapPolyline = new MapPolyline();
    getResources();
    localMapPolyline.setLineColor(-10329502);
    localMapPolyline.addPoint(MapPoint.mapPointWithGeoCoord(paramDouble1, paramDouble2));
    localMapPolyline.addPoint(MapPoint.mapPointWithGeoCoord(this.selectedRoute.start.latitude, this.selectedRoute.start.longitude));
    localMapPolyline.addPoint(MapPoint.mapPointWithGeoCoord(this.selectedRoute.end.latitude, this.selectedRoute.end.longitude));
    this.mapView.addPolyline(localMapPolyline);
    this.routeLine = localMapPolyline;

    // With tagging on, the first draw fits the camera to the new line with 200 padding; later
    // draws leave the camera alone.
    if ((ActiveActivityHolder.Settings.routeTagged) && (this.firstMove)) {
      MapPointBounds localMapPointBounds = new MapPointBounds(localMapPolyline.getMapPoints());
      this.mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(localMapPointBounds, 200));
      this.firstMove = false;
    }
  }

  /**
   * Sends command 163 with requestType, then the session token for type "1" or selectedId for type
   * "3". The reply comes back as code 163 to handleRouteResult. Any failure, including a null
   * service, prints a stack trace and sends nothing.
   */
  private void requestRoutes()
  {
    try {
      RouteRequest localCommand = new RouteRequest();
      localCommand.prefix = 101;
      localCommand.command = 163;
      localCommand.suffix = 116;
      localCommand.addPart(this.requestType);
      if (this.requestType.equals("1"))
      {
        localCommand.addPart(ActiveActivityHolder.Settings.session.token);
      }
      else if (this.requestType.equals("3"))
      {
        localCommand.addPart(this.selectedId);
      }
      localCommand.end();
      this.service.send(localCommand, this.routeAction);
      return;
    } catch (Exception localThrowable) {
      localThrowable.printStackTrace();
    } 
  }

  /**
   * A "00" result shows a fixed message; any other result shows field 1 of the reply.
   */
  static void showFailure(RouteView paramRouteView, ResponsePacket paramRouteMessage)
  {
    String[] arrayOfString = paramRouteMessage.payload.split("\030");
    if ("00".equals(arrayOfString[0])){
      Toast.makeText(paramRouteView.context, "묶음 오더 배차가 취소되었습니다.", Toast.LENGTH_LONG).show();
    }else{
      Toast.makeText(paramRouteView.context, arrayOfString[1], Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Always shows field 1 of the reply, whatever field 0 holds.
   */
  static void showError(RouteView paramRouteView, ResponsePacket paramRouteMessage)
  {
    String[] arrayOfString = paramRouteMessage.payload.split("\030");
    Toast.makeText(paramRouteView.context, arrayOfString[1], Toast.LENGTH_LONG).show();
  }
}
