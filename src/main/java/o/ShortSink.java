/*
 * Receiver of short arrays: accept takes an array and a count and returns a boolean, and clear
 * takes no arguments.
 */
package o;

public interface ShortSink {
  boolean accept(short[] data, int count);

  void clear();
}
