/*
 * Supplies the content of a Naver map marker's info window from the marker's tag. One view is
 * inflated in the constructor and the same instance is filled and returned on every getView call.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naver.maps.map.overlay.InfoWindow;

public final class MarkerInfoAdapter extends InfoWindow.ViewAdapter {
    private TextView subtitleText;
    private TextView titleText;
    private View view;

    @Override
    public final View getView(InfoWindow window) {
        // the marker tag holds "title_subtitle"
        String[] values = window.getMarker().getTag().toString().split("_");
        // A tag without "_" sets only the title, so the subtitle keeps the text from the previous
        // marker shown with this shared view. A tag "A_B_C" shows title A and subtitle B; the C is
        // ignored.
        if (values.length > 1) {
            this.titleText.setText(values[0]);
            this.subtitleText.setText(values[1]);
        } else {
            this.titleText.setText(values[0]);
        }
        return this.view;
    }

    public MarkerInfoAdapter(Context context) {
        // Inflated once with no parent; getView never creates another view.
        this.view = LayoutInflater.from(context).inflate(2131492936, null, false);
        this.titleText = (TextView) this.view.findViewById(2131297220);
        this.subtitleText = (TextView) this.view.findViewById(2131296651);
    }
}
