package o;

/** TokenResponse (refresh token, access token, lifetime, type) under the name some callbacks use. */
public class TokenState extends TokenResponse {
    public TokenState(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        super(refreshToken, accessToken, expiresIn, tokenType);
    }
}
