/*
 * A recomposition callback that redraws TvScreensKt.NavigationBar with the fifteen values it
 * captured plus two rebuilt change-flag words. It has no logic of its own: every field is passed
 * on in NavigationBar's parameter order. Changing that signature therefore means updating the
 * field, the constructor argument and this call together.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentPanelContent implements Function2 {
    public final BrowseTab $queryState;
    public final Function1 $textChanged;
    public final Function1 $searchWhenChanged;
    public final String $searchTextField;
    public final boolean $seq;
    /**
     * $$changed and $$default are passed as plain arguments in the middle of the call, unlike the
     * two flag words rebuilt at the end.
     */
    public final int $$changed;
    public final int $$default;
    public final UserProfile $creds;
    public final boolean $active;
    public final Function0 $onSave;
    public final Function1 $persist;
    public final Function1 $remove;
    public final Z.o_2 $searchText;
    public final Z.o_2 $searchFocus;
    public final U.o_2 $seqModifier;
    public final int $totalCount;
    public final int $$changed1;

    public ContentPanelContent(BrowseTab queryState, Function1 textChanged, Function1 searchWhenChanged,
            String searchTextField, boolean seq, int changed, int defaults, UserProfile creds, boolean active,
            Function0 onSave, Function1 persist, Function1 remove, Z.o_2 searchText, Z.o_2 searchFocus,
            U.o_2 seqModifier, int totalCount, int changed1) {
        this.$queryState = queryState;
        this.$textChanged = textChanged;
        this.$searchWhenChanged = searchWhenChanged;
        this.$searchTextField = searchTextField;
        this.$seq = seq;
        this.$$changed = changed;
        this.$$default = defaults;
        this.$creds = creds;
        this.$active = active;
        this.$onSave = onSave;
        this.$persist = persist;
        this.$remove = remove;
        this.$searchText = searchText;
        this.$searchFocus = searchFocus;
        this.$seqModifier = seqModifier;
        this.$totalCount = totalCount;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        // The Integer argument is cast and then discarded; only the composer is used.
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        ((Integer) num).getClass();
        // $totalCount gets its lowest bit set before I.d_2.f0, while $$changed1 passes through f0
        // unchanged; the two results fill NavigationBar's last two arguments.
        int iF0 = I.d_2.f0(this.$totalCount | 1);
        int iF02 = I.d_2.f0(this.$$changed1);
        TvScreensKt.NavigationBar(this.$queryState, this.$textChanged, this.$searchWhenChanged, this.$searchTextField,
                this.$seq, this.$$changed, this.$$default, this.$creds, this.$active, this.$onSave, this.$persist,
                this.$remove, this.$searchText, this.$searchFocus, this.$seqModifier, composerImpl, iF0, iF02);
        return Unit.INSTANCE;
    }
}
