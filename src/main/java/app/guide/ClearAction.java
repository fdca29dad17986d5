/*
 * Action that, when run, hands its VOD item to VodRepository.clear and returns the unit value.
 * switch_ selects a case, yet each of the five numbered cases and the default make the same call,
 * so the item is cleared whatever number was given.
 */
package app.guide;

import app.epg.VodItem;
import app.epg.VodRepository;

import java.io.File;

public final class ClearAction
    implements X3.a_2
{

    /**
     * Set by the caller; ContentSlot passes 0.
     */
    public final int switch_;
    public final VodItem holder;

    public ClearAction(VodItem movieitem, int i)
    {
        switch_ = i;
        holder = movieitem;
    }

    @Override
    public final Object a()
    {
        // Every branch returns this same unit value, and the result of VodRepository.clear is not
        // looked at.
        K3.o_2 unit = K3.o_2.a;
        VodItem movieitem = holder;
        switch (switch_)
        {
        case 0: // '\0'
            {
                File baseDir = VodRepository.baseDir;
                VodRepository.clear(movieitem);
                return unit;
            }

        case 1: // '\001'
            {
                File baseDir = VodRepository.baseDir;
                VodRepository.clear(movieitem);
                return unit;
            }

        case 2: // '\002'
            {
                File baseDir = VodRepository.baseDir;
                VodRepository.clear(movieitem);
                return unit;
            }

        case 3: // '\003'
            {
                File baseDir = VodRepository.baseDir;
                VodRepository.clear(movieitem);
                return unit;
            }

        case 4: // '\004'
            {
                File baseDir = VodRepository.baseDir;
                VodRepository.clear(movieitem);
                return unit;
            }

        default:
            {
                File baseDir = VodRepository.baseDir;
                VodRepository.clear(movieitem);
                return unit;
            }
        }
    }
}
