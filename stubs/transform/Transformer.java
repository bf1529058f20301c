// Stand-in for a library class the shrinker renamed (passed to media.Builder by RequestFactory); plain body, no job reaches it.
package transform;

public class Transformer {

    public final int resId;

    public Transformer(int resId) {
        this.resId = resId;
    }
}
