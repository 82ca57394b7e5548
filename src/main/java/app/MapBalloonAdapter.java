package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.daum.mf.map.api.CalloutBalloonAdapter;
import net.daum.mf.map.api.MapPOIItem;

/** The balloon of a Daum map marker: its item name "title_subtitle" on two lines. */
public class MapBalloonAdapter implements CalloutBalloonAdapter {
    private final View view;
    private final TextView titleText;
    private final TextView subtitleText;

    public MapBalloonAdapter(Context context) {
        this.view = LayoutInflater.from(context).inflate(2131492936, null, false);
        this.titleText = (TextView) this.view.findViewById(2131297220);
        this.subtitleText = (TextView) this.view.findViewById(2131296651);
    }

    @Override
    public View getCalloutBalloon(MapPOIItem item) {
        String[] values = item.getItemName().split("_");
        this.titleText.setText(values[0]);
        this.subtitleText.setText(values.length > 1 ? values[1] : "");
        return this.view;
    }

    @Override
    public View getPressedCalloutBalloon(MapPOIItem item) {
        return null;
    }
}
