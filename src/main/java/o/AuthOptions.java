package o;

/** Options of the sign-in API whose client an API client builds when an account is needed. */
public interface AuthOptions extends ApiSpec.Options {
}
