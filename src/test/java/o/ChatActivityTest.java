package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.insungdata.foodmessenger.model.MessageData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Rule
    public final ChatSession chat = new ChatSession();

    @SuppressWarnings("unchecked")
    private static List<MessageData> messages(ChatActivity activity) throws Exception {
        Field field = ChatActivity.class.getDeclaredField("messages");
        field.setAccessible(true);
        return (List<MessageData>) field.get(activity);
    }

    /** Opened as MainActivity opens it for the centre: the history comes from the chat server, a typed message goes there and comes back sent. */
    @Test
    public void sendsMessageAndShowsServerReply() throws Exception {
        chat.server.post("CC", "1", "100", "센터", "배차 확인 바랍니다");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userType", "CC").putExtra("userName", "센터").putExtra("userCode", "100").putExtra("centerCode", "1")
                .putStringArrayListExtra("presetMessageList", new ArrayList<>(Arrays.asList("도착했습니다")));
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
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
        assertTrue(chat.server.received.contains("101/30001 1|CC|1|100|5분 후 도착"));
    }
}
