// Stand-in for Kotlin's Intrinsics under a third name: the same members as runtime.KotlinIntrinsics.
package checks;

public final class NullChecks extends runtime.KotlinIntrinsics {
}
