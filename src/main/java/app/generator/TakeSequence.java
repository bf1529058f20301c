/*
 * Describes the first limit elements of a source Sequence, and TakeIterator is handed this whole
 * object on each iteration.
 */
package app.generator;

import java.util.Iterator;

import runtime.TakeIterator;

public final class TakeSequence implements Sequence {

    public final Sequence source;
    public final int limit;

    public TakeSequence(Sequence source, int limit) {
        // Zero is allowed. A limit of -2 fails with the message count must be non-negative, but
        // was -2.
        if (limit < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was ".concat(String.valueOf(limit)).concat("."));
        }
        this.source = source;
        this.limit = limit;
    }

    @Override
    public final Iterator iterator() {
        return new TakeIterator(this);
    }

}
