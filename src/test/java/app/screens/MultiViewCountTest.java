package app.screens;

import static app.screens.MultiViewTest.tiles;
import static app.screens.MultiViewTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.player.SourceRegistry;

import host.AppHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Multi-view's tile count and the connection-limit warning, over MultiViewTest's served playlist (a class of its own: the app's state lasts the run). */
@RunWith(RobolectricTestRunner.class)
public class MultiViewCountTest {
    private final MultiViewTest served = new MultiViewTest();

    @Before
    public void serve() throws IOException {
        served.serve();
    }

    @After
    public void stop() {
        served.stop();
    }

    /**
     * A playlist with no screens allowed set (one), opened on two tiles, gets the warning; Switch to 4 tiles adds the watched
     * channels no tile shows, and Switch to 2 tiles keeps the heard tile and the next, closing the others.
     */
    @Test
    public void theCountChangesAndTooManyTilesWarn() throws Exception {
        AppHost host = served.open(0, () -> SourceRegistry.tiles.size() == 2, "Three", "Two", "Four");
        waitFor(host, () -> host.screen().contains("this TV is opening"));
        assertTrue(host.screen(), host.screen().contains("Playlist: this TV is opening 2 streams. If your provider only allows 1 at once, some may not play."));

        host.press("DPAD_CENTER");
        for (int i = 0; i < 4; i++) host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        waitFor(host, () -> SourceRegistry.tiles.size() == 4);
        List<String> names = new ArrayList<>();
        for (Object t : SourceRegistry.tiles) names.add(((MultiViewTile) t).baseChannel.name);
        assertEquals(host.screen(), Arrays.asList("One", "Two", "Four", "Three"), names);
        waitFor(host, () -> host.screen().contains("opening 4 streams"));
        assertTrue(host.screen(), host.screen().contains("opening 4 streams"));

        host.press("DPAD_CENTER");
        for (int i = 0; i < 4; i++) host.press("DPAD_DOWN");
        assertTrue(host.screen(), host.screen().contains("Switch to 2"));
        host.press("DPAD_CENTER");
        assertEquals(2, SourceRegistry.tiles.size());
        assertTrue(tiles(host), tiles(host).startsWith("Text \"One \u00b7"));
    }
}
