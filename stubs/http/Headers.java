// Stand-in for OkHttp's Headers under a renamed name (its constructor is private): hands on to okhttp3.Headers.of.
package http;

public final class Headers {
    public final okhttp3.Headers headers;

    public Headers(String[] namesAndValues) {
        this.headers = okhttp3.Headers.of(namesAndValues);
    }
}
