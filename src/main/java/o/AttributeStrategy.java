/*
 * Single-method contract mapping a string name to a looked-up value, implemented by the
 * Gservices-backed pool.
 */
package o;

interface AttributeStrategy {
    Object lookup(String name);
}
