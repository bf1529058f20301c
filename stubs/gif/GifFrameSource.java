// Stand-in for Glide's GIF decoder and its raw data (under the name its callers use); plain body, no job reaches it.
package gif;

import java.nio.ByteBuffer;

public final class GifFrameSource {

    public final Frame frame = new Frame();

    public static final class Frame {
        public ByteBuffer buffer;
    }
}
