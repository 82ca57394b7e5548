package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The integrity log lists the checks the reader screen wrote, newest first. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityLogActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void listsLoggedChecksNewestFirst() throws Exception {
        TransactionLogger logger = new TransactionLogger(RuntimeEnvironment.getApplication());
        LogEntry ok = new LogEntry();
        ok.readerInfo = "MSM-0001";
        ok.time = "2026.12.15 10:00:00";
        ok.resultText = "성공";
        logger.addEntry(ok);
        LogEntry failed = new LogEntry();
        failed.readerInfo = "MSM-0001";
        failed.time = "2026.12.16 09:30:00";
        failed.resultText = "실패";
        failed.errorDetail = "무결성 검증 실패";
        logger.addEntry(failed);
        logger.close();

        // the main screen's 리더기 button, then the reader check's status button
        IntegrityLogActivity a = run.tap(run.tap(R.id.readerButton), R.id.device_status);
        RecyclerView list = a.findViewById(R.id.main_r_view_l);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        String first = ((TextView) list.getChildAt(0)).getText().toString();
        assertTrue(first, first.contains("2026.12.16 09:30:00") && first.contains("실패") && first.contains("무결성 검증 실패"));
        a.findViewById(R.id.choice_button_0ad).performClick();
        assertTrue(a.isFinishing());
    }
}
