// Stand-in for Glide's FactoryPools.Factory (renamed by the shrinker): h() is create(); plain body, no job reaches it.
package w2;

public interface b_2 {

    Object h();
}
