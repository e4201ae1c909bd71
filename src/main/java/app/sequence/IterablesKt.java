/*
 * Returns a Collection's exact size; any other iterable, whose size is unknown without iterating,
 * yields 10.
 */
package app.sequence;

import app.checks.NullChecks;

import java.util.Collection;

public abstract class IterablesKt {
    public static int sizeOrDefault(Iterable iterable) {
        NullChecks.checkNotNull(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
