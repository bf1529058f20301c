/*
 * Transforms a resource according to kind. Kind 0, as in IDENTITY, returns the resource unchanged.
 * Any other kind turns a GIF resource into a byte resource holding its encoded data, read from the
 * GIF decoder's frame buffer through read-only views.
 */
package app.media;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import gif.GifFrameSource;
import gif.GifResource;

import load.Options;

import resource.Resource;

import transcode.BytesResource;

import util.BufferPool;
import util.ByteSlice;

public final class CopyTransformation implements ResourceTransformer {
    public static final CopyTransformation IDENTITY = new CopyTransformation(0);
    public final int kind;

    public CopyTransformation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource transform(Resource resource, Options options) {
        switch (this.kind) {
            case 0:
                return resource;
            default:
                // Copies the GIF's encoded bytes into a byte resource
                GifFrameSource decoder = ((GifFrameSource) ((GifResource) resource.get()).state.decoder);
                // A read-only view shares the bytes but keeps its own position, so reading from it
                // leaves the decoder's buffer untouched.
                ByteBuffer buffer = decoder.frame.buffer.asReadOnlyBuffer();
                AtomicReference atomicReference = BufferPool.POOL;
                ByteSlice bSlice = null;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] array = buffer.array();
                    int arrayOffset = buffer.arrayOffset() + 0;
                    int limit = buffer.limit();
                    bSlice = new ByteSlice(array, arrayOffset, limit);
                }
                byte[] arrayData = null;
                // When no slice spans the whole backing array, the bytes from index 0 up to the
                // limit are copied into a new array; a limit of 1024 gives a new 1024-byte array.
                if (bSlice == null || bSlice.offset != 0 || bSlice.limit != ((byte[]) bSlice.array).length) {
                    ByteBuffer data = buffer.asReadOnlyBuffer();
                    byte[] arr = new byte[data.limit()];
                    ((Buffer) data).position(0);
                    data.get(arr);
                    arrayData = arr;
                } else {
                    arrayData = buffer.array();
                }
                return new BytesResource(arrayData);
        }
    }
}
