/*
 * Handler that reports each message sent through sendMessageAtTime, and each dispatch, to a shared
 * static hook object when one is set. With no hook set, it behaves as a plain Handler. Because
 * dispatchMessage is final, subclasses override dispatchMessageTraced.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TracingHandler extends Handler
{
    private static DecodeJob$DeferredEncodeManager propagator;
    
    public TracingHandler() {
    }
    
    public TracingHandler(final Looper looper) {
        super(looper);
    }
    
    public TracingHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
    
    /**
     * Runs before the message is queued and passes along the target uptime the caller gave.
     */
    private void prepare(final Message message, final long n) {
        final DecodeJob$DeferredEncodeManager propagator = TracingHandler.propagator;
        if (propagator != null) {
            propagator.onEnqueue(this, message, n);
        }
    }
    
    protected void dispatchMessageTraced(final Message message) {
        super.dispatchMessage(message);
    }
    
    @Override
    public final void dispatchMessage(final Message message) {
        // The static field is read once into a local so that enter, error and exit all reach the
        // same hook object.
        final DecodeJob$DeferredEncodeManager propagator = TracingHandler.propagator;
        if (propagator == null) {
            this.dispatchMessageTraced(message);
            return;
        }
        final Object onEnter = propagator.onEnter(this, message);
        try {
            this.dispatchMessageTraced(message);
        }
        catch (Throwable t) {
            // On a throw, onError runs and the throwable is rethrown; the finally block still
            // calls onExit. Each onEnter is therefore matched by exactly one onExit.
            try {
                propagator.onError(this, t, onEnter);
                throw t;
            }
            finally {
                propagator.onExit(this, message, onEnter);
            }
        }
        propagator.onExit(this, message, onEnter);
    }
    
    @Override
    public boolean sendMessageAtTime(final Message message, final long n) {
        this.prepare(message, n);
        return super.sendMessageAtTime(message, n);
    }
}
