package o;

/** The route helpers (see RouteUtils) under the name the run list uses. */
public class AppUtils extends RouteUtils {
    protected AppUtils() {
    }
}
