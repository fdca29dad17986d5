/*
 * Holds the composable body for two kinds of card, chosen by which constructor ran. The first
 * constructor sets mode 0 and draws a row with an optional title, a description and an optional
 * count. The second sets mode 1 and draws a gradient panel with a channel logo and name, a guide
 * line and a progress bar for a program. g dispatches on mode and reads its three arguments as
 * scope, composer and changed bits. Both branches build their layout nodes inline with the same
 * sequence of composer calls and setters. The fields are reused with different meanings per mode,
 * so what a field holds depends on the constructor that set it.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;
import androidx.tv.material3.TextKt;

import app.playlist.Channel;
import app.playlist.Program;
import app.util.StringHelpers;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class ContentLambda implements b4.f_2 {
    /**
     * 0 for the row card and 1 for the panel; only the constructors set it, and g's switch treats
     * any value other than 0 as the panel.
     */
    public final int mode;
    public final String title;
    /**
     * In mode 0 this is the title text color; in mode 1 it carries the time value handed to
     * program.progressAt for the bar's fill fraction.
     */
    public final long titleColor;
    /**
     * Mode 0 description text; in mode 1 the name text shown beside the channel logo.
     */
    public final String description;
    /**
     * In mode 0 it joins the state value in choosing color and weight; in mode 1 it only adds the
     * marker before the guide text.
     */
    public final boolean focused;
    /**
     * An Integer count in mode 0 and a Program in mode 1; null hides the count or the progress
     * bar.
     */
    public final Object content;
    /**
     * An I.Z_2 holding a Boolean in mode 0 and a Channel for the logo in mode 1; g casts it to
     * whichever its mode expects.
     */
    public final Object state;

    /**
     * Row-card constructor: it fixes mode at 0, so g always takes the first branch for these
     * instances.
     */
    public ContentLambda(String title, long titleColor, String description, boolean focused, Integer content, I.Z_2 state) {
        this.mode = 0;
        this.title = title;
        this.titleColor = titleColor;
        this.description = description;
        this.focused = focused;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        N3.p_2 unit = N3.p_2.a;
        Object content = this.content;
        Object stateValue = state;
        switch (mode) {
            case 0:
                {
                    u.n_2 scope = (u.n_2) p1;
                    ComposerImpl composer = (ComposerImpl) p2;
                    int changed = ((Number) p3).intValue();
                    c4.k_2.e(scope, "$this$FocusCard");
                    // When the changed bits masked with 0x11 equal 16 and composer.C() is true,
                    // nothing is drawn and composer.P() runs instead. Example: changed 16 masks to
                    // 16 and can take that path; changed 17 masks to 17 and always draws.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 modifierCompanion = U.l_2.a;
                        float spacing = 8;
                        // The outer row modifier is built from the 8 spacing, and the same 8 is
                        // reused for the spacer after the title.
                        U.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, spacing, 7);
                        U.f_2 verticalAlignment = U.b_2.t;
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 materializedModifier = U.a_2.d(rowModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 nodeFactory = t0.g.b;
                        // The factory goes to composer.m only on the composer.O branch, otherwise
                        // composer.h0() runs; this node is paired with the composer.q(true) at the
                        // end of the branch.
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        // Setters run in the order measure policy, local map, key hash, modifier;
                        // every nested node in g repeats this order.
                        I.d_2.b0(composer, t0.g.f, rowPolicy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setCompositeKeyHash = t0.g.g;
                        // The key hash is pushed only when composer.O is set or composer.L() no
                        // longer equals compositeKeyHash.
                        if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, materializedModifier);
                        // Keyed group around the optional title, closed by the composer.q(false)
                        // below whether or not the title is drawn.
                        composer.U(-1336241177);
                        String title = this.title;
                        // A null title drops both the 16-size title and its 8 spacer, so the
                        // description starts at the row's edge.
                        if (title != null) {
                            ThemeKt.SizedText(title, 16, titleColor, false, null, 0, composer, 48, 56);
                            u.a_2.c(androidx.compose.foundation.layout.g.m(modifierCompanion, spacing), composer);
                        }
                        composer.q(false);
                        // The description takes weight 1 in the row, so it gets the width left
                        // after the title and the count.
                        U.o_2 textModifier = androidx.compose.foundation.layout.g.g(u.N_2.b(1.0F), 36, 0.0F, 2);
                        RoundedCornerShape roundedShape = HomeScreenKt.roundedShape;
                        I.R0_2 focusState = (I.Z_2) stateValue;
                        // When the state value is true, the modifier from
                        // androidx.compose.foundation.a_2.d() is chained on; otherwise the plain
                        // companion adds nothing.
                        U.o_2 descriptionModifier = textModifier.e(((Boolean) focusState.getValue()).booleanValue()
                                ? androidx.compose.foundation.a_2.d() : modifierCompanion);
                        // The description goes through StringHelpers.limit with 120 before
                        // display.
                        String text = StringHelpers.limit(120, description);
                        boolean focused = this.focused;
                        long textColor;
                        // Either flag switches the color to b0.t_2.c; the theme text color is used
                        // only when both focused and the state value are false. Example: focused
                        // false and state true gives b0.t_2.c.
                        if (!focused && !(Boolean) focusState.getValue()) {
                            Orbit.Companion.getClass();
                            textColor = Orbit.getTextColor();
                        } else {
                            textColor = b0.t_2.c;
                        }
                        long fontSize = e4.a_2.x(13);
                        // The weight follows the same rule: H0.j_2.l only when both flags are
                        // false, otherwise H0.j_2.n.
                        H0.j_2 fontWeight = !focused && !((Boolean) focusState.getValue()).booleanValue() ? H0.j_2.l : H0.j_2.n;
                        // A true state value limits the description to one line; false allows two.
                        int maxLines = ((Boolean) focusState.getValue()).booleanValue() ? 1 : 2;
                        // Font size 13 and line height 17 both pass through e4.a_2.x before use.
                        TextKt.b(text, descriptionModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, e4.a_2.x(17), 2, false, maxLines, 0, null,
                                null, composer, 3072, 54, 119760);
                        // A second keyed group wraps the optional count and is closed by the first
                        // composer.q(false) after it.
                        composer.U(-1336213687);
                        Integer count = (Integer) content;
                        // A null count leaves out both the 4 spacer and the count text.
                        if (count != null) {
                            u.a_2.c(androidx.compose.foundation.layout.g.m(modifierCompanion, 4), composer);
                            String countText = count.toString();
                            long countColor;
                            // The count color mirrors the description rule: muted only when
                            // neither flag is set, the primary color otherwise.
                            if (!focused && !(Boolean) focusState.getValue()) {
                                Orbit.Companion.getClass();
                                countColor = Orbit.getTextMuted();
                            } else {
                                Orbit.Companion.getClass();
                                countColor = Orbit.getPrimaryColor();
                            }
                            // The count is drawn at size 11, with focused passed through and 28
                            // and 44 given to the size modifier.
                            ThemeKt.SizedText(countText, 11, countColor, focused, androidx.compose.foundation.layout.g.n(modifierCompanion, 28, 44), 0, composer, 24624,
                                    32);
                        }
                        // This closes the count group; the q(true) that follows closes the row
                        // opened at the top of the branch.
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    u.n_2 scope = (u.n_2) p1;
                    ComposerImpl composer = (ComposerImpl) p2;
                    int changed = ((Number) p3).intValue();
                    c4.k_2.e(scope, "$this$TheaterSurface");
                    // The mode 1 panel uses the same skip rule on the changed bits as mode 0.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 modifierCompanion = U.l_2.a;
                        U.o_2 fillModifier = androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0F);
                        // The background gradient runs from a fixed start color to
                        // ThemeColors.secondaryColor and is applied over a full-width fill before
                        // the 12 and 11 padding values.
                        b0.t_2[] gradientColors = new b0.t_2[2];
                        long startColor = b0.J_2.d(4280096800L);
                        gradientColors[0] = new b0.t_2(startColor);
                        long endColor = ThemeColors.secondaryColor;
                        gradientColors[1] = new b0.t_2(endColor);
                        List colorList = O3.p_2.Q(gradientColors);
                        U.o_2 surfaceModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(fillModifier,
                                new b0.B_2(colorList, null, 0L, 9187343241974906880L, 0)), 12, 11);
                        // The outer column holds the header row, the divider, the guide row and
                        // the optional bar, and is closed by the last composer.q(true) in this
                        // branch.
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                        int compositeKeyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 materializedModifier = U.a_2.d(surfaceModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 nodeFactory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        // The four setters and nodeFactory are fetched once and reused for every
                        // nested node below.
                        t0.e setMeasurePolicy = t0.g.f;
                        I.d_2.b0(composer, setMeasurePolicy, columnPolicy);
                        t0.e setLocalMap = t0.g.e_2;
                        I.d_2.b0(composer, setLocalMap, localMap);
                        t0.e setCompositeKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composer, setModifier, materializedModifier);
                        U.f_2 verticalAlignment = U.b_2.t;
                        u.O_2 horizontalArrangement = u.i_2.a;
                        // Header row: a 42 by 26 logo, an 8 spacer, then the name text at weight
                        // 1, so a long name takes only the leftover width.
                        RowMeasurePolicy headerPolicy = u.M_2.b(horizontalArrangement, verticalAlignment, composer, 48);
                        int headerKeyHash = composer.P;
                        I.k0_2 headerLocalMap = composer.n();
                        U.o_2 headerModifier = U.a_2.d(modifierCompanion, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setMeasurePolicy, headerPolicy);
                        I.d_2.b0(composer, setLocalMap, headerLocalMap);
                        if (composer.O || !c4.k_2.a(composer.L(), headerKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, headerModifier);
                        U.o_2 logoModifier = androidx.compose.foundation.layout.g.k(modifierCompanion, 42, 26);
                        // stateValue is cast to Channel here; only the mode 1 constructor stores a
                        // Channel in state.
                        HomeScreenKt.channelLogo((Channel) stateValue, logoModifier, false, composer, 56, 4);
                        u.a_2.c(androidx.compose.foundation.layout.g.m(modifierCompanion, 8), composer);
                        long nameColor = ThemeColors.disabledColor;
                        U.o_2 nameModifier = u.N_2.b(1.0F);
                        TvScreensKt.StyledText(description, 12, nameColor, nameModifier, false, null, 2, 0.0F, false, null, 0, composer, 1572912, 0, 1968);
                        // This closes the header row before the divider joins the column.
                        composer.q(true);
                        float verticalGap = 9;
                        // The divider modifier is built from the 9 gap, full width and a size
                        // value of 1; the same 9 gap is reused above the progress bar.
                        U.o_2 dividerModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.a_2.k(modifierCompanion,
                                0.0F, verticalGap, 1), 1.0F), 1);
                        composer.U(2097686591);
                        Object drawCallback = composer.L();
                        // The draw callback is created once: when the remembered slot holds
                        // I.l_2.a, a new ViewLambda(29) is stored with composer.e0, and later runs
                        // reuse that instance.
                        if (drawCallback == I.l_2.a) {
                            drawCallback = new ViewLambda(29);
                            composer.e0(drawCallback);
                        }
                        functions.Function1 onDraw = (functions.Function1) drawCallback;
                        composer.q(false);
                        S2.u_2.b(dividerModifier, onDraw, composer, 54);
                        String title = this.title;
                        String guideText;
                        // A null title falls back to the placeholder text, but title itself, not
                        // guideText, still decides the color and weight below.
                        if (title == null) {
                            guideText = "No guide information";
                        } else {
                            guideText = title;
                        }
                        // The guide row uses U.b_2.s alignment, not the header row's U.b_2.t.
                        RowMeasurePolicy guidePolicy = u.M_2.b(horizontalArrangement, U.b_2.s, composer, 0);
                        int guideKeyHash = composer.P;
                        I.k0_2 guideLocalMap = composer.n();
                        U.o_2 guideModifier = U.a_2.d(modifierCompanion, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setMeasurePolicy, guidePolicy);
                        I.d_2.b0(composer, setLocalMap, guideLocalMap);
                        if (composer.O || !c4.k_2.a(composer.L(), guideKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(guideKeyHash, composer, guideKeyHash, setCompositeKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, guideModifier);
                        composer.U(-1112781816);
                        // The marker is shown only for focused panels and uses the same
                        // titleSizeFor(guideText) as the text, so both share one size.
                        if (this.focused) {
                            TvScreensKt.StyledText("● ", TvScreensKt.titleSizeFor(guideText), ThemeColors.markerColor, null, false, null, 0, 0.0F, false, null, 0, composer, 6, 0, 2040);
                        }
                        composer.q(false);
                        // A real title gets ThemeColors.focusColor and H0.j_2.n, while the
                        // placeholder gets ThemeColors.hintColor and H0.j_2.l; the line height is
                        // the computed size plus 4, so a size of 14 gives 18.
                        TvScreensKt.StyledText(guideText, TvScreensKt.titleSizeFor(guideText), title != null ? ThemeColors.focusColor : ThemeColors.hintColor, null, false,
                                title != null ? H0.j_2.n : H0.j_2.l, 4, 0.0F, false, TvScreensKt.titleSizeFor(guideText) + 4, 1, composer, 1572864, 6, 408);
                        composer.q(true);
                        composer.U(2097705782);
                        // The progress-bar group is closed by composer.q(false) and stays empty
                        // when the program is null.
                        Program program = (Program) content;
                        if (program != null) {
                            // Bar modifier: a top gap of 9, full width and a size value of 3,
                            // combined with z.e.b(2).
                            U.o_2 barModifier = e4.a_2.o(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.a_2.m(modifierCompanion,
                                    0.0F, verticalGap, 0.0F, 0.0F, 13), 1.0F), 3), z.e.b(2));
                            long trackColor = b0.J_2.c(620756991);
                            R0.j_2 barShape = b0.J_2.a;
                            // The track uses the fixed trackColor with barShape, and the filled
                            // child reuses barShape so both have the same outline.
                            U.o_2 trackModifier = androidx.compose.foundation.a_2.b(barModifier, trackColor, barShape);
                            // The box with U.b_2.j alignment holds the fill as a child drawn over
                            // the track.
                            r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                            int barKeyHash = composer.P;
                            I.k0_2 barLocalMap = composer.n();
                            U.o_2 barMaterializedModifier = U.a_2.d(trackModifier, composer);
                            composer.Y();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            I.d_2.b0(composer, setMeasurePolicy, boxPolicy);
                            I.d_2.b0(composer, setLocalMap, barLocalMap);
                            if (composer.O || !c4.k_2.a(composer.L(), barKeyHash)) {
                                ComposeHelpers.updateCompositeKeyHash(barKeyHash, composer, barKeyHash, setCompositeKeyHash);
                            }
                            I.d_2.b0(composer, setModifier, barMaterializedModifier);
                            // Filled part of the bar: width follows the program's progress at the given time
                            androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.g.b,
                                    program.progressAt(titleColor)), ThemeColors.accentColor, barShape), composer, 0);
                            // This closes the bar box; the two calls after it close the bar group
                            // and then the outer column.
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Panel constructor: it sets mode 1 and stores program in content, channel in state and time
     * in titleColor, which g later hands to progressAt.
     */
    public ContentLambda(String title, Program program, Channel channel, String description, boolean focused, long time) {
        this.mode = 1;
        this.title = title;
        this.content = program;
        this.state = channel;
        this.description = description;
        this.focused = focused;
        this.titleColor = time;
    }
}
