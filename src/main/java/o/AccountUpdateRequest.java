package o;

import java.util.List;

/**
 * An account update as sent: the new email, display name, photo address and password, and the
 * names of the properties to clear (EMAIL, DISPLAY_NAME, PHOTO_URL).
 */
public class AccountUpdateRequest {
    final String email;
    final String displayName;
    final String photoUrl;
    final String password;
    final List<String> cleared;

    public AccountUpdateRequest(String email, String displayName, String photoUrl, String password, List<String> cleared) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.password = password;
        this.cleared = cleared;
    }

    public final String getEmail() {
        return email;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getPhotoUrl() {
        return photoUrl;
    }

    public final String getPassword() {
        return password;
    }

    public final boolean isCleared(String property) {
        return cleared != null && cleared.contains(property);
    }
}
