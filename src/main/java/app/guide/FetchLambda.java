/*
 * Runs one of two actions on a category entry, chosen by variant, and then calls onDone. Variant 0
 * passes the entry's key and an empty string to ChannelRepository.renameGroup. Any other variant
 * toggles the key in ChannelRepository.hiddenGroups and saves the new set in the PrefsStore.
 */
package app.guide;

import app.epg.CategoryEntry;
import app.epg.ChannelRepository;
import app.epg.PrefsStore;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class FetchLambda implements X3.a_2 {
    public final int variant;

    public final CategoryEntry entry;

    public final X3.a_2 onDone;

    public FetchLambda(CategoryEntry entry, X3.a_2 onDone, int variant) {
        this.variant = variant;
        this.entry = entry;
        this.onDone = onDone;
    }

    @Override // X3.a_2
    public final Object a() {
        int i = this.variant;
        K3.o_2 unit = K3.o_2.a;
        X3.a_2 onDone = this.onDone;
        CategoryEntry entry = this.entry;
        switch (i) {
            case 0:
                ChannelRepository repository = ChannelRepository.INSTANCE;
                ChannelRepository.renameGroup(entry.key, "");
                onDone.a();
                return unit;
            default:
                ChannelRepository repositoryInstance = ChannelRepository.INSTANCE;
                String key = entry.key;
                Y3.l_2.e(key, "key");
                k4.P_2 hiddenFlow = ChannelRepository.hiddenGroups;
                // Works on a copy of the current set, so the flow's own value is never changed in
                // place; LinkedHashSet keeps insertion order and ignores a duplicate add.
                LinkedHashSet groups = new LinkedHashSet((Collection) hiddenFlow.getValue());
                boolean hidden = entry.hidden;
                // The toggle follows entry.hidden as it was when the action was built: with hidden
                // false and key News, {Kids} becomes {Kids, News}; with hidden true, removing an
                // absent key leaves the set unchanged.
                if (!hidden) {
                    groups.add(key);
                } else {
                    groups.remove(key);
                }
                hiddenFlow.k(null, groups);
                PrefsStore store = ChannelRepository.requireStore();
                store.putStringSet(store.keyFor("hiddenGroups"), groups);
                onDone.a();
                return unit;
        }
    }
}
