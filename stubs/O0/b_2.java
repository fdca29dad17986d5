// Stand-in for androidx.compose.ui.unit.Density.
package O0;

public interface b_2 {
    float getDensity();

    /** fontScale. */
    float n();
}
