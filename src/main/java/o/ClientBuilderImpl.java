/*
 * Concrete ApiSpec.ClientBuilder whose buildClient takes a context, looper, connection settings,
 * options and the connected and failure callbacks.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientBuilderImpl extends ApiSpec.ClientBuilder {
   @Override
   public final ApiSpec.ClientConfig buildClient(Context context, Looper looper, ConnectionSettings settings, Object options, ApiConnection.ConnectedCallbacks callbacks, ApiConnection.FailureListener listener) {
      throw new NoSuchMethodError();
   }
}
