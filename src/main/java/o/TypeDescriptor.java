/*
 * Empty generic class typed by a containing message and a value type.
 */
package o;

public class TypeDescriptor<ContainingType extends ProtoMessage, Type> {
}
