package o;

/** Sign-in reply an auth task holds. */
public class SizeHelper {
}
