/*
 * Combines two strings into one resolved string.
 */
package app;

interface StringResolver {
    String resolve(String first, String second);
}
