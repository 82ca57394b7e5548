package o;

/** Tokens of a signed-in user as the secure-token service returns them. */
public class TokenResponse extends SessionToken {
    private String refreshToken;
    private final String accessToken;
    private final Long expiresIn;
    private final String tokenType;

    public TokenResponse(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final Long getExpiresIn() {
        return expiresIn;
    }

    /** The token a request on the user is sent with: the access token. */
    public final String getToken() {
        return accessToken;
    }

    public final String getTokenType() {
        return tokenType;
    }
}
