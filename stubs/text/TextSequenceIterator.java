// Stand-in for the iterator of a Kotlin stdlib text sequence (renamed by the shrinker); plain body, no job reaches it.
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TextSequenceIterator implements Iterator {

    public final TextSequence source;

    public TextSequenceIterator(TextSequence source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // Always empty and ignores source, unlike a Kotlin sequence iterator, which yields the
        // elements.
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
