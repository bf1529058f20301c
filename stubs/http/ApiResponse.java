// Stand-in for Retrofit's Response under the name http.ApiResponse: raw = the raw OkHttp response, body = the converted body.
package http;

public final class ApiResponse {
    public final okhttp3.Response raw;
    public final Object body;

    public ApiResponse(retrofit2.Response response) {
        this.raw = response.raw();
        this.body = response.body();
    }
}
