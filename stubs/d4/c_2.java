// Stands in for kotlin.jvm.internal.markers.KMappedMarker (minified d4.c_2): marks a Java collection as a Kotlin read-only one.
package d4;

public interface c_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
