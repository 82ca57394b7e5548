/*
 * Holds an ApiCallHandler together with a request code and its RequestCodeValidator. All three
 * fields are final and set once, in the constructor.
 */
package app;

public final class PrefetchState {
    public final ApiCallHandler handler;
    public final int requestCode;
    public final RequestCodeValidator<?> validator;

    public PrefetchState(ApiCallHandler apiCallHandler, int i, RequestCodeValidator<?> requestCodeValidator) {
        this.handler = apiCallHandler;
        this.requestCode = i;
        this.validator = requestCodeValidator;
    }
}
