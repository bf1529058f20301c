// Stand-in for Kotlin's KMappedMarker (under the name its callers use): extends kotlin.jvm.internal.markers.KMappedMarker.
package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface Marker extends KMappedMarker {
}
