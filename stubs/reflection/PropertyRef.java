// Stand-in for Kotlin's KProperty (under the name its callers use): hands on to kotlin.reflect.KProperty.
package reflection;

import kotlin.reflect.KProperty;

public interface PropertyRef extends KProperty {
}
