package o;

/**
 * Reply of a sign-in service request that may take more than one round: a reply that is not final
 * is sent on again; a final one carries the outcome's code, message and details.
 */
public class ServerResponse {
    final String code;
    final String message;
    final String details;
    final boolean last;

    public ServerResponse(String code, String message, String details, boolean last) {
        this.code = code;
        this.message = message;
        this.details = details;
        this.last = last;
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

    public final boolean isFinal() {
        return last;
    }
}
