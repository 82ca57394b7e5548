package internal;

import com.google.android.gms.common.api.Status;

/**
 * The result of a call answered with a status only.
 */
public interface StatusResult {
    Status getStatus();
}
