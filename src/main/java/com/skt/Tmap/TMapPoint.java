/*
 * Holds a latitude and longitude pair in degrees, with bitwise value equality, matching hashing
 * and a readable string. The constructor stores both fields first. It then runs a two-step
 * conversion on a local TMapKatec: a datum shift of the input degrees, followed by a transverse
 * Mercator series that uses that object's origin, scale factor and false offsets.
 */
package com.skt.Tmap;

/**
 * Latitude / longitude coordinate.
 */
public class TMapPoint {
	public double latitude = 0;

	public double longitude = 0;

	/**
	 * @param lat latitude
	 * @param lon longitude
	 */
	public TMapPoint(double lat, double lon) {
		latitude = lat;
		longitude = lon;
		
		TMapKatec katec= new TMapKatec();

		// datum shift of the input coordinates
		double degToRad = katec.pi / 180.0;
		double phi = degToRad * lat;
		double lambda = degToRad * lon;
		double primeVerticalRadius = 6.378137E06
				/ Math.pow(1.0 - Math.sin(phi) * Math.sin(phi) * 0.0066943799901413165, 0.5);
		double meridianRadius = 6.3354393272928195E06
				/ Math.pow(1.0 - Math.sin(phi) * Math.sin(phi) * 0.0066943799901413165, 1.5);
		double deltaPhi = (Math.cos(phi) * -664.0 - Math.sin(phi) * 128.0 * Math.cos(lambda)
				- Math.sin(phi) * -481.0 * Math.sin(lambda)
				+ Math.sin(phi * 2.0) * -66.50099918989025) / meridianRadius;
		double deltaLambda = (Math.cos(lambda) * -481.0 - Math.sin(lambda) * 128.0)
				/ (primeVerticalRadius * Math.cos(phi));
		double radToDeg = 180.0 / katec.pi;
		katec.latitude = lat + deltaPhi * radToDeg;
		katec.longitude = lon + deltaLambda * radToDeg;

		// transverse Mercator projection of the shifted coordinates
		double phi0 = katec.pi * 38.0 / 180.0;
		double deltaLambda0 = (katec.longitude - katec.originLongitude) * katec.pi / 180.0;
		double shiftedPhi = katec.latitude * katec.pi / 180.0;
		double arc = katec.meridianArc(shiftedPhi);
		double arc0 = katec.meridianArc(phi0);
		// n is the prime-vertical radius at the shifted latitude, and c is e²/(1−e²) times cos² of
		// that latitude; both feed the series terms below.
		double n = katec.semiMajorAxis / Math.sqrt(1.0 - katec.eccentricitySquared * Math.pow(Math.sin(shiftedPhi), 2.0));
		double eSquared = katec.eccentricitySquared;
		double c = eSquared / (1.0 - eSquared) * Math.pow(Math.cos(shiftedPhi), 2.0);
		double tanPhi = Math.tan(shiftedPhi);
		double tan2Phi = tanPhi * tanPhi;

		// katec.latitude is overwritten with the series in odd powers of deltaLambda0 plus
		// falseEasting; katec.longitude gets the meridian-arc difference plus even powers of
		// deltaLambda0 plus falseNorthing, both scaled by scaleFactor.
		katec.latitude = katec.scaleFactor * (deltaLambda0 * n * Math.cos(shiftedPhi)
				+ Math.pow(deltaLambda0, 3.0) / 6.0 * n * Math.pow(Math.cos(shiftedPhi), 3.0) * (1.0 - tan2Phi + c)
				+ Math.pow(deltaLambda0, 5.0) / 120.0 * n * Math.pow(Math.cos(shiftedPhi), 5.0)
						* (5.0 - 18.0 * tanPhi * tanPhi + Math.pow(tanPhi, 4.0)))
				+ katec.falseEasting;
		katec.longitude = (arc - arc0
				+ Math.pow(deltaLambda0, 2.0) / 2.0 * n * Math.sin(shiftedPhi) * Math.cos(shiftedPhi)
				+ Math.pow(deltaLambda0, 4.0) / 24.0 * n * Math.sin(shiftedPhi) * Math.pow(Math.cos(shiftedPhi), 3.0)
						* (5.0 - tan2Phi + c * 9.0))
				* katec.scaleFactor + katec.falseNorthing;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		// Hashes the exact bit patterns of the doubles, the same ones equals compares, so the two
		// methods stay consistent.
		temp = Double.doubleToLongBits(latitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(longitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TMapPoint other = (TMapPoint) obj;
		// Bitwise comparison means 0.0 and -0.0 are unequal, while NaN equals NaN.
		if (Double.doubleToLongBits(latitude) != Double
				.doubleToLongBits(other.latitude))
			return false;
		if (Double.doubleToLongBits(longitude) != Double
				.doubleToLongBits(other.longitude))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// For example, a point built from 37.5 and 127.0 prints as "Lat 37.5 Lon 127.0".
		return "Lat "+latitude+" Lon "+longitude;
	}



}
