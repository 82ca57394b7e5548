/*
 * Declares the calls a measurement backend must offer: counting properties, reading values and
 * Bundle lists by string keys, logging or sending events with a Bundle, toggling collection, and
 * setting user properties, defaults and an event handler.
 */
package o;

import android.os.Bundle;
import app.EventHandler;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge
{
	int countProperties(final String p0);
	
	Map<String, Object> fetchValues(final String p0, final String p1, final boolean p2);
	
	List<Bundle> fetchBundles(final String p0, final String p1);
	
	void logEvent(final String p0, final String p1, final Bundle p2);
	
	void sendEvent(final String p0, final String p1, final Bundle p2);
	
	void setEnabled(final boolean p0);
	
	void setUserProperty(final String p0, final String p1, final Object p2);
	
	void setEventHandler(final EventHandler p0);
	
	void setDefaults(final Bundle p0);
}
