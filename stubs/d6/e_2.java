// Stand-in for Retrofit's Call under its shrunk name, as d6.h hands it over: holds the retrofit2.Call.
package d6;

public final class e_2 {
    public final retrofit2.Call call;

    public e_2(retrofit2.Call call) {
        this.call = call;
    }
}
