/*
 * Holds two groups of values, each created up front with the byte-argument constructor. The inner
 * classes are not static, so each instance belongs to its enclosing ValuesHolder.
 */
package app;

public class ValuesHolder {
    public SecondaryValues secondary = new SecondaryValues((byte) 0);
    public PrimaryValues primary = new PrimaryValues((byte) 0);

    public class PrimaryValues {
        String value;
        private ValuesHolder owner;
        public String label;

        public PrimaryValues(byte b) {
        }

        public PrimaryValues() {
        }
    }

    public class SecondaryValues {
        public String title;
        private ValuesHolder owner;
        String description;
        public String hint;
        String footer;

        public SecondaryValues(byte b) {
        }

        public SecondaryValues() {
        }
    }
}
