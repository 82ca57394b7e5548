package app;

import o.TokenResponse;

/** o.TokenResponse (refresh token, access token, lifetime, type) under the name some callbacks use. */
public class AccessToken extends TokenResponse {
    public AccessToken(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        super(refreshToken, accessToken, expiresIn, tokenType);
    }
}
