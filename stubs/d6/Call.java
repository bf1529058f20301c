// Stand-in for Retrofit's Call under the name d6.Call, as d6.Callback hands it over: holds the retrofit2.Call.
package d6;

public final class Call {
    public final retrofit2.Call call;

    public Call(retrofit2.Call call) {
        this.call = call;
    }
}
