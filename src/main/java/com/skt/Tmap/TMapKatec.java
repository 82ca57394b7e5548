/*
 * Holds fixed ellipsoid and projection parameters as fields, plus latitude and longitude, and
 * computes meridian arc length from them.
 */
package com.skt.Tmap;

public class TMapKatec {
    private double a0 = 1.005037306048555d;
    private double a2 = 0.0050478492403d;
    private double a4 = 1.0563786831E-5d;
    private double a6 = 2.0633322E-8d;
    public double latitude;
    public double longitude;
    double pi = 3.141592653589793d;
    double semiMajorAxis = 6377397.155d;
    double eccentricitySquared = 0.006674372231315d;
    double falseEasting = 400000.0d;
    double falseNorthing = 600000.0d;
    double scaleFactor = 0.9999d;
    double originLongitude = 128.0d;

    /**
     * Evaluates a(1-e²)(a0·θ − a2/2·sin2θ + a4/4·sin4θ − a6/6·sin6θ) with theta in radians; theta
     * 0 gives 0.
     */
    final double meridianArc(double theta) {
        return (this.semiMajorAxis * (1.0d - this.eccentricitySquared)) * ((this.a0 * theta) - ((this.a2 * 0.5d) * Math.sin(2.0d * theta)) + ((this.a4 * 0.25d) * Math.sin(4.0d * theta)) - ((this.a6 * 0.16666666666666666d) * Math.sin(theta * 6.0d)));
    }
}
