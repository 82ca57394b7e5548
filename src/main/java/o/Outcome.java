package o;

import com.google.android.gms.common.api.Status;

/** The result of an API call, carrying the status it ended with. */
public interface Outcome {
    Status getStatus();
}
