package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.PolylineOverlay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pririmex.foodquick.R;

@RunWith(RobolectricTestRunner.class)
public class DeliveryMapActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    /** The map option saved as the Naver map (1): a tap on the rider's order opens the delivery map. */
    private DeliveryMapActivity open() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("MapType", 1).commit();
        return run.tapOrder("O1004");
    }

    @Test
    public void showsTheSelectedOrderOnTheNaverMap() throws Exception {
        DeliveryMapActivity activity = open();
        TextView customer = activity.findViewById(R.id.tv_order_customer);
        DispatchSession.idleUntil(() -> customer.getText().length() > 0);

        assertTrue(run.session.server.received.contains("101/163/116 1|R001"));
        assertTrue(run.session.server.received.contains("101/163/116 3|O1004"));
        assertEquals("두리분식", customer.getText().toString());
        assertEquals("서울 강남구 논현로 12", ((TextView) activity.findViewById(R.id.tv_order_address)).getText().toString());
        NaverMap map = ((MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // the order's line from the full list; its start and end markers, the end one's info window open
        assertEquals(1, map.overlaysOf(PolylineOverlay.class).size());
        List<Marker> markers = map.overlaysOf(Marker.class);
        assertEquals(2, markers.size());
        assertEquals(13503000 / 360000.0, markers.get(1).getPosition().latitude, 1e-9);
        InfoWindow window = map.overlaysOf(InfoWindow.class).get(0);
        assertEquals(markers.get(1), window.getMarker());
        assertNotNull(window.getView());
    }

    @Test
    public void aDispatchInstructionClosesTheMap() throws Exception {
        DeliveryMapActivity activity = open();
        // the dispatcher assigns an order (102) on the run-list screen code
        run.session.server.push("01012345678", 102, 116, "O1007\u001820261216");
        DispatchSession.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowTapOpensThatOrdersDestination() throws Exception {
        run.session.server.orders.add("O1007|20261216|S01|R001|서울 강남구 역삼로 5|01055550007|45736000|13501000|10000|3000|CASH|1.2|1|".split("\\|", -1));
        DeliveryMapActivity activity = open();
        TextView customer = activity.findViewById(R.id.tv_order_customer);
        DispatchSession.idleUntil(() -> customer.getText().length() > 0);
        // the list holds the other order; tapping its row opens the window on its destination
        RecyclerView rows = activity.findViewById(R.id.rv_stop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.color_item).performClick();
        NaverMap map = ((MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        assertEquals(13501000 / 360000.0, map.overlaysOf(InfoWindow.class).get(0).getMarker().getPosition().latitude, 1e-9);
    }
}
