package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.map.overlay.Marker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import rest.RiderRestServer;

@RunWith(RobolectricTestRunner.class)
public class RiderControlActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void showsConnectedRidersOnTheMapAndATappedRidersOrders() throws Exception {
        RiderRestServer server = new RiderRestServer(0).start(); // the riders and orders of stubs/rest/rider-rest-data.txt
        try {
            RiderControlActivity activity = run.tap(R.id.riderControlButton);
            idleUntil(() -> activity.getRiderMarkers().size() >= 2); // a marker is added per message the screen posts
            // only the connected riders get a marker, on the map, tagged "name\u0019id"
            assertEquals(2, activity.getRiderMarkers().size());
            Marker marker = activity.getRiderMarkers().get(0);
            assertEquals("김민수\u00191", marker.getTag());
            assertSame(activity.getNaverMap(), marker.getMap());
            assertEquals(37.5, marker.getPosition().latitude, 1e-9);

            marker.performClick();
            RecyclerView list = activity.getViewDataBinding().listOrderInfo;
            idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            assertEquals("R001 - 김민수\n서울 강남구 역삼동", activity.getViewDataBinding().tvRiderInfo.getText().toString());
            list.measure(1000, 1000);
            list.layout(0, 0, 1000, 1000);
            assertEquals("두리분식", ((TextView) list.getChildAt(0).findViewById(R.id.rider_run_list_item_shop_name)).getText().toString());
            assertEquals("운행", ((TextView) list.getChildAt(0).findViewById(R.id.rider_run_list_item_status)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper in short steps of its clock while the REST thread answers, until done (about 5 s at most). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
            Thread.sleep(20);
        }
    }
}
