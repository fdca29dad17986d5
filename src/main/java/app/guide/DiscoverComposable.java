/*
 * Replays one of two discover composables with arguments captured earlier. Each constructor fixes
 * kind: the one taking a title and a Q.a_2 sets 0 and leads to DiscoverSection, and the one taking
 * a VodKind and a Map sets 1 and leads to VodCategory. Shared fields hold different types per
 * kind: payload is either a title or a VodKind, filters a List or a Map, and onFilter a Q.a_2 or a
 * U.o_2. invoke casts each field back to match.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

import K3.Unit;
import X3.Function1;
import X3.Function2;
import app.epg.VodKind;

public final class DiscoverComposable implements Function2 {
    public final int kind;
    public final Object payload;
    public final String query;
    public final Object filters;
    public final ScreenMemo screenMemo;
    public final Function1 onSelect;
    public final Object onFilter;
    public final int changedBits;

    public DiscoverComposable(VodKind vodKind, String query, Map filters, ScreenMemo screenMemo, Function1 onSelect, U.o_2 modifier, int changedBits) {
        this.kind = 1;
        this.payload = vodKind;
        this.query = query;
        this.filters = filters;
        this.screenMemo = screenMemo;
        this.onSelect = onSelect;
        this.onFilter = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set kind, so it is always 0 or 1, and every value other than 0
        // takes the VodCategory path.
        switch (this.kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).getClass();
                    // The second argument is only checked to be an Integer. The changed flags come
                    // from changedBits with its lowest bit set, passed through updateChangedFlags.
                    int changed = I.d_2.updateChangedFlags(this.changedBits | 1);
                    String str = this.query;
                    String title = (String) this.payload;
                    Q.a_2 content = (Q.a_2) this.onFilter;
                    // The title is read from payload and passed after screenMemo, which is not the
                    // order in which the constructor takes it.
                    DiscoverKt.DiscoverSection(str, (List) this.filters, this.screenMemo, title, this.onSelect, content, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = I.d_2.updateChangedFlags(this.changedBits | 1);
                    BrowseScreensKt.VodCategory((VodKind) this.payload, this.query, (Map) this.filters, this.screenMemo, this.onSelect, (U.o_2) this.onFilter, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Argument order differs from the other constructor: query comes first here, and the title
     * string is stored in payload.
     */
    public DiscoverComposable(String query, List filters, ScreenMemo screenMemo, String title, Function1 onSelect, Q.a_2 content, int changedBits) {
        this.kind = 0;
        this.query = query;
        this.filters = filters;
        this.screenMemo = screenMemo;
        this.payload = title;
        this.onSelect = onSelect;
        this.onFilter = content;
        this.changedBits = changedBits;
    }
}
