// Stand-in for androidx.compose.ui.unit.LayoutDirection.
package N0;

public enum h_2 {
    Ltr, Rtl
}
