/*
 * Client for the SMS retriever service. It gives its GmsClientBase the service descriptor, start
 * action, feature list and minimum version, and turns the bound IBinder into a
 * SmsRetrieverService.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SmsRetrieverApiClient
  extends GmsClientBase
{
  public SmsRetrieverApiClient(Context paramContext, Looper paramLooper, ConnectionCallbacks paramConnectionCallbacks, OnConnectionFailedListener paramOnConnectionFailedListener, ConnectionSettings paramClientSettings)
  {
    super(paramContext, paramLooper, 126, paramConnectionCallbacks, paramOnConnectionFailedListener, paramClientSettings);
  }
  
  @Override
  public final Feature[] getApiFeatures()
  {
    return FeatureHolder.FEATURES;
  }
  
  @Override
  public final IInterface createServiceInterface(IBinder paramIBinder)
  {
    // A null binder yields no interface.
    if (paramIBinder == null) {
      return null;
    }
    // If the service object lives in this process it is returned directly; otherwise calls go
    // through a proxy over the binder. This descriptor must match getServiceDescriptor.
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    if ((localIInterface instanceof SmsRetrieverService)) {
      return (SmsRetrieverService)localIInterface;
    }
    return new SmsRetrieverServiceProxy(paramIBinder);
  }
  
  @Override
  public final int getMinApkVersion()
  {
    return 12451000;
  }
  
  @Override
  public final String getServiceDescriptor()
  {
    return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
  }
  
  @Override
  public final String getStartServiceAction()
  {
    return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
  }
}
