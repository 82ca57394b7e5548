/*
 * Lazily builds one shared REST service for order requests and hands that same instance back on
 * later calls. getService wires a header interceptor and a cookie manager that accepts all cookies
 * into an HTTP client. It then gives a REST client builder a base URL produced by decode, a
 * response adapter factory, a Gson converter and that client as its call factory. The static
 * counter and state fields are rewritten by both getService and decode, and the branches decode
 * takes depend on them.
 */
package app;

import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Objects;

public final class ApiClientHolder {
  private static ApiService service;

  public static ApiService getService() {
    int step = counter + 119;
    state = step % 128;
    int parity = step % 2;
    // Only the first call builds the client stack; every later call returns the cached service.
    if (service == null) {
      RequestInterceptor headerInterceptor = new RequestInterceptor();

      CookieManager cookieManager = new CookieManager();
      // With ACCEPT_ALL, the manager keeps cookies from any server response; the jar below wraps
      // this manager.
      cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

      HttpClient.Builder clientBuilder = new HttpClient.Builder();
      clientBuilder.interceptors.add(headerInterceptor);
      CookieManagerJar cookieJar = new CookieManagerJar(cookieManager);
      Objects.requireNonNull(cookieJar, "cookieJar == null");
      clientBuilder.cookieJar = cookieJar;
      HttpClient okClient = new HttpClient(clientBuilder);

      RestClient.Builder builder = new RestClient.Builder();
      String baseUrl = decode(-ExpandableListView.getPackedPositionChild(0L), new char[]{}).intern();
      Checks.checkNotNull(baseUrl, "baseUrl == null");
      RestClient.Builder retrofitBuilder = builder.baseUrl(HttpAddress.parse(baseUrl));
      ResponseAdapterFactory adapterFactory = new ResponseAdapterFactory(null);
      retrofitBuilder.callAdapterFactories.add(Checks.checkNotNull(adapterFactory, "factory == null"));
      Gson gson = new Gson();
      Objects.requireNonNull(gson, "gson == null");
      JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
      retrofitBuilder.converterFactories.add(Checks.checkNotNull(converterFactory, "factory == null"));
      retrofitBuilder.callFactory = Checks.checkNotNull(
          (HttpCall.Factory) Checks.checkNotNull(okClient, "client == null"), "factory == null");

      // create() is given the ApiService interface, and its result is cached in service so the
      // stack above is built once.
      service = retrofitBuilder.build().create(ApiService.class);
      int nextStep = counter + 117;
      state = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    return service;
  }

  public interface ApiService {

    /**
     * Sends each argument as a form field under the short key in its annotation; the response
     * wraps a list of OrderItem.
     */
    @Endpoint(value = "GetOrder2")
    @FormEncoded
    ApiCall<ApiResponse<ArrayList<OrderItem>>> getOrder(
        @FormField(value = "rc") String radius,
        @FormField(value = "cc") int city,
        @FormField(value = "mc") int mcc,
        @FormField(value = "lon") int longitude,
        @FormField(value = "lat") int latitude,
        @FormField(value = "ds") int ds,
        @FormField(value = "pg") int page,
        @FormField(value = "st") int state,
        @FormField(value = "mycom") String myPhone,
        @FormField(value = "ot") int orderType);

  }

  // Obfuscation counters; their values also steer decode().
  private static int counter = 1;

  private static int state;

  private static long key = -5110618680108183397L;

  // Decodes an encoded string constant.
  private static String decode(int str, char[] decodeKey) {
    // The parity of state + 63 chooses the start index for the loop below, 5 or 4; counter is
    // updated as a side effect.
    int step = state + 63;
    counter = step % 128;
    char[] charData;
    int i;
    if (step % 2 == 0) {
      charData = CharDecoder.decode(key, decodeKey, str);
      i = 5;
    } else {
      charData = CharDecoder.decode(key, decodeKey, str);
      i = 4;
    }
    // Each pass also updates state, and the parity of counter + 77 chooses which of two transforms
    // applies and how far i advances.
    while (i < charData.length) {
      int next = counter + 77;
      state = next % 128;
      if (next % 2 != 0) {
        charData[i] = (char) (int) ((charData[i] | charData[i * 4]) - (i >>> 5) % key);
        i += 111;
      } else {
        charData[i] = (char) (int) (charData[i] ^ charData[i % 4] ^ (long) (i - 4) * key);
        i++;
      }
    }
    // Drops the first four characters of the decoded array.
    return new String(charData, 4, charData.length - 4);
  }
}
