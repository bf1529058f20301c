// Stand-in for Retrofit's Call under the name net.Call, as net.Callback hands it over: holds the retrofit2.Call.
package net;

public final class Call {
    public final retrofit2.Call call;

    public Call(retrofit2.Call call) {
        this.call = call;
    }
}
