package o;

/** The global state (see ActiveActivityHolder) under another name. */
public class Session extends ActiveActivityHolder {
}
