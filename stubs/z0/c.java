// Stand-in for AndroidX lifecycle ViewModelInitializer (renamed by the shrinker); plain body, no job reaches it.
package z0;

public final class c {

    public final Class a;

    /**
     * Takes no initializer function, unlike AndroidX's ViewModelInitializer, which holds one
     * beside the class.
     */
    public c(Class a) {
        this.a = a;
    }
}
