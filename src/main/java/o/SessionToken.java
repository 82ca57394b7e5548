package o;

/** Token reply an auth task holds. */
public class SessionToken {
}
