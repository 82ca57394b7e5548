/*
 * Lifecycle owner that also exposes a dispatcher for back-press callbacks.
 */
package app;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedOwner extends androidx.lifecycle.LifecycleOwner
{
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
