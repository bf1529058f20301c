// Stand-in for a library result type the shrinker renamed; plain body, no job reaches it.
package fetching;

public class FetchResult {
}
