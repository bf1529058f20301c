// Stand-in for Glide's MultiModelLoaderFactory (under the name its callers use): buildModelLoader() is build(); plain body, no job reaches it.
package model;

public interface ModelRegistry {

    ModelLoader buildModelLoader(Class modelClass, Class dataClass);
}
