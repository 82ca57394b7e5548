/*
 * Base for a Binder object that is also its own IInterface. The constructor registers it under a
 * descriptor, and onTransact checks that descriptor on user calls before handing each call to
 * dispatchTransaction, which subclasses override to decode it.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub
  extends Binder
  implements IInterface
{
  public BinderStub(String paramString)
  {
    attachInterface(this, paramString);
  }
  
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    boolean bool;
    // codes above the user call range go to Binder itself
    if (paramInt1 > 16777215) {
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
    } else {
      // Throws if the caller wrote the parcel for a different descriptor, so a mismatched caller
      // never reaches dispatchTransaction.
      paramParcel1.enforceInterface(getInterfaceDescriptor());
      bool = false;
    }
    if (bool) {
      return true;
    }
    return dispatchTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2);
  }
  
  /**
   * Returning false here marks every call as unhandled unless a subclass overrides this method.
   */
  protected boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    return false;
  }
  
  @Override
  public IBinder asBinder()
  {
    return this;
  }
}
