package o;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;

/** The small wrappers of the Google map: a camera move and the map's UI settings. */
public final class MapTypes {
    private MapTypes() {
    }

    public static final class CameraMove {
        public final CameraUpdate wrapped;

        public CameraMove(CameraUpdate wrapped) {
            this.wrapped = wrapped;
        }
    }

    public static final class UiSettingsWrapper {
        public final UiSettings delegate;

        public UiSettingsWrapper(UiSettings delegate) {
            this.delegate = delegate;
        }
    }
}
