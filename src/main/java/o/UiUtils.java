package o;

/** The shared alert and number helpers (see CommonUtils) under the name some screens use. */
public class UiUtils extends CommonUtils {
    protected UiUtils() {
    }
}
