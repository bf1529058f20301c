// Stand-in for the Entry of Glide's EncoderRegistry (private there); plain body, no job reaches it.
package encoder;

import load.Encoder;

public final class EncoderEntry {

    public final Class dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
