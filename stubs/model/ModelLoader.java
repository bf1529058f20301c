// Stand-in for Glide's ModelLoader (under the name its callers use): extends com.bumptech.glide.load.model.ModelLoader.
package model;

public interface ModelLoader<Model, Data> extends com.bumptech.glide.load.model.ModelLoader<Model, Data> {
}
