package app;

import android.os.IInterface;

/** Binder through which the location service reports the outcome of a request. */
public interface ResultListener extends IInterface {
}
