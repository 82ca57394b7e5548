package o;

/** Anchors the registry entry type of DiskCacheWriteLocker$WriteLockPool. */
final class RegistryEntry {
    private RegistryEntry() {
    }

    /** One registered extension of a containing type. */
    static class Extension<ContainingType, Type> {
    }
}
