// Stand-in for a Glide engine job the shrinker renamed; plain body, no job reaches it.
package o1;

import r1.d_2;

public final class p_2 {

    public final d_2 a;
    public final d_2 b;
    public final d_2 c;
    public final d_2 d;
    public final l_2 e;
    public final l_2 f;
    public final a2.c g;

    public p_2(d_2 a, d_2 b, d_2 c, d_2 d, l_2 e, l_2 f, a2.c g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
