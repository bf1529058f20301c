// Stand-in for Glide's DiskCacheAdapter (under the name its callers use): extends com.bumptech.glide.load.engine.cache.DiskCacheAdapter.
package support;

import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

import cache.DiskCache;

public final class NoopDiskCache extends DiskCacheAdapter implements DiskCache {
}
