// Stands in for androidx.activity.ComponentActivity (minified c.BaseActivity): the real one (a LifecycleOwner, as androidx.lifecycle.u_2), with a() giving its back dispatcher.
package c;

public class BaseActivity extends androidx.activity.ComponentActivity implements androidx.lifecycle.u_2 {
    private v_2 backDispatcher;

    public final v_2 a() {
        if (backDispatcher == null) backDispatcher = new v_2(getOnBackPressedDispatcher());
        return backDispatcher;
    }
}
