/*
 * Action that stores a fixed playlist item into a state when run. Both branches of switch_ call
 * setValue(value) on state and return K3.o_2.a, so the number given has no effect.
 */
package app.guide;

import app.epg.PlaylistItem;

public final class SetValueAction2
    implements X3.a_2
{

    public final int switch_;
    public final PlaylistItem value;
    public final I.Z_2 state;

    public SetValueAction2(PlaylistItem playlistitem, I.Z_2 mutablestate, int i)
    {
        switch_ = i;
        value = playlistitem;
        state = mutablestate;
    }

    @Override
    public final Object a()
    {
        switch (switch_)
        {
        case 0: // '\0'
            state.setValue(value);
            return K3.o_2.a;

        default:
            state.setValue(value);
            return K3.o_2.a;
        }
    }
}
