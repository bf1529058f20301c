// Stand-in for the iterator of a Kotlin stdlib sequence (renamed by the shrinker); plain body, no job reaches it.
package app.generator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MultiSequenceIterator implements Iterator {

    public final MultiSequence sequence;

    public MultiSequenceIterator(MultiSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        // Always false; Kotlin's iterator yields the sequence's elements.
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
