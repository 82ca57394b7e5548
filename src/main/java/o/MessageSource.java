package o;

/** What a message and its builder both answer to (the base of MessageBuilder). */
public interface MessageSource {
}
