// Stand-in for Retrofit's Callback under the name net.Callback: hands retrofit2.Callback's calls on as net.Call and net.Response.
package net;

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
