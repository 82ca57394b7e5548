package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rest.RiderRestServer;

/** Every control of the screens a rider reaches shows a word of its own for what it does and is high enough for a finger. */
@RunWith(RobolectricTestRunner.class)
public class ControlLabelsTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void theMainScreensAndTheMenusScreensLabelTheirControls() throws Exception {
        LaunchedApp.installKakaoMap();
        check(run.main());
        SettingsActivity menu = run.tap(run.main(), "메뉴");
        check(menu);
        for (String label : new String[]{"기간 정산", "환경설정", "당일 정산", "기사 정보", "적립금"}) {
            check(run.tap(menu, label));
        }
        for (String label : new String[]{"메시지", "게시판"}) {
            check(run.tap(run.main(), label));
        }
        ReaderActivity reader = run.tap(run.main(), "리더기");
        check(reader);
        check(run.tap(reader, "리더기 등록"));
        RiderRestServer rest = new RiderRestServer(0).start();
        try {
            check(run.tap(run.main(), "기사관제"));
        } finally {
            rest.stop();
        }
    }

    @Test
    public void theScreensOfAnOrdersActionsLabelTheirControls() throws Exception {
        check(run.tapOrder("O1004")); // the map of the options' first map type
        for (String action : new String[]{"위치 상세", "조리시간", "도착시간", "고객 문자", "채팅", "카드결제", "분할결제", "카드취소", "취소요청", "이체"}) {
            check(run.orderAction("O1004", action));
        }
        for (int cardModule : new int[]{2, 3}) { // 카드결제 by the options' other card modules: the Garvelia reader, the NICE keyed-in payment
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("cardset", cardModule).commit();
            check(run.orderAction("O1004", "카드결제"));
        }
    }

    @Test
    public void theNaverMapOfAnOrderLabelsItsControls() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("MapType", 1).commit();
        check(run.tapOrder("O1004"));
    }

    @Test
    public void theRunListOfAnOrderLabelsItsControls() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("MapType", 3).commit();
        check(run.tapOrder("O1004"));
    }

    private static void check(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> faults = new ArrayList<>();
        walk(screen.getWindow().getDecorView(), screen.getResources().getDisplayMetrics().density, new HashSet<>(), faults);
        assertTrue(screen.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    /** Each control outside a list's rows reads a word of its own; a list's rows are told apart by what they list. */
    private static void walk(View view, float density, Set<String> labels, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            String label = label(view).trim();
            if (label.isEmpty()) {
                faults.add(name + " shows no word");
            } else if (labels != null && !labels.add(label)) {
                faults.add(name + " reads " + label + " as another control does");
            }
            if (view.getHeight() < 48 * density - 1) {
                faults.add(name + " is " + view.getHeight() + "px high");
            }
        }
        if (view instanceof ViewGroup) {
            boolean rows = view instanceof AdapterView || view instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), density, rows ? null : labels, faults);
            }
        }
    }

    /** The text the control shows: its own (after the caption beside it in its row), that of the views it holds, or that of a label laid over it. */
    private static String label(View view) {
        if (view instanceof TextView) {
            String caption = "";
            if (view.getParent() instanceof LinearLayout && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                View before = ((ViewGroup) view.getParent()).getChildAt(((ViewGroup) view.getParent()).indexOfChild(view) - 1);
                caption = before instanceof TextView && !before.hasOnClickListeners() ? ((TextView) before).getText() + " " : "";
            }
            return caption + ((TextView) view).getText();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    text.append(label(child));
                }
            }
        } else if (view.getParent() instanceof FrameLayout) {
            ViewGroup overlay = (ViewGroup) view.getParent();
            for (int i = 0; i < overlay.getChildCount(); i++) {
                if (overlay.getChildAt(i) instanceof TextView) {
                    text.append(((TextView) overlay.getChildAt(i)).getText());
                }
            }
        }
        return text.toString();
    }
}
