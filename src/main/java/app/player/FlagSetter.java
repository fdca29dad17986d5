/*
 * Writes one fixed value, chosen by kind, into a single shared I.Z_2 state and returns K3.o_2.a.
 * The values cover overlay modes, track kinds, playlist sources, booleans, null and guide screen
 * objects. Kind 14 only reads the state and returns a computed value instead. Kind 19 also stores
 * a preference before it writes.
 */
package app.player;

import app.epg.ChannelRepository;
import app.epg.PlaylistSource;
import app.guide.AddPlaylistScreen;
import app.guide.ProfilesScreen;
import app.guide.SettingsScreen;
import app.guide.TeamsScreen;

import android.content.SharedPreferences;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class FlagSetter implements X3.a_2 {
    public final int kind;
    public final I.Z_2 target;

    public FlagSetter(I.Z_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        OverlayMode overlayMode = OverlayMode.NONE;
        K3.o_2 unit = K3.o_2.a;
        I.Z_2 mutableState = this.target;
        // Kinds above 28 fall to default, which writes ProfilesScreen; MultiAction kind 5 builds a
        // FlagSetter with kind 29 so that the PIN prompt can reach this branch.
        switch (kind) {
            case 0:
                mutableState.setValue(OverlayMode.AUDIO);
                return unit;
            case 1:
                mutableState.setValue(OverlayMode.SUBS);
                return unit;
            case 2:
                mutableState.setValue(overlayMode);
                return unit;
            case 3:
                mutableState.setValue(overlayMode);
                return unit;
            case 4:
                mutableState.setValue(TrackKind.NONE);
                return unit;
            case 5:
                mutableState.setValue(TrackKind.AUDIO);
                return unit;
            case 6:
                mutableState.setValue(TrackKind.SUBS);
                return unit;
            case 7:
                mutableState.setValue(PlaylistSource.M3U);
                return unit;
            case 8:
                mutableState.setValue(PlaylistSource.XTREAM);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
            // Kinds 12, 13 and 15 share one body that clears the state to null; reading
            // ChannelColumnWidth has no effect on the value written.
            case 13:
            case 15:
                float columnWidth = GuideScreenKt.ChannelColumnWidth;
                mutableState.setValue(null);
                return unit;
            case 14:
                float width = GuideScreenKt.ChannelColumnWidth;
                // This kind leaves the state untouched and returns I.d_2.P applied to the current
                // value and I.T_2.o; a value that is neither a String nor null fails the cast.
                return I.d_2.P((String) mutableState.getValue(), I.T_2.o);
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                ChannelRepository channelRepository = ChannelRepository.instance;
                ((SharedPreferences) app.epg.ChannelRepository.requireStore().prefs).edit().putInt("whatsNewSeen", 12).apply();
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(ProfilesScreen.INSTANCE);
                return unit;
            case 25:
                mutableState.setValue(SettingsScreen.INSTANCE);
                return unit;
            case 26:
                // A new AddPlaylistScreen, with null and SettingsScreen as its arguments, is built
                // on each call, so repeated calls never store the same instance.
                mutableState.setValue(new AddPlaylistScreen(null, SettingsScreen.INSTANCE));
                return unit;
            case 27:
                mutableState.setValue(ProfilesScreen.INSTANCE);
                return unit;
            case 28:
                mutableState.setValue(TeamsScreen.INSTANCE);
                return unit;
            default:
                mutableState.setValue(ProfilesScreen.INSTANCE);
                return unit;
        }
    }
}
