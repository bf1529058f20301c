// Stand-in for Retrofit's Call under the name http.ApiCall, as http.ApiCallback hands it over: holds the retrofit2.Call.
package http;

public final class ApiCall {
    public final retrofit2.Call call;

    public ApiCall(retrofit2.Call call) {
        this.call = call;
    }
}
