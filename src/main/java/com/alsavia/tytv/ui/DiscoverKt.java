/*
 * Renders the Discover home screen with Jetpack Compose, along with its cards, game badge, hero
 * carousel, titled item rows and placeholder rows. DiscoverScreen reads state from VodStore,
 * ChannelStore, WatchHistory and RecentStore and derives each row in remembered blocks keyed on
 * the inputs it reads. It runs rows through ItemLimiter instances and hands them to a w1_2
 * lazy-list content block, or shows a welcome message when nothing is available. When the home
 * layout is "featured", FeaturedSections from FeaturedBuilder replace most derived rows. Every
 * composable builds a local change mask, runs or skips its body, then stores a restart lambda on
 * the scope from composer.u().
 */
package com.alsavia.tytv.ui;

import app.playlist.IntPlusFunction;
import app.playlist.Channel;
import data.ChannelStore;
import app.playlist.CountingMerger;
import app.playlist.PlaylistUtils;
import app.playlist.HomeRows;
import app.playlist.Game;
import app.playlist.VodDetails;
import app.screens.ComposableWrapper;
import app.screens.DiscoverContent;
import app.screens.FocusCardContent;
import app.screens.FocusCardContent2;
import app.screens.HeroBannerContent;
import app.screens.ScreenContentLambda;
import data.ItemLimiter;
import app.playlist.Profile;
import app.playlist.Program;
import data.RecentState;
import data.RecentStore;
import data.SavedItem;
import data.StyleFilter;
import app.playlist.TeamScore;
import app.playlist.VodItem;
import app.playlist.ContentFilter;
import data.VodStore;
import data.W2_2;
import data.WatchHistory;

import I.R0_2;
import I.T_2;
import I.Z_2;
import I.d0_2;
import I.d_2;
import I.k0_2;
import I.l_2;
import I.p0_2;

import widgets.j1_2;

import components.C1_2;
import components.CategoryRowsKt;
import components.DiscoverDataKt;
import components.F1_2;
import components.G1_2;
import components.LayoutSupport;
import components.SharedKt;
import components.c2_2;
import components.e2_2;
import components.g2_2;
import components.i2_2;
import components.k2_2;
import components.m2_2;
import components.n2;
import components.o2_2;
import components.p2_2;
import components.q2_2;
import components.u1_2;
import components.u2_2;
import components.v1_2;
import components.w1_2;
import components.x1_2;
import components.z1_2;

import N3.h_2;
import N3.p_2;

import O3.w_2;
import O3.y_2;

import S2.u_2;

import U.o_2;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.J_2;
import b0.t_2;

import b4.c_2;
import b4.e;

import c4.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.N_2;

import o4.P_2;

import r0.F_2;

import t0.f_2;

import u.I_2;
import u.M_2;
import u.i_2;
import u.q_2;

import v.v_2;

/**
 * Holds only static composables and state readers. Being abstract with no fields, it cannot be
 * instantiated directly and keeps nothing between calls, so everything that persists lives in the
 * composer or in the stores it reads.
 */
public abstract class DiscoverKt {

