// Stand-in for the buffer reference of Glide's ByteBufferUtil (private there); plain body, no job reaches it.
package util;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferPool {

    public static final AtomicReference POOL = new AtomicReference();
}
