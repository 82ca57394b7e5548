package pririmex.foodquick.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiderFCMServiceTest {

    /** A push's "message" field is rebroadcast as PRIRIMEX_FOODQUICK_FCM; one without text is dropped; a new token is saved. */
    @Test
    public void rebroadcastsThePushMessageAndKeepsTheToken() {
        Application app = RuntimeEnvironment.getApplication();
        RiderFCMService service = Robolectric.buildService(RiderFCMService.class).create().get();
        Bundle data = new Bundle();
        data.putString("message", "신규 주문이 배차되었습니다.");
        service.onMessageReceived(new RemoteMessage(data));
        Bundle empty = new Bundle();
        empty.putString("message", "");
        service.onMessageReceived(new RemoteMessage(empty));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("PRIRIMEX_FOODQUICK_FCM", sent.get(0).getAction());
        assertEquals("신규 주문이 배차되었습니다.", sent.get(0).getStringExtra("message"));

        service.onNewToken("token-1");
        assertEquals("token-1", PreferenceManager.getDefaultSharedPreferences(app).getString("fcmToken", null));
    }
}
