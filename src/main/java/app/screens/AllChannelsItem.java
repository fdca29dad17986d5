/*
 * Emits the rail's fixed "All channels" entry as a lazy list item. It is marked selected when
 * selectedKey equals "__all__", and clicking it runs a cached NavigateAction built with tag 10
 * around onSelect.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;

import functions.Function0;
import functions.Function1;
import functions.Function3;
import intrinsics.Intrinsics;
import lazy.LazyItemScope;
import ui.Modifier;
import core.Unit;
import recomposer.ComposerEmpty2;

/**
 * Lazy list item for the "All channels" entry of the navigation rail.
 */
public final class AllChannelsItem implements Function3 {
    public final String selectedKey;
    public final int position;
    public final Function1 itemModifiers;
    public final Function1 railModifiers;
    public final Function1 onSelect;

    /**
     * The arguments come in a different order from the fields: position first and selectedKey
     * last.
     */
    public AllChannelsItem(int position, Function1 itemModifiers, Function1 railModifiers, Function1 onSelect, String selectedKey) {
        this.selectedKey = selectedKey;
        this.position = position;
        this.itemModifiers = itemModifiers;
        this.railModifiers = railModifiers;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object $this$item, Object composer, Object changed) {
        LazyItemScope lazyItemScope = (LazyItemScope) $this$item;
        ComposerImpl $composer = (ComposerImpl) composer;
        int changedInput = ((Number) changed).intValue();

        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the masked bits read 16 and C() returns true, P() is called and nothing is emitted.
        if ((changedInput & 17) == 16 && $composer.C()) {
            $composer.P();

        } else {
            boolean selected = Intrinsics.areEqual(selectedKey, "__all__");
            Integer position = this.position;
            // The item modifier for "__all__" comes first, and the rail modifier for "rail:all" is
            // chained after it.
            Modifier modifier = ((Modifier) itemModifiers.invoke("__all__")).then((Modifier) railModifiers.invoke("rail:all"));

            $composer.U(989983879);
            boolean $dirty = $composer.g(onSelect);
            Function1 value$iv$iv = onSelect;
            Object value$iv = $composer.L();

            // The action is rebuilt only when g flags onSelect or nothing is stored yet (EMPTY);
            // otherwise the stored one is reused.
            if ($dirty || value$iv == ComposerEmpty2.EMPTY) {
                value$iv = new NavigateAction(10, value$iv$iv);
                $composer.e0(value$iv);
            }
            Function0 onClick = (Function0) value$iv;
            $composer.q(false);
            // The label and icon are fixed, 0L and null fill the fifth and sixth slots, and 54 and
            // 48 are the trailing flag arguments.
            HomeScreenKt.navItem("All channels", "◎", selected, position, 0L, null, modifier, onClick, $composer, 54, 48);

        }
        return Unit.INSTANCE;
    }

}
