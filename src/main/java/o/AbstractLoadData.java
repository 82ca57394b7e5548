/*
 * Abstract subclass of BaseLoadData that declares no members of its own.
 */
package o;

abstract class AbstractLoadData extends BaseLoadData {
}
