// Stand-in for Retrofit's Callback under the name http.ApiCallback: hands retrofit2.Callback's calls on as http.ApiCall and http.ApiResponse.
package http;

public interface ApiCallback extends retrofit2.Callback {

    void onFailure(ApiCall call, Throwable t);

    void onResponse(ApiCall call, ApiResponse response);

    @Override
    default void onFailure(retrofit2.Call call, Throwable t) {
        onFailure(new ApiCall(call), t);
    }

    @Override
    default void onResponse(retrofit2.Call call, retrofit2.Response response) {
        onResponse(new ApiCall(call), new ApiResponse(response));
    }
}
