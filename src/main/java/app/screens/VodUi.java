/*
 * Movie and series composables in plain form: a programme's card, the browser's two entries
 * (movies, series) and a title's tile (a click opens it).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Category;
import app.playlist.Program;
import app.playlist.VodItem;

import com.alsavia.tytv.ui.ScreenMemo;

import kotlin.jvm.functions.Function0;

/**
 * Each composable opens a group with its own fixed key, draws through CommonUi.line, then
 * registers a restart that calls the same method with the same arguments and changed with its
 * lowest bit set.
 */
public final class VodUi {
    private VodUi() {
    }

    public static void programCard(Program program, Category category, U.o_2 modifier, ComposerImpl composer, int changed) {
        composer.W(-1249851645);
        // With a category the line reads title, middle dot, category name, e.g. "Evening News ·
        // Sports"; without one it is the title alone, and the null handler leaves the card without
        // a click action.
        CommonUi.line(category != null ? program.title + " \u00b7 " + category.name() : program.title, modifier, null, composer);
        CommonUi.restart(composer, c -> programCard(program, category, modifier, c, I.d_2.f0(changed | 1)));
    }

    public static void vodBrowser(Function0 onMovies, Function0 onSeries, ScreenMemo memo, ComposerImpl composer, int changed) {
        composer.W(873449299);
        // Movies comes first and Series second, each line bound to its own callback.
        CommonUi.line("Movies", U.l_2.a, onMovies, composer);
        CommonUi.line("Series", U.l_2.a, onSeries, composer);
        CommonUi.restart(composer, c -> vodBrowser(onMovies, onSeries, memo, c, I.d_2.f0(changed | 1)));
    }

    public static void vodTile(VodItem item, U.o_2 modifier, Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(-2136437181);
        CommonUi.line(item.name, modifier, onClick, composer);
        CommonUi.restart(composer, c -> vodTile(item, modifier, onClick, c, I.d_2.f0(changed | 1)));
    }
}
