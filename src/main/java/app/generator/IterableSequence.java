/*
 * Adapts a TextSequence to Iterable, so each iterator() call starts a fresh TextSequenceIterator
 * over the same source.
 */
package app.generator;

import java.util.Iterator;

import markers.Marker;

import text.TextSequence;
import text.TextSequenceIterator;

public final class IterableSequence implements Iterable, Marker {

    public final TextSequence source;

    public IterableSequence(TextSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new TextSequenceIterator(source);
    }

}
