/*
 * Packs many small two-argument callbacks into one Function2 class, where the kind value given to
 * the constructor selects which body invoke runs. Kind 0, the keep-alive action that CrashGuard
 * hands to DelegatingCrashHandler, is KeepAliveAction. Kind
 * 18 logs and records a teardown failure, and most other kinds build string keys from an index and
 * an item. Each body casts its two arguments to the types it expects and checks the object ones
 * with Intrinsics, so a wrong type or a null fails at once.
 */
package app.crash;

import app.player.ChannelProbe;
import app.playlist.Channel;
import app.playlist.ChannelInfo;
import app.playlist.Game;
import app.playlist.GroupInfo;
import app.playlist.Playlist;
import app.playlist.Profile;
import app.playlist.Program;
import app.playlist.Team;
import app.screens.CatchUpRow;
import app.screens.PlaylistHost;
import app.util.StringHelpers;
import app.work.dispatch.Task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.foundation.shape.RoundedCornerShape;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.MainActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Two-argument lambdas sharing one class; [kind] picks the body. */
public final class CrashLambda implements Function2 {
    /**
     * Fixed at construction. Values 1 to 28 have their own body, and every other value, including
     * negatives, falls to the default group-key body.
     */
    public final int kind;
    public CrashLambda(int kind) { this.kind = kind; }
    /**
     * Returns Unit for the bodies that only have effects, and the computed value for the others.
     * Int arguments are unboxed, so a null index throws before the body does anything.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Returns the Boolean from File.renameTo, so a failed rename comes back as false
            // rather than as an exception.
            case 1: { File a = (File) p1; File b = (File) p2; Intrinsics.checkNotNullParameter(a, "a"); Intrinsics.checkNotNullParameter(b, "b"); return a.renameTo(b); }
            case 2: { File a = (File) p1; File b = (File) p2; Intrinsics.checkNotNullParameter(a, "a"); Intrinsics.checkNotNullParameter(b, "b"); return a.renameTo(b); }
            case 3: return ChannelProbe.isTimedOut((Long) p1, (Long) p2);
            // Counts a boxed value down and ignores the key: 3 gives 2 and 2 gives 1, while 1, 0
            // or null give null.
            case 4: { String k = (String) p1; Integer v = (Integer) p2; Intrinsics.checkNotNullParameter(k, "<unused var>"); return v != null && v.intValue() > 1 ? Integer.valueOf(v.intValue() - 1) : null; }
            case 5: { int a = (Integer) p1; Channel c = (Channel) p2; Intrinsics.checkNotNullParameter(c, "c"); return StringHelpers.concat(a, "a", c.getUrlKey()); }
            // Returns at once; the Task that wraps done and the playlist id runs later on the main
            // looper, whatever thread called this.
            case 6: { String id = (String) p1; b4.c_2 done = (b4.c_2) p2; Intrinsics.checkNotNullParameter(id, "playlistId"); Intrinsics.checkNotNullParameter(done, "done"); new Handler(Looper.getMainLooper()).post(new Task(done, 10, id)); return Unit.INSTANCE; }
            // This case and most of those below join an item's identity with its list index, so
            // equal items at different positions still get distinct keys. For example, url key
            // "abc" at index 2 gives "abc#2".
            case 7: { int i = (Integer) p1; CatchUpRow r = (CatchUpRow) p2; Intrinsics.checkNotNullParameter(r, "r"); return r.channel.getUrlKey() + "#" + i; }
            case 8: { int i = (Integer) p1; Program p = (Program) p2; Intrinsics.checkNotNullParameter(p, "p"); return p.start + "#" + i; }
            // The "big" prefix, like "gs" and "g" further down, keeps these keys apart from
            // unprefixed keys built from the same ids.
            case 9: { int i = (Integer) p1; N3.h_2 p = (N3.h_2) p2; Intrinsics.checkNotNullParameter(p, "p"); return "big" + ((Game) p.j).gameId + "#" + i; }
            case 10: { int i = (Integer) p1; Channel c = (Channel) p2; Intrinsics.checkNotNullParameter(c, "c"); return c.getUrlKey() + "#" + i; }
            case 11: { int i = (Integer) p1; ChannelInfo x = (ChannelInfo) p2; Intrinsics.checkNotNullParameter(x, "x"); return x.key + "#" + i; }
            case 12: { int i = (Integer) p1; Channel s = (Channel) p2; Intrinsics.checkNotNullParameter(s, "s"); return s.getUrlKey() + "#" + i; }
            case 13: { int x = (Integer) p1; N3.h_2 c = (N3.h_2) p2; float f = GuideScreenKt.ListWidthDp; Intrinsics.checkNotNullParameter(c, "c"); return c.j + "#" + x; }
            case 14: { int x = (Integer) p1; Channel c = (Channel) p2; Intrinsics.checkNotNullParameter(c, "c"); return c.getUrlKey() + "#" + x; }
            case 15: { int x = (Integer) p1; GroupInfo g = (GroupInfo) p2; RoundedCornerShape s = HomeScreenKt.roundedShape; Intrinsics.checkNotNullParameter(g, "g"); return g.key + "#" + x; }
            case 16: { int i = (Integer) p1; Channel c = (Channel) p2; RoundedCornerShape s = HomeScreenKt.roundedShape; Intrinsics.checkNotNullParameter(c, "c"); return c.getUrlKey() + "#" + i; }
            case 17: { int x = (Integer) p1; N3.h_2 t = (N3.h_2) p2; Intrinsics.checkNotNullParameter(t, "t"); return t.j; }
            // Builds "teardown <step>" and logs it with the full throwable under the TYTV tag, but
            // stores only the throwable's simple class name in the breadcrumb. For example, step
            // "player" with an IllegalStateException records "teardown player:
            // IllegalStateException".
            case 18: { String step = (String) p1; Throwable e = (Throwable) p2; boolean keepAliveFlag = MainActivity.bootOpenPending; Intrinsics.checkNotNullParameter(step, "step"); Intrinsics.checkNotNullParameter(e, "e"); final String where = "teardown ".concat(step);
                Intrinsics.checkNotNullParameter(where, "where");
                Log.w("TYTV", "caught in ".concat(where), e);
                CrashReporter.instance.addBreadcrumb("caught", where + ": " + e.getClass().getSimpleName());
                return Unit.INSTANCE; }
            case 19: { int x = (Integer) p1; Playlist p = (Playlist) p2; Intrinsics.checkNotNullParameter(p, "p"); return p.id; }
            case 20: { int i = (Integer) p1; Channel c = (Channel) p2; Intrinsics.checkNotNullParameter(c, "c"); return c.getUrlKey() + "#" + i; }
            case 21: { int i = (Integer) p1; N3.h_2 g = (N3.h_2) p2; Intrinsics.checkNotNullParameter(g, "g"); return g.j; }
            case 22: { int i = (Integer) p1; GroupInfo g = (GroupInfo) p2; Intrinsics.checkNotNullParameter(g, "g"); return g.key + "#" + i; }
            case 23: { int i = (Integer) p1; Playlist p = (Playlist) p2; Intrinsics.checkNotNullParameter(p, "p"); return p.id + "#" + i; }
            case 24: { Context ctx = (Context) p1; Channel c = (Channel) p2; Intrinsics.checkNotNullParameter(ctx, "ctx"); Intrinsics.checkNotNullParameter(c, "c"); return new PlaylistHost(ctx, c); }
            case 25: { int i = (Integer) p1; Profile p = (Profile) p2; Intrinsics.checkNotNullParameter(p, "p"); return p.id + "#" + i; }
            case 26: { int i = (Integer) p1; Team team = (Team) p2; Intrinsics.checkNotNullParameter(team, "team"); return team.getKey() + "#" + i; }
            case 27: { int i = (Integer) p1; Playlist p = (Playlist) p2; Intrinsics.checkNotNullParameter(p, "p"); return p.id + "#" + i; }
            case 28: { int i = (Integer) p1; Playlist p = (Playlist) p2; Intrinsics.checkNotNullParameter(p, "p"); return "gs" + p.id + "#" + i; }
            // Prefixes "g" to the group key, so group key 5 at index 1 gives "g5#1", while kind 22
            // gives "5#1" for the same input.
            default: { int i = (Integer) p1; GroupInfo g = (GroupInfo) p2; Intrinsics.checkNotNullParameter(g, "g"); return "g" + g.key + "#" + i; }
        }
    }
}
