// Stand-in for Glide's Preconditions (renamed by the shrinker): hands on to com.bumptech.glide.util.Preconditions.
package util;

import com.bumptech.glide.util.Preconditions;

public final class NullChecks {

    public static Object requireNonNull(Object obj, String message) {
        return Preconditions.checkNotNull(obj, message);
    }
}
