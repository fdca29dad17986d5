// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the renamer's readable name layout.BoxWithConstraintsScope.
package layout;

public interface BoxWithConstraintsScope extends u.p_2 {
    default float maxWidth() {
        return a();
    }
}
