/*
 * Contract for an object that binds and unbinds pending API requests, follows start, stop and
 * destroy events, reports whether it is active, and can dump its state to a writer.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface LifecycleHost {
    <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T bindRequest(T t);

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    boolean isActive();

    void onDestroy();

    <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T unbindRequest(T t);

    void onStart();

    void onStop();
}
