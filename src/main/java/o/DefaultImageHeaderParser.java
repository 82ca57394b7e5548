/*
 * Supplies ServiceClientBase with its start action, interface descriptor, a minimum APK version
 * and the conversion from binder to interface. The constructor passes the fixed value 45 and the
 * connection callbacks up to the base class. readMetaData stands apart from the binding path and
 * reads one manifest value using the stored context.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Connects to the Binder service named by getServiceDescriptor through the base class, and can read this
 * app's manifest meta-data.
 */
public final class DefaultImageHeaderParser
extends ServiceClientBase<IInterface> {
    private final Context context;

    /**
     * The context is kept for readMetaData; the other arguments go straight to the base class.
     */
    public DefaultImageHeaderParser(Context context, Looper looper, ConnectionSettings validateChildOrder, ApiConnection.ConnectedCallbacks gLSurfaceView, ApiConnection.FailureListener listener) {
        super(context, looper, 45, validateChildOrder, gLSurfaceView, listener);
        this.context = context;
    }

    @Override
    public final int getMinApkVersion() {
        return 12200000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns its local object, which is used directly. Any other binder
        // is wrapped in a SafetyNetServiceProxy.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
        if (iInterface instanceof ByteBufferBitmapImageDecoderResourceDecoder) {
            return (ByteBufferBitmapImageDecoderResourceDecoder)iInterface;
        }
        return new SafetyNetServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.safetynet.service.START";
    }

    /**
     * Passes 128, which is PackageManager.GET_META_DATA, so that metaData is filled in. A missing
     * PackageManager, ApplicationInfo, bundle or key, or a NameNotFoundException, each gives null.
     */
    protected final String readMetaData(String key) {
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
            if (applicationInfo == null) {
                return null;
            }
            Bundle bundle = applicationInfo.metaData;
            if (bundle == null) {
                return null;
            }
            // A value stored under the key that is not a String throws ClassCastException here,
            // which the catch does not handle.
            return (String)bundle.get(key);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return null;
        }
    }
}
