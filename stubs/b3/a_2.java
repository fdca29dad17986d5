// Stands in for androidx.work.impl.utils' runnable helper (minified b3.a_2): a(target) runs its stop.
package b3;

public final class a_2 {
    public static void a(S2.p_2 target) {
        target.stop.run();
    }
}
