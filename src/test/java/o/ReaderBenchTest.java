package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import zp.msm2000ble.garvelia.R;
import zp.msm2000ksnet.BleActivity;
import zp.msm2000ksnet.MainActivity;

/** The reader test bench: its scan screen, and starting the reader it saved. */
@RunWith(RobolectricTestRunner.class)
public class ReaderBenchTest {

    @Test
    public void benchOpensThePickerAndStartsTheSavedReader() {
        // the bench is a launcher entry of its own, beside the rider app's
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent start = null;
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            if (entry.activityInfo.name.equals(MainActivity.class.getName())) {
                start = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        MainActivity bench = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        LaunchedApp.press(bench, "리더기 선택");
        Intent pick = shadowOf(bench).getNextStartedActivity();
        assertEquals(BleActivity.class.getName(), pick.getComponent().getClassName());

        // the phone's paired reader, listed by the scan, picked by its row
        DispatchSession.givePairedReader();
        BleActivity picker = Robolectric.buildActivity(BleActivity.class, pick).setup().get();
        LaunchedApp.press(picker, "기기 검색");
        assertEquals(android.view.View.GONE, picker.findViewById(R.id.progress).getVisibility());
        LaunchedApp.press(picker, "MSM2000-01");
        assertEquals("00:11:22:33:44:55", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("btaddress", ""));
        LaunchedApp.press(bench, "리더기 연결");
        int shown = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        // no reader answers here: the driver reports it stopped
        assertEquals("블루투스 리더기가 정지되었습니다.", ShadowToast.getTextOfLatestToast());
    }
}
