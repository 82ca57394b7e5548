package app;

/** The switches read through FeatureFlags' static checks. */
public interface FlagSet {
    boolean isVerified();

    boolean isEnabled();

    boolean isActive();

    boolean isReady();

    boolean isLoaded();

    boolean isDebug();

    boolean isOpen();
}
