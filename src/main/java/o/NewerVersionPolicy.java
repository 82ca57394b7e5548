/*
 * Picks between a local and a remote module version by asking the probe for both, preferring the
 * remote one when it is at least as new.
 */
package o;

import android.content.Context;

final class NewerVersionPolicy implements ModuleLoader.AvailabilityChecker {
    @Override
    public final ModuleLoader.AvailabilityChecker.VersionSelection select(Context context, String str, ModuleLoader.AvailabilityChecker.Probe probe) {
        ModuleLoader.AvailabilityChecker.VersionSelection view = new ModuleLoader.AvailabilityChecker.VersionSelection();
        view.localVersion = probe.getLocalVersion(context, str);
        if (view.localVersion != 0) {
            view.remoteVersion = probe.getRemoteVersion(context, str, false);
        } else {
            // The probe's third argument is true only when no local version exists.
            view.remoteVersion = probe.getRemoteVersion(context, str, true);
        }
        // 0: neither version exists, 1: remote version, -1: local version
        if (view.localVersion == 0 && view.remoteVersion == 0) {
            view.selection = 0;
        } else if (view.remoteVersion >= view.localVersion) {
            view.selection = 1;
        } else {
            view.selection = -1;
        }
        return view;
    }
}
