package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Interface and descriptor string must be identical in Stub, asInterface and Proxy, or a binder
 * from another process is not recognised.
 */
public interface ObjectWrapper extends IInterface {
  public static class Stub extends BinderStubBase implements ObjectWrapper {
    /**
     * Construct the stub and attach it to the interface.
     */
    public Stub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    /**
     * Cast an IBinder object into an ObjectWrapper interface, generating a proxy if needed.
     */
    public static ObjectWrapper asInterface(IBinder obj) {
      // A null binder yields null. A binder in this process returns its own local object, and any
      // other binder is wrapped in a Proxy.
      if(obj == null) return null;
      IInterface iin = obj.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      if (iin instanceof ObjectWrapper) return (ObjectWrapper)iin;
      return new ObjectWrapper.Stub.Proxy(obj);
    }

    public static final class Proxy extends BinderProxyBase implements ObjectWrapper {
      Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }
  }
}
