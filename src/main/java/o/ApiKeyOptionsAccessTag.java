package o;

/** Access tag of app.ApiKeyOptions' constructor; never instantiated, only null is passed. */
public final class ApiKeyOptionsAccessTag {
    private ApiKeyOptionsAccessTag() {
    }
}
