/*
 * Iterator strategy that creates a SequenceIterator over a character sequence, passing itself,
 * which holds the SequenceMatcher in its package-visible field.
 */
package o;

import java.util.Iterator;

final class SequenceIteratorFactory implements IteratorStrategy {
    final SequenceMatcher factory;

    SequenceIteratorFactory(SequenceMatcher matcher) {
        this.factory = matcher;
    }

    @Override
    public final Iterator iterate(SequenceSplitter splitter, CharSequence charSequence) {
        return new SequenceIterator(this, splitter, charSequence);
    }
}
