// Stands in for androidx.collection's DELETED marker (minified l.n_2.a) that a removed sparse-array slot holds.
package l;

public final class n_2 {
    public static final Object a = new Object();
}
