/*
 * Declares one method returning a raw Iterator, so elements arrive untyped.
 */
package app.sequence;

import java.util.Iterator;

/**
 * A lazily evaluated series of values; each iterator() call starts a new pass.
 */
public interface Sequence {
    Iterator iterator();
}
