package app;

/** Marks options that carry everything their client needs, so no other options may be added. */
public interface OptionsMarker {
}
