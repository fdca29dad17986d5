/*
 * Draws the text block of a channel card in one of two styles chosen by variant: 0 inside a
 * FocusCard, anything else inside a TheaterSurface. Both branches build a column node by hand and
 * then show a category label taken from the section's mood, the section title and the channel's
 * cleaned name. Variant 0 uses ThemeKt helpers with Orbit colours. The other variant uses
 * TvScreensKt.StyledText with ThemeColors and an upper-cased label.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.playlist.ChannelCard2;
import app.playlist.PlaylistUtils;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RowClickHandler implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the TheaterSurface path.
     */
    public final int variant;
    public final ChannelCard2 $section;

    public RowClickHandler(ChannelCard2 section, int variant) {
        this.variant = variant;
        this.$section = section;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    u.n_2 FocusCard = (u.n_2) scopeArg;
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(FocusCard, "$this$FocusCard");
                    // Only bits 0x11 of changed are tested: when they equal 16 and
                    // composerImpl.C() holds, the branch calls composerImpl.P() and draws nothing.
                    if ((changed & 0x11) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        // The modifier chain starts from U.l_2.a, applies 12 through a_2.i and
                        // then 200 through g.m; the other variant leaves out the g.m step.
                        U.o_2 modifier = androidx.compose.foundation.layout.g.m(
                                androidx.compose.foundation.layout.a_2.i(companion, 12), 200);
                        ColumnMeasurePolicy columnMeasurePolicy = u.q_2.a(u.i_2.b, U.b_2.v, composerImpl, 0);
                        // The key hash is read before the node starts so that it can be compared
                        // and written to the node further down.
                        int keyHash = composerImpl.P;
                        I.k0_2 locals = composerImpl.n();
                        U.o_2 materialized = U.a_2.d(modifier, composerImpl);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composerImpl.Y();
                        // composerImpl.O decides between creating a new node from factory and
                        // calling h0; the same setters run afterwards in both cases.
                        if (composerImpl.O) {
                            composerImpl.m(factory);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, t0.g.f, columnMeasurePolicy);
                        I.d_2.b0(composerImpl, t0.g.e_2, locals);
                        t0.e setHash = t0.g.g;
                        // The hash setter runs only when composerImpl.O is set or the stored value
                        // differs from keyHash, so an unchanged node is not rewritten.
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), keyHash)) {
                            ComposeUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setHash);
                        }
                        I.d_2.b0(composerImpl, t0.g.d, materialized);
                        ChannelCard2 section = this.$section;
                        // The mood ordinal maps to a label: 0 Sports, 1 Movies, 2 Kids, 3 News.
                        // Any higher ordinal throws G3.f_2, so a new mood constant needs a label
                        // here and in the other branch.
                        int ordinal = section.mood.ordinal();
                        String moodLabel;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new G3.f_2(0);
                                    }
                                    moodLabel = "News";
                                } else {
                                    moodLabel = "Kids";
                                }
                            } else {
                                moodLabel = "Movies";
                            }
                        } else {
                            moodLabel = "Sports";
                        }
                        Orbit.INSTANCE.getClass();
                        ThemeKt.showLabel(moodLabel, Orbit.dividerColor(), composerImpl, 0, 0);
                        U.o_2 titleModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 6, 0.0F, 0.0F,
                                13);
                        ThemeKt.SizedText(section.title, 14, 0L, true, titleModifier, 2, composerImpl, 224304, 4);
                        ThemeKt.SizedText(PlaylistUtils.cleanTitle(section.channel.name), 12, Orbit.textColor(), false,
                                null, 1, composerImpl, 196656, 24);
                        // q(true) closes the node opened after Y above and must stay after the
                        // last child text.
                        composerImpl.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    u.n_2 TheaterSurface = (u.n_2) scopeArg;
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(TheaterSurface, "$this$TheaterSurface");
                    if ((changed & 0x11) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        U.l_2 companion2 = U.l_2.a;
                        // Unlike variant 0, only the 12 step is applied, so this column gets no
                        // g.m constraint.
                        U.o_2 modifier2 = androidx.compose.foundation.layout.a_2.i(companion2, 12);
                        ColumnMeasurePolicy columnMeasurePolicy2 = u.q_2.a(u.i_2.b, U.b_2.v, composerImpl, 0);
                        int keyHash2 = composerImpl.P;
                        I.k0_2 locals2 = composerImpl.n();
                        U.o_2 materialized2 = U.a_2.d(modifier2, composerImpl);
                        t0.h_2.i.getClass();
                        t0.f_2 factory2 = t0.g.b;
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(factory2);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, t0.g.f, columnMeasurePolicy2);
                        I.d_2.b0(composerImpl, t0.g.e_2, locals2);
                        t0.e setHash2 = t0.g.g;
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), keyHash2)) {
                            ComposeUtils.setCompositeKeyHash(keyHash2, composerImpl, keyHash2, setHash2);
                        }
                        I.d_2.b0(composerImpl, t0.g.d, materialized2);
                        ChannelCard2 section = this.$section;
                        int ordinal = section.mood.ordinal();
                        String moodLabel;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new G3.f_2(0);
                                    }
                                    moodLabel = "News";
                                } else {
                                    moodLabel = "Kids";
                                }
                            } else {
                                moodLabel = "Movies";
                            }
                        } else {
                            moodLabel = "Sports";
                        }
                        String upperCase = moodLabel.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        TvScreensKt.StyledText(upperCase, 10, ThemeColors.onPrimaryColor, null, false, H0.j_2.o, 0,
                                1.4F, false, null, 0, composerImpl, 12779568, 0, 1880);
                        String title = section.title;
                        // The title size comes from TvScreensKt.titleFontSize(title), so it
                        // follows the title text instead of the fixed 14 used in variant 0.
                        TvScreensKt.StyledText(title, TvScreensKt.titleFontSize(title), 0L,
                                androidx.compose.foundation.layout.a_2.m(companion2, 0.0F, 6, 0.0F, 0.0F, 13), false,
                                H0.j_2.n, 4, 0.0F, false, null, 1, composerImpl, 1772544, 6, 916);
                        // The channel name passes through PlaylistUtils.cleanTitle in both
                        // branches before display.
                        TvScreensKt.StyledText(PlaylistUtils.cleanTitle(section.channel.name), 12,
                                ThemeColors.disabledColor,
                                androidx.compose.foundation.layout.a_2.m(companion2, 0.0F, 4, 0.0F, 0.0F, 13), false,
                                null, 0, 0.0F, false, null, 0, composerImpl, 3120, 0, 2032);
                        composerImpl.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
