// Stand-in for Glide's Options (under the name its callers use; Glide's class is final); plain body, no job reaches it.
package load;

public final class Options {
}
