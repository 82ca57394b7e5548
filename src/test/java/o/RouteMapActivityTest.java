package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Needs activity_route_map's @id/mapFragment to be a <fragment android:name="o.MapHostFragment">. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapActivityTest {

    @Test
    public void tracksFromTheCurrentPositionToTheDestination() {
        ActiveActivityHolder.currentLat = 13500000;
        ActiveActivityHolder.currentLng = 45720000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteMapActivity.class)
                .putExtra("LAT", 13503000).putExtra("LON", 45733000).putExtra("MAPTYPE", 1);
        RouteMapActivity activity = Robolectric.buildActivity(RouteMapActivity.class, intent).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        GoogleMap map = ((MapView) activity.getSupportFragmentManager().findFragmentById(R.id.mapFragment).getView()).getMap();
        // destination and current-position markers, a line between them, camera on the rider at zoom 15
        assertEquals(2, map.shownMarkers().size());
        assertEquals(1, map.shownPolylines().size());
        assertEquals(13500000 / 360000.0, map.cameraTarget.latitude, 1e-9);
        assertEquals(15.0f, map.cameraZoom, 0f);
    }
}
