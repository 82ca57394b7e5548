package internal;

/**
 * Type that TaggedTypeTag stands for.
 */
public class TaggedType {
}
