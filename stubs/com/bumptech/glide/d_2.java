// Stand-in for the header checks the shrinker outlined from OkHttp's Headers: hands on to okhttp3.Headers.Builder.
package com.bumptech.glide;

import okhttp3.Headers;

public class d_2 {

    /** Checks a header name. */
    public static void b(String name) {
        new Headers.Builder().add(name, "");
    }

    /** Checks a header value. */
    public static void c(String value, String name) {
        new Headers.Builder().add(name, value);
    }
}
