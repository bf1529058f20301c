// Stand-in for a library class the shrinker renamed here (content-info and pool code merged into one); plain body, no job reaches it.
package a2;

import android.content.ClipDescription;
import android.net.Uri;

public final class c {

    public final Uri a;
    public final ClipDescription b;
    public final Uri c;
    public final int d;

    public c(Uri a, ClipDescription b, Uri c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
