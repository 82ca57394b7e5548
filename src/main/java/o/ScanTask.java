/*
 * Runnable that stops the monitor's scanner and then schedules it again with the stored
 * transformation.
 */
package o;

final class ScanTask implements Runnable {
	ScanTask(NullMonitor monitor, Transformation required) {
		this.monitor = monitor;
		this.required = required;
	}

	@Override
	public void run() {
		this.monitor.scanner.stop();
		this.monitor.scanner.schedule(this.required);
	}

	private final NullMonitor monitor;
	private final Transformation required;
}
