// Stands in for kotlin.jvm.internal.markers.KMutableListIterator (minified d4.a_2): marks a Java list iterator as a Kotlin mutable one.
package d4;

public interface a_2 extends kotlin.jvm.internal.markers.KMutableListIterator {
}
