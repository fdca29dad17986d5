package canvas

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

/**
 * Process-wide singleton: every user of sharedCanvas shares one canvas and its drawing state.
 */
object CanvasUtils {
    // Shared Android canvas instance.
    val sharedCanvas = android.graphics.Canvas()

    // Unwraps the Android canvas behind a Compose canvas; throws ClassCastException
    // if the canvas is not an AndroidCanvas.
    fun toAndroidCanvas(canvas: Canvas): android.graphics.Canvas {
        return (canvas as AndroidCanvas).internalCanvas
    }
}
