/*
 * Creates a LocationClient under the name "locationServices", passing on the context, looper,
 * settings and both listeners; the options argument is not used.
 */
package app;

import android.content.Context;
import android.os.Looper;

public final class LocationClientBuilder
  extends o.ApiSpec.ClientBuilder
{
  @Override
  public final o.ApiSpec.ClientConfig buildClient(Context context, Looper looper, o.ConnectionSettings settings, Object options, o.ApiConnection.ConnectedCallbacks connectedListener, o.ApiConnection.FailureListener callbacks)
  {
    return new LocationClient(context, looper, connectedListener, callbacks, "locationServices", settings);
  }
}
