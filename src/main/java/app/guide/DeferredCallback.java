/*
 * A no-argument callback that passes a list and a selected index to a stored function, with the
 * behaviour chosen by kind. Kind 0 reads the list from a MutableState when invoked, so it sees the
 * latest value. Kind 1 passes the held list unchanged. Any other kind treats the list as
 * ResumeEntry values, rebuilds it, and hands a new VodPlay(list, index, true) to a one-argument
 * function. The constructor used must match the kind, because invoke casts the stored function and
 * list to the types that kind expects.
 */
package app.guide;

import androidx.compose.runtime.MutableState;

import app.epg.ResumeEntry;
import app.player.VodPlay;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredCallback implements Function0 {
    public final int kind;
    public final int $selectedIndex;
    /**
     * Cast to Function2 for kinds 0 and 1 and to Function1 for every other kind.
     */
    public final Function $tmp0_rcvr;
    /**
     * Holds a MutableState for kind 0 and a plain List for every other kind.
     */
    public final Object list;

    @Override
    public final Object invoke() {
        Function function = this.$tmp0_rcvr;
        int i = this.$selectedIndex;
        Object obj = this.list;
        switch (kind) {
            case 0:
                float columnWidth = GuideScreenKt.ChannelColumnWidth;
                List value = (List) ((MutableState) obj).getValue();
                ((Function2) function).invoke(value, Integer.valueOf(i));
                return Unit.INSTANCE;
            case 1:
                ((Function2) function).invoke((List) obj, Integer.valueOf(i));
                return Unit.INSTANCE;
            default:
                Iterable iterable = (List) obj;
                ArrayList arrayList = new ArrayList<>(L3.p_2.B0(iterable, 10));
                int i2 = 0;
                for (Object element : iterable) {
                    int i3 = i2 + 1;
                    // Guards against the running index wrapping past Integer.MAX_VALUE; that
                    // branch always ends by throwing.
                    if (i2 < 0) {
                        L3.o_2.A0();
                        throw null;
                    }
                    ResumeEntry resumeEntry = (ResumeEntry) element;
                    // Only the entry at the selected index is kept as it is. Every other entry is
                    // replaced by ResumeEntry.copy(entry, 0, 0, 0, 959). For example, with index 1
                    // in a three-entry list, entries 0 and 2 are copied and entry 1 is passed
                    // through.
                    if (i2 != i) {
                        resumeEntry = ResumeEntry.copy(resumeEntry, 0L, 0L, 0L, 959);
                    }
                    arrayList.add(resumeEntry);
                    i2 = i3;
                }
                ((Function1) function).invoke(new VodPlay(arrayList, i, true));
                return Unit.INSTANCE;
        }
    }

    /**
     * The last argument becomes the kind, so kind 0 must not be created here: kind 0 casts list to
     * MutableState.
     */
    public DeferredCallback(Function function, List list, int i, int i2) {
        this.kind = i2;
        this.$tmp0_rcvr = function;
        this.list = list;
        this.$selectedIndex = i;
    }

    /**
     * Always creates kind 0 and stores the state in the list slot, which invoke reads at call
     * time.
     */
    public DeferredCallback(Function2 function2, int i, MutableState mutableState) {
        this.kind = 0;
        this.$tmp0_rcvr = function2;
        this.$selectedIndex = i;
        this.list = mutableState;
    }
}
