package app;

/** The route helpers (see o.RouteUtils) under the name the Daum run list uses. */
public class Utils extends o.RouteUtils {
    protected Utils() {
    }
}
