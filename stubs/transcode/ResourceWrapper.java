// Stand-in for Glide's LazyBitmapDrawableResource (under the name its callers use; Glide's class is final): hands on to LazyBitmapDrawableResource.obtain.
package transcode;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import resource.Resource;

public final class ResourceWrapper implements Resource<BitmapDrawable> {

    public final com.bumptech.glide.load.engine.Resource<BitmapDrawable> resource;

    public ResourceWrapper(Resources resources, Resource bitmapResource) {
        // With a null bitmapResource this leaves resource null, whereas Glide's obtain returns
        // null and no wrapper exists.
        this.resource = LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public BitmapDrawable get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public void recycle() {
        this.resource.recycle();
    }
}
