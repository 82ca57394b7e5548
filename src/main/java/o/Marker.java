/*
 * An empty interface that declares no members for implementers to supply.
 */
package o;

interface Marker {
}
