// Stand-in for Glide's ModelCache (renamed by the shrinker): extends com.bumptech.glide.load.model.ModelCache.
package s1;

import com.bumptech.glide.load.model.ModelCache;

public final class n_2 extends ModelCache {

    public n_2(long size) {
        super(size);
    }
}
