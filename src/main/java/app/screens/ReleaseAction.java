/*
 * Click action that, for every classId, calls VodCache.INSTANCE.toggleFavorite on the captured
 * VodItem. The nine branches are identical, so the chosen classId never changes what happens; only
 * target matters. Each call goes straight to the shared VodCache.INSTANCE, and no result from it
 * is read. The action always returns N3.p_2.a.
 */
package app.screens;

import app.playlist.VodCache;
import app.playlist.VodItem;

public final class ReleaseAction implements b4.Function0 {
    /**
     * Selects a branch, but cases 0 to 7 and the default all do the same thing.
     */
    public final int classId;
    public final VodItem target;

    public ReleaseAction(VodItem vodItem, int classId) {
        this.classId = classId;
        this.target = vodItem;
    }

    @Override
    public final Object a() {
        N3.p_2 unit;
        // Values outside 0 to 7, including negatives, fall to the default, which also toggles
        // target.
        switch (this.classId) {
            case 0: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            case 1: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            case 2: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            case 3: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            case 4: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            case 5: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            case 6: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            case 7: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
            default: {
                VodCache.INSTANCE.toggleFavorite(this.target);
                unit = N3.p_2.a;
                break;
            }
        }
        // unit is assigned on every path, so the shared return is always reached.
        return unit;
    }
}
