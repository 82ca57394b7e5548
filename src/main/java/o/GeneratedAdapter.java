package o;

/**
 * Marks a generated type adapter. When a field's runtime class only has such an adapter, or a
 * reflective one, the adapter of the declared class is used instead.
 */
public interface GeneratedAdapter {
}
