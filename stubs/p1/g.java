// Stand-in for Glide's LruArrayPool (renamed by the shrinker; Glide's class is final): hands on to com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool.
package p1;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public final class g {

    public final LruArrayPool pool = new LruArrayPool();

    /** get(size, arrayClass). */
    public Object c(int size, Class arrayClass) {
        return this.pool.get(size, arrayClass);
    }

    /** put(array). */
    public void g(Object array) {
        this.pool.put(array);
    }
}
