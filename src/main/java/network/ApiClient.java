/*
 * Hands out one shared Retrofit client for the shop's services, plus the separate base address
 * that product image paths are joined to. getClient builds the client on its first call and
 * returns that same object until the base-address property changes. Both methods read their system
 * property on every call, so a test can point the app at its own server by setting the property
 * before the first request.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the shop's services, built on first use. The base address comes from the
 * system property belemini.api.url (by default the shop's own address), read on every call; the
 * product images' base address likewise from belemini.image.url.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "belemini.api.url";
    public static final String DEFAULT_BASE_URL = "https://shop.example/store/api/";
    public static final String IMAGE_URL_PROPERTY = "belemini.image.url";
    public static final String DEFAULT_IMAGE_URL = "https://shop.example/store/public/img/";
    /**
     * Shared by every caller. It is read or replaced only inside the synchronized getClient, so
     * two threads never build it at once.
     */
    private static Retrofit retrofit;

    /** The address that each product's getImageURL() is relative to. */
    public static String imageUrl() {
        return System.getProperty(IMAGE_URL_PROPERTY, DEFAULT_IMAGE_URL);
    }

    public static synchronized Retrofit getClient() {
        // Retrofit's builder rejects a base address whose path does not end in a slash, so any
        // value set through the property must end in one.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Built again only when the setting names another address (a test's own server).
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    // Replies reach the callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    // The server's keys are the fields' @SerializedName names (image_url, product_id, ...).
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
