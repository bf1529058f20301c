// Stand-in for Glide's Encoder (under the name its callers use): extends com.bumptech.glide.load.Encoder.
package load;

public interface Encoder extends com.bumptech.glide.load.Encoder {
}
