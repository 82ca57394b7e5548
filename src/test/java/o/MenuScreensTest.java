package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


import app.RiderInfoActivity;

/** The rider menu, the app options and the rider information screen, opened as the main screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp(); // the app started from its launcher, logged in as rider R001
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensItsScreensSetsTheVolumeAndExitsWithExitTrue() throws Exception {
        SettingsActivity menu = run.tap(run.main(), "메뉴");
        assertEquals("현재 버전:342", text(menu, R.id.version));

        LaunchedApp.press(menu, "기간 정산");
        assertEquals(ReportActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        LaunchedApp.press(menu, "환경설정");
        assertEquals(SettingActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        LaunchedApp.press(menu, "당일 정산");
        assertEquals(DailyListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        LaunchedApp.press(menu, "기사 정보");
        assertEquals(RiderInfoActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        LaunchedApp.press(menu, "적립금");
        assertEquals(TransferActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        ((SeekBar) menu.findViewById(R.id.volume)).setProgress(4);
        assertEquals(4, app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));

        LaunchedApp.press(menu, "종료");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
        assertTrue(shadowOf(menu).getResultIntent().getBooleanExtra("EXIT", false));
        // the main screen takes EXIT=true as the end of the session: the socket is closed and the app ends
        shadowOf(run.main()).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        assertTrue(run.main().isFinishing());
    }

    @Test
    public void workRestToggleSends197AndShowsTheNewState() throws Exception {
        SettingsActivity menu = run.tap(R.id.menuButton);
        LaunchedApp.press(menu, "휴  식");
        DispatchSession.idleUntil(() -> !text(menu, R.id.workingView).isEmpty());
        assertEquals("휴 식 중", text(menu, R.id.workingView)); // login said working (1); the server now has rest (0)
        assertEquals("0", run.session.server.riders.get(0)[8]);
    }

    @Test
    public void optionsSaveNightModeForTheMainScreen() throws Exception {
        LaunchedApp.installKakaoMap();
        SettingActivity options = run.tap(run.tap(R.id.menuButton), "환경설정");
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioGroup) options.findViewById(R.id.nightModeRadioGroup)).check(R.id.nightModeYesRadio);
        assertTrue(ActiveActivityHolder.nightMode); // what the main screen's list reads for its night rows
        // the colour picker: the hue bar's middle is cyan, the panel's top right its full colour
        LaunchedApp.press(options, "새 주소 색상");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View hue = picker.findViewById(R.id.hue_view), panel = picker.findViewById(R.id.color_panel);
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, hue.getMeasuredHeight() / 2f, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, panel.getMeasuredWidth() + 5, -5, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00ffff", ActiveActivityHolder.newAddrColorNight);
        LaunchedApp.press(options, "설정 저장");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        assertTrue(prefs.getBoolean("NightMode", false));
    }

    @Test
    public void riderInfoShowsTheRiderAndRegistersAfterSmsAuthentication() throws Exception {
        RiderInfoActivity info = run.tap(run.tap(R.id.menuButton), "기사 정보");
        DispatchSession.idleUntil(() -> !text(info, 2131297259).isEmpty());
        assertEquals("R001", text(info, 2131297259));
        assertEquals("김민수", text(info, 2131297260));
        assertEquals("근무", text(info, 2131297264));

        ShadowAlertDialog.reset();
        LaunchedApp.press(info, "SMS 인증");
        // no detail record in the 146 reply: the screen registers the rider (147) and reports it
        DispatchSession.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("등록 되었습니다", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
