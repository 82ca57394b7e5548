package o;

/** A type that extensions can be registered against. */
interface ExtendableType {
}
