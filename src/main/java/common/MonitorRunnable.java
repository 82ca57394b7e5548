/*
 * Runnable that has the monitor process its stored result and request, then notifies the monitor's
 * listener.
 */
package common;

final class MonitorRunnable implements Runnable {
    private final TaskMonitor monitor;
    private final TaskResult decoder;
    private final TaskRequest required;

    MonitorRunnable(TaskMonitor taskMonitor, TaskResult taskResult, TaskRequest taskRequest) {
        this.monitor = taskMonitor;
        this.decoder = taskResult;
        this.required = taskRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskResult result = this.monitor.process(this.decoder, this.required);
        // onStart fires only after processing has finished, just before the result is delivered
        // through onResult.
        this.monitor.listener.onStart();
        this.monitor.listener.onResult(result, this.required);
    }
}
