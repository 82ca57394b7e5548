package o;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/** Checks on elliptic-curve points over a prime field. */
final class CurveChecks {
    private CurveChecks() {
    }

    /** Refuses the point at infinity, coordinates outside [0, p) and points not on y^2 = x^3 + ax + b (mod p). */
    static void validatePublicKey(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        if (!(curve.getField() instanceof ECFieldFp)) {
            throw new GeneralSecurityException("only curves over prime fields are supported");
        }
        if (ECPoint.POINT_INFINITY.equals(point)) {
            throw new GeneralSecurityException("point is at infinity");
        }
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("point coordinates out of range");
        }
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!y.multiply(y).mod(p).equals(rhs)) {
            throw new GeneralSecurityException("point is not on curve");
        }
    }
}
