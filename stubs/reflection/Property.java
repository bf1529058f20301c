// Stand-in for Kotlin's KMutableProperty1 (under the name its callers use): hands on to kotlin.reflect.KMutableProperty1.
package reflection;

import kotlin.reflect.KMutableProperty1;

public interface Property extends PropertyRef, KMutableProperty1 {
}
