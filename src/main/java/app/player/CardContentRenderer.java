/*
 * Draws the inner content of focus cards and lazy-list items with Jetpack Compose, one layout per
 * kind: a selectable track row, a profile tile, a category row, an update message, a
 * resume-watching poster card, and a movies or TV section header. The caller builds one instance
 * with a kind and the matching payload. The composition then calls h with the scope, the
 * ComposerImpl and the changed mask, and h casts payload for that kind and draws it. Each case
 * that builds a layout node sets up that node in the same order: measure policy, locals, composite
 * key, then modifier.
 */
package app.player;

import app.epg.ActiveProfile;
import app.epg.CategoryEntry;
import app.epg.ResumeEntry;
import app.epg.UpdateInfo;
import app.epg.VodKind;

import app.guide.BrowseScreensKt;
import app.guide.ProfileScreens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

/**
 * Composable content for focus cards and list items; [kind] selects which one
 * is drawn for [payload].
 */
public final class CardContentRenderer implements X3.f_2 {
    /**
     * Selects the layout: 0 is a track, 1 a profile, 2 a category, 3 an update message and 4 a
     * resume card; any other value draws the VOD section header. It must agree with both the
     * payload's type and the scope passed as p1, because each case casts both without checking,
     * and a mismatch throws ClassCastException.
     */
    public final int kind;

    /**
     * Final, so an instance always shows the same item; showing another item means building a new
     * instance.
     */
    public final Object payload;

