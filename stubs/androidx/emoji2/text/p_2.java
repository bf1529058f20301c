// Stand-in for a library class the shrinker renamed here (a context holder; emoji2 is not served); plain body, no job reaches it.
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {

    public final int a;
    public final Context b;

    public p_2(Context context, int a) {
        this.b = context;
        this.a = a;
    }
}
