/*
 * Links a first asynchronous step to a second service request. onSuccess takes a token from the
 * response and sends it, wrapped in a FileDescriptorAssetPathFetcher, through holder.service with
 * a ResponseHandler bound to this object. onFailure maps the error code to a Status for callback.
 */
package o;

import com.google.firebase.auth.internal.zzai;

final class DiskLruCache implements ResourceEncoder {
    final ServiceHolder holder;
    final StatusCallback callback;

    // Converts the error code into a Status and reports it.
    @Override
    public final void onFailure(final String errorCode) {
        final com.google.android.gms.common.api.Status status = zzai.zza(errorCode);
        callback.onFailure(status);
    }

    DiskLruCache(final ServiceHolder holder, final StatusCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object response) {
        // The response must be a ParcelFileDescriptorRewinder$Factory; any other type throws
        // ClassCastException.
        final FileDescriptorAssetPathFetcher fetcher = new FileDescriptorAssetPathFetcher(((ParcelFileDescriptorRewinder$Factory) response).getToken());
        holder.service.sendRequest(fetcher, new ResponseHandler(this, this));
    }
}
