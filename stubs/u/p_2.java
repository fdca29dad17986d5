// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope: a TV screen's size answers (960 x 540 dp).
package u;

public interface p_2 extends n_2 {
    /** maxWidth. */
    default float a() {
        return 960;
    }

    /** maxHeight. */
    default float b() {
        return 540;
    }
}
