package o;

/** Builder of DiskCacheSettings. */
public final class DiskCacheSettingsBuilder extends GeneratedMessageLiteBuilder<DiskCacheSettings, DiskCacheSettingsBuilder> {
    DiskCacheSettingsBuilder(Object marker) {
        super(DiskCacheSettings.DEFAULT);
    }
}
