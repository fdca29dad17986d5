// Stand-in for androidx.compose.ui.unit.TextUnitKt under the renamer's readable name units.TextUnits.
package units;

public final class TextUnits {
    public static long sp(int value) {
        return e4.a_2.x(value);
    }

    private TextUnits() {
    }
}
