package o;

import androidx.lifecycle.Lifecycle;

/** A lifecycle whose events (Lifecycle.Event, inherited as LifecycleModel.Event) observers of saved state react to. */
public abstract class LifecycleModel extends Lifecycle {
}
