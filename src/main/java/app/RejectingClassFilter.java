package app;

/**
 * Supports no class. messageInfoFor must only follow a true supports, so calling it throws.
 */
final class RejectingClassFilter implements o.MessageInfoProvider
{
    @Override
    public final o.MessageInfo messageInfoFor(final Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
    
    @Override
    public final boolean supports(final Class<?> clazz) {
        return false;
    }
}
