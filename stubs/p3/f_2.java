// Stands in for coil.size.Scale (minified p3.f_2).
package p3;

public enum f_2 {
    FILL, FIT
}
