// Stand-in for Glide's GlideSupplier (under the name its callers use): extends com.bumptech.glide.util.GlideSuppliers.GlideSupplier.
package util;

import com.bumptech.glide.util.GlideSuppliers;

public interface Provider extends GlideSuppliers.GlideSupplier {
}
