package app.playlist

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** sports_names.bin: what SportsNamesStore reads off the channel names is kept on disk and read back for the same list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SportsNamesStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun channel(name: String, n: Int) = Channel("p1", name, "http://h/$n.ts", "Events", "", "", "", 0, 0)

    /** The index's (kind, title) pairs, built without a guide. */
    private fun rows(channels: List<Channel>) = SportsNamesStore.buildGuide(channels, { _: Channel -> emptyList<Program>() },
        ProgrammeFilter { _, _ -> false }, 0L, true, { p: Program -> p.title }, "", true, { _: Channel -> false })
        .sections.flatMap { (it as N3.h_2).k as List<*> }.map { (it as SportsEntry).let { e -> e.state to e.event } }

    @Test
    fun namesComeBackFromTheFileAndARenamedChannelIsReadAgain() {
        val file = tmp.root.resolve("sports_names.bin")
        val first = listOf(channel("NBA 03: Heat vs Knicks", 3), channel("ESPN+ 04", 4), channel("Cooking Today", 5))
        SportsNamesStore.clearCache()
        SportsNamesStore.refreshCache(file, first)
        assertTrue(file.isFile)
        assertEquals("no_file", SportsNamesStore.lastStatus)
        assertEquals(listOf(ContentKind.EVENT to "Heat vs Knicks", ContentKind.EMPTY_SLOT to null), rows(first))

        // A restart: the memory is empty, and the same list is read back from the file, not parsed.
        SportsNamesStore.clearCache()
        SportsNamesStore.refreshCache(file, first)
        assertTrue(SportsNamesStore.diskCacheLoaded)
        assertEquals("", SportsNamesStore.lastStatus)
        // The rows' rebuild asks again with the same list: warm in memory, and still told it came from the file.
        SportsNamesStore.refreshCache(file, first)
        assertEquals("memory_warm", SportsNamesStore.lastStatus)
        assertTrue(SportsNamesStore.diskCacheLoaded)
        assertEquals(listOf(ContentKind.EVENT to "Heat vs Knicks", ContentKind.EMPTY_SLOT to null), rows(first))

        // Renamed on the server: the list's fingerprint no longer matches the file, and the new names are read afresh.
        val second = listOf(channel("Cooking 03", 3), channel("ESPN+ 04: Suns vs Jazz", 4), channel("Cooking Today", 5))
        SportsNamesStore.clearCache()
        SportsNamesStore.refreshCache(file, second)
        assertFalse(SportsNamesStore.diskCacheLoaded)
        assertEquals("bad_fp", SportsNamesStore.lastStatus)
        assertEquals(listOf(ContentKind.EVENT to "Suns vs Jazz"), rows(second))
    }

    /** The sports rows' rebuild (AppState.updateSportsGuide) keeps the index where the start's prepare step (SportsPrepareTask) reads and writes it, files/cache. */
    @Test
    fun theRowsRebuildKeepsTheIndexInTheCacheFolder() {
        AppState.init(RuntimeEnvironment.getApplication())
        try {
            AppState.readyLatch.await()
            SportsNamesStore.clearCache()
            AppState.sportsSnapshot = null
            AppState.sportsChannels.value = listOf(channel("NBA 07: Suns vs Jazz", 7))
            AppState.updateSportsGuide()
            assertTrue(AppState.cacheDir.resolve("sports_names.bin").isFile)
            assertFalse(AppState.dir.resolve("sports_names.bin").exists())
        } finally {
            AppState.initialized = false
        }
    }
}
