// Stand-in for Glide's DiskCache (under the name its callers use): extends com.bumptech.glide.load.engine.cache.DiskCache.
package cache;

public interface DiskCache extends com.bumptech.glide.load.engine.cache.DiskCache {
}
