package o;

final class PatternSplittingIterator extends SplittingIterator
{
  final CommonMatcher block;

  PatternSplittingIterator(IteratorStrategy measure, SequenceSplitter layout, CharSequence sequence, CommonMatcher block)
  {
    super(layout, sequence);
    this.block = block;
  }

  @Override
  public final int getEnd(int index)
  {
    // Ignores index and reports the last match. Call it only after getStart has returned a
    // non-negative value.
    return ((JdkMatcher)this.block).matcher.end();
  }

  @Override
  public final int getStart(int index)
  {
    // find(index) resets the matcher and searches from index. An index outside the input throws
    // IndexOutOfBoundsException.
    if (((JdkMatcher)this.block).matcher.find(index))
      return ((JdkMatcher)this.block).matcher.start();
    return -1;
  }
}
