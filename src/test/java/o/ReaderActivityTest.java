package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.ReaderSelectActivity;

/** The reader check screen: register a reader through the picker, then verify it through the driver. */
@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void verifyNeedsARegisteredReaderAndReportsOneThatDoesNotAnswer() throws Exception {
        ReaderActivity a = run.tap(run.main(), "리더기");
        LaunchedApp.press(a, "리더기 무결성 검증");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("리더기가 등록되지 않았습니다. 리더기를 등록하세요.", alert());

        // register: 기기 검색 lists the phone's paired reader; its row, then 확인, hands it back under the app's keys
        ReaderSelectActivity picker = run.tap(a, "리더기 등록");
        LaunchedApp.press(picker, "기기 검색");
        LaunchedApp.press(picker, "MSM2000-01");
        LaunchedApp.press(picker, "확인");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("MSM2000-01", prefs.getString("GARVELIABluetoothDevice", ""));
        assertEquals("00:11:22:33:44:55", prefs.getString("GARVELIABluetoothAddress", ""));
        shadowOf(a).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("00:11:22:33:44:55", a.deviceAddress);

        // no reader answers here, so the driver reports the connection as failed
        LaunchedApp.press(a, "리더기 무결성 검증");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.", alert());
    }
}
