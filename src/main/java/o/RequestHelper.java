package o;

/** Account reply an auth task holds. */
public class RequestHelper {
}
