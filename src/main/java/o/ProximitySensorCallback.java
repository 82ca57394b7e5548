package o;

/**
 * Callback handed to {@link DynamiteApi} alongside its proximity listener; the owner of the sensor calls it.
 */
public interface ProximitySensorCallback {
}
