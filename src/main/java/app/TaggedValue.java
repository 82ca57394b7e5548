package app;

/**
 * Value type that ValueTag stands for.
 */
public class TaggedValue {
}
