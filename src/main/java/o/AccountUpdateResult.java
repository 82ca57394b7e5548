package o;

import java.util.List;

/** Reply of an account update: new tokens when the service issued them, and the linked providers. */
public class AccountUpdateResult {
    final String accessToken;
    final String refreshToken;
    final String expiresIn;
    final List<ProviderUserInfo> providerInfos;

    public AccountUpdateResult(String accessToken, String refreshToken, String expiresIn, List<ProviderUserInfo> providerInfos) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.providerInfos = providerInfos;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getExpiresIn() {
        return expiresIn;
    }

    public final List<ProviderUserInfo> getProviderInfos() {
        return providerInfos;
    }
}
