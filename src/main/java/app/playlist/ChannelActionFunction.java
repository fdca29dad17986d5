/*
 * Switches on kind to one of four two-argument handlers that share two captured objects. The
 * channel-key branch logs every decision and records the key time whether the key is accepted or
 * ignored. The open-player branch keeps the last opened URL key with its time in one state and
 * sets a new PlayerScreen on the screen state, handing over AppState.pendingItems and clearing
 * them.
 */
package app.playlist;

import app.player.Direction;
import app.player.ZapOption;
import app.screens.PlayerScreen;

import android.os.SystemClock;
import android.util.Log;

import com.alsavia.tytv.ui.Screen;

import java.util.List;
import java.util.Locale;
import java.util.Set;

// Merged two-argument lambda: kind 0 maps a channel name to its key when that key is allowed,
// kind 1 handles channel up/down keys, kind 2 closes a picker and forwards the choice, and the
// rest opens the player, ignoring a repeat of the same channel within 700 ms.
public final class ChannelActionFunction implements b4.e {
    /**
     * Fixed at construction: the generic constructor lets callers pick 0, 2 or the default branch,
     * while the focus constructor always selects 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ChannelActionFunction(I.G_2 g_2, I.Z_2 mutableState, Z.o_2 focusRequester) {
        this.kind = 1;
        this.first = mutableState;
        this.second = focusRequester;
    }

    public ChannelActionFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index;
        String reason = null;
        Object pending = null;
        switch (this.kind) {
            case 0:
                String name = (String) obj;
                List list = (List) obj2;
                String lowerCase = k4.k_2.o1(name).toString().toLowerCase(Locale.ROOT);
                c4.k_2.d(lowerCase, "toLowerCase(...)");
                // Builds a key of the same prefix, colon and lower-cased name shape as the ids
                // made in ChannelListFunction, so it can match ids of that form.
                String key = (String) this.first + ":" + lowerCase;
                // Returns R2.D_2.C(key) when the set contains the key and O3.w_2.j otherwise.
                return ((Set) ((c4.w_2) this.second).j).contains(key) ? R2.D_2.C(key) : O3.w_2.j;
            case 1:
                I.R0_2 readOnlyState = (I.Z_2) this.first;
                Z.o_2 focusRequester = (Z.o_2) this.second;
                Direction direction = (Direction) obj;
                long keyTime = (Long) obj2;
                c4.k_2.e(direction, "dir");
                ZapOption zapOption = (ZapOption) readOnlyState.getValue();
                int i = zapOption.step;
                // An open list or picker is checked before the one-channel case; when both hold,
                // only the first reason is logged.
                if (zapOption.wrap) {
                    reason = "a list or picker is open";
                } else if (i < 2) {
                    reason = "only one channel in the list";
                }
                if (reason != null) {
                    String line = "channel key: " + direction.label + " ignored (" + reason + ")";
                    c4.k_2.e(line, "line");
                    // lastKeyTime is updated even for ignored keys, so the timing stays current
                    // for rejected presses too.
                    app.player.PlayerScreen.lastKeyTime = keyTime;
                    Log.i("TYTV", line);
                    return Boolean.FALSE;
                }
                // Focus is requested only when neither isFirst nor isSubs is set. A failure is
                // caught so the zap still happens.
                if (!zapOption.instant && !zapOption.silent) {
                    try {
                        focusRequester.b();
                    } catch (Throwable th) {
                        android.support.v4.media.session.b_2.I(th);
                    }
                }
                // onZap receives the direction and its numeric result is only logged; the key
                // counts as handled either way.
                int zapResult = ((Number) zapOption.zap.b(direction)).intValue();
                String line2 = "channel key: " + direction.label + " accepted -> " + zapResult;
                c4.k_2.e(line2, "line");
                app.player.PlayerScreen.lastKeyTime = keyTime;
                Log.i("TYTV", line2);
                return Boolean.TRUE;
            case 2:
                // The picker state in second is cleared before forwarding, so it is already closed
                // even if the callback in first throws.
                Channel channel2 = (Channel) obj;
                Program program = (Program) obj2;
                c4.k_2.e(channel2, "c");
                c4.k_2.e(program, "p");
                ((I.Z_2) this.second).setValue(null);
                ((b4.e) this.first).invoke(channel2, program);
                return N3.p_2.a;
            default:
                I.Z_2 mutableState2 = (I.Z_2) this.first;
                I.Z_2 mutableState3 = (I.Z_2) this.second;
                List list4 = (List) obj;
                index = (Integer) obj2;
                c4.k_2.e(list4, "l");
                // An out-of-range index yields no channel and so no URL key; that skips the repeat
                // check and sets the pending state to null below.
                Channel channel = (Channel) O3.o_2.p0(index, list4);
                String urlKey = channel != null ? channel.getUrlKey() : null;
                long now = SystemClock.elapsedRealtime();
                if (urlKey != null) {
                    N3.h_2 pair2 = (N3.h_2) mutableState2.getValue();
                    String lastUrlKey = pair2 != null ? (String) pair2.j : null;
                    N3.h_2 pair3 = (N3.h_2) mutableState2.getValue();
                    long lastOpenTime = pair3 != null ? ((Number) pair3.k).longValue() : 0L;
                    // Only a repeat of the same URL key is suppressed. For example, a last open at
                    // 10,000 ms and now 10,450 gives a gap of 450 and is ignored; at 10,700 the
                    // gap is 700 and the player opens again. A negative gap is not treated as a
                    // repeat.
                    if (c4.k_2.a(lastUrlKey, urlKey) && lastOpenTime > 0) {
                        long gap = now - lastOpenTime;
                        if (gap >= 0 && gap < 700) {
                            return N3.p_2.a;
                        }
                    }
                }
                if (urlKey != null) {
                    pending = new N3.h_2(urlKey, Long.valueOf(now));
                }
                mutableState2.setValue(pending);
                Screen screen = (Screen) mutableState3.getValue();
                // Pending items are taken only once: the global is reset before the new screen is
                // set, so the next open gets O3.w_2.j unless something refills it.
                List pendingItems = AppState.pendingItems;
                AppState.pendingItems = O3.w_2.j;
                // The current screen is passed into the new PlayerScreen together with the list
                // and the index.
                mutableState3.setValue(new PlayerScreen(list4, index, screen, pendingItems));
                return N3.p_2.a;
        }
    }
}
