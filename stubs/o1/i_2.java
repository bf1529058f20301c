// Stand-in for a Glide engine job the shrinker renamed; plain body, no job reaches it.
package o1;

public final class i_2 {

    public final a.a_2 a;
    public final a2.c b;

    public i_2(a.a_2 a, a2.c b) {
        this.a = a;
        this.b = b;
    }
}
