/*
 * Packs five one-argument callbacks into one class, chosen by kind, each reading the captured
 * target and data objects with its own casts.
 */
package app.screens;

import app.player.PlayerScreen;
import app.playlist.GroupInfo;
import app.playlist.ItemKind;
import app.playlist.VodCache;
import app.playlist.VodItem;
import b4.Function1;
import c4.Intrinsics;
import java.util.List;
import N3.Unit;

public final class CallbackHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object data;

    public CallbackHandler(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object data = this.data;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "found");
                // An empty result sets the tile's backupIndex to the size of the existing list;
                // otherwise the existing list and the found items are passed to O3.o_2.w0, and the
                // result becomes the tile's new backups.
                if (list.isEmpty()) {
                    ((MultiViewTile) target).backupIndex = ((List) data).size();
                } else {
                    ((MultiViewTile) target).backups = PlayerScreen.toMutable(O3.o_2.w0((List) data, list));
                }
                return unit;
            case 1:
                int index = ((Integer) obj).intValue();
                GroupInfo groupInfo = (GroupInfo) data;
                VodCache.saveSearchKeys(index, (ItemKind) target, groupInfo.key);
                return unit;
            case 2:
                VodItem vodItem = (VodItem) obj;
                // The state is cleared before the callback runs, so the callback already sees
                // null.
                Intrinsics.checkNotNullParameter(vodItem, "it");
                ((I.Z_2) data).setValue(null);
                ((Function1) target).invoke(vodItem);
                return unit;
            case 3:
                // Kinds 3 and up ignore the Throwable they receive and act only on the captured
                // objects.
                Throwable th = (Throwable) obj;
                ((m4.d_2) target).l.removeCallbacks((T2.a_2) data);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                Object owner = ((t4.b_2) data).k;
                ((t4.c_2) target).e(owner);
                return unit;
        }
    }
}
