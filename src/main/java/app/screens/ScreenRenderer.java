/*
 * Stores the arguments for one of two screen calls and replays them when invoked with a
 * ComposerImpl and an Integer, choosing the call by variant. Each constructor fixes variant and
 * fills the untyped slots plus callback and changed. invoke casts the slots back to the types that
 * constructor stored, so a slot must only be read under the variant that set it. Both branches
 * pass changed with bit 0 forced on through I.d_2.f0 and return N3.p_2.a.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ItemKind;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.Map;

public final class ScreenRenderer implements b4.e {
    // 0 renders the settings screen, 1 renders the browse screen
    public final int variant;
    /**
     * The meaning of first to fifth depends on variant: ItemKind, name, Map, ScreenMemo and U.o_2
     * for variant 1, and five b4.a_2 actions for variant 0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final b4.c_2 callback;
    public final Object fifth;
    public final int changed;

    public ScreenRenderer(ItemKind kind, String name, Map map, ScreenMemo memo, b4.c_2 callback, U.o_2 modifier, int changed) {
        variant = 1;
        this.first = kind;
        this.second = name;
        this.third = map;
        fourth = memo;
        this.callback = callback;
        this.fifth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) o;
                    ((Integer) o1).getClass();
                    // changed | 1 always sets the lowest bit, so a stored 6 reaches I.d_2.f0 as 7.
                    int flags = I.d_2.f0(changed | 1);
                    b4.a_2 fourthAction = (b4.a_2) fourth;
                    b4.a_2 fifthAction = (b4.a_2) this.fifth;
                    SettingsKt.settingsScreen(functions.Function0.of((b4.a_2) first), functions.Function0.of((b4.a_2) second), functions.Function1.of(callback),
                            functions.Function0.of((b4.a_2) this.third), functions.Function0.of(fourthAction), functions.Function0.of(fifthAction), composer, flags);
                    return N3.p_2.a;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) o;
                    ((Integer) o1).intValue();
                    int flags = I.d_2.f0(changed | 1);
                    BrowseScreen.render((ItemKind) first, (String) second, (Map) this.third, (ScreenMemo) fourth, callback, (U.o_2) this.fifth, composer, flags);
                    return N3.p_2.a;
                }
        }
    }

    /**
     * callback is the third parameter here and is also passed third to SettingsKt.settingsScreen, so
     * the constructor order matches the call order.
     */
    public ScreenRenderer(b4.a_2 first, b4.a_2 second, kotlin.jvm.functions.Function1 callback, b4.a_2 third, b4.a_2 fourthAction, b4.a_2 fifth, int changed) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.callback = b4.c_2.of(callback);
        this.third = third;
        fourth = fourthAction;
        this.fifth = fifth;
        this.changed = changed;
    }
}
