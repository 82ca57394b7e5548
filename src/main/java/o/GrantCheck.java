package o;

/**
 * Implementations answer a single yes-or-no query through isGranted.
 */
public abstract interface GrantCheck {
  public abstract boolean isGranted();
}
