/*
 * TypeTag for TaggedType that declares no members of its own.
 */
package internal;

final class TaggedTypeTag implements TypeTag<TaggedType> {
}
