package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The settlement and transfer screens against the dispatch-server replacement, opened as the menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp(); // the app started from its launcher, logged in as rider R001

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void dailyListShowsTodaysTotals() throws Exception {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        run.session.server.orders.add(new String[]{"O9001", today, "S01", "R001", "서울", "010", "0", "0", "23000", "3500", "CARD", "2.0", "3", ""});
        Activity activity = run.tap(run.tap(R.id.menuButton), 2131296499);
        DispatchSession.idleUntil(() -> !text(activity, 2131297314).isEmpty());
        assertEquals("23,000", text(activity, 2131297314));   // sales
        assertEquals("1", text(activity, 2131297359));        // count
        assertEquals("3,500", text(activity, 2131297351));    // fees
    }

    /** The report's date picker (dialog 0: start, 1: end) as it creates it, set to a date and confirmed. */
    private static void pickDate(ReportActivity activity, int id, int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) activity.onCreateDialog(id, null);
        picker.show();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportShowsTheChosenRangeAndRefusesAFutureDate() throws Exception {
        ReportActivity activity = run.tap(run.tap(R.id.menuButton), R.id.first);
        pickDate(activity, 0, 2026, 11, 14);
        pickDate(activity, 1, 2026, 11, 15);
        assertEquals("2026.12.14", text(activity, 2131296528));
        activity.findViewById(R.id.displayPeriodButton).performClick();
        DispatchSession.idleUntil(() -> text(activity, 2131297267).equals("55,000 원"));
        assertEquals("55,000 원", text(activity, 2131297267)); // three delivered orders
        assertEquals("3 건", text(activity, 2131297322));
        assertEquals("8.0 Km", text(activity, 2131297226));

        // a start date after today is refused and the label keeps the date it had
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        pickDate(activity, 0, next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        assertEquals("검색 날짜는 오늘을 초과할 수 없습니다", alertMessage());
        assertEquals("2026.12.14", text(activity, 2131296528));
        assertTrue(run.tap(activity, R.id.transMoneyButton) instanceof TransferActivity);
    }

    @Test
    public void transferShowsTheAccountRefusesAnEmptyAmountWithdrawsAndListsIt() throws Exception {
        TransferActivity activity = run.tap(run.tap(R.id.menuButton), R.id.openSafe);
        DispatchSession.idleUntil(() -> !text(activity, R.id.balanceAmount).isEmpty());
        assertEquals("152,000", text(activity, R.id.balanceAmount));
        assertEquals("123-456-789", text(activity, R.id.balanceNo));

        activity.findViewById(R.id.requestTransButton).performClick();
        assertEquals("출금액을 확인 해 주세요", alertMessage());

        ((EditText) activity.findViewById(R.id.execute_amount)).setText("50,000");
        activity.findViewById(R.id.requestTransButton).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("50,000 원"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DispatchSession.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertEquals("이체 요청에 성공했습니다. 약 5분후 확인 바랍니다", alertMessage());
        assertEquals("50000", run.session.server.transfers.get(run.session.server.transfers.size() - 1)[2]);

        activity.findViewById(R.id.searchButton).performClick(); // today's savings history
        ListView list = activity.findViewById(R.id.transfer_list);
        DispatchSession.idleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("50,000", ((TextView) list.getAdapter().getView(0, null, list).findViewById(2131297198)).getText().toString());
    }
}
