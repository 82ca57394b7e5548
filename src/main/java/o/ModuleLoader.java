package o;

import android.content.Context;

/**
 * Chooses between the local and the remote copy of a loadable module.
 */
public final class ModuleLoader {
    private ModuleLoader() {
    }

    /**
     * A selection policy. Policies written against either form ({@link #check} or {@link #select})
     * answer the other one through the same choice.
     */
    public interface AvailabilityChecker {
        default CheckResult check(Context context, String moduleId, Probe probe) {
            VersionSelection selection = select(context, moduleId, probe);
            CheckResult result = new CheckResult();
            result.localResult = selection.localVersion;
            result.remoteResult = selection.remoteVersion;
            result.resultCode = selection.selection;
            return result;
        }

        default VersionSelection select(Context context, String moduleId, Probe probe) {
            CheckResult result = check(context, moduleId, probe);
            VersionSelection selection = new VersionSelection();
            selection.localVersion = result.localResult;
            selection.remoteVersion = result.remoteResult;
            selection.selection = result.resultCode;
            return selection;
        }

        /** Looks up the module versions; 0 means that copy is absent. */
        interface Probe {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);

            default int findLocal(Context context, String moduleId) {
                return getLocalVersion(context, moduleId);
            }

            default int findRemote(Context context, String moduleId, boolean forceStaging) {
                return getRemoteVersion(context, moduleId, forceStaging);
            }
        }

        /** resultCode: -1 local, 1 remote, 0 none. */
        final class CheckResult {
            public int localResult = 0;
            public int remoteResult = 0;
            public int resultCode = 0;
        }

        /** selection: -1 local, 1 remote, 0 none. */
        final class VersionSelection {
            public int localVersion = 0;
            public int remoteVersion = 0;
            public int selection = 0;
        }
    }
}
