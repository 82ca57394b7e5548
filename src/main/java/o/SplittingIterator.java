package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Hands out the parts of one text between the separators that getStart/getEnd find; drops empty
 * parts and trims each part as the splitter says.
 */
abstract class SplittingIterator implements Iterator<String> {
    final CharSequence toSplit;
    private final boolean omitEmptyStrings;
    private final SequenceMatcher trimmer;
    private int offset = 0;
    private int nextSearchIndex = 0;
    private String next;

    SplittingIterator(SequenceSplitter splitter, CharSequence toSplit) {
        this.toSplit = toSplit;
        this.omitEmptyStrings = splitter.omitEmptyStrings;
        this.trimmer = splitter.trimmer;
    }

    /** Where the next separator at or after index starts, or -1. */
    public abstract int getStart(int index);

    /** Where the separator starting at index ends. */
    public abstract int getEnd(int index);

    private String computeNext() {
        while (this.offset != -1) {
            int start = this.offset;
            int end;
            int separatorPosition = getStart(this.nextSearchIndex);
            if (separatorPosition == -1) {
                end = this.toSplit.length();
                this.offset = -1;
            } else {
                end = separatorPosition;
                this.offset = getEnd(separatorPosition);
            }
            if (this.offset == start) {
                // An empty separator right at the search position: look again one further on.
                this.nextSearchIndex++;
                if (this.nextSearchIndex > this.toSplit.length()) {
                    this.offset = -1;
                }
                continue;
            }
            if (this.offset != -1) {
                this.nextSearchIndex = this.offset;
            }
            if (this.trimmer != null) {
                while (start < end && this.trimmer.matches(this.toSplit.charAt(start))) {
                    start++;
                }
                while (end > start && this.trimmer.matches(this.toSplit.charAt(end - 1))) {
                    end--;
                }
            }
            if (this.omitEmptyStrings && start == end) {
                continue;
            }
            return this.toSplit.subSequence(start, end).toString();
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        if (this.next == null) {
            this.next = computeNext();
        }
        return this.next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String result = this.next;
        this.next = null;
        return result;
    }
}
