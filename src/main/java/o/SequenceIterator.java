package o;

/**
 * Hands out the parts of one text between the separators of its factory's matcher.
 */
final class SequenceIterator extends SplittingIterator {
    private final SequenceIteratorFactory owner;

    SequenceIterator(SequenceIteratorFactory owner, SequenceSplitter splitter, CharSequence toSplit) {
        super(splitter, toSplit);
        this.owner = owner;
    }

    @Override
    public int getStart(int index) {
        return this.owner.factory.indexIn(this.toSplit, index);
    }

    @Override
    public int getEnd(int index) {
        return index + 1;
    }
}
