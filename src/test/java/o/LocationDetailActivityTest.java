package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import core.RouteView;
import net.daum.mf.map.api.MapPOIItem;

@RunWith(RobolectricTestRunner.class)
public class LocationDetailActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();
    private final DispatchSession session = run.session;

    /** The map type saved on the options screen, which the launched app reads at start. */
    private static void mapType(int type) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("MapType", type).commit();
    }

    @Test
    public void listsPlacesAndHandsTheDestinationToTheInAppMap() throws Exception {
        mapType(2);
        // a long press on the rider's order, 위치 상세: the server's 996 reply carries the order's full record
        LocationDetailActivity activity = run.orderAction("O1004", "위치 상세");
        RecyclerView places = activity.findViewById(R.id.rvPlaces);
        DispatchSession.idleUntil(() -> places.getAdapter().getItemCount() > 0);

        assertTrue(session.server.received.stream().anyMatch(r -> r.startsWith("101/177/123 1|") && r.endsWith("|O1004")));
        assertEquals(1, places.getAdapter().getItemCount());
        assertEquals("두리분식", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());

        activity.findViewById(R.id.btnRoute).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(13503000, map.getIntExtra("LAT", 0));
        assertEquals(45733000, map.getIntExtra("LON", 0));
    }

    @Test
    public void refusesToTrackWithoutCoordinates() throws Exception {
        mapType(2);
        LocationDetailActivity activity = run.orderAction("O1002", "위치 상세"); // an order whose address has no coordinates
        activity.findViewById(R.id.btnTrack).performClick();
        assertEquals("좌표가 없습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void routePanelShowsTheOrderOnTheDaumMap() throws Exception {
        mapType(0);
        LocationDetailActivity activity = run.orderAction("O1004", "위치 상세");
        RouteView panel = (RouteView) ((ViewGroup) activity.findViewById(R.id.llMapContainer)).getChildAt(0);
        assertEquals(View.GONE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnMapTrack).performClick();
        // the type 1 list reply chains the type 3 request for the selected order; its reply draws the route
        DispatchSession.idleUntil(() -> session.server.received.contains("101/163/116 3|O1004"));
        DispatchSession.idleUntil(() -> panel.titleText.getText().length() > 0 && panel.mapView.getPOIItems().length == 2);

        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("두리분식", panel.titleText.getText().toString());
        assertEquals("서울 강남구 논현로 12", panel.subtitleText.getText().toString());
        // the order's line, its start and end markers, the end one selected; the list holds the other orders only
        assertEquals(1, panel.mapView.getPolylines().length);
        MapPOIItem[] markers = panel.mapView.getPOIItems();
        assertEquals(2, markers.length);
        assertEquals(markers[1], panel.mapView.getSelectedPOIItem());
        assertEquals(13503000 / 360000.0, markers[1].getMapPoint().getMapPointGeoCoord().latitude, 1e-9);
        assertEquals(0, panel.routeItems.size());
    }
}
