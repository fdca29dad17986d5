// Stands in for androidx.lifecycle.LifecycleOwner (minified): the composition's LocalLifecycleOwner, the activity.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    /** getLifecycle. */
    default Lifecycle c() {
        return getLifecycle();
    }
}
