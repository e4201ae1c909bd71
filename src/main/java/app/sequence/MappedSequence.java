/*
 * Lazy mapped view of another sequence. Construction transforms nothing; each iterator applies
 * transform to elements only as they are read.
 */
package app.sequence;

import app.collections.MappingFunction;
import app.functions.UnaryFunction;

import app.text.SplittingSequence;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final Sequence sequence;
    public final UnaryFunction transform;
    public MappedSequence(SplittingSequence sequence, MappingFunction transform) {
        this.sequence = sequence;
        this.transform = transform;
    }
    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
