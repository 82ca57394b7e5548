package o;

/** Account reply of a sign-in call: the user's id and the tokens issued with it. */
public class UserInfo {
    final String localId;
    final TokenResponse tokens;

    public UserInfo(String localId, TokenResponse tokens) {
        this.localId = localId;
        this.tokens = tokens;
    }
}
