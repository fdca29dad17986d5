/*
 * A zero-argument action that calls VodRepository.toggleFavorite on the held VodItem. Both the
 * variant-0 branch and the default branch make the same call, so the result is identical for any
 * variant.
 */
package app.guide;

import app.epg.VodItem;
import app.epg.VodRepository;

public final class FileDeleteAction implements X3.a_2 {

    public final int variant;

    public final VodItem cacheFile;

    public FileDeleteAction(VodItem vodItem, int variant) {
        this.variant = variant;
        this.cacheFile = vodItem;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        VodItem vodItem = this.cacheFile;
        switch (this.variant) {
            case 0:
                VodRepository.toggleFavorite(vodItem);
                return unit;
            default:
                VodRepository.toggleFavorite(vodItem);
                return unit;
        }
    }
}
