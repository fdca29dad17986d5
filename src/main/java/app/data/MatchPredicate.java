/*
 * The scoreboard's order of games. Kind 1: whether a game involves a favourite team (a key of
 * favs). Kind 2: favourites first, by kind 1's answer. Kind 3: then live games, then those still to
 * come, then finished ones, each by start time.
 */
package app.data;

import app.playlist.Game;

import java.util.Comparator;
import java.util.Set;

public final class MatchPredicate implements b4.c_2, Comparator<Object> {
    public final int kind;
    public final Object inner;

    public MatchPredicate(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object b(Object game) {
        for (Object key : (Set) inner) {
            if (((Game) game).matchesTeamKey((String) key)) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    private static int stage(Game game) {
        return game.isLive() ? 0 : "pre".equals(game.state) ? 1 : 2;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 2) {
            MatchPredicate favorite = (MatchPredicate) inner;
            return Boolean.compare((Boolean) favorite.b(b), (Boolean) favorite.b(a));
        }
        int first = ((Comparator<Object>) inner).compare(a, b);
        if (first != 0) return first;
        Game x = (Game) a;
        Game y = (Game) b;
        int byStage = Integer.compare(stage(x), stage(y));
        return byStage != 0 ? byStage : Long.compare(x.startTime, y.startTime);
    }
}
