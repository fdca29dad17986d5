/*
 * Process-wide store of the last key per screen and of saved list positions, kept in static maps
 * that each method touches only under this instance's monitor. excludedScreens blocks new writes
 * for a screen, and clear() empties all three maps and unlocks.
 */
package com.alsavia.tytv.ui;

import app.screens.ListPosition;

import internal.Intrinsics;

import text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;

public final class NavMemory {
    public static volatile boolean locked;
    public static final HashMap keys = new HashMap<String, String>();
    public static final HashMap listStates = new HashMap<String, ListPosition>();
    public static final HashSet excludedScreens = new HashSet<String>();
    public static final NavMemory instance = new NavMemory();
    /** The monitor the synchronized members hold (the instance), for writers of locked. */
    public static final NavMemory lock = instance;

    private NavMemory() {
    }

    public final synchronized void clear() {
        keys.clear();
        listStates.clear();
        excludedScreens.clear();
        locked = false;
    }

    public final synchronized ListPosition getListState(String list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return (ListPosition) listStates.get(list);
    }

    public final synchronized String keyForScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        return (String) keys.get(screen);
    }

    public final synchronized void rememberKey(String screen, String key) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(key, "key");
        // While locked is true, screen keys are dropped; list positions below are still saved.
        if (!locked && !excludedScreens.contains(screen)) {
            keys.put(screen, key);
        }
    }

    public final synchronized void rememberListState(String list, ListPosition pos) {
        Intrinsics.checkNotNullParameter(list, "list");
        // List keys have the form "<screen>/<name>"
        String screenId = TextUtils.substringBefore(list, '/');
        // For example, "home/rows" is tested against the exclusion set as "home".
        if (!excludedScreens.contains(screenId)) {
            listStates.put(list, pos);
        }
    }
}
