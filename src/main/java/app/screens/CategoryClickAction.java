/*
 * Zero-argument callback that passes one fixed value to a one-argument target, chosen by the
 * integer given at construction. The values are characters, the integers -1 and 1, marker strings,
 * or screen objects. Several ids send the same value: 14 and 21 both send "__home__", ids 22 to 27
 * all send HomeScreen, and 19, 20, 28 and any other id send SettingsScreen.
 */
package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.playlist.ItemKind;
import b4.Function0;
import b4.Function1;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import N3.Unit;

/**
 * The target is called with values of different types, boxed Character, Integer, String, a screen
 * object or null, so whatever receives it must accept every type its id can produce.
 */
public final class CategoryClickAction implements Function0 {
    public final int $id;
    public final Function1 $target;

    public CategoryClickAction(int id, Function1 target) {
        this.$id = id;
        this.$target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.$target;
        // Any id with no case, including negative ones, falls to default and sends SettingsScreen.
        // Every branch calls the target exactly once and returns Unit.
        switch (this.$id) {
            case 0:
                function1.invoke('.');
                return unit;
            case 1:
                function1.invoke('_');
                return unit;
            case 2:
                function1.invoke('-');
                return unit;
            case 3:
                // Cases 3 and 4 send boxed Integers (-1 and 1), while cases 0 to 2 send boxed
                // Characters.
                function1.invoke(-1);
                return unit;
            case 4:
                function1.invoke(1);
                return unit;
            case 5:
                function1.invoke("__fav__");
                return unit;
            case 6: {
                float cellWidth = GuideScreenKt.ListWidthDp;
                // Case 6 passes null to the target, so the receiver must handle a null argument.
                function1.invoke(null);
                return unit;
            }
            case 7: {
                RoundedCornerShape cardShape = HomeScreenKt.roundedShape;
                // A new AddPlaylistScreen with two null arguments is built on each call. Cases 8
                // and 15 to 28 send shared INSTANCE objects instead.
                function1.invoke(new AddPlaylistScreen(null, null));
                return unit;
            }
            case 8:
                function1.invoke(ProfilePickerScreen.INSTANCE);
                return unit;
            case 9:
                function1.invoke("__sports__");
                return unit;
            case 10:
                function1.invoke("__catchup__");
                return unit;
            case 11:
                function1.invoke("__all__");
                return unit;
            case 12:
                function1.invoke(new VodScreen(ItemKind.MOVIE, null));
                return unit;
            case 13:
                function1.invoke(new VodScreen(ItemKind.SERIES, null));
                return unit;
            case 14:
                function1.invoke("__home__");
                return unit;
            case 15:
                function1.invoke(SearchScreen.INSTANCE);
                return unit;
            case 16:
                function1.invoke(GuideScreen.INSTANCE);
                return unit;
            case 17:
                function1.invoke(RecordingsScreen.INSTANCE);
                return unit;
            case 18:
                function1.invoke(GetDvrScreen.INSTANCE);
                return unit;
            case 19:
                function1.invoke(SettingsScreen.INSTANCE);
                return unit;
            case 20:
                function1.invoke(SettingsScreen.INSTANCE);
                return unit;
            case 21:
                function1.invoke("__home__");
                return unit;
            case 22:
                function1.invoke(HomeScreen.INSTANCE);
                return unit;
            case 23:
                function1.invoke(HomeScreen.INSTANCE);
                return unit;
            case 24:
                function1.invoke(HomeScreen.INSTANCE);
                return unit;
            case 25:
                function1.invoke(HomeScreen.INSTANCE);
                return unit;
            case 26:
                function1.invoke(HomeScreen.INSTANCE);
                return unit;
            case 27:
                function1.invoke(HomeScreen.INSTANCE);
                return unit;
            case 28:
                function1.invoke(SettingsScreen.INSTANCE);
                return unit;
            default:
                function1.invoke(SettingsScreen.INSTANCE);
                return unit;
        }
    }
}
