// Stand-in for a library options holder the shrinker renamed (passed to media.Builder by RequestFactory); plain body, no job reaches it.
package app.network;

public class Options {
}
