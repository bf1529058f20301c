// Stand-in for Glide's ModelLoaderFactory (under the name its callers use); plain body, no job reaches it.
package model;

public interface ModelLoaderFactory {

    ModelLoader build(ModelRegistry multiFactory);
}
