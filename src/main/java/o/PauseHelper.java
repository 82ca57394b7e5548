package o;

/** Second-factor reply an auth task holds. */
public class PauseHelper {
}
