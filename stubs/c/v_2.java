// Stands in for androidx.activity.OnBackPressedDispatcher (minified c.v_2): c()/e() dispatch a back press to the enabled callbacks.
package c;

import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;

public class v_2 {
    public final androidx.activity.OnBackPressedDispatcher real;
    public OnBackInvokedDispatcher e;
    public boolean g;

    public v_2(androidx.activity.OnBackPressedDispatcher real) {
        this.real = real;
    }

    public final void c() {
        // A callback whose flag a was cleared sits out this press, as its enabled state would.
        ArrayList<n_2> off = new ArrayList<>();
        synchronized (n_2.ALL) {
            for (n_2 cb : n_2.ALL) if (!cb.a && cb.isEnabled()) off.add(cb);
        }
        for (n_2 cb : off) cb.setEnabled(false);
        try {
            real.onBackPressed();
        } finally {
            for (n_2 cb : off) cb.setEnabled(true);
        }
    }

    public final void e() {
        c();
    }

    public final void d(boolean shouldRegister) {
        if (e != null) real.setOnBackInvokedDispatcher(e);
    }
}
