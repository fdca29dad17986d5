/*
 * Defines the app's visual constants and the themed composables built on them: six named palettes,
 * accent values, four font-size steps with matching scale factors, thumbnail and corner sizes, and
 * a shared time formatter. ThemedButton, ThemedCard and PreviewCard each check
 * Orbit.isTheaterMode() and, when it holds, hand off to TheaterCard instead of drawing their own
 * surface. ThemedCard also hands off to PreviewCard whenever a badge is given. Every composable
 * follows the same order: fill a per-parameter dirty mask, either skip or resolve defaults, draw,
 * then store an object rebuilt from its arguments in the scope's d field. ScaledContent reads
 * fontScales, and the time helpers share timeFormatter.
 */
package com.alsavia.tytv.ui;

import A0.r_2;

import H0.j_2;

import app.playlist.AppState;
import app.playlist.DateFormatter;

import I.R0_2;
import I.S0_2;
import I.T_2;
import I.Z_2;
import I.d_2;
import I.k0_2;
import I.p0_2;

import app.screens.ColoredTextComposable;
import app.screens.ComposableWrapper2;
import app.screens.ComposeUtils;
import app.screens.ProgressGlowDrawer;
import app.screens.GuideLayoutSpec;
import app.screens.MoodScreenContent;
import app.screens.OverlayContent;
import app.screens.Palette;
import app.screens.ScaleLayerBlock;
import app.screens.ScoreCardContent;
import app.screens.StateSetterCallback;
import app.screens.SurfaceContent;
import app.screens.ThemeColors;
import app.screens.ThemeContentLambda;
import app.screens.ThemeContentWrapper;
import app.screens.ThemeContentWrapper2;
import app.screens.ThemeItemContent;
import app.screens.ThemeWrapper;
import app.screens.ThemedContentComposable;
import app.screens.ToggleAction;
import app.screens.UiUtils;

import N2.c_2;
import N2.i_2;
import N2.m_2;

import O3.p_2;

import R2.D_2;

import S2.u_2;

import U.l_2;
import U.o_2;

import android.content.res.Configuration;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.tv.material3.SurfaceKt;
import androidx.tv.material3.TextKt;

import b0.J_2;
import b0.t_2;

import c4.k_2;

import java.util.List;

import r0.F_2;

import t0.f_2;
import t0.g;

import u0.c0_2;

import z.e;

public abstract class ThemeKt {
    /**
     * Six Palette entries in a fixed order, each built from a display name and eight values passed
     * through J_2.d.
     */
    public static final List themes;
    /**
     * Nine raw boxed Long values, kept as written in the array and not passed through J_2.d as the
     * palette values are.
     */
    public static final List accentColors;
    /**
     * Parallel to fontScales: the label at index i names the factor at index i, so S goes with
     * 0.85, Normal with 1.0, L with 1.15 and XL with 1.3.
     */
    public static final List fontSizeLabels;
    /**
     * Read by ScaledContent, whose index bounds of 0 and 3 assume exactly four entries. Adding or
     * removing an entry here also means changing fontSizeLabels and those bounds.
     */
    public static final List fontScales;
    /**
     * The width and height give a 128 by 72 box, which reduces to a 16:9 ratio.
     */
    public static final float thumbnailWidth;
    public static final float thumbnailHeight;
    /**
     * Used by PreviewCard both as the TheaterCard radius and as the corner of its own border and
     * shape, so changing it changes both modes together.
     */
    public static final float cornerRadius;
    /**
     * One shared instance, used for both ends of every range formatted by formatTimeRange.
     */
    public static final DateFormatter timeFormatter;

    static {
        // Each of these locals is assigned inside an array element and reused as the eighth
        // constructor argument of the same palette, so those palettes pass the identical value in
        // the third and eighth positions. Neon Blue passes two different values there.
        long purpleShade;
        long redShade;
        long greenShade;
        long orangeShade;
        long darkShade;
        themes = p_2.Q(new Palette[]{new Palette("Neon Blue", J_2.d(4278983224L), J_2.d(4279577170L), J_2.d(4280039016L),
                J_2.d(4280969940L), J_2.d(4282090239L), J_2.d(4284142847L), J_2.d(4290300140L), J_2.d(4279644250L)),
                new Palette("Purple", J_2.d(4279636010L), J_2.d(4280425024L), purpleShade = J_2.d(4281214032L), J_2.d(4284106144L),
                J_2.d(4288380159L), J_2.d(4291866879L), J_2.d(4291082464L), purpleShade),
                new Palette("Red", J_2.d(4280422424L), J_2.d(4281473056L), redShade = J_2.d(4282523688L), J_2.d(4286197824L),
                J_2.d(4294921572L), J_2.d(4294934672L), J_2.d(4292917440L), redShade),
                new Palette("Green", J_2.d(4278985240L), J_2.d(4279513128L), greenShade = J_2.d(4280041524L), J_2.d(4280840272L),
                J_2.d(4280866952L), J_2.d(4285202360L), J_2.d(4289779908L), greenShade),
                new Palette("Orange", J_2.d(4280424464L), J_2.d(4281607192L), orangeShade = J_2.d(4282658848L), J_2.d(4286599208L),
                J_2.d(4294937648L), J_2.d(4294951008L), J_2.d(4292921520L), orangeShade),
                new Palette("Classic Dark", J_2.d(4279900698L), J_2.d(4280821800L), darkShade = J_2.d(4281611316L),
                J_2.d(4284111450L), J_2.d(4287269514L), J_2.d(4294967295L), J_2.d(4290822336L), darkShade)});
        accentColors = p_2.Q(new Long[]{0L, 4282239231L, 4278248959L, 4286336511L, 4294922200L, 4294922834L, 4294953293L,
                4285988611L, 4294967295L});
        // Four labels; keep this list the same length and order as fontScales.
        fontSizeLabels = p_2.Q(new String[]{"S", "Normal", "L", "XL"});
        // Scale factors that ScaledContent multiplies into the current font scale. For example, XL
        // gives 1.3 times the existing factor.
        fontScales = p_2.Q(new Float[]{0.85F, 1.0F, 1.15F, 1.3F});
        // Integer literals widened to float on assignment.
        thumbnailWidth = 128;
        thumbnailHeight = 72;
        cornerRadius = 14;
        timeFormatter = new DateFormatter("h:mm a");
    }

