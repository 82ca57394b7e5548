package o;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The callout box drawn above a CalloutMarkerItem: the title over the subtitle on a white box.
 */
public final class CalloutView extends LinearLayout {
    public CalloutView(Context context, String title, String subtitle) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        addView(titleView);
        if (subtitle != null && subtitle.length() > 0) {
            TextView subtitleView = new TextView(context);
            subtitleView.setText(subtitle);
            subtitleView.setTextColor(Color.DKGRAY);
            addView(subtitleView);
        }
    }
}
