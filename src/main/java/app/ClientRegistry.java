/*
 * Process-wide list of key service clients, searched in insertion order for the first one that
 * supports a given key URI.
 */
package app;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientRegistry
{
    /**
     * A copy-on-write list lets getClient iterate a snapshot while add runs on another thread,
     * without ConcurrentModificationException.
     */
    private static final CopyOnWriteArrayList<KeyServiceClient> CLIENTS;
    
    static {
        CLIENTS = new CopyOnWriteArrayList<KeyServiceClient>();
    }
    
    public static void add(final KeyServiceClient client) {
        ClientRegistry.CLIENTS.add(client);
    }

    /**
     * Returns the first client whose doesSupport accepts the URI; with no match it throws, and a
     * null URI shows as the text null in the message.
     */
    public static KeyServiceClient getClient(final String keyUri) throws GeneralSecurityException {
        for (final KeyServiceClient client : ClientRegistry.CLIENTS) {
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        final String value = String.valueOf(keyUri);
        final String message = (value.length() != 0) ? "No KMS client does support: ".concat(value) : new String("No KMS client does support: ");
        throw new GeneralSecurityException(message);
    }
}
