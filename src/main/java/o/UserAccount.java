package o;

import java.util.List;

/** The signed-in user's account as kept on the device: its profile, password hash and linked providers. */
public class UserAccount {
    String email;
    String displayName;
    String photoUrl;
    String passwordHash;
    List<ProviderUserInfo> providerInfos;

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public final void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    public final void setProviderInfos(List<ProviderUserInfo> providerInfos) {
        this.providerInfos = providerInfos;
    }
}
