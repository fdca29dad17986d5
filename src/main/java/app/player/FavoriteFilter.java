/*
 * One callback class doing three unrelated jobs chosen by kind, with target and startTime read
 * differently per kind. Kind 0 takes a duration and reports it as a rebuffer to the LivePlayer
 * target when it reaches 4000. Kind 1 takes a completion Throwable and posts a PostedAction to the
 * player's handler for real failures. Any other kind is a Game predicate that uses target as the
 * favourite key set and startTime as the current time.
 */
package app.player;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.playlist.Game;

public final class FavoriteFilter implements b4.c_2 {
    public final int kind;
    public final Object target;
    public final long startTime;

    public FavoriteFilter(int kind, long startTime, Object target) {
        this.kind = kind;
        this.target = target;
        this.startTime = startTime;
    }

    @Override
    public final Object b(Object p0) {
        switch (this.kind) {
            case 0:
                long j = ((Long) p0).longValue();
                // Shorter values are dropped and 4000 itself counts; the call passes startTime,
                // the value and false.
                if (j >= 4000) {
                    LivePlayer livePlayer = (LivePlayer) this.target;
                    livePlayer.recordRebufferMs(this.startTime, j, false);
                }
                return N3.p_2.a;
            case 1:
                Throwable th = (Throwable) p0;
                // Both null and CancellationException are ignored; only other throwables post
                // PostedAction(3, startTime, player).
                if (th != null && !(th instanceof CancellationException)) {
                    LivePlayer player = (LivePlayer) this.target;
                    player.handler.post(new PostedAction(3, this.startTime, player));
                }
                return N3.p_2.a;
            default:
                Game it = (Game) p0;
                c4.k_2.e(it, "it");
                Set favKeys = (Set) this.target;
                c4.k_2.e(favKeys, "favKeys");
                long now = this.startTime;
                boolean matches = false;
                // An empty key set gives false without iterating.
                if (!(favKeys instanceof Collection) || !((Collection) favKeys).isEmpty()) {
                    for (Object element : favKeys) {
                        String key = (String) element;
                        // Only the first key the game matches decides: the loop breaks there
                        // whether or not matches was set, so later keys are never tried.
                        if (it.matchesTeamKey(key)) {
                            if (it.hasNoState()) {
                                matches = true;
                            } else {
                                // Upcoming games count when they start within the next 30 minutes.
                                if (c4.k_2.a(it.state, "pre") && it.startTime > 0) {
                                    long secsUntil = it.startTime - now;
                                    // The window runs from 0 to 1800000 inclusive. For example, a
                                    // start at now + 1800000 counts, but now + 1800001 or a start
                                    // already passed does not. Games with a state other than "pre"
                                    // and hasNoState false never count.
                                    if (0 <= secsUntil && secsUntil < 1800001) {
                                        matches = true;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                return matches;
        }
    }
}
