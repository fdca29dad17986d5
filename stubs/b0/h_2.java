// Stand-in for androidx.compose.ui.graphics.AndroidPath.
package b0;

/**
 * Holds only a raw android.graphics.Path, unlike Compose's AndroidPath, which also implements the
 * Path drawing operations.
 */
public final class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();
}
