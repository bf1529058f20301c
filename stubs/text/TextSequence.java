// Stand-in for a Kotlin stdlib text sequence (renamed by the shrinker): extends kotlin.sequences.Sequence.
package text;

public interface TextSequence extends kotlin.sequences.Sequence {
}
