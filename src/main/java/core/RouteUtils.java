package core;

/** The route helpers (see o.RouteUtils) under the name the Daum route panel uses. */
public class RouteUtils extends o.RouteUtils {
    protected RouteUtils() {
    }
}
