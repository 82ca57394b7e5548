package o;

/**
 * Arithmetic over the Galois fields of {@link GaloisField}.
 */
public final class FieldMath {
    private FieldMath() {
    }

    /**
     * The inverse of a non-zero element: alpha^(size - 1 - log a).
     */
    public static int inverse(GaloisField field, int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return field.expTable[(field.size - 1) - field.logTable[a]];
    }

    public static final class Polynomials {
        private Polynomials() {
        }

        /**
         * A polynomial with coefficients in a field, highest degree first, without leading zeros.
         */
        public static final class Polynomial {
            private final GaloisField field;
            private final int[] coefficients;

            public Polynomial(GaloisField field, int[] coefficients) {
                if (coefficients.length == 0) {
                    throw new IllegalArgumentException();
                }
                this.field = field;
                int firstNonZero = 0;
                while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == 0) {
                    this.coefficients = coefficients;
                } else {
                    this.coefficients = new int[coefficients.length - firstNonZero];
                    System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
                }
            }

            public int getDegree() {
                return coefficients.length - 1;
            }

            public boolean isZero() {
                return coefficients[0] == 0;
            }

            public int getCoefficient(int degree) {
                return coefficients[coefficients.length - 1 - degree];
            }

            public int evaluateAt(int a) {
                int result = 0;
                for (int coefficient : coefficients) {
                    result = GaloisField.addOrSubtract(field.multiply(a, result), coefficient);
                }
                return result;
            }

            public Polynomial addOrSubtract(Polynomial other) {
                if (isZero()) {
                    return other;
                }
                if (other.isZero()) {
                    return this;
                }
                int[] longer = coefficients;
                int[] shorter = other.coefficients;
                if (longer.length < shorter.length) {
                    longer = other.coefficients;
                    shorter = coefficients;
                }
                int[] sum = longer.clone();
                int offset = longer.length - shorter.length;
                for (int i = 0; i < shorter.length; i++) {
                    sum[offset + i] = GaloisField.addOrSubtract(longer[offset + i], shorter[i]);
                }
                return new Polynomial(field, sum);
            }

            public Polynomial multiply(Polynomial other) {
                if (isZero() || other.isZero()) {
                    return field.zero;
                }
                int[] product = new int[coefficients.length + other.coefficients.length - 1];
                for (int i = 0; i < coefficients.length; i++) {
                    for (int j = 0; j < other.coefficients.length; j++) {
                        product[i + j] = GaloisField.addOrSubtract(product[i + j], field.multiply(coefficients[i], other.coefficients[j]));
                    }
                }
                return new Polynomial(field, product);
            }

            public Polynomial multiply(int scalar) {
                if (scalar == 0) {
                    return field.zero;
                }
                int[] product = new int[coefficients.length];
                for (int i = 0; i < coefficients.length; i++) {
                    product[i] = field.multiply(coefficients[i], scalar);
                }
                return new Polynomial(field, product);
            }

            public Polynomial multiplyByMonomial(int degree, int coefficient) {
                if (coefficient == 0) {
                    return field.zero;
                }
                int[] product = new int[coefficients.length + degree];
                for (int i = 0; i < coefficients.length; i++) {
                    product[i] = field.multiply(coefficients[i], coefficient);
                }
                return new Polynomial(field, product);
            }
        }
    }
}
