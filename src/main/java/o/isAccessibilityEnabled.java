package o;

/**
 * Adds no members; it only ties ContainingType to message types.
 */
public final class isAccessibilityEnabled<ContainingType extends common.ProtoMessage, Type>
  extends notifyComplete<ContainingType, Type>
{}
