package o;

import android.os.IInterface;
import com.google.android.gms.common.api.Status;

/** Callback through which the SMS retriever reports whether it started. */
public interface SmsRetrieverCallback extends IInterface {
    void onResult(Status status);
}
