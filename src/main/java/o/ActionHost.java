package o;

/** Holds the pending actions made for it. */
public class ActionHost {
}
