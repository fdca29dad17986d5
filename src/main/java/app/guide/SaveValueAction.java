/*
 * Renames a category group to the current text in valueState and then runs the next action; both
 * mode values follow this same path.
 */
package app.guide;

import app.epg.CategoryEntry;
import app.epg.ChannelRepository;

import com.alsavia.tytv.ui.CommonKt;

public final class SaveValueAction implements X3.a_2 {
    public final int mode;
    public final CategoryEntry holder;

    public final I.Z_2 valueState;
    public final X3.a_2 next;

    public SaveValueAction(CategoryEntry categoryEntry, X3.a_2 next, I.Z_2 valueState, int i) {
        this.mode = i;
        this.holder = categoryEntry;
        this.next = next;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        X3.a_2 action0 = this.next;
        I.R0_2 observableState = this.valueState;
        CategoryEntry categoryEntry = this.holder;
        switch (this.mode) {
            case 0: {
                ChannelRepository channelRepository = ChannelRepository.instance;
                K3.l_2 mainHandler = CommonKt.mainHandler;
                // The value is read when the action runs, not when it was built, so the latest
                // edit is the one saved.
                String str = (String) observableState.getValue();
                ChannelRepository.renameGroup(categoryEntry.id, str);
                // next runs only after renameGroup has been called, so anything it does follows
                // the rename.
                action0.a();
                return unit;
            }
            default: {
                ChannelRepository channelRepository = ChannelRepository.instance;
                K3.l_2 mainHandler = CommonKt.mainHandler;
                String str = (String) observableState.getValue();
                ChannelRepository.renameGroup(categoryEntry.id, str);
                action0.a();
                return unit;
            }
        }
    }
}
