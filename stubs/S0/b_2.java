// Stand-in for androidx.compose.ui.window.DialogWrapper's back handling (b: on back pressed). This stand-in's
// Dialog hears Back itself (S0.Window), so no wrapper is made.
package S0;

public class b_2 {
    public void b(Object callback) {
    }
}
