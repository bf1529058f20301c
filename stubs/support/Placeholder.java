// Stand-in for the view-model factory of AndroidX's LoaderViewModel (renamed); plain body, no job reaches it.
package support;

public final class Placeholder {
}
