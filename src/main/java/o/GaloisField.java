/*
 * Builds exponent and logarithm tables for binary Galois fields from a reducing polynomial, so
 * multiplication becomes adding logarithms modulo size - 1 while addition is XOR; preset fields
 * are shared constants.
 */
package o;

import o.FieldMath.Polynomials.Polynomial;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(/*X^12+X^6+X^5+X^3+1*/4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(/*X^10+X^3+1*/1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(/*X^6+X+1*/67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(/*X^4+X+1*/19, 16, 1);
    public static final GaloisField FIELD_256_POLY_285 = new GaloisField(/*X^8+X^4+X^3+X^2+1*/285, 256, 0);
    public static final GaloisField FIELD_256_POLY_301 = new GaloisField(/*X^8+X^5+X^3+X^2+1*/301, 256, 1);
    public static final GaloisField FIELD_256 = FIELD_256_POLY_301;
    public static final GaloisField FIELD_256_DEFAULT = FIELD_64;
    public final int[] expTable;
    public final int[] logTable;
    public final Polynomial one;
    private final int primitive;
    public final int size;
    public final int generatorBase;
    public final Polynomial zero;

    private GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // On overflow past the field width the polynomial is XORed in and masked; in FIELD_16,
            // 8 doubles to 16 and (16 ^ 19) & 15 gives 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops before expTable[size - 1], which wraps back to 1, so logTable[1] stays 0;
        // logTable[0] is never set.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        int[] coefficients = new int[1];
        coefficients[0] = 0;
        this.zero = new Polynomial(this, coefficients);
        coefficients = new int[1];
        coefficients[0] = 1;
        this.one = new Polynomial(this, coefficients);
    }

    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    /**
     * Places the coefficient at index 0 of degree + 1 entries; a zero coefficient yields the
     * shared zero.
     */
    public final Polynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new Polynomial(this, coefficients);
        }
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is checked first; in FIELD_16, 2 * 8 gives logs 1 + 3 = 4
        // and expTable[4] = 3.
        return (a == 0 || b == 0) ? 0 : this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
