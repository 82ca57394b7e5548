package o;

/** Builds the exception for a reply body that could not be read. */
public final class ParseErrors {
    private ParseErrors() {
    }

    public static ResponseParseException wrap(Exception cause, String name, String json) {
        return new ResponseParseException("Failed to parse " + name + " for string [" + json + "]", cause);
    }
}
