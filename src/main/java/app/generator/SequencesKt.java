/*
 * Copies a Sequence into a List in one pass, picking the kind of list by how many elements there
 * are.
 */
package app.generator;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends SequenceBase {

    public static List toList(Sequence source) {
        Iterator iterator = source.iterator();
        // With no elements the result is the shared EmptyList.INSTANCE.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object single = iterator.next();
        // Exactly one element goes to listOf. With three elements, one is taken above and the loop
        // adds the other two.
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(single);
        }
        ArrayList destination = new ArrayList();
        destination.add(single);
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;
    }

}
