// Stand-in for Retrofit's Callback under the name d6.Callback: hands retrofit2.Callback's calls on as d6.Call and d6.Response.
package d6;

public interface Callback extends retrofit2.Callback {

    void onFailure(Call call, Throwable t);

    void onResponse(Call call, Response response);

    @Override
    default void onFailure(retrofit2.Call call, Throwable t) {
        onFailure(new Call(call), t);
    }

    @Override
    default void onResponse(retrofit2.Call call, retrofit2.Response response) {
        onResponse(new Call(call), new Response(response));
    }
}
