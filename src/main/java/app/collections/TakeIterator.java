/*
 * Wraps the source iterator and counts left down on each next. Once left reaches zero, hasNext is
 * false even if the source has more, and a count of 0 yields nothing.
 */
package app.collections;

import app.sequence.TakeSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields at most count elements of the source sequence.
 */
public final class TakeIterator implements Iterator {
    public int left;
    public final Iterator iterator;

    public TakeIterator(TakeSequence sequence) {
        this.left = sequence.count;
        this.iterator = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        // Only the limit is checked here; past the source's end, the inner next throws instead.
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
