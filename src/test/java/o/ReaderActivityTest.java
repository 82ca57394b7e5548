package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

        // register: the picker hands the scanned reader back under the app's keys
        LaunchedApp.press(a, "리더기 등록");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ReaderSelectActivity.class.getName(), pick.getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ReaderSelectActivity picker = Robolectric.buildActivity(ReaderSelectActivity.class, pick).setup().get();
        prefs.edit().putString("btdevice", "MSM2000-01").putString("btaddress", "00:11:22:33:44:55").commit();
        picker.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("00:11:22:33:44:55", prefs.getString("GARVELIABluetoothAddress", ""));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, null);

        // no reader answers here, so the driver reports the connection as failed
        LaunchedApp.press(a, "리더기 무결성 검증");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.", alert());
    }
}
