/*
 * Holds one string in a final field and otherwise adds no behaviour.
 */
package o;

final class NamedKey {
    final String name;

    public NamedKey(String str) {
        this.name = str;
    }
}
