/*
 * Package-private class implementing isLayoutSuppressed<getLocalMatrix> that adds no members of
 * its own.
 */
package o;

final class setTrimPathStart implements isLayoutSuppressed<getLocalMatrix> {
}
