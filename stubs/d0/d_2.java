// Stand-in for a pair class the shrinker renamed; plain body, no job reaches it.
package d0;

public final class d_2 {

    public Object c_2;
    public Object d;
}
