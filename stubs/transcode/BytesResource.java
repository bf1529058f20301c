// Stand-in for Glide's BytesResource (under the name its callers use): extends com.bumptech.glide.load.resource.bytes.BytesResource.
package transcode;

import resource.Resource;

public final class BytesResource extends com.bumptech.glide.load.resource.bytes.BytesResource implements Resource<byte[]> {

    public BytesResource(byte[] bytes) {
        super(bytes);
    }
}
