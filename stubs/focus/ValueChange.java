// Stand-in for androidx.compose.ui.focus.FocusState under the renamer's readable name focus.ValueChange.
package focus;

public interface ValueChange {
    boolean hasFocus();

    boolean isFocused();

    /** isHovered: there is no pointer on a TV. */
    default boolean isHovered() {
        return false;
    }

    /** The focus callbacks' test: whether the node is focused. */
    default boolean isChanged() {
        return isFocused();
    }
}