    public CardContentRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Takes the receiver scope as p1, the ComposerImpl as p2 and the changed mask as a Number in
     * p3, and returns K3.o_2.a from every case. Cases 0, 1, 2 and 4 expect a FocusCard scope
     * (u.m_2); case 3 and the default expect an item scope (v.c_2).
     */
    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        switch (kind) {
        case 0: {
            u.m_2 focusCardScope = (u.m_2) p1;
            ComposerImpl composer = (ComposerImpl) p2;
            int changed = ((Number) p3).intValue();
            Y3.l_2.e(focusCardScope, "$this$FocusCard");
            // Skip test shared by every case: the body is left out, and composer.P() runs instead,
            // only when bits 1 and 16 of changed come to exactly 16 and composer.B() returns true.
            // For example, changed = 18 gives 18 & 17 = 16 and may skip, while changed = 17 gives
            // 17 and always draws.
            if ((changed & 17) == 16 && composer.B()) {
                composer.P();
            } else {
                // TrackOption payload: the label with a filled or hollow bullet, plus an optional
                // detail line.
                final TrackOption track = (TrackOption) this.payload;
                U.l_2 modifierCompanion = U.l_2.a;
                U.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 12, 9);
                ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
                // The composite key and locals are read before the node branch, then handed to
                // I.d_2.b0 with the t0.f_2 setters once the branch has run.
                int compositeKey = composer.P;
                I.k0_2 locals = composer.m();
                U.o_2 materialized = U.a_2.d(padded, composer);
                t0.g.i.getClass();
                t0.k_2 nodeFactory = t0.f_2.b;
                composer.Y();
                // composer.O chooses between composer.l with the node factory and composer.h0;
                // every layout node in this class repeats the same branch.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(t0.f_2.e_2, composer, columnPolicy);
                I.d_2.b0(t0.f_2.d, composer, locals);
                t0.e setCompositeKey = t0.f_2.f;
                // The key setter runs only when composer.O is set or Y3.l_2.a fails for
                // composer.K() against compositeKey, so an unchanged key is not set again.
                if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                    Y3.j_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                }
                I.d_2.b0(t0.f_2.c, composer, materialized);
                // The bullet follows track.selected: label "English" becomes "● English" when
                // selected and "○ English" otherwise. The same flag is also passed as the fourth
                // styledText argument.
                ThemeKt.styledText((track.selected ? "● " : "○ ") + track.label, 15, 0L, track.selected, null, 0, composer, 48, 52);
                // composer.U here and composer.p(false) after the if run on both paths, so the
                // pair stays balanced whether or not the detail line is drawn.
                composer.U(-2126575586);
                // An empty detail draws nothing. A non-empty one goes on a second line in the
                // theme's textSecondary colour, with 22 passed through a_2.l as its modifier.
                if (track.detail.length() > 0) {
                    Orbit.INSTANCE.getClass();
                    long textColor = Orbit.getTheme().textSecondary;
                    U.o_2 indented = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 22, 0.0f, 0.0f, 0.0f, 14);
                    ThemeKt.styledText(track.detail, 12, textColor, false, indented, 0, composer, 24624, 40);
                }
                composer.p(false);
                // p(false) pairs with the U call above and p(true) pairs with the composer.Y()
                // that opened this column.
                composer.p(true);
            }
            return K3.o_2.a;
        }
        case 1: {
            u.m_2 focusCardScope = (u.m_2) p1;
            ComposerImpl composer = (ComposerImpl) p2;
            int changed = ((Number) p3).intValue();
            Y3.l_2.e(focusCardScope, "$this$FocusCard");
            if ((changed & 17) == 16 && composer.B()) {
                composer.P();
            } else {
                // ActiveProfile payload: a column with the avatar, the name and, only for kids
                // profiles, a KIDS label.
                final ActiveProfile profile = (ActiveProfile) this.payload;
                U.l_2 modifierCompanion = U.l_2.a;
                // The column modifier takes 18 through a_2.h and then 120 through g.k before it is
                // materialized; the avatar below is drawn with 96.
                U.o_2 sized = androidx.compose.foundation.layout.g.k(androidx.compose.foundation.layout.a_2.h(modifierCompanion, 18), 120);
                U.e centerAlignment = U.b_2.w;
                ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, centerAlignment, composer, 48);
                int compositeKey = composer.P;
                I.k0_2 locals = composer.m();
                U.o_2 materialized = U.a_2.d(sized, composer);
                t0.g.i.getClass();
                t0.k_2 nodeFactory = t0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(t0.f_2.e_2, composer, columnPolicy);
                I.d_2.b0(t0.f_2.d, composer, locals);
                t0.e setCompositeKey = t0.f_2.f;
                if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                    Y3.j_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                }
                I.d_2.b0(t0.f_2.c, composer, materialized);
                ProfileScreens.profileAvatar(profile, 96, composer, 48, 0);
                u.a_2.b(androidx.compose.foundation.layout.g.d(modifierCompanion, 10), composer);
                ThemeKt.styledText(profile.name, 18, 0L, true, null, 0, composer, 3120, 52);
                composer.U(258643627);
                // Only kids profiles get the label, in the theme's accent colour. The U and
                // p(false) pair around it runs on both paths.
                if (profile.kids) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.drawLabel("KIDS", Orbit.getTheme().accent, composer, 6, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            return K3.o_2.a;
        }
        case 2: {
            u.m_2 focusCardScope = (u.m_2) p1;
            ComposerImpl composer = (ComposerImpl) p2;
            int changed = ((Number) p3).intValue();
            Y3.l_2.e(focusCardScope, "$this$FocusCard");
            if ((changed & 17) == 16 && composer.B()) {
                composer.P();
            } else {
                // CategoryEntry payload laid out as a row: the name, an optional note about the
                // previous name, the channel count and, for hidden categories, a HIDDEN label.
                final CategoryEntry category = (CategoryEntry) this.payload;
                U.l_2 modifierCompanion = U.l_2.a;
                U.o_2 padded = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
                U.f_2 verticalAlignment = U.b_2.t;
                RowMeasurePolicy rowPolicy = u.z_2.a(u.h_2.a, verticalAlignment, composer, 48);
                int compositeKey = composer.P;
                I.k0_2 locals = composer.m();
                U.o_2 materialized = U.a_2.d(padded, composer);
                t0.g.i.getClass();
                t0.k_2 nodeFactory = t0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
                I.d_2.b0(t0.f_2.d, composer, locals);
                t0.e setCompositeKey = t0.f_2.f;
                if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                    Y3.j_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                }
                I.d_2.b0(t0.f_2.c, composer, materialized);
                // Only the name carries a modifier, u.A_2.d(); the other texts in the row pass
                // null.
                ThemeKt.styledText(category.name, 15, 0L, false, u.A_2.d(), 0, composer, 48, 44);
                composer.U(1709364842);
                String name = category.name;
                String originalName = category.originalName;
                // When Y3.l_2.a fails for name against originalName, a note that A.p_2.k builds
                // from "was: ", originalName and "   " is drawn before the count.
                if (!Y3.l_2.a(name, originalName)) {
                    String previous = A.p_2.k("was: ", originalName, "   ");
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(previous, 12, Orbit.getTheme().textSecondary, false, null, 0, composer, 48, 56);
                }
                composer.p(false);
                // The count is always drawn: channelCount 42 gives "42 ch", and 0 still shows "0
                // ch".
                String count = category.channelCount + " ch";
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText(count, 12, Orbit.getTheme().textSecondary, false, null, 0, composer, 48, 56);
                // A second U and p(false) pair with its own key, kept apart from the one around
                // the note about the previous name.
                composer.U(1709369583);
                if (category.hidden) {
                    // Hidden categories get g.k with 10 through u.a_2.b before the HIDDEN label.
                    // It reuses the theme lookup from the count line.
                    u.a_2.b(androidx.compose.foundation.layout.g.k(modifierCompanion, 10), composer);
                    ThemeKt.drawLabel("HIDDEN", Orbit.getTheme().textSecondary, composer, 6, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            return K3.o_2.a;
        }
        case 3: {
            v.c_2 itemScope = (v.c_2) p1;
            ComposerImpl composer = (ComposerImpl) p2;
            int changed = ((Number) p3).intValue();
            Y3.l_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.B()) {
                composer.P();
            } else {
                // UpdateInfo payload: only its message is drawn, in Orbit.alertColor rather than a
                // theme colour, with 40 as the sixth styledText argument.
                final UpdateInfo info = (UpdateInfo) this.payload;
                String text = info.message;
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText(text, 14, Orbit.alertColor, false, null, 40, composer, 197040, 24);
            }
            return K3.o_2.a;
        }
        case 4: {
            u.m_2 focusCardScope = (u.m_2) p1;
            ComposerImpl composer = (ComposerImpl) p2;
            int changed = ((Number) p3).intValue();
            Y3.l_2.e(focusCardScope, "$this$FocusCard");
            if ((changed & 17) == 16 && composer.B()) {
                composer.P();
            } else {
                // ResumeEntry payload: an outer column holding a poster box with a progress strip,
                // then a caption column. Four layout nodes open in this case, and all of them
                // reuse the node factory and setters read once here.
                final ResumeEntry item = (ResumeEntry) this.payload;
                U.l_2 modifierCompanion = U.l_2.a;
                u.b_2 verticalArrangement = u.h_2.b;
                U.e startAlignment = U.b_2.v;
                ColumnMeasurePolicy columnPolicy = u.p_2.a(verticalArrangement, startAlignment, composer, 0);
                int compositeKey = composer.P;
                I.k0_2 locals = composer.m();
                U.o_2 materialized = U.a_2.d(modifierCompanion, composer);
                t0.g.i.getClass();
                t0.k_2 nodeFactory = t0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                // The setters are kept in locals because the box, bar and caption nodes below pass
                // them to I.d_2.b0 again.
                t0.e setMeasurePolicy = t0.f_2.e_2;
                I.d_2.b0(setMeasurePolicy, composer, columnPolicy);
                t0.e setLocals = t0.f_2.d;
                I.d_2.b0(setLocals, composer, locals);
                t0.e setCompositeKey = t0.f_2.f;
                if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                    Y3.j_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                }
                t0.e setModifier = t0.f_2.c;
                I.d_2.b0(setModifier, composer, materialized);
                // Poster box
                U.g topStart = U.b_2.j;
                // The poster box and the bar node both use b_2.e with topStart and false as their
                // measure policy.
                r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
                int boxKey = composer.P;
                I.k0_2 boxLocals = composer.m();
                U.o_2 boxModifier = U.a_2.d(modifierCompanion, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(setMeasurePolicy, composer, boxPolicy);
                I.d_2.b0(setLocals, composer, boxLocals);
                if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(boxKey))) {
                    Y3.j_2.o(boxKey, composer, boxKey, setCompositeKey);
                }
                I.d_2.b0(setModifier, composer, boxModifier);
                androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
                String posterUrl = item.posterUrl;
                // Poster modifier chain: g.c with 1.0f, then a_2.c with 0.6666667f and false, then
                // z.e.b(8) applied through y4.d_2.o. The title goes with the URL to posterImage.
                U.o_2 posterModifier = y4.d_2.o(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f), 0.6666667f, false), z.e.b(8));
                BrowseScreensKt.posterImage(posterUrl, item.title, posterModifier, false, 0, null, false, composer, 0, 120);
                // Progress bar over a translucent strip at the poster's bottom
                U.o_2 barBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.c(boxScope.a(U.b_2.q), 1.0f), canvas.I_2.d(3422552064L), canvas.I_2.a);
                // The same value 6 is also used for the caption modifier below.
                float padding = 6;
                U.o_2 barModifier = androidx.compose.foundation.layout.a_2.h(barBackground, padding);
                r0.F_2 barPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
                int barKey = composer.P;
                I.k0_2 barLocals = composer.m();
                U.o_2 barMaterialized = U.a_2.d(barModifier, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(setMeasurePolicy, composer, barPolicy);
                I.d_2.b0(setLocals, composer, barLocals);
                if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(barKey))) {
                    Y3.j_2.o(barKey, composer, barKey, setCompositeKey);
                }
                I.d_2.b0(setModifier, composer, barMaterialized);
                // item.progress() comes from ResumeEntry and goes to fractionBar with a g.c(…,
                // 1.0f) modifier.
                ThemeKt.fractionBar(item.progress(), androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f), 0L, composer, 48, 4);
                // These two p(true) calls pair with the Y() calls of the bar and the poster box.
                // The caption column opens only after both, as a second child of the outer column.
                composer.p(true);
                composer.p(true);
                // Caption column
                U.o_2 captionModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding, 5);
                ColumnMeasurePolicy captionPolicy = u.p_2.a(verticalArrangement, startAlignment, composer, 0);
                int captionKey = composer.P;
                I.k0_2 captionLocals = composer.m();
                U.o_2 captionMaterialized = U.a_2.d(captionModifier, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(setMeasurePolicy, composer, captionPolicy);
                I.d_2.b0(setLocals, composer, captionLocals);
                if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(captionKey))) {
                    Y3.j_2.o(captionKey, composer, captionKey, setCompositeKey);
                }
                I.d_2.b0(setModifier, composer, captionMaterialized);
                ThemeKt.styledText(item.title, 13, 0L, true, null, 0, composer, 3120, 52);
                String subtitle = item.subtitle;
                // When g4.l_2.s0 holds for subtitle, the caption is a.a_2.D(item.watchedTime)
                // followed by " watched"; otherwise it is the subtitle as it is.
                String caption = g4.l_2.s0(subtitle) ? a.a_2.D(item.watchedTime).concat(" watched") : subtitle;
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText(caption, 11, Orbit.getTheme().textSecondary, false, null, 0, composer, 48, 56);
                // The last two p(true) calls pair with the caption column and the outer column,
                // which makes four p(true) calls for the four Y() calls in this case.
                composer.p(true);
                composer.p(true);
            }
            return K3.o_2.a;
        }
        default: {
            v.c_2 itemScope = (v.c_2) p1;
            ComposerImpl composer = (ComposerImpl) p2;
            int changed = ((Number) p3).intValue();
            Y3.l_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.B()) {
                composer.P();
            } else {
                VodKind movie = VodKind.MOVIE;
                // Only VodKind.MOVIE gets "🎬  Movies"; every other kind, and a null payload, gets
                // "📺  TV Shows".
                ThemeKt.styledText((VodKind) this.payload == movie ? "🎬  Movies" : "📺  TV Shows", 22, 0L, true, androidx.compose.foundation.layout.a_2.l(U.l_2.a, 10, 0.0f, 0.0f, 12, 6), 0, composer, 27696, 36);
            }
            return K3.o_2.a;
        }
        }
    }
}
