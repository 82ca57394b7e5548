package o;

import o.FieldMath.Polynomials.Polynomial;

/**
 * Reed-Solomon error correction over a {@link GaloisField}: finds and repairs up to half as many
 * wrong symbols as there are check words, in place.
 */
public final class GaloisFieldEncoder {
    private final GaloisField field;

    public GaloisFieldEncoder(GaloisField field) {
        this.field = field;
    }

    public final void encode(int[] received, int twoS) throws ReedSolomonException {
        Polynomial poly = new Polynomial(field, received);
        int[] syndromes = new int[twoS];
        boolean clean = true;
        for (int i = 0; i < twoS; i++) {
            int value = poly.evaluateAt(field.expTable[(i + field.generatorBase) % (field.size - 1)]);
            syndromes[twoS - 1 - i] = value;
            if (value != 0) {
                clean = false;
            }
        }
        if (clean) {
            return;
        }
        Polynomial[] sigmaOmega = runEuclidean(field.buildMonomial(twoS, 1), new Polynomial(field, syndromes), twoS);
        Polynomial sigma = sigmaOmega[0];
        Polynomial omega = sigmaOmega[1];
        int[] locations = findErrorLocations(sigma);
        int[] magnitudes = findErrorMagnitudes(omega, locations);
        for (int i = 0; i < locations.length; i++) {
            int position = received.length - 1 - field.logTable[locations[i]];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            received[position] = GaloisField.addOrSubtract(received[position], magnitudes[i]);
        }
    }

    private Polynomial[] runEuclidean(Polynomial a, Polynomial b, int r) throws ReedSolomonException {
        if (a.getDegree() < b.getDegree()) {
            Polynomial temp = a;
            a = b;
            b = temp;
        }
        Polynomial rLast = a;
        Polynomial rCurrent = b;
        Polynomial tLast = field.zero;
        Polynomial tCurrent = field.one;
        while (2 * rCurrent.getDegree() >= r) {
            Polynomial rLastLast = rLast;
            Polynomial tLastLast = tLast;
            rLast = rCurrent;
            tLast = tCurrent;
            if (rLast.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            rCurrent = rLastLast;
            Polynomial quotient = field.zero;
            int inverseLead = FieldMath.inverse(field, rLast.getCoefficient(rLast.getDegree()));
            while (rCurrent.getDegree() >= rLast.getDegree() && !rCurrent.isZero()) {
                int degreeDiff = rCurrent.getDegree() - rLast.getDegree();
                int scale = field.multiply(rCurrent.getCoefficient(rCurrent.getDegree()), inverseLead);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                rCurrent = rCurrent.addOrSubtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }
            tCurrent = quotient.multiply(tLast).addOrSubtract(tLastLast);
            if (rCurrent.getDegree() >= rLast.getDegree()) {
                throw new ReedSolomonException("Division algorithm failed to reduce polynomial");
            }
        }
        int sigmaTildeAtZero = tCurrent.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = FieldMath.inverse(field, sigmaTildeAtZero);
        return new Polynomial[]{tCurrent.multiply(inverse), rCurrent.multiply(inverse)};
    }

    // Tries every non-zero field element; the inverses of sigma's roots are the error locators.
    private int[] findErrorLocations(Polynomial errorLocator) throws ReedSolomonException {
        int numErrors = errorLocator.getDegree();
        if (numErrors == 1) {
            return new int[]{errorLocator.getCoefficient(1)};
        }
        int[] result = new int[numErrors];
        int e = 0;
        for (int i = 1; i < field.size && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e++] = FieldMath.inverse(field, i);
            }
        }
        if (e != numErrors) {
            throw new ReedSolomonException("Error locator degree does not match number of roots");
        }
        return result;
    }

    // Forney's formula.
    private int[] findErrorMagnitudes(Polynomial errorEvaluator, int[] errorLocations) {
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            int xiInverse = FieldMath.inverse(field, errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < s; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    denominator = field.multiply(denominator, GaloisField.addOrSubtract(1, term));
                }
            }
            result[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), FieldMath.inverse(field, denominator));
            if (field.generatorBase != 0) {
                result[i] = field.multiply(result[i], xiInverse);
            }
        }
        return result;
    }
}
