/*
 * Screen value that carries a playlist item to edit and the screen it was opened from. Its
 * equality, hashing and text form are built from just those two fields, so two instances with
 * equal fields compare and hash alike.
 */
package app.guide;

import app.epg.PlaylistItem;
import com.alsavia.tytv.ui.Screen;

public final class AddPlaylistScreen extends Screen
{

    public final PlaylistItem edit;
    public final Screen from;

    public AddPlaylistScreen(PlaylistItem playlistitem, Screen screen)
    {
        super(0);
        edit = playlistitem;
        from = screen;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof AddPlaylistScreen))
        {
            return false;
        }
        AddPlaylistScreen other = (AddPlaylistScreen)obj;
        if (!Y3.l_2.a(edit, other.edit))
        {
            return false;
        }
        if (!Y3.l_2.a(from, other.from))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Combines the two field hashes as i * 31 + j, with a null field counting as 0; e.g. a
        // null edit and a from that hashes to 7 give 0 * 31 + 7 = 7.
        int j = 0;
        PlaylistItem playlistitem = edit;
        int i;
        if (playlistitem == null)
        {
            i = 0;
        } else
        {
            i = playlistitem.hashCode();
        }
        Screen screen = from;
        if (screen != null)
        {
            j = screen.hashCode();
        }
        return i * 31 + j;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("AddPlaylist(edit=")).append(edit).append(", from=").append(from).append(")").toString();
    }
}
