/*
 * An empty Tag implementation for TaggedValue, with no state or behaviour.
 */
package app;

final class ValueTag implements Tag<TaggedValue> {
	ValueTag() {
	}
}
