package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.LaunchedApp;
import o.MessageListDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SmsActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    /** The phrase list opens from the message, shows the saved phrases, and the one tapped becomes the SMS text sent to the customer. */
    @Test
    public void choosesASavedPhraseAndSendsItToTheCustomer() throws Exception {
        // a long press on the rider's order, 고객 문자: the server's 996 reply carries the order's customer
        SmsActivity activity = run.orderAction("O1004", "고객 문자");
        activity.findViewById(R.id.sms_selected_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListDialogFragment dialog = (MessageListDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SmsMsg");
        assertNotNull(dialog);
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg);
        assertEquals("배달 출발했습니다.", first.getText().toString());

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("배달 출발했습니다.", ((TextView) activity.findViewById(R.id.sms_selected_msg)).getText().toString());
        assertEquals("배달 출발했습니다.", PreferenceManager.getDefaultSharedPreferences(activity).getString("selectSmsMsg", null));

        activity.findViewById(R.id.sms_send_button).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("sms:01055550004"), sms.getData());
        assertEquals("배달 출발했습니다.", sms.getStringExtra("sms_body"));
    }
}
