package o;

/** ProviderEntry (one sign-in provider linked to a user) under the name an account reply uses. */
public class ProviderUserInfo extends ProviderEntry {
    public ProviderUserInfo(String id, String name) {
        super(id, name);
    }
}
