// Stand-in for AndroidX ViewModelProvider.Factory with creation extras (renamed by the shrinker); plain body, no job reaches it.
package androidx.lifecycle;

public interface o0_2 {

    m0_2 k(Class cls, z0.b_2 extras);
}
