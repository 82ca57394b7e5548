package pririmex.foodquick.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import o.DispatchSession;
import o.LaunchedApp;

/** The KIS VAN app's result broadcast reaches the main screen and is reported to the server (190). */
@RunWith(RobolectricTestRunner.class)
public class KisNfcReceiverTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();
    private final DispatchSession session = run.session;

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String received(String prefix) {
        synchronized (session.server) {
            for (String r : session.server.received) {
                if (r.startsWith(prefix)) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void approvedCardResultIsReported() throws Exception {
        run.main(); // launched and logged in: the record carries the rider's code

        HashMap<String, String> result = new HashMap<>();
        result.put("outReplyCode", "0000");
        result.put("uuid", "U1|U2|M001|U4|U5|U6");
        result.put("mode", "pay");
        result.put("type", "card");
        result.put("cardBinNo", "123456");
        result.put("inTranAmt", "15000");
        result.put("outAuthNo", "30001234");
        result.put("outAuthDate", "261216");
        result.put("outAccepterName", "테스트카드");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("co.kr.kisvan.konpay.result").putExtra("result", result));
        idleUntil(() -> received("101/190/") != null);

        String sent = received("101/190/");
        assertTrue(String.valueOf(session.server.received), sent != null && sent.contains("U1|U2|M001|U4|U5|pay|card|Y|123456|15000|30001234|261216|테스트카드|M001|R001|"));
        assertEquals("승인번호 30001234", ShadowToast.getTextOfLatestToast());
    }
}
