// Stands in for a Compose UI layout interface (r0.Z_2) that XtreamClient's layout role implements; it declares nothing the app calls.
package r0;

public interface Z_2 {
}
