package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import o.ConnectResult;
import o.LifecycleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResolutionHostTest {
    @Test
    public void failuresAreRoutedByErrorCodeOnlyWhileStarted() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> seen = new ArrayList<>();
        ResolutionHost host = new ResolutionHost(new LifecycleFragment() {
            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                seen.add("start " + requestCode);
            }

            @Override
            public Activity getLifecycleActivity() {
                return activity;
            }
        }) {
            @Override
            protected void onStatus(ConnectResult status, int requestCode) {
                seen.add("status " + status.getErrorCode() + " " + requestCode);
            }

            @Override
            protected void onStatusCleared() {
                seen.add("cleared");
            }
        };

        // Not started: the failure waits.
        host.resolve(new ConnectResult(8), 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.isEmpty());

        // Once started, the waiting failure is resolved: an unresolvable code goes to onStatus with its request code.
        host.onStarted();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("status 8 5", seen.get(0));

        // A host the user can update gets a dialog; cancelling it reports status 13.
        host.resolve(new ConnectResult(2), 7);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("status 13 7", seen.get(1));
        assertEquals(2, seen.size());
    }
}
