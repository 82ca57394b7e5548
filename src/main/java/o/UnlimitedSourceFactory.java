/*
 * API client with one request, which sends a byte array and a string. It returns a task that
 * completes once the pending call reports its status, with the result converted through a wrapper
 * around a new Label and the default converter.
 */
package o;

import android.content.Context;

public final class UnlimitedSourceFactory extends ApiClientBase<ServiceApi.ClientOptions.EmptyOptions> {
    public final ResultTask<Labels.Label> createDecoder(byte[] bArr, String str) {
        PendingCall<Labels.LabelResult> pendingCall = LabelRequests.request(getClient(), bArr, str);
        Labels.Label label = new Labels.Label();
        ResultWrapper wrapper = new ResultWrapper(label);
        ResultConverters.Converter converter = ResultConverters.DEFAULT;
        TaskSource source = new TaskSource<>();
        // The listener is attached before the task is returned, so the task completes only when
        // the call reports a status.
        pendingCall.addStatusListener(new PendingCallListener(pendingCall, source, wrapper, converter));
        return source.task;
    }

    public UnlimitedSourceFactory(Context context) {
        super(context, ParcelWriteHelper.ApiRegistry.API, null, new StatusMappers.DefaultMapper());
    }
}
