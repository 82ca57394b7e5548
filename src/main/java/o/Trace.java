package o;

/**
 * Holder of one view entry and one extended entry, both created with the trace so that a reader
 * that skips their keys leaves them non-null.
 */
public class Trace {

    public ViewEntry view = new ViewEntry();
    public ExtendedEntry entry = new ExtendedEntry();

    public static class ViewEntry {
    }

    public static class ExtendedEntry {
    }

}
