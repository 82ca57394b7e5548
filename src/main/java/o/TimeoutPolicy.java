/*
 * Abstract class with no members; subclasses inherit no state or behavior from it.
 */
package o;

public abstract class TimeoutPolicy {

}
