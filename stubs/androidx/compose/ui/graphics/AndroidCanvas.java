// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: a Compose canvas around an Android one.
package androidx.compose.ui.graphics;

public class AndroidCanvas implements Canvas {
    public android.graphics.Canvas internalCanvas = new android.graphics.Canvas();
}
