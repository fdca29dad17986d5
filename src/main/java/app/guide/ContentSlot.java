/*
 * Renders one list card for either a VOD item or a resume entry, chosen by switch_: 0 draws a
 * MovieCard and any other value draws a HistoryCard. Each branch folds the caller's change flags
 * with checks on the item and the modifier into a dirty mask. It may skip drawing through
 * composer.P when that mask matches. Otherwise it reuses or rebuilds the click and secondary
 * actions held in the composer, then passes them to the card.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.ResumeEntry;
import app.epg.VodItem;
import app.player.ActionTask;

public final class ContentSlot
    implements X3.h_2
{

    /**
     * 0 selects the movie branch; every other value selects the history branch, which casts obj1
     * to ResumeEntry.
     */
    public final int switch_;
    public final X3.c_2 onSelect;

    public ContentSlot(int i, X3.c_2 function1)
    {
        switch_ = i;
        onSelect = function1;
    }

    @Override
    public final Object c(Integer index, Object obj1, U.o_2 modifier, Object obj2, Integer changedFlags)
    {
        switch (switch_)
        {
        case 0: // '\0'
            {
                VodItem movieitem = (VodItem)obj1;
                ComposerImpl composer = (ComposerImpl)obj2;
                int changed = changedFlags.intValue();
                Y3.l_2.e(movieitem, "m");
                int dirty;
                // Bits 0x30 carry the item's state from the caller. When they are clear,
                // composer.f(item) supplies 32 or 16 instead; bits 0x180 work the same way for the
                // modifier, with 256 or 128.
                if ((changed & 0x30) == 0)
                {
                    dirty = (composer.f(movieitem) ? 32 : 16) | changed;
                } else
                {
                    dirty = changed;
                }
                if ((changed & 0x180) == 0)
                {
                    dirty |= composer.f(modifier) ? 256 : 128;
                }
                // Skipping needs bit 0x1 clear and bits 0x10, 0x80 and 0x400 set; e.g. changed
                // 0x400 with both checks false gives dirty 0x410 | 0x80 = 0x490, and 0x490 & 0x491
                // = 1168.
                if ((dirty & 0x491) == 1168 && composer.B())
                {
                    composer.P();
                } else
                {
                    composer.U(1119077655);
                    X3.c_2 select = onSelect;
                    int itemBits = dirty & 0x70;
                    boolean flag = composer.f(select) | itemBits == 32;
                    Object onClick = composer.K();
                    I.T_2 empty = I.l_2.a;
                    // The held click action is rebuilt when composer.f(select) is true, when the
                    // item bits read 32, or when K() returns the I.l_2.a sentinel.
                    if (flag || onClick == empty)
                    {
                        onClick = new SettingsClickAction(select, movieitem, 1);
                        composer.e0(onClick);
                    }
                    X3.a_2 clickAction = (X3.a_2)onClick;
                    composer.p(false);
                    composer.U(1119078532);
                    Object onClear = composer.K();
                    // The clear action depends only on the item, so only the item bits or the
                    // sentinel lead to a new ClearAction(movieitem, 0).
                    if (itemBits == 32 || onClear == empty)
                    {
                        onClear = new ClearAction(movieitem, 0);
                        composer.e0(onClear);
                    }
                    X3.a_2 clearAction = (X3.a_2)onClear;
                    composer.p(false);
                    // Flags are reshaped for the card: dirty 0x490 gives (0x92 & 0xe) | 0x30 |
                    // (0x12400 & 0xe000) = 0x2032.
                    BrowseScreensKt.MovieCard(movieitem, true, clickAction, clearAction, modifier, composer, dirty >> 3 & 0xe | 0x30 | dirty << 6 & 0xe000);
                }
                return K3.o_2.a;
            }

        default:
            {
                ResumeEntry entry = (ResumeEntry)obj1;
                ComposerImpl composer = (ComposerImpl)obj2;
                int changed = changedFlags.intValue();
                Y3.l_2.e(entry, "e");
                int dirty;
                if ((changed & 0x30) == 0)
                {
                    dirty = (composer.f(entry) ? 32 : 16) | changed;
                } else
                {
                    dirty = changed;
                }
                if ((changed & 0x180) == 0)
                {
                    dirty |= composer.f(modifier) ? 256 : 128;
                }
                if ((dirty & 0x491) == 1168 && composer.B())
                {
                    composer.P();
                } else
                {
                    composer.U(1119020363);
                    X3.c_2 select = onSelect;
                    int itemBits = dirty & 0x70;
                    boolean flag = composer.f(select) | itemBits == 32;
                    Object onClick = composer.K();
                    I.T_2 empty = I.l_2.a;
                    if (flag || onClick == empty)
                    {
                        onClick = new ActionTask(select, 3, entry);
                        composer.e0(onClick);
                    }
                    X3.a_2 clickAction = (X3.a_2)onClick;
                    composer.p(false);
                    composer.U(1119021862);
                    Object onSecondary = composer.K();
                    if (itemBits == 32 || onSecondary == empty)
                    {
                        onSecondary = new TaskRunner(0, entry);
                        composer.e0(onSecondary);
                    }
                    X3.a_2 secondaryAction = (X3.a_2)onSecondary;
                    composer.p(false);
                    // Same reshaping without the fixed 0x30: dirty 0x490 gives (0x92 & 0xe) |
                    // (0x2480 & 0x1c00) = 0x402.
                    BrowseScreensKt.HistoryCard(entry, clickAction, secondaryAction, modifier, composer, dirty >> 3 & 0xe | dirty << 3 & 0x1c00);
                }
                return K3.o_2.a;
            }
        }
    }
}
