/*
 * Holds the input, start offset, limit and range finder for a sequence whose elements come from
 * SplittingSequenceIterator. Each iterator call builds a new iterator over this object, so
 * iteration can start again.
 */
package app.text;

import app.functions.BinaryFunction;
import app.sequence.Sequence;

import java.util.Iterator;

public final class SplittingSequence implements Sequence {
    public final BinaryFunction rangeFinder;
    public final int limit;
    public final int offset;
    public final CharSequence input;

    public SplittingSequence(CharSequence input, int offset, int limit, RangeFinder rangeFinder) {
        super();
        this.input = input;
        this.offset = offset;
        this.limit = limit;
        this.rangeFinder = rangeFinder;
    }

    @Override
    public final Iterator iterator() {
        return new SplittingSequenceIterator(this);
    }
}
