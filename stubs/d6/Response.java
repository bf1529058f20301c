// Stand-in for Retrofit's Response under the name d6.Response: rawResponse = the raw OkHttp response, body = the converted body.
package d6;

public final class Response {
    public final okhttp3.Response rawResponse;
    public final Object body;

    public Response(retrofit2.Response response) {
        this.rawResponse = response.raw();
        this.body = response.body();
    }
}
