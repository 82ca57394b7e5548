/*
 * Declares lookup of a typed Schema for a given class.
 */
package o;

interface SchemaProvider
{
	<T> Schema<T> forClass(final Class<T> p0);
}
