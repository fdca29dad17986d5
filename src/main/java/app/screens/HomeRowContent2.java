/*
 * Emits one home screen section through TvScreensKt.ContentSection, choosing the section by kind.
 * Kind 0 gives New Movies and kind 1 gives New Shows, both from a HomeRows object; any other value
 * gives Big games from a list held in a state. Each section gets a SectionLambda that is built
 * once and then reused via composer.L, plus an item body wrapped by Q.b_2.c: RailItemContent for
 * the two rails and CardGroupLambda for Big games. The two constructors fill the same fields with
 * different types, so kind must agree with the constructor used.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.HomeRows;
import com.alsavia.tytv.ui.ScreenMemo;
import java.util.List;
import kotlin.Unit;

public final class HomeRowContent2 implements b4.e {
    public final int kind;
    public final Object source;
    public final ScreenMemo memo;
    /**
     * Holds a b4.c_2 select callback when built by the first constructor but an I.Z_2 library
     * state when built by the second; invoke casts it according to kind.
     */
    public final Object onSelect;
    public final I.Z_2 state;

    public HomeRowContent2(HomeRows source, ScreenMemo memo, b4.c_2 onSelect, I.Z_2 state, int kind) {
        this.kind = kind;
        this.source = source;
        this.memo = memo;
        this.onSelect = onSelect;
        this.state = state;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch. That branch casts source to b4.e
     * and onSelect to I.Z_2, which are exactly the types this constructor stores there.
     */
    public HomeRowContent2(ScreenMemo memo, I.Z_2 activeState, b4.e sectionContent, I.Z_2 libraryState) {
        this.kind = 2;
        this.memo = memo;
        this.state = activeState;
        this.source = sectionContent;
        this.onSelect = libraryState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Object result = Unit.INSTANCE;
        I.T_2 empty = I.l_2.a;
        ComposerImpl composer = (ComposerImpl) o1;
        int changed = ((Number) o2).intValue();
        switch (kind) {
            case 0: {
                // All three branches use the same skip test. Only when the low two bits of changed
                // equal 2 and composer.C() returns true is the section left unemitted, after
                // composer.P().
                if ((changed & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return result;
                    }
                }
                String addon = "rm";
                List items = ((HomeRows) source).newMovies;
                composer.U(1559090491);
                Object keyFn = composer.L();
                // No input is compared, so this SectionLambda is created only when the stored
                // value is the I.l_2.a marker and is reused on every later call.
                if (keyFn == empty) {
                    keyFn = new SectionLambda(26);
                    composer.e0(keyFn);
                }
                b4.c_2 liveOnClick = (b4.c_2) keyFn;
                composer.q(false);
                // The last argument, 2 here and 3 for New Shows, is the only difference between
                // the two rail bodies.
                RailItemContent railItem = new RailItemContent(
                    (b4.c_2) this.onSelect,
                    this.state,
                    2
                );
                Q.a_2 composed = Q.b_2.c(1045450788, railItem, composer);
                TvScreensKt.ContentSection("New Movies", null, items, this.memo, addon, liveOnClick, composed, composer, 1794102);
                return result;
            }

            case 1: {
                if ((changed & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return result;
                    }
                }
                String addon2 = "rs";
                List items2 = ((HomeRows) source).newShows;
                composer.U(1559101403);
                Object keyFn2 = composer.L();
                if (keyFn2 == empty) {
                    keyFn2 = new SectionLambda(27);
                    composer.e0(keyFn2);
                }
                b4.c_2 liveOnClick2 = (b4.c_2) keyFn2;
                composer.q(false);
                RailItemContent railItem2 = new RailItemContent(
                    (b4.c_2) this.onSelect,
                    this.state,
                    3
                );
                Q.a_2 composed2 = Q.b_2.c(-665221693, railItem2, composer);
                TvScreensKt.ContentSection("New Shows", null, items2, this.memo, addon2, liveOnClick2, composed2, composer, 1794102);
                return result;
            }

            default: {
                if (((changed & 3) == 2)) {
                    if (composer.C()) {
                        composer.P();
                        return result;
                    }
                }
                String addon3 = "big";
                // The list is read on each call, so Big games gets whatever the state holds at
                // that moment, and an empty list is still passed on.
                List activeGames = (List) this.state.getValue();
                composer.U(1559039424);
                Object keyFn3 = composer.L();
                if (keyFn3 == empty) {
                    keyFn3 = new SectionLambda(23);
                    composer.e0(keyFn3);
                }
                b4.c_2 liveOnClick3 = (b4.c_2) keyFn3;
                composer.q(false);
                // The body captures the section content and library state from the second
                // constructor, with 0 as its last argument.
                CardGroupLambda cardGroup = new CardGroupLambda(
                    (b4.e) source,
                    (I.Z_2) onSelect,
                    0
                );
                Q.a_2 composed3 = Q.b_2.c(-2062524172, cardGroup, composer);
                TvScreensKt.ContentSection("Big games", null, activeGames, memo, addon3, liveOnClick3, composed3, composer, 1794102);
                return result;
            }
        }
    }
}
