package o;

/**
 * Styleable indices of the placeholder view, taken from the generated R.
 */
public final class ResourceIds {
    public static final int[] Placeholder = R.styleable.Placeholder;
    public static final int Placeholder_content = R.styleable.Placeholder_content;
    public static final int Placeholder_emptyVisibility = R.styleable.Placeholder_placeholder_emptyVisibility;
}
