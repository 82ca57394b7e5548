package o;

/** Token refresh request: the refresh token to exchange. */
public final class RefreshTokenRequest {
    private final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }
}
