/*
 * Wraps a ConnectivityMonitor and forwards each getter and check to it, so callers reach the
 * monitor's services through one object.
 */
package app;

import android.content.Context;

class MonitorDelegate implements RequestManagerRetriever {
	protected final ConnectivityMonitor monitor;

	MonitorDelegate(ConnectivityMonitor monitor) {
		// Validates the monitor before it is stored, since every method below dereferences it.
		Checks.Arguments.checkNotNull(monitor);
		this.monitor = monitor;
	}

	@Override
	public Clock getClock() {
		return monitor.getClock();
	}

	@Override
	public EventLog getLog() {
		return monitor.getLog();
	}

	public NetworkState getNetworkState() {
		return monitor.getNetworkState();
	}

	public Configuration getConfiguration() {
		return monitor.getConfiguration();
	}

	public DataStore getDataStore() {
		return monitor.getDataStore();
	}

	public Utilities getUtilities() {
		return monitor.getUtilities();
	}

	@Override
	public Context getContext() {
		return monitor.getContext();
	}

	@Override
	public ConnectivityMonitorFactory getFactory() {
		return monitor.getFactory();
	}

	@Override
	public Preferences getPreferences() {
		return monitor.getPreferences();
	}

	public BitmapDrawableTranscoder getTranscoder() {
		return monitor.getTranscoder();
	}

	public void checkOnThread() {
		// The thread checks go through the monitor's factory, while checkReady calls the monitor
		// itself.
		monitor.getFactory().checkOnThread();
	}

	public void checkOffThread() {
		monitor.getFactory().checkOffThread();
	}

	public void checkReady() {
		monitor.checkReady();
	}
}
