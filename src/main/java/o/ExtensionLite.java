package o;

/** An extension field that messages of ContainingType can hold, with values of Type. */
public abstract class ExtensionLite<ContainingType extends common.ProtoMessage, Type> {
}
