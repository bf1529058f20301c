/*
 * Lazily creates one value per instance and keeps it in a volatile field, using double-checked
 * locking. getDiskCache builds a file-backed disk cache in a subdirectory of the owner's cache
 * directory, or a no-op cache when that directory can't be used. get instead asks the owner, used
 * as a Provider, for the value. Both methods fill the same cache field, so whichever runs first
 * decides what the other returns.
 */
package app.imagecache;

import androidx.emoji2.text.p_2;

import app.list.TypedDispatcher;

import cache.DiskCache;
import cache.FileDiskCache;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

import support.NoopDiskCache;

import util.NullChecks;
import util.Provider;

public final class DiskCacheProvider implements Provider {
    /**
     * Volatile so a value published inside the lock is seen by threads that take the unlocked fast
     * path.
     */
    public volatile Object cache;
    public final Object owner;

    public DiskCacheProvider(Object owner) {
        this.owner = owner;
    }

    public DiskCache getDiskCache() {
        DiskCache diskCache = (DiskCache) this.cache;
        if (diskCache == null) {
            // The field is checked again under the lock so two racing threads build only one
            // cache.
            synchronized (this) {
                DiskCache diskCache2 = (DiskCache) this.cache;
                DiskCache diskCache3 = null;
                if (diskCache2 == null) {
                    File cacheDir = ((p_2) ((TypedDispatcher) this.owner).payload).b.getCacheDir();
                    File cacheDir2 = cacheDir != null ? new File(cacheDir, "image_manager_disk_cache") : null;
                    // The directory is usable if it already exists as a directory or mkdirs
                    // creates it; otherwise diskCache3 stays null and the no-op cache below is
                    // used.
                    if (cacheDir2 != null && (cacheDir2.isDirectory() || cacheDir2.mkdirs())) {
                        diskCache3 = new FileDiskCache(cacheDir2);
                    }
                    diskCache2 = diskCache3;
                }
                // Without a usable cache directory a no-op cache is used
                if (diskCache2 == null) {
                    diskCache2 = new NoopDiskCache();
                }
                this.cache = diskCache2;
            }
            diskCache = (DiskCache) this.cache;
        }
        return diskCache;
    }

    @Override
    public Object get() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    Object obj = ((Provider) this.owner).get();
                    NullChecks.requireNonNull(obj, "Argument must not be null");
                    this.cache = obj;
                }
            }
        }
        return this.cache;
    }

    public DiskCacheProvider() {
        this.owner = new CopyOnWriteArraySet();
    }
}
