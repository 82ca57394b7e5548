package o;

import android.content.Context;
import android.os.Looper;

/**
 * Describes one API of the Play-services host: its name, the builder of its client, and the key
 * the client is found under once built.
 */
public final class ApiSpec<O extends ApiSpec.Options> {
    /** Options an API is configured with. */
    public interface Options {
    }

    /** A client an API call can run on. */
    public interface BaseClient {
    }

    /** A built client, with what it needs before it can connect. */
    public interface ClientConfig extends BaseClient {
        boolean requiresService();

        boolean requiresSignIn();

        void connect();

        void disconnect();

        boolean isConnected();

        default void dump(String prefix, java.io.FileDescriptor descriptor, java.io.PrintWriter writer, String[] args) {
            writer.append(prefix).append("connected=").println(isConnected());
        }
    }

    /** The service a plain client binds: its start action, descriptor and interface. */
    public interface SimpleClient<T extends android.os.IInterface> {
        String getStartServiceAction();

        String getServiceDescriptor();

        T createInterface();
    }

    /** Identifies the client of one API among the built clients. */
    public static final class ClientKey<C> {
    }

    /** Builds the client of an API; clients of lower priority connect first. */
    public abstract static class ClientBuilder<T, O> {
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        public abstract T buildClient(Context context, Looper looper, ConnectionSettings settings, O options,
                ApiConnection.ConnectedCallbacks callbacks, ApiConnection.FailureListener listener);
    }

    private final String name;
    private final ClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public <C extends ClientConfig> ApiSpec(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = Preconditions.checkNotNull(name, "Cannot construct an Api with a null name");
        this.clientBuilder = Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        this.clientKey = Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return this.clientBuilder;
    }

    public final ClientKey<?> getClientKey() {
        return this.clientKey;
    }

    public final String getName() {
        return this.name;
    }
}
