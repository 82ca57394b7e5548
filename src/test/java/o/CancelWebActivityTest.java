package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CancelWebActivityTest {

    @Test
    public void loadsTheCancelPageAndReturnsCompleteWhenThePageSaysSo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelWebActivity.class)
                .putExtra("ordernum", "O1004").putExtra("b2bnum", "B77");
        CancelWebActivity activity = Robolectric.buildActivity(CancelWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(2131297386);
        assertEquals("https://www.partner.example/logistics/reqCancel?SD_ORDER_NO=O1004&ORDER_NO=B77", shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("BRIDGE");
        bridge.getClass().getMethod("ReturnResult", String.class).invoke(bridge, "1");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("complete", false));
    }
}
