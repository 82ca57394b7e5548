package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/** The fragment that holds the Google map view of the map screens. */
public class MapHostFragment extends Fragment {
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mapView = new MapView(inflater.getContext());
        return this.mapView;
    }

    /** Calls the listener back with the map once the view is ready. */
    public void requestMap(final MapController.OnMapReadyListener listener) {
        this.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                listener.onMapReady(new MapController(map));
            }
        });
    }
}
