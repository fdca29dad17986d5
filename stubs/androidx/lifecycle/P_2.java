// Stands in for androidx.lifecycle.LifecycleOwnerKt (minified androidx.lifecycle.P_2): d(owner) is lifecycleScope.
package androidx.lifecycle;

public final class P_2 {
    private P_2() {
    }

    public static LifecycleCoroutineScope d(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
