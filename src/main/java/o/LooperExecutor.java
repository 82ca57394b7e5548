package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs each command on the given looper's thread. */
public final class LooperExecutor implements Executor {
    private final Handler handler;

    public LooperExecutor(Looper looper) {
        this.handler = new TracingHandler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
