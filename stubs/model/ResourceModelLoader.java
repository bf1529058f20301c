// Stand-in for Glide's ResourceLoader (under the name its callers use): extends com.bumptech.glide.load.model.ResourceLoader.
package model;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ResourceLoader;

public final class ResourceModelLoader<Data> extends ResourceLoader<Data> implements ModelLoader<Integer, Data> {

    public ResourceModelLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        super(resources, uriLoader);
    }
}
