/*
 * Adapts a sequence to Iterable so it works in for-each loops; every iterator() call is delegated.
 */
package app.sequence;

import app.text.SplittingSequence;

import java.util.Iterator;

public final class SequenceWrapper implements Iterable {
    public final Sequence sequence;

    public SequenceWrapper(SplittingSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return sequence.iterator();
    }
}
