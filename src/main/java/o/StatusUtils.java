package o;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

/** Statuses for failed remote calls. */
public final class StatusUtils {
    private StatusUtils() {
    }

    /** A failed remote call is status 8 (internal error) with the exception's message. */
    public static Status fromException(RemoteException e) {
        return new Status(8, e.getLocalizedMessage());
    }
}