    /**
     * Draws text over a background filled with color, which falls back to Orbit.labelColor() when
     * bit 2 of $default is set. In $changed and $dirty each parameter owns a three-bit slot
     * starting at bit 1: text at mask 6, color at 0x30. Bit 0 stands apart from all slots. Only
     * the object stored in scope.d at the end receives the raw $changed and $default.
     */
    public static final void showLabel(String text, long color, ComposerImpl $composer, int $changed, int $default) {
        $composer.W(-200890330);
        int $dirty;
        // When the caller has already filled text's slot it is kept as is. Otherwise it becomes 4
        // if $composer.g(text) is true and 2 if not.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.g(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            int colorBits;
            // A defaulted color is never probed and always gets 16. An explicit color gets 32 only
            // when $composer.f(color) is true.
            if (($default & 2) == 0 && $composer.f(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            $dirty |= colorBits;
        }
        // Mask 0x13 covers bit 0, the low bit of text's slot and the low bit of color's slot. The
        // result equals 18 only when text is 2, color is 16 and bit 0 is clear. Together with
        // $composer.C(), that lets the body be skipped through P().
        if (($dirty & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            $composer.R();
            // On the branch where bit 0 of $changed is set and A() is false, the caller's color is
            // kept, and only the slot bits are dropped when color was defaulted. Otherwise a
            // defaulted color is replaced by Orbit.labelColor() and its slot is cleared.
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.P();
                if (($default & 2) != 0) {
                    $dirty &= ~0x70;
                }
            } else if (($default & 2) != 0) {
                color = Orbit.labelColor();
                $dirty &= ~0x70;
            }
            $composer.r();
            // The resolved color goes only to the background. The text itself is drawn with t_2.c,
            // so the label colour never changes the text colour.
            o_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(e4.a_2.o(l_2.a, e.b(4)),
                    color, J_2.a), 6, 1);
            F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int compositeKeyHash = $composer.P;
            k0_2 localMap = $composer.n();
            o_2 materialized = U.a_2.d(modifier, $composer);
            f_2 nodeFactory = g.b;
            // Between Y() and q(true), m(nodeFactory) runs when $composer.O is set and h0() runs
            // otherwise. The d_2.b0 writes then follow in a fixed order: measure policy, local
            // map, key hash, materialized modifier. ProgressBar repeats the same sequence.
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.h0();
            }
            d_2.b0($composer, g.f, measurePolicy);
            d_2.b0($composer, g.e_2, localMap);
            t0.e setCompositeKeyHash = g.g;
            // The key hash is rewritten when O is set or when the stored value differs from
            // compositeKeyHash according to k_2.a.
            if ($composer.O || !k_2.a($composer.L(), compositeKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            d_2.b0($composer, g.d, materialized);
            long fontSize = e4.a_2.x(11);
            j_2 fontWeight = j_2.o;
            // The first mask passes text's slot through unchanged with $dirty & 0xe, and ORs in
            // fixed bits for the literal arguments.
            TextKt.b(text, null, t_2.c, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer,
                    $dirty & 0xe | 0x30d80, 3072, 122834);
            $composer.q(true);
        }
        // When u() returns a scope, its d field receives an object built from the original text
        // and color and the raw $changed and $default masks.
        p0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ColoredTextComposable($changed, $default, color, text);
        }
    }

