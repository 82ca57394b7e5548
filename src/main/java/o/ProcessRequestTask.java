/*
 * Runnable that has the host's handler prepare, then process the stored ServiceRequest under the
 * stored name, in that order, on the running thread.
 */
package o;

final class ProcessRequestTask implements Runnable {
    private final ServiceHost monitor;
    private final ServiceRequest decoder;
    private final String name;

    ProcessRequestTask(ServiceHost host, ServiceRequest request, String str) {
        this.monitor = host;
        this.decoder = request;
        this.name = str;
    }

    @Override
    public final void run() {
        this.monitor.handler.prepare();
        this.monitor.handler.process(this.decoder, this.name);
    }
}
