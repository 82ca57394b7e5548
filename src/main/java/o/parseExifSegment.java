/*
 * Client for a location API, created with no API options, that registers and removes
 * location-update listeners. requestLocationUpdates wraps the request, checks the listener and
 * looper, and builds a holder for the listener tagged with a type name. It then registers that
 * holder with a paired registration and unregistration. removeLocationUpdates builds a key from
 * the same listener and type name, unregisters it, and maps the result through a continuation.
 */
package o;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

public final class parseExifSegment extends checkForValidRequestCode<shouldShowRequestPermissionRationale.ApiOptions.NoOptions> {
    public final PendingOperation<Void> requestLocationUpdates(com.google.android.gms.location.LocationRequest request, getUInt8 listener, Looper looper) {
        LocationRequestWrapper wrapped = LocationRequestWrapper.wrap(request);
        // The looper is passed through orCurrentLooper, and a null result is rejected below.
        Looper callbackLooper = callCallbackOnLoadFailed.orCurrentLooper(looper);
        // The listener class's simple name serves as the type tag, and removeLocationUpdates uses
        // the same string.
        String simpleName = getUInt8.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        } else if (callbackLooper == null) {
            throw new NullPointerException("Looper must not be null");
        } else if (simpleName == null) {
            throw new NullPointerException("Listener type must not be null");
        } else {
            validateRequestPermissionsRequestCode code = new validateRequestPermissionsRequestCode<>(callbackLooper, listener, simpleName);
            // The unregistration gets the holder's listenerKey, so the registration can later be
            // undone by that key.
            return registerListener(new UpdatesRegistration(this, code, wrapped, code), new UpdatesUnregistration(this, code.listenerKey));
        }
    }

    public final PendingOperation<Void> removeLocationUpdates(getUInt8 listener) {
        String simpleName = getUInt8.class.getSimpleName();
        if (simpleName == null) {
            throw new NullPointerException("Listener type must not be null");
        } else if (TextUtils.isEmpty(simpleName)) {
            throw new IllegalArgumentException("Listener type must not be empty");
        } else {
            // The key pairs the listener with the same type name used at registration.
            return unregisterListener(new o.ListenerKey<>(listener, simpleName))
                    .continueWith(new computeVerticalScrollRange());
        }
    }

    public parseExifSegment(Context context) {
        // Options are passed as null, which matches the NoOptions type argument.
        super(context, SafeParcelWriterCompat.LocationApi.API, null, new setBitmap.ExceptionMapper());
    }

    static final class ResultCallback extends getEngineResourceFromCache {
        private final TaskCompletionSource<Void> callback;

        public ResultCallback(TaskCompletionSource<Void> callback) {
            this.callback = callback;
        }

        @Override
        public final void onListenerRegistered(loadFromActiveResources registerResult) {
            ((TaskResults.Setter) null)
                    .setResult(registerResult.status(), callback);
        }
    }

    static Engine createListenerProxy(final parseExifSegment client, final TaskCompletionSource completion) {
        return new getSampleSizeRounding(client, completion);
    }
}
