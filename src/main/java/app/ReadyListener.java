/*
 * Callback with a single notification that something has become ready.
 */
package app;

public interface ReadyListener
{
    void onReady();
}
