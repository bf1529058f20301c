/*
 * Declares a single step that turns a resource into another, given load options.
 */
package app.media;

import load.Options;

import resource.Resource;

public interface ResourceTransformer {
    Resource transform(Resource resource, Options options);
}
