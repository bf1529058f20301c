// Stand-in for Gson under a renamed name (Gson is final, so this holds one): a Gson that keys fields by their @SerializedName (v3.b_2) as Gson does.
package serial;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import v3.b_2;

public final class Serializer {
    public final Gson gson;

    public Serializer() {
        this.gson = new GsonBuilder().setFieldNamingStrategy(field -> {
            b_2 name = field.getAnnotation(b_2.class);
            return name != null ? name.value() : field.getName();
        }).create();
    }
}
