package app.tasks

import android.content.ComponentCallbacks2
import app.playlist.GroupNameCache
import com.alsavia.tytv.OrbitApp
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Memory pressure: OrbitApp.onTrimMemory queues one background pass (StartupTask kind 1) that clears the app's caches. */
@RunWith(RobolectricTestRunner::class)
class TrimMemoryTest {
    @Test
    fun trimMemoryClearsTheCachesInTheBackground() {
        val app = RuntimeEnvironment.getApplication() as OrbitApp
        val pending = app.trimState.j as AtomicInteger
        synchronized(GroupNameCache.entries) { GroupNameCache.entries["g1"] = "News" }

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        val cleared = { synchronized(GroupNameCache.entries) { GroupNameCache.entries.isEmpty() } }
        repeat(250) { if (!cleared()) Thread.sleep(20) }
        assertTrue(cleared())
        // The pass took the request: the next pressure queues another.
        assertEquals(0, pending.get())
    }
}
