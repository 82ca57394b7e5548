package app;

/** Hints a caller passes to a row decoder; POSSIBLE_FORMATS maps to a collection of CodeFormat. */
public enum DecodeHint {
    POSSIBLE_FORMATS
}
