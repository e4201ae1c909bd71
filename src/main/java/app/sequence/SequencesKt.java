/*
 * Drains a sequence into a List, choosing the result type by element count.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.collections.EmptyReadOnlyList;

public abstract class SequencesKt extends IterablesKt {
    public static List toList(Sequence seq) {
        Iterator iterator = seq.iterator();
        if (!iterator.hasNext()) {
            // Zero elements returns the shared empty instance rather than allocating.
            return EmptyReadOnlyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            // One element becomes an immutable singletonList. Only the ArrayList branch yields a
            // modifiable list.
            return Collections.singletonList(next);
        }
        ArrayList list = new ArrayList();
        list.add(next);
        // do-while is correct here because hasNext was just seen true; e.g. three elements: one
        // added above, two here.
        do {
            list.add(iterator.next());
        } while (iterator.hasNext());
        return list;
    }
}
