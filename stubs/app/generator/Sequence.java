// Stand-in for Kotlin's Sequence (under the name its callers use): extends kotlin.sequences.Sequence.
package app.generator;

public interface Sequence extends kotlin.sequences.Sequence {
}
