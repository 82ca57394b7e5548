package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** The connection of an API client to its APIs' clients: calls go through it once it is connected. */
public interface ClientConnection {
    <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task);

    <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task);

    void connect();

    void disconnect();

    boolean isConnected();

    /** Drops the clients that need a signed-in account; only while connected. */
    void maybeSignOut();

    void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);
}