    /**
     * Draws a game inside ThemeKt.FocusCard, with the card content supplied by the FocusCardContent block
     * built from game, channel and compact. The background argument depends only on game.isLive():
     * J_2.d gets 4281994524L for a live game and 4279509066L otherwise, so flipping the live flag
     * alone changes the card colour.
     */
    public static final void GameCard(Game game, Channel channel, boolean compact, o_2 modifier, b4.a_2 onClick,
            ComposerImpl composer, int changed) {
        composer.W(1755779053);
        int dirty;
        // Each of the five parameters owns a three-bit slot of changed (masks 6, 0x30, 0x180,
        // 0xc00, 0x6000). When the caller left a slot at zero it is filled here with the larger
        // value if the composer check on that argument returns true and the smaller one otherwise,
        // e.g. 4 or 2 for game, 32 or 16 for channel.
        if ((changed & 6) == 0) {
            dirty = (composer.i(game) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(channel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // compact is a primitive boolean, so its slot is filled through composer.h instead of
            // the object check used for game, channel and onClick.
            dirty |= composer.h(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the low bit of every slot; equality with 9362 (0x2492) needs
        // bit 0 clear and each slot at its 'check false' value of 2, 16, 128, 1024 or 8192. A
        // single argument reported as changed therefore makes the body run, and composer.C() must
        // also agree before anything is skipped.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            // The caller's modifier is extended through g.m with 520 before it reaches the card;
            // ChannelCard does the same with 220.
            o_2 cardModifier = g.m(modifier, 520);
            long background = J_2.d(game.isLive() ? 4281994524L : 4279509066L);
            // The flags argument moves onClick's slot from bits 13–14 down to bits 1–2 (0x6000 >>
            // 12 = 0x6, kept by the 0xe mask), because onClick is FocusCard's first parameter;
            // 0xc30000 is ORed in unchanged. 1.04F here pairs with 1.06F in ChannelCard.
            ThemeKt.FocusCard(onClick, cardModifier, null, false, 0.0F, 1.04F, new t_2(background),
                    Q.b_2.c(-748663956, new FocusCardContent(game, channel, compact, 0), composer), composer,
                    dirty >> 12 & 0xe | 0xc30000, 28);
        }
        // This runs whether the body ran or was skipped. ComposableWrapper is given the caller's changed value
        // rather than the widened dirty mask, together with every original argument.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper(game, channel, compact, modifier, onClick, changed, 0);
        }
    }

    /**
     * Shows a channel card whose FocusCardContent2 content receives the channel, the programme found for
     * nowMillis and nowMillis itself. In the body, schedule is used only as a key: together with
     * channel and the current minute it decides when the programme lookup is repeated.
     */
    public static final void ChannelCard(Channel channel, long nowMillis, Map schedule, o_2 modifier, b4.a_2 onClick,
            ComposerImpl composer, int changed) {
        composer.W(-1640082000);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(nowMillis) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(schedule) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            // Whole minutes of nowMillis: 119999 gives 1 and 120000 gives 2. Keying the lookup on
            // this value means a clock value that changes every second reruns programmeAt at most
            // once per minute, unless channel or schedule change first.
            long nowMinutes = nowMillis / 60000;
            composer.U(129780596);
            boolean inputsChanged = composer.g(channel) | composer.g(schedule);
            boolean programmeChanged = composer.f(nowMinutes) | inputsChanged;
            Object programmeValue = composer.L();
            // The stored programme is replaced when channel, schedule or the minute changed, or
            // when the value read back is still the l_2.a marker. Without the marker test the
            // first pass would cast the marker to Programme.
            if (programmeChanged || programmeValue == l_2.a) {
                ChannelStore channelStore = ChannelStore.INSTANCE;
                // Only the current field of the programmeAt result is kept. If current is null the
                // cast still succeeds, and FocusCardContent2 receives null.
                programmeValue = (Program) ChannelStore.programmeAt(channel, nowMillis).current;
                composer.e0(programmeValue);
            }
            Program programme = (Program) programmeValue;
            composer.q(false);
            // Unlike GameCard, this passes true in the fourth position and no background, and adds
            // 0xc00 to the shifted onClick slot in the flags.
            ThemeKt.FocusCard(onClick, g.m(modifier, 220), null, true, 0.0F, 1.06F, null,
                    Q.b_2.c(1835916399, new FocusCardContent2(channel, programme, nowMillis), composer), composer,
                    dirty >> 12 & 0xe | 0xc30c00, 84);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(channel, nowMillis, schedule, modifier, onClick, changed);
        }
    }

    /**
     * Casts the state's value to List. movies, series, movieFavorites, seriesFavorites and
     * channels are the same unchecked cast; the name only records which state DiscoverScreen hands
     * in, and a value that is not a List throws ClassCastException here.
     */
    public static final List movies(Z_2 state) {
        return (List) state.getValue();
    }

    public static final List series(Z_2 state) {
        return (List) state.getValue();
    }

    public static final List movieFavorites(Z_2 state) {
        return (List) state.getValue();
    }

    public static final List seriesFavorites(Z_2 state) {
        return (List) state.getValue();
    }

    /**
     * Unboxes a numeric state value to int. A value that is not a Number throws
     * ClassCastException, and a null value throws NullPointerException at intValue().
     */
    public static final int revision(Z_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final List channels(Z_2 state) {
        return (List) state.getValue();
    }

    /**
     * Cycles through VOD items. It filters out ids held in a local hidden set, keeps an index that
     * HeroAutoAdvance moves, loads details for the item at that index, runs preload and check
     * effects, and redraws through u_2.c whenever the shown id changes. Height is 252 on the
     * featured layout and 330 otherwise.
     */
    public static final void HeroCarousel(List list, c_2 onOpen, c_2 onLongPress, ScreenMemo screenMemo,
            boolean isFeatured, Z.o_2 focusRequester, ComposerImpl composer, int changed) {
        // The unfiltered list is kept so the visible list can fall back to it when filtering
        // leaves nothing.
        List original = list;
        composer.W(-1341936459);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onLongPress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(screenMemo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(isFeatured) ? 16384 : 8192;
        }
        // The sixth slot, for focusRequester, is folded in inline. 0x12493 adds bit 16 to the
        // five-slot mask, and 74898 (0x12492) still requires bit 0 clear and every slot at its
        // 'check false' value.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.g(focusRequester) ? 131072 : 65536) : dirty)
                & 0x12493) == 74898 && composer.C()) {
            composer.P();
        } else {
            // currentIndex comes from b_2.b0 with an empty key array and the j1_2(5) factory. The
            // factory's only rebuild trigger is the l_2.a marker, so it is made once and reused on
            // later passes.
            Object[] saveKeys = new Object[0];
            composer.U(646744588);
            Object indexFactoryValue = composer.L();
            T_2 empty = l_2.a;
            if (indexFactoryValue == empty) {
                indexFactoryValue = new j1_2(5);
                composer.e0(indexFactoryValue);
            }
            b4.a_2 indexFactory = (b4.a_2) indexFactoryValue;
            composer.q(false);
            d0_2 currentIndex = (d0_2) android.support.v4.media.session.b_2.b0(saveKeys, null, indexFactory, composer,
                    3072, 6);
            // The paused flag starts false. Its only rebuild trigger is the marker check, so a new
            // list does not reset it. Both HeroAutoAdvance and the HeroBannerContent content read it.
            composer.U(646747702);
            Object pausedValue = composer.L();
            T_2 policy = T_2.o;
            if (pausedValue == empty) {
                pausedValue = d_2.P(Boolean.FALSE, policy);
                composer.e0(pausedValue);
            }
            Z_2 pausedState = (Z_2) pausedValue;
            composer.q(false);
            // Unlike the paused flag, the hidden-id set is recreated from y_2.j whenever list
            // changes, so ids hidden for one list do not carry over to the next.
            composer.U(646752998);
            boolean listChanged = composer.g(list);
            Object hiddenIdsValue = composer.L();
            if (listChanged || hiddenIdsValue == empty) {
                hiddenIdsValue = d_2.P(y_2.j, policy);
                composer.e0(hiddenIdsValue);
            }
            Z_2 hiddenIdsState = (Z_2) hiddenIdsValue;
            composer.q(false);
            Set hiddenIds = (Set) hiddenIdsState.getValue();
            composer.U(646755379);
            boolean listKeyChanged = composer.g(list);
            boolean visibleChanged = composer.g(hiddenIds) | listKeyChanged;
            Object visibleValue = composer.L();
            // Rebuilt when list or the hidden set changes. Example: list [a, b, c] with hidden {b}
            // gives [a, c]; with hidden {a, b, c} nothing remains, so all three are shown again.
            if (visibleChanged || visibleValue == empty) {
                ArrayList remaining = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    VodItem vodItem = (VodItem) item;
                    if (!((Set) hiddenIdsState.getValue()).contains(vodItem.getId())) {
                        remaining.add(item);
                    }
                }
                // If every item is hidden, fall back to the full list.
                if (!remaining.isEmpty()) {
                    visibleValue = remaining;
                } else {
                    visibleValue = original;
                }
                composer.e0(visibleValue);
            }
            // From here on every index, effect and transition works on this filtered list, not on
            // the list argument.
            List visible = (List) visibleValue;
            composer.q(false);
            int size = visible.size();
            boolean paused = (Boolean) pausedState.getValue();
            composer.U(646767095);
            // x1_2 captures the index state and the current visible list, so each advance works
            // against the list as filtered now. It is rebuilt when either changes; a stale x1_2
            // would step through a list that no longer matches what is drawn.
            boolean advanceChanged = composer.g(currentIndex) | composer.i(visible);
            Object advanceValue = composer.L();
            if (advanceChanged || advanceValue == empty) {
                advanceValue = new x1_2(0, currentIndex, visible);
                composer.e0(advanceValue);
            }
            b4.a_2 onAdvance = (b4.a_2) advanceValue;
            composer.q(false);
            // HeroAutoAdvance receives the visible list, its size and the paused flag; the size is
            // passed separately although it equals visible.size().
            SharedKt.HeroAutoAdvance(visible, size, paused, onAdvance, composer, 0);
            // The reduce-motion value read from SharedKt.LocalReduceMotion picks the transition
            // spec further down and is also a key of the preload effect.
            Boolean reduceMotionValue = (Boolean) composer.l(SharedKt.LocalReduceMotion);
            boolean reduceMotion = reduceMotionValue;
            Integer visibleCount = visible.size();
            composer.U(646772825);
            // n2 holds visible and the index state and is keyed on the visible count. It reruns
            // when filtering or a new list changes the number of items, e.g. from 6 to 5 after one
            // item is hidden.
            boolean clampChanged = composer.g(currentIndex) | composer.i(visible);
            Object clampValue = composer.L();
            if (clampChanged || clampValue == empty) {
                clampValue = new n2(visible, currentIndex, null);
                composer.e0(clampValue);
            }
            e clampEffect = (e) clampValue;
            composer.q(false);
            d_2.e(composer, clampEffect, visibleCount);
            // The index is bounded before use. lastIndex is raised to 0 when negative, and with 5
            // items and an index of 7 the bounds passed to b_2.C are 0 and 4.
            int index = currentIndex.j();
            int lastIndex = O3.p_2.P(visible);
            VodItem current = (VodItem) visible.get(
                    android.support.v4.media.session.b_2.C(index, 0, lastIndex < 0 ? 0 : lastIndex));
            // Two states start at null: one for loaded VodDetails and one for the id those
            // details belong to. Both have only the marker check as trigger, so they outlive
            // changes of the current item and are shared with o2_2 and HeroBannerContent.
            composer.U(646783842);
            Object detailsValue = composer.L();
            if (detailsValue == empty) {
                detailsValue = d_2.P(null, policy);
                composer.e0(detailsValue);
            }
            Z_2 detailsState = (Z_2) detailsValue;
            Object detailsKeyValue = A.p_2.e(646785918, composer, false);
            if (detailsKeyValue == empty) {
                detailsKeyValue = d_2.P(null, policy);
                composer.e0(detailsKeyValue);
            }
            Z_2 detailsKeyState = (Z_2) detailsKeyValue;
            composer.q(false);
            String currentId = current.getId();
            composer.U(646788296);
            boolean currentChanged = composer.g(current);
            Object loadValue = composer.L();
            // o2_2 is rebuilt for each new current item and run with its id as key, so moving to
            // another item starts a fresh load that receives both detail states.
            if (currentChanged || loadValue == empty) {
                loadValue = new o2_2(current, detailsKeyState, detailsState, null);
                composer.e0(loadValue);
            }
            e loadDetails = (e) loadValue;
            composer.q(false);
            d_2.e(composer, loadDetails, currentId);
            VodDetails details = (VodDetails) detailsState.getValue();
            // Details loaded for another item are ignored.
            if (!k_2.a((String) detailsKeyState.getValue(), current.getId())) {
                details = null;
            }
            // duration is read only from details that passed the id check above, so the check
            // effect below never gets another item's duration.
            String detailsId = current.getId();
            String duration = details != null ? details.duration : null;
            composer.U(646797561);
            // p2_2 receives the details, the unfiltered list, the shown item and the hidden-id
            // state. It is run with the item id and duration as keys, so it reruns when details
            // for the current item arrive and duration changes from null to a value.
            boolean checkChanged = composer.i(details) | composer.i(list) | composer.g(hiddenIdsState)
                    | composer.g(current);
            Object checkValue = composer.L();
            VodItem shown;
            // Both branches set shown to current; only the check object differs, rebuilt when
            // details, list, the hidden-id state or current change.
            if (!checkChanged && checkValue != empty) {
                shown = current;
            } else {
                shown = current;
                p2_2 check = new p2_2(details, list, shown, hiddenIdsState, null);
                composer.e0(check);
                checkValue = check;
            }
            e checkEffect = (e) checkValue;
            composer.q(false);
            d_2.f(detailsId, duration, checkEffect, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Integer indexKey = currentIndex.j();
            composer.U(646808383);
            // q2_2 receives reduceMotion, the visible list, the index state and the Context from
            // AndroidCompositionLocals_androidKt.b. It is keyed on the index value, visible and
            // the reduce-motion flag, so every carousel step reruns it.
            boolean preloadChanged = composer.h(reduceMotion) | composer.i(visible) | composer.g(currentIndex)
                    | composer.i(context);
            Object preloadValue = composer.L();
            if (preloadChanged || preloadValue == empty) {
                preloadValue = new q2_2(reduceMotion, visible, currentIndex, context, null);
                composer.e0(preloadValue);
            }
            e preloadEffect = (e) preloadValue;
            composer.q(false);
            d_2.g(indexKey, visible, reduceMotionValue, preloadEffect, composer);
            // The featured layout uses the shorter carousel height, 252 against 330.
            float height = isFeatured ? 252 : 330;
            o_2 boxModifier = g.e(g.c(U.l_2.a, 1.0F), height);
            // Node setup: the measure policy, the composition locals and the materialized modifier
            // are written in that order. The composite key hash is written only when composer.O is
            // set or the value read back differs from keyHash. The same sequence recurs in the
            // other composables.
            F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            o_2 materialized = U.a_2.d(boxModifier, composer);
            t0.h_2.i.getClass();
            f_2 constructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.f, boxPolicy);
            d_2.b0(composer, t0.g.e_2, locals);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), keyHash)) {
                LayoutSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.b0(composer, t0.g.d, materialized);
            // u_2.c is keyed on the shown id and labelled "hero"; reduceMotion swaps o.d_2.j(600,
            // 6, null) for N_2(0) as its spec. The HeroBannerContent block gets every state and callback,
            // including detailsKeyState and the already-checked details.
            u_2.c(shown.getId(), null, reduceMotion ? new N_2(0) : o.d_2.j(600, 6, null), "hero",
                    Q.b_2.c(1440836473, new HeroBannerContent(visible, shown, details, detailsKeyState, isFeatured, context,
                            pausedState, onLongPress, onOpen, screenMemo, focusRequester, currentIndex), composer),
                    composer, 27648);
            // Pairs with the Y() node start above; every node in this file opens with Y() and
            // closes with q(true) or s().
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // DiscoverContent captures the original list, not the filtered one, with the caller's changed
            // bits.
            scope.d = new DiscoverContent(list, onOpen, onLongPress, screenMemo, isFeatured, focusRequester, changed);
        }
    }

    /**
     * Draws one text line in a badge. When bit 2 of defaults is set, compact was not supplied: it
     * is treated as false, and its slot is set to 0x30 without a check on the argument.
     */
    public static final void GameStatusLine(Game game, boolean compact, ComposerImpl composer, int changed,
            int defaults) {
        k_2.e(game, "g");
        composer.W(1722023553);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(game) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        // Mask 0x13 covers bit 0 and the low bits of both slots; 18 (0x12) means neither argument
        // was reported changed.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            long background;
            // Live games take their badge colour from Orbit.liveBadge(); others use
            // J_2.d(3423081006L).
            if (game.isLive()) {
                Orbit.instance.getClass();
                background = Orbit.liveBadge();
            } else {
                background = J_2.d(3423081006L);
            }
            o_2 badgeModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                    e4.a_2.o(U.l_2.a, z.e.b(6)), background, J_2.a), 8, 3);
            F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            o_2 materialized = U.a_2.d(badgeModifier, composer);
            t0.h_2.i.getClass();
            f_2 constructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.f, boxPolicy);
            d_2.b0(composer, t0.g.e_2, locals);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), keyHash)) {
                LayoutSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.b0(composer, t0.g.d, materialized);
            // A "pre" state always gives the matchup: away Hawks at home Owls gives "Hawks @
            // Owls", plus "  ·  " and detail when k4.k_2.N0 fails for detail. In other states, the
            // status text joined with detail is used when N0 fails for at least one score, and the
            // matchup when N0 holds for both. compact selects 15 rather than 12.
            boolean pregame = k_2.a(game.state, "pre");
            TeamScore away = game.away;
            TeamScore home = game.home;
            String detail = game.detail;
            ThemeKt.OrbitText(!pregame && (!k4.k_2.N0(home.score) || !k4.k_2.N0(away.score))
                    ? LayoutSupport.join(game.getSummary(), "  \u00b7  ", detail)
                    : away.name + " @ " + home.name + (!k4.k_2.N0(detail) ? "  \u00b7  ".concat(detail) : ""),
                    compact ? 15 : 12, t_2.c, true, null, 0, composer, 3456, 48);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new C1_2(game, compact, changed, defaults);
        }
    }

    /**
     * Draws a title above a horizontal row of items. Item keys come from keyOf and are made
     * unique. Scroll state is kept in screenMemo under "row:" plus rowKey when a memo is given.
     * Each item is drawn by content inside the widgets.B1_2 block.
     */
    public static final void ItemRow(String title, List list, ScreenMemo screenMemo, String rowKey, kotlin.jvm.functions.Function1 keyOf,
            boolean isCompact, Z.o_2 focusRequester, Q.a_2 content, ComposerImpl composer, int changed) {
        composer.W(-196963958);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(screenMemo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(rowKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(keyOf) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(isCompact) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(focusRequester) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(content) ? 8388608 : 4194304;
        }
        // All eight slots must be at their 'check false' value and bit 0 clear: 0x492493 covers
        // bit 0 and each slot's low bit, and 4793490 is 0x492492.
        if ((dirty & 0x492493) == 4793490 && composer.C()) {
            composer.P();
        } else {
            U.l_2 baseModifier = U.l_2.a;
            ColumnMeasurePolicy columnPolicy = q_2.a(i_2.b, U.b_2.v, composer, 0);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            o_2 materialized = U.a_2.d(baseModifier, composer);
            t0.h_2.i.getClass();
            f_2 constructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.f, columnPolicy);
            d_2.b0(composer, t0.g.e_2, locals);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), keyHash)) {
                LayoutSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.b0(composer, t0.g.d, materialized);
            // The title's second argument is 18 when compact and 19 otherwise; the padding starts
            // at 26 and its second value is 4 when compact, 0 otherwise. The flags pass the title
            // slot through unchanged.
            ThemeKt.OrbitText(title, isCompact ? 18 : 19, 0L, true,
                    androidx.compose.foundation.layout.a_2.m(baseModifier, 26, isCompact ? 4 : 0, 0.0F, 6, 4), 0,
                    composer, dirty & 0xe | 0xc00, 36);
            composer.U(-1007231460);
            boolean listChanged = composer.g(list);
            Object keysValue = composer.L();
            T_2 empty = l_2.a;
            // Recomputed only when list changes. counts.merge stores 1 for a key not seen before,
            // and keys are added in list order, so key i belongs to item i. Example: keyOf
            // returning a, b, a, a gives a, b, a~2, a~3, and the first occurrence keeps its plain
            // key.
            if (listChanged || keysValue == empty) {
                k_2.e(list, "list");
                k_2.e(keyOf, "keyOf");
                // Repeated keys get a "~n" suffix so every item key stays unique.
                HashMap counts = new HashMap<>();
                ArrayList keys = new ArrayList<>(list.size());
                keysValue = keys;
                for (Object item : list) {
                    String key = (String) keyOf.invoke(item);
                    Integer one = 1;
                    IntPlusFunction plusFunction = IntPlusFunction.plusFunction;
                    Object count = counts.merge(key, one, new CountingMerger(0));
                    k_2.b(count);
                    int occurrence = ((Number) count).intValue();
                    if (occurrence != 1) {
                        key = key + "~" + occurrence;
                    }
                    keys.add(key);
                }
                composer.e0(keysValue);
            }
            List itemKeys = (List) keysValue;
            composer.q(false);
            composer.U(-1007229080);
            LazyListState savedState;
            // With a screenMemo, the list state is remembered under "row:" plus rowKey, with the
            // list size. The memo's slot moves from bits 7–8 to bits 1–2 (0x180 >> 6 = 6) for
            // rememberListState's first parameter. Without a memo, v_2.a supplies the state.
            if (screenMemo == null) {
                savedState = null;
            } else {
                savedState = NavMemoryKt.rememberLazyListMemo(screenMemo, "row:".concat(rowKey), list.size(), composer,
                        dirty >> 6 & 0xe);
            }
            composer.q(false);
            composer.U(-1007229206);
            LazyListState listState = savedState == null ? v_2.a(0, composer, 0, 3) : savedState;
            composer.q(false);
            // Content padding is 24 on each horizontal side and 4 (compact) or 6 vertically, with
            // 14 between items.
            float horizontalPadding = 24;
            float verticalPadding = isCompact ? 4 : 6;
            I_2 contentPadding = new I_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            u.f_2 arrangement = i_2.g(14);
            composer.U(-1007220351);
            // The content block is rebuilt when list or itemKeys change, or when the screenMemo,
            // rowKey, keyOf, content or focusRequester slot holds its 'changed' value. For
            // example, (dirty & 0x380) == 256 is the screenMemo slot at 4, as set when its check
            // returned true.
            boolean contentChanged = composer.i(list) | composer.i(itemKeys) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (0x1c00000 & dirty) == 8388608
                    | (0x380000 & dirty) == 1048576;
            Object contentValue = composer.L();
            if (contentChanged || contentValue == empty) {
                widgets.B1_2 rowContent = new widgets.B1_2(list, itemKeys, screenMemo, content, focusRequester, rowKey,
                        keyOf, 2);
                composer.e0(rowContent);
                contentValue = rowContent;
            }
            c_2 rowContentBlock = (c_2) contentValue;
            composer.q(false);
            l0.c_2.c(null, listState, contentPadding, false, arrangement, null, null, false, rowContentBlock, composer,
                    24576, 233);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new z1_2(title, list, screenMemo, rowKey, keyOf, isCompact, focusRequester, content, changed);
        }
    }

    /**
     * Shows a title plus a row of eight tiles coloured with Orbit.placeholder(), using the same
     * title arguments as ItemRow and the same 14 spacing between tiles.
     */
    public static final void PlaceholderRow(String title, boolean compact, ComposerImpl composer, int changed) {
        composer.W(-1192495903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        // Same two-slot skip test as GameStatusLine: 0x13 must equal 18.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            U.l_2 baseModifier = U.l_2.a;
            ColumnMeasurePolicy columnPolicy = q_2.a(i_2.b, U.b_2.v, composer, 0);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            o_2 materialized = U.a_2.d(baseModifier, composer);
            t0.h_2.i.getClass();
            f_2 constructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            // The setters are kept in locals because the nested row node below reuses them,
            // together with the same constructor.
            t0.e setMeasurePolicy = t0.g.f;
            d_2.b0(composer, setMeasurePolicy, columnPolicy);
            t0.e setLocals = t0.g.e_2;
            d_2.b0(composer, setLocals, locals);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), keyHash)) {
                LayoutSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            t0.e setModifier = t0.g.d;
            d_2.b0(composer, setModifier, materialized);
            int fontSize = compact ? 18 : 19;
            float bottomPadding = 6;
            ThemeKt.OrbitText(title, fontSize, 0L, true, androidx.compose.foundation.layout.a_2.m(baseModifier, 26,
                    compact ? (float) 4 : 0, 0.0F, bottomPadding, 4), 0, composer, dirty & 0xe | 0xc00, 36);
            // The row's vertical argument is 4 when compact and 6 (bottomPadding) otherwise; its
            // horizontal argument is 24, matching ItemRow's content padding.
            o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 24, compact ? 4 : bottomPadding);
            RowMeasurePolicy rowPolicy = M_2.b(i_2.g(14), U.b_2.s, composer, 6);
            int rowKeyHash = composer.P;
            k0_2 rowLocals = composer.n();
            o_2 rowMaterialized = U.a_2.d(rowModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            d_2.b0(composer, setMeasurePolicy, rowPolicy);
            d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !k_2.a(composer.L(), rowKeyHash)) {
                LayoutSupport.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            d_2.b0(composer, setModifier, rowMaterialized);
            composer.U(-1782715929);
            // The tile count is fixed at eight whatever the title. Each tile is built from the
            // same 132 and 198 values and z.e.b(8).
            for (int tile = 0; tile < 8; tile++) {
                o_2 tileModifier = e4.a_2.o(g.k(baseModifier, 132, 198), z.e.b(8));
                Orbit.instance.getClass();
                androidx.compose.foundation.layout.b_2.a(
                        androidx.compose.foundation.a_2.b(tileModifier, Orbit.placeholder(), J_2.a), composer, 0);
            }
            // These three calls close, in reverse order, the U(-1782715929) group and the two
            // nodes opened with Y().
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new u1_2(title, compact, changed, 0);
        }
    }

    /**
     * Collects the store state, derives every row and picks between the empty-state message and
     * the lazy list. onPlay, onOpenVod, onPlayVod, screenMemo, focusRequester and onSelect are not
     * called here; they are handed to w1_2 and the restart lambda.
     */
    public static final void DiscoverScreen(e onPlay, c_2 onOpenVod, c_2 onPlayVod, o_2 modifier,
            ScreenMemo screenMemo, Z.o_2 focusRequester, c_2 onSelect, ComposerImpl composer, int changed) {
        k_2.e(onPlay, "onPlay");
        k_2.e(onOpenVod, "onOpenVod");
        k_2.e(onPlayVod, "onPlayVod");
        composer.W(-1276664002);
        int firstDirty;
        if ((changed & 6) == 0) {
            firstDirty = (composer.i(onPlay) ? 4 : 2) | changed;
        } else {
            firstDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            firstDirty |= composer.i(onOpenVod) ? 32 : 16;
        }
        // The modifier slot is set to 0xc00 without any check, so the modifier argument never
        // stops the body from being skipped. The other slots are filled as in the other
        // composables.
        int dirty = ((changed & 0x180) == 0 ? firstDirty | (composer.i(onPlayVod) ? 256 : 128) : firstDirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(screenMemo) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(focusRequester) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onSelect) ? 1048576 : 524288;
        }
        o_2 usedModifier;
        // 0x92493 covers bit 0 and the low bit of all seven slots; 599186 is 0x92492. After a
        // skip, the caller's modifier goes to the restart lambda; otherwise baseModifier does.
        if ((dirty & 0x92493) == 599186 && composer.C()) {
            composer.P();
            usedModifier = modifier;
        } else {
            U.l_2 baseModifier = U.l_2.a;
            T_2 empty = l_2.a;
            VodStore vodStore = VodStore.INSTANCE;
            // All store reads come before any derivation. Several derivations below read these
            // state objects again, and pass the objects themselves on, so their values come from
            // these reads and not from the stores.
            R0_2 catalogState = C4.l_2.p(VodStore.catalog, composer);
            Z_2 movieFavoritesState = C4.l_2.p(VodStore.movieFavorites, composer);
            Z_2 seriesFavoritesState = C4.l_2.p(VodStore.seriesFavorites, composer);
            Z_2 revisionState = C4.l_2.p(VodStore.revision, composer);
            R0_2 progressState = C4.l_2.p(VodStore.progress, composer);
            Z_2 categoriesState = C4.l_2.p(VodStore.categories, composer);
            ChannelStore channelStore = ChannelStore.INSTANCE;
            R0_2 favoriteIdsState = C4.l_2.p(ChannelStore.favoriteIds(), composer);
            Z_2 channelsState = C4.l_2.p(ChannelStore.channels(), composer);
            R0_2 liveEventsState = SharedKt.collectState(ChannelStore.liveEvents, composer);
            P_2 dismissedFlow = WatchHistory.dismissedIds;
            Z_2 historyEntriesState = SharedKt.collectState(WatchHistory.entries, composer);
            Z_2 guideState = SharedKt.collectState(ChannelStore.guideState(), composer);
            // nowMillis comes from HomeScreenKt.rememberNowMillis. Most derivations below are
            // keyed on nowMinutes (nowMillis / 60000) so they repeat at most once per minute of
            // that value. GuidePrefetch and w1_2 get the full value.
            long nowMillis = HomeScreenKt.rememberNowMillis(0L, composer, 0, 1);
            // Live events are unwrapped from the Pair in liveEventsState (AppState.sportsCatalog) and passed
            // through rememberLiveItems. The unwrapped list is read again from the state for the
            // classic empty-screen test.
            List liveEvents = rememberLiveItems((List) ((kotlin.Pair) liveEventsState.getValue()).getFirst(), composer);
            Z_2 profileState = C4.l_2.p(ChannelStore.activeProfile, composer);
            w_2 emptyList = w_2.j;
            List channelList = channels(channelsState);
            Boolean kids = ((Profile) profileState.getValue()).kids;
            long nowMinutes = nowMillis / 60000;
            Long nowMinutesKey = nowMinutes;
            // g2_2 produces the channel row through d_2.T, starting from emptyList, with the
            // channel list, the profile's kids flag and the minute as keys. The producer itself is
            // replaced only when the channels or profile state object changes.
            composer.U(-529867727);
            boolean channelRowChanged = composer.g(channelsState) | composer.g(profileState);
            Object channelRowValue = composer.L();
            if (channelRowChanged || channelRowValue == empty) {
                channelRowValue = new g2_2(channelsState, profileState, null);
                composer.e0(channelRowValue);
            }
            e channelRowProducer = (e) channelRowValue;
            composer.t();
            R0_2 channelRowState = d_2.T(emptyList, channelList, kids, nowMinutesKey, channelRowProducer, composer, 6);
            boolean kidsMode = ((Profile) profileState.getValue()).kids;
            // A new ItemLimiter(12, TransformFunction(24)) is made whenever kidsMode or the minute
            // changes. The limited list below is recomputed only when channelRow changes, so it
            // applies whichever limiter exists at that point.
            composer.U(-529854560);
            boolean minutesChanged = composer.f(nowMinutes);
            boolean limiterChanged = composer.h(kidsMode) | minutesChanged;
            Object limiterValue = composer.L();
            if (limiterChanged || limiterValue == empty) {
                limiterValue = new ItemLimiter(12, new app.dvr.TransformFunction(24));
                composer.e0(limiterValue);
            }
            ItemLimiter channelLimiter = (ItemLimiter) limiterValue;
            composer.t();
            List channelRow = (List) channelRowState.getValue();
            composer.U(-529850212);
            boolean channelRowValueChanged = composer.g(channelRow);
            Object limitedValue = composer.L();
            if (channelRowValueChanged || limitedValue == empty) {
                limitedValue = channelLimiter.apply((List) channelRowState.getValue());
                composer.e0(limitedValue);
            }
            List limitedChannels = (List) limitedValue;
            composer.t();
            // The history row has four keys: the entries list, the dismissed-id set, the channel
            // list and the minute. Any of them changing reruns c2_2 through d_2.U, starting from
            // emptyList. c2_2 itself is rebuilt only when the entries or dismissed state object
            // changes.
            Object[] historyKeys = new Object[4];
            Z_2 dismissedState = C4.l_2.p(WatchHistory.dismissedIds, composer);
            historyKeys[0] = (List) historyEntriesState.getValue();
            historyKeys[1] = (Set) dismissedState.getValue();
            historyKeys[2] = channels(channelsState);
            historyKeys[3] = nowMinutes;
            composer.U(-529839340);
            boolean historyChanged = composer.g(historyEntriesState) | composer.g(dismissedState);
            Object historyValue = composer.L();
            if (historyChanged || historyValue == empty) {
                historyValue = new c2_2(historyEntriesState, dismissedState, null);
                composer.e0(historyValue);
            }
            e historyProducer = (e) historyValue;
            composer.t();
            Z_2 historyRowState = d_2.U(emptyList, historyKeys, historyProducer, composer);
            Integer movieFavoriteCount = movieFavorites(movieFavoritesState).size();
            Integer seriesFavoriteCount = seriesFavorites(seriesFavoritesState).size();
            // F1_2 is created once and keyed on the two favorite counts, so it follows sizes, not
            // contents. Replacing one of 3 movie favorites keeps the count at 3 and does not rerun
            // it; adding one (3 to 4) does.
            composer.U(-529822895);
            Object favoritesEffectValue = composer.L();
            if (favoritesEffectValue == empty) {
                favoritesEffectValue = new F1_2(2, null);
                composer.e0(favoritesEffectValue);
            }
            e favoritesEffect = (e) favoritesEffectValue;
            composer.t();
            d_2.f(movieFavoriteCount, seriesFavoriteCount, favoritesEffect, composer);
            // Movies and series are resolved separately from the same catalog map, each with its
            // own favorites list and the shared revision as keys. Both resolvers, i2_2 and m2_2,
            // are created once and start from emptyList.
            Map movieCatalog = (Map) catalogState.getValue();
            List movieFavoriteList = movieFavorites(movieFavoritesState);
            Integer movieRevision = revision(revisionState);
            composer.U(-529814663);
            Object movieResolverValue = composer.L();
            if (movieResolverValue == empty) {
                movieResolverValue = new i2_2(2, null);
                composer.e0(movieResolverValue);
            }
            e movieResolver = (e) movieResolverValue;
            composer.t();
            Z_2 moviesState = d_2.T(emptyList, movieCatalog, movieFavoriteList, movieRevision, movieResolver, composer,
                    6);
            Map seriesCatalog = (Map) catalogState.getValue();
            List seriesFavoriteList = seriesFavorites(seriesFavoritesState);
            Integer seriesRevision = revision(revisionState);
            composer.U(-529808966);
            Object seriesResolverValue = composer.L();
            if (seriesResolverValue == empty) {
                seriesResolverValue = new m2_2(2, null);
                composer.e0(seriesResolverValue);
            }
            e seriesResolver = (e) seriesResolverValue;
            composer.t();
            Z_2 seriesState = d_2.T(emptyList, seriesCatalog, seriesFavoriteList, seriesRevision, seriesResolver,
                    composer, 6);
            // continueWatching() takes no arguments; the progress list and revision are only keys
            // that decide when it is called again.
            List progress = (List) progressState.getValue();
            int progressRevision = revision(revisionState);
            composer.U(-529804898);
            boolean continueChanged = composer.g(progress) | composer.e(progressRevision);
            Object continueValue = composer.L();
            if (continueChanged || continueValue == empty) {
                continueValue = VodStore.continueWatching();
                composer.e0(continueValue);
            }
            List continueWatching = (List) continueValue;
            composer.t();
            List categoryItems = CategoryRowsKt.rememberCategoryItems((Map) categoriesState.getValue(),
                    revision(revisionState), composer);
            // d_2.S starts from null here, not emptyList. The null becomes emptyList for display,
            // but the raw state value is what the fallback decision reads.
            Set favoriteIds = (Set) favoriteIdsState.getValue();
            List favoriteSource = channels(channelsState);
            composer.U(-529794703);
            Object favoriteResolverValue = composer.L();
            if (favoriteResolverValue == empty) {
                favoriteResolverValue = new e2_2(2, null);
                composer.e0(favoriteResolverValue);
            }
            e favoriteResolver = (e) favoriteResolverValue;
            composer.t();
            R0_2 favoriteChannelsState = d_2.S(null, favoriteIds, favoriteSource, favoriteResolver, composer, 6);
            List favoriteChannelsValue = (List) favoriteChannelsState.getValue();
            List favoriteChannels = favoriteChannelsValue == null ? emptyList : favoriteChannelsValue;
            // k2_2 resolves the recent channel ids against the channel list, starting from
            // emptyList, and is rebuilt when either state object changes.
            Z_2 recentIdsState = C4.l_2.p(ChannelStore.recentChannelIds, composer);
            List recentIds = (List) recentIdsState.getValue();
            List recentSource = channels(channelsState);
            composer.U(-529781191);
            boolean recentChanged = composer.g(channelsState) | composer.g(recentIdsState);
            Object recentResolverValue = composer.L();
            if (recentChanged || recentResolverValue == empty) {
                recentResolverValue = new k2_2(channelsState, recentIdsState, null);
                composer.e0(recentResolverValue);
            }
            e recentResolver = (e) recentResolverValue;
            composer.t();
            Z_2 recentChannelsState = d_2.S(emptyList, recentIds, recentSource, recentResolver, composer, 6);
            List favoriteChannelsKey = (List) favoriteChannelsState.getValue();
            List fallbackSource = channels(channelsState);
            composer.U(-529772719);
            boolean fallbackChanged = composer.g(favoriteChannelsKey) | composer.g(fallbackSource);
            Object fallbackValue = composer.L();
            if (fallbackChanged || fallbackValue == empty) {
                // Without any resolved favorites, the first channels of the playlist are offered instead.
                List resolvedFavorites = (List) favoriteChannelsState.getValue();
                // The null test keeps the fallback empty while the favorite state still holds its
                // starting null. Only a resolved, empty list yields channels: 100 channels give
                // the first 24, and 10 give all 10.
                if (resolvedFavorites != null && resolvedFavorites.isEmpty()) {
                    fallbackValue = O3.o_2.C0(channels(channelsState), 24);
                } else {
                    fallbackValue = emptyList;
                }
                composer.e0(fallbackValue);
            }
            List fallbackChannels = (List) fallbackValue;
            composer.t();
            List recentChannels = (List) recentChannelsState.getValue();
            composer.U(-529768634);
            boolean mergedChanged = composer.g(recentChannels) | composer.g(favoriteChannels)
                    | composer.g(fallbackChannels);
            Object mergedValue = composer.L();
            // Order is recent, then favorites, then fallback. For example, recent [A, B],
            // favorites [B, C] and fallback [] give [A, B, C]. The result is used only for
            // GuidePrefetch, with the full nowMillis.
            if (mergedChanged || mergedValue == empty) {
                ArrayList combined = O3.o_2.w0(O3.o_2.w0((List) recentChannelsState.getValue(), favoriteChannels),
                        fallbackChannels);
                // Keep only the first occurrence of each channel id.
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object item : combined) {
                    if (seenIds.add(((Channel) item).getId())) {
                        distinct.add(item);
                    }
                }
                composer.e0(distinct);
                mergedValue = distinct;
            }
            List guideChannels = (List) mergedValue;
            composer.t();
            DiscoverDataKt.GuidePrefetch(guideChannels, nowMillis, composer, 0);
            // The timeout flag starts false and is created once. G1_2 receives it and is keyed on
            // the constant p_2.a, so it is started once for this composition, not per pass.
            composer.U(-529762835);
            Object timedOutValue = composer.L();
            if (timedOutValue == empty) {
                timedOutValue = d_2.Q(Boolean.FALSE);
                composer.e0(timedOutValue);
            }
            Z_2 loadTimedOutState = (Z_2) timedOutValue;
            composer.t();
            p_2 unit = p_2.a;
            composer.U(-529760917);
            Object timeoutEffectValue = composer.L();
            if (timeoutEffectValue == empty) {
                timeoutEffectValue = new G1_2(loadTimedOutState, null);
                composer.e0(timeoutEffectValue);
            }
            e timeoutEffect = (e) timeoutEffectValue;
            composer.t();
            d_2.e(composer, timeoutEffect, unit);
            ChannelStore layoutStore = ChannelStore.INSTANCE;
            // The featured layout is chosen only when ChannelStore.homeLayout equals "featured";
            // any other value selects the classic rows.
            String layout = (String) C4.l_2.p(ChannelStore.homeLayout, composer).getValue();
            boolean featured = k_2.a(layout, "featured");
            // The Theater layout builds the same sections and hands them to its own host below.
            boolean theater = k_2.a(layout, "theater");
            List addedAtMovieKey = movieFavorites(movieFavoritesState);
            List addedAtSeriesKey = seriesFavorites(seriesFavoritesState);
            composer.U(-529750510);
            boolean addedAtChanged = composer.g(addedAtMovieKey) | composer.g(addedAtSeriesKey);
            Object addedAtValue = composer.L();
            // Maps each saved item's key to its addedAt, movies first and series second, so a
            // series entry with the same key as a movie overwrites it. W2_2 wraps the map as the
            // addedAtOf lookup given to VodRows.select and FeaturedBuilder.
            if (addedAtChanged || addedAtValue == empty) {
                HashMap addedAt = new HashMap<>();
                for (SavedItem item : (List<SavedItem>) movieFavorites(movieFavoritesState)) {
                    addedAt.put(item.getKey(), item.addedAt);
                }
                for (SavedItem item : (List<SavedItem>) seriesFavorites(seriesFavoritesState)) {
                    addedAt.put(item.getKey(), item.addedAt);
                }
                addedAtValue = new W2_2(addedAt, 1);
                composer.e0(addedAtValue);
            }
            c_2 addedAtOf = (c_2) addedAtValue;
            composer.t();
            List featuredMovies = movies(moviesState);
            List featuredSeries = series(seriesState);
            List featuredChannels = channels(channelsState);
            List featuredMovieFavorites = movieFavorites(movieFavoritesState);
            List featuredSeriesFavorites = seriesFavorites(seriesFavoritesState);
            composer.U(-529737496);
            boolean featuredInputsChanged = composer.g(continueWatching) | composer.g(favoriteChannels)
                    | composer.g(liveEvents);
            boolean featuredChanged = composer.g(featuredMovies) | featuredInputsChanged | composer.g(featuredSeries)
                    | composer.g(featuredChannels) | composer.g(categoryItems) | composer.h(featured)
                    | composer.g(featuredMovieFavorites) | composer.g(featuredSeriesFavorites) | composer.h(theater);
            Object sectionsValue = composer.L();
            // In the classic layout the stored sections are null, and every later 'sections !=
            // null' branch falls back to the rows derived here. featured is one of the keys, so
            // switching layout rebuilds or clears the sections.
            if (featuredChanged || sectionsValue == empty) {
                HomeRows built;
                if (!featured && !theater) {
                    built = null;
                } else {
                    built = PlaylistUtils.buildHome(continueWatching, favoriteChannels, liveEvents, movies(moviesState),
                            series(seriesState), channels(channelsState), categoryItems, addedAtOf);
                }
                composer.e0(built);
                sectionsValue = built;
            }
            HomeRows sections = (HomeRows) sectionsValue;
            composer.t();
            if (theater) {
                // A route or screen picked on the Theater home goes to the home's navigator through onSelect
                // (homeScreen's onSelectItem), as the rail's entries do.
                kotlin.jvm.functions.Function1 navigate = onSelect::b;
                app.screens.TvScreensKt.TheaterHome(sections, favoriteChannels, recentChannelsState, channelsState, limitedChannels, onPlay,
                        onOpenVod, onPlayVod, onSelect, navigate, screenMemo, nowMillis, composer, 0);
                p0_2 scope = composer.u();
                if (scope != null) {
                    scope.f(new v1_2(onPlay, onOpenVod, onPlayVod, baseModifier, screenMemo, focusRequester, onSelect, changed, 1));
                }
                return;
            }
            List heroMoviesKey = movies(moviesState);
            List heroSeriesKey = series(seriesState);
            List heroMovieFavoritesKey = movieFavorites(movieFavoritesState);
            List heroSeriesFavoritesKey = seriesFavorites(seriesFavoritesState);
            composer.U(-529729356);
            boolean heroChanged = composer.g(heroMoviesKey) | composer.g(heroSeriesKey)
                    | composer.g(heroMovieFavoritesKey) | composer.g(heroSeriesFavoritesKey);
            Object heroValue = composer.L();
            // Movies fill the hero list first, up to 6, and the result is cut to 6. Example: movie
            // candidates m1..m4 and series s1, s2, s3 give m1..m4, s1, s2. If s1 shared an id with
            // m2, it would be skipped, and s2 and s3 would take the last two slots.
            if (heroChanged || heroValue == empty) {
                k4.h_2 pattern = ContentFilter.adultSwimPattern;
                List movieCandidates = ContentFilter.filterItems(movies(moviesState), addedAtOf, 6, true, false, true, true,
                        false, 144);
                List seriesCandidates = ContentFilter.filterItems(series(seriesState), addedAtOf, 6, true, false, true, true,
                        false, 144);
                ArrayList heroItems = new ArrayList<>();
                for (VodItem candidate : (List<VodItem>) movieCandidates) {
                    if (heroItems.size() < 6) {
                        heroItems.add(candidate);
                    }
                }
                // Fill the remaining hero slots with series that are not already present.
                nextCandidate: for (VodItem candidate : (List<VodItem>) seriesCandidates) {
                    if (heroItems.size() < 6) {
                        if (!heroItems.isEmpty()) {
                            for (VodItem existing : (ArrayList<VodItem>) heroItems) {
                                if (k_2.a(existing.getId(), candidate.getId())) {
                                    continue nextCandidate;
                                }
                            }
                        }
                        heroItems.add(candidate);
                    }
                }
                heroValue = O3.o_2.C0(heroItems, 6);
                composer.e0(heroValue);
            }
            List heroCandidates = (List) heroValue;
            composer.t();
            List movieRowKey = movies(moviesState);
            List movieRowMovieFavoritesKey = movieFavorites(movieFavoritesState);
            List movieRowSeriesFavoritesKey = seriesFavorites(seriesFavoritesState);
            composer.U(-529711303);
            boolean movieRowChanged = composer.g(movieRowKey) | composer.g(movieRowMovieFavoritesKey)
                    | composer.g(movieRowSeriesFavoritesKey);
            Object movieRowValue = composer.L();
            // Classic movie and series rows use the same VodRows.select call with 24 and 200
            // instead of the hero's 6 and 144, and are keyed on their list plus both favorite
            // lists.
            if (movieRowChanged || movieRowValue == empty) {
                k4.h_2 pattern = ContentFilter.adultSwimPattern;
                movieRowValue = ContentFilter.filterItems(movies(moviesState), addedAtOf, 24, false, true, true, false, false,
                        200);
                composer.e0(movieRowValue);
            }
            List movieItems = (List) movieRowValue;
            composer.t();
            List seriesRowKey = series(seriesState);
            List seriesRowMovieFavoritesKey = movieFavorites(movieFavoritesState);
            List seriesRowSeriesFavoritesKey = seriesFavorites(seriesFavoritesState);
            composer.U(-529707017);
            boolean seriesRowChanged = composer.g(seriesRowKey) | composer.g(seriesRowMovieFavoritesKey)
                    | composer.g(seriesRowSeriesFavoritesKey);
            Object seriesRowValue = composer.L();
            if (seriesRowChanged || seriesRowValue == empty) {
                k4.h_2 pattern = ContentFilter.adultSwimPattern;
                seriesRowValue = ContentFilter.filterItems(series(seriesState), addedAtOf, 24, false, true, true, false, false,
                        200);
                composer.e0(seriesRowValue);
            }
            List seriesItems = (List) seriesRowValue;
            composer.t();
            composer.U(-529700462);
            boolean classicChanged = composer.g(continueWatching);
            Object classicValue = composer.L();
            // The classic row is continueWatching filtered by StyleFilter for "classic". In the
            // featured layout it is replaced by sections.continueWatching further down.
            if (classicChanged || classicValue == empty) {
                classicValue = StyleFilter.forStyle("classic", continueWatching);
                composer.e0(classicValue);
            }
            List classicRow = (List) classicValue;
            composer.t();
            List categoryMovieFavoritesKey = movieFavorites(movieFavoritesState);
            List categorySeriesFavoritesKey = seriesFavorites(seriesFavoritesState);
            composer.U(-529696517);
            boolean categoryItemsChanged = composer.g(categoryItems);
            boolean categoryChanged = composer.g(categoryMovieFavoritesKey) | categoryItemsChanged
                    | composer.g(categorySeriesFavoritesKey);
            Object categoryValue = composer.L();
            // The category row runs categoryItems through VodRows.select with 24 and 232. It is
            // keyed on the items and both favorite lists.
            if (categoryChanged || categoryValue == empty) {
                categoryValue = ContentFilter.filterItems(categoryItems, addedAtOf, 24, false, true, false, false, false, 232);
                composer.e0(categoryValue);
            }
            List categoryRow = (List) categoryValue;
            composer.t();
            int heroRevision = revision(revisionState);
            composer.U(-529689554);
            // The three limiters, 6 for the hero and 48 each for movies and series, are rebuilt
            // when the revision or layout changes. The limited rows below are keyed only on their
            // source lists.
            boolean heroFeaturedChanged = composer.h(featured);
            boolean heroLimiterChanged = composer.e(heroRevision) | heroFeaturedChanged;
            Object heroLimiterValue = composer.L();
            if (heroLimiterChanged || heroLimiterValue == empty) {
                heroLimiterValue = new ItemLimiter(6, new app.dvr.TransformFunction(25));
                composer.e0(heroLimiterValue);
            }
            ItemLimiter heroLimiter = (ItemLimiter) heroLimiterValue;
            composer.t();
            int movieLimiterRevision = revision(revisionState);
            composer.U(-529686641);
            boolean movieFeaturedChanged = composer.h(featured);
            boolean movieLimiterChanged = composer.e(movieLimiterRevision) | movieFeaturedChanged;
            Object movieLimiterValue = composer.L();
            if (movieLimiterChanged || movieLimiterValue == empty) {
                movieLimiterValue = new ItemLimiter(48, new app.dvr.TransformFunction(26));
                composer.e0(movieLimiterValue);
            }
            ItemLimiter movieLimiter = (ItemLimiter) movieLimiterValue;
            composer.t();
            int seriesLimiterRevision = revision(revisionState);
            composer.U(-529683729);
            boolean seriesFeaturedChanged = composer.h(featured);
            boolean seriesLimiterChanged = composer.e(seriesLimiterRevision) | seriesFeaturedChanged;
            Object seriesLimiterValue = composer.L();
            if (seriesLimiterChanged || seriesLimiterValue == empty) {
                seriesLimiterValue = new ItemLimiter(48, new app.dvr.TransformFunction(27));
                composer.e0(seriesLimiterValue);
            }
            ItemLimiter seriesLimiter = (ItemLimiter) seriesLimiterValue;
            composer.t();
            List heroSource;
            // Sections supply hero items when present. A null sections object, or a null heroItems
            // field, falls back to heroCandidates.
            if (sections == null || (heroSource = sections.hero) == null) {
                heroSource = heroCandidates;
            }
            composer.U(-529679652);
            boolean heroSourceChanged = composer.g(heroSource);
            Object heroRowValue = composer.L();
            if (heroSourceChanged || heroRowValue == empty) {
                heroRowValue = heroLimiter.apply(heroSource);
                composer.e0(heroRowValue);
            }
            List heroRow = (List) heroRowValue;
            composer.t();
            if (sections != null) {
                classicRow = sections.continueWatching;
            }
            RecentState recentState = DiscoverDataKt.rememberRecentState(composer);
            int recentVersion = RecentStore.version();
            ArrayList recentKeys = DiscoverDataKt.recentKeys(recentState);
            Collection categorySource = categoryItems;
            composer.U(-529673774);
            // The recent row is recomputed when RecentStore.version(), the recent state object or
            // the key list from recentKeys changes. recentItems takes only the state.
            boolean recentStateChanged = composer.g(recentState);
            boolean recentRowChanged = composer.e(recentVersion) | recentStateChanged | composer.g(recentKeys);
            Object recentRowValue = composer.L();
            if (recentRowChanged || recentRowValue == empty) {
                recentRowValue = DiscoverDataKt.recentItems(recentState);
                composer.e0(recentRowValue);
            }
            List recentRow = (List) recentRowValue;
            composer.t();
            if (sections != null) {
                movieItems = sections.newMovies;
            }
            if (sections != null) {
                seriesItems = sections.newShows;
            }
            composer.U(-529665441);
            boolean movieItemsChanged = composer.g(movieItems);
            Object limitedMoviesValue = composer.L();
            if (movieItemsChanged || limitedMoviesValue == empty) {
                limitedMoviesValue = movieLimiter.apply(movieItems);
                composer.e0(limitedMoviesValue);
            }
            List movieRow = (List) limitedMoviesValue;
            composer.t();
            composer.U(-529663172);
            boolean seriesItemsChanged = composer.g(seriesItems);
            Object limitedSeriesValue = composer.L();
            if (seriesItemsChanged || limitedSeriesValue == empty) {
                limitedSeriesValue = seriesLimiter.apply(seriesItems);
                composer.e0(limitedSeriesValue);
            }
            List seriesRow = (List) limitedSeriesValue;
            composer.t();
            boolean stillLoading;
            // stillLoading is true when at least one favorites list has entries and the timeout
            // flag is still false. Example: 2 movie favorites, no series favorites and no timeout
            // give true. Once the flag is set, it is false whatever the lists hold.
            if (movieFavorites(movieFavoritesState).isEmpty() && seriesFavorites(seriesFavoritesState).isEmpty()
                    || (Boolean) loadTimedOutState.getValue()) {
                stillLoading = false;
            } else {
                stillLoading = true;
            }
            List favoriteRow;
            // In the featured layout the favorite, fallback and category rows come from sections;
            // otherwise from the values derived above.
            if (sections != null) {
                favoriteRow = sections.favoriteChannels;
            } else {
                favoriteRow = favoriteChannels;
            }
            List fallbackRow;
            if (sections != null) {
                fallbackRow = sections.fallbackChannels;
            } else {
                fallbackRow = fallbackChannels;
            }
            if (sections != null) {
                categoryRow = sections.favoriteVod;
            }
            int nothingToShow;
            // Featured: the empty screen is used only when sections exist and all eight of its
            // lists are empty; null sections count as content. Classic: it is used when the
            // limited hero row, continue watching, favorites, fallback and the raw live-event list
            // are all empty.
            if (featured) {
                if (sections == null || (sections.hero.isEmpty() && sections.continueWatching.isEmpty()
                        && sections.favoriteChannels.isEmpty() && sections.liveNow.isEmpty()
                        && sections.newMovies.isEmpty() && sections.newShows.isEmpty()
                        && sections.fallbackChannels.isEmpty() && sections.favoriteVod.isEmpty() ? 1 : 0) != 1) {
                    nothingToShow = 0;
                } else {
                    nothingToShow = 1;
                }
            } else if (!heroRow.isEmpty() || !continueWatching.isEmpty() || !favoriteChannels.isEmpty()
                    || !fallbackChannels.isEmpty() || !((List) ((kotlin.Pair) liveEventsState.getValue()).getFirst()).isEmpty()) {
                nothingToShow = 0;
            } else {
                nothingToShow = 1;
            }
            composer.U(-529642557);
            // Empty state: a box from g.b holding a column with a padding value of 40, a heading
            // and a message. The function returns from inside this branch.
            if (nothingToShow != 0) {
                o_2 fillModifier = g.b(baseModifier);
                F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.n, false);
                int boxKeyHash = d_2.I(composer);
                k0_2 boxLocals = composer.y();
                o_2 boxMaterialized = U.a_2.d(fillModifier, composer);
                t0.h_2.i.getClass();
                f_2 boxConstructor = t0.g.a();
                composer.Y();
                if (composer.B()) {
                    composer.m(boxConstructor);
                } else {
                    composer.h0();
                }
                d_2.b0(composer, t0.g.c(), boxPolicy);
                d_2.b0(composer, t0.g.e(), boxLocals);
                t0.e boxSetKeyHash = t0.g.b();
                if (composer.B() || !k_2.a(composer.L(), boxKeyHash)) {
                    LayoutSupport.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                d_2.b0(composer, t0.g.d(), boxMaterialized);
                U.e horizontalAlignment = U.b_2.w;
                o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 40);
                ColumnMeasurePolicy columnPolicy = q_2.a(i_2.b, horizontalAlignment, composer, 48);
                int columnKeyHash = d_2.I(composer);
                k0_2 columnLocals = composer.y();
                o_2 columnMaterialized = U.a_2.d(paddedModifier, composer);
                f_2 columnConstructor = t0.g.a();
                composer.Y();
                if (composer.B()) {
                    composer.m(columnConstructor);
                } else {
                    composer.h0();
                }
                d_2.b0(composer, t0.g.c(), columnPolicy);
                d_2.b0(composer, t0.g.e(), columnLocals);
                t0.e columnSetKeyHash = t0.g.b();
                if (composer.B() || !k_2.a(composer.L(), columnKeyHash)) {
                    LayoutSupport.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
                }
                d_2.b0(composer, t0.g.d(), columnMaterialized);
                ThemeKt.OrbitText("Welcome home", 26, 0L, true, null, 0, composer, 3126, 52);
                // While a favorites list has entries and the timeout flag is false, the text is
                // "Loading what's new…". Otherwise, an empty channel list asks for a playlist, and
                // a non-empty one shows the hint for the current layout. Example: no favorites, 50
                // channels and the featured layout give the featured hint.
                String message = movieFavorites(movieFavoritesState).isEmpty()
                        && seriesFavorites(seriesFavoritesState).isEmpty()
                        || ((Boolean) loadTimedOutState.getValue()).booleanValue()
                        ? channels(channelsState).isEmpty()
                        ? "Add a playlist in Settings, or wait while your playlist finishes loading."
                        : featured ? "Favorites, continue watching, live now, and new movies & shows will show up here."
                        : "Favorites, live games and new movies & shows will show up here."
                        : "Loading what's new\u2026";
                Orbit.instance.getClass();
                ThemeKt.OrbitText(message, 15, Orbit.mutedText(), false, null, 3, composer, 196656, 24);
                // These close the column node, the box node and the U(-529642557) group. The early
                // return bypasses the t() after this branch, so without them the groups would stay
                // unbalanced. The restart lambda here uses variant 0 with baseModifier.
                composer.s();
                composer.s();
                composer.t();
                p0_2 scope = composer.u();
                if (scope != null) {
                    scope.f(new v1_2(onPlay, onOpenVod, onPlayVod, baseModifier, screenMemo, focusRequester, onSelect,
                            changed, 0));
                }
                return;
            }
            composer.t();
            boolean showHero;
            // With an empty hero row, the hero stays shown as long as a favorites list has entries
            // and the timeout flag is false. It is hidden only when the row is empty and either
            // both favorites lists are empty or the timeout has fired.
            if (heroRow.isEmpty() && (movieFavorites(movieFavoritesState).isEmpty()
                    && seriesFavorites(seriesFavoritesState).isEmpty() || (Boolean) loadTimedOutState.getValue())) {
                showHero = false;
            } else {
                showHero = true;
            }
            int sectionCount;
            // sectionCount counts true flags: 8 candidates in the featured layout and 10 in the
            // classic one. Example: featured with the hero, classic row and movie row present
            // gives 3. It is the size passed to rememberListState.
            if (featured) {
                List flags = O3.p_2.Q(new Boolean[]{showHero, !classicRow.isEmpty(), !favoriteRow.isEmpty(),
                        !recentRow.isEmpty(), !movieRow.isEmpty(), !seriesRow.isEmpty(), !fallbackRow.isEmpty(),
                        !categoryRow.isEmpty()});
                if (!flags.isEmpty()) {
                    Iterator iterator = flags.iterator();
                    sectionCount = 0;
                    while (iterator.hasNext()) {
                        if ((Boolean) iterator.next() && ++sectionCount < 0) {
                            O3.p_2.W();
                            throw null;
                        }
                    }
                } else {
                    sectionCount = 0;
                }
            } else {
                // The classic flags read the unlimited movies and series lists and the raw
                // category source rather than the limited rows. They also include the history and
                // recent-channel rows, which the featured count lacks.
                Boolean[] sectionFlags = new Boolean[10];
                Boolean heroFlag = showHero;
                Boolean historyFlag = !((List) historyRowState.getValue()).isEmpty();
                Boolean continueFlag = !continueWatching.isEmpty();
                Boolean recentFlag = !recentRow.isEmpty();
                Boolean moviesFlag = !movies(moviesState).isEmpty();
                Boolean seriesFlag = !series(seriesState).isEmpty();
                Boolean recentChannelsFlag = !((List) recentChannelsState.getValue()).isEmpty();
                Boolean favoritesFlag = !favoriteChannels.isEmpty();
                Boolean fallbackFlag = !fallbackChannels.isEmpty();
                Boolean categoriesFlag = !categorySource.isEmpty();
                sectionFlags[0] = heroFlag;
                sectionFlags[1] = historyFlag;
                sectionFlags[2] = continueFlag;
                sectionFlags[3] = recentFlag;
                sectionFlags[4] = moviesFlag;
                sectionFlags[5] = seriesFlag;
                sectionFlags[6] = recentChannelsFlag;
                sectionFlags[7] = favoritesFlag;
                sectionFlags[8] = fallbackFlag;
                sectionFlags[9] = categoriesFlag;
                List flags = O3.p_2.Q(sectionFlags);
                if (!flags.isEmpty()) {
                    Iterator iterator = flags.iterator();
                    sectionCount = 0;
                    while (iterator.hasNext()) {
                        if ((Boolean) iterator.next() && ++sectionCount < 0) {
                            O3.p_2.W();
                            throw null;
                        }
                    }
                } else {
                    sectionCount = 0;
                }
            }
            // Constant true, used in the onSelect term of the key below; that term is true exactly
            // when the onSelect slot equals 1048576.
            boolean selectMatches = true;
            composer.U(-529598838);
            LazyListState savedState;
            if (screenMemo == null) {
                savedState = null;
            } else {
                // The saved list state key depends on the layout, "discover-f" or "discover", so
                // the two layouts keep separate positions. The screenMemo slot moves from bits
                // 13–14 to bits 1–2 (0x6000 >> 12 = 6).
                savedState = NavMemoryKt.rememberLazyListMemo(screenMemo, featured ? "discover-f" : "discover",
                        sectionCount, composer, dirty >> 12 & 0xe);
            }
            composer.t();
            composer.U(-529598964);
            LazyListState listState = savedState == null ? v_2.a(0, composer, 0, 3) : savedState;
            composer.t();
            // Featured spacing is 12 against 14. The top padding is 0 when the hero is shown and
            // 46 otherwise, with 30 at the bottom.
            float spacing = featured ? (float) 12 : 14;
            o_2 listModifier = g.b(baseModifier);
            I_2 contentPadding = androidx.compose.foundation.layout.a_2.b(0.0F, showHero ? (float) 0 : 46, 0.0F, 30,
                    5);
            u.f_2 arrangement = i_2.g(spacing);
            composer.U(-529581362);
            // The list content is rebuilt when any row, flag or state object it captures changes,
            // or when a callback slot holds its 'changed' value. Those values are 32 for
            // onOpenVod, 256 for onPlayVod, 16384 for screenMemo, 131072 for focusRequester, 4 for
            // onPlay and 1048576 for onSelect.
            boolean contentChanged = composer.h(showHero) | composer.i(heroRow) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | composer.h(featured)
                    | (0x70000 & dirty) == 131072 | composer.g(historyRowState) | composer.g(dismissedState)
                    | (0xe & dirty) == 4 | composer.i(classicRow) | composer.i(recentRow) | composer.i(recentState)
                    | composer.f(nowMillis) | ((dirty & 0x380000) != 1048576 ? false : selectMatches)
                    | composer.i(favoriteRow) | composer.g(guideState) | composer.i(limitedChannels)
                    | composer.g(channelsState) | composer.i(movieRow) | composer.h(stillLoading)
                    | composer.g(categoriesState) | composer.i(seriesRow) | composer.g(recentChannelsState)
                    | composer.i(favoriteChannels) | composer.i(fallbackRow) | composer.i(categoryRow);
            Object contentValue = composer.L();
            if (contentChanged || contentValue == empty) {
                // w1_2 receives every derived row plus the raw state objects for history,
                // dismissed ids, guide, channels, categories and recent channels, along with all
                // callbacks and nowMillis.
                w1_2 listContent = new w1_2(showHero, featured, classicRow, recentRow, favoriteRow, limitedChannels,
                        movieRow, stillLoading, seriesRow, favoriteChannels, fallbackRow, categoryRow, heroRow,
                        onOpenVod, onPlayVod, screenMemo, focusRequester, historyRowState, dismissedState, onPlay,
                        recentState, nowMillis, onSelect, guideState, channelsState, categoriesState,
                        recentChannelsState);
                composer.e0(listContent);
                contentValue = listContent;
            }
            c_2 listContentBlock = (c_2) contentValue;
            composer.t();
            l0.c_2.b(listModifier, listState, contentPadding, false, arrangement, null, null, false, listContentBlock,
                    composer, 0, 232);
            usedModifier = baseModifier;
        }
        // The normal path and the skip path both register variant 1 of v1_2; only the empty-state
        // return uses variant 0.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new v1_2(onPlay, onOpenVod, onPlayVod, usedModifier, screenMemo, focusRequester, onSelect, changed,
                    1));
        }
    }

    /**
     * Wraps the items in a state produced by u2_2 through d_2.R, starting from emptyList. A new
     * u2_2 is made whenever the items list changes. The state's current value is returned, so
     * callers get a plain List rather than the state.
     */
    public static final List rememberLiveItems(List items, ComposerImpl composer) {
        k_2.e(items, "items");
        composer.U(1538878263);
        w_2 emptyList = w_2.j;
        composer.U(-1859932688);
        boolean itemsChanged = composer.i(items);
        Object producerValue = composer.L();
        if (itemsChanged || producerValue == l_2.a) {
            producerValue = new u2_2(items, null);
            composer.e0(producerValue);
        }
        e producer = (e) producerValue;
        composer.q(false);
        List value = (List) d_2.R(emptyList, items, producer, composer, 6).getValue();
        composer.q(false);
        return value;
    }
}
