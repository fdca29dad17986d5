/*
 * Serves two roles, chosen by kind. Built from an index, an IntCallback and a list (kind 1), it
 * moves the settings tab one step up or down on key events carrying modifier flag 2. The move
 * never goes below 0 or past the list's last index. Built from a HashMap, an index and a
 * FocusRequester (kind 0), it runs as a DisposableEffect body that registers the requester under
 * its index and returns a RemoveEntryOnDispose built from the same map, index and requester.
 */
package app.screens;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.List;

import collections.ListUtils;
import focus.FocusRequester;
import functions.Function1;
import intrinsics.Intrinsics;
import keys.ButtonHost;
import keys.KeyEventHolder;
import keys.KeyUtils;
import recomposer.DisposableEffectScope;
import recomposer.IntCallback;
import util.ShapeHelper;

public final class KeyNavigationHandler implements Function1 {
    public final int kind;
    public final int index;
    /**
     * Holds a List for kind 1 and a HashMap for kind 0; navState is the matching IntCallback or
     * FocusRequester.
     */
    public final Object items;
    public final Object navState;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // Every non-zero kind takes this branch; the constructors only ever set 1.
            default: {
                KeyEvent event = ((KeyEventHolder)object).event;
                Intrinsics.checkNotNullParameter(event, "e");
                if (!ShapeHelper.hasModifier(ButtonHost.modifiers(event), 2)) {
                    return Boolean.FALSE;
                }
                long key = ButtonHost.toKey(event.getKeyCode());
                boolean up = KeyUtils.matches(key, KeyUtils.keyGroupUp);
                IntCallback selection = (IntCallback)this.navState;
                boolean handled = false;
                int current = this.index;
                // For example, index 0 with an up key returns false and changes nothing. In a
                // 3-item list, index 2 ignores down the same way, because lastIndex is 2.
                if (up) {
                    if (current > 0) {
                        SettingsKt.setSelectedTab(current - 1, selection);
                        handled = true;
                    }
                } else if (KeyUtils.matches(key, KeyUtils.keyGroupDown) && current < ListUtils.lastIndex((List)this.items)) {
                    SettingsKt.setSelectedTab(current + 1, selection);
                    handled = true;
                }
                return handled;
            }
            case 0:
        }
        Intrinsics.checkNotNullParameter((DisposableEffectScope)object, "$this$DisposableEffect");
        int current = this.index;
        Integer key = current;
        HashMap requesters = (HashMap)this.items;
        FocusRequester requester = (FocusRequester)this.navState;
        // Registering a second requester under the same index replaces the first in the map.
        requesters.put(key, requester);
        return new RemoveEntryOnDispose(requesters, current, requester);
    }

    public KeyNavigationHandler(int index, IntCallback intCallback, List items) {
        this.kind = 1;
        this.index = index;
        this.items = items;
        this.navState = intCallback;
    }

    public KeyNavigationHandler(HashMap hashMap, int index, FocusRequester focusRequester) {
        this.kind = 0;
        this.items = hashMap;
        this.index = index;
        this.navState = focusRequester;
    }
}
