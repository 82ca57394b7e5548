package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ChoiceListDialog;
import pririmex.foodquick.activity.MainActivity;

/**
 * For the tests that reach a screen as a rider does: the dispatch replacement, the app started from the
 * manifest's launcher and logged in, and the screens its controls start. As a {@code @Rule} field it is set
 * up with the test; the screens are closed and the server stopped after it.
 */
public final class LaunchedApp implements TestRule {
    public final DispatchSession session = DispatchSession.forLauncher();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private MainActivity main;
    private ActivityController<MainActivity> mainController;

    /** The launched main screen, once it has logged in and listed the orders the server sent. */
    public MainActivity main() throws Exception {
        if (this.main == null) {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
            this.screens.add(controller);
            this.mainController = controller;
            MainActivity activity = controller.get();
            DispatchSession.idleUntil(() -> activity.listAdapter != null && activity.listAdapter.getCount() > 0);
            this.main = activity;
        }
        return this.main;
    }

    /** Taps the control of the main screen and builds the screen it started. */
    public <T extends Activity> T tap(int id) throws Exception {
        return tap(main(), id);
    }

    /** Taps the control of a screen and builds the screen it started. */
    public <T extends Activity> T tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return follow(from);
    }

    /** Taps the control of a screen that shows the label and builds the screen it started. */
    public <T extends Activity> T tap(Activity from, String label) throws Exception {
        press(from, label);
        return follow(from);
    }

    /**
     * Touches the middle of the one view of the screen that shows the label, as a finger would: the touch goes to the control
     * under that point (the label itself, the row or button that holds it, or the image it lies on). Fails unless exactly one
     * shown view reads the label, and unless a control takes the touch.
     */
    public static void press(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof TextView) || !label.contentEquals(((TextView) v).getText()));
        assertEquals("views reading " + label, 1, found.size());
        View view = found.get(0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        boolean taken = false;
        for (View target = view; target != null && !taken; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
            int[] origin = new int[2];
            target.getLocationInWindow(origin);
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - origin[0], y - origin[1], 0);
            taken = target.dispatchTouchEvent(down);
            if (taken) {
                MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - origin[0], y - origin[1], 0);
                target.dispatchTouchEvent(up);
            }
        }
        assertTrue("no control takes a touch on " + label, taken);
        // a list clicks its row once the pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /** Picks the item that reads the label in the screen's spinner that offers it, as a rider does in its list. */
    public static void choose(Activity screen, String label) {
        ArrayList<View> views = new ArrayList<>(List.of(screen.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                for (int position = 0; position < spinner.getCount(); position++) {
                    if (label.equals(String.valueOf(spinner.getItemAtPosition(position)))) {
                        spinner.setSelection(position);
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            } else if (view instanceof ViewGroup) {
                for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                    views.add(((ViewGroup) view).getChildAt(child));
                }
            }
        }
        throw new AssertionError("no spinner offers " + label);
    }

    /** The Kakao map app, the options' first map type: without it, opening the options asks to install it. */
    public static void installKakaoMap() {
        PackageInfo kakaoMap = new PackageInfo();
        kakaoMap.packageName = "net.daum.android.map";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(kakaoMap);
    }

    /**
     * Long-presses one of the rider's orders on the main screen, picks the action in its popup and builds the screen
     * that opens: directly, or through the server's status-996 reply, which reopens the main screen with it.
     */
    public <T extends Activity> T orderAction(String orderNo, String action) throws Exception {
        MainActivity activity = main();
        ListView list = orders();
        list.getOnItemLongClickListener().onItemLongClick(list, null, row(list, orderNo), 0);
        shadowOf(Looper.getMainLooper()).idle();
        ChoiceListDialog popup = (ChoiceListDialog) activity.getSupportFragmentManager().findFragmentByTag("orderActions");
        RecyclerView choices = popup.getDialog().findViewById(R.id.choice_recycler_view);
        int position = popup.items.indexOf(action);
        choices.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        choices.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.row_boardImage).performClick();
        return follow(activity);
    }

    /** Taps one of the rider's orders on the main screen and builds the screen it opens. */
    public <T extends Activity> T tapOrder(String orderNo) throws Exception {
        ListView list = orders();
        list.performItemClick(list, row(list, orderNo), 0);
        return follow(main());
    }

    private ListView orders() throws Exception {
        ViewGroup root = (ViewGroup) ((ViewGroup) main().findViewById(android.R.id.content)).getChildAt(0);
        return (ListView) root.getChildAt(root.getChildCount() - 1);
    }

    private static int row(ListView list, String orderNo) {
        int i = 0;
        while (!((ListItem) list.getItemAtPosition(i)).id.equals(orderNo)) {
            i++;
        }
        return i;
    }

    /** Builds the screen started last (the main screen takes a status-996 intent as it would: as a new intent, then opens its screen). */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Activity from) throws Exception {
        DispatchSession.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
            this.mainController.newIntent(intent);
            return follow(from);
        }
        // a link (no component) goes to the screen whose intent filter takes it
        Class<T> type = (Class<T>) Class.forName(intent.resolveActivity(from.getPackageManager()).getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        this.screens.add(controller);
        return controller.get();
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return this.session.apply(new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    for (int i = screens.size() - 1; i >= 0; i--) {
                        try {
                            screens.get(i).pause().stop().destroy();
                        } catch (RuntimeException ignored) {
                        }
                    }
                }
            }
        }, description);
    }
}
