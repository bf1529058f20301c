// Stand-in for Retrofit's Response under the name net.Response: raw = the raw OkHttp response, body = the converted body.
package net;

public final class Response {
    public final okhttp3.Response raw;
    public final Object body;

    public Response(retrofit2.Response response) {
        this.raw = response.raw();
        this.body = response.body();
    }
}
