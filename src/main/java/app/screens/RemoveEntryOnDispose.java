/*
 * Disposal callback that removes its key from the shared HashMap, but only while that key still
 * maps to this same FocusRequester.
 */
package app.screens;

import java.util.HashMap;

import focus.FocusRequester;
import runtime.DisposableResult;

public final class RemoveEntryOnDispose implements DisposableResult {
    public final FocusRequester entry;
    public final int key;
    public final HashMap map;

    public RemoveEntryOnDispose(HashMap map, int key, FocusRequester focusRequester) {
        this.map = map;
        this.key = key;
        this.entry = focusRequester;
    }

    @Override
    public final void dispose() {
        int key = this.key;
        Integer boxedKey = key;
        HashMap map = this.map;
        // The identity check stops a newer registration under the same key from being deleted when
        // an older owner is disposed.
        if (map.get(boxedKey) == entry) {
            map.remove(Integer.valueOf(key));
        }
    }
}
