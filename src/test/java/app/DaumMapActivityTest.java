package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.DispatchSession;
import o.LaunchedApp;

@RunWith(RobolectricTestRunner.class)
public class DaumMapActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void showsTheRunListAndTheSelectedOrderOnTheMap() throws Exception {
        // the map option saved as the Daum map (0): a tap on the rider's order opens it
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("MapType", 0).commit();
        DaumMapActivity activity = run.tapOrder("O1004");
        MapView map = (MapView) ((ViewGroup) activity.findViewById(R.id.container_mapview)).getChildAt(0);
        TextView title = activity.findViewById(R.id.text_route_list_shop_name);
        DispatchSession.idleUntil(() -> title.getText().length() > 0);

        // the full list of R001's running orders, then the selected order alone
        assertTrue(run.session.server.received.contains("101/163/116 1|R001"));
        assertTrue(run.session.server.received.contains("101/163/116 3|O1004"));
        assertEquals("두리분식", title.getText().toString());
        assertEquals("서울 강남구 논현로 12", ((TextView) activity.findViewById(R.id.text_route_list_shop_latitude)).getText().toString());
        // its line from the full list, its start and end markers, the end one's balloon open
        assertEquals(1, map.getPolylines().length);
        MapPOIItem[] markers = map.getPOIItems();
        assertEquals(2, markers.length);
        assertEquals(R.drawable.marker_end, markers[1].getCustomImageResourceId());
        assertEquals(13503000 / 360000.0, markers[1].getMapPoint().getMapPointGeoCoord().latitude, 1e-9);
        assertEquals(markers[1], map.getSelectedPOIItem());
        assertEquals("두리분식", ((TextView) map.getShownBalloon().findViewById(2131297220)).getText().toString());
    }
}
