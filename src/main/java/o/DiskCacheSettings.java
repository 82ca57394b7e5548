/*
 * Protobuf-lite message holding a nested SettingsMessage and a cache-directory string, with a
 * shared DEFAULT instance that is registered with GeneratedMessageLite when the class loads.
 * parseFrom and the per-code switch both work from DEFAULT, and getSettings falls back to a
 * default instead of returning null.
 */
package o;

public final class DiskCacheSettings extends GeneratedMessageLite<DiskCacheSettings, DiskCacheSettingsBuilder> {
    static final DiskCacheSettings DEFAULT;
    private SettingsMessage settings_;
    private String cacheDirectory_ = "";

    static {
        DiskCacheSettings diskCacheSettings = new DiskCacheSettings();
        DEFAULT = diskCacheSettings;
        GeneratedMessageLite._access$500(DiskCacheSettings.class, diskCacheSettings);
    }

    private DiskCacheSettings() {
    }

    public static DiskCacheSettings parseFrom(MessageBytes input, EmptyExtensionRegistry registry) {
        return GeneratedMessageLite._access$200_3(DEFAULT, input, registry);
    }

    @Override // o.GeneratedMessageLite
    protected final Object GLSurfaceView(int i, Object arg1, Object arg2) {
        // Code 1 yields byte 1, code 3 returns GLSurfaceView applied to DEFAULT and a two-entry
        // array, code 4 a fresh instance, code 5 a new builder and code 6 DEFAULT itself; every
        // other code, 2 included, yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return GLSurfaceView(DEFAULT, "", objects);
            case 3:
                return new DiskCacheSettings();
            case 4:
                return new DiskCacheSettingsBuilder(null);
            case 5:
                return DEFAULT;
        }
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settings = this.settings_;
        return settings == null ? SettingsMessage.getRenderMode() : settings;
    }

    public static DiskCacheSettings getDefaultInstance() {
        return DEFAULT;
    }

    public final String getCacheDirectory() {
        return this.cacheDirectory_;
    }
}
