package o;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Pair;

import java.util.List;
import java.util.Locale;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** Latitude and longitude of an address as strings, or null when the geocoder finds nothing. */
    public static Pair<String, String> geocode(Context context, String address) {
        try {
            List<Address> found = new Geocoder(context, Locale.KOREA).getFromLocationName(address, 1);
            if (found == null || found.isEmpty()) {
                return null;
            }
            return Pair.create(String.valueOf(found.get(0).getLatitude()), String.valueOf(found.get(0).getLongitude()));
        } catch (Exception e) {
            return null;
        }
    }
}
