package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.insungdata.foodmessenger.model.MessageData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Rule
    public final ChatSession chat = new ChatSession();
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @SuppressWarnings("unchecked")
    private static List<MessageData> messages(ChatActivity activity) throws Exception {
        Field field = ChatActivity.class.getDeclaredField("messages");
        field.setAccessible(true);
        return (List<MessageData>) field.get(activity);
    }

    /** Chat with the order's shop: the history comes from the chat server, a typed message goes there and comes back sent. */
    @Test
    public void sendsMessageAndShowsServerReply() throws Exception {
        chat.server.post("GM", "C01", "S02", "두리분식", "배차 확인 바랍니다");
        // a long press on the rider's order, 채팅: the server's 996 reply names the order's shop
        ChatActivity activity = run.orderAction("O1004", "채팅");
        assertEquals("두리분식", ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
        List<MessageData> list = messages(activity);
        DispatchSession.idleUntil(() -> !list.isEmpty());
        assertEquals(1, list.size());
        assertEquals("배차 확인 바랍니다", list.get(0).mMessageContent);

        // An empty input does not send: the button opens the preset phrases instead.
        activity.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.size());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PresetMassageFragment"));

        ((EditText) activity.findViewById(R.id.inputMessage)).setText("5분 후 도착");
        ((Button) activity.findViewById(R.id.send)).performClick();
        assertEquals("0", list.get(1).mState);
        DispatchSession.idleUntil(() -> "1".equals(list.get(1).mState));
        assertEquals("1", list.get(1).mState);
        String[] stored = chat.server.messages.get(1);
        assertEquals("5분 후 도착", stored[12]);
        assertEquals(stored[0], list.get(1).mMessageKey);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.conversation)).getAdapter().getItemCount());
        assertTrue(chat.server.received.contains("101/30001 1|GM|C01|S02|5분 후 도착"));
    }
}
