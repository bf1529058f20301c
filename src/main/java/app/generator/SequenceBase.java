/*
 * Abstract class that adds no members to the d_2 class it extends.
 */
package app.generator;

public abstract class SequenceBase extends com.bumptech.glide.d_2 {
}
