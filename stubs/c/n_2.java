// Stands in for androidx.activity.OnBackPressedCallback (minified c.n_2): a is the enabled flag, a() handles a press.
package c;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class n_2 extends androidx.activity.OnBackPressedCallback {
    static final Set<n_2> ALL = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean a;
    public c4.i_2 c;

    public n_2(boolean enabled) {
        super(enabled);
        a = enabled;
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
