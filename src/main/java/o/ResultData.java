package o;

/**
 * Result handed to a {@link ResultDispatcher}; its callers read no members of it.
 */
public class ResultData {
}
