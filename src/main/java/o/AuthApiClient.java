package o;

/** Client an auth task's call runs on. */
public class AuthApiClient {
}
