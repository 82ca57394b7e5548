package app;

/**
 * Supports no class. layoutFor must only follow a true isSupported, so calling it throws.
 */
final class RejectingClassFilter implements MessageLayoutFactory
{
    @Override
    public final MessageLayout layoutFor(final Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
    
    @Override
    public final boolean isSupported(final Class<?> clazz) {
        return false;
    }
}
