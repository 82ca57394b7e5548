package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface LifecycleHost {
    <A extends ServiceApi.AnyClient, T extends ApiCalls.PendingTask<? extends CallResult, A>> T bindRequest(T t);

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    boolean isActive();

    void onDestroy();

    <A extends ServiceApi.AnyClient, R extends CallResult, T extends ApiCalls.PendingTask<R, A>> T unbindRequest(T t);

    void onStart();

    void onStop();
}
