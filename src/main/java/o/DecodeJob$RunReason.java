package o;

/**
 * Empty class ValueMessage no fields or methods; it holds no state.
 */
final class DecodeJob$RunReason
{
}
