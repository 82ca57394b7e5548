/*
 * Holds an API key and compares, hashes and copies options by that key plus the inherited flag.
 * Both clone methods go through copy, which requires a non-empty key and builds a fresh instance
 * with a null access tag.
 */
package app;

import o.ApiKeyOptionsAccessTag;

public final class ApiKeyOptions extends BaseOptions implements OptionsMarker {
    private final String apiKey;

    ApiKeyOptions(String str, ApiKeyOptionsAccessTag accessTag) {
        this.apiKey = Checks.ArgChecks.checkNotNull(str, "A valid API key must be provided");
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final ApiKeyOptions copy() {
        String key = Checks.ArgChecks.checkNotEmpty(this.apiKey);
        return new ApiKeyOptions(key, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKeyOptions)) {
            return false;
        }
        ApiKeyOptions other = (ApiKeyOptions) obj;
        // Two options are equal only when their keys match and both carry the same flag value.
        if (!ObjectHelpers.areEqual(this.apiKey, other.apiKey) || flag != other.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ObjectHelpers.hash(this.apiKey) + (1 ^ (flag ? 1 : 0));
    }

    @Override
    public final BaseOptions cloneOptions() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
