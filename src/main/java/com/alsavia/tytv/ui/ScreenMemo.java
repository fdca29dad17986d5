/*
 * Holds per-screen navigation memory: the saved key from NavMemory is looked up once at
 * construction and exposed, with a saved flag, an active flag and a focus requester, as holders.
 */
package com.alsavia.tytv.ui;

import I.T_2;
import I.d_2;
import I.g0_2;

import Z.o_2;

import c4.k_2;

public final class ScreenMemo {

    public final o_2 focusRequester;
    /** focusRequester under the name the Kotlin pieces read. */
    public final o_2 scrollState;
    public final g0_2 savedPath;
    public final String screenId;
    /** screenId under the name NavMemoryKt reads. */
    public final String id;
    public final g0_2 active;
    public final g0_2 hasSaved;
    public ScreenMemo(String id) {
        k_2.e(id, "id");
        this.screenId = id;
        this.id = id;
        NavMemory navMemory = NavMemory.instance;
        // keyForScreen is called twice; hasSaved starts true only for a non-null key, but
        // setHasSaved can later change it without touching savedPath.
        this.savedPath = d_2.P(navMemory.keyForScreen(id), T_2.o);
        this.focusRequester = new o_2();
        this.scrollState = this.focusRequester;
        this.hasSaved = d_2.P(navMemory.keyForScreen(id) != null, T_2.o);
        this.active = d_2.P(Boolean.FALSE, T_2.o);
    }

    public final boolean getActive() {
        return ((Boolean) this.active.getValue()).booleanValue();
    }

    public final boolean getHasSaved() {
        return ((Boolean) this.hasSaved.getValue()).booleanValue();
    }

    public final String getSavedPath() {
        return (String) this.savedPath.getValue();
    }

    public final void setHasSaved(boolean saved) {
        this.hasSaved.setValue(Boolean.valueOf(saved));
    }

    /** The names NavMemoryKt gives the saved key and the two flags. */
    public final String savedKey() {
        return getSavedPath();
    }

    public final boolean isRestored() {
        return getHasSaved();
    }

    public final boolean isIdle() {
        return !getActive();
    }

    /** Settled: the saved position was restored (the active flag), the test MemoPlaybackTask polls. */
    public final boolean isSettled() {
        return getActive();
    }
}
