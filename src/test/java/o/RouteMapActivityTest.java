package o;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Needs activity_route_map's @id/mapFragment to be a <fragment android:name="o.MapHostFragment">. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapActivityTest {
    @Rule
    public final LaunchedApp app = new LaunchedApp();

    @Test
    public void tracksFromTheCurrentPositionToTheDestination() throws Exception {
        // the map option saved as the in-app map (2): location detail's track button opens the route from here
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("MapType", 2).commit();
        app.main();
        DispatchSession.locate(13500000 / 360000.0, 45720000 / 360000.0);
        RouteMapActivity activity = app.tap(app.orderAction("O1004", "위치 상세"), R.id.btnTrack);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        GoogleMap map = ((MapView) activity.getSupportFragmentManager().findFragmentById(R.id.mapFragment).getView()).getMap();
        // destination and current-position markers, a line between them, camera on the rider at zoom 15
        assertEquals(2, map.shownMarkers().size());
        assertEquals(1, map.shownPolylines().size());
        assertEquals(13500000 / 360000.0, map.cameraTarget.latitude, 1e-9);
        assertEquals(15.0f, map.cameraZoom, 0f);
    }
}
