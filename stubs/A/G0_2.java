// Stands in for R8-merged DisposableEffectResult bodies (minified A.G0_2): kinds 2 and 3 take an observer off
// its lifecycle, kind 9 takes an animation out of its transition.
package A;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class G0_2 implements I.F_2 {
    public final Object target;
    public final int kind;
    public final Object arg;

    public G0_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void a() {
        if (kind == 9) {
            ((o.G_2) target).a.list.remove(arg);
        } else if (target instanceof Lifecycle) {
            ((Lifecycle) target).removeObserver((LifecycleObserver) arg);
        }
    }
}
