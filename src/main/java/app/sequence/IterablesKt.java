package app.sequence;

import app.checks.NullChecks;
import com.bumptech.glide.c_2;

import java.util.Collection;

public abstract class IterablesKt extends c_2 {
    public static int sizeOrDefault(Iterable iterable) {
        NullChecks.checkNotNull(iterable, "<this>");
        // Only a Collection reports its real size; any other iterable yields 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
