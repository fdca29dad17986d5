/*
 * Checks that the group edit dialog's Hide and its save-name action change the lists AppState
 * builds. AppState's prefs, files dir and cache dir are set directly, its playlist and channels
 * assigned, and recomputeChannels derives the shown lists. The dialog is composed by itself and
 * driven by focus and ENTER. After each step, shown reads either the group names or the channel
 * names of the __all__ group.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.GroupInfo;
import app.playlist.Playlist;
import app.playlist.PlaylistType;

import com.alsavia.tytv.ui.CommonKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupEditTest {
    /**
     * Group names come from buildChannelList(false), whose result drops the hidden News group in
     * the assertion after Hide. Channel names come from the __all__ group.
     */
    private static List<String> shown(boolean groupNames) {
        List<String> out = new ArrayList<>();
        if (groupNames) {
            for (GroupInfo g : AppState.buildChannelList(false)) out.add(g.name);
        } else {
            for (Channel c : AppState.getChannelsForGroup("__all__")) out.add(c.name);
        }
        return out;
    }

    /** Hide in a group's edit dialog takes the group and its channels off the lists; a saved name shows in its place. */
    @Test
    public void hideAndRenameAGroup() {
        // The settings store, as AppState.init sets it up (without the stored state loading behind).
        AppState.INSTANCE.setPrefs(new AppPrefs(RuntimeEnvironment.getApplication()));
        AppState.INSTANCE.setDir(RuntimeEnvironment.getApplication().getFilesDir());
        AppState.INSTANCE.setCacheDir(RuntimeEnvironment.getApplication().getCacheDir());
        // One M3U playlist, p1, owns both channels, which fall into two groups, News and Sports.
        AppState.playlists.setValue(Collections.singletonList(new Playlist("p1", "List", PlaylistType.M3U, "http://127.0.0.1:9/a.m3u", "", "", "", "", 0L, 0)));
        AppState.allChannels.setValue(Arrays.asList(new Channel("p1", "Alpha", "http://127.0.0.1:9/a.ts", "News", "", "", "", 0, 0),
                new Channel("p1", "Gamma", "http://127.0.0.1:9/g.ts", "Sports", "", "", "", 0, 0)));
        // Rebuilds the shown lists from the channels just assigned, before the first assertion
        // reads them.
        AppState.recomputeChannels(false);
        assertEquals(Arrays.asList("News", "Sports"), shown(true));
        GroupInfo news = AppState.buildChannelList(true).get(0);
        c.BaseActivity host = Robolectric.buildActivity(c.BaseActivity.class).setup().get();
        Map<Object, Object> locals = AndroidCompositionLocals_androidKt.locals(host);
        locals.put(m1.e.a, host);
        // The edit dialog is composed for the News group alone, with a lambda that does nothing.
        CompositionImpl dialog = new CompositionImpl(locals, (composer, changed) -> {
            CommonKt.showDialog(news, () -> Unit.INSTANCE, null, null, (ComposerImpl) composer, 48, 12);
            return Unit.INSTANCE;
        });
        dialog.compose();
        LayoutNode hide = null;
        // Keeps the last focusable whose printed text contains the quoted label "Hide". The quotes
        // stop longer text containing Hide from matching.
        for (LayoutNode n : dialog.focusables()) {
            if (n.print().contains("\"Hide\"")) hide = n;
        }
        assertTrue(dialog.print(), hide != null);
        dialog.setFocus(hide);
        dialog.sendKey(KeyEvent.KEYCODE_ENTER);
        // Idles the main looper for 100 ms so the work ENTER started has run before the lists are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Collections.singletonList("Sports"), shown(true));
        assertEquals(Collections.singletonList("Gamma"), shown(false));

        // The dialog's Save name on the other group.
        GroupInfo sports = AppState.buildChannelList(false).get(0);
        // Runs the save action directly with the name Matches, not through the dialog's text
        // field. Sports then shows under that name.
        new SaveAndDismissAction(sports, () -> Unit.INSTANCE, I.d_2.P("Matches", I.T_2.o), 1).invoke();
        assertEquals(Collections.singletonList("Matches"), shown(true));
        dialog.dispose();
    }
}
