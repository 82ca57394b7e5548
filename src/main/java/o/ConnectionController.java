package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** The connection an API client's calls go through. */
public interface ConnectionController {
    <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task);

    <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task);

    void connect();

    void disconnect();

    boolean isConnected();

    void release();

    void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);
}
