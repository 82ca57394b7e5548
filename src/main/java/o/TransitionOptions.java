/*
 * Callback that turns a failure message into a Firebase auth exception for the stored callback, or
 * on success marks the request object, copies the result's value into it and sends it through the
 * held service.
 */
package o;

import com.google.firebase.auth.internal.zzai;

final class TransitionOptions implements ResourceEncoder {
    final AccountUpdateCallback robust;
    final AuthServiceHolder closed;
    final isValid valid;

    TransitionOptions(AuthServiceHolder checknotclosed, isValid isvalid, AccountUpdateCallback copycopyintoscratchrobust) {
        this.closed = checknotclosed;
        this.valid = isvalid;
        this.robust = copycopyintoscratchrobust;
    }

    @Override
    public final void onFailure(String str) {
        this.robust.onFailure(zzai.zza(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result of any other type throws ClassCastException here, before the request is
        // changed.
        ParcelFileDescriptorRewinder$Factory parcelFileDescriptorRewinder$Factory = (ParcelFileDescriptorRewinder$Factory) obj;
        this.valid.setFlag(true);
        this.valid.setValue(parcelFileDescriptorRewinder$Factory.getValue());
        // Runs after the flag and value are set, so the request is sent already updated.
        this.closed.service.send(null, this.valid, new self(this, this));
    }
}
