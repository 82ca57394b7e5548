package o;

/**
 * Identifies the client connection of one API with one set of options; two keys are equal when
 * the API, the options and the attribution tag are.
 */
public final class ApiKey<O extends ApiSpec.Options> {
    private final ApiSpec<O> api;
    private final O options;
    private final String attributionTag;

    public ApiKey(ApiSpec<O> api, O options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> other = (ApiKey<?>) obj;
        return java.util.Objects.equals(this.api, other.api) && java.util.Objects.equals(this.options, other.options)
                && java.util.Objects.equals(this.attributionTag, other.attributionTag);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.api, this.options, this.attributionTag);
    }
}
