/*
 * Public interface extending shouldShowRequestPermissionRationale.Callback; it declares nothing
 * further.
 */
package o;

public interface setUserVisibleHint extends shouldShowRequestPermissionRationale.Callback {
}
