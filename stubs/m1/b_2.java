// Stand-in for Glide's Encoder (renamed by the shrinker): c() is encode(); plain body, no job reaches it.
package m1;

import java.io.File;

public interface b_2 {

    boolean c(Object data, File file, h options);
}
