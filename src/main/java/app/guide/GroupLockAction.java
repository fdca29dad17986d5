/*
 * Puts three deferred actions behind one a() method, and the constructor used picks the variant.
 * Variants 0 and 1 pass the flag, an I.Z_2 and a d.h_2 to y4.d_2.f or to
 * BrowseScreensKt.startVoiceSearch. Variant 2 toggles a category key in
 * ChannelRepository.lockedGroups, saves it under "lockedGroups", refreshes the lists and then runs
 * the callback.
 */
package app.guide;

import app.epg.CategoryEntry;
import app.epg.ChannelRepository;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class GroupLockAction implements X3.a_2 {
    public final int variant;
    /**
     * Holds an I.Z_2 for variants 0 and 1 and a CategoryEntry for variant 2; the casts in a()
     * depend on this pairing.
     */
    public final Object subject;
    public final boolean flag;
    public final Object handler;

    /**
     * Takes the launcher before the state and sets variant 1; the constructor below takes them in
     * the other order and sets variant 0, so argument order alone selects the call.
     */
    public GroupLockAction(boolean flag, d.h_2 launcher, I.Z_2 state) {
        this.variant = 1;
        this.flag = flag;
        this.handler = launcher;
        this.subject = state;
    }

    public GroupLockAction(CategoryEntry entry, boolean locked, X3.a_2 onDone) {
        this.variant = 2;
        this.subject = entry;
        this.flag = locked;
        this.handler = onDone;
    }

    public GroupLockAction(boolean flag, I.Z_2 state, d.h_2 launcher) {
        this.variant = 0;
        this.flag = flag;
        this.subject = state;
        this.handler = launcher;
    }

    @Override // X3.a_2
    public final Object a() {
        int i = this.variant;
        K3.o_2 unit = K3.o_2.a;
        boolean flag = this.flag;
        Object handler = this.handler;
        Object subject = this.subject;
        switch (i) {
            case 0:
                y4.d_2.f(flag, (I.Z_2) subject, (d.h_2) handler);
                break;
            case 1:
                BrowseScreensKt.startVoiceSearch(flag, (I.Z_2) subject, (d.h_2) handler);
                break;
            default:
                ChannelRepository repository = ChannelRepository.INSTANCE;
                String key = ((CategoryEntry) subject).key;
                Y3.l_2.e(key, "key");
                k4.P_2 lockedFlow = ChannelRepository.lockedGroups;
                LinkedHashSet groups = new LinkedHashSet((Collection) lockedFlow.getValue());
                // flag is the locked state seen when the action was built: false adds the key and
                // true removes it, both on a copy of the current set.
                if (!flag) {
                    groups.add(key);
                } else {
                    groups.remove(key);
                }
                lockedFlow.k(null, groups);
                ChannelRepository.requireStore().putStringSet("lockedGroups", groups);
                // The lists are refreshed only after the new set has been published and stored,
                // and the callback runs last.
                ChannelRepository.refreshLists();
                ((X3.a_2) handler).a();
                break;
        }
        return unit;
    }
}
