// Stand-in for a library options class the shrinker renamed (passed to media.Builder by RequestFactory); plain body, no job reaches it.
package options;

public class DefaultOptions {
}
