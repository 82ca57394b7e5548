/*
 * Binder interface type that declares no methods beyond those of IInterface.
 */
package o;

import android.os.IInterface;

public interface DefaultImageHeaderParser$Reader extends IInterface {
}
