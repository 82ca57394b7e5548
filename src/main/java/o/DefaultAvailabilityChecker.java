/*
 * Availability check that tries the probe's local lookup first and turns to the remote lookup only
 * when the local result is 0.
 */
package o;

import android.content.Context;

final class DefaultAvailabilityChecker implements ModuleLoader.AvailabilityChecker {
    @Override
    public final ModuleLoader.AvailabilityChecker.CheckResult check(Context context, String serviceName,
            ModuleLoader.AvailabilityChecker.Probe availabilityProbe) {
        ModuleLoader.AvailabilityChecker.CheckResult result = new ModuleLoader.AvailabilityChecker.CheckResult();
        result.localResult = availabilityProbe.findLocal(context, serviceName);
        if (result.localResult != 0) {
            // A nonzero local result gives resultCode -1, and the remote lookup is skipped.
            result.resultCode = -1;
        } else {
            result.remoteResult = availabilityProbe.findRemote(context, serviceName, true);
            if (result.remoteResult != 0) {
                // If both lookups return 0, resultCode keeps whatever value CheckResult starts
                // with.
                result.resultCode = 1;
            }
        }
        return result;
    }
}
