package o;

/** Whether the platform needs the IvParameterSpec fallback for AES-GCM (old Android). */
final class PlatformChecks {
    private PlatformChecks() {
    }

    static boolean allowsIvFallback() {
        return common.PlatformInfo.isAndroid() && common.PlatformInfo.apiLevel() <= 19;
    }
}
