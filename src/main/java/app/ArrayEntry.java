/*
 * Entry subclass whose constructor passes only the names array to its parent, with null for the
 * other two arguments.
 */
package app;

final class ArrayEntry extends EntryTable.Entry {
   ArrayEntry(String[] names, String label) {
      super(names, null, null);
   }
}
