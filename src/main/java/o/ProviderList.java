package o;

import java.util.List;

/** The sign-in providers linked to a user. */
public class ProviderList {
    private final List<ProviderEntry> entries;

    public ProviderList(List<ProviderEntry> entries) {
        this.entries = entries;
    }

    public final List<ProviderEntry> getEntries() {
        return entries;
    }
}
