package o;

/**
 * Adds no members; it only ties ContainingType to removeAnimatingView subtypes.
 */
public final class isAccessibilityEnabled<ContainingType extends removeAnimatingView, Type>
  extends notifyComplete<ContainingType, Type>
{}
