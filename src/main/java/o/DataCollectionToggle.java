/*
 * Runnable that reads the controller's current and default data-collection flags and then writes
 * the new default through the controller's GLSurfaceView$BaseConfigChooser object. It logs when
 * the default already had that value or when the flags disagree afterwards, and it finishes by
 * calling surfaceChanged on the controller.
 */
package o;

final class DataCollectionToggle implements Runnable {
    private final fragmentGet controller;
    private final boolean enabled;

    DataCollectionToggle(fragmentGet controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isDataCollectionEnabled = this.controller.GLSurfaceView$BaseConfigChooser.GLSurfaceView();
        boolean isDefaultDataCollectionEnabled = this.controller.GLSurfaceView$BaseConfigChooser._access$200_3();
        this.controller.GLSurfaceView$BaseConfigChooser.GLSurfaceView(this.enabled);
        if (isDefaultDataCollectionEnabled == this.enabled) {
            this.controller.GLSurfaceView$BaseConfigChooser.setEGLConfigChooser().setRenderMode()._access$500("Default data collection state already set to", this.enabled);
        }
        // Logs when the current value did not change across the write, or when it now differs from
        // the stored default.
        if (this.controller.GLSurfaceView$BaseConfigChooser.GLSurfaceView() == isDataCollectionEnabled || this.controller.GLSurfaceView$BaseConfigChooser.GLSurfaceView() != this.controller.GLSurfaceView$BaseConfigChooser._access$200_3()) {
            this.controller.GLSurfaceView$BaseConfigChooser.setEGLConfigChooser()._access$600().GLSurfaceView("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(isDataCollectionEnabled));
        }
        this.controller.surfaceChanged();
    }
}
