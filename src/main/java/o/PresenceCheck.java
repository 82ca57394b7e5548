/*
 * Singleton verifier that accepts an int only when ProtoTypes.Definitions.Kind.forNumber maps it
 * to a constant.
 */
package o;

final class PresenceCheck implements ValueVerifier {
    static final ValueVerifier INSTANCE = new PresenceCheck();

    private PresenceCheck() {
    }

    @Override
    public final boolean isPresent(int i) {
        return ProtoTypes.Definitions.Kind.forNumber(i) != null;
    }
}
