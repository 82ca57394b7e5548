package o;

/** One API's client as a connection manager sees it: the API and the key of its connection. */
public interface ClientHandle {
    ApiSpec<?> getApi();

    ApiKey<?> getApiKey();
}
