/*
 * Immutable record of an index, flags and a range whose limit is precomputed as offset plus count,
 * for example offset 4 and count 3 give limit 7.
 */
package app;

final class Segment {
   final int index;
   final int flags;
   final int limit;
   final int offset;
   final int count;

   Segment(int index, int offset, int count, int flags) {
      this.index = index;
      this.flags = flags;
      this.offset = offset;
      this.count = count;
      this.limit = offset + count;
   }
}
