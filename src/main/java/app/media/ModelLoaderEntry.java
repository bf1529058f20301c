/*
 * Pairs a model class and a data class with the transformer used for them; the constructor takes
 * the model class first.
 */
package app.media;

public final class ModelLoaderEntry {
    public final Class dataClass;
    public final Class modelClass;
    public final ResourceTransformer factory;

    public ModelLoaderEntry(Class cls, Class cls2, ResourceTransformer resourceTransformer) {
        this.modelClass = cls;
        this.dataClass = cls2;
        this.factory = resourceTransformer;
    }
}
