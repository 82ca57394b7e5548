package o;

/** Availability of the Play-services host. */
public final class ServiceAvailability {
    private ServiceAvailability() {
    }

    /** Tells which connection errors a user can resolve. */
    public static class Checker {
        /** Missing (1), out of date (2), disabled (3) or invalid (9) host: the user can install, update or enable it. */
        public boolean isResolvable(int errorCode) {
            return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
        }
    }
}
