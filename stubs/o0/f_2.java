// Stand-in for AndroidX InputContentInfoCompat's API 25 implementation (renamed by the shrinker); plain body, no job reaches it.
package o0;

import android.content.ClipDescription;
import android.net.Uri;

public final class f_2 {

    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public f_2(Uri a, ClipDescription b, Uri c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
