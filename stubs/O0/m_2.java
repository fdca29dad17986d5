// Stand-in for androidx.compose.ui.unit.TextUnit (value class: type in the high bits, value as float bits).
package O0;

public final class m_2 {
    private m_2() {
    }

    /** value. */
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
