package app;

/**
 * Sends each fallback request to the sign-in service through the transport set for it: the call's
 * name and its values in order; the reply or error text goes to the callback. With no transport set
 * the service cannot be reached and every call fails with NETWORK_ERROR.
 */
public final class AuthRestClient {
    /** The connection to the sign-in service. */
    public interface Transport {
        void post(String call, Object[] values, AuthCallback callback);
    }

    private static volatile Transport transport;

    private final ClientConfig config;

    public AuthRestClient(ClientConfig config) {
        this.config = config;
    }

    public static void setTransport(Transport service) {
        transport = service;
    }

    private void post(String call, AuthCallback callback, Object... values) {
        Transport service = transport;
        if (service == null) {
            callback.onError("NETWORK_ERROR");
            return;
        }
        service.post(call, values, callback);
    }

    public final void sendCategory(String a, String b, AuthCallback callback) {
        post("sendCategory", callback, a, b);
    }

    public final void sendString(String a, String b, AuthCallback callback) {
        post("sendString", callback, a, b);
    }

    public final void sendCredential(String a, String b, CredentialPayload c, AuthCallback callback) {
        post("sendCredential", callback, a, b, c);
    }

    public final void sendQueue(QueueBody a, AuthCallback callback) {
        post("sendQueue", callback, a);
    }

    public final void request(String a, AuthCallback callback) {
        post("request", callback, a);
    }

    public final void sendLoad(String a, String b, String c, AuthCallback callback) {
        post("sendLoad", callback, a, b, c);
    }

    public final void sendNext(String a, String b, AuthCallback callback) {
        post("sendNext", callback, a, b);
    }

    public final void sendRegister(String a, String b, String c, AuthCallback callback) {
        post("sendRegister", callback, a, b, c);
    }

    public final void sendThumbnail(String a, String b, AuthCallback callback) {
        post("sendThumbnail", callback, a, b);
    }

    public final void sendModel(String a, String b, AuthCallback callback) {
        post("sendModel", callback, a, b);
    }

    public final void sendBuilder(String a, AuthCallback callback) {
        post("sendBuilder", callback, a);
    }

    public final void sendQuery(PhoneQuery a, AuthCallback callback) {
        post("sendQuery", callback, a);
    }

    public final void sendFetcher(FetcherBody a, AuthCallback callback) {
        post("sendFetcher", callback, a);
    }

    public final void sendDrawable(String a, DrawableBody b, String c, AuthCallback callback) {
        post("sendDrawable", callback, a, b, c);
    }

    public final void sendStyleable(String a, StyleableBody b, AuthCallback callback) {
        post("sendStyleable", callback, a, b);
    }

    public final void sendBitmap(String a, String b, AuthCallback callback) {
        post("sendBitmap", callback, a, b);
    }

    public final void sendRecursive(String a, String b, String c, String d, AuthCallback callback) {
        post("sendRecursive", callback, a, b, c, d);
    }

    public final void sendLoaders(String a, String b, AuthCallback callback) {
        post("sendLoaders", callback, a, b);
    }

    public final void sendObtain(String a, CredentialPayload b, AuthCallback callback) {
        post("sendObtain", callback, a, b);
    }

    public final void sendPrepend(String a, String b, AuthCallback callback) {
        post("sendPrepend", callback, a, b);
    }

    public final void sendId(String a, AuthCallback callback) {
        post("sendId", callback, a);
    }

    public final void sendParsers(String a, String b, String c, AuthCallback callback) {
        post("sendParsers", callback, a, b, c);
    }

    public final void sendSetRequest(String a, String b, AuthCallback callback) {
        post("sendSetRequest", callback, a, b);
    }

    public final void sendSubmit(String a, String b, AuthCallback callback) {
        post("sendSubmit", callback, a, b);
    }

    public final void sendColor(String a, String b, String c, AuthCallback callback) {
        post("sendColor", callback, a, b, c);
    }

    public final void sendUri(UriBody a, AuthCallback callback) {
        post("sendUri", callback, a);
    }

    public final void sendResult(String a, AuthCallback callback) {
        post("sendResult", callback, a);
    }

    public final void sendBuilderOne(String a, AuthCallback callback) {
        post("sendBuilderOne", callback, a);
    }

    public final void sendPaths(String a, AuthCallback callback) {
        post("sendPaths", callback, a);
    }

    public final void sendOpener(OpenerBody a, AuthCallback callback) {
        post("sendOpener", callback, a);
    }

    public final void sendSkip(String a, String b, AuthCallback callback) {
        post("sendSkip", callback, a, b);
    }

    public final void sendGeneric(String a, AuthCallback callback) {
        post("sendGeneric", callback, a);
    }
}
