// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package A0;

public interface i_2 {
    /** set(key, value). */
    void d(r_2 key, Object value);
}
