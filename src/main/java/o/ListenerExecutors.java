package o;

import java.util.concurrent.Executor;

/** Executors task listeners are run on. */
public final class ListenerExecutors {
    /** Runs each listener at once, on the thread that finished the task. */
    public static final Executor IMMEDIATE = Runnable::run;

    private ListenerExecutors() {
    }
}
