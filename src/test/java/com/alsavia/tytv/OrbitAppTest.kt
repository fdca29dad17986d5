package com.alsavia.tytv

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The image loader that buildGraph() makes decodes a PNG file, with the app's size cap (1280 on a device with RAM to spare) applied. */
@RunWith(RobolectricTestRunner::class)
class OrbitAppTest {
    @Test
    fun buildGraphLoadsAnImage() {
        val app = RuntimeEnvironment.getApplication() as OrbitApp
        val file = File(app.cacheDir, "wide.png")
        file.outputStream().use { Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val graph = app.buildGraph()
        val request = ImageRequest.Builder(app).data(file).size(2000, 1000).build()
        // Coil starts each request on the main thread, so the main looper runs while the request is under way.
        val result = GlobalScope.async(Dispatchers.IO) { graph.execute(request) }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        val bitmap = ((result.getCompleted() as SuccessResult).drawable as BitmapDrawable).bitmap
        assertEquals(1280 to 640, bitmap.width to bitmap.height)
    }
}
