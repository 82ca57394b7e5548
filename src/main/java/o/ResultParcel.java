package o;

/**
 * Result delivered through a {@link ResultParcelListener}; its callers read no members of it.
 */
public class ResultParcel {
}
