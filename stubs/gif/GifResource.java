// Stand-in for Glide's GifDrawable and its state (under the name its callers use); plain body, no job reaches it.
package gif;

public final class GifResource {

    public final State state = new State();

    public static final class State {
        public Object decoder;
    }
}
