/*
 * Represents the first count elements of another sequence, with iteration delegated to
 * TakeIterator.
 */
package app.sequence;

import app.checks.NullChecks;
import app.collections.TakeIterator;

import java.util.Iterator;

public final class TakeSequence implements Sequence {

    public final Sequence sequence;
    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        NullChecks.checkNotNull(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // Zero is accepted. A negative count, for example -1, throws "count must be non-negative,
        // but was -1.", so the object is never returned.
        if (count >= 0) return;
        String message = "count must be non-negative, but was " + count + '.';
        throw new IllegalArgumentException(message);
    }

    @Override
    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
