package com.alsavia.tytv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.playlist.AppState;
import app.playlist.Playlist;
import app.playlist.PlaylistType;
import app.screens.GuideScreen;
import app.screens.HomeScreen;
import app.screens.RouteHandler;

import java.util.Collections;
import java.util.List;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs the launcher's extras start through MainActivity.handleIntent, behind the licence gate. */
@RunWith(RobolectricTestRunner.class)
public class IntentJobsTest {
    /** The open extra becomes the route request; the route handler the main content builds around it opens the screen and takes the request. */
    @Test
    public void openExtraOpensTheRoutesScreen() throws Exception {
        AppHost host = AppHost.launch(AppHost.launcherIntent().putExtra("open", "guide"));
        assertEquals("guide", AppState.openRequest.getValue());
        Object policy = I.T_2.o;
        I.g0_2 screen = I.d_2.P(HomeScreen.instance, policy);
        RouteHandler route = new RouteHandler(b4.c_2.of(x -> null), b4.e.of((x, y) -> null), I.d_2.P(AppState.routeRequest.getValue(), policy),
                screen, I.d_2.P(false, policy), I.d_2.P("__home__", policy), I.d_2.P(null, policy), null);
        route.invoke(null, null);
        assertEquals(GuideScreen.instance, screen.getValue());
        // Handled once: the same route asked again is a new request.
        assertNull(AppState.openRequest.getValue());
        host.controller.pause().stop().destroy();
    }

    /** rename_playlist + playlist_id renames the stored playlist; add_epg + playlist_id adds a guide URL to it. */
    @Test
    public void renameAndAddEpgExtrasEditTheStoredPlaylist() throws Exception {
        AppHost host = AppHost.launch(AppHost.launcherIntent());
        AppState.playlists.setValue(Collections.singletonList(new Playlist("p1", "Old", PlaylistType.M3U, "http://127.0.0.1:9/a.m3u", "", "", "", "", 0L, 0)));
        host.newIntent(new Intent().putExtra("rename_playlist", "  Sports  ").putExtra("playlist_id", "p1"));
        host.newIntent(new Intent().putExtra("add_epg", "http://127.0.0.1:9/guide.xml").putExtra("playlist_id", "p1"));
        List<Playlist> stored = AppState.getStore().loadPlaylists();
        for (int i = 0; i < 50 && stored.get(0).extraEpg.isEmpty(); i++) {
            host.settle();
            stored = AppState.getStore().loadPlaylists();
        }
        assertEquals("Sports", stored.get(0).name);
        assertEquals(Collections.singletonList("http://127.0.0.1:9/guide.xml"), stored.get(0).extraEpg);
        host.controller.pause().stop().destroy();
    }
}
