/*
 * Binder-side base for the SMS retriever result callback. It decodes call code 1 into a Status and
 * passes it to onResult, which subclasses implement.
 */
package o;

import android.os.Parcel;

public abstract class SmsRetrieverCallbackStub
  extends StubBase
  implements SmsRetrieverCallback
{
  public SmsRetrieverCallbackStub()
  {
    super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
  }
  
  @Override
  protected final boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
  {
    if (paramInt1 == 1) {
      onResult(ParcelHelper.readParcelable(paramParcel1, com.google.android.gms.common.api.Status.CREATOR));
      return true;
    }
    // Any other code is reported as unhandled.
    return false;
  }
}
