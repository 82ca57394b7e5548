package internal;

/**
 * The location client a status callback answers for.
 */
public interface LocationRequester {
}
