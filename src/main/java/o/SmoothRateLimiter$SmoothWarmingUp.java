/*
 * A copyable, resettable source that accepts a callback and yields results one at a time.
 */
package o;

import java.io.IOException;

public interface SmoothRateLimiter$SmoothWarmingUp<T> extends Cloneable{
    SmoothRateLimiter$SmoothWarmingUp<T> copy();

    void register(ResultCallback<T> callback);

    void reset();

    boolean isDone();

    CallResult<T> readNext() throws IOException;
}
