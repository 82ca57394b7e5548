package app;

/** Extension registry handed to the parsers of DataMessage and PathMessage. */
public final class ParseContext extends ParseRegistry {
    private ParseContext() {
    }
}
