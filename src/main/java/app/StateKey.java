package app;

/** Identifies the state a {@link StateTask} was queued in; the task runs only while that state is current. */
public interface StateKey {
}
