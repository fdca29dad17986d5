/*
 * Zero-argument callback that passes its VodItem to VodCache.toggleFavorite and returns N3.p_2.a.
 */
package app.screens;

import app.playlist.VodCache;
import app.playlist.VodItem;

public final class RefreshAction implements b4.a_2 {
    public final int kind;
    public final VodItem target;

    public RefreshAction(VodItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        VodItem vodItem = this.target;
        switch (kind) {
            // Kind 0 and every other kind run the identical call, so the kind value never changes
            // the outcome.
            case 0:
                {
                    VodCache vodCache = VodCache.INSTANCE;
                    VodCache.toggleFavorite(vodItem);
                    return unit;
                }
            default:
                {
                    VodCache vodCache = VodCache.INSTANCE;
                    VodCache.toggleFavorite(vodItem);
                    return unit;
                }
        }
    }

}
