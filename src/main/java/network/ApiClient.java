package network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import v3.b_2;

/**
 * The one Retrofit of the shop's services, built on first use. The base address comes from the
 * system property belemini.api.url (by default the shop's own address), read on every call.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "belemini.api.url";
    public static final String DEFAULT_BASE_URL = "https://shop.example/store/api/";
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Built again only when the setting names another address (a test's own server).
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // The server's keys are the fields' b_2 names (image_url, product_id, ...).
            Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
                b_2 name = field.getAnnotation(b_2.class);
                return name != null ? name.value() : field.getName();
            }).create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    // Replies reach the callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
