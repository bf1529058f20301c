// Stand-in for a Glide model-loading helper the shrinker renamed; plain body, no job reaches it.
package s1;

public final class y_2 {

    public final int a;

    public y_2(int a) {
        this.a = a;
    }
}
