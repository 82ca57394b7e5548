/*
 * Singleton verifier that accepts a number exactly when AudienceMatchType.forNumber maps it to a
 * non-null value.
 */
package app;

final class PresenceCheck implements NumberVerifier
{
    static final NumberVerifier INSTANCE;
    
    static {
        INSTANCE = new PresenceCheck();
    }
    
    private PresenceCheck() {
    }
    
    @Override
    public final boolean isInRange(final int value) {
        return Filters.AudienceFilter.AudienceMatchType.forNumber(value) != null;
    }
}
