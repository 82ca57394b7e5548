package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetSettings() {
        ActiveActivityHolder.fontSize = 0;
    }

    @Test
    public void noticeRowsShowEachNoticesStateInTheChosenFontSize() {
        // the font size the settings screen stores (spinner position 2) sizes the rows: 19 less 5
        ActiveActivityHolder.fontSize = 2;
        NoticeItem card = new NoticeItem();
        card.category = "배차";
        card.message = "카드)짜장면 2";
        card.price = "-3000";
        card.bellCount = 2;
        NoticeItem pickup = new NoticeItem();
        pickup.category = "픽업";
        pickup.message = "짬뽕";
        pickup.price = "9000";
        pickup.memo = "문 앞에";
        pickup.read = true;
        NoticeListAdapter adapter = new NoticeListAdapter(context, new ArrayList<>(Arrays.asList(card, pickup)), null);

        View first = bind(adapter, 0);
        TextView message = first.findViewById(2131296647);
        assertEquals("짜장면 2", message.getText().toString());
        assertEquals(14f, message.getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, first.findViewById(2131296940).getVisibility());
        assertEquals(-6933966, ((TextView) first.findViewById(2131297021)).getCurrentTextColor());
        assertEquals(View.GONE, first.findViewById(2131296268).getVisibility());
        assertEquals("2", ((TextView) first.findViewById(2131296545)).getText().toString());
        assertEquals(View.GONE, first.findViewById(2131296833).getVisibility());

        View second = bind(adapter, 1);
        assertEquals("짬뽕", ((TextView) second.findViewById(2131296647)).getText().toString());
        assertEquals(View.GONE, second.findViewById(2131296940).getVisibility());
        assertEquals(Color.BLACK, ((TextView) second.findViewById(2131297021)).getCurrentTextColor());
        assertEquals(View.GONE, second.findViewById(2131296546).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(2131296833).getVisibility());
        assertTrue(((TextView) second.findViewById(2131296834)).getText().toString().contains("메모:문 앞에"));
    }

    @Test
    public void orderListRowShowsTitleBodyAndStatusColour() {
        ActiveActivityHolder.fontSize = 3;
        ActiveActivityHolder.nightMode = false;
        RowData row = new RowData();
        row.category = "카드)강남점";
        row.headline = "12:30";
        row.htmlBody = "역삼동 123";
        row.statusCode = " 0 ";
        row.extraText = "배차";
        row.count = 3;
        RowData cancelled = new RowData();
        cancelled.category = "선)서초점";
        cancelled.headline = "-13:00";
        cancelled.statusCode = "2";
        cancelled.extraText = "취소";
        ArrayList<RowData> rows = new ArrayList<>(Arrays.asList(row, cancelled));
        ItemListAdapter adapter = new ItemListAdapter(context, rows, new Button(context), null);

        View first = adapter.getView(0, null, new FrameLayout(context));
        TextView body = first.findViewById(R.id.htmlbody);
        assertEquals("12:30)강남점", body.getText().toString());
        assertEquals(20f, body.getTextSize(), 0.01f);
        // layout mode 0 shows the extra text under the title; the status colour is kept for mode 1
        assertEquals("배차", ((TextView) first.findViewById(R.id.subtitle)).getText().toString());
        TextView status = first.findViewById(R.id.statustext);
        assertEquals(View.GONE, status.getVisibility());
        assertEquals(Color.parseColor("#6464ff"), status.getCurrentTextColor());
        assertEquals("3", ((TextView) first.findViewById(R.id.countView)).getText().toString());

        View second = adapter.getView(1, null, new FrameLayout(context));
        assertEquals("-13:00)서초점", ((TextView) second.findViewById(R.id.htmlbody)).getText().toString());
        assertEquals(Color.parseColor("#dd5555"), ((TextView) second.findViewById(R.id.statustext)).getCurrentTextColor());
        assertEquals(View.GONE, second.findViewById(R.id.countLayout).getVisibility());
    }

    private View bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
