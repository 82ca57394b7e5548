/*
 * A numeric keypad screen where the user types an amount, shown formatted with a won suffix, and
 * confirms it back to the caller. onCreate may seed the amount from the RemainMoney extra and
 * reads a TotalMoney cap, then wires all fourteen buttons to one click listener. Digit keys go
 * through appendDigit, which enforces length and value limits; backspace and clear edit the same
 * money string. Confirm checks the amount against a 1000 minimum and the cap, then returns it in
 * the MONEY extra with an OK result.
 */
package o;

import android.view.WindowManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ReceiveMoneyActivity extends Activity {

    /**
     * Upper limit taken from the TotalMoney extra; it becomes null when that extra is absent, and
     * a null value skips the cap check on confirm.
     */
    private String totalMoney = "";

    /**
     * Raw digits of the entered amount with no separators; formatting is applied only for display.
     */
    private String money = "";

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public final void onClick(View view) {
            // Dispatches on the clicked view's id; ids not listed fall to the default case and do
            // nothing.
            switch (view.getId()) {
                // digit keys 0-9
                case 2131296505:
                    ReceiveMoneyActivity.this.appendDigit(0);
                    return;
                case 2131296506:
                    ReceiveMoneyActivity.this.appendDigit(1);
                    return;
                case 2131296507:
                    ReceiveMoneyActivity.this.appendDigit(2);
                    return;
                case 2131296508:
                    ReceiveMoneyActivity.this.appendDigit(3);
                    return;
                case 2131296509:
                    ReceiveMoneyActivity.this.appendDigit(4);
                    return;
                case 2131296510:
                    ReceiveMoneyActivity.this.appendDigit(5);
                    return;
                case 2131296511:
                    ReceiveMoneyActivity.this.appendDigit(6);
                    return;
                case 2131296512:
                    ReceiveMoneyActivity.this.appendDigit(7);
                    return;
                case 2131296513:
                    ReceiveMoneyActivity.this.appendDigit(8);
                    return;
                case 2131296514:
                    ReceiveMoneyActivity.this.appendDigit(9);
                    return;
                // backspace: drop the last digit
                case 2131296469:
                    if (ReceiveMoneyActivity.this.money.length() > 0) {
                        ReceiveMoneyActivity receiveMoneyActivity = ReceiveMoneyActivity.this;
                        // Example: "1234" becomes "123", and the display is refreshed from the
                        // shortened string.
                        receiveMoneyActivity.money = receiveMoneyActivity.money.substring(0, ReceiveMoneyActivity.this.money.length() - 1);
                        String formatted = CommonUtils.formatMoney(ReceiveMoneyActivity.this.money);
                        ((TextView) ReceiveMoneyActivity.this.findViewById(2131297294)).setText(new StringBuilder().append(formatted).append(" 원").toString());
                        return;
                    }
                    return;
                // cancel
                case 2131296470:
                    ReceiveMoneyActivity.this.finish();
                    return;
                // clear the whole amount
                case 2131296521:
                    ReceiveMoneyActivity.this.money = "";
                    ((TextView) ReceiveMoneyActivity.this.findViewById(2131297294)).setText("0 원");
                    return;
                // confirm: the amount must be at least 1000 and not above the total
                case 2131296463:
                    // The length test short-circuits first, so Long.parseLong never sees an empty
                    // string here.
                    if (ReceiveMoneyActivity.this.money.length() <= 0 || Long.parseLong(ReceiveMoneyActivity.this.money) < 1000) {
                        CommonUtils.showAlert(ReceiveMoneyActivity.this, "알림", "금액을 1000원 이상 입력 하십시오.");
                        return;
                    } else if (ReceiveMoneyActivity.this.totalMoney != null && Long.parseLong(ReceiveMoneyActivity.this.totalMoney) < Long.parseLong(ReceiveMoneyActivity.this.money)) {
                        CommonUtils.showAlert(ReceiveMoneyActivity.this, "알림", new StringBuilder().append("최대금액은 ").append(CommonUtils.formatMoney(ReceiveMoneyActivity.this.totalMoney)).append("원을 넘을수 없습니다.").toString());
                        return;
                    } else {
                        Intent intent = ReceiveMoneyActivity.this.getIntent();
                        intent.putExtra("MONEY", ReceiveMoneyActivity.this.money);
                        // -1 is Activity.RESULT_OK; the caller's own intent is reused to carry
                        // MONEY back.
                        ReceiveMoneyActivity.this.setResult(-1, intent);
                        ReceiveMoneyActivity.this.finish();
                        return;
                    }
                default:
                    return;
            }
        }
    };

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492922);
        // Keeps the screen on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TextView textView = (TextView) findViewById(2131297294);
        textView.setText("0 원");
        // Any exception while reading the extras is swallowed, leaving whichever fields were
        // already assigned.
        try {
            String stringExtra = getIntent().getStringExtra("RemainMoney");
            if (stringExtra != null) {
                this.money = stringExtra;
                // A "0" extra is still stored in money, but the display keeps its initial zero
                // text.
                if (!stringExtra.equals("0")) {
                    textView.setText(new StringBuilder().append(CommonUtils.formatMoney(this.money)).append(" 원").toString());
                }
            }
            this.totalMoney = getIntent().getStringExtra("TotalMoney");
        } catch (Exception unused) {
        }
        findViewById(2131296505).setOnClickListener(this.clickListener);
        findViewById(2131296506).setOnClickListener(this.clickListener);
        findViewById(2131296507).setOnClickListener(this.clickListener);
        findViewById(2131296508).setOnClickListener(this.clickListener);
        findViewById(2131296509).setOnClickListener(this.clickListener);
        findViewById(2131296510).setOnClickListener(this.clickListener);
        findViewById(2131296511).setOnClickListener(this.clickListener);
        findViewById(2131296512).setOnClickListener(this.clickListener);
        findViewById(2131296513).setOnClickListener(this.clickListener);
        findViewById(2131296514).setOnClickListener(this.clickListener);
        findViewById(2131296469).setOnClickListener(this.clickListener);
        findViewById(2131296521).setOnClickListener(this.clickListener);
        findViewById(2131296463).setOnClickListener(this.clickListener);
        findViewById(2131296470).setOnClickListener(this.clickListener);
    }

    public final void appendDigit(int i) {
        // Typing alone never goes past eight digits, so this only blocks input when a seeded extra
        // already has nine or more.
        if (this.money.length() >= 9) {
            return;
        }
        // A leading zero is ignored while the amount is empty.
        if (this.money.length() != 0 || i != 0) {
            this.money += i;
            // Caps the amount at 99999999. For example, "12345678" plus 9 gives "123456789", which
            // exceeds the cap, so the digit is removed and the display is left unchanged.
            if (Long.parseLong(this.money) > 99999999) {
                String str = this.money;
                this.money = str.substring(0, str.length() - 1);
                return;
            }
            String formatted = CommonUtils.formatMoney(this.money);
            ((TextView) findViewById(2131297294)).setText(new StringBuilder().append(formatted).append(" 원").toString());
        }
    }
}
