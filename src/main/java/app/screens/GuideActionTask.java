/*
 * Packs one of six click actions into a single no-argument callback. The kind value picks which
 * branch of a() runs, and the three Object slots hold that branch's inputs, which are cast back to
 * the types the branch needs. The branches open a found channel or report that none was found,
 * save a guide match and refresh, remember a sports tab, pick a playlist group, toggle a followed
 * team, or forward a VOD item to a callback. Every branch returns N3.p_2.a.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelInfo;
import app.playlist.Game;
import app.playlist.GroupTarget;
import app.playlist.League;
import app.playlist.Playing;
import app.playlist.Team;
import app.playlist.VodItem;
import com.alsavia.tytv.ui.NavMemory;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GuideActionTask implements b4.a_2 {
    /**
     * Branch selector for a(). Values 0 to 4 pick the matching case. Any other value, including
     * the 5 set by the VodItem constructor, runs the default forwarding branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 5, so a() calls callback with vodItem and str.
     */
    public GuideActionTask(b4.e callback, VodItem vodItem, String str) {
        this.kind = 5;
        this.first = callback;
        this.second = vodItem;
        this.third = str;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) obj2;
                // A found channel goes to the callback with 0 as its second argument. When no
                // channel was found, the game in third must be non-null, because its team names
                // build the message sent to setSearchQuery.
                if (channel != null) {
                    ((b4.e) obj).invoke(R2.D_2.C(channel), 0);
                } else {
                    AppState appState = AppState.instance;
                    Game game = (Game) obj3;
                    AppState.setSearchQuery("Couldn't find a channel showing " + game.away.name + " at " + game.home.name + " in your guide");
                }
                return unit;
            case 1:
                AppState appState2 = AppState.instance;
                String tvgId = ((ChannelInfo) obj).key;
                // The fix is stored first, then the status text is set, and only then does the
                // callback held in third run.
                AppState.setEpgFix((Channel) obj2, tvgId);
                AppState.setSearchQuery2("Guide match saved. Updating the guide…");
                ((b4.a_2) obj3).a();
                return unit;
            case 2:
                String tab = (String) obj2;
                ((I.Z_2) obj3).setValue(tab);
                ScreenMemo screenMemo = (ScreenMemo) obj;
                // The tab state is always updated. The choice is also remembered under
                // "sportsTab:" plus the screen id, but only when a ScreenMemo was given.
                if (screenMemo != null) {
                    NavMemory.instance.rememberKey("sportsTab:" + screenMemo.screenId, tab);
                }
                return unit;
            case 3:
                Playing playing = (Playing) obj2;
                GroupTarget groupTarget = new GroupTarget(playing.playlistId, (String) ((N3.h_2) obj).j);
                ((I.Z_2) obj3).setValue(groupTarget);
                return unit;
            case 4:
                I.Z_2 mutableState2 = (I.Z_2) obj;
                Map map = (Map) mutableState2.getValue();
                // Edits a copy, so the state receives a new map instance and keeps the insertion
                // order of the followed teams.
                LinkedHashMap map2 = new LinkedHashMap(map);
                Team team = (Team) obj2;
                // Toggle the team: add it when it was not in the map yet
                if (map2.remove(team.getKey()) == null) {
                    String key = team.getKey();
                    String leagueLabel = ((League) ((I.Z_2) obj3).getValue()).label;
                    // For example, a team named Hawks in a league labeled NBA is stored under its
                    // key as "Hawks (NBA)".
                    map2.put(key, team.name + " (" + leagueLabel + ")");
                }
                mutableState2.setValue(map2);
                AppState appState3 = AppState.instance;
                // The toggled map is persisted right after the state update, with the same map
                // instance.
                AppState.getStore().saveFavTeams(map2);
                return unit;
            default:
                ((b4.e) obj).invoke((VodItem) obj2, (String) obj3);
                return unit;
        }
    }

    /**
     * Mind the argument order: obj goes to second and obj2 goes to first, which is how a() reads
     * them.
     */
    public GuideActionTask(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }
}
