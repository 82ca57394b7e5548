/*
 * Single shared instance behind a private constructor; toString always returns the fixed text
 * kotlin.Unit.
 */
package o;

public final class UnitValue {
    public static final UnitValue INSTANCE;

    static {
        UnitValue unitValue = new UnitValue();
        INSTANCE = unitValue;
    }

    private UnitValue() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
