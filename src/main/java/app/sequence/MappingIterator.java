/*
 * Reads the owner's sequence one element at a time and returns transform's result for each.
 * Exhaustion and errors come straight from the underlying iterator.
 */
package app.sequence;

import java.util.Iterator;

public final class MappingIterator implements Iterator {
    public final MappedSequence owner;
    public final Iterator iterator;

    public MappingIterator(MappedSequence owner) {
        this.owner = owner;
        // The source iterator is requested once per MappingIterator, so each one walks its own
        // pass.
        this.iterator = owner.sequence.iterator();
    }
    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }
    @Override
    public final Object next() {
        return owner.transform.invoke(iterator.next());
    }
    @Override
    public final void remove() {
        // Removal always throws, keeping the mapped view read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
