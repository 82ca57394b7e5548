/*
 * Binder interface that receives a ResultParcel through onResult.
 */
package o;

import android.os.IInterface;

public interface ResultParcelListener extends IInterface {
    void onResult(ResultParcel result);
}
