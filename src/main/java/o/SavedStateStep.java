/*
 * A deferred lifecycle step that, when run, passes the stored Bundle to the owner's delegate
 * onCreate. getState returns 1 for this step, and the controller argument is not used.
 */
package o;

import android.os.Bundle;

final class SavedStateStep implements DeferredLifecycle.LifecycleStep {
  private final DeferredLifecycle owner;
  private final Bundle bundle;

  SavedStateStep(DeferredLifecycle owner, Bundle bundle) {
    this.owner = owner;
    this.bundle = bundle;
  }

  @Override
  public final void run(LifecycleDelegate controller) {
    owner.delegate.onCreate(bundle);
  }

  @Override
  public final int getState() {
    return 1;
  }
}
