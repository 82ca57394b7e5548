package app;

/** The device and build facts a log batch reports about the client; a null field is unknown. */
public abstract class AbstractAndroidClientInfo {
    public static Builder builder() {
        return new AndroidClientInfo.Builder();
    }

    public abstract Integer sdkVersion();

    public abstract String model();

    public abstract String hardware();

    public abstract String device();

    public abstract String product();

    public abstract String osBuild();

    public abstract String manufacturer();

    public abstract String fingerprint();

    public abstract String locale();

    public abstract String country();

    public abstract String countrySuffix();

    public abstract String applicationBuild();

    public abstract static class Builder {
        public abstract Builder sdkVersion(Integer sdkVersion);

        public abstract Builder model(String model);

        public abstract Builder hardware(String hardware);

        public abstract Builder device(String device);

        public abstract Builder product(String product);

        public abstract Builder osBuild(String osBuild);

        public abstract Builder manufacturer(String manufacturer);

        public abstract Builder fingerprint(String fingerprint);

        public abstract Builder locale(String locale);

        public abstract Builder country(String country);

        public abstract Builder countrySuffix(String countrySuffix);

        public abstract Builder applicationBuild(String applicationBuild);

        public abstract AbstractAndroidClientInfo build();
    }
}
