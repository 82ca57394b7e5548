/*
 * Hooks that TracingHandler calls around messages: onEnqueue on send, onEnter before dispatch,
 * onError on a throw, then onExit. onEnter's result is passed back to the later calls.
 */
package o;

import android.os.Message;

public interface DecodeJob$DeferredEncodeManager
{
    void onEnqueue(final TracingHandler p0, final Message p1, final long p2);
    
    void onError(final TracingHandler p0, final Throwable p1, final Object p2);
    
    Object onEnter(final TracingHandler p0, final Message p1);
    
    void onExit(final TracingHandler p0, final Message p1, final Object p2);
}
