/*
 * Sequence that picks its iterator by kind, with source holding either an Iterator or a List.
 */
package app.generator;

import java.util.Iterator;
import java.util.List;

public final class MultiSequence implements Sequence {

    public final int kind;
    public final Object source;

    public MultiSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 iterates through MultiSequenceIterator. Kind 1 hands back source itself, so
        // repeated calls share one iterator. Any other kind needs source to be a List.
        switch (kind) {
            case 0:
                return new MultiSequenceIterator(this);
            case 1:
                return (Iterator) source;
            default:
                return ((List) source).iterator();
        }
    }

}
