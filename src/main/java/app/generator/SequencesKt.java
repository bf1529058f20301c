package app.generator;

import collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends SequenceBase {

    public static List toList(Sequence source) {
        Iterator iterator = source.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object single = iterator.next();
        if (!iterator.hasNext()) {
            return com.bumptech.glide.c.r(single);
        }
        ArrayList destination = new ArrayList();
        destination.add(single);
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;
    }

}
