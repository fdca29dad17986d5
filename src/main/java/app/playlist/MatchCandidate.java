/*
 * One game ready for matching against programme text: the home and away team keywords and the
 * normalized league name (see GameRepository.toMatchInputs and findBestMatch).
 */
package app.playlist;

import java.util.List;

public final class MatchCandidate {
    public final Game game;
    public final List homeKeys;
    public final List awayKeys;
    public final String leagueKey;

    public MatchCandidate(Game game, List homeKeys, List awayKeys, String leagueKey) {
        this.game = game;
        this.homeKeys = homeKeys;
        this.awayKeys = awayKeys;
        this.leagueKey = leagueKey;
    }
}
