// Stand-in for Retrofit's Callback under its shrunk name (e = onFailure, m = onResponse): hands retrofit2.Callback's calls on to them.
package d6;

public interface h extends retrofit2.Callback {

    void e(e_2 call, Throwable t);

    void m(e_2 call, s0_2 response);

    @Override
    default void onFailure(retrofit2.Call call, Throwable t) {
        e(new e_2(call), t);
    }

    @Override
    default void onResponse(retrofit2.Call call, retrofit2.Response response) {
        m(new e_2(call), new s0_2(response));
    }
}
