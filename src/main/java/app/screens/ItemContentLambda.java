/*
 * Item content for an indexed lazy list, with variant choosing the item type. 0 shows a Channel as
 * a ThemedButton, and 1 shows a League as a ThemedCard marked when it equals the selected value.
 * Any other value shows a suggestion string as a ThemedCard. Each branch computes dirty flags, may
 * skip, looks up the item by index in items and remembers an onClick action keyed on that item.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class ItemContentLambda extends internal.FunctionImpl implements functions.FourArgFunction {
    public final int variant;
    public final Object $items;
    /**
     * Its type depends on variant: a MutableValue for 0 and 1, and a Channel for any other value.
     * A mismatched object fails the cast in invoke.
     */
    public final Object $state;

    public ItemContentLambda(List items, Object state, int variant) {
        super(4);
        this.variant = variant;
        this.$items = items;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object item, Object indexValue, Object composer, Object changedValue) {
        switch(this.variant) {
        case 0: {
            lazy.LazyItemScope itemScope = (lazy.LazyItemScope) item;
            int index = ((Number) indexValue).intValue();
            ComposerImpl impl = (ComposerImpl) composer;
            int changed = ((Number) changedValue).intValue();
            int dirty;
            // When bits 6 of changed are clear, 4 or 2 is added depending on impl.g(itemScope).
            // When bits 48 are clear, 32 or 16 is added in the same way from impl.e(index).
            if ((changed & 6) == 0) {
                dirty = (impl.g(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }

            // Worked example: changed 128 with both checks false gives 128|2|16 = 146, and 146 &
            // 147 = 146, so with impl.C() true only impl.P() runs. If impl.g returns true instead,
            // dirty is 148 and 148 & 147 = 144, so the item composes.
            if ((((changed & 48) == 0 ? dirty | (impl.e(index) ? 32 : 16) : dirty) & 147) == 146 && impl.C()) {
                impl.P();
            } else {
                // index must be within the bounds of items; List.get throws
                // IndexOutOfBoundsException otherwise.
                app.playlist.Channel channel = (app.playlist.Channel) ((List) this.$items).get(index);
                impl.U(-559571512);
                impl.U(1090328272);
                boolean channelChanged = impl.i(channel);
                Object remembered = impl.L();
                // The StateAssigner is rebuilt when impl.i(channel) is true or impl.L() returns
                // SlotMarker.EMPTY. Otherwise the earlier action is kept.
                if (channelChanged || remembered == runtime.SlotMarker.EMPTY) {
                    remembered = new StateAssigner(channel, (runtime.MutableValue) this.$state, 0);
                    impl.e0(remembered);
                }

                functions.Function0 onClick = (functions.Function0) remembered;
                impl.q(false);
                ThemeKt.ThemedButton(onClick, androidx.compose.foundation.layout.g.c(ui.ModifierCompanion.INSTANCE, 1.0F), null, false, 0.0F, 1.01F,
                        null, lambdas.ComposableLambdas.create(1504701685, new app.player.SettingsPageContent(2, channel), impl), impl, 12782640, 84);
                impl.q(false);
            }

            return base.Unit.INSTANCE;
        }
        case 1: {
            lazy.LazyItemScope itemScope = (lazy.LazyItemScope) item;
            int index = ((Number) indexValue).intValue();
            ComposerImpl impl = (ComposerImpl) composer;
            int changed = ((Number) changedValue).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (impl.g(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }

            if ((((changed & 48) == 0 ? dirty | (impl.e(index) ? 32 : 16) : dirty) & 147) == 146 && impl.C()) {
                impl.P();
            } else {
                app.playlist.League league = (app.playlist.League) ((List) this.$items).get(index);
                impl.U(-2090820604);
                String label = league.label;
                impl.U(1040933458);
                boolean leagueChanged = impl.g(league);
                Object remembered = impl.L();
                // The same MutableValue is captured by the click action and read for the selected
                // flag below. The comparison always uses its value at composition time.
                runtime.ReadableValue selected = (runtime.MutableValue) this.$state;
                if (leagueChanged || remembered == runtime.SlotMarker.EMPTY) {
                    remembered = new app.actions.ActionLambda(league, 13, selected);
                    impl.e0(remembered);
                }

                functions.Function0 onClick = (functions.Function0) remembered;
                impl.q(false);
                // selected is true only when league equals the stored League; a null stored value
                // gives false through equals.
                ThemeKt.ThemedCard(label, onClick, null, league.equals((app.playlist.League) selected.getValue()), false, null, null, impl, 0, 116);
                impl.q(false);
            }

            return base.Unit.INSTANCE;
        }
        default: {
            lazy.LazyItemScope itemScope = (lazy.LazyItemScope) item;
            int index = ((Number) indexValue).intValue();
            ComposerImpl impl = (ComposerImpl) composer;
            int changed = ((Number) changedValue).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (impl.g(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }

            if ((((changed & 48) == 0 ? dirty | (impl.e(index) ? 32 : 16) : dirty) & 147) == 146 && impl.C()) {
                impl.P();
            } else {
                String suggestion = (String) ((List) this.$items).get(index);
                impl.U(-1560019439);
                // For a suggestion "News" the card text is a leading symbol, two spaces, "News",
                // two spaces, then "(suggested)".
                String text = "\uff0b  " + suggestion + "  (suggested)";
                impl.U(1889340495);
                boolean suggestionChanged = impl.g(suggestion);
                app.playlist.Channel channel = (app.playlist.Channel) this.$state;
                // The non-short-circuit | makes impl.i(channel) run even when the suggestion
                // already changed. The action is rebuilt if either check is true.
                boolean anyChanged = suggestionChanged | impl.i(channel);
                Object remembered = impl.L();
                if (anyChanged || remembered == runtime.SlotMarker.EMPTY) {
                    remembered = new app.actions.ActionLambda(suggestion, 3, channel);
                    impl.e0(remembered);
                }

                functions.Function0 onClick = (functions.Function0) remembered;
                impl.q(false);
                // Suggestion cards are never shown as selected, because the fourth argument is
                // always false.
                ThemeKt.ThemedCard(text, onClick, null, false, false, null, null, impl, 0, 124);
                impl.q(false);
            }

            return base.Unit.INSTANCE;
        }
        }
    }
}
