// Stand-in for a Glide ModelLoader the shrinker renamed; plain body, no job reaches it.
package s1;

public final class c implements q_2 {

    public final int a;
    public final y_2 b;

    public c(int a, y_2 b) {
        this.a = a;
        this.b = b;
    }
}
