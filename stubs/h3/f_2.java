// Stands in for coil's DiskLruCache (minified h3.f_2): t marks that the journal must be rebuilt.
package h3;

public class f_2 {
    public volatile boolean t;
}
