/*
 * Holds an immutable record of two required strings, several longs and optional boxed values, and
 * checks them when it is built. Each with-method copies every field into a new instance and
 * changes only the named ones, so the constructor's checks run again on each copy. Callers never
 * change an instance in place.
 */
package o;

final class ByteRange {
    final String name;
    final String label;
    final long start;
    final long end;
    final long position;
    final long length;
    final long size;
    final Long extra;
    final Long link;
    final Long tail;
    final Boolean flag;

    /**
     * The name and label must pass checkNotEmpty, and start, end, position and size must each be
     * zero or more. Length and the boxed fields are not checked, and start is not compared with
     * end.
     */
    ByteRange(String name, String label, long start, long end,
              long position, long length, long size,
              Long extra, Long link, Long tail, Boolean flag) {
        ParcelSupport.Checks.checkNotEmpty(name);
        ParcelSupport.Checks.checkNotEmpty(label);
        ParcelSupport.Checks.checkArgument(start >= 0);
        ParcelSupport.Checks.checkArgument(end >= 0);
        ParcelSupport.Checks.checkArgument(position >= 0);
        ParcelSupport.Checks.checkArgument(size >= 0);
        this.name = name;
        this.label = label;
        this.start = start;
        this.end = end;
        this.position = position;
        this.length = length;
        this.size = size;
        this.extra = extra;
        this.link = link;
        this.tail = tail;
        this.flag = flag;
    }

    // Every argument is taken over; size starts at zero.
    ByteRange(String name, String label, long start, long end, long position, long length,
              Long extra, Long link, Long tail, Boolean flag) {
        this(name, label, start, end, position, length, 0, extra, link, tail, flag);
    }

    /**
     * Returns a copy in which only length differs. A negative length passes because length is not
     * checked.
     */
    final ByteRange withLength(long length) {
        return new ByteRange(name, label, start, end, position, length, size, extra, link, tail, flag);
    }

    /**
     * The primitive extra is boxed into the Long field, so the copy's extra is never null even
     * when the original's was.
     */
    final ByteRange withSizeAndExtra(long size, long extra) {
        return new ByteRange(name, label, start, end, position, length, size, extra, link, tail, flag);
    }

    final ByteRange withLinkAndTail(Long link, Long tail, Boolean flag) {
        // A null or TRUE flag is kept as it is, and FALSE becomes null. For example, passing
        // Boolean.FALSE stores null, while Boolean.TRUE stores TRUE.
        Boolean newFlag = (flag == null || flag) ? flag : null;
        return new ByteRange(name, label, start, end, position, length, size, extra, link, tail, newFlag);
    }
}
