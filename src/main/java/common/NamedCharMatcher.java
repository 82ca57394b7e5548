package common;

/**
 * Character matcher that shows itself by the description it was built with.
 */
abstract class NamedCharMatcher {
    private final String description;

    NamedCharMatcher(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
