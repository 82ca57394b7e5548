package internal;

import android.os.IInterface;

/**
 * Remote handle to a provider, returned by {@link ProviderBinder#getProvider()}.
 */
public interface ProviderHandle extends IInterface {
}
