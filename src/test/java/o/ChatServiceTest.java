package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pririmex.foodquick.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    @Rule
    public final DispatchSession session = new DispatchSession();
    @Rule
    public final ChatSession chat = new ChatSession();

    /** MainActivity binds the chat service, which connects to the chat server, logs in (101) and broadcasts the server's answer on CHAT_MAIN. */
    @Test
    public void logsInToTheChatServerAndBroadcastsItsAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        chat.bindChatService();
        List<common.SocketMessage> received = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getParcelableExtra("DATA"));
            }
        }, new IntentFilter("PRIRIMEX_FOODQUICK_CHAT_MAIN"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        DispatchSession.idleUntil(() -> !received.isEmpty());
        assertNotNull(activity.chatBinder);
        assertEquals(1, received.size());
        assertEquals(101, received.get(0).command);
        assertTrue(chat.server.received.get(0).startsWith("chat/101 "));
    }
}
