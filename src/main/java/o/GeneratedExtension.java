package o;

/**
 * Adds no members; it only ties ContainingType to message types.
 */
public final class GeneratedExtension<ContainingType extends common.ProtoMessage, Type>
  extends ExtensionLite<ContainingType, Type>
{}
