/*
 * Read-only view of a node's lifecycle flags and thread flag.
 */
package internal;

public interface NodeState {

    boolean isActive();


    boolean isVisible();

    boolean isPaused();


    boolean isLoading();


    boolean isClosed();


    boolean isSuspended();

    boolean isOnRenderThread();


}
