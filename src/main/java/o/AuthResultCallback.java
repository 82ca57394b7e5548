package o;

/** Receives the result of an auth service call, or the Status the call failed with. */
public interface AuthResultCallback {
    void onResult(Object result);

    void onError(com.google.android.gms.common.api.Status status);
}
