package internal;

/** The binder-parcel helpers of o.ParcelHelper under the name its callers use. */
public class ParcelReader extends o.ParcelHelper {
}
