// Stand-in for Kotlin's MutablePropertyReference1Impl (under the name its callers use): extends kotlin.jvm.internal.MutablePropertyReference1Impl.
package runtime;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import reflection.Property;

public class PropertyReference extends MutablePropertyReference1Impl implements Property {

    /** The shrinker dropped the owner class, so the reference has none. */
    public PropertyReference(String name, String signature) {
        super((Class) null, name, signature, 0);
    }
}
