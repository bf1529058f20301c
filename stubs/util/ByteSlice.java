// Stand-in for the SafeArray of Glide's ByteBufferUtil (private there); plain body, no job reaches it.
package util;

public final class ByteSlice {

    public final byte[] array;
    public final int offset;
    public final int limit;

    public ByteSlice(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
