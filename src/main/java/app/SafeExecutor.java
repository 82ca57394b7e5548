/*
 * Executor that passes each task to a delegate executor, wrapped so that any Exception the task
 * throws is caught and dropped.
 */
package app;

import java.util.concurrent.Executor;

final class SafeExecutor implements Executor
{
    private final Executor delegate;
    
    SafeExecutor(final Executor delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
    
    static final class SafeRunnable implements Runnable
    {
        private final Runnable delegate;
        
        SafeRunnable(final Runnable delegate) {
            this.delegate = delegate;
        }
        
        @Override
        public final void run() {
            // Catching Exception covers RuntimeException but not Error, so an Error from the task
            // still reaches the delegate's thread.
            try {
                this.delegate.run();
            }
            catch (Exception ex) {
                // exceptions thrown by the task are ignored
            }
        }
    }
}
