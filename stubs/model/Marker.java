// Stand-in for Glide's UnitModelLoader (under the name its callers use): extends com.bumptech.glide.load.model.UnitModelLoader.
package model;

import com.bumptech.glide.load.model.UnitModelLoader;

public final class Marker extends UnitModelLoader<Object> implements ModelLoader<Object, Object> {

    public static final Marker INSTANCE = new Marker();
}
