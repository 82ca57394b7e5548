package o;

/** A message, or its builder. */
public interface StateOwner {
}
