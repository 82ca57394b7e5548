package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Hands out the parts of one text between the separators of its factory's matcher.
 */
final class SequenceIterator implements Iterator<String> {
    private final SequenceIteratorFactory owner;
    private final CharSequence toSplit;
    private final boolean omitEmptyStrings;
    private final SequenceMatcher trimmer;
    private int offset = 0;
    private String next;

    SequenceIterator(SequenceIteratorFactory owner, SequenceSplitter splitter, CharSequence toSplit) {
        this.owner = owner;
        this.toSplit = toSplit;
        this.omitEmptyStrings = splitter.omitEmptyStrings;
        this.trimmer = splitter.trimmer;
    }

    private String computeNext() {
        while (this.offset != -1) {
            int start = this.offset;
            int end;
            int separatorPosition = this.owner.factory.indexIn(this.toSplit, this.offset);
            if (separatorPosition == -1) {
                end = this.toSplit.length();
                this.offset = -1;
            } else {
                end = separatorPosition;
                this.offset = separatorPosition + 1;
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
