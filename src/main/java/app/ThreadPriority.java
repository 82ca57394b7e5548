package app;

/**
 * Priority a pool's threads run at.
 */
public enum ThreadPriority {
    DEFAULT
}
