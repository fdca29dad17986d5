// Stands in for androidx.compose.foundation.gestures.Orientation (minified r.P_2).
package r;

public enum P_2 {
    Vertical, Horizontal
}
