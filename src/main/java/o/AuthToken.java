package o;

/** Tokens read from a token-refresh reply. */
public class AuthToken extends TokenResponse {
    public AuthToken(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        super(refreshToken, accessToken, expiresIn, tokenType);
    }
}
