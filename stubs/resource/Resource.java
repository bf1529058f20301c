// Stand-in for Glide's Resource (under the name its callers use): extends com.bumptech.glide.load.engine.Resource.
package resource;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
