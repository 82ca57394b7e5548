package o;

/** New account request: email, password and the sign-in UI version. */
public final class SignUpRequest {
    final String email;
    final String password;
    final String firebaseUIVersion;

    public SignUpRequest(String email, String password, String firebaseUIVersion) {
        this.email = email;
        this.password = password;
        this.firebaseUIVersion = firebaseUIVersion;
    }
}
