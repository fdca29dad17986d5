// Stand-in for androidx.compose.ui.layout.MeasurePolicy (real name; r0.F_2 is the minified one).
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
