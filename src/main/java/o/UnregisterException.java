/*
 * Unchecked exception with no fields, constructors or behaviour beyond RuntimeException.
 */
package o;

final class UnregisterException extends RuntimeException {
}
