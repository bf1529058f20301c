// Stand-in for Retrofit's Response under its shrunk name: a = the raw OkHttp response (n() = isSuccessful), b = the body.
package d6;

public final class s0_2 {
    public final Raw a;
    public final Object b;

    public s0_2(retrofit2.Response response) {
        this.a = new Raw(response.raw());
        this.b = response.body();
    }

    /** OkHttp's Response under its shrunk name. */
    public static final class Raw {
        public final okhttp3.Response response;

        public Raw(okhttp3.Response response) {
            this.response = response;
        }

        public boolean n() {
            return this.response.isSuccessful();
        }
    }
}
