package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.map.overlay.Marker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import rest.RiderRestServer;

@RunWith(RobolectricTestRunner.class)
public class RiderControlActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void showsConnectedRidersOnTheMapAndATappedRidersOrders() throws Exception {
        RiderRestServer server = new RiderRestServer(0).start();
        try {
            server.addRider(rider(7, "김기사", "접속중"));
            server.addRider(rider(8, "이기사", "미접속"));
            OrderList.OrderItem order = new OrderList.OrderItem();
            order.shopName = "두리분식";
            order.destination = "서울 강남구 논현로 12";
            order.departure = "서울 강남구 역삼로 3";
            order.status = "배차";
            server.addOrder(7, order);

            // the device id that start reads, which Robolectric leaves unset
            RiderApplication app = (RiderApplication) RuntimeEnvironment.getApplication();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
            AppInitializer.init(app);
            RiderControlActivity activity = run.tap(R.id.riderControlButton);
            idleUntil(() -> !activity.getRiderMarkers().isEmpty());
            // only the connected rider gets a marker, on the map, tagged "name\u0019id"
            assertEquals(1, activity.getRiderMarkers().size());
            Marker marker = activity.getRiderMarkers().get(0);
            assertEquals("김기사\u00197", marker.getTag());
            assertSame(activity.getNaverMap(), marker.getMap());
            assertEquals(37.5, marker.getPosition().latitude, 1e-9);

            marker.performClick();
            RecyclerView list = activity.getViewDataBinding().listOrderInfo;
            idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            assertEquals("R007 - 김기사\n서울 강남구", activity.getViewDataBinding().tvRiderInfo.getText().toString());
            list.measure(1000, 1000);
            list.layout(0, 0, 1000, 1000);
            assertEquals("두리분식", ((TextView) list.getChildAt(0).findViewById(R.id.rider_run_list_item_shop_name)).getText().toString());
            assertEquals("운행", ((TextView) list.getChildAt(0).findViewById(R.id.rider_run_list_item_status)).getText().toString());
        } finally {
            server.stop();
        }
    }

    private static CommandRider rider(int id, String name, String state) {
        CommandRider rider = new CommandRider();
        rider.id = id;
        rider.code = "R00" + id;
        rider.name = name;
        rider.address = "서울 강남구";
        rider.lat = 37 * 360000 + 180000;
        rider.lng = 127 * 360000;
        rider.state = state;
        rider.stateCode = "1";
        return rider;
    }

    /** Runs the main looper in short steps of its clock while the REST thread answers, until done (about 5 s at most). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
            Thread.sleep(20);
        }
    }
}
