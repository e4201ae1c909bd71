/*
 * Produces pieces lazily: hasNext computes at most one piece ahead into nextItem, and next hands
 * it out and resets the state so the following call computes again. currentStartIndex is where the
 * pending piece begins and nextSearchIndex is where the finder looks next; the final piece always
 * runs to the end of the input.
 */
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the ranges {start, end} (end exclusive) between the delimiter matches of a
 * SplittingSequence. With a positive limit, the piece number limit holds the whole rest.
 */
public final class SplittingSequenceIterator implements Iterator {
    public final SplittingSequence sequence;
    // -1 not computed yet, 0 done, 1 nextItem ready.
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public int[] nextItem;
    public int counter;

    public SplittingSequenceIterator(SplittingSequence sequence) {
        this.sequence = sequence;
        // The offset is clamped into 0..length before any search.
        currentStartIndex = Math.min(Math.max(sequence.offset, 0), sequence.input.length());
        nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        int length = sequence.input.length();
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        // counter counts pieces; with limit 2 on "a,b,c" the first call yields {0, 1} and the
        // second, reaching the limit, yields {2, 5}. The length test ends a run of empty matches:
        // with an empty delimiter on "ab" the pieces are {0, 0}, {0, 1}, {1, 2}, then {2, 2}.
        if ((sequence.limit > 0 && ++counter >= sequence.limit) || nextSearchIndex > length) {
            nextItem = new int[] { currentStartIndex, length };
            nextSearchIndex = -1;
        } else {
            int[] match = (int[]) sequence.rangeFinder.invoke(sequence.input, nextSearchIndex);
            if (match == null) {
                nextItem = new int[] { currentStartIndex, length };
                nextSearchIndex = -1;
            } else {
                nextItem = new int[] { currentStartIndex, match[0] };
                currentStartIndex = match[0] + match[1];
                // An empty match moves the search on by one so it cannot match the same place again.
                nextSearchIndex = currentStartIndex + (match[1] == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int[] result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
