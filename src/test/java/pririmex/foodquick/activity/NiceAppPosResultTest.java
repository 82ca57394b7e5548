package pririmex.foodquick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import o.DispatchSession;
import o.LaunchedApp;
import pririmex.foodquick.R;

/** 앱포스 결제 on an order starts the AppPOS app's link; its return link's hash is checked, and the result is reported to the server (162). */
@RunWith(RobolectricTestRunner.class)
public class NiceAppPosResultTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Before
    public void setUp() {
        AppPosApp.install();
    }

    @Test
    public void approvedLinkIsReportedAndTheServersDeclineShows() throws Exception {
        AppPosApp pos = run.orderAction("O1004", "앱포스 결제");
        Uri link = pos.getIntent().getData();
        assertEquals("0100|9000|O1004|APPS02|CAT0002", link.getQueryParameter("gubun") + "|" + link.getQueryParameter("price") + "|"
                + link.getQueryParameter("oid") + "|" + link.getQueryParameter("merchantReserved1") + "|" + link.getQueryParameter("appCatid"));
        NiceAppPosResult a = run.follow(pos);
        assertEquals(AppPosApp.APPROVAL_NO, ((TextView) a.findViewById(R.id.textView2)).getText().toString());
        assertEquals("9,000원", ((TextView) a.findViewById(R.id.textView4)).getText().toString());

        // the report goes out 500 ms after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        DispatchSession.idleUntil(() -> "승인 거절".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        String sent = run.session.lastSent("101/162/121 ");
        assertNotNull(run.session.server.received.toString(), sent);
        assertTrue(sent, sent.matches("101/162/121 S02\\|Y\\|CAT0002O1004\\|CAT0002O1004\\|20\\d{12}\\|9000\\|" + AppPosApp.APPROVAL_NO + "\\|01\\|CAT0002\\|.*"));
        assertEquals("승인 거절", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("결제 성공", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void tamperedLinkShowsNoApproval() throws Exception {
        AppPosApp pos = run.orderAction("O1004", "앱포스 결제");
        // another app sends the return link with a hash of its own
        Uri answer = shadowOf(pos).getNextStartedActivity().getData();
        pos.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(answer.toString().replaceFirst("hash=\\w+", "hash=0000"))));
        NiceAppPosResult a = run.follow(pos);
        assertEquals("", ((TextView) a.findViewById(R.id.textView2)).getText().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.textView4)).getText().toString());
        // nor is it reported as a payment: the rider is sent back to the main screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(run.session.server.received.toString(), run.session.server.received.stream().anyMatch(r -> r.startsWith("101/162/")));
    }

    @Test
    public void failureLinkWithoutReserveGoesBackToMain() throws Exception {
        AppPosApp pos = run.orderAction("O1004", "앱포스 결제");
        Uri answer = shadowOf(pos).getNextStartedActivity().getData();
        pos.startActivity(new Intent(Intent.ACTION_VIEW, answer.buildUpon().clearQuery().appendQueryParameter("gubun", "0101")
                .appendQueryParameter("resultCode", "9999").appendQueryParameter("oid", "O1004").build()));
        NiceAppPosResult a = run.follow(pos);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
