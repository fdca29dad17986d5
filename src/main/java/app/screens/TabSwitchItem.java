/*
 * Emits one "switch playlist" entry inside a lazy list, in one of two styles chosen by kind. Kind
 * 0 draws a HomeScreenKt.navItem tagged "rail:switch". Any other kind draws a ChipButton tagged
 * "t:tab:switch". Both build a remembered click handler from onSwitch and pass the tag through the
 * strings function to get the item's Modifier.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;

public final class TabSwitchItem implements functions.Function3 {
    /**
     * 0 selects the navItem style. Every other value, including negatives, selects the chip style.
     */
    public final int kind;
    /**
     * Despite its name, this maps a tag String to a ui.Modifier, the constructor's modifierFor
     * argument.
     */
    public final functions.Function1 strings;
    public final functions.Function0 onSwitch;

    public TabSwitchItem(functions.Function1 modifierFor, functions.Function0 onSwitch, int kind) {
        this.kind = kind;
        this.strings = modifierFor;
        this.onSwitch = onSwitch;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                lazy.LazyItemScope itemScope = (lazy.LazyItemScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The item is emitted unless the masked flags equal 16 and composer.C() returns
                // true.
                if ((changed & 17) != 16 || !composer.C()) {
                    ui.Modifier itemModifier = (ui.Modifier) this.strings.invoke("rail:switch");
                    composer.U(989987970);
                    boolean switchChanged = composer.g(this.onSwitch);
                    functions.Function0 onSwitch = this.onSwitch;
                    Object remembered = composer.L();
                    // The handler is recreated only when onSwitch reports a change or nothing is
                    // stored, so recomposition with the same onSwitch keeps one CallbackLambda.
                    if (switchChanged || remembered == runtime.ComposerConstants.EMPTY) {
                        remembered = new handlers.CallbackLambda(onSwitch, 6);
                        composer.e0(remembered);
                    }
                    functions.Function0 onClick = (functions.Function0) remembered;
                    composer.q(false);
                    // The only variant with an icon glyph separate from its label, and it is never
                    // shown as selected.
                    HomeScreenKt.navItem("Switch playlist", "⇄", false, null, 0L, null, itemModifier, onClick, composer, 438, 56);
                    break;
                } else {
                    composer.P();
                }
                break;
            }
            default: {
                lazy.LazyItemScope itemScope = (lazy.LazyItemScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.C()) {
                    // A different tag from the kind 0 branch, so the two variants get distinct
                    // modifiers from the same function.
                    ui.Modifier itemModifier = (ui.Modifier) this.strings.invoke("t:tab:switch");
                    composer.U(-361497567);
                    boolean switchChanged = composer.g(this.onSwitch);
                    functions.Function0 onSwitch = this.onSwitch;
                    Object remembered = composer.L();
                    if (switchChanged || remembered == runtime.ComposerConstants.EMPTY) {
                        remembered = new handlers.CallbackLambda(onSwitch, 7);
                        composer.e0(remembered);
                    }
                    functions.Function0 onClick = (functions.Function0) remembered;
                    composer.q(false);
                    // The glyph is folded into the label text here, and the chip is never shown as
                    // selected.
                    TvScreensKt.ChipButton("⇄ Playlist", false, itemModifier, null, onClick, composer, 54, 8);
                    break;
                } else {
                    composer.P();
                }
                break;
            }
        }
        return core.Unit.INSTANCE;
    }
}
