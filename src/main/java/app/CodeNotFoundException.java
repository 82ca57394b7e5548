package app;

/** No code was found in a row. */
public final class CodeNotFoundException extends DecodeException {
    private CodeNotFoundException(String message) {
        super(message);
    }

    public static CodeNotFoundException notFound() {
        return new CodeNotFoundException("no code found in the row");
    }
}
