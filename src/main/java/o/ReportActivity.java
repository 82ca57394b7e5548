/*
 * Shows amount and count totals for a date range fetched through SocketService. onCreate registers
 * ReportReceiver for the day-list broadcast and binds the service; once the service connects, a
 * first search is sent with both date labels set to today. Each date label opens a
 * DatePickerDialog whose listener refuses dates after today and writes YYYY.MM.DD back to the
 * label. sendSearchRequest reads both labels, strips the dots and sends them; the reply comes back
 * as a broadcast that ReportReceiver splits into fields and writes into the views, and onDestroy
 * undoes the bind and the registration.
 */
package o;

import android.os.Build;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class ReportActivity extends Activity {
    /**
     * Captured once in onCreate, so the "today" used for the defaults and for the future-date
     * check stays fixed while the screen is open.
     */
    private Calendar calendar;
    /**
     * Start date handed to the start picker; the month is zero-based, as DatePickerDialog expects.
     */
    private int fromDay;
    private int fromMonth;
    private int fromYear;
    /**
     * Cached in onCreate; ReportReceiver writes reply fields 16 to 21 into these six views in
     * order.
     */
    private TextView resultView16;
    private TextView resultView17;
    private TextView resultView18;
    private TextView resultView19;
    private TextView resultView20;
    private TextView resultView21;
    /**
     * End date for the end picker, with the same zero-based month rule as the start fields.
     */
    private int toDay;
    private int toMonth;
    private int toYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either layout must contain every view id this class looks up, since the lookups are cast
        // and used without null checks.
        if (AppGlobals.Settings.useAltLayout) {
            setContentView(2131492941);
        } else {
            setContentView(2131492940);
        }
        // The receiver is registered before the bind, so it is already listening when
        // onServiceConnected sends the first search.
        this.receiver = new ReportReceiver();
        // From API 33 a runtime receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
        // accepts only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(this.receiver, new IntentFilter("PRIRIMEX_FOODQUICK_DAYLIST"), Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(this.receiver, new IntentFilter("PRIRIMEX_FOODQUICK_DAYLIST"));
        // serviceBound holds whether the bind call succeeded;
        // onServiceConnected sends the first search.
        if (!this.serviceBound) {
            this.serviceBound = bindService(new Intent(this, SocketService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        }
        findViewById(2131296782);
        getWindowManager().getDefaultDisplay().getWidth();
        this.calendar = Calendar.getInstance();
        // Starting hidden makes the first onDisplayPeriod call reveal the period panel.
        this.panelHidden = true;
        this.fromYear = Integer.valueOf(calendar.get(Calendar.YEAR) + "").intValue();
        // monthString gives a one-based month padded to two digits, so subtracting 1 returns it to
        // zero-based form: "03" becomes 3, then 2.
        this.fromMonth = Integer.valueOf(monthString()).intValue() - 1;
        this.fromDay = Integer.valueOf(dayString()).intValue();
        this.toYear = Integer.valueOf(calendar.get(Calendar.YEAR) + "").intValue();
        this.toMonth = Integer.valueOf(monthString()).intValue() - 1;
        this.toDay = Integer.valueOf(dayString()).intValue();
        // Both labels start as today in YYYY.MM.DD form, the same form the date listeners write
        // and sendSearchRequest strips.
        String todayString = (calendar.get(Calendar.YEAR) + "" + "." + monthString() + "." + dayString()) + "";
        // 종료일 버튼
        TextView uiEndDate = (TextView) findViewById(2131296527);
        // A click shows managed dialog 1, which onCreateDialog builds as the end-date picker.
        uiEndDate.setOnClickListener(new ShowToDialogListener(this));
        uiEndDate.setText(todayString);
        // 시작일 버튼
        TextView uiStartDate = (TextView) findViewById(2131296528);
        // A click shows managed dialog 0, the start-date picker.
        uiStartDate.setOnClickListener(new ShowFromDialogListener(this));
        uiStartDate.setText(todayString);
        this.resultView16 = (TextView) findViewById(2131296649);
        this.resultView17 = (TextView) findViewById(2131296650);
        this.resultView18 = (TextView) findViewById(2131297390);
        this.resultView19 = (TextView) findViewById(2131297391);
        this.resultView20 = (TextView) findViewById(2131296409);
        this.resultView21 = (TextView) findViewById(2131297061);
    }

    @Override
    protected void onDestroy() {
        if (this.serviceBound) {
            this.serviceBound = false;
            unbindService(this.serviceConnection);
        }
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }

    /**
     * onClose and OnTransMoney take a View, the signature an onClick attribute in a layout needs.
     */
    public void onClose(View v) {
        finish();
    }

    public void OnTransMoney(View view) {
        startActivity(new Intent(this, TransferActivity.class));
    }

    /**
     * Builds the search from the labels' current text: each YYYY.MM.DD becomes YYYYMMDD, start
     * first and then end, after the type, command and option codes. If service is still null, the
     * send throws and the catch drops the request with no message.
     */
    private void sendSearchRequest() {
        try {
            TextView textBeginDate = (TextView) findViewById(2131296528);
            TextView textEndDate = (TextView) findViewById(2131296527);
            RequestPacket data = new RequestPacket();
            data.type = 101;
            data.command = 125;
            data.option = 104;
            data.addField(textBeginDate.getText().toString().replace(".", ""));
            data.addField(textEndDate.getText().toString().replace(".", ""));
            data.build();
            // The action string sent with the request matches the action ReportReceiver is
            // registered for.
            this.service.send(data, "PRIRIMEX_FOODQUICK_DAYLIST");
        } catch (Exception e) {
        }
    }

    /**
     * Only the first call shows and animates the panel; every call, including later ones, sends a
     * new search.
     */
    public void onDisplayPeriod(View v) {
        if (this.panelHidden) {
            ((LinearLayout) findViewById(2131296781)).setVisibility(View.VISIBLE);
            LinearLayout panel = (LinearLayout) findViewById(2131296781);
            // Slides the panel up from 500 pixels below into its place over 300 ms; setFillAfter
            // keeps it there once the animation ends.
            TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, 500.0f, 0.0f);
            anim.setDuration(300);
            anim.setFillAfter(true);
            panel.startAnimation(anim);
            this.panelHidden = false;
        }
        sendSearchRequest();
    }

    /**
     * Ids 0 and 1 come from the start and end date listeners. Android caches managed dialogs, so
     * each picker is built once with the date fields current at that moment and afterwards keeps
     * its own last selection.
     */
    @Override
    protected Dialog onCreateDialog(int id, Bundle bundle) {
        switch (id) {
            case 0:
                return new DatePickerDialog(this, this.fromDateListener, this.fromYear, this.fromMonth, this.fromDay);
            case 1:
                return new DatePickerDialog(this, this.toDateListener, this.toYear, this.toMonth, this.toDay);
            default:
                return super.onCreateDialog(id, bundle);
        }
    }

    /**
     * Adds 1 to the calendar value read and pads it to two digits: 2 gives "03", 11 gives "12".
     */
    private String monthString() {
        int month = this.calendar.get(2) + 1;
        return (month > 9 ? "" : "0") + month;
    }

    /**
     * Same padding without the offset: 5 gives "05", 23 gives "23".
     */
    private String dayString() {
        int day = this.calendar.get(5);
        return (day > 9 ? "" : "0") + day;
    }

    /**
     * Turns a zero-based month index into two digits: 2 gives "03", 9 gives "10".
     */
    private static String padMonth(int month_value) {
        int month = month_value + 1;
        return (month > 9 ? "" : "0") + month;
    }

    /**
     * 7 gives "07"; values from 10 up are kept as they are.
     */
    private static String padTwoDigits(int int_value) {
        return (int_value > 9 ? "" : "0") + int_value;
    }

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; sendSearchRequest needs
     * it to be set.
     */
    private SocketConnection.BinderAdapter service = null;
    /**
     * True once bindService succeeds; onDestroy uses it to decide whether to unbind.
     */
    private boolean serviceBound;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            ReportActivity.this.service = SocketConnection.BinderAdapter.asInterface(service);
            ReportActivity.this.serviceBound = true;
            // The first search goes out as soon as the service can take it, using whatever dates
            // the labels show.
            ReportActivity.this.sendSearchRequest();
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // serviceBound stays true, so onDestroy still unbinds the connection.
            ReportActivity.this.service = null;
        }
    };
    /**
     * Stores the picked date, then compares it with today as eight-digit YYYYMMDD numbers, where
     * numeric order matches date order; a date after today raises an alert and leaves the label
     * unchanged.
     */
    private DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            ReportActivity.this.fromYear = year;
            ReportActivity.this.fromMonth = monthOfYear;
            ReportActivity.this.fromDay = dayOfMonth;
            String currentDate = ReportActivity.this.calendar.get(1) + "" + ReportActivity.this.monthString() + "" + ReportActivity.this.dayString();
            // Month and day are zero-padded so the number has eight digits: month index 2 and day
            // 5 give "0305" after the year.
            String startDate = ReportActivity.this.fromYear + "" + (ReportActivity.this.fromMonth + 1 > 9 ? Integer.valueOf(ReportActivity.this.fromMonth + 1) : "0" + (ReportActivity.this.fromMonth + 1)) + (ReportActivity.this.fromDay > 9 ? Integer.valueOf(ReportActivity.this.fromDay) : "0" + ReportActivity.this.fromDay) + "";
            if (Long.valueOf(currentDate).longValue() < Long.valueOf(startDate).longValue()) {
                // The alert says the search date cannot be later than today.
                UiUtils.showAlert(ReportActivity.this, "오류", "검색 날짜는 오늘을 초과할 수 없습니다");
                return;
            }
            ((TextView) ReportActivity.this.findViewById(2131296528)).setText(ReportActivity.this.fromYear + "" + "." + ReportActivity.padMonth(ReportActivity.this.fromMonth) + "" + "." + ReportActivity.padTwoDigits(ReportActivity.this.fromDay));
        }
    };
    /**
     * Same steps as the start listener, applied to the end date and its label.
     */
    private DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            ReportActivity.this.toYear = year;
            ReportActivity.this.toMonth = monthOfYear;
            ReportActivity.this.toDay = dayOfMonth;
            String currentDate = ReportActivity.this.calendar.get(1) + "" + ReportActivity.this.monthString() + "" + ReportActivity.this.dayString();
            String endDate = ReportActivity.this.toYear + "" + (ReportActivity.this.toMonth + 1 > 9 ? Integer.valueOf(ReportActivity.this.toMonth + 1) : "0" + (ReportActivity.this.toMonth + 1)) + (ReportActivity.this.toDay > 9 ? Integer.valueOf(ReportActivity.this.toDay) : "0" + ReportActivity.this.toDay) + "";
            if (Long.valueOf(currentDate).longValue() < Long.valueOf(endDate).longValue()) {
                UiUtils.showAlert(ReportActivity.this, "오류", "검색 날짜는 오늘을 초과할 수 없습니다");
                return;
            }
            ((TextView) ReportActivity.this.findViewById(2131296527)).setText(ReportActivity.this.toYear + "" + "." + ReportActivity.padMonth(ReportActivity.this.toMonth) + "" + "." + ReportActivity.padTwoDigits(ReportActivity.this.toDay));
        }
    };
    /**
     * Created in onCreate; onDestroy unregisters it when it is present.
     */
    private ReportReceiver receiver = null;
    private Point point = new Point();
    private boolean panelHidden = false;

    /**
     * Inner receiver tied to the enclosing ReportActivity; it updates that activity's views on the
     * main thread as broadcasts arrive.
     */
    public final class ReportReceiver extends BroadcastReceiver {
        private ReportActivity activity;

        public ReportReceiver() {
            this.activity = ReportActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("PRIRIMEX_FOODQUICK_DAYLIST")) {
                // The reply packet arrives as a Parcelable extra under "DATA".
                ResponsePacket data = (ResponsePacket) intent.getExtras().getParcelable("DATA");
                // response fields are separated by the 0x18 control character
                if (data.type == 105) {
                    // Type 105 marks a failed search; body field 1 holds the message shown.
                    UiUtils.showAlert(this.activity, "검색 실패", data.body.split("\u0018")[1]);
                } else if (data.type == 102 && data.command == 125) {
                    if (data.type == 105) {
                        UiUtils.showAlert(this.activity, "알림", "당일 정산 조회 실패 했습니다.");
                        this.activity.finish();
                        return;
                    }
                    // Indexes up to 22 are read, so the body must split into at least 23 fields or
                    // an ArrayIndexOutOfBoundsException escapes onReceive. String.split drops
                    // trailing empty strings, so a blank field must still be non-empty, like the
                    // single space tested below, to keep later indexes in place.
                    String[] result = data.body.split("\u0018");
                    // Amounts get the won suffix " 원"; count fields get " 건". Field 5 is a count
                    // and is also the divisor for the average distance.
                    String unit = " 원";
                    ((TextView) this.activity.findViewById(2131297267)).setText(UiUtils.formatNumber(result[0]) + unit);
                    ((TextView) this.activity.findViewById(2131297268)).setText(UiUtils.formatNumber(result[1]) + unit);
                    ((TextView) this.activity.findViewById(2131297326)).setText(UiUtils.formatNumber(result[2]) + unit);
                    ((TextView) this.activity.findViewById(2131297318)).setText(UiUtils.formatNumber(result[3]) + unit);
                    ((TextView) this.activity.findViewById(2131297322)).setText(UiUtils.formatNumber(result[5]) + " 건");
                    ((TextView) this.activity.findViewById(2131297323)).setText(UiUtils.formatNumber(result[4]) + unit);
                    ((TextView) this.activity.findViewById(2131297320)).setText(UiUtils.formatNumber(result[6]) + unit);
                    ((TextView) this.activity.findViewById(2131297319)).setText(UiUtils.formatNumber(result[7]) + unit);
                    ((TextView) this.activity.findViewById(2131297321)).setText(UiUtils.formatNumber(result[8]) + unit);
                    ((TextView) this.activity.findViewById(2131297256)).setText(result[9] + " 건");
                    ((TextView) this.activity.findViewById(2131297257)).setText(result[10] + " 건");
                    if (result.length > 10) {
                        ((TextView) this.activity.findViewById(2131297250)).setText(result[11] + " 건");
                        ((TextView) this.activity.findViewById(2131297249)).setText(result[12] + " 건");
                        ((TextView) this.activity.findViewById(2131297248)).setText(result[13] + " 건");
                        ((TextView) this.activity.findViewById(2131297324)).setText(result[14] + " 건");
                    }
                    // Fields 16 to 21 fill the cached views: 17 and 19 are counts and the rest are
                    // amounts; field 15 is not shown.
                    this.activity.resultView16.setText(UiUtils.formatNumber(result[16]) + unit);
                    this.activity.resultView17.setText(UiUtils.formatNumber(result[17]) + " 건");
                    this.activity.resultView18.setText(UiUtils.formatNumber(result[18]) + unit);
                    this.activity.resultView19.setText(UiUtils.formatNumber(result[19]) + " 건");
                    this.activity.resultView20.setText(UiUtils.formatNumber(result[20]) + unit);
                    this.activity.resultView21.setText(UiUtils.formatNumber(result[21]) + unit);
                    ((TextView) this.activity.findViewById(2131297226)).setText(UiUtils.formatDecimal(result[22]) + " Km");
                    // Average distance per count is field 22 over field 5, e.g. 30 / 12 = 2.5 Km.
                    // A " " in either keeps "0 Km"; a count of "0" divides to Infinity or NaN,
                    // which formatDecimal shows as "0".
                    String val = "0 Km";
                    if (!result[5].equals(" ") && !result[22].equals(" ")) {
                        val = UiUtils.formatDecimal((Float.parseFloat(result[22]) / Float.parseFloat(result[5])) + "") + " Km";
                    }
                    ((TextView) this.activity.findViewById(2131296426)).setText(val);
                }
            }
        }
    }
}
