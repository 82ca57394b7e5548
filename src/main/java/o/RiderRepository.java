package o;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the rider control data from the rider REST service, whose address the setting
 * rider.rest.url names: the rider list and one rider's orders. Each load runs off the main thread
 * and posts its answer, or the failure text, to the given LiveData.
 */
public class RiderRepository {
    private static final Gson GSON = new Gson();

    static String baseUrl() {
        return System.getProperty("rider.rest.url", "http://127.0.0.1:18091");
    }

    public static Disposable loadRiders(String searchText, String refreshKey, String keyword,
                                        MutableLiveData<RiderListResponse> riderList, MutableLiveData<String> message) {
        return Single.fromCallable(() -> GSON.fromJson(get("/riders?device=" + encode(searchText)
                        + "&refresh=" + encode(refreshKey) + "&kind=" + encode(keyword)), RiderListResponse.class))
                .subscribeOn(Schedulers.io())
                .subscribe(riderList::postValue, e -> message.postValue(e.toString()));
    }

    public static Disposable loadRiderOrders(int riderId, MutableLiveData<ArrayList<OrderList.OrderItem>> riderOrders,
                                             MutableLiveData<String> message) {
        return Single.fromCallable(() -> GSON.<ArrayList<OrderList.OrderItem>>fromJson(get("/riders/" + riderId + "/orders"),
                        new TypeToken<ArrayList<OrderList.OrderItem>>() {}.getType()))
                .subscribeOn(Schedulers.io())
                .subscribe(riderOrders::postValue, e -> message.postValue(e.toString()));
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
