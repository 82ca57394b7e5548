package o;

/** Outcome of a finished multi-round request: its code, message and details. */
public final class ErrorResult {
    final String code;
    final String message;
    final String details;

    public ErrorResult(String code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final String getDetails() {
        return details;
    }
}
