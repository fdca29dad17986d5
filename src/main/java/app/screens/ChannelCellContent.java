/*
 * The body of a guide row's channel cell, the FocusCard that GuideRowContent puts before the
 * row's programmes (kind 0, the one the row creates): the channel's one-based position and its
 * name, with a star when the favourites state (a Set of channel keys) holds the channel.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Set;

public final class ChannelCellContent implements b4.f_2 {
    public final int index;
    public final int kind;
    public final Channel channel;
    public final I.Z_2 favorites;

    public ChannelCellContent(int index, int kind, Channel channel, I.Z_2 favorites) {
        this.index = index;
        this.kind = kind;
        this.channel = channel;
        this.favorites = favorites;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        boolean favorite = ((Set) favorites.getValue()).contains(channel.getUrlKey());
        ThemeKt.Label(String.valueOf(index + 1), 13, Orbit.textColor(), false, null, 1, composer, 0, 0);
        ThemeKt.Label((favorite ? "★ " : "") + channel.name, 14, Orbit.textPrimary(), false, null, 1, composer, 0, 0);
        return N3.p_2.a;
    }
}
