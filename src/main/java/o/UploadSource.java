package o;

/** Token a follow-up request is sent with; the access token is the request's id token. */
public class UploadSource extends TokenResponse {
    public UploadSource(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        super(refreshToken, accessToken, expiresIn, tokenType);
    }

    public final String getContentType() {
        return getAccessToken();
    }
}
