// Stand-in for Glide's DiskLruCacheWrapper (under the name its callers use): extends com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.
package cache;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public final class FileDiskCache extends DiskLruCacheWrapper implements DiskCache {

    public FileDiskCache(File directory) {
        // Glide's default disk cache size, 250 MB.
        super(directory, 262144000L);
    }
}
