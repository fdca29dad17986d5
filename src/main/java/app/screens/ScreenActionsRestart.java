/*
 * Restart callback that runs ScreenActions.Content again with the arguments captured at
 * construction, so the Compose runtime can recompose just that scope when it is invalidated.
 * invoke takes the composer as its first argument and ignores the second.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionsRestart implements Function2 {
    public final b4.c_2 $onItemClick;
    public final b4.a_2 $onSearch;
    public final b4.a_2 $onFilter;
    public final b4.a_2 $onSort;
    public final b4.a_2 $onDismiss;
    public final String $title;
    public final boolean $enabled;
    public final boolean $selected;
    public final Z.o_2 $modifier;
    public final int $$changed;

    public ScreenActionsRestart(b4.c_2 onItemClick, b4.a_2 onSearch, b4.a_2 onFilter, b4.a_2 onSort, b4.a_2 onDismiss, String title, boolean enabled, boolean selected, Z.o_2 modifier, int changed) {
        this.$onItemClick = onItemClick;
        this.$onSearch = onSearch;
        this.$onFilter = onFilter;
        this.$onSort = onSort;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored change mask is ORed with 1 before I.d_2.f0 converts it, so every restart
        // passes a mask with its lowest bit set. For example, 6 becomes 7.
        ScreenActions.Content(this.$onItemClick, this.$onSearch, this.$onFilter, this.$onSort, this.$onDismiss, this.$title, this.$enabled, this.$selected, this.$modifier, (ComposerImpl) obj, I.d_2.f0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
