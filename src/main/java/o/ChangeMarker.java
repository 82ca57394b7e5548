/*
 * Marker interface with no members, so implementing it adds only a type and no behaviour.
 */
package o;

public interface ChangeMarker {
}
