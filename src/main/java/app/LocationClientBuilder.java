package app;

import android.content.Context;
import android.os.Looper;

public final class LocationClientBuilder
  extends ServiceApi.ClientBuilder
{
  @Override
  public final ServiceApi.ClientConfig buildClient(Context context, Looper looper, o.ConnectionSettings settings, Object options, ApiConnection.ConnectedListener connectedListener, ApiConnection.Callbacks callbacks)
  {
    // Options are ignored, and the client is always created under the fixed name
    // "locationServices".
    return new LocationClient(context, looper, connectedListener, callbacks, "locationServices", settings);
  }
}
