// Stand-in for Retrofit's GsonConverterFactory under a renamed name: hands on to GsonConverterFactory over the serial.Serializer's Gson.
package conversion;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import serial.Serializer;

public final class ConverterFactory extends Converter.Factory {
    private final GsonConverterFactory factory;

    public ConverterFactory(Serializer serializer) {
        this.factory = GsonConverterFactory.create(serializer.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return this.factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
