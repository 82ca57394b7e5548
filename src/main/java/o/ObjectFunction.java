/*
 * A single-method contract that maps one Object to another through apply.
 */
package o;

interface ObjectFunction {
    Object apply(Object obj);
}
