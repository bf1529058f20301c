// Stand-in for a Glide ModelLoader the shrinker renamed; plain body, no job reaches it.
package t1;

public final class a_2 implements s1.q_2 {

    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
