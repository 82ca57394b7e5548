/*
 * Empty class with no fields or methods; instances carry no state.
 */
package o;

public class ErrorWrapper {

}
