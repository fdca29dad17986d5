// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the renamer's readable name.
package semantics;

public interface SemanticsReceiver {
    void set(A0.r_2 key, Object value);
}
