// Stand-in for a holder class the shrinker renamed (seven values); plain body, no job reaches it.
package k;

public final class y2_2 {

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
