package o;

import java.util.Iterator;

/**
 * How a splitter walks the parts of one text.
 */
interface IteratorStrategy {
    Iterator iterate(SequenceSplitter splitter, CharSequence charSequence);
}
