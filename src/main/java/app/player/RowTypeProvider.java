/*
 * Maps a list position to a per-item value, with variant choosing which element type the list is
 * expected to hold. Variants 0–2, 11 and 13–15 cast the element and return a fixed string. The
 * listed variants return null, and any other variant, including 29 set by the IndexedKeyMapper
 * constructor, returns the position boxed as an Integer. Every branch calls items.get, so an
 * out-of-range position throws whichever variant is active.
 */
package app.player;

import app.playlist.Channel;
import app.playlist.GroupInfo;
import app.playlist.Program;
import app.screens.CatchUpRow;
import app.screens.IndexedKeyMapper;
import app.screens.SportRow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RowTypeProvider extends Lambda implements Function1 {
    public final int variant;
    public final List items;

    /**
     * The IndexedKeyMapper argument is not stored; this constructor fixes variant 29, which
     * reaches the default branch.
     */
    public RowTypeProvider(IndexedKeyMapper indexedKeyMapper, List list) {
        super(1);
        this.variant = 29;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        switch (this.variant) {
            case 0:
                // The unused cast still throws ClassCastException if the list holds a different
                // element type.
                Channel channel = (Channel) this.items.get(intValue);
                return "row";
            case 1:
                Program program = (Program) this.items.get(intValue);
                return "programme";
            case 2:
                CatchUpRow catchUpRow = (CatchUpRow) this.items.get(intValue);
                return "catchup";
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                // The element is fetched only for its bounds check, and the result is null.
                this.items.get(intValue);
                return null;
            case 11:
                Channel channel2 = (Channel) this.items.get(intValue);
                return "guideRow";
            case 13:
                Channel channel3 = (Channel) this.items.get(intValue);
                return "channel";
            case 14:
                GroupInfo groupInfo = (GroupInfo) this.items.get(intValue);
                return "rail";
            case 15:
                SportRow sportsRowData = (SportRow) this.items.get(intValue);
                return "sportrow";
            default:
                // For example, position 7 returns Integer 7 once items is shown to have an element
                // at 7.
                Integer valueOf = Integer.valueOf(intValue);
                this.items.get(intValue);
                return valueOf;
        }
    }

    /**
     * General constructor; for the casting branches, the variant must match the list's element
     * type.
     */
    public RowTypeProvider(int variant, List list) {
        super(1);
        this.variant = variant;
        this.items = list;
    }
}
