package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.LongSupplier;

@RunWith(RobolectricTestRunner.class)
public class CancelWebActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void loadsTheCancelPageAndReloadsTheListWhenThePageSaysComplete() throws Exception {
        // a long press on the rider's order, 취소요청: the order and its partner-logistics number
        CancelWebActivity activity = run.orderAction("O1004", "취소요청");
        WebView web = activity.findViewById(2131297386);
        assertEquals("https://www.partner.example/logistics/reqCancel?SD_ORDER_NO=O1004&ORDER_NO=B77", shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("BRIDGE");
        bridge.getClass().getMethod("ReturnResult", String.class).invoke(bridge, "1");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the main screen takes the complete result and asks for the list again
        LongSupplier lists = () -> {
            synchronized (run.session.server) {
                return run.session.server.received.stream().filter(r -> r.startsWith("101/122/100 ")).count();
            }
        };
        long before = lists.getAsLong();
        shadowOf(run.main()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        DispatchSession.idleUntil(() -> lists.getAsLong() > before);
        assertTrue(lists.getAsLong() > before);
    }
}
