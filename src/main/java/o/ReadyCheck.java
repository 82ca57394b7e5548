/*
 * Single-method check reporting whether something is ready.
 */
package o;

public interface ReadyCheck {
   boolean isReady();
}
