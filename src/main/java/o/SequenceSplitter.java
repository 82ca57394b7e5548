package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Splits a text at every separator the matcher finds; may drop empty parts and trim each part.
 */
public final class SequenceSplitter {
    private final IteratorStrategy strategy;
    final boolean omitEmptyStrings;
    final SequenceMatcher trimmer;

    private SequenceSplitter(IteratorStrategy strategy, boolean omitEmptyStrings, SequenceMatcher trimmer) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
    }

    public static SequenceSplitter on(SequenceMatcher separator) {
        return new SequenceSplitter(new SequenceIteratorFactory(separator), false, null);
    }

    public final SequenceSplitter omitEmptyStrings() {
        return new SequenceSplitter(this.strategy, true, this.trimmer);
    }

    public final SequenceSplitter trimResults() {
        return new SequenceSplitter(this.strategy, this.omitEmptyStrings, SequenceMatcher.whitespace());
    }

    public final List<String> splitToList(CharSequence sequence) {
        List<String> parts = new ArrayList<>();
        Iterator<String> iterator = this.strategy.iterate(this, sequence);
        while (iterator.hasNext()) {
            parts.add(iterator.next());
        }
        return Collections.unmodifiableList(parts);
    }
}
