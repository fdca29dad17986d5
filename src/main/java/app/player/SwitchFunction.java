/*
 * Packs many small two-argument functions into one class and picks one by caseIndex. Most cases
 * take an Integer list index and an item and build a key string from the item's id and that index.
 * The last cases are fold steps that take an accumulator and an O3.g element.
 */
package app.player;

import app.epg.ActiveProfile;
import app.epg.CategoryEntry;
import app.epg.Channel;
import app.epg.ChannelInfo2;
import app.epg.Episode;
import app.epg.Game;
import app.epg.PlaylistItem;
import app.epg.ResumeEntry;
import app.epg.Season;
import app.epg.Team;
import app.epg.VodItem;
import app.text.ComposeStrings;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class SwitchFunction implements X3.e {
    public final int caseIndex;

    public SwitchFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 22 build keys, mostly in the form id#index. Cases 23 and up work on an
        // accumulator and an O3.g element.
        switch (this.caseIndex) {
            case 0:
                int intValue = ((Integer)obj).intValue();
                Y3.l_2.e((Channel)obj2, "c");
                // This key comes from ComposeStrings.indexed with the index, the fixed "a" and the
                // channel's streamKey, not from the # form.
                return ComposeStrings.indexed(intValue, "a", ((Channel)obj2).streamKey());
            case 1:
                ((Integer)obj).intValue();
                // Returns the index itself as the key and ignores the second argument.
                return (Integer)obj;
            case 2:
                ((Integer)obj).intValue();
                Y3.l_2.e((K3.h_2)obj2, "p");
                // Reads the j field of the K3.h_2 argument as a Game and prefixes its id with
                // "big" through ComposeStrings.prefixed; the index is not part of this key.
                return ComposeStrings.prefixed("big", ((Game)((K3.h_2)obj2).j).id);
            case 3:
                int intValue2 = ((Integer)obj).intValue();
                Y3.l_2.e((ChannelInfo2)obj2, "x");
                // For example, key "news" at index 3 gives "news#3", so two items that share a key
                // still get different strings at different indexes.
                return ((ChannelInfo2)obj2).key + "#" + intValue2;
            case 4:
                int intValue3 = ((Integer)obj).intValue();
                float rowHeight = GuideScreenKt.rowHeight;
                Y3.l_2.e((K3.h_2)obj2, "c");
                return ((K3.h_2)obj2).j + "#" + intValue3;
            case 5:
                int intValue4 = ((Integer)obj).intValue();
                Y3.l_2.e((Channel)obj2, "c");
                // Cases 5, 7 and 9 build the same streamKey#index string; cases 6 and 19 do the
                // same with the category id.
                return ((Channel)obj2).streamKey() + "#" + intValue4;
            case 6:
                int intValue5 = ((Integer)obj).intValue();
                Y3.l_2.e((CategoryEntry)obj2, "g");
                return ((CategoryEntry)obj2).id + "#" + intValue5;
            case 7:
                int intValue6 = ((Integer)obj).intValue();
                Y3.l_2.e((Channel)obj2, "c");
                return ((Channel)obj2).streamKey() + "#" + intValue6;
            case 8:
                ((Integer)obj).intValue();
                Y3.l_2.e((K3.h_2)obj2, "t");
                // Returns the j field itself, whatever its type, without the index.
                return ((K3.h_2)obj2).j;
            case 9:
                int intValue7 = ((Integer)obj).intValue();
                Y3.l_2.e((Channel)obj2, "c");
                return ((Channel)obj2).streamKey() + "#" + intValue7;
            case 10:
                int intValue8 = ((Integer)obj).intValue();
                Y3.l_2.e((ActiveProfile)obj2, "p");
                return ((ActiveProfile)obj2).id + "#" + intValue8;
            case 11:
                int intValue9 = ((Integer)obj).intValue();
                Y3.l_2.e((Team)obj2, "team");
                return ((Team)obj2).key() + "#" + intValue9;
            case 12:
                int intValue10 = ((Integer)obj).intValue();
                Y3.l_2.e((PlaylistItem)obj2, "p");
                return ((PlaylistItem)obj2).id + "#" + intValue10;
            case 13:
                int intValue11 = ((Integer)obj).intValue();
                Y3.l_2.e((PlaylistItem)obj2, "p");
                // The "gs" prefix sets these keys apart from case 12's for the same playlist id;
                // for example, id 7 at index 2 gives "gs7#2" rather than "7#2".
                return "gs" + ((PlaylistItem)obj2).id + "#" + intValue11;
            case 14:
                int intValue12 = ((Integer)obj).intValue();
                Y3.l_2.e((CategoryEntry)obj2, "g");
                // The "g" prefix likewise sets these keys apart from cases 6 and 19.
                return "g" + ((CategoryEntry)obj2).id + "#" + intValue12;
            case 15:
                ((Integer)obj).intValue();
                Y3.l_2.e((String)obj2, "<unused var>");
                // Returns the index and ignores the String.
                return (Integer)obj;
            case 16:
                int intValue13 = ((Integer)obj).intValue();
                Y3.l_2.e((Episode)obj2, "e");
                return ((Episode)obj2).id + "#" + intValue13;
            case 17:
                int intValue14 = ((Integer)obj).intValue();
                Y3.l_2.e((ResumeEntry)obj2, "e");
                return ((ResumeEntry)obj2).key + "#" + intValue14;
            case 18:
                int intValue15 = ((Integer)obj).intValue();
                Y3.l_2.e((VodItem)obj2, "it");
                return ((VodItem)obj2).cacheKey() + "#" + intValue15;
            case 19:
                int intValue16 = ((Integer)obj).intValue();
                Y3.l_2.e((CategoryEntry)obj2, "g");
                return ((CategoryEntry)obj2).id + "#" + intValue16;
            case 20:
                int intValue17 = ((Integer)obj).intValue();
                Y3.l_2.e((Season)obj2, "s");
                // Seasons are keyed by number; for example, season 2 at index 0 gives "2#0".
                return ((Season)obj2).number + "#" + intValue17;
            case 21:
                int intValue18 = ((Integer)obj).intValue();
                Y3.l_2.e((VodItem)obj2, "it");
                return ((VodItem)obj2).cacheKey() + "#" + intValue18;
            case 22:
                ((Integer)obj).intValue();
                Y3.l_2.e((VodItem)obj2, "s");
                // Keys by cacheKey alone, so two items with equal cacheKeys get equal keys here,
                // unlike in cases 18 and 21.
                return ((VodItem)obj2).cacheKey();
            case 23: {
                ((Boolean)obj).booleanValue();
                O3.g element = (O3.g)obj2;
                // Returns the Boolean accumulator unchanged, whatever the element.
                return (Boolean)obj;
            }
            case 24:
            case 25:
                // Both cases cast the accumulator to O3.i_2 and return its f applied to the
                // element.
                return ((O3.i_2)obj).f(((O3.g)obj2));
            case 26: {
                int count = ((Integer)obj).intValue();
                O3.g element = (O3.g)obj2;
                // Counts elements: an accumulator of 2 becomes 3, whatever the element.
                return Integer.valueOf(count + 1);
            }
            case 27: {
                O3.g element = (O3.g)obj2;
                // an h4.r0_2 element raises the running count; a count of 0 is replaced by the element
                if (element instanceof h4.r0_2) {
                    // A non-Integer accumulator, such as an element stored by an earlier step,
                    // counts as 1 and becomes 2. An Integer 2 becomes 3. Elements that are not
                    // h4.r0_2 leave obj as it was.
                    Integer count = obj instanceof Integer ? (Integer)obj : null;
                    int inCount = count != null ? count.intValue() : 1;
                    if (inCount == 0) obj = element; else obj = Integer.valueOf(inCount + 1);
                }
                return obj;
            }
            case 28: {
                h4.r0_2 job = (h4.r0_2)obj;
                O3.g element = (O3.g)obj2;
                // Keeps the first h4.r0_2 element seen: once job is non-null it is returned as it
                // is, and until then a non-matching element leaves it null.
                if (job == null && element instanceof h4.r0_2) job = (h4.r0_2)element;
                return job;
            }
            default: {
                m4.v_2 state = (m4.v_2)obj;
                O3.g element = (O3.g)obj2;
                // Any caseIndex above 28 or below 0 returns the m4.v_2 accumulator unchanged.
                return state;
            }
        }
    }
}
