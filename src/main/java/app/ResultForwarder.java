/*
 * Adapts callbacks to a ResultListener: a result is cast to ResultData and reported as success,
 * and an error string becomes a Status reported as failure.
 */
package app;

import com.google.firebase.auth.internal.zzai;

final class ResultForwarder implements ResourceEncoder {
	final ResultListener target;

	@Override
	public final void onError(String verificationId) {
		com.google.android.gms.common.api.Status status = zzai.zza(verificationId);
		target.onFailure(status);
	}

	/**
	 * The owner is not kept; only the listener is stored.
	 */
	ResultForwarder(ResultSource owner, ResultListener listener) {
		target = listener;
	}

	@Override
	public final void onResult(Object resource) {
		ResultData data = (ResultData) resource;
		target.onSuccess(data);
	}
}
