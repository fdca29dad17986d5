// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope: a TV screen's width answers (960 dp).
package u;

public interface p_2 extends n_2 {
    /** maxWidth. */
    default float a() {
        return 960;
    }
}
