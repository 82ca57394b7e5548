package o;

/**
 * Base of the load-data classes.
 */
abstract class BaseLoadData {
}
