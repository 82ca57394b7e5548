package o;

/** The shared alert and number helpers (see CommonUtils) under the name some screens use. */
public class DialogHelper extends CommonUtils {
    protected DialogHelper() {
    }
}
