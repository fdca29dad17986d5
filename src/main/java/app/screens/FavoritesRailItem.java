/*
 * Composes the Favorites entry of the home rail as a navItem labelled "Favorites" with a star
 * glyph. Its selected flag is derived from selectedKey and the "__fav__" key, and its secondary
 * click forwards to onSecondary through a cached lambda.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;

/** Favorites pseudo-row of the home rail. */
public final class FavoritesRailItem implements b4.f_2 {
    public final String selectedKey;
    public final long accentColor;
    public final b4.a_2 onClick;
    public final b4.c_2 modifierForKey;
    public final b4.c_2 modifierForTag;
    public final b4.c_2 onSecondary;

    public FavoritesRailItem(String selectedKey, long accentColor, b4.a_2 onClick, b4.c_2 modifierForKey,
                             b4.c_2 modifierForTag, b4.c_2 onSecondary) {
        this.selectedKey = selectedKey;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.modifierForKey = modifierForKey;
        this.modifierForTag = modifierForTag;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        int $changed = ((Number) changed).intValue();
        // The body is skipped only when the changed bits report no change and the composer allows
        // skipping; otherwise the item is composed again.
        if (($changed & 17) != 16 || !$composer.C()) {
            boolean selected = c4.k_2.a(selectedKey, "__fav__");
            Integer setIndex = 0;
            // One modifier comes from modifierForKey with "__fav__" and one from modifierForTag
            // with "rail:favs"; they are chained into a single modifier.
            U.o_2 modifier = ((U.o_2) modifierForKey.b("__fav__")).e((U.o_2) modifierForTag.b("rail:favs"));
            $composer.U(1270230311);
            boolean invalidArg = $composer.g(onSecondary);
            Object tmp = $composer.L();
            // The ClickLambda is kept in the composer slot. It is rebuilt only when onSecondary
            // differs from the last composition or when the slot is still empty.
            if (invalidArg || tmp == I.l_2.a) {
                tmp = new ClickLambda(5, onSecondary);
                $composer.e0(tmp);
            }
            b4.a_2 onSecondaryClick = (b4.a_2) tmp;
            $composer.q(false);
            // Index 0 and accentColor are passed straight through; onClick is passed unwrapped,
            // unlike the secondary click.
            HomeScreenKt.navItem("Favorites", "★", selected, setIndex, accentColor, onClick, modifier, onSecondaryClick, $composer, 3126, 0);
        } else {
            $composer.P();
        }
        return N3.p_2.a;
    }
}
