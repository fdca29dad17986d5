package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class ComposableRebinder implements b4.e {
    public final GuideSourceForm $state;
    public final boolean $autocompleteExpanded;
    public final boolean $error;
    public final Z.o_2 $focus;
    public final Z.o_2 $commandService;
    public final b4.a_2 $onAutocompleteDismiss;
    public final b4.a_2 $onConfirm;
    public final b4.a_2 $onClear;
    public final int $$changed;

    public ComposableRebinder(GuideSourceForm guideSourceForm, boolean autocompleteExpanded, boolean error, Z.o_2 focus, Z.o_2 commandService, b4.a_2 onAutocompleteDismiss, b4.a_2 onConfirm, b4.a_2 onClear, int changed) {
        this.$state = guideSourceForm;
        this.$autocompleteExpanded = autocompleteExpanded;
        this.$error = error;
        this.$focus = focus;
        this.$commandService = commandService;
        this.$onAutocompleteDismiss = onAutocompleteDismiss;
        this.$onConfirm = onConfirm;
        this.$onClear = onClear;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        ((Integer) num).getClass();
        // The stored $$changed is OR-ed with 1 before I.d_2.f0, so the low bit is always set in
        // what f0 receives.
        int changedFlags = I.d_2.f0(this.$$changed | 1);
        ChannelActions.GuideSourceFormContent(this.$state, this.$autocompleteExpanded, this.$error, this.$focus, this.$commandService, this.$onAutocompleteDismiss, this.$onConfirm, this.$onClear, composer2, changedFlags);
        return N3.p_2.a;
    }
}
