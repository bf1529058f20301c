/*
 * Uses Android Resources in two roles. As a transformer it wraps a resource together with
 * Resources. As a model loader factory it builds a resource-based loader on top of a delegate
 * chosen by kind.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

import load.Options;

import model.Marker;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelRegistry;
import model.ResourceModelLoader;

import resource.Resource;

import transcode.ResourceWrapper;

public final class ResourceLoaderFactory implements ResourceTransformer, ModelLoaderFactory {
    public final int kind;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public Resource transform(Resource toTransform, Options options) {
        // A null input is returned as null instead of being wrapped.
        if (toTransform == null) {
            return null;
        }
        return new ResourceWrapper(this.resources, toTransform);
    }

    @Override
    public ModelLoader build(ModelRegistry multiFactory) {
        ModelLoader modelLoader;
        ModelLoader modelLoader2;
        Resources resources = this.resources;
        // Kind 1 delegates to a loader from Uri to AssetFileDescriptor, and kind 2 to one from Uri
        // to InputStream. Any other kind uses Marker.INSTANCE as the delegate.
        switch (this.kind) {
            case 1:
                modelLoader = multiFactory.buildModelLoader(Uri.class, AssetFileDescriptor.class);
                return new ResourceModelLoader(resources, modelLoader);
            case 2:
                modelLoader2 = multiFactory.buildModelLoader(Uri.class, InputStream.class);
                modelLoader = modelLoader2;
                return new ResourceModelLoader(resources, modelLoader);
            default:
                modelLoader = Marker.INSTANCE;
                return new ResourceModelLoader(resources, modelLoader);
        }
    }
}
