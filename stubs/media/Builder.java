// Stand-in for Retrofit.Builder under a renamed name (the shrinker merged another builder into it, made by app.network.RequestFactory): hands on to retrofit2.Retrofit.Builder.
package media;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class Builder {
    public final ArrayList converterFactories = new ArrayList();
    private String baseUrl;

    public Builder(int flags) {
    }

    public Builder(Object transformer, Object options, Object defaultOptions) {
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Retrofit build() {
        // Replies reach the callbacks on the main thread, as Retrofit does on a device.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(this.baseUrl)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post);
        for (Object factory : this.converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        return builder.build();
    }
}
