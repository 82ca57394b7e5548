package pririmex.foodquick.isinstantmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import common.AlarmReceiver;
import common.SocketMessage;
import o.ChatSession;
import o.DispatchSession;
import pririmex.foodquick.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatSocketRecvTest {
    @Rule
    public final DispatchSession session = new DispatchSession();
    @Rule
    public final ChatSession chat = new ChatSession();

    /** The chat login answer (101) reaches the manifest receiver, which sets the 5 s keep-alive alarm; a duplicate login (999) is told by a toast. */
    @Test
    public void socketUpSetsKeepAliveAlarmAndDuplicateLoginIsTold() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        chat.bindChatService();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        DispatchSession.idleUntil(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(5000L, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(activity.alarmIntent, alarm.operation);

        SocketMessage duplicate = new SocketMessage();
        duplicate.command = 999;
        app.sendBroadcast(new Intent("PRIRIMEX_FOODQUICK_CHAT_MAIN").putExtra("DATA", duplicate));
        DispatchSession.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("중복 접속", ShadowToast.getTextOfLatestToast());
    }
}
