package app;

/** Options an API client is built with; each kind copies itself through cloneOptions. */
public abstract class BaseOptions {
    /** Set by the client that uses the options; part of their equality. */
    boolean flag;

    public abstract BaseOptions cloneOptions();
}
