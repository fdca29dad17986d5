// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the renamer's readable name layout.ConstraintsScope.
package layout;

public interface ConstraintsScope extends u.p_2 {
    default float getMaxWidth() {
        return a();
    }
}
