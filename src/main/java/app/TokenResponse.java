package app;

/** Reply of a token exchange: the refresh token (getToken) and the new access token, a JWT whose claims give its lifetime (getExpiresIn). */
public final class TokenResponse {
    private final String refreshToken;
    private final String accessToken;

    public TokenResponse(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    public final String getToken() {
        return refreshToken;
    }

    public final String getExpiresIn() {
        return accessToken;
    }
}
