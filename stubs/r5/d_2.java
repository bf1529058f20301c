// Stand-in for OkHttp 4's TaskRunner (renamed by the shrinker; OkHttp 3 has none); plain body, no job reaches it.
package r5;

public final class d_2 {

    public static final d_2 h = new d_2();
}
