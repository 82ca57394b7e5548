package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Needs activity_run_list's @id/map to be a <fragment android:name="o.MapHostFragment">. */
@RunWith(RobolectricTestRunner.class)
public class RunListActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void showsTheSelectedOrderOnTheGoogleMap() throws Exception {
        // 구글 지도 chosen and saved in the options: a tap on the rider's order opens the run list
        LaunchedApp.installKakaoMap();
        SettingActivity options = run.tap(run.tap(run.main(), "메뉴"), "환경설정");
        LaunchedApp.choose(options, "구글 지도");
        LaunchedApp.press(options, "설정 저장");
        RunListActivity activity = run.tapOrder("O1004");
        TextView name = activity.findViewById(R.id.text_name);
        DispatchSession.idleUntil(() -> name.getText().length() > 0);

        // the rider's running orders, asked for by the id the login gave, then the tapped one
        assertTrue(run.session.server.received.contains("101/163/116 1|R001"));
        assertTrue(run.session.server.received.contains("101/163/116 3|O1004"));
        assertEquals("두리분식", name.getText().toString());
        GoogleMap map = ((MapView) activity.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getMap();
        // the order's line from the full list, then its start and end markers, the end one's window shown
        assertEquals(1, map.shownPolylines().size());
        List<Marker> markers = map.shownMarkers();
        assertEquals(2, markers.size());
        assertEquals(13503000 / 360000.0, markers.get(1).position.latitude, 1e-9);
        assertTrue(markers.get(1).infoWindowShown);
        assertEquals("서울 강남구 논현로 12", markers.get(1).snippet);
    }
}
