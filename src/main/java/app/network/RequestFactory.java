/*
 * Starts a Builder from a resource id wrapped in a Transformer, the caller's Options and one
 * DefaultOptions instance shared by every call.
 */
package app.network;

import media.Builder;

import options.DefaultOptions;

import transform.Transformer;

public abstract class RequestFactory {

    public static final DefaultOptions defaultOptions = new DefaultOptions();

    public static Builder create(int resId, Options options) {
        Transformer transformer = new Transformer(resId);
        return new Builder(transformer, options, defaultOptions);
    }

}
