/*
 * Shows a full-width panel over other apps from a started service and lets the user dismiss it
 * with swipes. onCreate inflates overlay_panel, attaches swipe handling to its inner layout, adds
 * the view to the WindowManager at the top-left corner, and 10 ms later assigns the seen
 * animation. Swiping down plays the down animation, hides the layout and tells MainActivity the
 * overlay closed. Swiping up or left plays an animation whose end is handled by the service
 * itself, which brings MainActivity forward before reporting the close. onStart marks the overlay
 * as running in SessionHolder, and onDestroy detaches the view from the window.
 */
package pririmex.foodquick.app;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import pririmex.foodquick.activity.MainActivity;

import common.SessionHolder;
import o.SwipeTouchListener;

/**
 * Implements AnimationListener so the up and left swipe animations share one end handler,
 * onAnimationEnd below.
 */
public class BackgroundReceiveService extends Service implements Animation.AnimationListener {

    //region 변수 정의
    private WindowManager windowManager;
    /**
     * Root view added to the window in onCreate; kept in a field so onDestroy can remove the same
     * view.
     */
    private View overlayView;
    RelativeLayout overlayLayout;
    //endregion



    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can't bind; the service is only used as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Captured so the anonymous listeners can use the service both as a Context and as the
        // shared AnimationListener.
        final BackgroundReceiveService service = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The panel spans the screen width and is as tall as its content, and FLAG_NOT_FOCUSABLE
        // keeps key input going to the window beneath it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the WindowManager, not a view tree, becomes its
        // container.
        overlayView = inflater.inflate(R.layout.overlay_panel, null);
        overlayLayout = overlayView.findViewById(R.id.overlayLayout);
        overlayLayout.setOnTouchListener(new SwipeTouchListener((MainActivity) MainActivity.getInstance()){
            @Override
            public void onSwipeDown(){
                Animation animation = AnimationUtils.loadAnimation(service.getApplicationContext(), R.anim.down);
                overlayLayout.startAnimation(animation);

                animation.setAnimationListener(new Animation.AnimationListener(){

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Only the inner layout is hidden; the overlay view stays attached to the
                        // window until onDestroy removes it.
                        overlayLayout.setVisibility(View.GONE);

                        if(MainActivity.getInstance() != null) {
                            ((MainActivity) MainActivity.getInstance()).onOverlayClosed();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                super.onSwipeDown();
            }

            @Override
            public void onSwipeUp(){
                Animation animation = AnimationUtils.loadAnimation(service.getApplicationContext(), R.anim.up);
                overlayLayout.startAnimation(animation);

                animation.setAnimationListener(service);

                super.onSwipeUp();
            }

            @Override
            public void onSwipeLeft(){
                Animation animation = AnimationUtils.loadAnimation(service.getApplicationContext(), R.anim.to_left);
                overlayLayout.startAnimation(animation);

                animation.setAnimationListener(service);

                super.onSwipeLeft();
            }
        });

        params.gravity = Gravity.TOP|Gravity.LEFT;

        windowManager.addView(overlayView, params);
        // Runs 10 ms later through a Handler on the thread that called onCreate, so the animation
        // is assigned after addView has been called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(service.getApplicationContext(), R.anim.seen);
                overlayLayout.setAnimation(animation);
            }
        }, 10);

    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        // Set on every start request rather than in onCreate, so each startService call sets the
        // flag again.
        SessionHolder.instance.overlayRunning = true;

        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(overlayView != null){
            windowManager.removeView(overlayView);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Without a MainActivity instance there is no context for the intent and nothing to
        // notify, so the animation end is ignored.
        if(MainActivity.getInstance() == null)
            return;

        Intent intent = new Intent((MainActivity) MainActivity.getInstance(), MainActivity.class);
        // NEW_TASK is needed because startActivity is called from a Service context; with
        // ACTION_MAIN and CATEGORY_LAUNCHER the intent matches the launcher entry of the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        startActivity(intent);

        ((MainActivity) MainActivity.getInstance()).onOverlayClosed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
