package o;

/** One sign-in provider linked to a user: its id and the display name kept for it. */
public class ProviderEntry {
    private final String id;
    private String name;

    public ProviderEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
