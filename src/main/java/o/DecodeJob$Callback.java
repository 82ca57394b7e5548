/*
 * Declares a factory for ScheduledExecutorService instances, given two ints and a ThreadFactory.
 */
package o;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface DecodeJob$Callback
{
    ScheduledExecutorService createExecutor(final int p0, final ThreadFactory p1, final int p2);
}
