package o;

/** ProviderEntry (one sign-in provider linked to a user) under the name an account reply uses. */
public class openContactPhotoInputStream extends ProviderEntry {
    public openContactPhotoInputStream(String id, String name) {
        super(id, name);
    }
}
