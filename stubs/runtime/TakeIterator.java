// Stand-in for the iterator of Kotlin's TakeSequence (renamed by the shrinker): hands on to kotlin.sequences.SequencesKt.take.
package runtime;

import java.util.Iterator;

import app.generator.TakeSequence;

import kotlin.sequences.SequencesKt;

public final class TakeIterator implements Iterator {

    public final Iterator iterator;

    public TakeIterator(TakeSequence sequence) {
        this.iterator = SequencesKt.take(sequence.source, sequence.limit).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
