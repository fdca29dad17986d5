/*
 * Composable helpers that tie a per-screen ScreenMemo to the NavMemory store. rememberScreenMemo
 * creates the memo for a screen id, lifting that id's exclusion, and launches NavMemoSync keyed on
 * the memo and the memoSaver value. The effect helpers run caller blocks keyed on the memo's
 * restored and idle flags. The lazy grid and list helpers build scroll states from positions saved
 * under "<id>/<name>" and attach a dispose handler to each state. focusRestorer links the memo's
 * focus requester to the element whose key matches the saved one.
 */
package com.alsavia.tytv.ui;

import app.playlist.DispatchLambda;

import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;
import recomposer.MutableState;
import recomposer.ComposeNodeHelper;
import runtime.UpdateScope;
import runtime.CompositionLocalDefault;

import app.player.ScreenContentRenderer;
import app.player.ComposeLambda;
import app.player.DefaultActions;

import app.screens.ListPosition;
import core.ScreenMemoTask;
import app.screens.MemoIdleCheckTask;
import app.screens.GridScrollTask;
import app.screens.ListScrollTask;
import app.screens.NavMemoSync;

import ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.ComposerImpl;

import functions.Function1;
import functions.Function2;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public abstract class NavMemoryKt {
    /**
     * Read as a Number by rememberScreenMemo; its int value is both passed into NavMemoSync and
     * used as an effect key.
     */
    public static final CompositionLocalDefault memoSaver = new CompositionLocalDefault(
            ComposerEmpty.defaultPolicy, new DefaultActions(18));
    /** The same local under the name MainActivityKt provides the navigation depth through. */
    public static final CompositionLocalDefault LocalNavMemory = memoSaver;
    /** The same local under the name the player's screen-memo effect reads. */
    public static final CompositionLocalDefault screenMemoLocal = memoSaver;

    public static final Modifier focusRestorer(U.o_2 modifier, ScreenMemo m, String key) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(m, "m");
        Intrinsics.checkNotNullParameter(key, "key");
        // Only the element whose key equals m.savedKey() gets m.focusRequester, but every element
        // also gets the DispatchLambda built from m and key.
        if (key.equals(m.savedKey())) {
            modifier = androidx.compose.ui.focus.a_2.b(modifier, m.focusRequester);
        }
        return androidx.compose.ui.focus.a_2.c(modifier, new DispatchLambda(24, m, key));
    }

    /** focusRestorer under the name the status blocks' Retry card calls. */
    public static final Modifier focusMemory(U.o_2 modifier, ScreenMemo m, String key) {
        return focusRestorer(modifier, m, key);
    }

    /** focusRestorer under the name the VOD card rows call. */
    public static final Modifier rememberFocus(U.o_2 modifier, ScreenMemo m, String key) {
        return focusRestorer(modifier, m, key);
    }

    /** focusRestorer under the name the movie and series grid's tiles call. */
    public static final Modifier itemModifier(U.o_2 modifier, ScreenMemo m, String key) {
        return focusRestorer(modifier, m, key);
    }

    public static final ScreenMemo rememberScreenMemo(String id, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(id, "id");
        composer.U(-116278448);
        composer.U(-2021949438);
        // invalid$iv folds the id bits of changed. changed 0 gives 6, so composer.g(id) decides.
        // changed 4 gives 2, but (changed & 6) == 4 forces a new memo. changed 2 gives 4 and
        // passes neither test, so the stored memo is kept.
        int invalid$iv = (changed & 0x0E) ^ 6;
        Object rememberedValue;
        boolean changed$iv;
        if ((invalid$iv > 4 && composer.g(id)) || (changed & 6) == 4) {
            changed$iv = true;
        } else {
            changed$iv = false;
        }
        rememberedValue = composer.L();
        if (changed$iv || rememberedValue == ComposerEmpty2.empty) {
            // A new memo lifts any exclusion left for this screen
            synchronized (NavMemory.instance) {
                NavMemory.excludedScreens.remove(id);
            }
            rememberedValue = new ScreenMemo(id);
            composer.e0(rememberedValue);
        }
        final ScreenMemo memo = (ScreenMemo) rememberedValue;
        composer.q(false);
        final int value = ((Number) composer.l(memoSaver)).intValue();
        composer.U(-2021941204);
        // NavMemoSync is rebuilt when composer.e(value) or composer.g(memo) returns true or the id
        // test above passes. The non-short-circuit | makes every check run.
        boolean needsUpdate = composer.e(value)
                | !((invalid$iv <= 4 || !composer.g(id)) && (changed & 6) != 4)
                | composer.g(memo);
        Object effectRemember = composer.L();
        if (needsUpdate || effectRemember == ComposerEmpty2.empty) {
            effectRemember = new NavMemoSync(value, id, memo, null);
            composer.e0(effectRemember);
        }
        Function2 effectBlock = (Function2) effectRemember;
        composer.q(false);
        // Keyed on memo and value, the same pair the rebuilt task was given.
        ComposeNodeHelper.launchedEffectPair(memo, value, effectBlock, composer);
        composer.q(false);
        return memo;
    }

    /**
     * Runs block through a ScreenMemoTask whose effect keys are the memo's restored flag, its idle
     * flag and then the caller's keys.
     */
    public static final void screenMemoEffect(ScreenMemo m, Object[] keys, Function1 block, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(m, "m");
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(block, "block");
        composer.W(1938621812);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(m) ? 4 : 2;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(block) ? 256 : 128;
        }
        composer.Q(-1153202366, 0, keys.length, null);
        // Each key for which composer.i returns true ORs in 32. If none does and bits 112 are
        // still clear, 16 is set. So (dirty & 147) == 146 needs 2 from m, 16 here and 128 from
        // block before composer.C() is consulted.
        for (Object key : keys) {
            dirty |= composer.i(key) ? 32 : 0;
        }
        composer.q(false);
        if ((dirty & 112) == 0) {
            dirty |= 16;
        }
        if ((dirty & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            // The two flags always come first: two caller keys give [restored, idle, k0, k1], so a
            // flip of either flag alters finalKeys just like a caller key.
            ArrayList keysList = new ArrayList(3);
            Boolean valueOf = Boolean.valueOf(m.isRestored());
            keysList.add(valueOf);
            Boolean valueOf2 = Boolean.valueOf(m.isIdle());
            keysList.add(valueOf2);
            if (keys.length > 0) {
                keysList.ensureCapacity(keysList.size() + keys.length);
                Collections.addAll(keysList, keys);
            }
            Object[] finalKeys = keysList.toArray(new Object[keysList.size()]);
            composer.U(-1153199237);
            // The task is rebuilt only for a new memo ((dirty & 14) == 4) or block; changed keys
            // alter only finalKeys.
            boolean isChanged = (dirty & 14) == 4 | composer.i(block);
            Object rememberedValue = composer.L();
            if (isChanged || rememberedValue == ComposerEmpty2.empty) {
                rememberedValue = new ScreenMemoTask(m, block, null);
                composer.e0(rememberedValue);
            }
            Function2 function2 = (Function2) rememberedValue;
            composer.q(false);
            ComposeNodeHelper.launchedEffectKeys(finalKeys, function2, composer);
        }
        UpdateScope updateScope = composer.u();
        if (updateScope != null) {
            // The scope receives the original changed, not dirty.
            updateScope.block = new ComposeLambda(m, keys, block, changed, 7);
        }
    }

    /**
     * Like screenMemoEffect but without caller keys: the effect is keyed only on the restored and
     * idle flags and shares a done flag with MemoIdleCheckTask.
     */
    public static final void screenMemoOnceEffect(ScreenMemo m, Function1 block, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(m, "m");
        Intrinsics.checkNotNullParameter(block, "block");
        composer.W(-1812801434);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(m) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(block) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1898745769);
            boolean memoChanged = (dirty & 14) == 4;
            Object rememberedValue = composer.L();
            if (memoChanged || rememberedValue == ComposerEmpty2.empty) {
                // done starts false and is recreated only when the memo bits show a change. It
                // survives recompositions with the same memo, while a new memo gets a fresh false
                // flag.
                rememberedValue = ComposeNodeHelper.stateOf(Boolean.FALSE, ComposerEmpty.defaultPolicy);
                composer.e0(rememberedValue);
            }
            MutableState done = (MutableState) rememberedValue;
            composer.q(false);
            Boolean restored = m.isRestored();
            Boolean idle = m.isIdle();
            composer.U(-1898743166);
            // Rebuilt for a new done state, memo or block; every check runs because | does not
            // short-circuit.
            boolean isChanged = composer.g(done) | memoChanged | composer.i(block);
            Object effectRemember = composer.L();
            if (isChanged || effectRemember == ComposerEmpty2.empty) {
                effectRemember = new MemoIdleCheckTask(m, block, done, null);
                composer.e0(effectRemember);
            }
            Function2 effectBlock = (Function2) effectRemember;
            composer.q(false);
            ComposeNodeHelper.launchedEffectPair(restored, idle, effectBlock, composer);
        }
        UpdateScope updateScope = composer.u();
        if (updateScope != null) {
            updateScope.block = new ScreenContentRenderer(changed, 6, m, block);
        }
    }

    /**
     * Positions the grid from the ListPosition saved under memo.id + "/" + name; for example, id
     * "home" and name "rows" give "home/rows", the form rememberListState splits on '/'. The saved
     * position, the state and the pending flag are each remembered per key, so a different name or
     * id reads the store again.
     */
    public static final LazyGridState rememberLazyGridMemo(ScreenMemo memo, String name, int i, ComposerImpl composerImpl, int flags) {
        Intrinsics.checkNotNullParameter(name, "name");
        composerImpl.U(1727551826);
        String key = memo.id + "/" + name;
        composerImpl.U(-78607051);
        boolean changed = composerImpl.g(key);
        Object value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            value = NavMemory.instance.getListState(key);
            composerImpl.e0(value);
        }
        ListPosition saved = (ListPosition) value;
        composerImpl.q(false);
        composerImpl.U(-78605417);
        changed = composerImpl.g(key);
        value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            // Without a saved entry the grid starts at index 0, offset 0.
            value = new LazyGridState(saved != null ? saved.index : 0, saved != null ? saved.offset : 0);
            composerImpl.e0(value);
        }
        LazyGridState gridState = (LazyGridState) value;
        composerImpl.q(false);
        composerImpl.U(-78602560);
        changed = composerImpl.g(key);
        value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            // pending is true only when nothing was saved; GridScrollTask receives it together
            // with saved, i and the grid state.
            value = ComposeNodeHelper.stateOf(saved == null, ComposerEmpty.defaultPolicy);
            composerImpl.e0(value);
        }
        MutableState pending = (MutableState) value;
        composerImpl.q(false);
        Integer valueOf = Integer.valueOf(i);
        composerImpl.U(-78599728);
        // The i term mirrors rememberScreenMemo's id test. With flags 0, 0 ^ 384 = 384 > 256, so
        // composer.e(i) decides. Flags 256 always forces a rebuild, and flags 128 never does
        // through this term.
        boolean isChanged = composerImpl.g(pending) | composerImpl.g(saved)
                | !((((flags & 896) ^ 384) <= 256 || !composerImpl.e(i)) && (flags & 384) != 256)
                | composerImpl.g(gridState);
        value = composerImpl.L();
        if (isChanged || value == ComposerEmpty2.empty) {
            value = new GridScrollTask(saved, i, pending, gridState, null);
            composerImpl.e0(value);
        }
        Function2 effectBlock = (Function2) value;
        composerImpl.q(false);
        ComposeNodeHelper.launchedEffectPair(gridState, valueOf, effectBlock, composerImpl);
        composerImpl.U(-78586910);
        changed = composerImpl.g(key) | composerImpl.g(gridState);
        value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            value = new DispatchLambda(key, 25, gridState);
            composerImpl.e0(value);
        }
        Function1 disposeBlock = (Function1) value;
        composerImpl.q(false);
        // The handler is rebuilt when key or the grid state changes, and it captures both.
        ComposeNodeHelper.disposableEffect(gridState, disposeBlock, composerImpl);
        composerImpl.q(false);
        return gridState;
    }

    /**
     * Same steps as rememberLazyGridMemo for a LazyListState, ending with ListScrollTask and a
     * DispatchLambda built with 23 instead of 25; unlike the grid version, memo is null-checked
     * here.
     */
    public static final LazyListState rememberLazyListMemo(ScreenMemo memo, String name, int i, ComposerImpl composerImpl, int flags) {
        Intrinsics.checkNotNullParameter(memo, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        composerImpl.U(1496778322);
        String key = memo.id + "/" + name;
        composerImpl.U(-1779318179);
        boolean changed = composerImpl.g(key);
        Object value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            value = NavMemory.instance.getListState(key);
            composerImpl.e0(value);
        }
        ListPosition saved = (ListPosition) value;
        composerImpl.q(false);
        composerImpl.U(-1779316545);
        changed = composerImpl.g(key);
        value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            value = new LazyListState(saved != null ? saved.index : 0, saved != null ? saved.offset : 0);
            composerImpl.e0(value);
        }
        LazyListState listState = (LazyListState) value;
        composerImpl.q(false);
        composerImpl.U(-1779313688);
        changed = composerImpl.g(key);
        value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            value = ComposeNodeHelper.stateOf(saved == null, ComposerEmpty.defaultPolicy);
            composerImpl.e0(value);
        }
        MutableState pending = (MutableState) value;
        composerImpl.q(false);
        Integer valueOf = Integer.valueOf(i);
        composerImpl.U(-1779310856);
        boolean isChanged = composerImpl.g(pending) | composerImpl.g(saved)
                | !((((flags & 896) ^ 384) <= 256 || !composerImpl.e(i)) && (flags & 384) != 256)
                | composerImpl.g(listState);
        value = composerImpl.L();
        if (isChanged || value == ComposerEmpty2.empty) {
            value = new ListScrollTask(saved, i, pending, listState, null);
            composerImpl.e0(value);
        }
        Function2 effectBlock = (Function2) value;
        composerImpl.q(false);
        ComposeNodeHelper.launchedEffectPair(listState, valueOf, effectBlock, composerImpl);
        composerImpl.U(-1779298038);
        changed = composerImpl.g(key) | composerImpl.g(listState);
        value = composerImpl.L();
        if (changed || value == ComposerEmpty2.empty) {
            value = new DispatchLambda(key, 23, listState);
            composerImpl.e0(value);
        }
        Function1 disposeBlock = (Function1) value;
        composerImpl.q(false);
        ComposeNodeHelper.disposableEffect(listState, disposeBlock, composerImpl);
        composerImpl.q(false);
        return listState;
    }
}
