package o;

/** Account reply of a sign-in call: the user's id and the tokens issued with it. */
public class UserInfo {
    final String localId;
    final TokenResponse tokens;
    ProviderList providerList;
    Boolean flag;
    com.google.firebase.auth.zze authResult;

    public UserInfo(String localId, TokenResponse tokens) {
        this.localId = localId;
        this.tokens = tokens;
    }

    public final TokenResponse getTokens() {
        return tokens;
    }

    public final ProviderList getProviderList() {
        return providerList;
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public final void setAuthResult(com.google.firebase.auth.zze authResult) {
        this.authResult = authResult;
    }
}
