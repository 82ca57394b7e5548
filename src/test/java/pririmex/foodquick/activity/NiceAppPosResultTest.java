package pririmex.foodquick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.MessageDigest;
import java.time.Duration;

import o.DispatchSession;
import pririmex.foodquick.R;

/** The AppPOS return link: its hash is checked, and the result is reported to the server (162). */
@RunWith(RobolectricTestRunner.class)
public class NiceAppPosResultTest {
    @Rule
    public final DispatchSession session = new DispatchSession();

    private static String sha256(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes())) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    private static Intent link(String hash) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("example_orderdetail://apppos_result?gubun=0101&oid=0001&resultCode=0000&appNo=30001234"
                + "&appPrice=15000&appDt=261216103000&cardNo=123456******3456&issuerCd=01&acquirerCd=01&hash=" + hash
                + "&merchantReserved1=APPM001_T01&merchantReserved2=0100&appCatid=CAT1&trNo=TR1"));
    }

    @Test
    public void approvedLinkIsReportedAndTheServersDeclineShows() throws Exception {
        String hash = sha256("0101" + "0000" + "30001234" + "15000" + "261216103000");
        NiceAppPosResult a = Robolectric.buildActivity(NiceAppPosResult.class, link(hash)).setup().get();
        assertEquals("30001234", ((TextView) a.findViewById(R.id.textView2)).getText().toString());
        assertEquals("15,000원", ((TextView) a.findViewById(R.id.textView4)).getText().toString());

        // the report goes out 500 ms after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        DispatchSession.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String sent = null;
        for (String r : session.server.received) {
            if (r.startsWith("101/162/121 ")) {
                sent = r;
            }
        }
        assertNotNull(session.server.received.toString(), sent);
        assertTrue(sent, sent.startsWith("101/162/121 M001|Y|CAT10001|CAT10001|20261216103000|15000|30001234|01|CAT1|"));
        assertEquals("승인 거절", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("결제 성공", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void tamperedLinkShowsNoApproval() throws Exception {
        NiceAppPosResult a = Robolectric.buildActivity(NiceAppPosResult.class, link("0000")).setup().get();
        assertEquals("", ((TextView) a.findViewById(R.id.textView2)).getText().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.textView4)).getText().toString());
    }
}