    /**
     * Draws a clickable surface whose look comes from a remembered GuideLayoutSpec, or hands off
     * to TheaterCard in theater mode. onClick and content have no default bit, so callers must
     * always supply them. The defaults are: modifier l_2.a, onLongClick null, enabled false,
     * radius 10, focusScale 1.03 and borderColor null.
     */
    public static final void ThemedButton(kotlin.jvm.functions.Function0 onClick, o_2 modifier, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, float radius,
            float focusScale, t_2 borderColor, Q.a_2 content, ComposerImpl $composer, int $changed, int $default) {
        $composer.W(1571314851);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The $default bits map to parameters as follows: 2 is modifier, 4 onLongClick, 8 enabled,
        // 0x10 radius, 0x20 focusScale and 0x40 borderColor. A defaulted parameter gets both low
        // bits of its slot set without any probe (0x30, 0x180, 0xc00, and so on).
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        int onLongClickDefault = $default & 4;
        kotlin.jvm.functions.Function0 currentOnLongClick;
        if (onLongClickDefault != 0) {
            $dirty |= 0x180;
            currentOnLongClick = onLongClick;
        } else if (($changed & 0x180) == 0) {
            currentOnLongClick = onLongClick;
            $dirty |= $composer.i(onLongClick) ? 256 : 128;
        } else {
            currentOnLongClick = onLongClick;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(enabled) ? 2048 : 1024;
        }
        int radiusDefault = $default & 0x10;
        if (radiusDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.d(radius) ? 16384 : 8192;
        }
        int focusScaleDefault = $default & 0x20;
        if (focusScaleDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.d(focusScale) ? 131072 : 65536;
        }
        int borderColorDefault = $default & 0x40;
        t_2 currentBorderColor;
        if (borderColorDefault != 0) {
            $dirty |= 0x180000;
            currentBorderColor = borderColor;
        } else {
            currentBorderColor = borderColor;
            if (($changed & 0x180000) == 0) {
                $dirty |= $composer.g(borderColor) ? 1048576 : 524288;
            }
        }
        // content sits in the eighth slot, bits 22 to 24, so it uses 8388608 (4 shifted by 21) or
        // 4194304 (2 shifted by 21).
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.i(content) ? 8388608 : 4194304;
        }
        o_2 currentModifier;
        // 0x492493 selects bit 0 and the low bit of all eight slots, and 4793490 is the same
        // pattern without bit 0. Because defaulted slots also have their low bit set, defaulted
        // parameters count as unchanged here.
        if (($dirty & 0x492493) == 4793490 && $composer.C()) {
            $composer.P();
            currentModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                currentModifier = l_2.a;
            } else {
                currentModifier = modifier;
            }
            if (onLongClickDefault != 0) {
                currentOnLongClick = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (radiusDefault != 0) {
                radius = 10;
            }
            if (focusScaleDefault != 0) {
                focusScale = 1.03F;
            }
            if (borderColorDefault != 0) {
                currentBorderColor = null;
            }
            // Each U call is matched by q(false) on every path, including the one just before the
            // early return below.
            $composer.U(-1568938647);
            if (Orbit.isTheaterMode()) {
                // The mask keeps the onClick, modifier and onLongClick slots with & 0x3fe. It
                // moves radius from bits 13 to 15 down to TheaterCard's fourth slot (bits 10 to
                // 12), and moves content from bits 22 to 24 up to bits 28 to 30. The enabled slot
                // is dropped. The value 480 equals 0x20|0x40|0x80|0x100, so the three 0L colours
                // and the null border are replaced by TheaterCard's own defaults. The container
                // colour is borderColor's a when a borderColor is given, else
                // ThemeColors.theaterCard when enabled, else t_2.f.
                TheaterCard(onClick, currentModifier, currentOnLongClick, radius,
                        currentBorderColor != null ? currentBorderColor.a : enabled ? ThemeColors.theaterCard : t_2.f, 0L, 0L, 0L,
                        null, content, $composer, $dirty & 0x3fe | $dirty >> 3 & 0x1c00 | $dirty << 6 & 0x70000000, 480);
                $composer.q(false);
                p0_2 scope = $composer.u();
                if (scope != null) {
                    // This path stores trailing 0, the end of the method stores 1. focusScale is
                    // only carried along here and never reaches TheaterCard.
                    scope.d = new ThemeContentWrapper2(onClick, currentModifier, currentOnLongClick, enabled, radius, focusScale,
                            currentBorderColor, content, $changed, $default, 0);
                }
                return;
            }
            $composer.q(false);
            // The accent is read before the remembered slot is checked, so a new accent value
            // feeds into specChanged through $composer.f.
            long accent = Orbit.accentColor();
            $composer.U(-1568924137);
            // 16384 is the value 4 in radius's slot (4 shifted by 12), and 131072 is the value 4
            // in focusScale's slot (4 shifted by 15). The non-short-circuit | means all three
            // probes run on every composition.
            boolean specChanged = (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072 | $composer.f(accent);
            Object rememberedSpec = $composer.L();
            float rememberedScale;
            float rememberedRadius;
            // The stored spec is reused only when nothing changed and the slot holds something
            // other than I.l_2.a, the value the other methods name empty. Otherwise a new spec is
            // built from radius, focusScale and accent and stored with e0.
            if (!specChanged && rememberedSpec != I.l_2.a) {
                rememberedScale = focusScale;
                rememberedRadius = radius;
            } else {
                rememberedSpec = new GuideLayoutSpec(rememberedRadius = radius, rememberedScale = focusScale, accent);
                $composer.e0(rememberedSpec);
            }
            GuideLayoutSpec styleSpec = (GuideLayoutSpec) rememberedSpec;
            $composer.q(false);
            // The modifiers wrap in this order: focusMarker on the caller's modifier, then the
            // click handlers, then CommonKt.focusable on the outside.
            o_2 clickModifier = CommonKt.focusable(UiUtils.withClickHandlers(FocusMarkerKt.focusMarker(currentModifier), onClick,
                    currentOnLongClick));
            RoundedCornerShape specShape = styleSpec.cornerShape;
            // The spec's shape is used for all five shape slots.
            N2.h_2 shapes = new N2.h_2(specShape, specShape, specShape, specShape, specShape);
            // The container colour is chosen the same way as in the theater branch, except that an
            // enabled button without a border colour uses Orbit.cardColor(). Text, focused card
            // and primary colours come from Orbit.
            N2.d_2 colors = N2.e.b(currentBorderColor != null ? currentBorderColor.a : enabled ? Orbit.cardColor() : t_2.f,
                    Orbit.textColor(), Orbit.focusedCardColor(), t_2.c, Orbit.primaryColor(), 0L, $composer, 3072, 224);
            c_2 border = N2.e.a(null, styleSpec.border, $composer, 29);
            N2.f_2 glow = styleSpec.shadow;
            // The mask & 0x38e forwards only the onClick and onLongClick slots, because the
            // modifier passed on is clickModifier and not the caller's. The mask >> 18 & 0x70
            // moves content's slot into the second slot of the following mask.
            SurfaceKt.a(onClick, clickModifier, currentOnLongClick, false, 0.0F, shapes, colors, styleSpec.contentPadding, border, glow, null,
                    content, $composer, $dirty & 0x38e, $dirty >> 18 & 0x70, 1048);
            focusScale = rememberedScale;
            radius = rememberedRadius;
        }
        p0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ThemeContentWrapper2(onClick, currentModifier, currentOnLongClick, enabled, radius, focusScale,
                    currentBorderColor, content, $changed, $default, 1);
        }
    }

    /**
     * Draws text at a given size. color falls back to Orbit.textColor() (default bit 4), bold to
     * false (bit 8), modifier to l_2.a (bit 0x10) and maxLines to 1 (bit 0x20). text and fontSize
     * are always required.
     */
    public static final void SizedText(String text, int fontSize, long color, boolean bold, o_2 modifier, int maxLines,
            ComposerImpl $composer, int $changed, int $default) {
        $composer.W(2126364456);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(fontSize) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            int colorBits;
            if (($default & 4) == 0 && $composer.f(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            $dirty |= colorBits;
        }
        int boldDefault = $default & 8;
        if (boldDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(bold) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        o_2 currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            currentModifier = modifier;
        } else if (($changed & 0x6000) == 0) {
            currentModifier = modifier;
            $dirty |= $composer.g(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int maxLinesDefault = $default & 0x20;
        if (maxLinesDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.e(maxLines) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the low bit of the six slots, and 74898 is that pattern
        // without bit 0.
        if ((0x12493 & $dirty) == 74898 && $composer.C()) {
            $composer.P();
        } else {
            $composer.R();
            // This follows the same pattern as showLabel: on one branch the caller's values are
            // kept, and defaults are resolved only on the other. Color's slot bits 7 to 9 are
            // cleared once it is defaulted.
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.P();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else {
                if (($default & 4) != 0) {
                    color = Orbit.textColor();
                    $dirty &= ~0x380;
                }
                if (boldDefault != 0) {
                    bold = false;
                }
                if (modifierDefault != 0) {
                    currentModifier = l_2.a;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
            }
            $composer.r();
            // The text goes through UiUtils.limitLines with the same maxLines that is also passed
            // to the Text call, and bold chooses j_2.n over j_2.l. The first mask moves modifier's
            // slot from bits 13 to 15 down to bits 4 to 6 and keeps color's slot at bits 7 to 9.
            // Text's slot is not forwarded because the string actually passed differs from the
            // caller's. The second mask moves maxLines from bits 16 to 18 to bits 10 to 12.
            TextKt.b(UiUtils.limitLines(maxLines, text), currentModifier, color, e4.a_2.x(fontSize), null, bold ? j_2.n : j_2.l, null,
                    0L, null, null, 0L, 2, false, maxLines, 0, null, null, $composer, $dirty >> 9 & 0x70 | $dirty & 0x380,
                    $dirty >> 6 & 0x1c00 | 0x30, 120784);
        }
        p0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ThemedContentComposable(text, fontSize, color, bold, currentModifier, maxLines, $changed, $default);
        }
    }

    /**
     * Draws a selectable card through one of three routes: PreviewCard when a badge is present,
     * TheaterCard in theater mode, or its own surface. modifier defaults to l_2.a, enabled and
     * selected to false, and badge and badgeText to null. selected only reaches the
     * ScoreCardContent lambdas and never changes colours.
     */
    public static final void ThemedCard(String text, kotlin.jvm.functions.Function0 onClick, o_2 modifier, boolean enabled, boolean selected,
            g0.b_2 badge, String badgeText, ComposerImpl $composer, int $changed, int $default) {
        $composer.W(-404071321);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(modifier) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(enabled) ? 2048 : 1024;
        }
        int selectedDefault = $default & 0x10;
        if (selectedDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(selected) ? 16384 : 8192;
        }
        int badgeDefault = $default & 0x20;
        g0.b_2 currentBadge;
        if (badgeDefault != 0) {
            $dirty |= 0x30000;
            currentBadge = badge;
        } else if ((0x30000 & $changed) == 0) {
            currentBadge = badge;
            $dirty |= $composer.i(badge) ? 131072 : 65536;
        } else {
            currentBadge = badge;
        }
        int badgeTextDefault = $default & 0x40;
        String currentBadgeText;
        if (badgeTextDefault != 0) {
            $dirty |= 0x180000;
            currentBadgeText = badgeText;
        } else if ((0x180000 & $changed) == 0) {
            currentBadgeText = badgeText;
            $dirty |= $composer.g(badgeText) ? 1048576 : 524288;
        } else {
            currentBadgeText = badgeText;
        }
        o_2 currentModifier;
        // 0x92493 selects bit 0 and the low bits of the seven slots, and 599186 is that pattern
        // without bit 0.
        if (($dirty & 0x92493) == 599186 && $composer.C()) {
            $composer.P();
            currentModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                currentModifier = l_2.a;
            } else {
                currentModifier = modifier;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (badgeDefault != 0) {
                currentBadge = null;
            }
            if (badgeTextDefault != 0) {
                currentBadgeText = null;
            }
            $composer.U(-1419887340);
            // Cards with a badge are drawn as preview cards
            if (currentBadge != null) {
                // The slots for text, onClick, modifier and enabled stay in place through &
                // 0x1ffe. badge moves from bits 16 to 18 to bits 13 to 15, and badgeText from bits
                // 19 to 21 to bits 16 to 18, which match PreviewCard's fifth and sixth parameters.
                // selected's slot is dropped.
                int shiftedDirty = $dirty >> 3;
                PreviewCard(text, onClick, currentModifier, enabled, currentBadge, currentBadgeText, $composer,
                        $dirty & 0x1ffe | 0xe000 & shiftedDirty | shiftedDirty & 0x70000);
                $composer.q(false);
                p0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new ThemeItemContent(text, onClick, currentModifier, enabled, selected, currentBadge, currentBadgeText,
                            $changed, $default, 0);
                }
                return;
            }
            $composer.q(false);
            $composer.U(-1419882998);
            if (Orbit.isTheaterMode()) {
                // An enabled card uses ThemeColors.theaterAccent for both the unfocused and
                // focused container, so its fill stays the same on focus. A disabled card switches
                // between the two J_2.c values.
                float radius = 24;
                long containerColor = enabled ? ThemeColors.theaterAccent : J_2.c(536870911);
                long focusedContainerColor = enabled ? ThemeColors.theaterAccent : J_2.c(872415231);
                long contentColor = enabled ? J_2.d(4279898630L) : ThemeColors.theaterText;
                long focusedContentColor = enabled ? J_2.d(4279898630L) : t_2.c;
                // Trailing 1 here and 2 in the standard branch are the only difference between the
                // two ScoreCardContent lambdas.
                Q.a_2 cardContent = Q.b_2.c(-334694206, new ScoreCardContent(1, text, selected), $composer);
                int shiftedDirty = $dirty >> 3;
                // onClick's slot (bits 4 to 6) and modifier's slot (bits 7 to 9) move down by
                // three bits. Fixed bits go into the radius slot and the content slot, because
                // both values are created here. The value 260 equals 0x100|0x4, so only
                // onLongClick and borderColor take TheaterCard's defaults.
                TheaterCard(onClick, currentModifier, null, radius, containerColor, focusedContainerColor, contentColor,
                        focusedContentColor, null, cardContent, $composer, shiftedDirty & 0xe | 0x30000c00 | shiftedDirty & 0x70, 260);
                $composer.q(false);
                p0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new ThemeItemContent(text, onClick, currentModifier, enabled, selected, currentBadge, currentBadgeText,
                            $changed, $default, 1);
                }
                return;
            }
            $composer.q(false);
            long white = t_2.c;
            r_2 markerKey = FocusMarkerKt.markerKey;
            // The FocusRingEl is chained onto the caller's modifier before focusMarker, click
            // handlers and focusable are applied around it.
            o_2 clickModifier = CommonKt.focusable(UiUtils.withClickHandlers(
                    FocusMarkerKt.focusMarker(currentModifier.e(new FocusRingEl(3, 24, white))), onClick, null));
            RoundedCornerShape shape = e.a();
            N2.h_2 shapes = new N2.h_2(shape, shape, shape, shape, shape);
            // An enabled card fills with Orbit.primaryColor() and a disabled one with
            // Orbit.cardColor(). Content is always white, and Orbit.accentColor() supplies the
            // focused fill.
            N2.d_2 colors = N2.e.b(enabled ? Orbit.primaryColor() : Orbit.cardColor(), white, Orbit.accentColor(), t_2.b, 0L, 0L,
                    $composer, 3120, 240);
            c_2 border = N2.e.a(null, new N2.b_2(D_2.a(2, white), e.a()), $composer, 29);
            // The standard-mode card grows through the 1.06 passed to N2.e.d. The mask >> 3 & 0xe
            // forwards only onClick's slot.
            SurfaceKt.a(onClick, clickModifier, null, false, 0.0F, shapes, colors, N2.e.d(0.0F, 1.06F, 0.0F, 29), border, null, null,
                    Q.b_2.c(1287716712, new ScoreCardContent(2, text, selected), $composer), $composer, $dirty >> 3 & 0xe, 48, 1564);
        }
        p0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ThemeItemContent(text, onClick, currentModifier, enabled, selected, currentBadge, currentBadgeText,
                    $changed, $default, 2);
        }
    }

    /**
     * Draws a badge card from MoodScreenContent. There is no $default, so every argument is
     * required, and in the shown code it is only reached from ThemedCard with a non-null badge. In
     * standard mode it tracks focus itself and scales through a graphics layer rather than through
     * the surface.
     */
    public static final void PreviewCard(String text, kotlin.jvm.functions.Function0 onClick, o_2 modifier, boolean enabled, g0.b_2 badge,
            String badgeText, ComposerImpl $composer, int $changed) {
        $composer.W(-828473989);
        int partialDirty;
        if (($changed & 6) == 0) {
            partialDirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            partialDirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            partialDirty |= $composer.i(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            partialDirty |= $composer.g(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            partialDirty |= $composer.h(enabled) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            partialDirty |= $composer.i(badge) ? 16384 : 8192;
        }
        // badgeText's slot is filled inline, and the result becomes the full $dirty used for
        // skipping.
        int $dirty = (0x30000 & $changed) == 0 ? partialDirty | ($composer.g(badgeText) ? 131072 : 65536) : partialDirty;
        if (($dirty & 0x12493) == 74898 && $composer.C()) {
            $composer.P();
        } else {
            // The content lambda is built before the mode check, so both branches wrap the same
            // cardContent.
            Q.a_2 cardContent = Q.b_2.c(-843293478, new MoodScreenContent(badge, badgeText, text, 1), $composer);
            $composer.U(1697944318);
            // This uses the same enabled and disabled colour pairs as ThemedCard's theater branch,
            // but the corner is cornerRadius (14) instead of 24.
            if (Orbit.isTheaterMode()) {
                long containerColor = enabled ? ThemeColors.theaterAccent : J_2.c(536870911);
                long focusedContainerColor = enabled ? ThemeColors.theaterAccent : J_2.c(872415231);
                long contentColor = enabled ? J_2.d(4279898630L) : ThemeColors.theaterText;
                long focusedContentColor = enabled ? J_2.d(4279898630L) : t_2.c;
                Q.a_2 theaterContent = Q.b_2.c(179560279, new SurfaceContent(cardContent, 1), $composer);
                int shiftedDirty = $dirty >> 3;
                TheaterCard(onClick, modifier, null, ThemeKt.cornerRadius, containerColor, focusedContainerColor, contentColor,
                        focusedContentColor, null, theaterContent, $composer, shiftedDirty & 0xe | 0x30000c00 | shiftedDirty & 0x70,
                        260);
                $composer.q(false);
                p0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new ThemeWrapper(text, onClick, modifier, enabled, badge, badgeText, $changed, 1);
                }
                return;
            }
            // The focus flag is created as false only when the slot holds empty, and reused on
            // later compositions. The theater branch returns before ever reaching this slot.
            Object focusedState = A.p_2.e(1697961196, $composer, false);
            T_2 empty = I.l_2.a;
            if (focusedState == empty) {
                focusedState = d_2.P(Boolean.FALSE, T_2.o);
                $composer.e0(focusedState);
            }
            Z_2 focused = (Z_2) focusedState;
            $composer.q(false);
            // The target is 1.06 while focused and 1.0 otherwise, animated under the label
            // previewFocus.
            R0_2 scale = o.g.a(((Boolean) focused.getValue()).booleanValue() ? 1.06F : 1.0F, null, "previewFocus", $composer, 3072,
                    22);
            o_2 markedModifier = FocusMarkerKt.focusMarker(modifier);
            $composer.U(1697969283);
            // The StateSetterCallback is stored once and never rebuilt, so it keeps writing to the
            // same focused object.
            Object focusCallback = $composer.L();
            if (focusCallback == empty) {
                focusCallback = new StateSetterCallback(focused, 16);
                $composer.e0(focusCallback);
            }
            b4.c_2 onFocusChanged = (b4.c_2) focusCallback;
            $composer.q(false);
            o_2 focusModifier = androidx.compose.ui.focus.a_2.c(markedModifier, onFocusChanged);
            $composer.U(1697970572);
            // The layer block is rebuilt only when $composer.g reports a change for the scale
            // object, or when the slot is empty.
            boolean scaleChanged = $composer.g(scale);
            Object rememberedLayer = $composer.L();
            if (scaleChanged || rememberedLayer == empty) {
                rememberedLayer = new ScaleLayerBlock(scale, 1);
                $composer.e0(rememberedLayer);
            }
            b4.c_2 layerBlock = (b4.c_2) rememberedLayer;
            $composer.q(false);
            // The modifiers wrap in this order: focusMarker, focus callback, graphics layer, click
            // handlers, then focusable on the outside.
            o_2 clickModifier = CommonKt.focusable(UiUtils.withClickHandlers(
                    androidx.compose.ui.graphics.a_2.a(focusModifier, layerBlock), onClick, null));
            long white;
            float radius;
            // The border is 2 wide in white, with a corner of cornerRadius.
            c_2 border = N2.e.a(null, new N2.b_2(D_2.a(2, white = t_2.c), e.b(radius = ThemeKt.cornerRadius)), $composer, 29);
            RoundedCornerShape shape = e.b(radius);
            // When focused, the card uses Orbit.accentColor() with t_2.b content. Otherwise it
            // uses primary or card colour, depending on enabled, with white content. The surface
            // scale is 1.0, so all growth comes from the layer.
            SurfaceKt.a(onClick, clickModifier, null, false, 0.0F, new N2.h_2(shape, shape, shape, shape, shape),
                    N2.e.b(((Boolean) focused.getValue()).booleanValue() ? Orbit.accentColor()
                            : enabled ? Orbit.primaryColor() : Orbit.cardColor(),
                    ((Boolean) focused.getValue()).booleanValue() ? t_2.b : white, Orbit.accentColor(), t_2.b, 0L, 0L, $composer,
                    3072, 240),
                    N2.e.d(0.0F, 1.0F, 0.0F, 29), border, null, null, Q.b_2.c(-1328089510, new SurfaceContent(cardContent, 2), $composer),
                    $composer, $dirty >> 3 & 0xe, 48, 1564);
        }
        // This path stores trailing 0; the theater path stores 1.
        p0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ThemeWrapper(text, onClick, modifier, enabled, badge, badgeText, $changed, 0);
        }
    }

    /**
     * Wraps content with a density whose font scale follows the size index stored in AppState, and
     * passes the theater flag to a remembered ToggleAction. Only content's slot takes part in the
     * skip test.
     */
    public static final void ScaledContent(Q.a_2 content, ComposerImpl $composer, int $changed) {
        $composer.W(-964922735);
        if (((($changed & 6) == 0 ? ($composer.i(content) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            // The Int value of AppState.scrollPos is what indexes fontScales further down.
            R0_2 fontSizeState = d_2.w(AppState.scrollPos, $composer);
            // Theater mode here means that AppState.homeLayout equals the string theater according
            // to k_2.a.
            boolean isTheater = k_2.a((String) d_2.w(AppState.homeLayout, $composer).getValue(), "theater");
            $composer.U(-1082507948);
            boolean theaterChanged = $composer.h(isTheater);
            Object rememberedEffect = $composer.L();
            T_2 empty = I.l_2.a;
            // ToggleAction is rebuilt only when isTheater changes, but it is handed to d_2.i on
            // every composition.
            if (theaterChanged || rememberedEffect == empty) {
                rememberedEffect = new ToggleAction(2, isTheater);
                $composer.e0(rememberedEffect);
            }
            b4.a_2 applyTheater = (b4.a_2) rememberedEffect;
            $composer.q(false);
            d_2.i(applyTheater, $composer);
            S0_2 localDensity = c0_2.f;
            O0.b_2 density = (O0.b_2) $composer.l(localDensity);
            int sizeIndex = ((Number) fontSizeState.getValue()).intValue();
            $composer.U(-1082504318);
            boolean densityChanged = $composer.g(density);
            // Both probes run through the non-short-circuit |, so either a new density or a new
            // index rebuilds the remembered value.
            boolean changed = $composer.e(sizeIndex) | densityChanged;
            Object rememberedDensity = $composer.L();
            if (changed || rememberedDensity == empty) {
                float densityValue = density.getDensity();
                float fontScale = density.n();
                // The bounds 0 and 3 passed to b_2.C match the four entries of fontScales.
                int index = android.support.v4.media.session.b_2.C(((Number) fontSizeState.getValue()).intValue(), 0, 3);
                // For example, index 2 gives 1.15 times density.n(), which is 1.15 when n() is
                // 1.0. The first density value is carried over unchanged.
                float scaledFontScale = ((Number) fontScales.get(index)).floatValue() * fontScale;
                rememberedDensity = new O0.c_2(densityValue, scaledFontScale);
                $composer.e0(rememberedDensity);
            }
            O0.b_2 scaledDensity = (O0.b_2) rememberedDensity;
            $composer.q(false);
            // The pair built from c0_2.f and scaledDensity is handed to d_2.a together with
            // content wrapped in OverlayContent.
            d_2.a(localDensity.a(scaledDensity), Q.b_2.c(1227339601, new OverlayContent(2, content), $composer), $composer, 56);
        }
        p0_2 scope = $composer.u();
        if (scope != null) {
            // Trailing 2 here and 3 in ThemedContainer tell apart the two methods that share
            // ComposableWrapper2.
            scope.d = new ComposableWrapper2(content, $changed, 2);
        }
    }

    /**
     * Builds an N2.i_2 colour set and passes it, with content, to u_2.g. Primary, secondary,
     * background, surface and text colours come from Orbit, onPrimary is t_2.c, and all remaining
     * slots take fixed O2.a_2 values.
     */
    public static final void ThemedContainer(Q.a_2 content, ComposerImpl $composer, int $changed) {
        $composer.W(-1285118123);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            long primary = Orbit.primaryColor();
            long secondary = Orbit.accentColor();
            long background = Orbit.backgroundColor();
            long surface = Orbit.surfaceColor();
            // onSurface and onBackground both use Orbit.textColor(), so they always match.
            long onSurface = Orbit.textColor();
            long onBackground = Orbit.textColor();
            long onPrimary = t_2.c;
            S0_2 localColorScheme = N2.k_2.a;
            long primaryContainer = O2.a_2.p;
            long onPrimaryContainer = O2.a_2.h;
            long inversePrimary = O2.a_2.d;
            long onSecondary = O2.a_2.i;
            long secondaryContainer = O2.a_2.r;
            long onSecondaryContainer = O2.a_2.j;
            long tertiary = O2.a_2.t;
            long onTertiary = O2.a_2.l;
            long tertiaryContainer = O2.a_2.u;
            long onTertiaryContainer = O2.a_2.m;
            long surfaceVariant = O2.a_2.s;
            long onSurfaceVariant = O2.a_2.k;
            long inverseSurface = O2.a_2.e;
            long inverseOnSurface = O2.a_2.c;
            long error = O2.a_2.a;
            long onError = O2.a_2.f;
            long errorContainer = O2.a_2.b;
            long onErrorContainer = O2.a_2.g;
            long border = O2.a_2.n;
            long borderVariant = O2.a_2.o;
            long scrim = O2.a_2.q;
            // primary is passed a second time in the twentieth position, after onSurfaceVariant.
            // The mask << 9 & 0x1c00 moves content's slot from bits 1 to 3 to bits 10 to 12, the
            // fourth parameter of u_2.g.
            u_2.g(new i_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                    onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface,
                    error, onError, errorContainer, onErrorContainer, border, borderVariant, scrim), null, null, content, $composer,
                    $dirty << 9 & 0x1c00);
        }
        p0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper2(content, $changed, 3);
        }
    }

    /**
     * Draws a track with a filled child inside it. Only color has a default bit (4), which falls
     * back to Orbit.accentColor(); progress and modifier are always required.
     */
    public static final void ProgressBar(float progress, o_2 modifier, long color, ComposerImpl $composer, int $changed,
            int $default) {
        $composer.W(-1184633238);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.d(progress) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        // 0x93 selects bit 0 and the low bits of the three slots, and 146 is that pattern without
        // bit 0. color's slot bits are folded in only for this test and are not kept in $dirty.
        if (((($changed & 0x180) == 0 ? $dirty | (($default & 4) == 0 && $composer.f(color) ? 256 : 128) : $dirty) & 0x93) == 146
                && $composer.C()) {
            $composer.P();
        } else {
            $composer.R();
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.P();
            } else if (($default & 4) != 0) {
                color = Orbit.accentColor();
            }
            $composer.r();
            // The caller's modifier is passed to layout g.e with 4, then to e4.a_2.o with e.b(2).
            // The track background J_2.c(872415231) is applied over that.
            o_2 clipped = e4.a_2.o(androidx.compose.foundation.layout.g.e(modifier, 4), e.b(2));
            long trackColor = J_2.c(872415231);
            R0.j_2 rectangle = J_2.a;
            o_2 trackModifier = androidx.compose.foundation.a_2.b(clipped, trackColor, rectangle);
            F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int compositeKeyHash = $composer.P;
            k0_2 localMap = $composer.n();
            o_2 materialized = U.a_2.d(trackModifier, $composer);
            f_2 nodeFactory = g.b;
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.h0();
            }
            d_2.b0($composer, g.f, measurePolicy);
            d_2.b0($composer, g.e_2, localMap);
            t0.e setCompositeKeyHash = g.g;
            if ($composer.O || !k_2.a($composer.L(), compositeKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            d_2.b0($composer, g.d, materialized);
            // The child's modifier is built from g.b and the progress value after b_2.B with
            // bounds 0 and 1, then filled with color on the same J_2.a shape as the track.
            androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.c(
                    androidx.compose.foundation.layout.g.b, android.support.v4.media.session.b_2.B(progress, 0.0F, 1.0F)), color,
                    rectangle), $composer, 0);
            $composer.q(true);
        }
        p0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ThemeContentLambda(progress, modifier, color, $changed, $default);
        }
    }

    /**
     * Draws the theater-mode surface, with a focus flag that drives an animated progress from 0 to
     * 1. That one progress value feeds both a graphics-layer block and a glow drawer. Defaults
     * are: onLongClick null (bit 4), ThemeColors.theaterCard (0x10), theaterFocusedCard (0x20),
     * theaterText (0x40), t_2.c (0x80) and border null (0x100). radius has no default bit.
     */
    public static final void TheaterCard(kotlin.jvm.functions.Function0 onClick, o_2 modifier, kotlin.jvm.functions.Function0 onLongClick, float radius, long containerColor,
            long focusedContainerColor, long contentColor, long focusedContentColor, t_2 borderColor, Q.a_2 content,
            ComposerImpl $composer, int $changed, int $default) {
        $composer.W(1491540171);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        int onLongClickDefault = $default & 4;
        if (onLongClickDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onLongClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.d(radius) ? 2048 : 1024;
        }
        int containerColorDefault = $default & 0x10;
        if (containerColorDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.f(containerColor) ? 16384 : 8192;
        }
        int focusedContainerColorDefault = $default & 0x20;
        if (focusedContainerColorDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.f(focusedContainerColor) ? 131072 : 65536;
        }
        int contentColorDefault = $default & 0x40;
        if (contentColorDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.f(contentColor) ? 1048576 : 524288;
        }
        int focusedContentColorDefault = $default & 0x80;
        if (focusedContentColorDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.f(focusedContentColor) ? 8388608 : 4194304;
        }
        int borderColorDefault = $default & 0x100;
        if (borderColorDefault != 0) {
            $dirty |= 0x6000000;
        } else if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.g(borderColor) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.i(content) ? 536870912 : 268435456;
        }
        kotlin.jvm.functions.Function0 currentOnLongClick;
        t_2 currentBorderColor;
        // 0x12492493 selects bit 0 and the low bits of the ten slots, and 306783378 is that
        // pattern without bit 0.
        if ((0x12492493 & $dirty) == 306783378 && $composer.C()) {
            $composer.P();
            currentOnLongClick = onLongClick;
            currentBorderColor = borderColor;
        } else {
            if (onLongClickDefault != 0) {
                currentOnLongClick = null;
            } else {
                currentOnLongClick = onLongClick;
            }
            containerColor = containerColorDefault != 0 ? ThemeColors.theaterCard : containerColor;
            if (focusedContainerColorDefault != 0) {
                focusedContainerColor = ThemeColors.theaterFocusedCard;
            }
            if (contentColorDefault != 0) {
                contentColor = ThemeColors.theaterText;
            }
            if (focusedContentColorDefault != 0) {
                focusedContentColor = t_2.c;
            }
            if (borderColorDefault != 0) {
                currentBorderColor = null;
            } else {
                currentBorderColor = borderColor;
            }
            // The shape is rebuilt from radius on every composition. It is used for all five shape
            // slots and for the optional border.
            RoundedCornerShape shape = e.b(radius);
            $composer.U(606964568);
            Object focusedState = $composer.L();
            T_2 empty = I.l_2.a;
            // The focus flag starts as false and is stored once. Later compositions read it back
            // from the slot.
            if (focusedState == empty) {
                focusedState = d_2.P(Boolean.FALSE, T_2.o);
                $composer.e0(focusedState);
            }
            Z_2 focused = (Z_2) focusedState;
            $composer.q(false);
            // Focus moves the target between 0.0 and 1.0, using o.d_2.j(160, 6, null) under the
            // label theaterFocus.
            R0_2 focusProgress = o.g.a(((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F, o.d_2.j(160, 6, null),
                    "theaterFocus", $composer, 3120, 20);
            o_2 markedModifier = FocusMarkerKt.focusMarker(modifier);
            $composer.U(606983727);
            Object focusCallback = $composer.L();
            if (focusCallback == empty) {
                focusCallback = new StateSetterCallback(focused, 15);
                $composer.e0(focusCallback);
            }
            b4.c_2 onFocusChanged = (b4.c_2) focusCallback;
            $composer.q(false);
            o_2 focusModifier = androidx.compose.ui.focus.a_2.c(markedModifier, onFocusChanged);
            $composer.U(606985471);
            boolean progressChanged = $composer.g(focusProgress);
            Object rememberedLayer = $composer.L();
            if (progressChanged || rememberedLayer == empty) {
                rememberedLayer = new ScaleLayerBlock(focusProgress, 0);
                $composer.e0(rememberedLayer);
            }
            b4.c_2 layerBlock = (b4.c_2) rememberedLayer;
            $composer.q(false);
            o_2 layerModifier = androidx.compose.ui.graphics.a_2.a(focusModifier, layerBlock);
            $composer.U(606989167);
            // 2048 is the value 4 in radius's slot (4 shifted by 9), so a new radius rebuilds the
            // glow drawer even when focusProgress is unchanged.
            boolean glowChanged = $composer.g(focusProgress) | ($dirty & 0x1c00) == 2048;
            Object rememberedGlow = $composer.L();
            if (glowChanged || rememberedGlow == empty) {
                rememberedGlow = new ProgressGlowDrawer(radius, focusProgress);
                $composer.e0(rememberedGlow);
            }
            b4.c_2 glowBlock = (b4.c_2) rememberedGlow;
            $composer.q(false);
            // The modifiers wrap in this order: focusMarker, focus callback, graphics layer, glow
            // drawing, click handlers, then focusable on the outside.
            o_2 clickModifier = CommonKt.focusable(UiUtils.withClickHandlers(androidx.compose.ui.draw.a_2.c(layerModifier, glowBlock),
                    onClick, currentOnLongClick));
            N2.h_2 shapes = new N2.h_2(shape, shape, shape, shape, shape);
            int shiftedDirty = $dirty >> 12;
            // The focused container and content pair is passed again in the fifth and sixth
            // positions. The mask moves each colour's slot from this method's layout to its place
            // in N2.e.b.
            N2.d_2 colors = N2.e.b(containerColor, contentColor, focusedContainerColor, focusedContentColor, focusedContainerColor,
                    focusedContentColor, $composer,
                    shiftedDirty & 0x1c00 | (shiftedDirty & 0xe | $dirty >> 15 & 0x70 | $dirty >> 9 & 0x380) | $dirty >> 3 & 0xe000
                            | $dirty >> 6 & 0x70000,
                    192);
            // A given borderColor becomes a 1-wide border in its a value around the shape. Without
            // one, N2.b_2.d is used for both border states.
            c_2 border = N2.e.a(currentBorderColor != null ? new N2.b_2(D_2.a(1, currentBorderColor.a), shape) : N2.b_2.d, N2.b_2.d,
                    $composer, 28);
            // The surface scale comes from N2.e.d with 1.0, 1.0 and 0.98. The glow uses m_2 with
            // 16 and t_2.c(0.35F, theaterAccent). The mask & 0x38e forwards the onClick and
            // onLongClick slots, and >> 24 & 0x70 moves content from bits 28 to 30 into the second
            // slot of the next mask.
            SurfaceKt.a(onClick, clickModifier, currentOnLongClick, false, 0.0F, shapes, colors, N2.e.d(1.0F, 1.0F, 0.98F, 24), border,
                    N2.e.c(new m_2(16, t_2.c(0.35F, ThemeColors.theaterAccent)), 5), null, content, $composer, $dirty & 0x38e,
                    $dirty >> 24 & 0x70, 1048);
        }
        p0_2 scope = $composer.u();
        if (scope != null) {
            // The stored object receives the resolved colours and border, but the caller's own
            // modifier, together with the raw $changed and $default.
            scope.d = new ThemeContentWrapper(onClick, modifier, currentOnLongClick, radius, containerColor, focusedContainerColor,
                    contentColor, focusedContentColor, currentBorderColor, content, $changed, $default);
        }
    }

    /**
     * Reads the Configuration from the composition local and treats any screen narrower than 1000
     * dp as compact. For example, 960 gives true, while 1000 and 1280 give false.
     */
    public static final boolean isCompactScreen(ComposerImpl $composer) {
        $composer.U(-1667299414);
        boolean $this$isCompactScreen_u24lambda_u240 = ((Configuration) $composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp < 1000;
        $composer.q(false);
        return $this$isCompactScreen_u24lambda_u240;
    }

    public static final String formatTimeRange(long start, long stop) {
        DateFormatter formatter = ThemeKt.timeFormatter;
        // Both times go through the shared timeFormatter and are joined by an en dash with a space
        // on each side.
        return ComposeUtils.concat(formatter.format(start), " \u2013 ", formatter.format(stop));
    }

    /**
     * Returns whole minutes remaining until stop as text. It returns an empty string when stop is
     * not positive or when less than a full minute remains.
     */
    public static final String formatTimeLeft(long stop, long now) {
        if (stop <= 0) {
            return "";
        }
        // The 60000 divisor assumes millisecond inputs. Integer division drops partial minutes:
        // 2,999,999 ms gives 49, and 59,999 ms gives 0. When now is past stop the result is
        // negative and the next check catches it.
        long mins = (stop - now) / 60000;
        if (mins <= 0) {
            return "";
        }
        // 90 minutes becomes 1h 30m left. Exactly 60 becomes 1h 0m left, while 59 becomes 59m
        // left.
        if (mins >= 60) {
            return (mins / 60) + "h " + (mins % 60) + "m left";
        }
        return mins + "m left";
    }

    // The names callers give the composables above. Text at a size (SizedText):
    public static void OrbitText(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void themedText(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void ThemedText(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void ThemedContent(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void sizedText(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void styledText(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void StyledText(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void SectionLabel(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void Label(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void label(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }
    public static void text(String t, int size, long color, boolean bold, o_2 m, int lines, ComposerImpl c, int ch, int d) { SizedText(t, size, color, bold, m, lines, c, ch, d); }

    // A label on a coloured background (showLabel):
    public static void OrbitBadge(String t, long color, ComposerImpl c, int ch, int d) { showLabel(t, color, c, ch, d); }
    public static void Badge(String t, long color, ComposerImpl c, int ch, int d) { showLabel(t, color, c, ch, d); }
    public static void Tag(String t, long color, ComposerImpl c, int ch, int d) { showLabel(t, color, c, ch, d); }
    public static void TagText(String t, long color, ComposerImpl c, int ch, int d) { showLabel(t, color, c, ch, d); }
    public static void label(String t, long color, ComposerImpl c, int ch, int d) { showLabel(t, color, c, ch, d); }
    public static void pill(String t, long color, ComposerImpl c, int ch, int d) { showLabel(t, color, c, ch, d); }

    // A card with a title that clicks (ThemedCard):
    public static void OrbitButton(String t, kotlin.jvm.functions.Function0 onClick, o_2 m, boolean enabled, boolean selected, g0.b_2 badge, String badgeText, ComposerImpl c, int ch, int d) { ThemedCard(t, onClick, m, enabled, selected, badge, badgeText, c, ch, d); }
    public static void PillButton(String t, kotlin.jvm.functions.Function0 onClick, o_2 m, boolean enabled, boolean selected, g0.b_2 badge, String badgeText, ComposerImpl c, int ch, int d) { ThemedCard(t, onClick, m, enabled, selected, badge, badgeText, c, ch, d); }
    public static void ActionButton(String t, kotlin.jvm.functions.Function0 onClick, o_2 m, boolean enabled, boolean selected, g0.b_2 badge, String badgeText, ComposerImpl c, int ch, int d) { ThemedCard(t, onClick, m, enabled, selected, badge, badgeText, c, ch, d); }
    public static void button(String t, kotlin.jvm.functions.Function0 onClick, o_2 m, boolean enabled, boolean selected, g0.b_2 badge, String badgeText, ComposerImpl c, int ch, int d) { ThemedCard(t, onClick, m, enabled, selected, badge, badgeText, c, ch, d); }
    public static void themedButton(String t, kotlin.jvm.functions.Function0 onClick, o_2 m, boolean enabled, boolean selected, g0.b_2 badge, String badgeText, ComposerImpl c, int ch, int d) { ThemedCard(t, onClick, m, enabled, selected, badge, badgeText, c, ch, d); }
    public static void themedCard(String t, kotlin.jvm.functions.Function0 onClick, o_2 m, boolean enabled, boolean selected, g0.b_2 badge, String badgeText, ComposerImpl c, int ch, int d) { ThemedCard(t, onClick, m, enabled, selected, badge, badgeText, c, ch, d); }
    public static void tabChip(String t, kotlin.jvm.functions.Function0 onClick, o_2 m, boolean enabled, boolean selected, g0.b_2 badge, String badgeText, ComposerImpl c, int ch, int d) { ThemedCard(t, onClick, m, enabled, selected, badge, badgeText, c, ch, d); }

    // A clickable surface around content (ThemedButton):
    public static void FocusCard(kotlin.jvm.functions.Function0 onClick, o_2 m, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, float radius, float focusScale, t_2 border, Q.a_2 content, ComposerImpl c, int ch, int d) { ThemedButton(onClick, m, onLongClick, enabled, radius, focusScale, border, content, c, ch, d); }
    public static void themedButton(kotlin.jvm.functions.Function0 onClick, o_2 m, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, float radius, float focusScale, t_2 border, Q.a_2 content, ComposerImpl c, int ch, int d) { ThemedButton(onClick, m, onLongClick, enabled, radius, focusScale, border, content, c, ch, d); }
    public static void Swatch(kotlin.jvm.functions.Function0 onClick, o_2 m, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, float radius, float focusScale, t_2 border, Q.a_2 content, ComposerImpl c, int ch, int d) { ThemedButton(onClick, m, onLongClick, enabled, radius, focusScale, border, content, c, ch, d); }

    // A progress track (ProgressBar):
    public static void OrbitProgress(float p, o_2 m, long color, ComposerImpl c, int ch, int d) { ProgressBar(p, m, color, c, ch, d); }
    public static void OrbitProgressBar(float p, o_2 m, long color, ComposerImpl c, int ch, int d) { ProgressBar(p, m, color, c, ch, d); }
    public static void progressBar(float p, o_2 m, long color, ComposerImpl c, int ch, int d) { ProgressBar(p, m, color, c, ch, d); }
    public static void ColoredShape(float p, o_2 m, long color, ComposerImpl c, int ch, int d) { ProgressBar(p, m, color, c, ch, d); }

    // The content wrappers, the screen size test, the time texts and the lists:
    public static void AppTheme(Q.a_2 content, ComposerImpl c, int ch) { ScaledContent(content, c, ch); }
    public static void AppBackground(Q.a_2 content, ComposerImpl c, int ch) { ThemedContainer(content, c, ch); }
    public static boolean isCompact(ComposerImpl c) { return isCompactScreen(c); }
    public static String timeRange(long start, long stop) { return formatTimeRange(start, stop); }
    public static String remainingLabel(long stop, long now) { return formatTimeLeft(stop, now); }
    public static final DateFormatter timeFormat = timeFormatter;
    public static final List palettes = themes;
}
