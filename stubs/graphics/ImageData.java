// Stand-in for androidx.compose.ui.graphics.ImageBitmap under the renamer's readable name graphics.ImageData.
package graphics;

public class ImageData {
}
